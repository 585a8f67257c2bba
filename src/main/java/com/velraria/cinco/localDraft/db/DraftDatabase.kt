/*
 * Room database that holds only the DraftModel table, at schema version 2. getInstance opens it
 * once per process and hands back that same instance on later calls. Devices still on version 1
 * are upgraded through MIGRATION_1_2, so drafts saved earlier are kept.
 */
package com.velraria.cinco.localDraft.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velraria.cinco.localDraft.model.DraftModel

@Database(
    entities = [DraftModel::class],
    version = 2,
    exportSchema = false
)
abstract class DraftDatabase : RoomDatabase() {
    abstract val draftDao: DraftDao

    companion object {

        @Volatile
        private var INSTANCE: DraftDatabase? = null

        /**
         * Locking on the companion means that when several threads call this at once before the
         * database exists, only one builds it. Using applicationContext stops the singleton from
         * holding on to an Activity.
         */
        fun getInstance(ctx: Context): DraftDatabase {
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = Room.databaseBuilder(
                        ctx.applicationContext,
                        DraftDatabase::class.java,
                        "draft_database"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
        // Adds the event-related columns to the draft table
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Each column is added as nullable TEXT with no default, so rows saved under version 1
            // read null in these fields. No destructive fallback is set, so a later version bump
            // needs another Migration registered in the builder, or Room fails to open the
            // database.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE draft_data_table ADD COLUMN eventTitle TEXT")
                database.execSQL("ALTER TABLE draft_data_table ADD COLUMN postTypeCode TEXT")
                database.execSQL("ALTER TABLE draft_data_table ADD COLUMN showTime TEXT")
                database.execSQL("ALTER TABLE draft_data_table ADD COLUMN orderPricePerTicket TEXT")
                database.execSQL("ALTER TABLE draft_data_table ADD COLUMN eventStartDateTime TEXT")
            }
        }
    }
}
