package com.velraria.cinco.utils.datetime;

/**
 * Units in which {@link DateTimeUtils#getDateDiff} reports a difference.
 */
public enum DateTimeUnits {
    DAYS, HOURS, MINUTES, SECONDS, MILLISECONDS
}
