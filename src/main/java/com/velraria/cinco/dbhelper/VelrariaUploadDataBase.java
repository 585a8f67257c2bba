package com.velraria.cinco.dbhelper;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velraria.cinco.dbhelper.entity.UploadConfig;

/**
 * Room database "Upload.db" holding the saved request of each upload.
 */
@Database(entities = {UploadConfig.class}, version = 2, exportSchema = false)
public abstract class VelrariaUploadDataBase extends RoomDatabase {

    /**
     * Version 2 keeps each upload's request in the UploadConfig table; the table is created when
     * an older file lacks it.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `UploadConfig` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`uploadId` TEXT, `configData` TEXT)");
        }
    };

    public abstract UploadConfigDao uploadConfigDao();
}
