/*
 * Tells Room how to create, drop and check the one draft table, draft_data_table, and serves the
 * single DAO. createOpenDelegate holds the SQL that builds the table and the expected column list
 * that onValidateSchema compares with the file actually opened; createInvalidationTracker watches
 * the same table so change observers hear about writes. getDraftDao builds its DraftDao_Impl on
 * the first call and hands the same one out afterwards.
 */
package com.velraria.cinco.localDraft.db;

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
 * Room implementation of DraftDatabase: creates and checks draft_data_table and hands out the one
 * DraftDao_Impl of this database. Room.databaseBuilder finds it by name.
 */
public final class DraftDatabase_Impl extends DraftDatabase {
  /**
   * Read without a lock in getDraftDao; volatile makes a DAO set by one thread visible to the
   * others.
   */
  private volatile DraftDao _draftDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 2; the first hash is the one createAllTables stores in room_master_table,
    // which later opens of the file are matched against.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "30ff6518c1356eff7f8d867a0f39f6df", "e6d5b2f256046575eff9e243638f73a1") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Thirty-nine columns: uId is the autoincrement key, isFeedSchedule, isAdDateRange and
        // isEditQuote are INTEGER NOT NULL, and all the rest are nullable TEXT. IF NOT EXISTS
        // keeps existing rows if this runs on a file that already has the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `draft_data_table` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadId` TEXT, `filepath` TEXT, `filepathThumbnail` TEXT, `collectionName` TEXT, `collectionId` TEXT, `feedContent` TEXT, `feedContentHidden` TEXT, `feedContentHiddenMeta` TEXT, `languageId` TEXT, `taggingIds` TEXT, `contentType` TEXT, `selectMusicId` TEXT, `resourceId` TEXT, `resourceType` TEXT, `isPublic` TEXT, `isFeedSchedule` INTEGER NOT NULL, `feedScheduleDate` TEXT, `feedScheduleTime` TEXT, `isAdDateRange` INTEGER NOT NULL, `adEndDate` TEXT, `adEndTime` TEXT, `actionButtonId` TEXT, `actionTypeId` TEXT, `actionResourceLink` TEXT, `isEditQuote` INTEGER NOT NULL, `postId` TEXT, `categoryId` TEXT, `topicId` TEXT, `isCommentAllow` TEXT, `contentAttachMethod` TEXT, `postFailedType` TEXT, `ffmpegFinalVideoPath` TEXT, `postFailedDate` TEXT, `eventTitle` TEXT, `postTypeCode` TEXT, `showTime` TEXT, `orderPricePerTicket` TEXT, `eventStartDateTime` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one row, id 42, whose hash is overwritten
        // on each create.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30ff6518c1356eff7f8d867a0f39f6df')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table stays and createAllTables replaces
        // its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `draft_data_table`");
      }

      // Nothing beyond createAllTables is needed for a new file.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to each newly opened connection, so writes to
        // draft_data_table reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration; onPostMigrate adds nothing back afterwards.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected shape, sized for the 39 columns. Column arguments are name, SQL type,
        // not-null flag, position in the primary key (0 for none), default value and origin.
        final Map<String, TableInfo.Column> _columnsDraftDataTable = new HashMap<String, TableInfo.Column>(39);
        // uId is the only column with a primary key position, 1.
        _columnsDraftDataTable.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("filepathThumbnail", new TableInfo.Column("filepathThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("feedContent", new TableInfo.Column("feedContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("feedContentHidden", new TableInfo.Column("feedContentHidden", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("feedContentHiddenMeta", new TableInfo.Column("feedContentHiddenMeta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("taggingIds", new TableInfo.Column("taggingIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("selectMusicId", new TableInfo.Column("selectMusicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("isPublic", new TableInfo.Column("isPublic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This not-null flag has to agree with the NOT NULL in the CREATE statement, or a freshly
        // made table would fail validation.
        _columnsDraftDataTable.put("isFeedSchedule", new TableInfo.Column("isFeedSchedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("feedScheduleDate", new TableInfo.Column("feedScheduleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("feedScheduleTime", new TableInfo.Column("feedScheduleTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("isAdDateRange", new TableInfo.Column("isAdDateRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("adEndDate", new TableInfo.Column("adEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("adEndTime", new TableInfo.Column("adEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("actionButtonId", new TableInfo.Column("actionButtonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("actionTypeId", new TableInfo.Column("actionTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("actionResourceLink", new TableInfo.Column("actionResourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("isEditQuote", new TableInfo.Column("isEditQuote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("isCommentAllow", new TableInfo.Column("isCommentAllow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("contentAttachMethod", new TableInfo.Column("contentAttachMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("postFailedType", new TableInfo.Column("postFailedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("ffmpegFinalVideoPath", new TableInfo.Column("ffmpegFinalVideoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("postFailedDate", new TableInfo.Column("postFailedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("eventTitle", new TableInfo.Column("eventTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("postTypeCode", new TableInfo.Column("postTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("showTime", new TableInfo.Column("showTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("orderPricePerTicket", new TableInfo.Column("orderPricePerTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftDataTable.put("eventStartDateTime", new TableInfo.Column("eventStartDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected.
        final Set<TableInfo.ForeignKey> _foreignKeysDraftDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDraftDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftDataTable = new TableInfo("draft_data_table", _columnsDraftDataTable, _foreignKeysDraftDataTable, _indicesDraftDataTable);
        // Reads the table's actual columns, keys and indices from the opened file.
        final TableInfo _existingDraftDataTable = TableInfo.read(connection, "draft_data_table");
        // Any difference in a column name, type, null rule or key position returns an invalid
        // result carrying the expected and found descriptions, which Room reports when it refuses
        // to open the database.
        if (!_infoDraftDataTable.equals(_existingDraftDataTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "draft_data_table(com.velraria.cinco.localDraft.model.DraftModel).\n"
                  + " Expected:\n" + _infoDraftDataTable + "\n"
                  + " Found:\n" + _existingDraftDataTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so the tracker watches draft_data_table alone.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "draft_data_table");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of draft_data_table; false because the schema declares no foreign keys.
    super.performClear(false, "draft_data_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, under the DAO class, the converter classes that DraftDao_Impl reports it needs.
    _typeConvertersMap.put(DraftDao.class, DraftDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: no auto-migrations are declared.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DraftDao getDraftDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check still build
        // only one DAO.
        if(_draftDao == null) {
          _draftDao = new DraftDao_Impl(this);
        }
        return _draftDao;
      }
    }
  }
}
