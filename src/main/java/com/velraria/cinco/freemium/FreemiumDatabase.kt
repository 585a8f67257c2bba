/*
 * Provides one shared Room database holding only five_minute_table, built on the first
 * FreemiumDatabase(context) call and reused after that; the repository gets its DAO from it.
 */
package com.velraria.cinco.freemium

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [FreemiumModel::class],
    version = 1
)
abstract class FreemiumDatabase  : RoomDatabase() {
    abstract fun getFiveMinuteWatchDao(): FreemiumDao
    companion object {
        @Volatile
        private var instance: FreemiumDatabase ?= null
        private val LOCK = Any()
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK)
        {
            instance ?: createDatabase(context).also {
                instance = it
            }
        }
        private fun createDatabase(context: Context): FreemiumDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                FreemiumDatabase::class.java,
                "five_minute_db.db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
