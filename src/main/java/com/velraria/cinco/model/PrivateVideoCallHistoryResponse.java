/*
 * Carries one page of call logs as public fields, some of which have getters. nextPointer and
 * currentPointer are boxed Integers, so they are null when never set rather than 0. statusCode
 * starts as an empty string, so getStatusCode returns null only if something assigns null to it.
 */
package com.velraria.cinco.model;

import java.util.List;

/**
 * A page of the user's private call logs (portfolio.php action=callLogs). Kotlin callers read the
 * fields directly as well as through the getters.
 */
public class PrivateVideoCallHistoryResponse {
    public boolean success;
    public String statusCode = "";
    public String message;
    public Integer nextPointer;
    public Integer currentPointer;
    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<Result> result;

    public String getStatusCode() {
        return statusCode;
    }

    /** One call with the other person of it. */
    public static class Result {
        public String USERID;
        public String FIRSTNAME;
        public String PHOTO;
        /**
         * PENDING_CALL, FREE_CALL_DURATION and CREATOR_SERVICE_DATA have no getter and are read
         * only through the fields.
         */
        public String PENDING_CALL;
        public String CALL_ID;
        public String CALL_START_DATETIME;
        public String CALL_DAY_TIME;
        public String CALL_STATUS_ID;
        public String CALL_TYPE_ID;
        /**
         * These are boxed types: a duration, income or free duration that was never set stays
         * null, and unboxing it without a check throws NullPointerException.
         */
        public Integer CALL_DURATION;
        public Double CALL_INCOME;
        public Integer FREE_CALL_DURATION;
        public CreatorServiceDataModel CREATOR_SERVICE_DATA;

        public String getUSERID() {
            return USERID;
        }

        public String getFIRSTNAME() {
            return FIRSTNAME;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public String getCALL_ID() {
            return CALL_ID;
        }

        public String getCALL_START_DATETIME() {
            return CALL_START_DATETIME;
        }

        public String getCALL_DAY_TIME() {
            return CALL_DAY_TIME;
        }

        public String getCALL_STATUS_ID() {
            return CALL_STATUS_ID;
        }

        public String getCALL_TYPE_ID() {
            return CALL_TYPE_ID;
        }

        public Integer getCALL_DURATION() {
            return CALL_DURATION;
        }

        public Double getCALL_INCOME() {
            return CALL_INCOME;
        }
    }
}
