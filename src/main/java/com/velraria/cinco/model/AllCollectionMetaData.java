/*
 * Plain holder for one collection's id, name, photograph, active flag, URL and person id, all
 * stored as strings with getters and setters and no validation.
 */
package com.velraria.cinco.model;

public class AllCollectionMetaData {

    private String COLLECTION_ID;
    private String COLLECTION_NAME;
    private String COLLECTION_PHOTOGRAPH;
    /**
     * ACTIVE is free text, so callers decide which value counts as active.
     */
    private String ACTIVE;
    private String COLLECTION_URL;
    private String PERSON_ID;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public AllCollectionMetaData() {

    }

    /**
     * Sets five fields; PERSON_ID stays null until setPERSON_ID is called.
     */
    public AllCollectionMetaData(String COLLECTION_ID, String COLLECTION_NAME, String COLLECTION_PHOTOGRAPH, String ACTIVE, String COLLECTION_URL) {
        this.COLLECTION_ID = COLLECTION_ID;
        this.COLLECTION_NAME = COLLECTION_NAME;
        this.COLLECTION_PHOTOGRAPH = COLLECTION_PHOTOGRAPH;
        this.ACTIVE = ACTIVE;
        this.COLLECTION_URL = COLLECTION_URL;
    }

    public String getCOLLECTION_ID() {
        return COLLECTION_ID;
    }

    public void setCOLLECTION_ID(String COLLECTION_ID) {
        this.COLLECTION_ID = COLLECTION_ID;
    }

    public String getCOLLECTION_NAME() {
        return COLLECTION_NAME;
    }

    public void setCOLLECTION_NAME(String COLLECTION_NAME) {
        this.COLLECTION_NAME = COLLECTION_NAME;
    }

    public String getCOLLECTION_PHOTOGRAPH() {
        return COLLECTION_PHOTOGRAPH;
    }

    public void setCOLLECTION_PHOTOGRAPH(String COLLECTION_PHOTOGRAPH) {
        this.COLLECTION_PHOTOGRAPH = COLLECTION_PHOTOGRAPH;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getCOLLECTION_URL() {
        return COLLECTION_URL;
    }

    public void setCOLLECTION_URL(String COLLECTION_URL) {
        this.COLLECTION_URL = COLLECTION_URL;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }
}
