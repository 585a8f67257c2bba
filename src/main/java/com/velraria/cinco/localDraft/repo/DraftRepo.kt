/*
 * Thin layer over DraftDao: every method forwards directly to the DAO, and draftList exposes the
 * DAO's table Flow, created once for each repo.
 */
package com.velraria.cinco.localDraft.repo

import com.velraria.cinco.localDraft.db.DraftDao
import com.velraria.cinco.localDraft.model.DraftModel
import kotlinx.coroutines.flow.Flow

class DraftRepo(private val dao: DraftDao) {

    /**
     * The query runs only while the Flow is collected, and it emits again after each change to the
     * table.
     */
    val draftList : Flow<List<DraftModel>> = dao.getFailedUpload()

    suspend fun insert(draftModel: DraftModel) {
        dao.insertFailedData(draftModel)
    }

    suspend fun delete(draftModel:DraftModel) {
        dao.deleteFailedData(draftModel)
    }

    suspend fun deleteAllDraftData() {
        dao.deleteAllDraftData()
    }

    suspend fun getFailedFileByFilePath(filePath: String) = dao.getFailedFileByFilePath(filePath)


}
