/*
 * Holds one mixer audio record as string fields plus a selection flag, built either empty or from
 * every field at once. No method here checks, parses or converts a value: each setter stores what
 * it is given and each getter returns it unchanged, so callers decide the format of every field.
 */
package com.velraria.cinco.model;

public class PodcastMixerAudioModel {

    private String MUSIC_ID;
    private String MUSIC_URL;
    private String MUSIC_NAME;
    private String MUSIC_THUMB_URL;
    private String MUSIC_FORMAT;
    private String CTDTTM;
    private String UPDTTM;
    /**
     * Kept as a String rather than a boolean, so whatever text a caller stores is returned as-is.
     */
    private String ACTIVE;
    /**
     * Defaults to an empty string instead of null, so an object made with the no-argument
     * constructor reads "" here until set.
     */
    private String LOCAL_URI = "";
    /**
     * Starts false for objects built with the no-argument constructor.
     */
    private boolean IS_SELECTED = false;

    /**
     * Leaves every String field except LOCAL_URI null until its setter runs.
     */
    public PodcastMixerAudioModel() {
    }

    /**
     * Copies each argument as given, so passing null for LOCAL_URI replaces the empty-string
     * default.
     */
    public PodcastMixerAudioModel(String MUSIC_ID, String MUSIC_URL, String MUSIC_NAME, String MUSIC_THUMB_URL, String MUSIC_FORMAT, String CTDTTM, String UPDTTM, String ACTIVE,String LOCAL_URI,boolean IS_SELECTED) {
        this.MUSIC_ID = MUSIC_ID;
        this.MUSIC_URL = MUSIC_URL;
        this.MUSIC_NAME = MUSIC_NAME;
        this.MUSIC_THUMB_URL = MUSIC_THUMB_URL;
        this.MUSIC_FORMAT = MUSIC_FORMAT;
        this.CTDTTM = CTDTTM;
        this.UPDTTM = UPDTTM;
        this.ACTIVE = ACTIVE;
        this.LOCAL_URI=LOCAL_URI;
        this.IS_SELECTED=IS_SELECTED;
    }

    public boolean isIS_SELECTED() {
        return IS_SELECTED;
    }

    public void setIS_SELECTED(boolean IS_SELECTED) {
        this.IS_SELECTED = IS_SELECTED;
    }

    public String getLOCAL_URI() {
        return LOCAL_URI;
    }

    public void setLOCAL_URI(String LOCAL_URI) {
        this.LOCAL_URI = LOCAL_URI;
    }

    public String getMUSIC_ID() {
        return MUSIC_ID;
    }

    public void setMUSIC_ID(String MUSIC_ID) {
        this.MUSIC_ID = MUSIC_ID;
    }

    public String getMUSIC_URL() {
        return MUSIC_URL;
    }

    public void setMUSIC_URL(String MUSIC_URL) {
        this.MUSIC_URL = MUSIC_URL;
    }

    public String getMUSIC_NAME() {
        return MUSIC_NAME;
    }

    public void setMUSIC_NAME(String MUSIC_NAME) {
        this.MUSIC_NAME = MUSIC_NAME;
    }

    public String getMUSIC_THUMB_URL() {
        return MUSIC_THUMB_URL;
    }

    public void setMUSIC_THUMB_URL(String MUSIC_THUMB_URL) {
        this.MUSIC_THUMB_URL = MUSIC_THUMB_URL;
    }

    public String getMUSIC_FORMAT() {
        return MUSIC_FORMAT;
    }

    public void setMUSIC_FORMAT(String MUSIC_FORMAT) {
        this.MUSIC_FORMAT = MUSIC_FORMAT;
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
}
