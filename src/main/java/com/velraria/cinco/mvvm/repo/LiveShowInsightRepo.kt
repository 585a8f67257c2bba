/*
 * Keeps a private MutableLiveData of feed metadata and returns it typed as read-only LiveData, so
 * callers can observe it but cannot set values.
 */
package com.velraria.cinco.mvvm.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velraria.cinco.model.FeedMetaData
import com.velraria.cinco.mvvm.api.ApiService

class LiveShowInsightRepo(private val apiService: ApiService) {

    private val payloadLiveData = MutableLiveData<FeedMetaData>()

    fun getPayLoad(): LiveData<FeedMetaData> {
        return payloadLiveData
    }
}
