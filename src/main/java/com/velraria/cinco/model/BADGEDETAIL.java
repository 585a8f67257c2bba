/*
 * Maps a JSON badge object onto eleven string fields through Gson SerializedName keys and exposes
 * each one through a getter and setter. Gson binds by field using the annotated key, so the
 * m-prefixed field names and the accessor names play no part in parsing.
 */
package com.velraria.cinco.model;

import com.google.gson.annotations.SerializedName;

public class BADGEDETAIL {
    /**
     * Changing a SerializedName value changes which JSON key fills the field. Renaming the Java
     * field alone leaves parsing unchanged.
     */
    @SerializedName("APPROVAL")
private String mAPPROVAL;
    @SerializedName("BADGE_CATEGORY")
private String mBADGECATEGORY;
    @SerializedName("BADGE_DESC")
private String mBADGEDESC;
    @SerializedName("BADGE_ICON")
private String mBADGEICON;
    @SerializedName("BADGE_ID")
private String mBADGEID;
    @SerializedName("BADGE_NAME")
private String mBADGENAME;
    @SerializedName("BADGE_TYPE")
private String mBADGETYPE;
    @SerializedName("CREATOR_LEVEL")
private String mCREATORLEVEL;
    @SerializedName("LIVE_PER_MONTH")
private String mLIVEPERMONTH;
    /**
     * Like every field here, this is a String. Gson's string adapter also accepts a JSON number or
     * boolean and stores its text form, so 1500 becomes "1500".
     */
    @SerializedName("MONTHLY_EARNING")
private String mMONTHLYEARNING;
    @SerializedName("PRICE_FOR_LIVE")
private String mPRICEFORLIVE;

    /**
     * Unlike the other accessors, this pair keeps the m prefix in its name, so callers must use
     * getmMONTHLYEARNING and setmMONTHLYEARNING.
     */
    public String getmMONTHLYEARNING() {
        return mMONTHLYEARNING;
    }

    public void setmMONTHLYEARNING(String mMONTHLYEARNING) {
        this.mMONTHLYEARNING = mMONTHLYEARNING;
    }

    public String getAPPROVAL() {
        return mAPPROVAL;
    }

    public void setAPPROVAL(String aPPROVAL) {
        mAPPROVAL = aPPROVAL;
    }

    public String getBADGECATEGORY() {
        return mBADGECATEGORY;
    }

    public void setBADGECATEGORY(String bADGECATEGORY) {
        mBADGECATEGORY = bADGECATEGORY;
    }

    public String getBADGEDESC() {
        return mBADGEDESC;
    }

    public void setBADGEDESC(String bADGEDESC) {
        mBADGEDESC = bADGEDESC;
    }

    public String getBADGEICON() {
        return mBADGEICON;
    }

    public void setBADGEICON(String bADGEICON) {
        mBADGEICON = bADGEICON;
    }

    public String getBADGEID() {
        return mBADGEID;
    }

    public void setBADGEID(String bADGEID) {
        mBADGEID = bADGEID;
    }

    public String getBADGENAME() {
        return mBADGENAME;
    }

    public void setBADGENAME(String bADGENAME) {
        mBADGENAME = bADGENAME;
    }

    public String getBADGETYPE() {
        return mBADGETYPE;
    }

    public void setBADGETYPE(String bADGETYPE) {
        mBADGETYPE = bADGETYPE;
    }

    public String getCREATORLEVEL() {
        return mCREATORLEVEL;
    }

    public void setCREATORLEVEL(String cREATORLEVEL) {
        mCREATORLEVEL = cREATORLEVEL;
    }

    public String getLIVEPERMONTH() {
        return mLIVEPERMONTH;
    }

    public void setLIVEPERMONTH(String lIVEPERMONTH) {
        mLIVEPERMONTH = lIVEPERMONTH;
    }

    public String getPRICEFORLIVE() {
        return mPRICEFORLIVE;
    }

    public void setPRICEFORLIVE(String pRICEFORLIVE) {
        mPRICEFORLIVE = pRICEFORLIVE;
    }
}
