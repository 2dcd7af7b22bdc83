/* Stand-in for the Firebase Analytics client's task (obfuscated in the library) that sets FCM's "_ln" user property (the campaign id). */
package com.google.android.gms.internal.measurement;

public final class i1_2 implements Runnable {
    public final g1_2 client;
    public final String value;

    public i1_2(g1_2 client, String value) {
        this.client = client;
        this.value = value;
    }

    @Override
    public void run() {
        client.service.setUserProperty("fcm", "_ln", value, System.currentTimeMillis());
    }
}
