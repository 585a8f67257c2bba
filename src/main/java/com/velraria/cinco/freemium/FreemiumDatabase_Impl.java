/*
 * Describes the schema to Room. The open delegate creates, drops and checks five_minute_table. The
 * invalidation tracker watches that one table, and the DAO getter builds its instance lazily. No
 * migrations or type converters are declared, so the schema exists only at version 1.
 */
package com.velraria.cinco.freemium;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FreemiumDatabase: creates and checks five_minute_table and hands out
 * the one FreemiumDao_Impl of this database. Room.databaseBuilder finds it by name.
 */
public final class FreemiumDatabase_Impl extends FreemiumDatabase {
  /**
   * volatile lets the unlocked first read in getFiveMinuteWatchDao see a DAO that another thread
   * has fully built.
   */
  private volatile FreemiumDao _freemiumDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The delegate carries schema version 1 and two identity hashes. The first of these hashes is
    // the value that createAllTables writes into room_master_table, and Room compares it with the
    // stored value to tell whether the file on disk holds this schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "ce53b45ff108ec0bc73a54463de43f3f", "6072ad66a14aaeb6ddcb103acdf6115a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The columns match the DAO's mapping: livestream_id is the TEXT primary key, and the
        // other two are INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `five_minute_table` (`livestream_id` TEXT NOT NULL, `watched_time` INTEGER NOT NULL, `is_entered_first` INTEGER NOT NULL, PRIMARY KEY(`livestream_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce53b45ff108ec0bc73a54463de43f3f')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the data table is dropped here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `five_minute_table`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking, so observers of five_minute_table are notified after writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Full-text-search sync triggers are removed before a migration; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // This is the expected schema. true marks a column NOT NULL, and the number is the
        // column's primary-key position: 1 for livestream_id and 0 for the other two.
        final Map<String, TableInfo.Column> _columnsFiveMinuteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFiveMinuteTable.put("livestream_id", new TableInfo.Column("livestream_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveMinuteTable.put("watched_time", new TableInfo.Column("watched_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveMinuteTable.put("is_entered_first", new TableInfo.Column("is_entered_first", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFiveMinuteTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFiveMinuteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiveMinuteTable = new TableInfo("five_minute_table", _columnsFiveMinuteTable, _foreignKeysFiveMinuteTable, _indicesFiveMinuteTable);
        // The live table is read from the connection; equals compares columns, foreign keys and
        // indices, so a single difference fails validation.
        final TableInfo _existingFiveMinuteTable = TableInfo.read(connection, "five_minute_table");
        if (!_infoFiveMinuteTable.equals(_existingFiveMinuteTable)) {
          // The message lists the expected and the found table side by side, so a schema mismatch
          // can be read straight from the failure.
          return new RoomOpenDelegate.ValidationResult(false, "five_minute_table(com.velraria.cinco.freemium.FreemiumModel).\n"
                  + " Expected:\n" + _infoFiveMinuteTable + "\n"
                  + " Found:\n" + _existingFiveMinuteTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // five_minute_table is the only table that invalidation observers can subscribe to.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "five_minute_table");
  }

  @Override
  public void clearAllTables() {
    // false says there are no foreign keys, so the clear does not need to switch foreign-key
    // checks off around the delete.
    super.performClear(false, "five_minute_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is empty, so Room has nothing to supply for it.
    _typeConvertersMap.put(FreemiumDao.class, FreemiumDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty, so no auto-migration spec has to be provided when the database is built.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FreemiumDao getFiveMinuteWatchDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock makes racing threads share one instance.
    if (_freemiumDao != null) {
      return _freemiumDao;
    } else {
      synchronized(this) {
        if(_freemiumDao == null) {
          _freemiumDao = new FreemiumDao_Impl(this);
        }
        return _freemiumDao;
      }
    }
  }
}
