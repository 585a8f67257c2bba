/*
 * Holds one challenge record together with the profile, counters and location of a person attached
 * to it, as a mutable bean that also extends BaseItem and can be serialized. Every scalar value is
 * a String, including counts, coordinates, dates and flags, so any parsing or checking falls to
 * the code that reads it. An instance is filled in one of two ways: through the 44-argument
 * constructor, or through the empty or view-type constructor followed by setters. The two lists,
 * the flags, STATUS, TIME_LEFT, the header-video fields and both URL fields can only be filled
 * through setters. toString prints every field, so it shows which of the two paths left a field
 * unset.
 */
package com.velraria.cinco.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class declares no serialVersionUID, Java derives one from its members, so adding,
 * removing or renaming any member changes it. Serializing a non-empty list field also requires its
 * element objects to be serializable.
 */
public class ChallengesModelData extends BaseItem implements Serializable {

    /**
     * Runs BaseItem's no-argument constructor and sets no fields here, so every String starts as
     * null and both lists start empty; the caller then fills it through setters.
     */
    public ChallengesModelData() {
    }

    /**
     * The only constructor that hands a view type to BaseItem; all fields of this class stay at
     * their defaults, exactly as in the empty constructor.
     */
    public ChallengesModelData(int viewType) {
        super(viewType);
    }

    /**
     * These values are kept exactly as given; nothing here trims, validates or converts them.
     */
    private String CHALLENGE_ID;
    private String CHALLENGE_NAME;
    private String CHALLENGE_HEADER_IMG;
    /**
     * Start and end times are plain text, so this class neither parses them nor checks that the
     * end comes after the start.
     */
    private String CHALLENGE_START_DATETIME;
    private String CHALLENGE_END_DATETIME;
    /**
     * PERSON_ID and USERID are separate fields filled from separate arguments, and nothing in this
     * class keeps them equal.
     */
    private String PERSON_ID;
    /**
     * Totals are text, not numbers: "12" and a non-numeric value are stored alike, and a reader
     * that parses them must handle null or bad input itself.
     */
    private String TOTAL_LOVE;
    private String TOTAL_STORIES;
    private String TOTAL_INTERESTS;
    private String HASHTAGS;
    private String CHALLENGE_DETAIL;
    private String PRIZE_DETAIL;
    private String TNC;
    private String CTDTTM;
    private String UPDTTM;
    private String ACTIVE;
    /**
     * From USERID through USER_PERSON_FOLLOWING_COUNT the fields form one person's profile, and
     * the counters are text like the totals above.
     */
    private String USERID;
    private String FIRSTNAME;
    private String LASTNAME;
    private String PHOTO;
    private String USER_DESC;
    private String GENDER;
    private String DOB;
    private String ADDRESS;
    private String HOME_FEED_COUNT;
    private String USER_FEED_COUNT;
    private String USER_CHECK_LATER_COUNT;
    private String USER_FOLLOWER_COUNT;
    private String USER_COLLECTION_COUNT;
    private String USER_CLUB_COUNT;
    private String USER_COLLECTION_FOLLOWING_COUNT;
    private String USER_TAG_FOLLOWING_COUNT;
    private String USER_PERSON_FOLLOWING_COUNT;
    /**
     * From CITY_ID through COUNTRY_NAME_SHORT the fields hold location data, each level keeping an
     * id, a name and sometimes a short name.
     */
    private String CITY_ID;
    private String CITY_NAME;
    /**
     * Keeping coordinates as text means a value such as "12.9716" is stored character for
     * character, with no floating-point rounding in this class.
     */
    private String CITY_LATITUDE;
    private String CITY_LONGITUDE;
    private String GOOGLE_PLACE_UNIQUE_ID;
    private String STATE_ID;
    private String STATE_NAME;
    private String STATE_NAME_SHORT;
    private String COUNTRY_ID;
    private String COUNTRY_NAME;
    private String COUNTRY_NAME_SHORT;
    /**
     * Both lists start as empty ArrayLists, so their getters return a usable list until a setter
     * replaces it, possibly with null.
     */
    private List<InterestTagChallangesModel> INTEREST_TAG = new ArrayList<>();
    private List<InspirationsDataModel> INSPIRATIONS = new ArrayList<>();
    /**
     * Flags are Strings rather than booleans; the values that count as set are decided by the code
     * that reads them, not here.
     */
    private String IS_INSPIRATION;
    private String IS_WINNER;
    private String IS_TNC;
    private String IS_PRIZE;
    private String IS_TOP;
    private String IS_LATEST;
    /**
     * STATUS and TIME_LEFT are absent from the long constructor and stay null until their setters
     * run.
     */
    private String STATUS;
    private String TIME_LEFT;
    /**
     * The header video and its flag sit beside CHALLENGE_HEADER_IMG in toString, but like the URL
     * fields below they are set only by setters.
     */
    private String CHALLENGE_HEADER_VIDEO;
    private String IS_CHALLENGE_HEADER_VIDEO;
    private String PORTFOLIO_URL;
    private String CHALLENGE_URL;

