/*
 * Stores and reads draft post records in the SQLite table draft_data_table through the Room
 * library, implementing DraftDao for the DraftModel entity. The constructor builds three reusable
 * statements over one RoomDatabase: an insert-or-replace that binds all 39 DraftModel fields, a
 * delete keyed on uId, and a delete of every row. The three write methods suspend and run those
 * statements inside a database transaction through CoroutinesRoom. getFailedFileByFilePath runs a
 * one-shot lookup by file path, and getFailedUpload returns a Flow that re-queries the whole table
 * whenever it changes. Both reads map cursor columns back into a DraftModel in the same field
 * order that the insert binds.
 */
package com.velraria.cinco.localDraft.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.cinco.localDraft.model.DraftModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and is set once in the constructor. Any number of calls reuse the same
 * adapters and shared statement, and each call acquires and releases its own compiled statement.
 */
public final class DraftDao_Impl implements DraftDao {
  /**
   * The database that every statement, transaction and query in this class runs against. It is
   * passed to each adapter so that they share its open database and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DraftModel row with INSERT OR REPLACE. It is used only by insertFailedData.
   */
  private final EntityInsertionAdapter<DraftModel> __insertionAdapterOfDraftModel;

  /**
   * Deletes one row chosen by the model's uId. It is used only by deleteFailedData.
   */
  private final EntityDeletionOrUpdateAdapter<DraftModel> __deletionAdapterOfDraftModel;

