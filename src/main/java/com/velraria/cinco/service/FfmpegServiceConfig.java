/*
 * A mutable holder for the settings of one post: media path, visible and hidden text, tagging,
 * collection, language, category and topic ids, scheduling and ad end times, an action button, and
 * three optional video processing steps. Each video step pairs a helper object with a boolean
 * flag. The class never checks that a flag set to true has its helper set, so callers must keep
 * each pair in step. Apart from toString it holds no logic: every field is read and written
 * through a plain getter and setter.
 */
package com.velraria.cinco.service;

import com.velraria.cinco.camera.helper.VideoFilterHelper;
import com.velraria.cinco.camera.helper.VideoMuxHelper;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;

/**
 * Fields are plain and unsynchronized, so sharing one instance across threads needs outside
 * ordering, such as filling it completely before handing it off.
 */
public class FfmpegServiceConfig {
    /**
     * Null until set, like every String field here except the two hidden-content fields.
     */
    private String filepath;
    private String collectionName;
    private String collectionId;
    private String languageId;
    private String feedContent;
    /**
     * The two hidden-content fields start as empty strings rather than null, so reading them
     * before any setter runs yields "". Their setters accept null, which replaces that default.
     */
    private String feedContentHidden = "";
    private String feedContentHiddenMeta = "";
    private String taggingIds;
    private String resourceType;
    private String resourceId;
    /**
     * isPublic, like isCommentAllow, is stored as a String, not a boolean, and the class does no
     * parsing of it.
     */
    private String isPublic;
    private String velrariaVoiceCoverPhoto;
    /**
     * mux, filter and waterMark pair with isVideoMux, isVideoFilter and isVideoOverlay. Each pair
     * is set independently, so a true flag does not guarantee a non-null helper.
     */
    private VideoMuxHelper mux;
    private VideoFilterHelper filter;
    /**
     * waterMark belongs to the isVideoOverlay flag; no flag carries the watermark name.
     */
    private VideoOverLayHelper waterMark;

    /**
     * These default to false, so no video step is selected until a setter turns it on. Because the
     * getters are isVideoMux() and the setters setVideoMux(), their JavaBeans property names are
     * videoMux, videoFilter and videoOverlay.
     */
    private boolean isVideoMux, isVideoFilter, isVideoOverlay;

    /**
     * An int flag defaulting to 0; the class gives no value a meaning, and the schedule date and
     * time below are separate Strings with no format check.
     */
    private int isFeedSchedule;
    private String feedScheduleDate;
    private String feedScheduleTime;
    private String adEndDate;
    private String adEndTime;
    /**
     * Like isFeedSchedule, an int flag defaulting to 0; adEndDate and adEndTime are stored
     * independently of it.
     */
    private int isAdDateRange;

    /**
     * Three free-form Strings declared together, with no id or link validation.
     */
    private String actionButtonId, actionTypeId, actionResourceLink;
    private String categoryId;
    private String topicId;
    private String isCommentAllow;
    private String contentAttachMethod;

    public String getContentAttachMethod() {
        return contentAttachMethod;
    }

    public void setContentAttachMethod(String contentAttachMethod) {
        this.contentAttachMethod = contentAttachMethod;
    }

    public String getIsCommentAllow() {
        return isCommentAllow;
    }

    public void setIsCommentAllow(String isCommentAllow) {
        this.isCommentAllow = isCommentAllow;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public String getFeedContentHidden() {
        return feedContentHidden;
    }

    public void setFeedContentHidden(String feedContentHidden) {
        this.feedContentHidden = feedContentHidden;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getTaggingIds() {
        return taggingIds;
    }

    public void setTaggingIds(String taggingIds) {
        this.taggingIds = taggingIds;
    }

    public boolean isVideoMux() {
        return isVideoMux;
    }

    public void setVideoMux(boolean videoMux) {
        isVideoMux = videoMux;
    }

    public boolean isVideoFilter() {
        return isVideoFilter;
    }

    public void setVideoFilter(boolean videoFilter) {
        isVideoFilter = videoFilter;
    }

    public boolean isVideoOverlay() {
        return isVideoOverlay;
    }

    public void setVideoOverlay(boolean videoOverlay) {
        isVideoOverlay = videoOverlay;
    }

    public VideoMuxHelper getMux() {
        return mux;
    }

    public void setMux(VideoMuxHelper mux) {
        this.mux = mux;
    }

    public VideoFilterHelper getFilter() {
        return filter;
    }

    public void setFilter(VideoFilterHelper filter) {
        this.filter = filter;
    }

    public VideoOverLayHelper getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(VideoOverLayHelper waterMark) {
        this.waterMark = waterMark;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getVelrariaVoiceCoverPhoto() {
        return velrariaVoiceCoverPhoto;
    }

    public void setVelrariaVoiceCoverPhoto(String velrariaVoiceCoverPhoto) {
        this.velrariaVoiceCoverPhoto = velrariaVoiceCoverPhoto;
    }

    /**
     * Returns 0 when never set, since int fields default to zero.
     */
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

    public String getFeedContentHiddenMeta() {
        return feedContentHiddenMeta;
    }

    public void setFeedContentHiddenMeta(String feedContentHiddenMeta) {
        this.feedContentHiddenMeta = feedContentHiddenMeta;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Prints every field except contentAttachMethod, quoting String values and printing the three
     * helpers through their own toString, or null when unset. A null String prints as 'null' in
     * quotes, so it looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "FfmpegServiceConfig{" +
                "filepath='" + filepath + '\'' +
                ", collectionName='" + collectionName + '\'' +
                ", collectionId='" + collectionId + '\'' +
                ", feedContent='" + feedContent + '\'' +
                ", feedContentHidden='" + feedContentHidden + '\'' +
                ", feedContentHiddenMeta='" + feedContentHiddenMeta + '\'' +
                ", languageId='" + languageId + '\'' +
                ", taggingIds='" + taggingIds + '\'' +
                ", isVideoMux=" + isVideoMux +
                ", isVideoFilter=" + isVideoFilter +
                ", isVideoOverlay=" + isVideoOverlay +
                ", mux=" + mux +
                ", filter=" + filter +
                ", waterMark=" + waterMark +
                ", resourceType='" + resourceType + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", isPublic='" + isPublic + '\'' +
                ", velrariaVoiceCoverPhoto='" + velrariaVoiceCoverPhoto + '\'' +
                ", isFeedSchedule=" + isFeedSchedule +
                ", feedScheduleDate='" + feedScheduleDate + '\'' +
                ", feedScheduleTime='" + feedScheduleTime + '\'' +
                ", isAdDateRange=" + isAdDateRange +
                ", adEndDate='" + adEndDate + '\'' +
                ", adEndTime='" + adEndTime + '\'' +
                ", actionButtonId='" + actionButtonId + '\'' +
                ", actionTypeId='" + actionTypeId + '\'' +
                ", actionResourceLink='" + actionResourceLink + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", topicId='" + topicId + '\'' +
                ", isCommentAllow='" + isCommentAllow + '\'' +
                '}';
    }
}
