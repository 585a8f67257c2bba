/*
 * Holds sixteen string fields describing a circle entry and its per-person state, with a getter
 * and setter for each. No parsing, validation or parceling happens here. The no-arg constructor
 * fills every field with "", while the fourteen-argument constructor takes all but IS_SEEN and
 * CIRCLE_ICON, which it also sets to "".
 */
package com.velraria.cinco.model;

public class VelrariaSeriesCircles {
    /**
     * Every field is a String, including those named for priorities, activity and seen state.
     * Callers must convert or compare these as text, and a setter may store null over the ""
     * default.
     */
    private String CIRCLE_ID;
    private String CIRCLE_TITLE;
    private String CIRCLE_IMAGE;
    private String CIRCLE_TYPE;
    private String CIRCLE_RESOURCE_ID;
    private String ACTION_TYPE;
    private String CIRCLE_DEFAULT_PRIORITY;
    private String CTDTTM;
    private String UPDTTM;
    private String ACTIVE;
    private String CIRCLE_CLUB_ICON;
    private String NJT_CIRCLE_USER_ID;
    private String PERSON_ID;
    private String CIRCLE_USER_PRIORITY;
    private String IS_SEEN;
    private String CIRCLE_ICON;



    /**
     * Sets every field to "", so each getter returns an empty string rather than null until a
     * setter changes it.
     */
    public VelrariaSeriesCircles() {
        CIRCLE_ID = "";
        CIRCLE_TITLE = "";
        CIRCLE_IMAGE = "";
        CIRCLE_TYPE = "";
        CIRCLE_RESOURCE_ID = "";
        ACTION_TYPE = "";
        CIRCLE_DEFAULT_PRIORITY = "";
        CTDTTM = "";
        UPDTTM = "";
        ACTIVE = "";
        CIRCLE_CLUB_ICON = "";
        NJT_CIRCLE_USER_ID = "";
        PERSON_ID = "";
        CIRCLE_USER_PRIORITY = "";
        IS_SEEN="";
        CIRCLE_ICON="";
    }

    /**
     * The parameter order differs from the field order: NJT_CIRCLE_USER_ID, PERSON_ID and
     * CIRCLE_USER_PRIORITY come before CIRCLE_CLUB_ICON, which is last. All fourteen parameters
     * are Strings, so a caller that passes them in field order still compiles but stores values in
     * the wrong fields. Null arguments are kept as given.
     */
    public VelrariaSeriesCircles(String CIRCLE_ID, String CIRCLE_TITLE, String CIRCLE_IMAGE, String CIRCLE_TYPE, String CIRCLE_RESOURCE_ID, String ACTION_TYPE, String CIRCLE_DEFAULT_PRIORITY, String CTDTTM, String UPDTTM, String ACTIVE, String NJT_CIRCLE_USER_ID, String PERSON_ID, String CIRCLE_USER_PRIORITY, String CIRCLE_CLUB_ICON) {
        this.CIRCLE_ID = CIRCLE_ID;
        this.CIRCLE_TITLE = CIRCLE_TITLE;
        this.CIRCLE_IMAGE = CIRCLE_IMAGE;
        this.CIRCLE_TYPE = CIRCLE_TYPE;
        this.CIRCLE_RESOURCE_ID = CIRCLE_RESOURCE_ID;
        this.ACTION_TYPE = ACTION_TYPE;
        this.CIRCLE_DEFAULT_PRIORITY = CIRCLE_DEFAULT_PRIORITY;
        this.CTDTTM = CTDTTM;
        this.UPDTTM = UPDTTM;
        this.ACTIVE = ACTIVE;
        this.NJT_CIRCLE_USER_ID = NJT_CIRCLE_USER_ID;
        this.PERSON_ID = PERSON_ID;
        this.CIRCLE_USER_PRIORITY = CIRCLE_USER_PRIORITY;
        this.CIRCLE_CLUB_ICON = CIRCLE_CLUB_ICON;
        // IS_SEEN and CIRCLE_ICON have no parameter here, so they start as "" and must be set
        // through their setters afterward.
        this.IS_SEEN="";
        this.CIRCLE_ICON="";
    }

