package com.velraria.cinco.dbhelper;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.velraria.cinco.dbhelper.entity.UploadConfig;

import java.util.List;

/**
 * Stores the request of each started upload under its upload id, so a failed upload can be sent
 * again.
 */
@Dao
public interface UploadConfigDao {

    @Insert
    void insert(UploadConfig uploadConfig);

    @Query("SELECT * FROM UploadConfig WHERE uploadId = :uploadId")
    List<UploadConfig> findByUploadId(String uploadId);

    @Query("DELETE FROM UploadConfig WHERE uploadId = :uploadId")
    void deleteByUploadId(String uploadId);
}
