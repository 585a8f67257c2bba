package com.velraria.cinco.utils.datetime;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velraria.cinco.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the server's "yyyy-MM-dd HH:mm:ss" date-time strings.
 */
public final class DateTimeUtils {

    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtils() {
    }

    /** Parses a server date-time ("yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd"); null when unreadable. */
    @Nullable
    public static Date formatDate(@Nullable String dateTime) {
        if (dateTime == null) return null;
        for (String pattern : new String[]{SERVER_PATTERN, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(dateTime.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    public static String formatWithPattern(@Nullable Date date, String pattern, Locale locale) {
        return date == null ? "" : new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String formatWithPattern(@Nullable Date date, String pattern) {
        return formatWithPattern(date, pattern, Locale.getDefault());
    }

    public static String formatWithPattern(@Nullable String dateTime, String pattern, Locale locale) {
        return formatWithPattern(formatDate(dateTime), pattern, locale);
    }

    public static String formatWithPattern(@Nullable String dateTime, String pattern) {
        return formatWithPattern(formatDate(dateTime), pattern, Locale.getDefault());
    }

    /** date1 minus date2 in the given unit, so a positive value means date1 is later. */
    public static int getDateDiff(@Nullable Date date1, @Nullable Date date2, DateTimeUnits unit) {
        if (date1 == null || date2 == null) return 0;
        long millis = date1.getTime() - date2.getTime();
        switch (unit) {
            case DAYS:
                return (int) (millis / 86_400_000L);
            case HOURS:
                return (int) (millis / 3_600_000L);
            case MINUTES:
                return (int) (millis / 60_000L);
            case SECONDS:
                return (int) (millis / 1000L);
            default:
                return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, millis));
        }
    }

    public static int getDateDiff(@Nullable String date1, @Nullable Date date2, DateTimeUnits unit) {
        return getDateDiff(formatDate(date1), date2, unit);
    }

    /**
     * The time left until date, e.g. "In 2 days", "In 3h 5m" or "In 12m"; once it has come, the
     * "time to go live" text.
     */
    public static String getTimesTo(Context context, @Nullable Date date) {
        long seconds = getDateDiff(date, new Date(), DateTimeUnits.SECONDS);
        if (date == null || seconds <= 0) return context.getString(R.string.time_to_go_live);
        long days = seconds / 86_400, hours = seconds % 86_400 / 3600, minutes = seconds % 3600 / 60;
        if (days > 0) return "In " + days + (days == 1 ? " day" : " days");
        if (hours > 0) return "In " + hours + "h " + minutes + "m";
        return "In " + Math.max(1, minutes) + "m";
    }
}
