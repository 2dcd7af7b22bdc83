/*
 * Stand-in for Play services measurement's initialization parameters (obfuscated in the library):
 * creation time, whether collection is on, the ids and the extras (AppSettings reads them).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c1_2 {
    public final long z;
    public final boolean A;
    public final String B;
    public final String C;
    public final String D;
    public final Bundle E;
    public final String F;

    public c1_2(long creationTime, boolean collectionEnabled, String gmpAppId, String appInstanceId, String appId,
            Bundle extras, String analyticsId) {
        this.z = creationTime;
        this.A = collectionEnabled;
        this.B = gmpAppId;
        this.C = appInstanceId;
        this.D = appId;
        this.E = extras;
        this.F = analyticsId;
    }
}
