/*
 * Builds the app's backend request URLs from a changeable base URL and holds shared constants:
 * search hosts, local folders, image width steps, cache and bandwidth limits and payment codes.
 * The static initializer calls setBaseUrl once when the class loads. Each later setBaseUrl call
 * rewrites every derived static link, so URLs built afterwards use the new base while strings
 * built earlier keep the old one. Most builders go through api(), which appends a script name and
 * the cid parameter to NEETFAST_V1. The static builders need no instance; the others are called on
 * a Config object.
 */
package com.velraria.cinco.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's shared constants and the builders of its backend URLs. Every backend URL starts from
 * the base URL setting ({@link GeneralUtils#getBaseUrl()}, switched by
 * {@link GeneralUtils#saveBaseUrl(String)}) and already carries a query string, so callers append
 * further parameters with "&amp;".
 */
public class Config {

    /** Base of the app's own backend, e.g. "https://app.example". */
    public static String BASE_URL;
    /** Older API scripts: BASE_URL + "/api/". */
    public static String NEETFAST;
    /** Current API scripts: BASE_URL + "/api/v1/". */
    public static String NEETFAST_V1;
    /**
     * These link fields hold nothing until setBaseUrl runs; each one is BASE_URL plus a fixed
     * path.
     */
    public static String VELRARIA_AWARD_LINK;
    public static String VELRARIA_WINNER_LINK;
    public static String VELRARIA_EARNING_BADGE_LINK;
    /** Its second path segment is the id of the profile that the booking screen opens. */
    public static String VELRARIA_INCENIVE_LINK;
    public static String VELRARIA_DOWNLOAD_LINK;
    public static String STREAK_KNOW_MORE;
    public static String CREATOR_ONBOARDING_LINK;
    public static String CREATE_LIVE_SHOW_LINK;

    static {
        // Static initialisation runs in textual order, so this runs after the link fields are
        // declared and before the search hosts and folders below get their values.
        setBaseUrl(GeneralUtils.getBaseUrl());
    }

    /** Outside image and GIF search hosts; runs point them at this machine. */
    public static final String PIXABAY_API_URL = System.getProperty("velraria.pixabayUrl", "https://pixabay.com/api/");
    /**
     * Each host can be replaced by the matching system property, which is read once when the class
     * loads. Neither default carries a query string, so the search builders begin theirs with "?".
     */
    public static final String TENOR_API_URL = System.getProperty("velraria.tenorUrl", "https://api.tenor.com/v1/search");
    /**
     * Sent as the key parameter by getPixaBaysearchUrl and getTenorsearchUrl respectively.
     */
    public static final String PIXABAY_KEY = "YOUR_PIXABAY_KEY";
    public static final String TENOR_KEY = "YOUR_TENOR_KEY";

    /** Local folders for downloaded background music and text fonts. */
    public static final String VELRARIA_AUDIO_BACKGROUND = appDir("VelrariaAudioBackground");
    /**
     * Both folders are resolved once, when the class loads, through appDir; nothing here creates
     * them.
     */
    public static final String NOJOTOFONTDIR = appDir("VelrariaFonts");

    /** Device widths in pixels up to which the small, medium and large images are used. */
    public static final int FEED_SMALL = 480;
    public static final int FEED_MEDIUM = 720;
    public static final int FEED_LARGE = 1080;

    /** Fresco's bitmap memory cache: 40 MiB. */
    public static final int MAX_MEMORY_CACHE_SIZE = 40 * 1024 * 1024;

    /** Download bandwidth bounds in kbps (poor, average, good). */
    public static final int POOR_BANDWIDTH = 150;
    public static final int AVERAGE_BANDWIDTH = 550;
    public static final int GOOD_BANDWIDTH = 2000;

    /** Payment method and gateway codes that this app can complete. */
    public static final List<String> implementedCards = Arrays.asList("CREDIT_CARD", "DEBIT_CARD");
    public static final List<String> implementedWallets = Arrays.asList("PAYLATER", "MOBIKWIK", "FREECHARGE", "AIRTELMONEY", "PHONEPE", "AMAZONPAY", "JIOMONEY", "OLAMONEY");
    /**
     * Arrays.asList returns a fixed-size list, so set works but add or remove throws;
     * implementedMethods copies implementedCards into a new ArrayList before adding to it.
     */
    public static final List<String> implementedSDK = Arrays.asList("RAZORPAY", "PAYTM");

    /** Points the builders and links at a new base URL. */
    public static void setBaseUrl(@NonNull String baseUrl) {
        BASE_URL = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        NEETFAST = BASE_URL + "/api/";
        NEETFAST_V1 = BASE_URL + "/api/v1/";
        VELRARIA_AWARD_LINK = BASE_URL + "/awards";
        VELRARIA_WINNER_LINK = BASE_URL + "/winners";
        VELRARIA_EARNING_BADGE_LINK = BASE_URL + "/earning-badge";
        VELRARIA_INCENIVE_LINK = BASE_URL + "/profile/1";
        VELRARIA_DOWNLOAD_LINK = BASE_URL + "/download";
        STREAK_KNOW_MORE = BASE_URL + "/streak";
        CREATOR_ONBOARDING_LINK = BASE_URL + "/creator-onboarding";
        CREATE_LIVE_SHOW_LINK = BASE_URL + "/create-live-show";
    }

    /**
     * Places the folder under the application's files directory. If getting the instance or its
     * files directory throws IllegalStateException, the folder goes under the JVM temp directory
     * instead.
     */
    private static String appDir(String name) {
        try {
            return new File(VelrariaApplication.getInstance().getFilesDir(), name).getPath();
        } catch (IllegalStateException e) {
            return new File(System.getProperty("java.io.tmpdir"), name).getPath();
        }
    }

    /**
     * Applies UTF-8 form encoding: null becomes the empty string and spaces become "+", e.g. "a
     * b&c" gives "a+b%26c". Any exception also yields "". Only values passed through enc are
     * encoded; every other builder appends its values exactly as given.
     */
    private static String enc(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String api(String script, String cid) {
        return NEETFAST_V1 + script + "?cid=" + cid;
    }

    // ----- Static builders -----

    /** A feed list chosen by key/value pairs, e.g. ("topicId", "7", "feedType", "top"). */
    public static String getConfiguredFeedUrl(String cid, String... keysAndValues) {
        StringBuilder url = new StringBuilder(api("feeds.php", cid));
        // Arguments are read two at a time, and a trailing key with no value is dropped, so
        // ("topicId", "7", "feedType") adds only "&topicId=7". Keys and values are not encoded.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            url.append('&').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        return url.toString();
    }

    public static String getEnableDisableUserMentionUrl(String cid) {
        return api("setting.php", cid) + "&action=enableDisableUserMention";
    }

    public static String getEventByCatUrl(String cid, String categoryId, String eventType) {
        return api("liveevents.php", cid) + "&list=eventsByCategory&categoryId=" + categoryId + "&eventType=" + eventType;
    }

    public static String getPaytmCallbackURL(String orderId) {
        // Unlike the backend builders, this URL does not depend on BASE_URL.
        return "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId;
    }

    public static String payTmMID() {
        return "YOUR_PAYTM_MID";
    }

    public static String getPhotoUploadUrl(String cid) {
        return api("portfolio.php", cid) + "&action=addPhoto";
    }

    public static String getFeedDetailsUrl(String cid, String postId) {
        return api("feeds.php", cid) + "&feedId=" + postId + "&list=details";
    }

    public static String getFeedDetailsUrl(String cid, String postId, String version) {
        // The three overloads chain, each adding one parameter, so the four-argument form ends in
        // "&list=details&version=…&languageId=…".
        return getFeedDetailsUrl(cid, postId) + "&version=" + version;
    }

    public static String getFeedDetailsUrl(String cid, String postId, String version, String languageId) {
        return getFeedDetailsUrl(cid, postId, version) + "&languageId=" + languageId;
    }

    /** Payment method codes usable on this device; UPI only when an app can take a upi:// payment. */
    public static List<String> implementedMethods(Context context) {
        // Builds a new list on each call, in a fixed order: cards, then wallets, then PAYTM, then
        // NETBANKING, then UPI last when it applies.
        List<String> methods = new ArrayList<>(implementedCards);
        methods.addAll(implementedWallets);
        methods.add("PAYTM");
        methods.add("NETBANKING");
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        if (!context.getPackageManager().queryIntentActivities(upi, 0).isEmpty()) methods.add("UPI");
        return methods;
    }

    // ----- Instance builders -----

    public String getAWSMUrl(String cid, String id, String idKey) {
        // The instance builders start here. They read only static state, so any Config instance
        // gives the same result. idKey names the parameter, e.g. idKey "portfolioId" with id "42"
        // ends the URL in "&action=awsm&portfolioId=42".
        return api("actions.php", cid) + "&action=awsm&" + idKey + "=" + id;
    }

    public String getActionUrl_V1(String cid, String key, String value) {
        return api("actions.php", cid) + "&action=follow&" + key + "=" + value;
    }

    public String getActionsUrl(String cid) {
        return api("actions.php", cid) + "&action=followPeople";
    }

    public String getBannersUrl(String cid, int pointer, String bannerType, int versionCode) {
        return api("banner.php", cid) + "&pointer=" + pointer + "&bannerType=" + bannerType + "&versionCode=" + versionCode;
    }

    public String getBestOfVelraria(String cid, int nextPointer) {
        return api("feeds.php", cid) + "&list=bestOf&paginationType=pointer&pointer=" + nextPointer;
    }

    public String getChallengesDetailsUrl(String cid, String challengeId) {
        return api("feeds.php", cid) + "&list=challengeDetails&challengeId=" + challengeId;
    }

    public String getChallengesStoriesUrl(String cid, String feedType, String challengeId, int nextPointer) {
        return api("feeds.php", cid) + "&list=challengeStories&feedType=" + feedType + "&challengeId=" + challengeId
                + "&paginationType=pointer&pointer=" + nextPointer;
    }

    public String getChallengesUrl(String cid, int pageNo, String typeFilter) {
        return api("feeds.php", cid) + "&list=challenges&page=" + pageNo + "&type=" + typeFilter;
    }

    public String getCircleListUrl(String cid) {
        return api("feeds.php", cid) + "&list=circles";
    }

    public String getCircleListUrlDetails(String cid, String circleId) {
        return api("feeds.php", cid) + "&list=circleDetails&circleId=" + circleId;
    }

    /**
     * There is no cid here, so the query starts at action; the device name and the other values
     * are appended unencoded.
     */
    public String getClientTokenUrl(String deviceId, String deviceName, String appVersion, String apiKey) {
        return NEETFAST_V1 + "auth.php?action=clientToken&deviceId=" + deviceId + "&deviceName=" + deviceName
                + "&appVersion=" + appVersion + "&apiKey=" + apiKey;
    }

    public String getClubDetailsUrl(String cid, String clubId) {
        // The three club builders write out the same "script?cid=" shape that api() produces.
        return NEETFAST_V1 + "clubs.php?cid=" + cid + "&action=details&clubId=" + clubId;
    }

    public String getClubPeopleList(String cid, String clubId) {
        return NEETFAST_V1 + "clubs.php?cid=" + cid + "&action=people&clubId=" + clubId;
    }

    public String getClubsInterestUrl(String cid) {
        return NEETFAST_V1 + "clubs.php?cid=" + cid + "&action=interests";
    }

    public String getCollectionDetailsUrl(String cid, String collectionId) {
        return api("collections.php", cid) + "&action=details&collectionId=" + collectionId;
    }

    public String getCollectionListUrl_V1(String cid, String key, String value) {
        return api("collections.php", cid) + "&action=list&" + key + "=" + value;
    }

    public String getCollectionListVersion1(String cid) {
        return api("collections.php", cid) + "&action=list";
    }

    public String getCollectionPhotoUploadUrl(String cid) {
        return api("collections.php", cid) + "&action=addCollectionPhoto";
    }

    public String getCommentActionUrl(String cid, String id, String action) {
        return api("comments.php", cid) + "&action=" + action + "&id=" + id;
    }

    public String getContactSyncUrlV1(String cid, String xtoken) {
        return api("contacts.php", cid) + "&xtoken=" + xtoken + "&action=sync";
    }

    public String getDeleteDeviceUrl(String cid, String deviceId, String action) {
        // Uses the older /api/ path rather than /api/v1/.
        return NEETFAST + "notifications.php?cid=" + cid + "&deviceId=" + deviceId + "&action=" + action;
    }

    public String getFeedActionUrl_V1(String cid) {
        return api("feeds.php", cid) + "&action=add";
    }

    public String getFeedActionUrl_V1(String cid, String xtoken) {
        return getFeedActionUrl_V1(cid) + "&xtoken=" + xtoken;
    }

    public String getFeedActionUrl_V1_With_VersionCode(String cid, String xtoken) {
        // Reads the version code through the application instance on every call.
        return getFeedActionUrl_V1(cid, xtoken) + "&versionCode=" + GeneralUtils.getVersionCodeOfApp(VelrariaApplication.getInstance());
    }

    public String getFeedCommentUrl(String cid, String postId) {
        return api("comments.php", cid) + "&feedId=" + postId;
    }

    public String getFeedTagSuggestionUrl(String cid) {
        return api("network.php", cid);
    }

    public String getFeedUrl(String cid) {
        return api("feeds.php", cid);
    }

    public String getFeedUrl_V1(String cid) {
        return api("feeds.php", cid) + "&version=v1";
    }

    /** Follow, unfollow or feedback, keyed by the id's name, e.g. ("portfolioId", "42"). */
    public String getFollowunfollowUrl(String cid, String key, String value) {
        // No action parameter is added, so the caller's key alone decides the request; only the
        // value is encoded.
        return api("actions.php", cid) + "&" + key + "=" + enc(value);
    }

    public String getFollowunfollowUrl(String cid, String key, String value, String resourceId, String resourceType) {
        return getFollowunfollowUrl(cid, key, value) + "&resourceId=" + resourceId + "&resourceType=" + resourceType;
    }

    public String getInvitationUrl(String cid, String contact, String contactName) {
        // Both contact fields go through enc, so spaces and "+" in a name or number arrive intact.
        return NEETFAST_V1 + "referral.php?cid=" + cid + "&action=invite&contact=" + enc(contact) + "&contactName=" + enc(contactName);
    }

    public String getInviteCountVelraria(String cid, String type) {
        return api("counters.php", cid) + "&action=invite&type=" + type;
    }

    public String getLanguageUrl(String cid) {
        return api("language.php", cid);
    }

    public String getLeaderBoardIcons(String cid, String list) {
        return api("leaderboard.php", cid) + "&list=" + list;
    }

    public String getLeaderBoardPeople(String cid, String tabId) {
        return api("leaderboard.php", cid) + "&list=people&lbTabId=" + tabId;
    }

    public String getLoadSuggestionContactUrl(String cid, int pageNo) {
        return api("network.php", cid) + "&action=contactSuggestion&page=" + pageNo;
    }

    public String getMyNetWorkUrl(String cid) {
        return api("network.php", cid) + "&action=myNetwork";
    }

    public String getNofiticationMarkReadCountUrl(String cid) {
        return api("notifications.php", cid) + "&action=markReadAll";
    }

    public String getNofiticationUrl(String cid, int page) {
        return api("notifications.php", cid) + "&action=count&page=" + page;
    }

    public String getOnBoardNetWorkUrl(String cid) {
        return api("network.php", cid) + "&action=onBoardSuggestion";
    }

    public String getPixaBaysearchUrl(String keyword, String page) {
        // The keyword is encoded; page is appended as given.
        return PIXABAY_API_URL + "?key=" + PIXABAY_KEY + "&q=" + enc(keyword) + "&image_type=photo&page=" + page;
    }

    public String getPortfolioFollowersUrl(String cid, String list, String portfolioId) {
        return api("portfolio.php", cid) + "&list=" + list + "&portfolioId=" + portfolioId;
    }

    public String getPortfolioMutualUrl(String cid, String list, String portfolioId) {
        // Produces exactly the same URL as getPortfolioFollowersUrl, so the list argument is the
        // only thing that tells the two requests apart.
        return api("portfolio.php", cid) + "&list=" + list + "&portfolioId=" + portfolioId;
    }

    public String getPostLikeUrl(String cid, String postId, String list) {
        return api("feeds.php", cid) + "&list=" + list + "&feedId=" + postId;
    }

    public String getPostTurnOnNotificaion(String cid, String key, String value) {
        return api("actions.php", cid) + "&action=notify&" + key + "=" + value;
    }

    public String getProfileBlockListUrl(String cid, String list) {
        return api("portfolio.php", cid) + "&list=" + list;
    }

    public String getProfileBlockUnBlockUrl(String cid, String portfolioId, String action) {
        return api("portfolio.php", cid) + "&action=" + action + "&portfolioId=" + portfolioId;
    }

    public String getProfileDetailsUrl(String cid, String portfolioId) {
        return api("portfolio.php", cid) + "&action=details&portfolioId=" + portfolioId;
    }

    public String getProfileUpdateUrl() {
        // Carries no cid parameter; the query begins with action=update.
        return NEETFAST_V1 + "portfolio.php?action=update";
    }

    public String getReportReason(String cid, String reasonType) {
        return api("reports.php", cid) + "&action=reasons&type=" + reasonType;
    }

    public String getResourceUrl(String cid) {
        // Fixes resourceType to wallpaper and adds the upload action, e.g.
        // "…resource.php?cid=9&resourceType=wallpaper&action=upload".
        return getResourceUrl(cid, "wallpaper") + "&action=upload";
    }

    public String getResourceUrl(String cid, String resourceType) {
        return api("resource.php", cid) + "&resourceType=" + resourceType;
    }

    public String getSearchUrl(String cid, String type, String keyword) {
        // The search input is appended unencoded, so the keyword must already be safe to place in
        // a URL.
        return api("search.php", cid) + "&type=" + type + "&input=" + keyword;
    }

    public String getShareCount(String cid, String postId, String type) {
        return api("counters.php", cid) + "&action=share&feedId=" + postId + "&type=" + type;
    }

    public String getShareCountChallenge(String cid, String challengeId, String type) {
        return api("counters.php", cid) + "&action=share&challengeId=" + challengeId + "&type=" + type;
    }

    public String getSuggestionFollow(String cid, String action, int nextPointer) {
        return api("network.php", cid) + "&action=" + action + "&paginationType=pointer&pointer=" + nextPointer;
    }

    public String getTagDetailsUrl(String cid, String topicId) {
        return api("trending.php", cid) + "&action=details&topicId=" + topicId;
    }

    public String getTagsFeedUrl(String cid, String topicId, String clubId, int page) {
        // All four parameters are always written; a null id shows up as the text "null" because of
        // Java string concatenation.
        return api("feeds.php", cid) + "&topicId=" + topicId + "&clubId=" + clubId + "&page=" + page;
    }

    public String getTagsListUrl(String cid, String key, String value) {
        return api("trending.php", cid) + "&action=list&" + key + "=" + value;
    }

    public String tagsListUrl(String cid, String list) {
        return api("trending.php", cid) + "&list=" + list;
    }

    public String getTenorsearchUrl(String term, String pos, String locale) {
        // The term is encoded; pos and locale are appended as given.
        return TENOR_API_URL + "?key=" + TENOR_KEY + "&q=" + enc(term) + "&pos=" + pos + "&locale=" + locale;
    }

    public String getUpdateCollectionDetails(String cid) {
        return api("collections.php", cid) + "&action=update";
    }

    public String getVCUrl(String cid, String postId, String attachmentId, String type) {
        return api("counters.php", cid) + "&action=view&feedId=" + postId + "&attachmentId=" + attachmentId + "&type=" + type;
    }

    public String markReadNotification(String cid, String notificationId) {
        return api("notifications.php", cid) + "&action=markRead&notificationId=" + notificationId;
    }
}
