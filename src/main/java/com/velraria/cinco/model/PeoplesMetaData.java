/*
 * Holds one person's profile and activity values, nearly all as mutable Strings that start empty,
 * and carries them between Android components through the Parcelable contract. A sender calls
 * writeToParcel, which writes 85 strings and one byte in a fixed sequence. CREATOR passes the
 * parcel to the protected constructor, which reads the same values back in that same sequence. The
 * two lists must stay aligned position for position, or values land in the wrong fields. Values
 * outside that sequence come back at their declared defaults, such as the badge data, list type,
 * amounts, rank, streak data, call totals and the checked flag. Getters and setters work alongside
 * the public fields, and hashCode depends on USERID alone.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Values whose names mark them as counts, flags, dates or coordinates are still kept as Strings.
 * Nothing here parses or checks them, so whatever text a caller or the parcel supplies is stored
 * and returned unchanged.
 */
public class PeoplesMetaData implements Parcelable {

    /**
     * These twenty fields are also the first twenty values in the parcel, in exactly this order.
     * Declaration order has no effect on the parcel, but the order of the read and write calls
     * does.
     */
    public String USERID = "", USER_CHECK_LATER_COUNT = "", USER_FEED_COUNT = "", HOME_FEED_COUNT = "", YEAR = "", MONTH = "", USER_TYPE = "", USER_FOLLOWER_COUNT = "", USER_COLLECTION_COUNT = "", USER_CLUB_COUNT = "",
            USER_COLLECTION_FOLLOWING_COUNT = "", USER_TAG_FOLLOWING_COUNT = "", USER_PERSON_FOLLOWING_COUNT = "", IS_SUGGEST = "", WEBSITE = "",
            USER_NOTIFICATION_COUNT = "", USER_READ_NOTIFICATION_COUNT = "", LQ = "", IS_PROFILE_OB_COMPLETED = "", DAY = "";
    /**
     * Public like the first block, so other code can read or assign these directly as well as
     * through the getters; both routes reach the same storage. They fill parcel positions 21 to
     * 30.
     */
    public String USERNAME = "", FIRSTNAME = "", LASTNAME = "", ACCESSCODE = "", ACTIVE = "", DESIGNATION = "", DEPTID = "", ORID = "", SKINPAGE = "", PRODUCT = "";
    /**
     * These nine follow PRODUCT in both the write and the read sequence, at positions 31 to 39.
     */
    public String UPDTTM = "", USER_ID = "", BU_ID = "", ORG_ID = "", PHOTO = "", USER_DESC = "", GENDER = "", DOB = "", ADDRESS = "";
    /**
     * The private fields from here to PORTFOLIO_URL can be reached from outside only through their
     * getters and setters. Inside the class, the parcel code, the 56-argument constructor and
     * toString also touch them, and they keep their declared order in the parcel.
     */
    private String COUNTRY = "", CITY_ID = "", STATE = "", POSTAL_CODE = "", EMAIL1 = "", EMAIL2 = "", QUESTION = "";
    private String ANSWER = "", QUALIFICATION = "", COUNTRY_CODE = "", CITYCODE = "", PHONE = "", MOBILE = "", COMPANY_NAME = "";
    private String REFRENCE = "", IP = "", REGISTER_DATE = "", EMAIL_VERIFICATION_CODE = "", IS_EMAIL_VERIFY = "";
    private String CITY_NAME = "", STATE_ID = "", COUNTRY_ID = "", CITY_LATITUDE = "", CITY_LONGITUDE = "";
    private String GOOGLE_PLACE_UNIQUE_ID = "", STATE_NAME = "", STATE_NAME_SHORT = "", COUNTRY_NAME = "", COUNTRY_NAME_SHORT = "";
    /**
     * The 56-argument constructor sets the first seven of these but leaves INTEREST_TREE,
     * USER_COLLECTION_FOLLOWER_COUNT and USER_SUGGESTION_COUNT as empty strings. INTEREST_TREE is
     * parcelled right after TOTAL_FOLLOWING.
     */
    public String IS_FOLLOWED = "", TOTAL_FOLLOWER = "", TOTAL_PEOPLE_FOLLOWING = "", TOTAL_STORIES = "", TOTAL_COLLECTIONS = "",
            TOTAL_CLUBS = "", TOTAL_FOLLOWING = "", INTEREST_TREE = "", USER_COLLECTION_FOLLOWER_COUNT = "", USER_SUGGESTION_COUNT = "";
    /**
     * These four close the run of 82 plain strings in the parcel, ending at position 82. ROLE, the
     * invitation byte, IS_ACTIVE and TIMEOUT come after them.
     */
    private String TOTAL_NETWORK = "", IS_BLOCKED = "", ADD_METHOD = "", PORTFOLIO_URL = "";
    /**
     * Android finds this static field by name when it rebuilds instances from a parcel. Because
     * createFromParcel only delegates to the protected constructor, the read sequence is kept in
     * one place.
     */
    public static final Creator<PeoplesMetaData> CREATOR = new Creator<PeoplesMetaData>() {
        @Override
        public PeoplesMetaData createFromParcel(Parcel in) {
            // The parcel's read position must sit at the start of a block produced by
            // writeToParcel, because the constructor consumes 85 strings and one byte from that
            // point.
            return new PeoplesMetaData(in);
        }

        @Override
        public PeoplesMetaData[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills it when it unparcels arrays of this type.
            return new PeoplesMetaData[size];
        }
    };

    /**
     * Declared as float, but its setter takes an int, so only whole numbers arrive that way;
     * setIS_BADGES_ASSIGNED(3) stores 3.0f. It is not parcelled, so an unparcelled copy reads 0.0.
     */
    public float IS_BADGES_ASSIGNED = 0;
    /**
     * Starts as an empty ArrayList on every construction path. The setter swaps in the caller's
     * reference, and the list is not parcelled, so an unparcelled copy starts with an empty list
     * again.
     */
    public List<BadgeModel> BADGE_DETAILS = new ArrayList<>();
    /**
     * This field and the amount, rank, view, gift and earning fields below are outside the parcel
     * sequence; after unparcelling they are empty strings whatever the sender held.
     */
    public String TOTAL_AMOUNT = "";
    public String TOTAL_REFERRAL_AMOUNT = "";
    private String RANK = "";
    public String USER_VIDEO_VIEW_COUNT = "";
    public String TOTAL_GIFT_GIVEN = "";
    private String TOTAL_EARNING_AMOUNT = "";

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes badges
     * changes this object's list.
     */
    public List<BadgeModel> getBADGE_DETAILS() {
        return BADGE_DETAILS;
    }

