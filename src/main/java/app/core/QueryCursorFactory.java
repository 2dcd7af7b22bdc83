/*
 * Creates SQLite cursors in one of two ways, chosen by the integer type set at construction. Type
 * 0 treats target as a SupportSQLiteQuery and binds its arguments onto the framework query before
 * wrapping it in a plain SQLiteCursor. Any other type treats target as a four-argument function,
 * passes it all four newCursor arguments and casts what it returns to Cursor.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;


import functions.Func4;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final Object target;

    public QueryCursorFactory(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SupportSQLiteQuery query2 = (SupportSQLiteQuery) obj;
                Intrinsics.checkNotNullParameter(query2, "$query");
                Intrinsics.checkNotNull(query);
                // Binding goes through a program wrapper around the framework query and happens
                // before the cursor is built, so the cursor runs the statement with its arguments
                // already in place.
                query2.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                Func4 tmp0 = (Func4) obj;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Cursor) tmp0.invoke(db, masterQuery, editTable, query);
        }
    }
}
