package com.velraria.cinco.camera.stats;

import androidx.annotation.NonNull;

/**
 * The call statistics shown over one user's video tile: whose tile it is and the latest figures
 * reported for it.
 */
public class StatsData {

    private final int uid;
    private final boolean local;

    public StatsData(int uid, boolean local) {
        this.uid = uid;
        this.local = local;
    }

    public int getUid() {
        return uid;
    }

    public boolean isLocal() {
        return local;
    }

    /** The text of the tile's stats label. */
    @NonNull
    @Override
    public String toString() {
        return (local ? "Local" : "Remote") + " uid: " + (uid & 0xFFFFFFFFL);
    }
}