    /**
     * ROLE is declared further down the class; Java lets methods refer to a field declared later
     * in the class body.
     */
    public String getROLE() {
        return ROLE;
    }

    public void setROLE(String ROLE) {
        this.ROLE = ROLE;
    }

    /**
     * A two-value tag that callers set on an instance. Nothing in this class branches on it, and
     * toString prints its name.
     */
    public enum PeopleListType {
        PAID, FREE
    }

    /**
     * Starts as PAID on every construction path, including unparcelling, because it is not part of
     * the parcel.
     */
    public PeopleListType peopleListType = PeopleListType.PAID;

    public PeopleListType getPeopleListType() {
        return peopleListType;
    }

    public void setPeopleListType(PeopleListType peopleListType) {
        this.peopleListType = peopleListType;
    }

    /**
     * Keeps the caller's list reference. Passing null leaves BADGE_DETAILS null, and toString then
     * prints "null" for it.
     */
    public void setBADGE_DETAILS(List<BadgeModel> BADGE_DETAILS) {
        this.BADGE_DETAILS = BADGE_DETAILS;
    }

    /**
     * Returns the float as stored, so a value set through the int setter comes back with a
     * fractional part of zero; 2 is returned as 2.0f.
     */
    public float getIS_BADGES_ASSIGNED() {
        return IS_BADGES_ASSIGNED;
    }

    /**
     * The int widens to float on assignment, and floats hold every integer exactly only up to
     * 16777216. For example, 16777217 is stored as 16777216.0f.
     */
    public void setIS_BADGES_ASSIGNED(int IS_BADGES_ASSIGNED) {
        this.IS_BADGES_ASSIGNED = IS_BADGES_ASSIGNED;
    }

    /**
     * Field initializers run before this body, so every field first takes its declared default.
     * The reads below then overwrite the parcelled ones in the exact sequence writeToParcel used.
     */
    protected PeoplesMetaData(Parcel in) {
        // readString returns null wherever null was written. A field that was null on the sending
        // side comes back null, not as an empty string.
        USERID = in.readString();
        USER_CHECK_LATER_COUNT = in.readString();
        USER_FEED_COUNT = in.readString();
        HOME_FEED_COUNT = in.readString();
        YEAR = in.readString();
        MONTH = in.readString();
        USER_TYPE = in.readString();
        USER_FOLLOWER_COUNT = in.readString();
        USER_COLLECTION_COUNT = in.readString();
        USER_CLUB_COUNT = in.readString();
        USER_COLLECTION_FOLLOWING_COUNT = in.readString();
        USER_TAG_FOLLOWING_COUNT = in.readString();
        USER_PERSON_FOLLOWING_COUNT = in.readString();
        IS_SUGGEST = in.readString();
        WEBSITE = in.readString();
        USER_NOTIFICATION_COUNT = in.readString();
        USER_READ_NOTIFICATION_COUNT = in.readString();
        LQ = in.readString();
        IS_PROFILE_OB_COMPLETED = in.readString();
        DAY = in.readString();
        // The second block starts here at position 21. A read moved by one slot would shift every
        // value after it into the neighbouring field.
        USERNAME = in.readString();
        FIRSTNAME = in.readString();
        LASTNAME = in.readString();
        ACCESSCODE = in.readString();
        ACTIVE = in.readString();
        DESIGNATION = in.readString();
        DEPTID = in.readString();
        ORID = in.readString();
        SKINPAGE = in.readString();
        PRODUCT = in.readString();
        UPDTTM = in.readString();
        USER_ID = in.readString();
        BU_ID = in.readString();
        ORG_ID = in.readString();
        PHOTO = in.readString();
        USER_DESC = in.readString();
        GENDER = in.readString();
        DOB = in.readString();
        ADDRESS = in.readString();
        // From COUNTRY on, the reads fill private fields; their positions, 40 onward, still have
        // to match the writes one for one.
        COUNTRY = in.readString();
        CITY_ID = in.readString();
        STATE = in.readString();
        POSTAL_CODE = in.readString();
        EMAIL1 = in.readString();
        EMAIL2 = in.readString();
        QUESTION = in.readString();
        ANSWER = in.readString();
        QUALIFICATION = in.readString();
        COUNTRY_CODE = in.readString();
        CITYCODE = in.readString();
        PHONE = in.readString();
        MOBILE = in.readString();
        COMPANY_NAME = in.readString();
        REFRENCE = in.readString();
        IP = in.readString();
        REGISTER_DATE = in.readString();
        EMAIL_VERIFICATION_CODE = in.readString();
        IS_EMAIL_VERIFY = in.readString();
        CITY_NAME = in.readString();
        STATE_ID = in.readString();
        COUNTRY_ID = in.readString();
        CITY_LATITUDE = in.readString();
        CITY_LONGITUDE = in.readString();
        GOOGLE_PLACE_UNIQUE_ID = in.readString();
        STATE_NAME = in.readString();
        STATE_NAME_SHORT = in.readString();
        COUNTRY_NAME = in.readString();
        COUNTRY_NAME_SHORT = in.readString();
        // The totals start at position 70; the 56-argument constructor sets these same seven
        // fields, through TOTAL_FOLLOWING, directly.
        IS_FOLLOWED = in.readString();
        TOTAL_FOLLOWER = in.readString();
        TOTAL_PEOPLE_FOLLOWING = in.readString();
        TOTAL_STORIES = in.readString();
        TOTAL_COLLECTIONS = in.readString();
        TOTAL_CLUBS = in.readString();
        TOTAL_FOLLOWING = in.readString();
        // INTEREST_TREE sits between TOTAL_FOLLOWING and USER_COLLECTION_FOLLOWER_COUNT in both
        // the read and the write sequence.
        INTEREST_TREE = in.readString();
        USER_COLLECTION_FOLLOWER_COUNT = in.readString();
        USER_SUGGESTION_COUNT = in.readString();
        TOTAL_NETWORK = in.readString();
        IS_BLOCKED = in.readString();
        ADD_METHOD = in.readString();
        PORTFOLIO_URL = in.readString();
        // ROLE is read as the 83rd string, replacing the "consume" default with whatever the
        // sender held, including null.
        ROLE = in.readString();
        // The flag arrives as one byte. Any nonzero byte reads as true, and the writer only ever
        // sends 1 or 0.
        isInvited = in.readByte() != 0;
        // IS_ACTIVE and TIMEOUT are read last, after the byte, matching the final two writes.
        IS_ACTIVE = in.readString();
        TIMEOUT = in.readString();
    }

    public String getINTEREST_TREE() {
        return INTEREST_TREE;
    }

