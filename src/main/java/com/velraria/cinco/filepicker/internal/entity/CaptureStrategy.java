package com.velraria.cinco.filepicker.internal.entity;

/**
 * Where the picker's camera tile saves a photo: publicly or in the app's folder, shared through
 * the FileProvider of the given authority.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
