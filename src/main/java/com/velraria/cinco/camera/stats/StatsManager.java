package com.velraria.cinco.camera.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one StatsData per user shown in a call grid while stats display is enabled. The video
 * grids add and remove users as tiles come and go, and read each user's data to refresh the tile
 * labels.
 */
public class StatsManager {

    private final Map<Integer, StatsData> mDataMap = new HashMap<>();
    private boolean mEnabled = false;

    public void addUserStats(int uid, boolean isLocal) {
        if (!mDataMap.containsKey(uid)) {
            mDataMap.put(uid, new StatsData(uid, isLocal));
        }
    }

    public void removeUserStats(int uid) {
        mDataMap.remove(uid);
    }

    public StatsData getStatsData(int uid) {
        return mEnabled ? mDataMap.get(uid) : null;
    }

    public void enableStats(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
