/*
 * Gives UI code access to the repository. Inserts and deletes run as coroutines in viewModelScope,
 * so they are cancelled when the ViewModel is cleared, and the returned Job lets callers wait for
 * them or cancel them.
 */
package com.velraria.cinco.freemium.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velraria.cinco.freemium.FreemiumModel
import com.velraria.cinco.freemium.FreemiumRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FreemiumViewModel(private val freemiumRepo: FreemiumRepo) : ViewModel() {
    fun insertFiveMinuteWatchData(freemiumModel: FreemiumModel): Job = viewModelScope.launch {
        freemiumRepo.insertFiveMinuteWatchData(freemiumModel)
    }
    fun deleteFiveMinuteWatchData(freemiumModel: FreemiumModel): Job = viewModelScope.launch {
        freemiumRepo.deleteFiveMinuteWatchData(freemiumModel)
    }
    /**
     * runBlocking holds the calling thread until the row arrives, while withContext runs the query
     * on the Default dispatcher, so the caller gets the model back directly.
     */
    fun getFiveMinuteWatchData(liveEventId: String) : FreemiumModel = runBlocking {
        return@runBlocking withContext(Dispatchers.Default) {
            freemiumRepo.fetchFiveMinuteWatchData(liveEventId)
        }
    }
}
