/*
 * Holds one contact record with text fields for identifiers, name, contact value, type, timestamps
 * and status flags, plus an isSent flag and a PHOTO string, and can be stored or passed with Java
 * serialization. Every string starts as "" except REGISTERED_CONTACT_USER_ID, which starts as "0",
 * so an object from the no-arg constructor has no null fields. The full constructor instead takes
 * every value as given, nulls included. toString lists the eleven fields from CONTACT_ID to
 * IS_FOLLOWED_CONTACT.
 */
package com.velraria.cinco.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping fields changes it, and older serialized forms will no longer read back.
 */
public class ServerContactsModel implements Serializable {
    private String CONTACT_ID = "";
    private String CONTACT_NAME = "";
    private String CONTACT_DEFAULT_NAME = "";
    private String CONTACT = "";
    private String CONTACT_TYPE = "";
    private String PERSON_ID = "";
    /**
     * Starts as "0" rather than the "" used by the other strings.
     */
    private String REGISTERED_CONTACT_USER_ID = "0";
    private String CTDTTM = "";
    private String UPDTTM = "";
    private String ACTIVE = "";
    private String IS_FOLLOWED_CONTACT = "";
    /**
     * false until set, and left out of toString.
     */
    private boolean isSent=false;
    
	public boolean isSent() {
		return isSent;
	}

	public void setSent(boolean isSent) {
		this.isSent = isSent;
	}
	/**
	 * Reads PHOTO, which is declared further down; Java allows a field to be used before its
	 * declaration inside methods.
	 */
	public String getPHOTO() {
		return PHOTO;
	}

	public void setPHOTO(String pHOTO) {
		PHOTO = pHOTO;
	}
    /**
     * Starts as "" like most strings here; it is not part of toString.
     */
    private String PHOTO = "";

    /**
     * Keeps every field at its declared default.
     */
    public ServerContactsModel() {
    }

    /**
     * Thirteen values in a fixed order; eleven strings are adjacent, so passing two of them in
     * swapped order still compiles and silently stores them in the wrong fields.
     */
    public ServerContactsModel(String CONTACT_ID, String CONTACT_NAME,
                               String CONTACT_DEFAULT_NAME, String CONTACT,
                               String CONTACT_TYPE, String PERSON_ID,
                               String REGISTERED_CONTACT_USER_ID, String CTDTTM,
                               String UPDTTM, String ACTIVE, String IS_FOLLOWED_CONTACT,boolean isSent,String PHOTO) {
        super();
        // Each argument replaces its default, so a null argument leaves that field null.
        this.CONTACT_ID = CONTACT_ID;
        this.CONTACT_NAME = CONTACT_NAME;
        this.CONTACT_DEFAULT_NAME = CONTACT_DEFAULT_NAME;
        this.CONTACT = CONTACT;
        this.CONTACT_TYPE = CONTACT_TYPE;
        this.PERSON_ID = PERSON_ID;
        this.REGISTERED_CONTACT_USER_ID = REGISTERED_CONTACT_USER_ID;
        this.CTDTTM = CTDTTM;
        this.UPDTTM = UPDTTM;
        this.ACTIVE = ACTIVE;
        this.IS_FOLLOWED_CONTACT = IS_FOLLOWED_CONTACT;
        this.isSent = isSent;
        this.PHOTO=PHOTO;

    }

    public String getCONTACT_ID() {
        return CONTACT_ID;
    }

    public void setCONTACT_ID(String CONTACT_ID) {
        this.CONTACT_ID = CONTACT_ID;
    }

    public String getCONTACT_NAME() {
        return CONTACT_NAME;
    }

    public void setCONTACT_NAME(String CONTACT_NAME) {
        this.CONTACT_NAME = CONTACT_NAME;
    }

    public String getCONTACT_DEFAULT_NAME() {
        return CONTACT_DEFAULT_NAME;
    }

    public void setCONTACT_DEFAULT_NAME(String CONTACT_DEFAULT_NAME) {
        this.CONTACT_DEFAULT_NAME = CONTACT_DEFAULT_NAME;
    }

    public String getCONTACT() {
        return CONTACT;
    }

    public void setCONTACT(String CONTACT) {
        this.CONTACT = CONTACT;
    }

    public String getCONTACT_TYPE() {
        return CONTACT_TYPE;
    }

    public void setCONTACT_TYPE(String CONTACT_TYPE) {
        this.CONTACT_TYPE = CONTACT_TYPE;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getREGISTERED_CONTACT_USER_ID() {
        return REGISTERED_CONTACT_USER_ID;
    }

    public void setREGISTERED_CONTACT_USER_ID(String REGISTERED_CONTACT_USER_ID) {
        this.REGISTERED_CONTACT_USER_ID = REGISTERED_CONTACT_USER_ID;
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

    public String getIS_FOLLOWED_CONTACT() {
        return IS_FOLLOWED_CONTACT;
    }

    public void setIS_FOLLOWED_CONTACT(String IS_FOLLOWED_CONTACT) {
        this.IS_FOLLOWED_CONTACT = IS_FOLLOWED_CONTACT;
    }

    @Override
    public String toString() {
        // Uses the field values directly, so a null field shows as null inside the quotes.
        return "ServerContactsModel{" +
                "CONTACT_ID='" + CONTACT_ID + '\'' +
                ", CONTACT_NAME='" + CONTACT_NAME + '\'' +
                ", CONTACT_DEFAULT_NAME='" + CONTACT_DEFAULT_NAME + '\'' +
                ", CONTACT='" + CONTACT + '\'' +
                ", CONTACT_TYPE='" + CONTACT_TYPE + '\'' +
                ", PERSON_ID='" + PERSON_ID + '\'' +
                ", REGISTERED_CONTACT_USER_ID='" + REGISTERED_CONTACT_USER_ID + '\'' +
                ", CTDTTM='" + CTDTTM + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
                ", IS_FOLLOWED_CONTACT='" + IS_FOLLOWED_CONTACT + '\'' +
                '}';
    }
}
