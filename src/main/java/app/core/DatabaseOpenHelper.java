/*
 * Adapts the framework SQLiteOpenHelper lifecycle to a support-library callback. Each override
 * (configure, create, upgrade, downgrade, open) and the corruption handler pass the callback a
 * FrameworkSQLiteDatabase wrapper. That wrapper is kept in dbRef.delegate and reused while it
 * still wraps the same SQLiteDatabase, so the calls for one database object all see one wrapper.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * SQLiteOpenHelper that hands each lifecycle call to the support callback, with the database
 * wrapped once per SQLiteDatabase in the reference holder.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final TaskHandler dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, TaskHandler dbRef,
                              SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The corruption handler is a lambda over the constructor parameters dbRef and callback,
        // because instance fields cannot be read before super returns.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    static FrameworkSQLiteDatabase wrap(TaskHandler dbRef, SQLiteDatabase db) {
        Object held = dbRef.delegate;
        // A new wrapper replaces the held one in three cases: nothing is held, the held object is
        // of another type, or it wraps a different SQLiteDatabase instance.
        if (!(held instanceof FrameworkSQLiteDatabase) || !((FrameworkSQLiteDatabase) held).isDelegate(db)) {
            held = new FrameworkSQLiteDatabase(db);
            dbRef.delegate = held;
        }
        return (FrameworkSQLiteDatabase) held;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }
}
