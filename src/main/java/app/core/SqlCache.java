package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The database a reference holder keeps a wrapper for. */
public final class SqlCache {
    /**
     * Stored as passed; nothing here checks it for null.
     */
    public final SQLiteDatabase database;

    public SqlCache(SQLiteDatabase database) {
        this.database = database;
    }
}