    /**
     * All 44 parameters are Strings, so swapping two arguments still compiles and silently stores
     * each value in the wrong field; callers must keep this exact order. No super call is written,
     * so BaseItem's no-argument constructor runs. The 14 fields not listed here keep their
     * defaults: null, or an empty list for the two list fields.
     */
    public ChallengesModelData(String CHALLENGE_ID, String CHALLENGE_NAME, String CHALLENGE_HEADER_IMG,
                               String CHALLENGE_START_DATETIME, String CHALLENGE_END_DATETIME, String PERSON_ID,
                               String TOTAL_LOVE, String TOTAL_STORIES, String TOTAL_INTERESTS, String HASHTAGS,
                               String CHALLENGE_DETAIL, String PRIZE_DETAIL, String TNC, String CTDTTM, String UPDTTM,
                               String ACTIVE, String USERID, String FIRSTNAME, String LASTNAME, String PHOTO,
                               String USER_DESC, String GENDER, String DOB, String ADDRESS, String HOME_FEED_COUNT,
                               String USER_FEED_COUNT, String USER_CHECK_LATER_COUNT, String USER_FOLLOWER_COUNT,
                               String USER_COLLECTION_COUNT, String USER_CLUB_COUNT,
                               String USER_COLLECTION_FOLLOWING_COUNT, String USER_TAG_FOLLOWING_COUNT,
                               String USER_PERSON_FOLLOWING_COUNT, String CITY_ID, String CITY_NAME, String CITY_LATITUDE,
                               String CITY_LONGITUDE, String GOOGLE_PLACE_UNIQUE_ID, String STATE_ID, String STATE_NAME,
                               String STATE_NAME_SHORT, String COUNTRY_ID, String COUNTRY_NAME,
                               String COUNTRY_NAME_SHORT) {
        // Every parameter shadows the field with the same name, so the this. qualifier is what
        // makes each line store into the field instead of reassigning the parameter.
        this.CHALLENGE_ID = CHALLENGE_ID;
        this.CHALLENGE_NAME = CHALLENGE_NAME;
        this.CHALLENGE_HEADER_IMG = CHALLENGE_HEADER_IMG;
        this.CHALLENGE_START_DATETIME = CHALLENGE_START_DATETIME;
        this.CHALLENGE_END_DATETIME = CHALLENGE_END_DATETIME;
        this.PERSON_ID = PERSON_ID;
        this.TOTAL_LOVE = TOTAL_LOVE;
        this.TOTAL_STORIES = TOTAL_STORIES;
        this.TOTAL_INTERESTS = TOTAL_INTERESTS;
        this.HASHTAGS = HASHTAGS;
        this.CHALLENGE_DETAIL = CHALLENGE_DETAIL;
        this.PRIZE_DETAIL = PRIZE_DETAIL;
        this.TNC = TNC;
        this.CTDTTM = CTDTTM;
        this.UPDTTM = UPDTTM;
        this.ACTIVE = ACTIVE;
        this.USERID = USERID;
        this.FIRSTNAME = FIRSTNAME;
        this.LASTNAME = LASTNAME;
        this.PHOTO = PHOTO;
        this.USER_DESC = USER_DESC;
        this.GENDER = GENDER;
        this.DOB = DOB;
        this.ADDRESS = ADDRESS;
        this.HOME_FEED_COUNT = HOME_FEED_COUNT;
        this.USER_FEED_COUNT = USER_FEED_COUNT;
        this.USER_CHECK_LATER_COUNT = USER_CHECK_LATER_COUNT;
        this.USER_FOLLOWER_COUNT = USER_FOLLOWER_COUNT;
        this.USER_COLLECTION_COUNT = USER_COLLECTION_COUNT;
        this.USER_CLUB_COUNT = USER_CLUB_COUNT;
        this.USER_COLLECTION_FOLLOWING_COUNT = USER_COLLECTION_FOLLOWING_COUNT;
        this.USER_TAG_FOLLOWING_COUNT = USER_TAG_FOLLOWING_COUNT;
        this.USER_PERSON_FOLLOWING_COUNT = USER_PERSON_FOLLOWING_COUNT;
        this.CITY_ID = CITY_ID;
        this.CITY_NAME = CITY_NAME;
        this.CITY_LATITUDE = CITY_LATITUDE;
        this.CITY_LONGITUDE = CITY_LONGITUDE;
        this.GOOGLE_PLACE_UNIQUE_ID = GOOGLE_PLACE_UNIQUE_ID;
        this.STATE_ID = STATE_ID;
        this.STATE_NAME = STATE_NAME;
        this.STATE_NAME_SHORT = STATE_NAME_SHORT;
        this.COUNTRY_ID = COUNTRY_ID;
        this.COUNTRY_NAME = COUNTRY_NAME;
        this.COUNTRY_NAME_SHORT = COUNTRY_NAME_SHORT;

    }

