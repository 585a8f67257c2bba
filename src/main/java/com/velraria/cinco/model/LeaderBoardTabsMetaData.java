package com.velraria.cinco.model;

/**
 * One leaderboard tab: its id and name. Kotlin callers read the fields as well as the getters.
 */
public class LeaderBoardTabsMetaData {
    public String LB_TAB_ID;
    public String LB_TAB_NAME;

    public String getLB_TAB_ID() {
        return LB_TAB_ID;
    }

    public String getLB_TAB_NAME() {
        return LB_TAB_NAME;
    }
}
