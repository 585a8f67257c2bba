/*
 * Room data-access interface for five_minute_table, keyed by livestream_id, with suspend calls to
 * upsert a row, load one row by ID and delete a row.
 */
package com.velraria.cinco.freemium

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FreemiumDao {
    /**
     * REPLACE means inserting a model whose livestream_id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiveMinuteLiveShow(freemiumModel : FreemiumModel)
    @Query("SELECT * FROM five_minute_table WHERE livestream_id =:liveEventId")
    suspend fun getFiveMinuteWatchByPostId(liveEventId: String): FreemiumModel
    @Delete
    suspend fun deleteFiveMinuteWatch(freemiumModel: FreemiumModel):Unit
}
