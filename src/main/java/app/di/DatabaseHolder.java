package app.di;

import android.content.Context;

import androidx.room.Room;

import no.pririno.newsapp.repository.database.AmediaDatabase;

/**
 * Holder of the app's one Room database: ModuleFactory locks on LOCK, keeps the database in
 * instance and builds it with build(context).
 */
public final class DatabaseHolder {
    public static final DatabaseHolder LOCK = new DatabaseHolder();
    /**
     * Volatile, so a database published under LOCK is seen by threads that read it without the
     * lock.
     */
    public static volatile AmediaDatabase instance;

    public static AmediaDatabase build(Context context) {
        // The application context keeps the database from holding on to an activity.
        return Room.databaseBuilder(context.getApplicationContext(), AmediaDatabase.class, "amedia_database").build();
    }
}