    /**
     * Returns null for any object built through a constructor until setSTATUS is called, since no
     * constructor sets it.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Like STATUS, this is set only through its setter and read back unchanged.
     */
    public String getTIME_LEFT() {
        return TIME_LEFT;
    }

    public void setTIME_LEFT(String TIME_LEFT) {
        this.TIME_LEFT = TIME_LEFT;
    }

    /**
     * Returns the id exactly as stored; with the empty or view-type constructor it stays null
     * until setCHALLENGE_ID runs.
     */
    public String getCHALLENGE_ID() {
        return CHALLENGE_ID;
    }

    /**
     * Like every setter here, this stores the given reference as is, null included, with no
     * checks.
     */
    public void setCHALLENGE_ID(String CHALLENGE_ID) {
        this.CHALLENGE_ID = CHALLENGE_ID;
    }

    public String getCHALLENGE_NAME() {
        return CHALLENGE_NAME;
    }

    public void setCHALLENGE_NAME(String CHALLENGE_NAME) {
        this.CHALLENGE_NAME = CHALLENGE_NAME;
    }

    public String getCHALLENGE_HEADER_IMG() {
        return CHALLENGE_HEADER_IMG;
    }

    public void setCHALLENGE_HEADER_IMG(String CHALLENGE_HEADER_IMG) {
        this.CHALLENGE_HEADER_IMG = CHALLENGE_HEADER_IMG;
    }

    public String getCHALLENGE_START_DATETIME() {
        return CHALLENGE_START_DATETIME;
    }

    public void setCHALLENGE_START_DATETIME(String CHALLENGE_START_DATETIME) {
        this.CHALLENGE_START_DATETIME = CHALLENGE_START_DATETIME;
    }

    public String getCHALLENGE_END_DATETIME() {
        return CHALLENGE_END_DATETIME;
    }

