/*
 * Holds publish options as a plain object and is not Parcelable: a feed schedule date and time, an
 * ad end date and time, and an action button ID with its type ID and resource link. No code in
 * this class links the two int fields to their date and time strings or checks any value. Every
 * getter returns exactly what its setter stored.
 */
package com.velraria.cinco.model;

public class PublishAdvanceFeatureModel {

    /**
     * An int rather than a boolean; it starts at 0 and no code here limits its range.
     */
    private int isFeedSchedule;
    private String feedScheduleDate;
    private String feedScheduleTime;

    /**
     * Like isFeedSchedule, an int that starts at 0 and has no range check.
     */
    private int isAdDateRange;
    private String adEndDate;
    private String adEndTime;

    private String actionButtonId;
    private String actionTypeId;

    private String actionResourceLink;

    public int getIsFeedSchedule() {
        return isFeedSchedule;
    }

    public void setIsFeedSchedule(int isFeedSchedule) {
        this.isFeedSchedule = isFeedSchedule;
    }

    public String getFeedScheduleDate() {
        return feedScheduleDate;
    }

    public void setFeedScheduleDate(String feedScheduleDate) {
        this.feedScheduleDate = feedScheduleDate;
    }

    public String getFeedScheduleTime() {
        return feedScheduleTime;
    }

    public void setFeedScheduleTime(String feedScheduleTime) {
        this.feedScheduleTime = feedScheduleTime;
    }

    public int getIsAdDateRange() {
        return isAdDateRange;
    }

    public void setIsAdDateRange(int isAdDateRange) {
        this.isAdDateRange = isAdDateRange;
    }

    public String getAdEndDate() {
        return adEndDate;
    }

    public void setAdEndDate(String adEndDate) {
        this.adEndDate = adEndDate;
    }

    public String getAdEndTime() {
        return adEndTime;
    }

    public void setAdEndTime(String adEndTime) {
        this.adEndTime = adEndTime;
    }

    public String getActionButtonId() {
        return actionButtonId;
    }

    public void setActionButtonId(String actionButtonId) {
        this.actionButtonId = actionButtonId;
    }

    public String getActionTypeId() {
        return actionTypeId;
    }

    public void setActionTypeId(String actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public String getActionResourceLink() {
        return actionResourceLink;
    }

    public void setActionResourceLink(String actionResourceLink) {
        this.actionResourceLink = actionResourceLink;
    }
}
