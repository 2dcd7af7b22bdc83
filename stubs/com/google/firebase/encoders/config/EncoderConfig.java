/* Stand-in for Firebase encoders' EncoderConfig (type only). */
package com.google.firebase.encoders.config;

public interface EncoderConfig {
}
