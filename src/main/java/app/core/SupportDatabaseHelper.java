/*
 * Holds the settings for building a framework-backed SQLite open helper: context, file name,
 * support callback, and the no-backup and data-loss-recovery flags.
 */
package app.core;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The settings of a framework-backed SQLite open helper; DispatchLambda case 0 builds the helper
 * from them.
 */
public final class SupportDatabaseHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback frame;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /**
     * The only mutable field and not a constructor argument, so it is false until someone sets it.
     */
    public boolean writeAheadLoggingEnabled;

    public SupportDatabaseHelper(Context context, String name, SupportSQLiteOpenHelper.Callback frame,
                                 boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.frame = frame;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
