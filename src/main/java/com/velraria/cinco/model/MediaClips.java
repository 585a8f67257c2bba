package com.velraria.cinco.model;

import java.io.File;

/**
 * One recorded clip of a multi-part camera recording: its file, length and the camera it was
 * recorded with.
 */
public class MediaClips {
    public static final int FRONTFACING = 1;
    public static final int REARTFACING = 0;

    private final File file;
    private final int durationMillis;
    private final int cameraFacing;

    public MediaClips(File file, int durationMillis, int cameraFacing) {
        this.file = file;
        this.durationMillis = durationMillis;
        this.cameraFacing = cameraFacing;
    }

    public File getFile() {
        return file;
    }

    public int getDurationMillis() {
        return durationMillis;
    }
}
