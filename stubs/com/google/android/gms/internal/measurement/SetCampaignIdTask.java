/* Stand-in for the Firebase Analytics client's task (obfuscated in the library) that sets FCM's "_ln" user property (the campaign id). */
package com.google.android.gms.internal.measurement;

public final class SetCampaignIdTask implements Runnable {
    public final MeasurementClient client;
    public final String value;

    public SetCampaignIdTask(MeasurementClient client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public void run() {
        client.service.setUserProperty("fcm", "_ln", value, System.currentTimeMillis());
    }
}