    public String getCIRCLE_ID() {
        return CIRCLE_ID;
    }

    public void setCIRCLE_ID(String CIRCLE_ID) {
        this.CIRCLE_ID = CIRCLE_ID;
    }

    public String getCIRCLE_TITLE() {
        return CIRCLE_TITLE;
    }

    public void setCIRCLE_TITLE(String CIRCLE_TITLE) {
        this.CIRCLE_TITLE = CIRCLE_TITLE;
    }

    public String getCIRCLE_IMAGE() {
        return CIRCLE_IMAGE;
    }

    public void setCIRCLE_IMAGE(String CIRCLE_IMAGE) {
        this.CIRCLE_IMAGE = CIRCLE_IMAGE;
    }

    public String getCIRCLE_TYPE() {
        return CIRCLE_TYPE;
    }

    public void setCIRCLE_TYPE(String CIRCLE_TYPE) {
        this.CIRCLE_TYPE = CIRCLE_TYPE;
    }

    public String getCIRCLE_RESOURCE_ID() {
        return CIRCLE_RESOURCE_ID;
    }

    public void setCIRCLE_RESOURCE_ID(String CIRCLE_RESOURCE_ID) {
        this.CIRCLE_RESOURCE_ID = CIRCLE_RESOURCE_ID;
    }

    public String getACTION_TYPE() {
        return ACTION_TYPE;
    }

    public void setACTION_TYPE(String ACTION_TYPE) {
        this.ACTION_TYPE = ACTION_TYPE;
    }

    public String getCIRCLE_DEFAULT_PRIORITY() {
        return CIRCLE_DEFAULT_PRIORITY;
    }

    public void setCIRCLE_DEFAULT_PRIORITY(String CIRCLE_DEFAULT_PRIORITY) {
        this.CIRCLE_DEFAULT_PRIORITY = CIRCLE_DEFAULT_PRIORITY;
    }

    public String getCTDTTM() {
        return CTDTTM;
    }

    public void setCTDTTM(String CTDTTM) {
        this.CTDTTM = CTDTTM;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getNJT_CIRCLE_USER_ID() {
        return NJT_CIRCLE_USER_ID;
    }

    public void setNJT_CIRCLE_USER_ID(String NJT_CIRCLE_USER_ID) {
        this.NJT_CIRCLE_USER_ID = NJT_CIRCLE_USER_ID;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getCIRCLE_USER_PRIORITY() {
        return CIRCLE_USER_PRIORITY;
    }

    public void setCIRCLE_USER_PRIORITY(String CIRCLE_USER_PRIORITY) {
        this.CIRCLE_USER_PRIORITY = CIRCLE_USER_PRIORITY;
    }

    /**
     * CIRCLE_CLUB_ICON is the only icon field the full constructor fills; CIRCLE_ICON is separate
     * and starts empty.
     */
    public String getCIRCLE_CLUB_ICON() {
        return CIRCLE_CLUB_ICON;
    }

    public void setCIRCLE_CLUB_ICON(String CIRCLE_CLUB_ICON) {
        this.CIRCLE_CLUB_ICON = CIRCLE_CLUB_ICON;
    }

    public String getIS_SEEN() {
        return IS_SEEN;
    }

    /**
     * Stores the value as given, with no normalisation, so whatever text or null is passed is
     * exactly what getIS_SEEN returns.
     */
    public void setIS_SEEN(String IS_SEEN) {
        this.IS_SEEN = IS_SEEN;
    }

    public String getCIRCLE_ICON() {
        return CIRCLE_ICON;
    }

    /**
     * Independent of CIRCLE_CLUB_ICON: changing one icon field never touches the other.
     */
    public void setCIRCLE_ICON(String CIRCLE_ICON) {
        this.CIRCLE_ICON = CIRCLE_ICON;
    }
}
