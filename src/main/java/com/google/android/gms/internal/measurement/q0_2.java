package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.room.Room;

import no.pririno.newsapp.repository.database.AmediaDatabase;

/**
 * Holder of the app's one Room database: ModuleFactory locks on F, keeps the instance in G and
 * builds it with h.
 */
public final class q0_2 {
    public static final q0_2 F = new q0_2();
    public static volatile AmediaDatabase G;

    public static AmediaDatabase h(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AmediaDatabase.class, "amedia_database").build();
    }
}
