/*
 * Pass-through layer: each suspend call gets the DAO from the database again, passes its argument
 * on unchanged and returns whatever the DAO returns.
 */
package com.velraria.cinco.freemium

class FreemiumRepo(private val db : FreemiumDatabase) {
    suspend fun insertFiveMinuteWatchData(freemiumModel: FreemiumModel) = db.getFiveMinuteWatchDao()
        .insertFiveMinuteLiveShow(freemiumModel)
    suspend fun deleteFiveMinuteWatchData(freemiumModel: FreemiumModel) = db.getFiveMinuteWatchDao()
        .deleteFiveMinuteWatch(freemiumModel)
    suspend fun fetchFiveMinuteWatchData(liveEventId: String) = db.getFiveMinuteWatchDao()
        .getFiveMinuteWatchByPostId(liveEventId)
}
