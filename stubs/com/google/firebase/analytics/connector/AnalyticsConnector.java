/*
 * Stand-in for Firebase Analytics' connector interface (firebase-analytics, not served).
 */
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
