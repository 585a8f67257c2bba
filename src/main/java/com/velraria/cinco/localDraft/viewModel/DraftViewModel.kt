/*
 * Passes draft operations from the UI to DraftRepo. draftedList is the repo's own flow. insert,
 * delete and deleteAllDraftData each launch in viewModelScope and return the Job, so pending
 * writes are cancelled when the ViewModel is cleared. Only the failed-file lookup runs
 * synchronously.
 */
package com.velraria.cinco.localDraft.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velraria.cinco.localDraft.model.DraftModel
import com.velraria.cinco.localDraft.repo.DraftRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DraftViewModel(private val draftRepo: DraftRepo) : ViewModel() {

    val draftedList: Flow<List<DraftModel>> = draftRepo.draftList

    /**
     * A caller can join the returned Job to wait until the write has finished.
     */
    fun insert(draftModel: DraftModel): Job = viewModelScope.launch {
        draftRepo.insert(draftModel)
    }

    fun delete(draftModel: DraftModel): Job = viewModelScope.launch {
        draftRepo.delete(draftModel)
    }

    fun deleteAllDraftData(): Job = viewModelScope.launch {
        draftRepo.deleteAllDraftData()
    }

    // Blocks the calling thread until the lookup on the default dispatcher finishes.
    fun getFailedFileByFilePath(filePath: String): DraftModel? {
        var returnModel: DraftModel? = null
        runBlocking {
            withContext(Dispatchers.Default) {
                // The result is captured through the outer variable, and a null from the repo is
                // returned as is. An exception thrown by the repo propagates out of runBlocking to
                // the caller.
                returnModel = draftRepo.getFailedFileByFilePath(filePath = filePath)
            }
        }
        return returnModel
    }
}