  /**
   * Holds the unconditional delete used by deleteAllDraftData. Callers must pair each acquire with
   * a release so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDraftData;

  /**
   * Only builds the three statement holders and stores the database; no SQL runs until one of the
   * DAO methods is called.
   */
  public DraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the insert SQL and the mapping from DraftModel getters to
    // placeholder positions.
    this.__insertionAdapterOfDraftModel = new EntityInsertionAdapter<DraftModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 through 39, and bind must follow the same
        // order. nullif(?, 0) stores NULL in uId when the bound id is 0 and keeps any other id as
        // given. OR REPLACE means a row that conflicts on a unique or primary key is replaced by
        // the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `draft_data_table` (`uId`,`uploadId`,`filepath`,`filepathThumbnail`,`collectionName`,`collectionId`,`feedContent`,`feedContentHidden`,`feedContentHiddenMeta`,`languageId`,`taggingIds`,`contentType`,`selectMusicId`,`resourceId`,`resourceType`,`isPublic`,`isFeedSchedule`,`feedScheduleDate`,`feedScheduleTime`,`isAdDateRange`,`adEndDate`,`adEndTime`,`actionButtonId`,`actionTypeId`,`actionResourceLink`,`isEditQuote`,`postId`,`categoryId`,`topicId`,`isCommentAllow`,`contentAttachMethod`,`postFailedType`,`ffmpegFinalVideoPath`,`postFailedDate`,`eventTitle`,`postTypeCode`,`showTime`,`orderPricePerTicket`,`eventStartDateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftModel value) {
        // uId is bound as a long with no null check. A value of 0 is turned into NULL by the
        // nullif in the SQL, so the id is not stored as 0.
        stmt.bindLong(1, value.getUId());
        if (value.getUploadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadId());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilepath());
        }
        if (value.getFilepathThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilepathThumbnail());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionName());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionId());
        }
        if (value.getFeedContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeedContent());
        }
        if (value.getFeedContentHidden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeedContentHidden());
        }
        if (value.getFeedContentHiddenMeta() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeedContentHiddenMeta());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguageId());
        }
        // taggingIds is stored as one String column, so any list structure it carries must already
        // be encoded in the string by the model.
        if (value.getTaggingIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaggingIds());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentType());
        }
        if (value.getSelectMusicId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSelectMusicId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResourceId());
        }
        if (value.getResourceType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResourceType());
        }
        // isPublic is a nullable String despite its name, so it is stored as text and may be NULL.
        // It is not converted to 0 or 1.
        if (value.isPublic() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isPublic());
        }
        // isFeedSchedule is an int, bound directly as a long with no null branch. Whatever integer
        // the model holds is stored unchanged.
        stmt.bindLong(17, value.isFeedSchedule());
        if (value.getFeedScheduleDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFeedScheduleDate());
        }
        if (value.getFeedScheduleTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedScheduleTime());
        }
        // isAdDateRange is bound the same way as isFeedSchedule: a plain int with no null branch.
        stmt.bindLong(20, value.isAdDateRange());
        if (value.getAdEndDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdEndDate());
        }
        if (value.getAdEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdEndTime());
        }
        if (value.getActionButtonId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActionButtonId());
        }
        if (value.getActionTypeId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getActionTypeId());
        }
        if (value.getActionResourceLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActionResourceLink());
        }
        // SQLite has no boolean type, so isEditQuote is stored as 1 for true and 0 for false. Both
        // queries turn it back with a nonzero test.
        final int _tmp;
        _tmp = value.isEditQuote() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        if (value.getPostId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPostId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCategoryId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTopicId());
        }
        // isCommentAllow is a nullable String like isPublic, so it is stored as text or NULL
        // rather than as a number.
        if (value.isCommentAllow() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.isCommentAllow());
        }
        if (value.getContentAttachMethod() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getContentAttachMethod());
        }
        if (value.getPostFailedType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPostFailedType());
        }
        // ffmpegFinalVideoPath is a separate column from filepath. Only filepath is used as the
        // lookup key in getFailedFileByFilePath.
        if (value.getFfmpegFinalVideoPath() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFfmpegFinalVideoPath());
        }
        if (value.getPostFailedDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPostFailedDate());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEventTitle());
        }
        if (value.getPostTypeCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPostTypeCode());
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getShowTime());
        }
        if (value.getOrderPricePerTicket() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOrderPricePerTicket());
        }
        // This is the last placeholder. Adding a DraftModel field means adding a column name and a
        // "?" to the SQL, a bind here at the next position, and a read in both query methods;
        // otherwise the positions and the constructor arguments stop lining up.
        if (value.getEventStartDateTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getEventStartDateTime());
        }
      }
    };
    // The delete adapter binds only the key of the entity. The rest of the DraftModel passed in
    // plays no part in which row is removed.
    this.__deletionAdapterOfDraftModel = new EntityDeletionOrUpdateAdapter<DraftModel>(__db) {
      @Override
      public String createQuery() {
        // Matches at most the rows whose uId equals the bound value. If no row has that uId,
        // nothing is removed and no error is raised.
        return "DELETE FROM `draft_data_table` WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftModel value) {
        // Only getUId is read. For example, a model with uId 5 and any other field values deletes
        // the row whose uId is 5.
        stmt.bindLong(1, value.getUId());
      }
    };
    // A fixed statement with no parameters. Through acquire and release, consecutive
    // deleteAllDraftData calls can reuse one compiled statement.
    this.__preparedStmtOfDeleteAllDraftData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in draft_data_table is removed.
        final String _query = "DELETE FROM draft_data_table";
        return _query;
      }
    };
  }

  /**
   * A suspending insert: the Continuation parameter and the Object return come from Kotlin's
   * suspend calling convention, and the caller sees a function returning Unit.
   */
  @Override
  public Object insertFailedData(final DraftModel draftModel,
      final Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable as a transaction, off the calling
    // coroutine's thread. The caller suspends until the Callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls the insert back; the exception then reaches the caller.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, calls bind with draftModel, executes the insert
          // and releases the statement. The id of the new row is not returned to the caller.
          __insertionAdapterOfDraftModel.insert(draftModel);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin function returning Unit must produce when it
          // completes.
          return Unit.INSTANCE;
        } finally {
          // Commits when the transaction was marked successful and rolls back otherwise. Because
          // it sits in finally, the transaction is closed on both paths.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * A suspending delete by uId that follows the same transaction pattern as insertFailedData.
   */
  @Override
  public Object deleteFailedData(final DraftModel draftModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model's uId and runs the DELETE. The count of deleted rows it returns
          // is discarded, so deleting a missing row looks the same to the caller as deleting an
          // existing one.
          __deletionAdapterOfDraftModel.handle(draftModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until every draft row is deleted inside one transaction.
   */
  @Override
  public Object deleteAllDraftData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only after the
        // transaction ends, so it stays reserved for this call throughout.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDraftData.acquire();
        __db.beginTransaction();
        try {
          // The returned row count is ignored. Running this on an empty table deletes nothing and
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction hands the statement back for later calls. It runs in
          // finally, so the release also happens when the delete throws.
          __preparedStmtOfDeleteAllDraftData.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * A one-shot suspending lookup. It returns the first draft whose filepath equals the argument,
   * or null when none does.
   */
  @Override
  public Object getFailedFileByFilePath(final String filePath,
      final Continuation<? super DraftModel> continuation) {
    // When filePath is null it is bound as NULL. In SQL, filepath = NULL is never true, so a null
    // argument always yields a null result, even for rows whose filepath is NULL.
    final String _sql = "SELECT * FROM draft_data_table where filepath= ?";
    // Acquires a pooled query object that holds one bind argument. It is returned to the pool by
    // the release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    // The signal lets cancelling the calling coroutine abort the running query instead of waiting
    // for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DraftModel>() {
      @Override
      public DraftModel call() throws Exception {
        // The cursor is opened inside the Callable, so the query runs on the executor that
        // CoroutinesRoom chose rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws when a column is missing, so a table that lacks any of
          // these 39 names fails here rather than reading wrong data.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfFilepathThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "filepathThumbnail");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfFeedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContent");
          final int _cursorIndexOfFeedContentHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContentHidden");
          final int _cursorIndexOfFeedContentHiddenMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContentHiddenMeta");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTaggingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taggingIds");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfSelectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectMusicId");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsFeedSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedSchedule");
          final int _cursorIndexOfFeedScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedScheduleDate");
          final int _cursorIndexOfFeedScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "feedScheduleTime");
          final int _cursorIndexOfIsAdDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdDateRange");
          final int _cursorIndexOfAdEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adEndDate");
          final int _cursorIndexOfAdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adEndTime");
          final int _cursorIndexOfActionButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionButtonId");
          final int _cursorIndexOfActionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypeId");
          final int _cursorIndexOfActionResourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "actionResourceLink");
          final int _cursorIndexOfIsEditQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditQuote");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
          final int _cursorIndexOfContentAttachMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAttachMethod");
          final int _cursorIndexOfPostFailedType = CursorUtil.getColumnIndexOrThrow(_cursor, "postFailedType");
          final int _cursorIndexOfFfmpegFinalVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegFinalVideoPath");
          final int _cursorIndexOfPostFailedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFailedDate");
          final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
          final int _cursorIndexOfPostTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postTypeCode");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfOrderPricePerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPricePerTicket");
          final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
          final DraftModel _result;
          // Only the first row is used. Several drafts can share a filepath, and because the query
          // has no ORDER BY, SQL does not fix which of them comes first.
          if (_cursor.moveToFirst()) {
            final int _tmpUId;
            // uId is read as an int, while the insert binds it as a long. Ids above
            // Integer.MAX_VALUE would not fit the DraftModel field.
            _tmpUId = _cursor.getInt(_cursorIndexOfUId);
            final String _tmpUploadId;
            // Each nullable text column follows the same pattern: an isNull check first, so that
            // NULL becomes a Java null, then getString for any other value.
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final String _tmpFilepathThumbnail;
            if (_cursor.isNull(_cursorIndexOfFilepathThumbnail)) {
              _tmpFilepathThumbnail = null;
            } else {
              _tmpFilepathThumbnail = _cursor.getString(_cursorIndexOfFilepathThumbnail);
            }
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final String _tmpFeedContent;
            if (_cursor.isNull(_cursorIndexOfFeedContent)) {
              _tmpFeedContent = null;
            } else {
              _tmpFeedContent = _cursor.getString(_cursorIndexOfFeedContent);
            }
            final String _tmpFeedContentHidden;
            if (_cursor.isNull(_cursorIndexOfFeedContentHidden)) {
              _tmpFeedContentHidden = null;
            } else {
              _tmpFeedContentHidden = _cursor.getString(_cursorIndexOfFeedContentHidden);
            }
            final String _tmpFeedContentHiddenMeta;
            if (_cursor.isNull(_cursorIndexOfFeedContentHiddenMeta)) {
              _tmpFeedContentHiddenMeta = null;
            } else {
              _tmpFeedContentHiddenMeta = _cursor.getString(_cursorIndexOfFeedContentHiddenMeta);
            }
            final String _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            }
            final String _tmpTaggingIds;
            if (_cursor.isNull(_cursorIndexOfTaggingIds)) {
              _tmpTaggingIds = null;
            } else {
              _tmpTaggingIds = _cursor.getString(_cursorIndexOfTaggingIds);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpSelectMusicId;
            if (_cursor.isNull(_cursorIndexOfSelectMusicId)) {
              _tmpSelectMusicId = null;
            } else {
              _tmpSelectMusicId = _cursor.getString(_cursorIndexOfSelectMusicId);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpResourceType;
            if (_cursor.isNull(_cursorIndexOfResourceType)) {
              _tmpResourceType = null;
            } else {
              _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            }
            // The isPublic text is returned exactly as stored, with no conversion to a boolean.
            final String _tmpIsPublic;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _cursor.getString(_cursorIndexOfIsPublic);
            }
            final int _tmpIsFeedSchedule;
            // isFeedSchedule is read with getInt and no isNull check, matching the non-null int
            // the insert stores.
            _tmpIsFeedSchedule = _cursor.getInt(_cursorIndexOfIsFeedSchedule);
            final String _tmpFeedScheduleDate;
            if (_cursor.isNull(_cursorIndexOfFeedScheduleDate)) {
              _tmpFeedScheduleDate = null;
            } else {
              _tmpFeedScheduleDate = _cursor.getString(_cursorIndexOfFeedScheduleDate);
            }
            final String _tmpFeedScheduleTime;
            if (_cursor.isNull(_cursorIndexOfFeedScheduleTime)) {
              _tmpFeedScheduleTime = null;
            } else {
              _tmpFeedScheduleTime = _cursor.getString(_cursorIndexOfFeedScheduleTime);
            }
            final int _tmpIsAdDateRange;
            // isAdDateRange is read like isFeedSchedule: a plain int with no null check.
            _tmpIsAdDateRange = _cursor.getInt(_cursorIndexOfIsAdDateRange);
            final String _tmpAdEndDate;
            if (_cursor.isNull(_cursorIndexOfAdEndDate)) {
              _tmpAdEndDate = null;
            } else {
              _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
            }
            final String _tmpAdEndTime;
            if (_cursor.isNull(_cursorIndexOfAdEndTime)) {
              _tmpAdEndTime = null;
            } else {
              _tmpAdEndTime = _cursor.getString(_cursorIndexOfAdEndTime);
            }
            final String _tmpActionButtonId;
            if (_cursor.isNull(_cursorIndexOfActionButtonId)) {
              _tmpActionButtonId = null;
            } else {
              _tmpActionButtonId = _cursor.getString(_cursorIndexOfActionButtonId);
            }
            final String _tmpActionTypeId;
            if (_cursor.isNull(_cursorIndexOfActionTypeId)) {
              _tmpActionTypeId = null;
            } else {
              _tmpActionTypeId = _cursor.getString(_cursorIndexOfActionTypeId);
            }
            final String _tmpActionResourceLink;
            if (_cursor.isNull(_cursorIndexOfActionResourceLink)) {
              _tmpActionResourceLink = null;
            } else {
              _tmpActionResourceLink = _cursor.getString(_cursorIndexOfActionResourceLink);
            }
            final boolean _tmpIsEditQuote;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEditQuote);
            // Any nonzero value reads as true. For example, a stored 1 gives true, 0 gives false,
            // and 2 would also give true.
            _tmpIsEditQuote = _tmp != 0;
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            // isCommentAllow comes back as the stored String or null, mirroring how it was
            // written.
            final String _tmpIsCommentAllow;
            if (_cursor.isNull(_cursorIndexOfIsCommentAllow)) {
              _tmpIsCommentAllow = null;
            } else {
              _tmpIsCommentAllow = _cursor.getString(_cursorIndexOfIsCommentAllow);
            }
            final String _tmpContentAttachMethod;
            if (_cursor.isNull(_cursorIndexOfContentAttachMethod)) {
              _tmpContentAttachMethod = null;
            } else {
              _tmpContentAttachMethod = _cursor.getString(_cursorIndexOfContentAttachMethod);
            }
            final String _tmpPostFailedType;
            if (_cursor.isNull(_cursorIndexOfPostFailedType)) {
              _tmpPostFailedType = null;
            } else {
              _tmpPostFailedType = _cursor.getString(_cursorIndexOfPostFailedType);
            }
            final String _tmpFfmpegFinalVideoPath;
            if (_cursor.isNull(_cursorIndexOfFfmpegFinalVideoPath)) {
              _tmpFfmpegFinalVideoPath = null;
            } else {
              _tmpFfmpegFinalVideoPath = _cursor.getString(_cursorIndexOfFfmpegFinalVideoPath);
            }
            final String _tmpPostFailedDate;
            if (_cursor.isNull(_cursorIndexOfPostFailedDate)) {
              _tmpPostFailedDate = null;
            } else {
              _tmpPostFailedDate = _cursor.getString(_cursorIndexOfPostFailedDate);
            }
            final String _tmpEventTitle;
            if (_cursor.isNull(_cursorIndexOfEventTitle)) {
              _tmpEventTitle = null;
            } else {
              _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            }
            final String _tmpPostTypeCode;
            if (_cursor.isNull(_cursorIndexOfPostTypeCode)) {
              _tmpPostTypeCode = null;
            } else {
              _tmpPostTypeCode = _cursor.getString(_cursorIndexOfPostTypeCode);
            }
            final String _tmpShowTime;
            if (_cursor.isNull(_cursorIndexOfShowTime)) {
              _tmpShowTime = null;
            } else {
              _tmpShowTime = _cursor.getString(_cursorIndexOfShowTime);
            }
            final String _tmpOrderPricePerTicket;
            if (_cursor.isNull(_cursorIndexOfOrderPricePerTicket)) {
              _tmpOrderPricePerTicket = null;
            } else {
              _tmpOrderPricePerTicket = _cursor.getString(_cursorIndexOfOrderPricePerTicket);
            }
            final String _tmpEventStartDateTime;
            if (_cursor.isNull(_cursorIndexOfEventStartDateTime)) {
              _tmpEventStartDateTime = null;
            } else {
              _tmpEventStartDateTime = _cursor.getString(_cursorIndexOfEventStartDateTime);
            }
            // The arguments follow the DraftModel constructor's parameter order, which is the same
            // order the insert binds in. Reordering either side silently swaps values between
            // String fields of the same type.
            _result = new DraftModel(_tmpUId,_tmpUploadId,_tmpFilepath,_tmpFilepathThumbnail,_tmpCollectionName,_tmpCollectionId,_tmpFeedContent,_tmpFeedContentHidden,_tmpFeedContentHiddenMeta,_tmpLanguageId,_tmpTaggingIds,_tmpContentType,_tmpSelectMusicId,_tmpResourceId,_tmpResourceType,_tmpIsPublic,_tmpIsFeedSchedule,_tmpFeedScheduleDate,_tmpFeedScheduleTime,_tmpIsAdDateRange,_tmpAdEndDate,_tmpAdEndTime,_tmpActionButtonId,_tmpActionTypeId,_tmpActionResourceLink,_tmpIsEditQuote,_tmpPostId,_tmpCategoryId,_tmpTopicId,_tmpIsCommentAllow,_tmpContentAttachMethod,_tmpPostFailedType,_tmpFfmpegFinalVideoPath,_tmpPostFailedDate,_tmpEventTitle,_tmpPostTypeCode,_tmpShowTime,_tmpOrderPricePerTicket,_tmpEventStartDateTime);
          } else {
            // When no row matches, the suspending call resumes with null, so callers must handle a
            // missing draft.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query object. Both steps run on the success
          // path and on the exception path, since this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of all drafts that emits a fresh list after each change to the table. The query
   * runs only while the Flow is being collected.
   */
  @Override
  public Flow<List<DraftModel>> getFailedUpload() {
    // Sorts by uId from highest to lowest. For example, stored ids 3, 7 and 5 are emitted as 7, 5,
    // 3.
    final String _sql = "SELECT * FROM draft_data_table ORDER BY uId DESC";
    // The query takes no arguments. The same statement object is reused for every re-run of the
    // Flow, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table to watch. Any committed write to
    // draft_data_table, such as insertFailedData or deleteAllDraftData, makes the Flow run the
    // Callable again and emit the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_data_table"}, new Callable<List<DraftModel>>() {
      @Override
      public List<DraftModel> call() throws Exception {
        // Each emission opens a new cursor over the full table, so a large table is read again
        // after every change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on each run of the Callable, the same way as in the
          // single-row lookup.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfFilepathThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "filepathThumbnail");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfFeedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContent");
          final int _cursorIndexOfFeedContentHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContentHidden");
          final int _cursorIndexOfFeedContentHiddenMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "feedContentHiddenMeta");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTaggingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taggingIds");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfSelectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectMusicId");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsFeedSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedSchedule");
          final int _cursorIndexOfFeedScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedScheduleDate");
          final int _cursorIndexOfFeedScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "feedScheduleTime");
          final int _cursorIndexOfIsAdDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdDateRange");
          final int _cursorIndexOfAdEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adEndDate");
          final int _cursorIndexOfAdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adEndTime");
          final int _cursorIndexOfActionButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionButtonId");
          final int _cursorIndexOfActionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypeId");
          final int _cursorIndexOfActionResourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "actionResourceLink");
          final int _cursorIndexOfIsEditQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditQuote");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
          final int _cursorIndexOfContentAttachMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "contentAttachMethod");
          final int _cursorIndexOfPostFailedType = CursorUtil.getColumnIndexOrThrow(_cursor, "postFailedType");
          final int _cursorIndexOfFfmpegFinalVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegFinalVideoPath");
          final int _cursorIndexOfPostFailedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postFailedDate");
          final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
          final int _cursorIndexOfPostTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postTypeCode");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfOrderPricePerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPricePerTicket");
          final int _cursorIndexOfEventStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDateTime");
          // The list is sized from the row count up front. An empty table gives an empty list,
          // never null.
          final List<DraftModel> _result = new ArrayList<DraftModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in the
          // ORDER BY order and stops after the last one.
          while(_cursor.moveToNext()) {
            final DraftModel _item;
            final int _tmpUId;
            // Each row is mapped field by field into its own local values; nothing carries over
            // from the previous row except the column indexes.
            _tmpUId = _cursor.getInt(_cursorIndexOfUId);
            final String _tmpUploadId;
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _tmpUploadId = null;
            } else {
              _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final String _tmpFilepathThumbnail;
            if (_cursor.isNull(_cursorIndexOfFilepathThumbnail)) {
              _tmpFilepathThumbnail = null;
            } else {
              _tmpFilepathThumbnail = _cursor.getString(_cursorIndexOfFilepathThumbnail);
            }
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final String _tmpFeedContent;
            if (_cursor.isNull(_cursorIndexOfFeedContent)) {
              _tmpFeedContent = null;
            } else {
              _tmpFeedContent = _cursor.getString(_cursorIndexOfFeedContent);
            }
            final String _tmpFeedContentHidden;
            if (_cursor.isNull(_cursorIndexOfFeedContentHidden)) {
              _tmpFeedContentHidden = null;
            } else {
              _tmpFeedContentHidden = _cursor.getString(_cursorIndexOfFeedContentHidden);
            }
            final String _tmpFeedContentHiddenMeta;
            if (_cursor.isNull(_cursorIndexOfFeedContentHiddenMeta)) {
              _tmpFeedContentHiddenMeta = null;
            } else {
              _tmpFeedContentHiddenMeta = _cursor.getString(_cursorIndexOfFeedContentHiddenMeta);
            }
            final String _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            }
            final String _tmpTaggingIds;
            if (_cursor.isNull(_cursorIndexOfTaggingIds)) {
              _tmpTaggingIds = null;
            } else {
              _tmpTaggingIds = _cursor.getString(_cursorIndexOfTaggingIds);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpSelectMusicId;
            if (_cursor.isNull(_cursorIndexOfSelectMusicId)) {
              _tmpSelectMusicId = null;
            } else {
              _tmpSelectMusicId = _cursor.getString(_cursorIndexOfSelectMusicId);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpResourceType;
            if (_cursor.isNull(_cursorIndexOfResourceType)) {
              _tmpResourceType = null;
            } else {
              _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            }
            final String _tmpIsPublic;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _cursor.getString(_cursorIndexOfIsPublic);
            }
            final int _tmpIsFeedSchedule;
            // Read without a null check, the same as in the single-row lookup.
            _tmpIsFeedSchedule = _cursor.getInt(_cursorIndexOfIsFeedSchedule);
            final String _tmpFeedScheduleDate;
            if (_cursor.isNull(_cursorIndexOfFeedScheduleDate)) {
              _tmpFeedScheduleDate = null;
            } else {
              _tmpFeedScheduleDate = _cursor.getString(_cursorIndexOfFeedScheduleDate);
            }
            final String _tmpFeedScheduleTime;
            if (_cursor.isNull(_cursorIndexOfFeedScheduleTime)) {
              _tmpFeedScheduleTime = null;
            } else {
              _tmpFeedScheduleTime = _cursor.getString(_cursorIndexOfFeedScheduleTime);
            }
            final int _tmpIsAdDateRange;
            _tmpIsAdDateRange = _cursor.getInt(_cursorIndexOfIsAdDateRange);
            final String _tmpAdEndDate;
            if (_cursor.isNull(_cursorIndexOfAdEndDate)) {
              _tmpAdEndDate = null;
            } else {
              _tmpAdEndDate = _cursor.getString(_cursorIndexOfAdEndDate);
            }
            final String _tmpAdEndTime;
            if (_cursor.isNull(_cursorIndexOfAdEndTime)) {
              _tmpAdEndTime = null;
            } else {
              _tmpAdEndTime = _cursor.getString(_cursorIndexOfAdEndTime);
            }
            final String _tmpActionButtonId;
            if (_cursor.isNull(_cursorIndexOfActionButtonId)) {
              _tmpActionButtonId = null;
            } else {
              _tmpActionButtonId = _cursor.getString(_cursorIndexOfActionButtonId);
            }
            final String _tmpActionTypeId;
            if (_cursor.isNull(_cursorIndexOfActionTypeId)) {
              _tmpActionTypeId = null;
            } else {
              _tmpActionTypeId = _cursor.getString(_cursorIndexOfActionTypeId);
            }
            final String _tmpActionResourceLink;
            if (_cursor.isNull(_cursorIndexOfActionResourceLink)) {
              _tmpActionResourceLink = null;
            } else {
              _tmpActionResourceLink = _cursor.getString(_cursorIndexOfActionResourceLink);
            }
            final boolean _tmpIsEditQuote;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEditQuote);
            // A nonzero stored value gives true, so the list and the single lookup agree on how
            // isEditQuote is decoded.
            _tmpIsEditQuote = _tmp != 0;
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpIsCommentAllow;
            if (_cursor.isNull(_cursorIndexOfIsCommentAllow)) {
              _tmpIsCommentAllow = null;
            } else {
              _tmpIsCommentAllow = _cursor.getString(_cursorIndexOfIsCommentAllow);
            }
            final String _tmpContentAttachMethod;
            if (_cursor.isNull(_cursorIndexOfContentAttachMethod)) {
              _tmpContentAttachMethod = null;
            } else {
              _tmpContentAttachMethod = _cursor.getString(_cursorIndexOfContentAttachMethod);
            }
            final String _tmpPostFailedType;
            if (_cursor.isNull(_cursorIndexOfPostFailedType)) {
              _tmpPostFailedType = null;
            } else {
              _tmpPostFailedType = _cursor.getString(_cursorIndexOfPostFailedType);
            }
            final String _tmpFfmpegFinalVideoPath;
            if (_cursor.isNull(_cursorIndexOfFfmpegFinalVideoPath)) {
              _tmpFfmpegFinalVideoPath = null;
            } else {
              _tmpFfmpegFinalVideoPath = _cursor.getString(_cursorIndexOfFfmpegFinalVideoPath);
            }
            final String _tmpPostFailedDate;
            if (_cursor.isNull(_cursorIndexOfPostFailedDate)) {
              _tmpPostFailedDate = null;
            } else {
              _tmpPostFailedDate = _cursor.getString(_cursorIndexOfPostFailedDate);
            }
            final String _tmpEventTitle;
            if (_cursor.isNull(_cursorIndexOfEventTitle)) {
              _tmpEventTitle = null;
            } else {
              _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
            }
            final String _tmpPostTypeCode;
            if (_cursor.isNull(_cursorIndexOfPostTypeCode)) {
              _tmpPostTypeCode = null;
            } else {
              _tmpPostTypeCode = _cursor.getString(_cursorIndexOfPostTypeCode);
            }
            final String _tmpShowTime;
            if (_cursor.isNull(_cursorIndexOfShowTime)) {
              _tmpShowTime = null;
            } else {
              _tmpShowTime = _cursor.getString(_cursorIndexOfShowTime);
            }
            final String _tmpOrderPricePerTicket;
            if (_cursor.isNull(_cursorIndexOfOrderPricePerTicket)) {
              _tmpOrderPricePerTicket = null;
            } else {
              _tmpOrderPricePerTicket = _cursor.getString(_cursorIndexOfOrderPricePerTicket);
            }
            final String _tmpEventStartDateTime;
            if (_cursor.isNull(_cursorIndexOfEventStartDateTime)) {
              _tmpEventStartDateTime = null;
            } else {
              _tmpEventStartDateTime = _cursor.getString(_cursorIndexOfEventStartDateTime);
            }
            // Uses the same constructor argument order as the single-row lookup and the insert
            // binding.
            _item = new DraftModel(_tmpUId,_tmpUploadId,_tmpFilepath,_tmpFilepathThumbnail,_tmpCollectionName,_tmpCollectionId,_tmpFeedContent,_tmpFeedContentHidden,_tmpFeedContentHiddenMeta,_tmpLanguageId,_tmpTaggingIds,_tmpContentType,_tmpSelectMusicId,_tmpResourceId,_tmpResourceType,_tmpIsPublic,_tmpIsFeedSchedule,_tmpFeedScheduleDate,_tmpFeedScheduleTime,_tmpIsAdDateRange,_tmpAdEndDate,_tmpAdEndTime,_tmpActionButtonId,_tmpActionTypeId,_tmpActionResourceLink,_tmpIsEditQuote,_tmpPostId,_tmpCategoryId,_tmpTopicId,_tmpIsCommentAllow,_tmpContentAttachMethod,_tmpPostFailedType,_tmpFfmpegFinalVideoPath,_tmpPostFailedDate,_tmpEventTitle,_tmpPostTypeCode,_tmpShowTime,_tmpOrderPricePerTicket,_tmpEventStartDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for later re-runs of the
          // Callable.
          _cursor.close();
        }
      }

      // The Callable can run any number of times over the Flow's life, so the pooled statement is
      // released only when the Callable object itself is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to an int, boolean or String, and no
   * type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
