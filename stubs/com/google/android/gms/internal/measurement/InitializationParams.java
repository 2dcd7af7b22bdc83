/*
 * Stand-in for Play services measurement's initialization parameters (obfuscated in the library):
 * creation time, whether collection is on, the ids and the extras (AppSettings reads them).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class InitializationParams {
    public final long creationTime;
    public final boolean collectionEnabled;
    public final String gmpAppId;
    public final String appInstanceId;
    public final String appId;
    public final Bundle extras;
    public final String analyticsId;

    public InitializationParams(long creationTime, boolean collectionEnabled, String gmpAppId, String appInstanceId, String appId,
            Bundle extras, String analyticsId) {
        this.creationTime = creationTime;
        this.collectionEnabled = collectionEnabled;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.appId = appId;
        this.extras = extras;
        this.analyticsId = analyticsId;
    }
}