    public void setINTEREST_TREE(String INTEREST_TREE) {
        this.INTEREST_TREE = INTEREST_TREE;
    }

    /**
     * Leaves every field at its declared default. Strings are empty except TOTAL_STREAK_LOVE,
     * which is "0", and ROLE, which is "consume". isChecked is true, isInvited false and
     * peopleListType PAID, while TOTAL_CALL, EARNING_BADGE_DETAILS and STREAK_DATA are null.
     */
    public PeoplesMetaData() {
    }

    /**
     * Takes 56 Strings by position, so two swapped arguments still compile. The parameter order
     * starts USERID, USERNAME and does not follow the parcel order. The count, date, interest,
     * network and block fields are not among the parameters and stay empty.
     */
    public PeoplesMetaData(String USERID, String USERNAME, String FIRSTNAME, String LASTNAME, String ACCESSCODE, String ACTIVE, String DESIGNATION,
                           String DEPTID, String ORID, String SKINPAGE, String PRODUCT, String UPDTTM, String USER_ID, String BU_ID, String ORG_ID,
                           String PHOTO, String USER_DESC, String GENDER, String DOB, String ADDRESS, String COUNTRY, String CITY_ID, String STATE, String POSTAL_CODE,
                           String EMAIL1, String EMAIL2, String QUESTION, String ANSWER, String QUALIFICATION, String COUNTRY_CODE, String CITYCODE,
                           String PHONE, String MOBILE, String COMPANY_NAME, String REFRENCE, String IP, String REGISTER_DATE, String EMAIL_VERIFICATION_CODE,
                           String IS_EMAIL_VERIFY, String CITY_NAME, String STATE_ID, String COUNTRY_ID, String CITY_LATITUDE, String CITY_LONGITUDE, String GOOGLE_PLACE_UNIQUE_ID,
                           String STATE_NAME, String STATE_NAME_SHORT, String COUNTRY_NAME, String COUNTRY_NAME_SHORT,
                           String IS_FOLLOWED, String TOTAL_FOLLOWER, String TOTAL_PEOPLE_FOLLOWING, String TOTAL_STORIES, String TOTAL_COLLECTIONS,
                           String TOTAL_CLUBS, String TOTAL_FOLLOWING
    ) {
        // Each parameter shadows its field, so the this. prefix is what sends the value to the
        // field. A null argument is stored as null.
        this.USERID = USERID;
        this.USERNAME = USERNAME;
        this.FIRSTNAME = FIRSTNAME;
        this.LASTNAME = LASTNAME;
        this.ACCESSCODE = ACCESSCODE;
        this.ACTIVE = ACTIVE;
        this.DESIGNATION = DESIGNATION;
        this.DEPTID = DEPTID;
        this.ORID = ORID;
        this.SKINPAGE = SKINPAGE;
        this.PRODUCT = PRODUCT;
        this.UPDTTM = UPDTTM;
        this.USER_ID = USER_ID;
        this.BU_ID = BU_ID;
        this.ORG_ID = ORG_ID;
        this.PHOTO = PHOTO;
        this.USER_DESC = USER_DESC;
        this.GENDER = GENDER;
        this.DOB = DOB;
        this.ADDRESS = ADDRESS;
        this.COUNTRY = COUNTRY;
        this.CITY_ID = CITY_ID;
        this.STATE = STATE;
        this.POSTAL_CODE = POSTAL_CODE;
        this.EMAIL1 = EMAIL1;
        this.EMAIL2 = EMAIL2;
        this.QUESTION = QUESTION;
        this.ANSWER = ANSWER;
        this.QUALIFICATION = QUALIFICATION;
        this.COUNTRY_CODE = COUNTRY_CODE;
        this.CITYCODE = CITYCODE;
        this.PHONE = PHONE;
        this.MOBILE = MOBILE;
        this.COMPANY_NAME = COMPANY_NAME;
        this.REFRENCE = REFRENCE;
        this.IP = IP;
        this.REGISTER_DATE = REGISTER_DATE;
        this.EMAIL_VERIFICATION_CODE = EMAIL_VERIFICATION_CODE;
        this.IS_EMAIL_VERIFY = IS_EMAIL_VERIFY;
        this.CITY_NAME = CITY_NAME;
        this.STATE_ID = STATE_ID;
        this.COUNTRY_ID = COUNTRY_ID;
        this.CITY_LATITUDE = CITY_LATITUDE;
        this.CITY_LONGITUDE = CITY_LONGITUDE;
        this.GOOGLE_PLACE_UNIQUE_ID = GOOGLE_PLACE_UNIQUE_ID;
        this.STATE_NAME = STATE_NAME;
        this.STATE_NAME_SHORT = STATE_NAME_SHORT;
        this.COUNTRY_NAME = COUNTRY_NAME;
        this.COUNTRY_NAME_SHORT = COUNTRY_NAME_SHORT;
        this.IS_FOLLOWED = IS_FOLLOWED;
        this.TOTAL_FOLLOWER = TOTAL_FOLLOWER;
        this.TOTAL_PEOPLE_FOLLOWING = TOTAL_PEOPLE_FOLLOWING;
        this.TOTAL_STORIES = TOTAL_STORIES;
        this.TOTAL_COLLECTIONS = TOTAL_COLLECTIONS;
        this.TOTAL_CLUBS = TOTAL_CLUBS;
        this.TOTAL_FOLLOWING = TOTAL_FOLLOWING;
        // ROLE ends as "consume" on this path whatever the arguments are, the same value its
        // initializer gives.
        ROLE = "consume";
    }

    /**
     * Returns the same storage as the public USERID field. hashCode reads the identifier through
     * this getter.
     */
    public String getUSERID() {
        return USERID;
    }

    /**
     * Changing USERID changes hashCode. An instance already held in a hash-based set or map key
     * should be taken out before this call and put back after it.
     */
    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public void setFIRSTNAME(String FIRSTNAME) {
        this.FIRSTNAME = FIRSTNAME;
    }

    public String getLASTNAME() {
        return LASTNAME;
    }

    public void setLASTNAME(String LASTNAME) {
        this.LASTNAME = LASTNAME;
    }

    public String getACCESSCODE() {
        return ACCESSCODE;
    }

    public void setACCESSCODE(String ACCESSCODE) {
        this.ACCESSCODE = ACCESSCODE;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String DEPTID) {
        this.DEPTID = DEPTID;
    }

    public String getORID() {
        return ORID;
    }

    public void setORID(String ORID) {
        this.ORID = ORID;
    }

    public String getSKINPAGE() {
        return SKINPAGE;
    }