    public void setCHALLENGE_END_DATETIME(String CHALLENGE_END_DATETIME) {
        this.CHALLENGE_END_DATETIME = CHALLENGE_END_DATETIME;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    /**
     * Hands back the total as text; a reader that needs a number must parse it and decide what to
     * do with null or malformed input.
     */
    public String getTOTAL_LOVE() {
        return TOTAL_LOVE;
    }

    public void setTOTAL_LOVE(String TOTAL_LOVE) {
        this.TOTAL_LOVE = TOTAL_LOVE;
    }

    public String getTOTAL_STORIES() {
        return TOTAL_STORIES;
    }

    public void setTOTAL_STORIES(String TOTAL_STORIES) {
        this.TOTAL_STORIES = TOTAL_STORIES;
    }

    public String getTOTAL_INTERESTS() {
        return TOTAL_INTERESTS;
    }

    public void setTOTAL_INTERESTS(String TOTAL_INTERESTS) {
        this.TOTAL_INTERESTS = TOTAL_INTERESTS;
    }

    public String getHASHTAGS() {
        return HASHTAGS;
    }

    public void setHASHTAGS(String HASHTAGS) {
        this.HASHTAGS = HASHTAGS;
    }

    public String getCHALLENGE_DETAIL() {
        return CHALLENGE_DETAIL;
    }

    public void setCHALLENGE_DETAIL(String CHALLENGE_DETAIL) {
        this.CHALLENGE_DETAIL = CHALLENGE_DETAIL;
    }

    public String getPRIZE_DETAIL() {
        return PRIZE_DETAIL;
    }

    public void setPRIZE_DETAIL(String PRIZE_DETAIL) {
        this.PRIZE_DETAIL = PRIZE_DETAIL;
    }

    public String getTNC() {
        return TNC;
    }

    public void setTNC(String TNC) {
        this.TNC = TNC;
    }

    /**
     * Returns CTDTTM as the raw stored text; no date parsing takes place in this class.
     */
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

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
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

    /**
     * DOB is returned as text in whatever format was stored, with no date handling here.
     */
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

    public String getHOME_FEED_COUNT() {
        return HOME_FEED_COUNT;
    }

    public void setHOME_FEED_COUNT(String HOME_FEED_COUNT) {
        this.HOME_FEED_COUNT = HOME_FEED_COUNT;
    }

    public String getUSER_FEED_COUNT() {
        return USER_FEED_COUNT;
    }

    public void setUSER_FEED_COUNT(String USER_FEED_COUNT) {
        this.USER_FEED_COUNT = USER_FEED_COUNT;
    }

    public String getUSER_CHECK_LATER_COUNT() {
        return USER_CHECK_LATER_COUNT;
    }

    public void setUSER_CHECK_LATER_COUNT(String USER_CHECK_LATER_COUNT) {
        this.USER_CHECK_LATER_COUNT = USER_CHECK_LATER_COUNT;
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

    public String getCITY_ID() {
        return CITY_ID;
    }

    public void setCITY_ID(String CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    /**
     * Returns the latitude text unchanged; turning it into a number is left to the caller.
     */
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

    public String getSTATE_ID() {
        return STATE_ID;
    }

    public void setSTATE_ID(String STATE_ID) {
        this.STATE_ID = STATE_ID;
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

    public String getCOUNTRY_ID() {
        return COUNTRY_ID;
    }

    public void setCOUNTRY_ID(String COUNTRY_ID) {
        this.COUNTRY_ID = COUNTRY_ID;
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

    /**
     * Returns the live list, not a copy, so adding to or clearing it changes this object's data
     * directly.
     */
    public List<InterestTagChallangesModel> getINTEREST_TAG() {
        return INTEREST_TAG;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here. Passing
     * null replaces the empty default, and later getters then return null.
     */
    public void setINTEREST_TAG(List<InterestTagChallangesModel> INTEREST_TAG) {
        this.INTEREST_TAG = INTEREST_TAG;
    }

    /**
     * Hands back the live INSPIRATIONS list; changes made through it alter this object's data.
     */
    public List<InspirationsDataModel> getINSPIRATIONS() {
        return INSPIRATIONS;
    }

    /**
     * Keeps the caller's list itself, so this object and the caller share it from then on; null is
     * accepted.
     */
    public void setINSPIRATIONS(List<InspirationsDataModel> INSPIRATIONS) {
        this.INSPIRATIONS = INSPIRATIONS;
    }

    /**
     * Returns the flag text unchanged; it stays null unless setIS_INSPIRATION was called, because
     * no constructor sets it.
     */
    public String getIS_INSPIRATION() {
        return IS_INSPIRATION;
    }

    public void setIS_INSPIRATION(String IS_INSPIRATION) {
        this.IS_INSPIRATION = IS_INSPIRATION;
    }

    public String getIS_WINNER() {
        return IS_WINNER;
    }

    public void setIS_WINNER(String IS_WINNER) {
        this.IS_WINNER = IS_WINNER;
    }

    public String getIS_TNC() {
        return IS_TNC;
    }

    public void setIS_TNC(String IS_TNC) {
        this.IS_TNC = IS_TNC;
    }

    public String getIS_PRIZE() {
        return IS_PRIZE;
    }

    public void setIS_PRIZE(String IS_PRIZE) {
        this.IS_PRIZE = IS_PRIZE;
    }

    public String getIS_TOP() {
        return IS_TOP;
    }

    public void setIS_TOP(String IS_TOP) {
        this.IS_TOP = IS_TOP;
    }

    public String getIS_LATEST() {
        return IS_LATEST;
    }

    public void setIS_LATEST(String IS_LATEST) {
        this.IS_LATEST = IS_LATEST;
    }

    /**
     * The output order differs from the field order: the two header-video fields are printed right
     * after CHALLENGE_HEADER_IMG.
     */
    @Override
    public String toString() {
        // A null String field prints as 'null' inside the quotes, for example CHALLENGE_ID='null',
        // which looks the same as a stored literal "null". The lists print without quotes through
        // their own toString, so an untouched list shows as INTEREST_TAG=[].
        return "ChallengesModelData{" +
                "CHALLENGE_ID='" + CHALLENGE_ID + '\'' +
                ", CHALLENGE_NAME='" + CHALLENGE_NAME + '\'' +
                ", CHALLENGE_HEADER_IMG='" + CHALLENGE_HEADER_IMG + '\'' +
                ", CHALLENGE_HEADER_VIDEO='" + CHALLENGE_HEADER_VIDEO + '\'' +
                ", IS_CHALLENGE_HEADER_VIDEO='" + IS_CHALLENGE_HEADER_VIDEO + '\'' +
                ", CHALLENGE_START_DATETIME='" + CHALLENGE_START_DATETIME + '\'' +
                ", CHALLENGE_END_DATETIME='" + CHALLENGE_END_DATETIME + '\'' +
                ", PERSON_ID='" + PERSON_ID + '\'' +
                ", TOTAL_LOVE='" + TOTAL_LOVE + '\'' +
                ", TOTAL_STORIES='" + TOTAL_STORIES + '\'' +
                ", TOTAL_INTERESTS='" + TOTAL_INTERESTS + '\'' +
                ", HASHTAGS='" + HASHTAGS + '\'' +
                ", CHALLENGE_DETAIL='" + CHALLENGE_DETAIL + '\'' +
                ", PRIZE_DETAIL='" + PRIZE_DETAIL + '\'' +
                ", TNC='" + TNC + '\'' +
                ", CTDTTM='" + CTDTTM + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
                ", USERID='" + USERID + '\'' +
                ", FIRSTNAME='" + FIRSTNAME + '\'' +
                ", LASTNAME='" + LASTNAME + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", USER_DESC='" + USER_DESC + '\'' +
                ", GENDER='" + GENDER + '\'' +
                ", DOB='" + DOB + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", HOME_FEED_COUNT='" + HOME_FEED_COUNT + '\'' +
                ", USER_FEED_COUNT='" + USER_FEED_COUNT + '\'' +
                ", USER_CHECK_LATER_COUNT='" + USER_CHECK_LATER_COUNT + '\'' +
                ", USER_FOLLOWER_COUNT='" + USER_FOLLOWER_COUNT + '\'' +
                ", USER_COLLECTION_COUNT='" + USER_COLLECTION_COUNT + '\'' +
                ", USER_CLUB_COUNT='" + USER_CLUB_COUNT + '\'' +
                ", USER_COLLECTION_FOLLOWING_COUNT='" + USER_COLLECTION_FOLLOWING_COUNT + '\'' +
                ", USER_TAG_FOLLOWING_COUNT='" + USER_TAG_FOLLOWING_COUNT + '\'' +
                ", USER_PERSON_FOLLOWING_COUNT='" + USER_PERSON_FOLLOWING_COUNT + '\'' +
                ", CITY_ID='" + CITY_ID + '\'' +
                ", CITY_NAME='" + CITY_NAME + '\'' +
                ", CITY_LATITUDE='" + CITY_LATITUDE + '\'' +
                ", CITY_LONGITUDE='" + CITY_LONGITUDE + '\'' +
                ", GOOGLE_PLACE_UNIQUE_ID='" + GOOGLE_PLACE_UNIQUE_ID + '\'' +
                ", STATE_ID='" + STATE_ID + '\'' +
                ", STATE_NAME='" + STATE_NAME + '\'' +
                ", STATE_NAME_SHORT='" + STATE_NAME_SHORT + '\'' +
                ", COUNTRY_ID='" + COUNTRY_ID + '\'' +
                ", COUNTRY_NAME='" + COUNTRY_NAME + '\'' +
                ", COUNTRY_NAME_SHORT='" + COUNTRY_NAME_SHORT + '\'' +
                ", INTEREST_TAG=" + INTEREST_TAG +
                ", INSPIRATIONS=" + INSPIRATIONS +
                ", IS_INSPIRATION='" + IS_INSPIRATION + '\'' +
                ", IS_WINNER='" + IS_WINNER + '\'' +
                ", IS_TNC='" + IS_TNC + '\'' +
                ", IS_PRIZE='" + IS_PRIZE + '\'' +
                ", IS_TOP='" + IS_TOP + '\'' +
                ", IS_LATEST='" + IS_LATEST + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", TIME_LEFT='" + TIME_LEFT + '\'' +
                ", PORTFOLIO_URL='" + PORTFOLIO_URL + '\'' +
                ", CHALLENGE_URL='" + CHALLENGE_URL + '\'' +
                '}';
    }


    /**
     * Not covered by any constructor, so this returns null until setCHALLENGE_HEADER_VIDEO is
     * called.
     */
    public String getCHALLENGE_HEADER_VIDEO() {
        return CHALLENGE_HEADER_VIDEO;
    }

    public void setCHALLENGE_HEADER_VIDEO(String CHALLENGE_HEADER_VIDEO) {
        this.CHALLENGE_HEADER_VIDEO = CHALLENGE_HEADER_VIDEO;
    }

    /**
     * Returns the flag text paired with the header video; what values it takes and how it relates
     * to CHALLENGE_HEADER_VIDEO is left to the readers.
     */
    public String getIS_CHALLENGE_HEADER_VIDEO() {
        return IS_CHALLENGE_HEADER_VIDEO;
    }

    /**
     * Stores the flag as given; nothing here keeps it consistent with whether
     * CHALLENGE_HEADER_VIDEO is set.
     */
    public void setIS_CHALLENGE_HEADER_VIDEO(String IS_CHALLENGE_HEADER_VIDEO) {
        this.IS_CHALLENGE_HEADER_VIDEO = IS_CHALLENGE_HEADER_VIDEO;
    }

    /**
     * No constructor sets PORTFOLIO_URL, so it is null until its setter runs; the text is returned
     * unchanged and not checked as a URL.
     */
    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }

    /**
     * CHALLENGE_URL is also outside every constructor and comes back null until setCHALLENGE_URL
     * stores a value.
     */
    public String getCHALLENGE_URL() {
        return CHALLENGE_URL;
    }

    /**
     * Stores the URL text as given, with no format check and null accepted.
     */
    public void setCHALLENGE_URL(String CHALLENGE_URL) {
        this.CHALLENGE_URL = CHALLENGE_URL;
    }
}
