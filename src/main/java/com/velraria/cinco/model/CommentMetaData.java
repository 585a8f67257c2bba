/*
 * Mutable holder for one comment's fields, with every value kept as a String or null until its
 * setter runs. Counts and flags such as COMMENT_AWESOME_COUNT and IS_AWSM are stored as text, and
 * nothing here parses or checks them. The getters and setters only read and write the private
 * fields, with no defaults, copying or validation.
 */
package com.velraria.cinco.model;

import java.util.List;

/**
 * One comment on a post. SyncComment fills it key by key through the "set" + KEY String setters,
 * and USER_TAGGED through {@link #setUSER_TAGGED(List)}.
 */
public class CommentMetaData {
    private String COMMENT_ID;
    private String PERSON_ID;
    private String USERID;
    private String FIRSTNAME;
    private String USERNAME;
    private String PHOTO;
    private String COMMENT_CONTENTS;
    /**
     * CREATED_AT and COMMENT_TIME are separate strings; nothing here derives one from the other.
     */
    private String CREATED_AT;
    private String COMMENT_TIME;
    private String COMMENT_AWESOME_COUNT;
    private String IS_AWSM;
    /**
     * Holds whatever list reference the setter was given, and the getter hands back that same
     * list, so a change made through either side is seen by both.
     */
    private List<CommentReplyTagModel> USER_TAGGED;

    public String getCOMMENT_ID() {
        return COMMENT_ID;
    }

    public void setCOMMENT_ID(String COMMENT_ID) {
        this.COMMENT_ID = COMMENT_ID;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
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

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getCOMMENT_CONTENTS() {
        return COMMENT_CONTENTS;
    }

    public void setCOMMENT_CONTENTS(String COMMENT_CONTENTS) {
        this.COMMENT_CONTENTS = COMMENT_CONTENTS;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getCOMMENT_TIME() {
        return COMMENT_TIME;
    }

    public void setCOMMENT_TIME(String COMMENT_TIME) {
        this.COMMENT_TIME = COMMENT_TIME;
    }

    public String getCOMMENT_AWESOME_COUNT() {
        return COMMENT_AWESOME_COUNT;
    }

    public void setCOMMENT_AWESOME_COUNT(String COMMENT_AWESOME_COUNT) {
        this.COMMENT_AWESOME_COUNT = COMMENT_AWESOME_COUNT;
    }

    public String getIS_AWSM() {
        return IS_AWSM;
    }

    public void setIS_AWSM(String IS_AWSM) {
        this.IS_AWSM = IS_AWSM;
    }

    public List<CommentReplyTagModel> getUSER_TAGGED() {
        return USER_TAGGED;
    }

    /**
     * Passing null sets the tagged users to null rather than to an empty list.
     */
    public void setUSER_TAGGED(List<CommentReplyTagModel> USER_TAGGED) {
        this.USER_TAGGED = USER_TAGGED;
    }
}
