/*
 * Collects the string keys that screens share for preferences, intent extras, bundle arguments,
 * share tags and analytics names, along with private call constants, Agora video profiles and a
 * few changeable static fields. Most preference and extra keys have a value equal to their
 * constant name; IS_PAID_CALL and FeedFormat do not. The changeable fields belong to the class, so
 * they keep their values across screens and reset only when the process starts again.
 */
package com.velraria.cinco.config;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Shared keys (preferences, intent extras, bundle arguments, analytics names) and the few values
 * that screens share for the life of the process.
 */
public class Variables {

    // ----- Preference keys -----
    public static final String APP_SESSION_COUNT = "APP_SESSION_COUNT";
    /**
     * A value stored under one of these keys must be read back with the same constant, because any
     * difference in spelling makes a separate key.
     */
    public static final String AVG_GIFT_AMOUNT_VALUE = "AVG_GIFT_AMOUNT_VALUE";
    public static final String BALLOON_APPEARED = "BALLOON_APPEARED";
    public static final String Boost_Status = "Boost_Status";
    public static final String CALLEE_AGORA_RTM_TOKEN = "CALLEE_AGORA_RTM_TOKEN";
    public static final String CURRENT_HOST_ID = "CURRENT_HOST_ID";
    public static final String DEEPLINK_LIVE_SCREEN_FOR_NEW_URL = "DEEPLINK_LIVE_SCREEN_FOR_NEW_URL";
    public static final String GIFT_GIVEN_EVER_VALUE = "GIFT_GIVEN_EVER_VALUE";
    public static final String GIFT_ICON_NEW = "GIFT_ICON_NEW";
    public static final String INSIGHT_BUTTON_CLICKED = "INSIGHT_BUTTON_CLICKED";
    public static final String InsideGifttabName = "InsideGifttabName";
    public static final String IS_IN_PIP = "IS_IN_PIP";
    public static final String IS_PRIVATE_CALL_ENABLE = "IS_PRIVATE_CALL_ENABLE";
    public static final String IS_PROFILE_BOLCKED = "IS_PROFILE_BOLCKED";
    public static final String IS_PUBLIC_CALL_ENABLE = "IS_PUBLIC_CALL_ENABLE";
    public static final String IS_VOICE_FILTER_SELECTED = "IS_VOICE_FILTER_SELECTED";
    public static final String isSendGiftClicked = "isSendGiftClicked";
    public static final String LEVEL = "LEVEL";
    public static final String MAX_CAP = "MAX_CAP";
    public static final String MIN_CAP = "MIN_CAP";
    public static final String PAYING_USER_AGE_VALUE = "PAYING_USER_AGE_VALUE";
    public static final String PRICE_PER_CALL = "PRICE_PER_CALL";
    public static final String PRICE_PER_CALL_PRIVATE = "PRICE_PER_CALL_PRIVATE";
    /**
     * This key and PRIVATE_CREATOR_COMMISSION_PERCENTAGE below hold different strings, so they
     * name two separate entries and cannot stand in for each other.
     */
    public static final String PRIVATE_CREATOR_COMMISION_PERCENTAGE = "PRIVATE_CREATOR_COMMISION_PERCENTAGE";
    public static final String SHOW_LAST_SELECTED_CALL_OPTIONS = "SHOW_LAST_SELECTED_CALL_OPTIONS";
    public static final String TOTAL_FOLLOW_COUNT = "TOTAL_FOLLOW_COUNT";
    public static final String TOTAL_LOVE_COUNT = "TOTAL_LOVE_COUNT";
    public static final String TOTAL_VIEW_COUNT = "TOTAL_VIEW_COUNT";
    public static final String UPDATE_TO_FIVE_SEC = "UPDATE_TO_FIVE_SEC";
    public static final String VOICE_FILTER_EVENT = "VOICE_FILTER_EVENT";
    public static final String WALLAT_BALANCE_FOR_NUDGE = "WALLAT_BALANCE_FOR_NUDGE";
    public static final String WALLET_BALANCE = "WALLET_BALANCE";
    public static final String WITHDRAW_REQUEST_SUCCESS = "WITHDRAW_REQUEST_SUCCESS";