    public void setSKINPAGE(String SKINPAGE) {
        this.SKINPAGE = SKINPAGE;
    }

    public String getPRODUCT() {
        return PRODUCT;
    }

    public void setPRODUCT(String PRODUCT) {
        this.PRODUCT = PRODUCT;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    /**
     * USER_ID is a separate field from USERID. Setting one leaves the other unchanged, and only
     * USERID affects hashCode.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getBU_ID() {
        return BU_ID;
    }

    public void setBU_ID(String BU_ID) {
        this.BU_ID = BU_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getUSER_DESC() {
        return USER_DESC;
    }

    public void setUSER_DESC(String USER_DESC) {
        this.USER_DESC = USER_DESC;
    }

    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * COUNTRY is private, so outside callers see it only through this getter; the parcel keeps it
     * at position 40.
     */
    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public void setCITY_ID(String CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getPOSTAL_CODE() {
        return POSTAL_CODE;
    }

    public void setPOSTAL_CODE(String POSTAL_CODE) {
        this.POSTAL_CODE = POSTAL_CODE;
    }

    public String getEMAIL1() {
        return EMAIL1;
    }

    public void setEMAIL1(String EMAIL1) {
        this.EMAIL1 = EMAIL1;
    }

    public String getEMAIL2() {
        return EMAIL2;
    }

    public void setEMAIL2(String EMAIL2) {
        this.EMAIL2 = EMAIL2;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public String getQUALIFICATION() {
        return QUALIFICATION;
    }

    public void setQUALIFICATION(String QUALIFICATION) {
        this.QUALIFICATION = QUALIFICATION;
    }

    public String getCOUNTRY_CODE() {
        return COUNTRY_CODE;
    }

    public void setCOUNTRY_CODE(String COUNTRY_CODE) {
        this.COUNTRY_CODE = COUNTRY_CODE;
    }

    public String getCITYCODE() {
        return CITYCODE;
    }

    public void setCITYCODE(String CITYCODE) {
        this.CITYCODE = CITYCODE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getREFRENCE() {
        return REFRENCE;
    }

    public void setREFRENCE(String REFRENCE) {
        this.REFRENCE = REFRENCE;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getREGISTER_DATE() {
        return REGISTER_DATE;
    }

    public void setREGISTER_DATE(String REGISTER_DATE) {
        this.REGISTER_DATE = REGISTER_DATE;
    }

    public String getEMAIL_VERIFICATION_CODE() {
        return EMAIL_VERIFICATION_CODE;
    }

    public void setEMAIL_VERIFICATION_CODE(String EMAIL_VERIFICATION_CODE) {
        this.EMAIL_VERIFICATION_CODE = EMAIL_VERIFICATION_CODE;
    }

    public String getIS_EMAIL_VERIFY() {
        return IS_EMAIL_VERIFY;
    }

    public void setIS_EMAIL_VERIFY(String IS_EMAIL_VERIFY) {
        this.IS_EMAIL_VERIFY = IS_EMAIL_VERIFY;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
    }

    public String getCOUNTRY_ID() {
        return COUNTRY_ID;
    }

    public void setCOUNTRY_ID(String COUNTRY_ID) {
        this.COUNTRY_ID = COUNTRY_ID;
    }

    public String getCITY_LATITUDE() {
        return CITY_LATITUDE;
    }

    public void setCITY_LATITUDE(String CITY_LATITUDE) {
        this.CITY_LATITUDE = CITY_LATITUDE;
    }

    public String getCITY_LONGITUDE() {
        return CITY_LONGITUDE;
    }

    public void setCITY_LONGITUDE(String CITY_LONGITUDE) {
        this.CITY_LONGITUDE = CITY_LONGITUDE;
    }

    public String getGOOGLE_PLACE_UNIQUE_ID() {
        return GOOGLE_PLACE_UNIQUE_ID;
    }

    public void setGOOGLE_PLACE_UNIQUE_ID(String GOOGLE_PLACE_UNIQUE_ID) {
        this.GOOGLE_PLACE_UNIQUE_ID = GOOGLE_PLACE_UNIQUE_ID;
    }

    public String getSTATE_NAME() {
        return STATE_NAME;
    }

    public void setSTATE_NAME(String STATE_NAME) {
        this.STATE_NAME = STATE_NAME;
    }

    public String getSTATE_NAME_SHORT() {
        return STATE_NAME_SHORT;
    }

    public void setSTATE_NAME_SHORT(String STATE_NAME_SHORT) {
        this.STATE_NAME_SHORT = STATE_NAME_SHORT;
    }

    public String getCOUNTRY_NAME() {
        return COUNTRY_NAME;
    }

    public void setCOUNTRY_NAME(String COUNTRY_NAME) {
        this.COUNTRY_NAME = COUNTRY_NAME;
    }

    public String getCOUNTRY_NAME_SHORT() {
        return COUNTRY_NAME_SHORT;
    }

    public void setCOUNTRY_NAME_SHORT(String COUNTRY_NAME_SHORT) {
        this.COUNTRY_NAME_SHORT = COUNTRY_NAME_SHORT;
    }

    public String getIS_FOLLOWED() {
        return IS_FOLLOWED;
    }

    public void setIS_FOLLOWED(String IS_FOLLOWED) {
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    public String getTOTAL_FOLLOWER() {
        return TOTAL_FOLLOWER;
    }

    public void setTOTAL_FOLLOWER(String TOTAL_FOLLOWER) {
        this.TOTAL_FOLLOWER = TOTAL_FOLLOWER;
    }

    public String getTOTAL_PEOPLE_FOLLOWING() {
        return TOTAL_PEOPLE_FOLLOWING;
    }

    public void setTOTAL_PEOPLE_FOLLOWING(String TOTAL_PEOPLE_FOLLOWING) {
        this.TOTAL_PEOPLE_FOLLOWING = TOTAL_PEOPLE_FOLLOWING;
    }

    public String getTOTAL_STORIES() {
        return TOTAL_STORIES;
    }

    public void setTOTAL_STORIES(String TOTAL_STORIES) {
        this.TOTAL_STORIES = TOTAL_STORIES;
    }

    public String getTOTAL_COLLECTIONS() {
        return TOTAL_COLLECTIONS;
    }

    public void setTOTAL_COLLECTIONS(String TOTAL_COLLECTIONS) {
        this.TOTAL_COLLECTIONS = TOTAL_COLLECTIONS;
    }

    public String getTOTAL_CLUBS() {
        return TOTAL_CLUBS;
    }

    public void setTOTAL_CLUBS(String TOTAL_CLUBS) {
        this.TOTAL_CLUBS = TOTAL_CLUBS;
    }

    public String getTOTAL_FOLLOWING() {
        return TOTAL_FOLLOWING;
    }

    public void setTOTAL_FOLLOWING(String TOTAL_FOLLOWING) {
        this.TOTAL_FOLLOWING = TOTAL_FOLLOWING;
    }

    public String getUSER_CHECK_LATER_COUNT() {
        return USER_CHECK_LATER_COUNT;
    }

    public void setUSER_CHECK_LATER_COUNT(String USER_CHECK_LATER_COUNT) {
        this.USER_CHECK_LATER_COUNT = USER_CHECK_LATER_COUNT;
    }

    public String getUSER_FEED_COUNT() {
        return USER_FEED_COUNT;
    }

    public void setUSER_FEED_COUNT(String USER_FEED_COUNT) {
        this.USER_FEED_COUNT = USER_FEED_COUNT;
    }

    public String getHOME_FEED_COUNT() {
        return HOME_FEED_COUNT;
    }

    public void setHOME_FEED_COUNT(String HOME_FEED_COUNT) {
        this.HOME_FEED_COUNT = HOME_FEED_COUNT;
    }

    public String getUSER_FOLLOWER_COUNT() {
        return USER_FOLLOWER_COUNT;
    }

    public void setUSER_FOLLOWER_COUNT(String USER_FOLLOWER_COUNT) {
        this.USER_FOLLOWER_COUNT = USER_FOLLOWER_COUNT;
    }

    public String getUSER_COLLECTION_COUNT() {
        return USER_COLLECTION_COUNT;
    }

    public void setUSER_COLLECTION_COUNT(String USER_COLLECTION_COUNT) {
        this.USER_COLLECTION_COUNT = USER_COLLECTION_COUNT;
    }

    public String getUSER_CLUB_COUNT() {
        return USER_CLUB_COUNT;
    }

    public void setUSER_CLUB_COUNT(String USER_CLUB_COUNT) {
        this.USER_CLUB_COUNT = USER_CLUB_COUNT;
    }

    public String getUSER_COLLECTION_FOLLOWING_COUNT() {
        return USER_COLLECTION_FOLLOWING_COUNT;
    }

    public void setUSER_COLLECTION_FOLLOWING_COUNT(String USER_COLLECTION_FOLLOWING_COUNT) {
        this.USER_COLLECTION_FOLLOWING_COUNT = USER_COLLECTION_FOLLOWING_COUNT;
    }

    public String getUSER_TAG_FOLLOWING_COUNT() {
        return USER_TAG_FOLLOWING_COUNT;
    }

    public void setUSER_TAG_FOLLOWING_COUNT(String USER_TAG_FOLLOWING_COUNT) {
        this.USER_TAG_FOLLOWING_COUNT = USER_TAG_FOLLOWING_COUNT;
    }

    public String getUSER_PERSON_FOLLOWING_COUNT() {
        return USER_PERSON_FOLLOWING_COUNT;
    }

    public void setUSER_PERSON_FOLLOWING_COUNT(String USER_PERSON_FOLLOWING_COUNT) {
        this.USER_PERSON_FOLLOWING_COUNT = USER_PERSON_FOLLOWING_COUNT;
    }

    public String getUSER_NOTIFICATION_COUNT() {
        return USER_NOTIFICATION_COUNT;
    }

    public void setUSER_NOTIFICATION_COUNT(String USER_NOTIFICATION_COUNT) {
        this.USER_NOTIFICATION_COUNT = USER_NOTIFICATION_COUNT;
    }

    public String getUSER_READ_NOTIFICATION_COUNT() {
        return USER_READ_NOTIFICATION_COUNT;
    }

    public void setUSER_READ_NOTIFICATION_COUNT(String USER_READ_NOTIFICATION_COUNT) {
        this.USER_READ_NOTIFICATION_COUNT = USER_READ_NOTIFICATION_COUNT;
    }

    public String getLQ() {
        return LQ;
    }

    public void setLQ(String LQ) {
        this.LQ = LQ;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public String getMONTH() {
        return MONTH;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public String getIS_PROFILE_OB_COMPLETED() {
        return IS_PROFILE_OB_COMPLETED;
    }

    public void setIS_PROFILE_OB_COMPLETED(String IS_PROFILE_OB_COMPLETED) {
        this.IS_PROFILE_OB_COMPLETED = IS_PROFILE_OB_COMPLETED;
    }

    public String getUSER_COLLECTION_FOLLOWER_COUNT() {
        return USER_COLLECTION_FOLLOWER_COUNT;
    }

    public void setUSER_COLLECTION_FOLLOWER_COUNT(String USER_COLLECTION_FOLLOWER_COUNT) {
        this.USER_COLLECTION_FOLLOWER_COUNT = USER_COLLECTION_FOLLOWER_COUNT;
    }

    public String getUSER_SUGGESTION_COUNT() {
        return USER_SUGGESTION_COUNT;
    }

    public void setUSER_SUGGESTION_COUNT(String USER_SUGGESTION_COUNT) {
        this.USER_SUGGESTION_COUNT = USER_SUGGESTION_COUNT;
    }

    public String getTOTAL_NETWORK() {
        return TOTAL_NETWORK;
    }

    public void setTOTAL_NETWORK(String TOTAL_NETWORK) {
        this.TOTAL_NETWORK = TOTAL_NETWORK;
    }

    public String getIS_SUGGEST() {
        return IS_SUGGEST;
    }

    /**
     * The lower-case parameter does not shadow the field, so the value is stored as given, null
     * included.
     */
    public void setIS_SUGGEST(String is_suggest) {
        this.IS_SUGGEST = is_suggest;
    }

    public String getWEBSITE() {
        return WEBSITE;
    }

    public void setWEBSITE(String WEBSITE) {
        this.WEBSITE = WEBSITE;
    }

    public String getIS_BLOCKED() {
        return IS_BLOCKED;
    }

    public void setIS_BLOCKED(String is_blocked) {
        this.IS_BLOCKED = is_blocked;
    }

    public String getADD_METHOD() {
        return ADD_METHOD;
    }

    public void setADD_METHOD(String ADD_METHOD) {
        this.ADD_METHOD = ADD_METHOD;
    }

    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }

    /**
     * The default role for instances built by the no-argument constructor. The Parcel constructor
     * overwrites it with the parcelled value.
     */
    private String ROLE = "consume";

    /**
     * Starts false. It is parcelled as a single byte after ROLE, and the 56-argument constructor
     * does not set it.
     */
    private boolean isInvited = false;

    /**
     * Boolean accessor in the is-prefix form. The flag is left out of toString, so it does not
     * show in logged output.
     */
    public boolean isInvited() {
        return isInvited;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    /**
     * Returns 0 because writeToParcel writes only strings and one byte, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 82 strings, then ROLE, one byte for isInvited, then IS_ACTIVE and TIMEOUT. A new
     * parcelled field needs a write here and a read at the same position in
     * PeoplesMetaData(Parcel). The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString accepts null and marks it, so the reader gets null back rather than an
        // empty string.
        dest.writeString(USERID);
        dest.writeString(USER_CHECK_LATER_COUNT);
        dest.writeString(USER_FEED_COUNT);
        dest.writeString(HOME_FEED_COUNT);
        dest.writeString(YEAR);
        dest.writeString(MONTH);
        dest.writeString(USER_TYPE);
        dest.writeString(USER_FOLLOWER_COUNT);
        dest.writeString(USER_COLLECTION_COUNT);
        dest.writeString(USER_CLUB_COUNT);
        dest.writeString(USER_COLLECTION_FOLLOWING_COUNT);
        dest.writeString(USER_TAG_FOLLOWING_COUNT);
        dest.writeString(USER_PERSON_FOLLOWING_COUNT);
        dest.writeString(IS_SUGGEST);
        dest.writeString(WEBSITE);
        dest.writeString(USER_NOTIFICATION_COUNT);
        dest.writeString(USER_READ_NOTIFICATION_COUNT);
        dest.writeString(LQ);
        dest.writeString(IS_PROFILE_OB_COMPLETED);
        dest.writeString(DAY);
        dest.writeString(USERNAME);
        dest.writeString(FIRSTNAME);
        dest.writeString(LASTNAME);
        dest.writeString(ACCESSCODE);
        dest.writeString(ACTIVE);
        dest.writeString(DESIGNATION);
        dest.writeString(DEPTID);
        dest.writeString(ORID);
        dest.writeString(SKINPAGE);
        dest.writeString(PRODUCT);
        dest.writeString(UPDTTM);
        dest.writeString(USER_ID);
        dest.writeString(BU_ID);
        dest.writeString(ORG_ID);
        dest.writeString(PHOTO);
        dest.writeString(USER_DESC);
        dest.writeString(GENDER);
        dest.writeString(DOB);
        dest.writeString(ADDRESS);
        dest.writeString(COUNTRY);
        dest.writeString(CITY_ID);
        dest.writeString(STATE);
        dest.writeString(POSTAL_CODE);
        dest.writeString(EMAIL1);
        dest.writeString(EMAIL2);
        dest.writeString(QUESTION);
        dest.writeString(ANSWER);
        dest.writeString(QUALIFICATION);
        dest.writeString(COUNTRY_CODE);
        dest.writeString(CITYCODE);
        dest.writeString(PHONE);
        dest.writeString(MOBILE);
        dest.writeString(COMPANY_NAME);
        dest.writeString(REFRENCE);
        dest.writeString(IP);
        dest.writeString(REGISTER_DATE);
        dest.writeString(EMAIL_VERIFICATION_CODE);
        dest.writeString(IS_EMAIL_VERIFY);
        dest.writeString(CITY_NAME);
        dest.writeString(STATE_ID);
        dest.writeString(COUNTRY_ID);
        dest.writeString(CITY_LATITUDE);
        dest.writeString(CITY_LONGITUDE);
        dest.writeString(GOOGLE_PLACE_UNIQUE_ID);
        dest.writeString(STATE_NAME);
        dest.writeString(STATE_NAME_SHORT);
        dest.writeString(COUNTRY_NAME);
        dest.writeString(COUNTRY_NAME_SHORT);
        dest.writeString(IS_FOLLOWED);
        dest.writeString(TOTAL_FOLLOWER);
        dest.writeString(TOTAL_PEOPLE_FOLLOWING);
        dest.writeString(TOTAL_STORIES);
        dest.writeString(TOTAL_COLLECTIONS);
        dest.writeString(TOTAL_CLUBS);
        dest.writeString(TOTAL_FOLLOWING);
        dest.writeString(INTEREST_TREE);
        dest.writeString(USER_COLLECTION_FOLLOWER_COUNT);
        dest.writeString(USER_SUGGESTION_COUNT);
        dest.writeString(TOTAL_NETWORK);
        dest.writeString(IS_BLOCKED);
        dest.writeString(ADD_METHOD);
        dest.writeString(PORTFOLIO_URL);
        // Must mirror the read order in PeoplesMetaData(Parcel)
        dest.writeString(ROLE);
        // true is written as 1 and false as 0, which the reader's != 0 test maps back exactly.
        dest.writeByte((byte) (isInvited ? 1 : 0));
        dest.writeString(IS_ACTIVE);
        dest.writeString(TIMEOUT);
    }

    /**
     * Prints the parcelled strings in parcel order, then the badge count, the badge list and the
     * list type, and ends with ROLE, IS_ACTIVE and TIMEOUT. isInvited, isChecked and the amount,
     * streak and call fields are left out. Null fields print as null, and the float prints with a
     * decimal, such as 3.0.
     */
    @Override
    public String toString() {
        return "PeoplesMetaData{" +
                "USERID='" + USERID + '\'' +
                ", USER_CHECK_LATER_COUNT='" + USER_CHECK_LATER_COUNT + '\'' +
                ", USER_FEED_COUNT='" + USER_FEED_COUNT + '\'' +
                ", HOME_FEED_COUNT='" + HOME_FEED_COUNT + '\'' +
                ", YEAR='" + YEAR + '\'' +
                ", MONTH='" + MONTH + '\'' +
                ", USER_TYPE='" + USER_TYPE + '\'' +
                ", USER_FOLLOWER_COUNT='" + USER_FOLLOWER_COUNT + '\'' +
                ", USER_COLLECTION_COUNT='" + USER_COLLECTION_COUNT + '\'' +
                ", USER_CLUB_COUNT='" + USER_CLUB_COUNT + '\'' +
                ", USER_COLLECTION_FOLLOWING_COUNT='" + USER_COLLECTION_FOLLOWING_COUNT + '\'' +
                ", USER_TAG_FOLLOWING_COUNT='" + USER_TAG_FOLLOWING_COUNT + '\'' +
                ", USER_PERSON_FOLLOWING_COUNT='" + USER_PERSON_FOLLOWING_COUNT + '\'' +
                ", IS_SUGGEST='" + IS_SUGGEST + '\'' +
                ", WEBSITE='" + WEBSITE + '\'' +
                ", USER_NOTIFICATION_COUNT='" + USER_NOTIFICATION_COUNT + '\'' +
                ", USER_READ_NOTIFICATION_COUNT='" + USER_READ_NOTIFICATION_COUNT + '\'' +
                ", LQ='" + LQ + '\'' +
                ", IS_PROFILE_OB_COMPLETED='" + IS_PROFILE_OB_COMPLETED + '\'' +
                ", DAY='" + DAY + '\'' +
                ", USERNAME='" + USERNAME + '\'' +
                ", FIRSTNAME='" + FIRSTNAME + '\'' +
                ", LASTNAME='" + LASTNAME + '\'' +
                ", ACCESSCODE='" + ACCESSCODE + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
                ", DESIGNATION='" + DESIGNATION + '\'' +
                ", DEPTID='" + DEPTID + '\'' +
                ", ORID='" + ORID + '\'' +
                ", SKINPAGE='" + SKINPAGE + '\'' +
                ", PRODUCT='" + PRODUCT + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
                ", USER_ID='" + USER_ID + '\'' +
                ", BU_ID='" + BU_ID + '\'' +
                ", ORG_ID='" + ORG_ID + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", USER_DESC='" + USER_DESC + '\'' +
                ", GENDER='" + GENDER + '\'' +
                ", DOB='" + DOB + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", CITY_ID='" + CITY_ID + '\'' +
                ", STATE='" + STATE + '\'' +
                ", POSTAL_CODE='" + POSTAL_CODE + '\'' +
                ", EMAIL1='" + EMAIL1 + '\'' +
                ", EMAIL2='" + EMAIL2 + '\'' +
                ", QUESTION='" + QUESTION + '\'' +
                ", ANSWER='" + ANSWER + '\'' +
                ", QUALIFICATION='" + QUALIFICATION + '\'' +
                ", COUNTRY_CODE='" + COUNTRY_CODE + '\'' +
                ", CITYCODE='" + CITYCODE + '\'' +
                ", PHONE='" + PHONE + '\'' +
                ", MOBILE='" + MOBILE + '\'' +
                ", COMPANY_NAME='" + COMPANY_NAME + '\'' +
                ", REFRENCE='" + REFRENCE + '\'' +
                ", IP='" + IP + '\'' +
                ", REGISTER_DATE='" + REGISTER_DATE + '\'' +
                ", EMAIL_VERIFICATION_CODE='" + EMAIL_VERIFICATION_CODE + '\'' +
                ", IS_EMAIL_VERIFY='" + IS_EMAIL_VERIFY + '\'' +
                ", CITY_NAME='" + CITY_NAME + '\'' +
                ", STATE_ID='" + STATE_ID + '\'' +
                ", COUNTRY_ID='" + COUNTRY_ID + '\'' +
                ", CITY_LATITUDE='" + CITY_LATITUDE + '\'' +
                ", CITY_LONGITUDE='" + CITY_LONGITUDE + '\'' +
                ", GOOGLE_PLACE_UNIQUE_ID='" + GOOGLE_PLACE_UNIQUE_ID + '\'' +
                ", STATE_NAME='" + STATE_NAME + '\'' +
                ", STATE_NAME_SHORT='" + STATE_NAME_SHORT + '\'' +
                ", COUNTRY_NAME='" + COUNTRY_NAME + '\'' +
                ", COUNTRY_NAME_SHORT='" + COUNTRY_NAME_SHORT + '\'' +
                ", IS_FOLLOWED='" + IS_FOLLOWED + '\'' +
                ", TOTAL_FOLLOWER='" + TOTAL_FOLLOWER + '\'' +
                ", TOTAL_PEOPLE_FOLLOWING='" + TOTAL_PEOPLE_FOLLOWING + '\'' +
                ", TOTAL_STORIES='" + TOTAL_STORIES + '\'' +
                ", TOTAL_COLLECTIONS='" + TOTAL_COLLECTIONS + '\'' +
                ", TOTAL_CLUBS='" + TOTAL_CLUBS + '\'' +
                ", TOTAL_FOLLOWING='" + TOTAL_FOLLOWING + '\'' +
                ", INTEREST_TREE='" + INTEREST_TREE + '\'' +
                ", USER_COLLECTION_FOLLOWER_COUNT='" + USER_COLLECTION_FOLLOWER_COUNT + '\'' +
                ", USER_SUGGESTION_COUNT='" + USER_SUGGESTION_COUNT + '\'' +
                ", TOTAL_NETWORK='" + TOTAL_NETWORK + '\'' +
                ", IS_BLOCKED='" + IS_BLOCKED + '\'' +
                ", ADD_METHOD='" + ADD_METHOD + '\'' +
                ", PORTFOLIO_URL='" + PORTFOLIO_URL + '\'' +
                ", IS_BADGES_ASSIGNED=" + IS_BADGES_ASSIGNED +
                ", BADGE_DETAILS=" + BADGE_DETAILS +
                ", peopleListType=" + peopleListType +
                ", ROLE='" + ROLE + '\'' +
                ", IS_ACTIVE='" + IS_ACTIVE + '\'' +
                ", TIMEOUT='" + TIMEOUT + '\'' +
                '}';
    }

    /**
     * Not parcelled. This field and the rank, view, gift and earning values nearby exist only on
     * the live object.
     */
    public String getTOTAL_AMOUNT() {
        return TOTAL_AMOUNT;
    }

    public void setTOTAL_AMOUNT(String TOTAL_AMOUNT) {
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

    /**
     * RANK is private and empty by default, and it is not parcelled or printed by toString.
     */
    public String getRANK() {
        return RANK;
    }

    public void setRANK(String RANK) {
        this.RANK = RANK;
    }

    public String getUSER_VIDEO_VIEW_COUNT() {
        return USER_VIDEO_VIEW_COUNT;
    }

    public void setUSER_VIDEO_VIEW_COUNT(String USER_VIDEO_VIEW_COUNT) {
        this.USER_VIDEO_VIEW_COUNT = USER_VIDEO_VIEW_COUNT;
    }

    public String getTOTAL_GIFT_GIVEN() {
        return TOTAL_GIFT_GIVEN;
    }

    public void setTOTAL_GIFT_GIVEN(String TOTAL_GIFT_GIVEN) {
        this.TOTAL_GIFT_GIVEN = TOTAL_GIFT_GIVEN;
    }

    /**
     * TOTAL_EARNING_AMOUNT is private, with this pair as its only outside access; it is empty
     * after unparcelling.
     */
    public String getTOTAL_EARNING_AMOUNT() {
        return TOTAL_EARNING_AMOUNT;
    }

    public void setTOTAL_EARNING_AMOUNT(String TOTAL_EARNING_AMOUNT) {
        this.TOTAL_EARNING_AMOUNT = TOTAL_EARNING_AMOUNT;
    }

    /**
     * Starts true on every path, including unparcelling, because it is not written to the parcel.
     * A caller that relies on false must set it.
     */
    private boolean isChecked = true;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Declared late, but these two are parcelled as the final two strings, after the invitation
     * byte. Both are also printed last by toString.
     */
    public String IS_ACTIVE = "", TIMEOUT = "";

    public String getIS_ACTIVE() {
        return IS_ACTIVE;
    }

    /**
     * Stores the argument as given, null included, and the parcel carries it at the second-to-last
     * string position.
     */
    public void setIS_ACTIVE(String is_active) {
        this.IS_ACTIVE = is_active;
    }

    public String getTIMEOUT() {
        return TIMEOUT;
    }

    public void setTIMEOUT(String timeout) {
        this.TIMEOUT = timeout;
    }

    /**
     * The hash depends only on USERID. Objects.hash wraps it in a one-element array, giving 31 +
     * USERID.hashCode(). An instance with the default empty USERID hashes to 31 + 0 = 31, the same
     * as one whose USERID is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getUSERID());
    }

    /**
     * A plain int that starts at 0. It is not parcelled, so unparcelled copies read 0.
     */
    public int IS_TICKETED_USER = 0;

    /**
     * Of these six, only TOTAL_STREAK_LOVE starts as "0" instead of an empty string. None of the
     * six is parcelled or printed.
     */
    public String TOTAL_VIEWERS = "",
            TOTAL_LIVE = "", TOTAL_TIME_SPENT = "", TOTAL_STREAK = "",
            TOTAL_STREAK_LOVE = "0",
            TOTAL_REFERRERS = "";

    public int getIS_TICKETED_USER() {
        return IS_TICKETED_USER;
    }

    /**
     * Stores any int as given; nothing here limits the value to 0 or 1.
     */
    public void setIS_TICKETED_USER(int IS_TICKETED_USER) {
        this.IS_TICKETED_USER = IS_TICKETED_USER;
    }

    public String getTOTAL_VIEWERS() {
        return TOTAL_VIEWERS;
    }

    public void setTOTAL_VIEWERS(String TOTAL_VIEWERS) {
        this.TOTAL_VIEWERS = TOTAL_VIEWERS;
    }

    public String getTOTAL_LIVE() {
        return TOTAL_LIVE;
    }

    public void setTOTAL_LIVE(String TOTAL_LIVE) {
        this.TOTAL_LIVE = TOTAL_LIVE;
    }

    public String getTOTAL_REFERRAL_AMOUNT() {
        return TOTAL_REFERRAL_AMOUNT;
    }

    public void setTOTAL_REFERRAL_AMOUNT(String TOTAL_REFERRAL_AMOUNT) {
        this.TOTAL_REFERRAL_AMOUNT = TOTAL_REFERRAL_AMOUNT;
    }


    public String getTOTAL_REFERRERS() {
        return TOTAL_REFERRERS;
    }

    public void setTOTAL_REFERRERS(String TOTAL_REFERRERS) {
        this.TOTAL_REFERRERS = TOTAL_REFERRERS;
    }


    /**
     * The time total is kept as text, with no unit or format enforced here. It is not parcelled.
     */
    public String getTOTAL_TIME_SPENT() {
        return TOTAL_TIME_SPENT;
    }

    public void setTOTAL_TIME_SPENT(String TOTAL_TIME_SPENT) {
        this.TOTAL_TIME_SPENT = TOTAL_TIME_SPENT;
    }

    /**
     * May return null, because EARNING_BADGE_DETAILS has no initializer and is not parcelled.
     */
    public EarningBadgeModel getEARNING_BADGE_DETAILS() {
        return EARNING_BADGE_DETAILS;
    }

    public void setEARNING_BADGE_DETAILS(EarningBadgeModel EARNING_BADGE_DETAILS) {
        this.EARNING_BADGE_DETAILS = EARNING_BADGE_DETAILS;
    }

    /**
     * Declared below its accessors and null by default; setting it does not touch the
     * BADGE_DETAILS list or the badge count.
     */
    public EarningBadgeModel EARNING_BADGE_DETAILS;

    /**
     * Returns the plain streak text; it is independent of the STREAK_DATA object and is not kept
     * in step with it.
     */
    public String getTOTAL_STREAK() {
        return TOTAL_STREAK;
    }

    public void setTOTAL_STREAK(String TOTAL_STREAK) {
        this.TOTAL_STREAK = TOTAL_STREAK;
    }

    /**
     * Has no initializer, so it stays null until setSTREAK_DATA is called. It is not parcelled or
     * printed by toString.
     */
    public StreakData STREAK_DATA;

    public StreakData getSTREAK_DATA() {
        return STREAK_DATA;
    }

    public void setSTREAK_DATA(StreakData STREAK_DATA) {
        this.STREAK_DATA = STREAK_DATA;
    }

    /**
     * Returns "0" on a new instance, unlike the empty strings of the neighbouring totals.
     */
    public String getTOTAL_STREAK_LOVE() {
        return TOTAL_STREAK_LOVE;
    }

    public void setTOTAL_STREAK_LOVE(String TOTAL_STREAK_LOVE) {
        this.TOTAL_STREAK_LOVE = TOTAL_STREAK_LOVE;
    }

    /**
     * Empty by default and outside both the parcel and toString.
     */
    public String WINNER_PRICE = "";

    public String getWINNER_PRICE() {
        return WINNER_PRICE;
    }

    public void setWINNER_PRICE(String WINNER_PRICE) {
        this.WINNER_PRICE = WINNER_PRICE;
    }

    /**
     * Unlike most strings here, TOTAL_CALL has no initializer and starts null, so reading it
     * before a set gives null rather than an empty string.
     */
    public String TOTAL_CALL;
    /**
     * A double primitive that is 0.0 by default. It is not parcelled, so an unparcelled copy
     * reports 0.0.
     */
    public double TOTAL_CALL_REVENUE;

    public String getTOTAL_CALL() {
        return TOTAL_CALL;
    }

    public void setTOTAL_CALL(String TOTAL_CALL) {
        this.TOTAL_CALL = TOTAL_CALL;
    }

    public double getTOTAL_CALL_REVENUE() {
        return TOTAL_CALL_REVENUE;
    }

    /**
     * Stores the double as given, including negative values and NaN, since nothing checks the
     * range.
     */
    public void setTOTAL_CALL_REVENUE(double TOTAL_CALL_REVENUE) {
        this.TOTAL_CALL_REVENUE = TOTAL_CALL_REVENUE;
    }
}
