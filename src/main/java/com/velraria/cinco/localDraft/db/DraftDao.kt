/*
 * Room data access for draft_data_table, offering suspending insert and delete calls, a lookup by
 * file path, and a Flow that emits the table's rows again whenever the table changes.
 */
package com.velraria.cinco.localDraft.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velraria.cinco.localDraft.model.DraftModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftDao {

    /**
     * REPLACE overwrites the stored row when a draft with the same primary key is inserted again,
     * rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFailedData(draftModel: DraftModel)

    /**
     * Room picks the row to delete by the entity's primary key.
     */
    @Delete
    suspend fun deleteFailedData(draftModel: DraftModel)

    @Query("DELETE  FROM draft_data_table")
    suspend fun deleteAllDraftData()

    @Query("SELECT * FROM draft_data_table")
    fun getFailedUpload(): Flow<List<DraftModel>>

    @Query(
        "SELECT * FROM draft_data_table WHERE filepath = :filePath "
    )
    suspend fun getFailedFileByFilePath(filePath: String): DraftModel
}
