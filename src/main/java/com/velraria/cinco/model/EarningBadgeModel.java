/*
 * Gson maps the JSON keys BADGE_DETAILS and IS_BADGES_ASSIGNED onto the m-prefixed fields.
 * Renaming a field does not affect parsing, but changing a SerializedName string breaks it.
 */
package com.velraria.cinco.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarningBadgeModel {
    @SerializedName("BADGE_DETAILS")
    private List<BADGEDETAIL> mBADGEDETAILS;
    @SerializedName("IS_BADGES_ASSIGNED")
    private int mISBADGESASSIGNED;

    public List<BADGEDETAIL> getBADGEDETAILS() {
        return mBADGEDETAILS;
    }

    public void setBADGEDETAILS(List<BADGEDETAIL> BADGEDETAILS) {
        mBADGEDETAILS = BADGEDETAILS;
    }

    public int getISBADGESASSIGNED() {
        return mISBADGESASSIGNED;
    }

    public void setISBADGESASSIGNED(int ISBADGESASSIGNED) {
        mISBADGESASSIGNED = ISBADGESASSIGNED;
    }
}
