/*
 * Carries one record of eighteen string fields through a constructor and a getter and setter pair
 * per field, with no checks or conversion. Every value stays a String, including
 * TOPIC_FOLLOWER_COUNT, TOPIC_POST_COUNT, ACTIVE, IS_LIST and IS_FOLLOWED, so callers that need
 * numbers or flags must parse them themselves. The no-argument constructor leaves every field null
 * until a setter runs.
 */
package com.velraria.cinco.model;

public class ClubsMetaData {
    /**
     * Field names match the accessor names exactly, upper-case spelling included, so a rename must
     * touch the field, the constructor parameter and both accessors together.
     */
    private String TOPIC_ID;
    private String TOPIC_PARENT_ORDER_ID;
    private String TOPIC_PARENT_NAME;
    private String TOPIC_ICON;
    private String TOPIC_COVER_PHOTO;
    private String IS_LIST;
    private String UPDTTM;
    private String CTDTTM;
    private String ACTIVE;
    private String TOPIC_PARENT_CAT_ID;
    private String ORDER_ID;
    private String TOPIC_PARENT_CATEGORY_NAME;
    /**
     * IS_FOLLOWED, like IS_LIST and ACTIVE, is a String rather than a boolean, so callers must
     * compare it against the exact text they expect and must handle null before calling equals on
     * it.
     */
    private String IS_FOLLOWED;
    private String CIRCLE_IMAGE;
    private String TOPIC_NAME;
    /**
     * Counts are kept as text, so a value such as "12" must be parsed by the caller, and
     * Integer.parseInt would throw on a null or non-numeric string.
     */
    private String TOPIC_FOLLOWER_COUNT;
    private String TOPIC_POST_COUNT;
    private String TOPIC_URL;

    /**
     * Takes all eighteen values by position, and all of them are String, so the compiler cannot
     * catch two arguments passed in swapped order.
     */
    public ClubsMetaData(String TOPIC_ID,String TOPIC_PARENT_ORDER_ID, String TOPIC_PARENT_NAME, String TOPIC_ICON,
                         String TOPIC_COVER_PHOTO, String IS_LIST, String UPDTTM, String CTDTTM, String ACTIVE,
                         String TOPIC_PARENT_CAT_ID,String ORDER_ID, String TOPIC_PARENT_CATEGORY_NAME, String IS_FOLLOWED,
                         String CIRCLE_IMAGE, String TOPIC_NAME, String TOPIC_FOLLOWER_COUNT, String TOPIC_POST_COUNT, String topicUrl) {
       this.TOPIC_ID = TOPIC_ID;
       this.TOPIC_PARENT_ORDER_ID = TOPIC_PARENT_ORDER_ID;
       this.TOPIC_PARENT_NAME = TOPIC_PARENT_NAME;
       this.TOPIC_ICON = TOPIC_ICON;
       this.TOPIC_COVER_PHOTO = TOPIC_COVER_PHOTO;
       this.IS_LIST = IS_LIST;
       this.UPDTTM = UPDTTM;
       this.CTDTTM = CTDTTM;
       this.ACTIVE = ACTIVE;
       this.TOPIC_PARENT_CAT_ID = TOPIC_PARENT_CAT_ID;
       this.ORDER_ID = ORDER_ID;
       this.TOPIC_PARENT_CATEGORY_NAME = TOPIC_PARENT_CATEGORY_NAME;
       this.IS_FOLLOWED = IS_FOLLOWED;
       this.CIRCLE_IMAGE = CIRCLE_IMAGE;
       this.TOPIC_NAME = TOPIC_NAME;
       this.TOPIC_FOLLOWER_COUNT = TOPIC_FOLLOWER_COUNT;
       this.TOPIC_POST_COUNT = TOPIC_POST_COUNT;
       // The lowercase parameter topicUrl is the last argument, after TOPIC_POST_COUNT, and it is
       // the only one not named after its field.
       this.TOPIC_URL = topicUrl;
    }

