/*
 * Carries the data of one suggestion as a plain Serializable object: string values for the
 * suggestion, its creator, city, state, country, interest and follow flags, a list of
 * InspirationsDataModel stories, further image, score and URL strings, and a boolean checked flag.
 * Values go in either all at once through the 27-argument constructor, or one by one through
 * setters after the empty constructor, and come out through matching getters. Nothing is parsed,
 * validated or derived; each accessor just stores or returns a field. toString reports only the
 * values the full constructor sets. Default Java serialization writes every field, the stories
 * list included, whenever an instance is serialized.
 */
package com.velraria.cinco.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding, removing or
 * retyping a field therefore makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class MyNetworkSuggestionModel  implements Serializable {
    private String SUGGESTION_TYPE;
    private String SUGGESTION_ID;
    private String CREATER_ID;
    private String SUGGESTION_NAME;
    private String CREATER_NAME;
    private String SUGGESTION_PHOTO;
    private String CREATER_PHOTO;
    private String SUGGESTION_DESCRIPTION;
    private String SUGGESTION_STORIES_COUNT;
    private String SUGGESTION_FOLLOWER_COUNT;
    private String ACTIVE;
    private String CITY_ID;
    private String CITY_NAME;
    private String CITY_LATITUDE;
    private String CITY_LONGITUDE;
    private String GOOGLE_PLACE_UNIQUE_ID;
    private String STATE_ID;
    private String STATE_NAME;
    private String STATE_NAME_SHORT;
    private String COUNTRY_ID;
    private String COUNTRY_NAME;
    private String COUNTRY_NAME_SHORT;
    private String INTEREST_ID;
    private String INTEREST_NAME;
    private String IS_FOLLOWED_SUGGESTION;
    private String IS_FOLLOWED_CREATOR;
    /**
     * Starts as an empty ArrayList, so an instance from the empty constructor can be appended to
     * or printed right away. The full constructor and setSTORIES replace this list with the
     * caller's reference, and nothing stops that reference from being null.
     */
    private List<InspirationsDataModel> STORIES = new ArrayList<InspirationsDataModel>();
    private String CIRCLE_IMAGE;

    private String NETWORK_SUGGESTION_ID;

    private String CLUB_ICON_GREY;
    private String CLUB_ICON_RED;
    private String CLUB_ICON_WHITE;
    private String CLUB_ICON_CLUBPAGE;
    private String CLUB_COVER;
    /**
     * Defaults to false and is set by neither constructor. As a non-transient field it is written
     * and restored with the rest of the object during serialization, but toString leaves it out.
     */
    private boolean isChecked = false;
    private String SCORE;
    private String PORTFOLIO_URL;

    // Empty constructor
    public MyNetworkSuggestionModel(){

    }

    /**
     * Assigns each argument to the field of the same name, with no null checks. CIRCLE_IMAGE,
     * NETWORK_SUGGESTION_ID, the club icon and cover strings, SCORE and PORTFOLIO_URL stay null,
     * and isChecked stays false, until their setters run. Because 26 of the arguments are plain
     * Strings in a fixed position, swapping two neighbours such as CITY_LATITUDE and
     * CITY_LONGITUDE still compiles. Callers must therefore match this order exactly.
     */
    public MyNetworkSuggestionModel(String SUGGESTION_TYPE, String SUGGESTION_ID, String CREATER_ID, String SUGGESTION_NAME, String CREATER_NAME, String SUGGESTION_PHOTO, String CREATER_PHOTO, String SUGGESTION_DESCRIPTION, String SUGGESTION_STORIES_COUNT, String SUGGESTION_FOLLOWER_COUNT, String ACTIVE, String CITY_ID, String CITY_NAME, String CITY_LATITUDE, String CITY_LONGITUDE, String GOOGLE_PLACE_UNIQUE_ID, String STATE_ID, String STATE_NAME, String STATE_NAME_SHORT, String COUNTRY_ID, String COUNTRY_NAME, String COUNTRY_NAME_SHORT, String INTEREST_ID, String INTEREST_NAME, String IS_FOLLOWED_SUGGESTION, String IS_FOLLOWED_CREATOR, List<InspirationsDataModel> STORIES) {
        this.SUGGESTION_TYPE = SUGGESTION_TYPE;
        this.SUGGESTION_ID = SUGGESTION_ID;
        this.CREATER_ID = CREATER_ID;
        this.SUGGESTION_NAME = SUGGESTION_NAME;
        this.CREATER_NAME = CREATER_NAME;
        this.SUGGESTION_PHOTO = SUGGESTION_PHOTO;
        this.CREATER_PHOTO = CREATER_PHOTO;
        this.SUGGESTION_DESCRIPTION = SUGGESTION_DESCRIPTION;
        this.SUGGESTION_STORIES_COUNT = SUGGESTION_STORIES_COUNT;
        this.SUGGESTION_FOLLOWER_COUNT = SUGGESTION_FOLLOWER_COUNT;
        this.ACTIVE = ACTIVE;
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
        this.INTEREST_ID = INTEREST_ID;
        this.INTEREST_NAME = INTEREST_NAME;
        this.IS_FOLLOWED_SUGGESTION = IS_FOLLOWED_SUGGESTION;
        this.IS_FOLLOWED_CREATOR = IS_FOLLOWED_CREATOR;
        // Keeps the caller's list object itself rather than a copy. Later changes the caller makes
        // to that list show up in this model, and changes made through getSTORIES reach the
        // caller's list.
        this.STORIES = STORIES;
    }

    /**
     * SCORE and the club icon and cover values that follow are outside both the full constructor
     * and toString. They can be read and written only through these accessors.
     */
    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getCLUB_ICON_CLUBPAGE() {
        return CLUB_ICON_CLUBPAGE;
    }

    public void setCLUB_ICON_CLUBPAGE(String CLUB_ICON_CLUBPAGE) {
        this.CLUB_ICON_CLUBPAGE = CLUB_ICON_CLUBPAGE;
    }

    public String getCLUB_ICON_GREY() {
        return CLUB_ICON_GREY;
    }

    public void setCLUB_ICON_GREY(String CLUB_ICON_GREY) {
        this.CLUB_ICON_GREY = CLUB_ICON_GREY;
    }

    public String getCLUB_ICON_RED() {
        return CLUB_ICON_RED;
    }

    public void setCLUB_ICON_RED(String CLUB_ICON_RED) {
        this.CLUB_ICON_RED = CLUB_ICON_RED;
    }

    public String getCLUB_ICON_WHITE() {
        return CLUB_ICON_WHITE;
    }

    public void setCLUB_ICON_WHITE(String CLUB_ICON_WHITE) {
        this.CLUB_ICON_WHITE = CLUB_ICON_WHITE;
    }

    public String getCLUB_COVER() {
        return CLUB_COVER;
    }

    public void setCLUB_COVER(String CLUB_COVER) {
        this.CLUB_COVER = CLUB_COVER;
    }

    /**
     * Prints exactly the 27 values the full constructor sets, in the same order, wrapping each
     * String in single quotes. A null String therefore appears as 'null', and the fields the
     * constructor does not set are omitted. STORIES is rendered by calling STORIES.toString(), so
     * each story contributes its own toString output. A null STORIES makes this method throw
     * NullPointerException.
     */
    @Override
    public String toString() {
        return "MyNetworkSuggestionModel{" +
                "SUGGESTION_TYPE='" + SUGGESTION_TYPE + '\'' +
                ", SUGGESTION_ID='" + SUGGESTION_ID + '\'' +
                ", CREATER_ID='" + CREATER_ID + '\'' +
                ", SUGGESTION_NAME='" + SUGGESTION_NAME + '\'' +
                ", CREATER_NAME='" + CREATER_NAME + '\'' +
                ", SUGGESTION_PHOTO='" + SUGGESTION_PHOTO + '\'' +
                ", CREATER_PHOTO='" + CREATER_PHOTO + '\'' +
                ", SUGGESTION_DESCRIPTION='" + SUGGESTION_DESCRIPTION + '\'' +
                ", SUGGESTION_STORIES_COUNT='" + SUGGESTION_STORIES_COUNT + '\'' +
                ", SUGGESTION_FOLLOWER_COUNT='" + SUGGESTION_FOLLOWER_COUNT + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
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
                ", INTEREST_ID='" + INTEREST_ID + '\'' +
                ", INTEREST_NAME='" + INTEREST_NAME + '\'' +
                ", IS_FOLLOWED_SUGGESTION='" + IS_FOLLOWED_SUGGESTION + '\'' +
                ", IS_FOLLOWED_CREATOR='" + IS_FOLLOWED_CREATOR + '\'' +
                ", STORIES=" + STORIES.toString() +
                '}';
    }

    public String getSUGGESTION_TYPE() {
        return SUGGESTION_TYPE;
    }

    public void setSUGGESTION_TYPE(String SUGGESTION_TYPE) {
        this.SUGGESTION_TYPE = SUGGESTION_TYPE;
    }

    public String getSUGGESTION_ID() {
        return SUGGESTION_ID;
    }

    public void setSUGGESTION_ID(String SUGGESTION_ID) {
        this.SUGGESTION_ID = SUGGESTION_ID;
    }

    public String getCREATER_ID() {
        return CREATER_ID;
    }

    public void setCREATER_ID(String CREATER_ID) {
        this.CREATER_ID = CREATER_ID;
    }

    public String getSUGGESTION_NAME() {
        return SUGGESTION_NAME;
    }

    public void setSUGGESTION_NAME(String SUGGESTION_NAME) {
        this.SUGGESTION_NAME = SUGGESTION_NAME;
    }

    public String getCREATER_NAME() {
        return CREATER_NAME;
    }

    public void setCREATER_NAME(String CREATER_NAME) {
        this.CREATER_NAME = CREATER_NAME;
    }

    public String getSUGGESTION_PHOTO() {
        return SUGGESTION_PHOTO;
    }

    public void setSUGGESTION_PHOTO(String SUGGESTION_PHOTO) {
        this.SUGGESTION_PHOTO = SUGGESTION_PHOTO;
    }

    public String getCREATER_PHOTO() {
        return CREATER_PHOTO;
    }

    public void setCREATER_PHOTO(String CREATER_PHOTO) {
        this.CREATER_PHOTO = CREATER_PHOTO;
    }

    public String getSUGGESTION_DESCRIPTION() {
        return SUGGESTION_DESCRIPTION;
    }

    public void setSUGGESTION_DESCRIPTION(String SUGGESTION_DESCRIPTION) {
        this.SUGGESTION_DESCRIPTION = SUGGESTION_DESCRIPTION;
    }

    public String getSUGGESTION_STORIES_COUNT() {
        return SUGGESTION_STORIES_COUNT;
    }

    public void setSUGGESTION_STORIES_COUNT(String SUGGESTION_STORIES_COUNT) {
        this.SUGGESTION_STORIES_COUNT = SUGGESTION_STORIES_COUNT;
    }

    public String getSUGGESTION_FOLLOWER_COUNT() {
        return SUGGESTION_FOLLOWER_COUNT;
    }

    public void setSUGGESTION_FOLLOWER_COUNT(String SUGGESTION_FOLLOWER_COUNT) {
        this.SUGGESTION_FOLLOWER_COUNT = SUGGESTION_FOLLOWER_COUNT;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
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

    public String getINTEREST_ID() {
        return INTEREST_ID;
    }

    public void setINTEREST_ID(String INTEREST_ID) {
        this.INTEREST_ID = INTEREST_ID;
    }

    public String getINTEREST_NAME() {
        return INTEREST_NAME;
    }

    public void setINTEREST_NAME(String INTEREST_NAME) {
        this.INTEREST_NAME = INTEREST_NAME;
    }

    public String getIS_FOLLOWED_SUGGESTION() {
        return IS_FOLLOWED_SUGGESTION;
    }

    public void setIS_FOLLOWED_SUGGESTION(String IS_FOLLOWED_SUGGESTION) {
        this.IS_FOLLOWED_SUGGESTION = IS_FOLLOWED_SUGGESTION;
    }

    public String getIS_FOLLOWED_CREATOR() {
        return IS_FOLLOWED_CREATOR;
    }

    public void setIS_FOLLOWED_CREATOR(String IS_FOLLOWED_CREATOR) {
        this.IS_FOLLOWED_CREATOR = IS_FOLLOWED_CREATOR;
    }

    /**
     * Returns the live list rather than a copy. Adding to or removing from the result changes this
     * model's stories directly, and those changes are also what toString and serialization see.
     */
    public List<InspirationsDataModel> getSTORIES() {
        return STORIES;
    }

    /**
     * Stores the given reference as is. Passing null replaces the default empty list, after which
     * toString throws NullPointerException until a non-null list is set again.
     */
    public void setSTORIES(List<InspirationsDataModel> STORIES) {
        this.STORIES = STORIES;
    }

    public String getCIRCLE_IMAGE() {
        return CIRCLE_IMAGE;
    }

    public void setCIRCLE_IMAGE(String CIRCLE_IMAGE) {
        this.CIRCLE_IMAGE = CIRCLE_IMAGE;
    }

    /**
     * Kept separate from SUGGESTION_ID: it is not set by the full constructor and not printed by
     * toString, so only this setter fills it.
     */
    public String getNETWORK_SUGGESTION_ID() {
        return NETWORK_SUGGESTION_ID;
    }

    public void setNETWORK_SUGGESTION_ID(String NETWORK_SUGGESTION_ID) {
        this.NETWORK_SUGGESTION_ID = NETWORK_SUGGESTION_ID;
    }

    /**
     * Not derived from any other field. It starts false on every new instance, and only setChecked
     * changes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Like SCORE, PORTFOLIO_URL is filled only through its setter and never appears in toString
     * output.
     */
    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }
}
