/*
 * Stand-in for Firebase Messaging's report of a notification event to Analytics
 * (MessagingAnalytics' log to the measurement, firebase-messaging, not served).
 */
package connector;

import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

public final class MessagingEvents {
    private MessagingEvents() {
    }

    /** Logs a notification event ("_no" opened, ...) with the message's campaign data to Analytics as origin "fcm". */
    public static void logNotificationEvent(Bundle data, String event) {
        Bundle params = new Bundle();
        if (data != null) {
            String campaignId = data.getString("google.c.a.c_id");
            if (campaignId != null) {
                params.putString("_nmid", campaignId);
            }
            String campaignName = data.getString("google.c.a.c_l");
            if (campaignName != null) {
                params.putString("_nmn", campaignName);
            }
            String time = data.getString("google.c.a.ts");
            if (time != null) {
                params.putString("_nmt", time);
            }
        }
        FirebaseApp.getInstance().get(AnalyticsConnectorImpl.class).logEvent("fcm", event, params);
    }
}