    /**
     * Leaves all fields null, so any getter whose setter has not been called returns null.
     */
    public ClubsMetaData(){

    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    public String getTOPIC_PARENT_ORDER_ID() {
        return TOPIC_PARENT_ORDER_ID;
    }

    public void setTOPIC_PARENT_ORDER_ID(String TOPIC_PARENT_ORDER_ID) {
        this.TOPIC_PARENT_ORDER_ID = TOPIC_PARENT_ORDER_ID;
    }

    public String getTOPIC_PARENT_NAME() {
        return TOPIC_PARENT_NAME;
    }

    public void setTOPIC_PARENT_NAME(String TOPIC_PARENT_NAME) {
        this.TOPIC_PARENT_NAME = TOPIC_PARENT_NAME;
    }

    public String getTOPIC_ICON() {
        return TOPIC_ICON;
    }

    public void setTOPIC_ICON(String TOPIC_ICON) {
        this.TOPIC_ICON = TOPIC_ICON;
    }

    public String getTOPIC_COVER_PHOTO() {
        return TOPIC_COVER_PHOTO;
    }

    public void setTOPIC_COVER_PHOTO(String TOPIC_COVER_PHOTO) {
        this.TOPIC_COVER_PHOTO = TOPIC_COVER_PHOTO;
    }

    public String getIS_LIST() {
        return IS_LIST;
    }

    public void setIS_LIST(String IS_LIST) {
        this.IS_LIST = IS_LIST;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    public String getCTDTTM() {
        return CTDTTM;
    }

    public void setCTDTTM(String CTDTTM) {
        this.CTDTTM = CTDTTM;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getTOPIC_PARENT_CAT_ID() {
        return TOPIC_PARENT_CAT_ID;
    }

    public void setTOPIC_PARENT_CAT_ID(String TOPIC_PARENT_CAT_ID) {
        this.TOPIC_PARENT_CAT_ID = TOPIC_PARENT_CAT_ID;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getTOPIC_PARENT_CATEGORY_NAME() {
        return TOPIC_PARENT_CATEGORY_NAME;
    }

    public void setTOPIC_PARENT_CATEGORY_NAME(String TOPIC_PARENT_CATEGORY_NAME) {
        this.TOPIC_PARENT_CATEGORY_NAME = TOPIC_PARENT_CATEGORY_NAME;
    }

    public String getIS_FOLLOWED() {
        return IS_FOLLOWED;
    }

    public void setIS_FOLLOWED(String IS_FOLLOWED) {
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    public String getCIRCLE_IMAGE() {
        return CIRCLE_IMAGE;
    }

    public void setCIRCLE_IMAGE(String CIRCLE_IMAGE) {
        this.CIRCLE_IMAGE = CIRCLE_IMAGE;
    }

    public String getTOPIC_NAME() {
        return TOPIC_NAME;
    }

    public void setTOPIC_NAME(String TOPIC_NAME) {
        this.TOPIC_NAME = TOPIC_NAME;
    }

    public String getTOPIC_FOLLOWER_COUNT() {
        return TOPIC_FOLLOWER_COUNT;
    }

    public void setTOPIC_FOLLOWER_COUNT(String TOPIC_FOLLOWER_COUNT) {
        this.TOPIC_FOLLOWER_COUNT = TOPIC_FOLLOWER_COUNT;
    }

    public String getTOPIC_POST_COUNT() {
        return TOPIC_POST_COUNT;
    }

    public void setTOPIC_POST_COUNT(String TOPIC_POST_COUNT) {
        this.TOPIC_POST_COUNT = TOPIC_POST_COUNT;
    }

    public String getTOPIC_URL() {
        return TOPIC_URL;
    }

    public void setTOPIC_URL(String TOPIC_URL) {
        this.TOPIC_URL = TOPIC_URL;
    }
}
