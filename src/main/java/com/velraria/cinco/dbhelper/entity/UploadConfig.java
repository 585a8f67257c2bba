/*
 * Room entity that stores one row per upload, pairing an upload ID string with its configuration
 * data string; the getters and setters give Room and callers access to the private columns.
 */
package com.velraria.cinco.dbhelper.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Model that holds details of a upload process.
 *
 */
@Entity
public class UploadConfig {

    /**
     * When this is left at 0 on insert, Room lets SQLite assign the next row ID.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * Upload ID.
     */
    private String uploadId;

    /**
     * Configuration upload data.
     */
    private String configData;


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }
}
