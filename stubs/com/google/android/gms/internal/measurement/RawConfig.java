/* Stand-in for Play services measurement's raw remote-config message (obfuscated in the library); the app reads none of it. */
package com.google.android.gms.internal.measurement;

public final class RawConfig {
}