    // ----- Intent extras and bundle arguments -----
    public static final String CALLEE_IMAGE_URL = "CALLEE_IMAGE_URL";
    public static final String CALLEE_USER_ID = "CALLEE_USER_ID";
    public static final String CALLEE_USER_NAME = "CALLEE_USER_NAME";
    public static final String CALLER_IMAGE_URL = "CALLER_IMAGE_URL";
    public static final String CALLER_USER_ID = "CALLER_USER_ID";
    public static final String CALLER_USER_NAME = "CALLER_USER_NAME";
    public static final String FREE_TIME_TO_WATCH_PRIVATE_CALL = "FREE_TIME_TO_WATCH_PRIVATE_CALL";
    public static final String FinalFilterValue = "FinalFilterValue";
    public static final String IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL = "IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL";
    public static final String IS_CALLER = "IS_CALLER";
    public static final String IS_CALL_ACCEPTED = "IS_CALL_ACCEPTED";
    /**
     * Its value is "isPaidCall" rather than the constant's name, so the sender and the receiver
     * must both use this constant and not a hand-typed key.
     */
    public static final String IS_PAID_CALL = "isPaidCall";
    public static final String IS_REVERSED_PRIAVATE_VIDEO_CALL = "IS_REVERSED_PRIAVATE_VIDEO_CALL";
    public static final String PRIVATE_CALL_WALLET_BALANCE = "PRIVATE_CALL_WALLET_BALANCE";
    /**
     * Spelled with a double S, unlike the preference key above, so the two never match.
     */
    public static final String PRIVATE_CREATOR_COMMISSION_PERCENTAGE = "PRIVATE_CREATOR_COMMISSION_PERCENTAGE";
    public static final String PRIVATE_VIDEO_CALL_CHANNEL_NAME = "PRIVATE_VIDEO_CALL_CHANNEL_NAME";
    public static final String PRIVATE_VIDEO_CALL_NOTIFICATION_DATA = "PRIVATE_VIDEO_CALL_NOTIFICATION_DATA";
    public static final String PRIVATE_VIDEO_CALL_PRICE = "PRIVATE_VIDEO_CALL_PRICE";
    public static final String PRIVATE_VIDEO_RTC_TOKEN = "PRIVATE_VIDEO_RTC_TOKEN";
    public static final String PRIVATE_VIDEO_RTM_TOKEN = "PRIVATE_VIDEO_RTM_TOKEN";
    public static final String SHOW_CALL_SCREEN = "SHOW_CALL_SCREEN";
    public static final String Tab_For_Api = "Tab_For_Api";
    public static final String openWriteScreenForVoiceFilter = "openWriteScreenForVoiceFilter";
    /** Feed URL parameter name that UserProfileSquareTiles reads as PARAM0. */
    public static final String FeedFormat = "feedFormat";
    public static final String MONTHLY_STARS_FRAGMENT = "MONTHLY_STARS_FRAGMENT";
    public static final String VELRARIA_STARS_FRAGMENT = "VELRARIA_STARS_FRAGMENT";

    // ----- Share button tags -----
    public static final String shareBtn_shareTag = "share";
    public static final String shareBtn_whatsappTag = "whatsapp";

    // ----- Analytics names and live-show screen types -----
    public static final String EYECLICK = "Eye Click";
    public static final String PROFILECLICK = "Profile Click";
    public static final String PROFILEFOLLOW = "Profile Follow";
    public static final String ScreenTypeComment = "Comment";
    public static final String ScreenTypeEye = "Eye";
    public static final String ScreenTypeTopViewer = "Top Viewer";

    // ----- Private calls -----
    /** Agora token roles sent when a call token is generated: publisher and subscriber. */
    public static final String AGORA_ROLE_CALLER = "1";
    public static final String AGORA_ROLE_CALLEE = "2";
    /**
     * Posting a notification with an id that is already showing replaces that notification; these
     * two distinct ids let the two private call notifications appear side by side.
     */
    public static final int PRIVATE_VIDEO_CALL_NOTIFICATION_ID = 1001;
    public static final int PRIVATE_VIDEO_CALL_NOTIFICATION_ID_PRIVATE = 1002;

    // ----- Video engine profiles, picked by EngineConfig's indices -----
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            new VideoEncoderConfiguration.VideoDimensions(320, 240),
            new VideoEncoderConfiguration.VideoDimensions(480, 360),
            new VideoEncoderConfiguration.VideoDimensions(640, 360),
            new VideoEncoderConfiguration.VideoDimensions(640, 480),
            new VideoEncoderConfiguration.VideoDimensions(960, 720),
            new VideoEncoderConfiguration.VideoDimensions(1280, 720)
    };
    /** Agora's mirror modes: 0 auto, 1 enabled, 2 disabled. */
    public static final int[] VIDEO_MIRROR_MODES = {0, 1, 2};

    // ----- Process-wide state -----
    /** Gifts sent in this process; reaching 3 marks the user as a gift giver. */
    public static int giftCounter = 0;
    /** Empty until the gift nudge has been shown once in this process. */
    public static String showGiftNudge = "";
    /** Set to "yes" by the thank-you dialog so the next screen recolours. */
    public static String isNeedToChangeColour = "";
}
