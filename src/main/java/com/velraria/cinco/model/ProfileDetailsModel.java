/*
 * Holds one user's profile as a flat set of mostly text values with plain getters and setters, and
 * moves it between Android components through the Parcelable mechanism. writeToParcel writes a
 * chosen subset of the fields in a fixed sequence. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two methods together define one
 * wire format and must always change together. Two lists are preceded by a presence byte, nested
 * models go through writeValue or writeParcelable, and the reward count travels as text. Fields
 * that writeToParcel never names do not survive a parcel round trip and come back with their
 * declared initial values.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable obliges the class to supply describeContents, writeToParcel and a public
 * static field named CREATOR. The Android framework finds that field by name when it rebuilds an
 * instance from a Parcel or Bundle.
 */
public class ProfileDetailsModel implements Parcelable {

    /**
     * PLEVEL and MOBILE_NUMBER start as empty strings rather than null. The Parcel constructor
     * overwrites them with whatever string was written, and that can be null if the sender held
     * null.
     */
    private String PLEVEL = "";
    private String MOBILE_NUMBER = "";
    private String MOBILE_COUNTRY_CODE;
    /**
     * USERID is public, as are FIRSTNAME, PHOTO, ACTIVE and IS_FOLLOWED, so callers may assign it
     * directly. The setter does nothing but assign, so both routes leave the same state, and
     * writeToParcel captures the value either way.
     */
    public String USERID;
    private String USERNAME;
    public String FIRSTNAME;
    /**
     * The explicit null matches the default for a reference field. Like ADDRESS, LASTNAME holds
     * null until a setter or the parcel supplies a value, so callers must handle null before using
     * it as text.
     */
    private String LASTNAME = null;
    public String PHOTO;
    private String USER_DESC;
    private String WEBSITE;
    private String GENDER;
    private String DOB;
    private String ADDRESS = null;
    private String IP;
    private String REGISTER_DATE;

    /**
     * Returns the double held in the field declared just below; Java lets members appear in any
     * order. Neither this value nor TOTAL_SUPPORTERS appears in writeToParcel, so a copy rebuilt
     * from a parcel reports 0.0 and 0 whatever the sender held.
     */
    public double getTOTAL_SUPPORTERS_AMOUNT() {
        return TOTAL_SUPPORTERS_AMOUNT;
    }

    public void setTOTAL_SUPPORTERS_AMOUNT(double TOTAL_SUPPORTERS_AMOUNT) {
        this.TOTAL_SUPPORTERS_AMOUNT = TOTAL_SUPPORTERS_AMOUNT;
    }

    /**
     * A double, unlike most totals in this class, which are held as text. It is not parcelled.
     */
    private double TOTAL_SUPPORTERS_AMOUNT;
    public int getTOTAL_SUPPORTERS() {
        return TOTAL_SUPPORTERS;
    }

    public void setTOTAL_SUPPORTERS(int TOTAL_SUPPORTERS) {
        this.TOTAL_SUPPORTERS = TOTAL_SUPPORTERS;
    }

    private int TOTAL_SUPPORTERS;

    private String EMAIL_VERIFICATION_CODE;
    private String IS_EMAIL_VERIFY;
    private String IS_PROFILE_OB_COMPLETED;
    private String USER_TYPE;
    /**
     * From here on, most counters are held as strings, not numbers. Callers that need arithmetic
     * must parse them and deal with null or non-numeric text themselves, because no accessor here
     * converts or checks the value.
     */
    private String HOME_FEED_COUNT;
    private String USER_FEED_COUNT;
    private String USER_CHECK_LATER_COUNT;
    private String USER_FOLLOWER_COUNT;
    private String USER_COLLECTION_FOLLOWER_COUNT;
    private String USER_COLLECTION_COUNT;
    private String USER_CLUB_COUNT;
    private String USER_COLLECTION_FOLLOWING_COUNT;//collection I am following
    private String USER_TAG_FOLLOWING_COUNT;// tags following by me
    private String USER_PERSON_FOLLOWING_COUNT;
    private String USER_NOTIFICATION_COUNT;
    private String USER_READ_NOTIFICATION_COUNT;
    private String USER_SUGGESTION_COUNT;
    private String IS_FORCE_DEACTIVE;
    private String IS_SUGGEST;
    /**
     * USER_ID is a field separate from USERID. Each has its own accessor pair and its own slot in
     * the parcel, and nothing in this class keeps the two values in step.
     */
    private String USER_ID;
    private String DEPTID;
    private String BU_ID;
    public String ACTIVE;
    private String ACCESSCODE;
    private String UPDTTM;
    private String CITY_ID;
    private String CITY_NAME;
    /**
     * Coordinates are stored as text and are never parsed here. Any numeric use needs a parse that
     * handles null and malformed values.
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
    private String CLUB_COUNT;
    /**
     * The image-size flags are plain strings, and no value is checked. Whatever text arrives is
     * stored and parcelled unchanged.
     */
    private String IS_WEBP;
    private String IS_MULTISIZE_IMG;
    private String IS_XLARGE;
    private String IS_LARGE;
    private String IS_MEDIUM;
    private String IS_SMALL;
    private String IS_XSMALL;
    private String IS_SUGGEST_FOLLOWER;
    private String ADD_METHOD;
    private String PHOTO_EXTENSION;
    private String USER_PHOTO_BASE_URL;
    public String IS_FOLLOWED;
    private String IS_BLOCKED;
    private String TOTAL_FOLLOWER;
    private String TOTAL_PEOPLE_FOLLOWING;
    private String TOTAL_STORIES;
    private String TOTAL_COLLECTIONS;
    private String TOTAL_CLUBS;
    /**
     * TOTAL_FOLLOWING is a float rather than a string, so it is parcelled with writeFloat and
     * readFloat. Changing its type means changing both of those calls, or every read after it
     * consumes the wrong bytes.
     */
    private float TOTAL_FOLLOWING;
    private String SCID;
    private String YEAR;
    private String MONTH;
    private String DAY;
    private String TOTAL_NETWORK;
    private String PORTFOLIO_URL;
    private String PORTFOLIO_URL_SHORT;
    /**
     * Package-private, and it starts as an empty list. The Parcel constructor always replaces it:
     * with a freshly filled list when the presence byte is 0x01, and otherwise with null. After
     * unparcelling, getLanguagePref may therefore return null.
     */
    ArrayList<LanguageModel> languagePref = new ArrayList<>();
    /**
     * Package-private and nullable. It is parcelled through writeValue, which records the value's
     * kind along with its content. The object stored here must be of a type Parcel.writeValue can
     * write, such as a Parcelable or Serializable, or writing throws at run time.
     */
    ProfileDetailModelFeature feature;

    /**
     * Parcel keeps no field names, so each read takes the next value of the expected type, exactly
     * as writeToParcel wrote it. Instance initializers run before this body. Fields never read
     * here therefore keep their declared values, for example IS_PROFILE_COMPLETED stays -1 and
     * IS_LIVE_CREATED stays N.
     */
    protected ProfileDetailsModel(Parcel in) {
        PLEVEL = in.readString();
        MOBILE_NUMBER = in.readString();
        MOBILE_COUNTRY_CODE = in.readString();
        USERID = in.readString();
        USERNAME = in.readString();
        FIRSTNAME = in.readString();
        LASTNAME = in.readString();
        PHOTO = in.readString();
        USER_DESC = in.readString();
        WEBSITE = in.readString();
        // IS_EVENT_LIST is read between WEBSITE and GENDER because writeToParcel writes it there,
        // even though the field is declared near the end of the class. Moving it on one side only
        // would hand GENDER's text to IS_EVENT_LIST and shift every later string by one slot.
        IS_EVENT_LIST = in.readString();
        GENDER = in.readString();
        DOB = in.readString();
        ADDRESS = in.readString();
        IP = in.readString();
        REGISTER_DATE = in.readString();
        EMAIL_VERIFICATION_CODE = in.readString();
        IS_EMAIL_VERIFY = in.readString();
        IS_PROFILE_OB_COMPLETED = in.readString();
        USER_TYPE = in.readString();
        HOME_FEED_COUNT = in.readString();
        USER_FEED_COUNT = in.readString();
        USER_CHECK_LATER_COUNT = in.readString();
        USER_FOLLOWER_COUNT = in.readString();
        USER_COLLECTION_FOLLOWER_COUNT = in.readString();
        USER_COLLECTION_COUNT = in.readString();
        USER_CLUB_COUNT = in.readString();
        USER_COLLECTION_FOLLOWING_COUNT = in.readString();
        USER_TAG_FOLLOWING_COUNT = in.readString();
        USER_PERSON_FOLLOWING_COUNT = in.readString();
        USER_NOTIFICATION_COUNT = in.readString();
        USER_READ_NOTIFICATION_COUNT = in.readString();
        USER_SUGGESTION_COUNT = in.readString();
        IS_FORCE_DEACTIVE = in.readString();
        IS_SUGGEST = in.readString();
        USER_ID = in.readString();
        DEPTID = in.readString();
        BU_ID = in.readString();
        ACTIVE = in.readString();
        ACCESSCODE = in.readString();
        UPDTTM = in.readString();
        CITY_ID = in.readString();
        CITY_NAME = in.readString();
        CITY_LATITUDE = in.readString();
        CITY_LONGITUDE = in.readString();
        GOOGLE_PLACE_UNIQUE_ID = in.readString();
        STATE_ID = in.readString();
        STATE_NAME = in.readString();
        STATE_NAME_SHORT = in.readString();
        COUNTRY_ID = in.readString();
        COUNTRY_NAME = in.readString();
        COUNTRY_NAME_SHORT = in.readString();
        CLUB_COUNT = in.readString();
        IS_WEBP = in.readString();
        IS_MULTISIZE_IMG = in.readString();
        IS_XLARGE = in.readString();
        IS_LARGE = in.readString();
        IS_MEDIUM = in.readString();
        IS_SMALL = in.readString();
        IS_XSMALL = in.readString();
        IS_SUGGEST_FOLLOWER = in.readString();
        ADD_METHOD = in.readString();
        PHOTO_EXTENSION = in.readString();
        USER_PHOTO_BASE_URL = in.readString();
        IS_FOLLOWED = in.readString();
        IS_BLOCKED = in.readString();
        TOTAL_FOLLOWER = in.readString();
        TOTAL_PEOPLE_FOLLOWING = in.readString();
        TOTAL_STORIES = in.readString();
        TOTAL_COLLECTIONS = in.readString();
        TOTAL_CLUBS = in.readString();
        // readFloat here matches writeFloat(TOTAL_FOLLOWING). Reading it as a string instead would
        // consume the wrong bytes, and SCID and everything after it would be garbled.
        TOTAL_FOLLOWING = in.readFloat();
        SCID = in.readString();
        YEAR = in.readString();
        MONTH = in.readString();
        DAY = in.readString();
        TOTAL_NETWORK = in.readString();
        PORTFOLIO_URL = in.readString();
        PORTFOLIO_URL_SHORT = in.readString();
        // A presence byte comes before the list. A null list is written as 0x00 and comes back
        // null. An empty list is written as 0x01 plus a zero-length list and comes back as an
        // empty ArrayList, so null and empty stay distinct. Any byte other than 0x01 is taken as
        // absent.
        if (in.readByte() == 0x01) {
            languagePref = new ArrayList<LanguageModel>();
            // readList appends the parcelled elements to the fresh list. It uses the LanguageModel
            // class loader to resolve the element classes.
            in.readList(languagePref, LanguageModel.class.getClassLoader());
        } else {
            languagePref = null;
        }
        // readValue gives null when null was written. The cast assumes any non-null value is a
        // ProfileDetailModelFeature and throws ClassCastException otherwise.
        feature = (ProfileDetailModelFeature) in.readValue(ProfileDetailModelFeature.class.getClassLoader());
        // The fields read from here on are declared after the first block of accessors. What must
        // match writeToParcel is their position in this constructor, not their place in the
        // declarations.
        USER_LOVE_COUNT = in.readString();
        USER_VIDEO_VIEW_COUNT = in.readString();
        IS_POST_NOTIFY = in.readString();
        IS_TOP_FEEDS = in.readString();
        IS_OB_FIND_FRIENDS = in.readString();
        IS_OB_PROFILE_UPDATE = in.readString();
        IS_OB_FOLLOW_PEOPLE = in.readString();
        EMAIL = in.readString();
        // The social totals from TOTAL_CONTACT_SYNC to TOTAL_SOCIAL_BIDIRECTIONAL are floats. They
        // must be read with readFloat in this exact order, mirroring the writeFloat calls that
        // follow EMAIL in writeToParcel.
        TOTAL_CONTACT_SYNC = in.readFloat();
        TOTAL_SOCIAL_CONTACT = in.readFloat();
        TOTAL_SOCIAL_FB_CONTACT = in.readFloat();
        TOTAL_SOCIAL_MOBILE_CONTACT = in.readFloat();
        TOTAL_SOCIAL_EMAIL_CONTACT = in.readFloat();
        TOTAL_SOCIAL_USER_FOLLOWING = in.readFloat();
        TOTAL_SOCIAL_USER_FOLLOWER = in.readFloat();
        TOTAL_SOCIAL_BIDIRECTIONAL = in.readFloat();
        COMMENT_ALLOW_TYPE_ID = in.readString();
        TOTAL_TIME_SPENT = in.readString();
        TOTAL_VIEWS_BY_USER = in.readString();
        TOTAL_SPAMMY_VIEWS = in.readString();
        AVG_TIME_SPENT = in.readString();
        IS_BADGES_ASSIGNED = in.readString();
        IS_REFERRAL_REDEEMED = in.readString();
        // REFERRAL_URL sits in the parcel after IS_REFERRAL_REDEEMED and before the badge presence
        // byte, which is where writeToParcel puts it.
        REFERRAL_URL = in.readString();
        // The badge list uses the same presence-byte scheme as languagePref, so a null
        // BADGE_DETAILS on the sender stays null here and an empty one stays empty.
        if (in.readByte() == 0x01) {
            BADGE_DETAILS = new ArrayList<BadgeModel>();
            in.readList(BADGE_DETAILS, BadgeModel.class.getClassLoader());
        } else {
            BADGE_DETAILS = null;
        }

        // The reward count travels as text. writeToParcel writes
        // String.valueOf(USER_REWARD_COUNT), so 7 becomes "7" and parses back to 7. A null or
        // non-numeric string at this position throws NumberFormatException and aborts the whole
        // unparcel.
        USER_REWARD_COUNT = Integer.parseInt(in.readString());
        USER_READ_REWARD_COUNT = in.readString();
        USER_LAST_UNREAD_REWARD_COUNT = in.readString();
        USER_UNREAD_NOTIFICATION_COUNT = in.readString();
        USER_UNREAD_REWARD_COUNT = in.readString();
        IS_OB_CATEGORY = in.readString();
        // readParcelable returns null when a null was written. INSTAGRAM_DETAILS and
        // YOUTUBE_DETAILS can therefore end up null here even though their field initializers
        // create empty instances.
        INSTAGRAM_DETAILS = (InstaServerModel) in.readParcelable(InstaServerModel.class.getClassLoader());
        YOUTUBE_DETAILS = (YoutubeServerModel) in.readParcelable(YoutubeServerModel.class.getClassLoader());
        DEFAULT_SCREEN = in.readString();
        // WALLET_BALANCE is the last value in the parcel. Appending new parcelled fields after
        // this read, and after the matching writeDouble, leaves every earlier position unchanged.
        WALLET_BALANCE = in.readDouble();
    }

    public static final Creator<ProfileDetailsModel> CREATOR = new Creator<ProfileDetailsModel>() {
        @Override
        public ProfileDetailsModel createFromParcel(Parcel in) {
            // Delegates all reading to the protected constructor, so the read order lives in one
            // place.
            return new ProfileDetailsModel(in);
        }

        @Override
        public ProfileDetailsModel[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null. The framework
            // fills it element by element.
            return new ProfileDetailsModel[size];
        }
    };

    public String getREFERRAL_URL() {
        return REFERRAL_URL;
    }

    public void setREFERRAL_URL(String REFERRAL_URL) {
        this.REFERRAL_URL = REFERRAL_URL;
    }
    /**
     * Returns the int parsed from text by the setter or the Parcel constructor. Unlike the
     * neighbouring reward counters, which stay as strings, this one is numeric.
     */
    public int getUSER_REWARD_COUNT() {
        return USER_REWARD_COUNT;
    }

    /**
     * Takes text and parses it. "12" stores 12, while null, "" or "12.5" throw
     * NumberFormatException before the assignment, which leaves the previous count in place.
     */
    public void setUSER_REWARD_COUNT(String USER_REWARD_COUNT) {
        this.USER_REWARD_COUNT = Integer.parseInt(USER_REWARD_COUNT);
    }
    public String getUSER_READ_REWARD_COUNT() {
        return USER_READ_REWARD_COUNT;
    }

    public void setUSER_READ_REWARD_COUNT(String USER_READ_REWARD_COUNT) {
        this.USER_READ_REWARD_COUNT = USER_READ_REWARD_COUNT;
    }

    public String getUSER_LAST_UNREAD_REWARD_COUNT() {
        return USER_LAST_UNREAD_REWARD_COUNT;
    }

    public void setUSER_LAST_UNREAD_REWARD_COUNT(String USER_LAST_UNREAD_REWARD_COUNT) {
        this.USER_LAST_UNREAD_REWARD_COUNT = USER_LAST_UNREAD_REWARD_COUNT;
    }

    public String getUSER_UNREAD_NOTIFICATION_COUNT() {
        return USER_UNREAD_NOTIFICATION_COUNT;
    }

    public void setUSER_UNREAD_NOTIFICATION_COUNT(String USER_UNREAD_NOTIFICATION_COUNT) {
        this.USER_UNREAD_NOTIFICATION_COUNT = USER_UNREAD_NOTIFICATION_COUNT;
    }

    public String getUSER_UNREAD_REWARD_COUNT() {
        return USER_UNREAD_REWARD_COUNT;
    }

    public void setUSER_UNREAD_REWARD_COUNT(String USER_UNREAD_REWARD_COUNT) {
        this.USER_UNREAD_REWARD_COUNT = USER_UNREAD_REWARD_COUNT;
    }
    /**
     * The fields from here to USER_UNREAD_REWARD_COUNT are all parcelled, in the block that
     * follows feature. Their declaration order differs from the parcel order, and only the parcel
     * order matters for reading back.
     */
    private String USER_LOVE_COUNT;
    private String REFERRAL_URL;
    private String USER_VIDEO_VIEW_COUNT;
    private String IS_POST_NOTIFY;
    private String IS_TOP_FEEDS;
    private String IS_OB_FIND_FRIENDS;
    private String IS_OB_PROFILE_UPDATE;
    private String IS_OB_FOLLOW_PEOPLE;
    private String EMAIL;
    private float TOTAL_CONTACT_SYNC;
    private float TOTAL_SOCIAL_CONTACT;
    private float TOTAL_SOCIAL_FB_CONTACT;
    private float TOTAL_SOCIAL_MOBILE_CONTACT;
    private float TOTAL_SOCIAL_EMAIL_CONTACT;
    private float TOTAL_SOCIAL_USER_FOLLOWING;
    private float TOTAL_SOCIAL_USER_FOLLOWER;
    private float TOTAL_SOCIAL_BIDIRECTIONAL;
    private String COMMENT_ALLOW_TYPE_ID;
    private String TOTAL_TIME_SPENT;
    private String TOTAL_VIEWS_BY_USER;
    private String TOTAL_SPAMMY_VIEWS;
    private String AVG_TIME_SPENT;
    private String IS_BADGES_ASSIGNED;
    private String IS_REFERRAL_REDEEMED;
    /**
     * Held as an int but written into the parcel as a string. The Parcel constructor parses it
     * back with Integer.parseInt.
     */
    private int USER_REWARD_COUNT;
    private String USER_READ_REWARD_COUNT;
    private String USER_LAST_UNREAD_REWARD_COUNT;
    private String USER_UNREAD_NOTIFICATION_COUNT;
    private String USER_UNREAD_REWARD_COUNT;

    /**
     * STREAK_DATA is not written by writeToParcel, so it is null in any copy rebuilt from a
     * parcel, whatever the sender held.
     */
    private StreakData STREAK_DATA;

    public String getAVG_GIFT_AMOUNT() {
        return AVG_GIFT_AMOUNT;
    }

    public void setAVG_GIFT_AMOUNT(String AVG_GIFT_AMOUNT) {
        this.AVG_GIFT_AMOUNT = AVG_GIFT_AMOUNT;
    }

    /**
     * TOTAL_PENDING_CALL, like AVG_GIFT_AMOUNT, is absent from the parcel. The value read here on
     * a rebuilt copy is the declared initial value, not the sender's.
     */
    public String getTOTAL_PENDING_CALL() {
        return TOTAL_PENDING_CALL;
    }

    public void setTOTAL_PENDING_CALL(String TOTAL_PENDING_CALL) {
        this.TOTAL_PENDING_CALL = TOTAL_PENDING_CALL;
    }

    private String TOTAL_PENDING_CALL;

    /**
     * Declared as a List but rebuilt as an ArrayList from a parcel. writeList accepts any List, so
     * a list of another kind passed to the setter comes back as an ArrayList on the receiving
     * side.
     */
    private List<BadgeModel> BADGE_DETAILS;
    private String IS_OB_CATEGORY;
    private String USER_AGE_LEVEL;

    /**
     * AVG_GIFT_AMOUNT, GIFT_GIVEN_EVER and PAYING_USER_AGE have non-null defaults and are not
     * parcelled. After unparcelling they read as "", "0" and "", rather than any value set before
     * sending.
     */
    private String AVG_GIFT_AMOUNT = "";
    private String GIFT_GIVEN_EVER = "0";
    private String PAYING_USER_AGE="";

    public String getGIFT_GIVEN_EVER() {
        return GIFT_GIVEN_EVER;
    }

    public void setGIFT_GIVEN_EVER(String GIFT_GIVEN_EVER) {
        this.GIFT_GIVEN_EVER = GIFT_GIVEN_EVER;
    }

    public String getPAYING_USER_AGE() {
        return PAYING_USER_AGE;
    }

    public void setPAYING_USER_AGE(String PAYING_USER_AGE) {
        this.PAYING_USER_AGE = PAYING_USER_AGE;
    }


    private String DEFAULT_SCREEN;
    /**
     * A double written with writeDouble and read with readDouble. It closes the parcel sequence.
     */
    private double WALLET_BALANCE;

    /**
     * This empty instance is replaced in the Parcel constructor by whatever readParcelable yields,
     * which is null when null was written. The same holds for YOUTUBE_DETAILS.
     */
    private InstaServerModel INSTAGRAM_DETAILS = new InstaServerModel();

    private YoutubeServerModel YOUTUBE_DETAILS = new YoutubeServerModel();

    public String getPLEVEL() {
        return PLEVEL;
    }

    public void setPLEVEL(String PLEVEL) {
        this.PLEVEL = PLEVEL;
    }

    public String getMOBILE_NUMBER() {
        return MOBILE_NUMBER;
    }

    public void setMOBILE_NUMBER(String MOBILE_NUMBER) {
        this.MOBILE_NUMBER = MOBILE_NUMBER;
    }

    public String getMOBILE_COUNTRY_CODE() {
        return MOBILE_COUNTRY_CODE;
    }

    public void setMOBILE_COUNTRY_CODE(String MOBILE_COUNTRY_CODE) {
        this.MOBILE_COUNTRY_CODE = MOBILE_COUNTRY_CODE;
    }

    public String getUSERID() {
        return USERID;
    }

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

    public String getWEBSITE() {
        return WEBSITE;
    }

    public void setWEBSITE(String WEBSITE) {
        this.WEBSITE = WEBSITE;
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

    public String getIS_PROFILE_OB_COMPLETED() {
        return IS_PROFILE_OB_COMPLETED;
    }

    public void setIS_PROFILE_OB_COMPLETED(String IS_PROFILE_OB_COMPLETED) {
        this.IS_PROFILE_OB_COMPLETED = IS_PROFILE_OB_COMPLETED;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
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

    public String getUSER_COLLECTION_FOLLOWER_COUNT() {
        return USER_COLLECTION_FOLLOWER_COUNT;
    }

    public void setUSER_COLLECTION_FOLLOWER_COUNT(String USER_COLLECTION_FOLLOWER_COUNT) {
        this.USER_COLLECTION_FOLLOWER_COUNT = USER_COLLECTION_FOLLOWER_COUNT;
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

    public String getUSER_SUGGESTION_COUNT() {
        return USER_SUGGESTION_COUNT;
    }

    public void setUSER_SUGGESTION_COUNT(String USER_SUGGESTION_COUNT) {
        this.USER_SUGGESTION_COUNT = USER_SUGGESTION_COUNT;
    }

    public String getIS_FORCE_DEACTIVE() {
        return IS_FORCE_DEACTIVE;
    }

    public void setIS_FORCE_DEACTIVE(String IS_FORCE_DEACTIVE) {
        this.IS_FORCE_DEACTIVE = IS_FORCE_DEACTIVE;
    }

    public String getIS_SUGGEST() {
        return IS_SUGGEST;
    }

    public void setIS_SUGGEST(String IS_SUGGEST) {
        this.IS_SUGGEST = IS_SUGGEST;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getDEPTID() {
        return DEPTID;
    }

    public void setDEPTID(String DEPTID) {
        this.DEPTID = DEPTID;
    }

    public String getBU_ID() {
        return BU_ID;
    }

    public void setBU_ID(String BU_ID) {
        this.BU_ID = BU_ID;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public String getACCESSCODE() {
        return ACCESSCODE;
    }

    public void setACCESSCODE(String ACCESSCODE) {
        this.ACCESSCODE = ACCESSCODE;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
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

    public String getCLUB_COUNT() {
        return CLUB_COUNT;
    }

    public void setCLUB_COUNT(String CLUB_COUNT) {
        this.CLUB_COUNT = CLUB_COUNT;
    }

    public String getIS_WEBP() {
        return IS_WEBP;
    }

    public void setIS_WEBP(String IS_WEBP) {
        this.IS_WEBP = IS_WEBP;
    }

    public String getIS_MULTISIZE_IMG() {
        return IS_MULTISIZE_IMG;
    }

    public void setIS_MULTISIZE_IMG(String IS_MULTISIZE_IMG) {
        this.IS_MULTISIZE_IMG = IS_MULTISIZE_IMG;
    }

    public String getIS_XLARGE() {
        return IS_XLARGE;
    }

    public void setIS_XLARGE(String IS_XLARGE) {
        this.IS_XLARGE = IS_XLARGE;
    }

    public String getIS_LARGE() {
        return IS_LARGE;
    }

    public void setIS_LARGE(String IS_LARGE) {
        this.IS_LARGE = IS_LARGE;
    }

    public String getIS_MEDIUM() {
        return IS_MEDIUM;
    }

    public void setIS_MEDIUM(String IS_MEDIUM) {
        this.IS_MEDIUM = IS_MEDIUM;
    }

    public String getIS_SMALL() {
        return IS_SMALL;
    }

    public void setIS_SMALL(String IS_SMALL) {
        this.IS_SMALL = IS_SMALL;
    }

    public String getIS_XSMALL() {
        return IS_XSMALL;
    }

    public void setIS_XSMALL(String IS_XSMALL) {
        this.IS_XSMALL = IS_XSMALL;
    }

    public String getIS_SUGGEST_FOLLOWER() {
        return IS_SUGGEST_FOLLOWER;
    }

    public void setIS_SUGGEST_FOLLOWER(String IS_SUGGEST_FOLLOWER) {
        this.IS_SUGGEST_FOLLOWER = IS_SUGGEST_FOLLOWER;
    }

    public String getADD_METHOD() {
        return ADD_METHOD;
    }

    public void setADD_METHOD(String ADD_METHOD) {
        this.ADD_METHOD = ADD_METHOD;
    }

    public String getPHOTO_EXTENSION() {
        return PHOTO_EXTENSION;
    }

    public void setPHOTO_EXTENSION(String PHOTO_EXTENSION) {
        this.PHOTO_EXTENSION = PHOTO_EXTENSION;
    }

    public String getUSER_PHOTO_BASE_URL() {
        return USER_PHOTO_BASE_URL;
    }

    public void setUSER_PHOTO_BASE_URL(String USER_PHOTO_BASE_URL) {
        this.USER_PHOTO_BASE_URL = USER_PHOTO_BASE_URL;
    }

    public String getIS_FOLLOWED() {
        return IS_FOLLOWED;
    }

    public void setIS_FOLLOWED(String IS_FOLLOWED) {
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    public String getIS_BLOCKED() {
        return IS_BLOCKED;
    }

    public void setIS_BLOCKED(String IS_BLOCKED) {
        this.IS_BLOCKED = IS_BLOCKED;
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

    public float getTOTAL_FOLLOWING() {
        return TOTAL_FOLLOWING;
    }

    public void setTOTAL_FOLLOWING(float TOTAL_FOLLOWING) {
        this.TOTAL_FOLLOWING = TOTAL_FOLLOWING;
    }

    public String getSCID() {
        return SCID;
    }

    public void setSCID(String SCID) {
        this.SCID = SCID;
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

    public String getTOTAL_NETWORK() {
        return TOTAL_NETWORK;
    }

    public void setTOTAL_NETWORK(String TOTAL_NETWORK) {
        this.TOTAL_NETWORK = TOTAL_NETWORK;
    }

    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }

    public String getPORTFOLIO_URL_SHORT() {
        return PORTFOLIO_URL_SHORT;
    }

    public void setPORTFOLIO_URL_SHORT(String PORTFOLIO_URL_SHORT) {
        this.PORTFOLIO_URL_SHORT = PORTFOLIO_URL_SHORT;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this model
     * and in any later writeToParcel. The result may be null after unparcelling.
     */
    public ArrayList<LanguageModel> getLanguagePref() {
        return languagePref;
    }

    /**
     * Stores the caller's list reference as given. Passing null makes writeToParcel emit the
     * absent marker, and the receiver then gets null rather than an empty list.
     */
    public void setLanguagePref(ArrayList<LanguageModel> languagePref) {
        this.languagePref = languagePref;
    }

    public ProfileDetailModelFeature getFeature() {
        return feature;
    }

    /**
     * Whatever is stored here must be writable by Parcel.writeValue once the profile is parcelled.
     * Null is accepted and comes back as null.
     */
    public void setFeature(ProfileDetailModelFeature feature) {
        this.feature = feature;
    }

    public String getUSER_LOVE_COUNT() {
        return USER_LOVE_COUNT;
    }

    public void setUSER_LOVE_COUNT(String USER_LOVE_COUNT) {
        this.USER_LOVE_COUNT = USER_LOVE_COUNT;
    }

    public String getUSER_VIDEO_VIEW_COUNT() {
        return USER_VIDEO_VIEW_COUNT;
    }

    public void setUSER_VIDEO_VIEW_COUNT(String USER_VIDEO_VIEW_COUNT) {
        this.USER_VIDEO_VIEW_COUNT = USER_VIDEO_VIEW_COUNT;
    }

    public String getIS_POST_NOTIFY() {
        return IS_POST_NOTIFY;
    }

    public void setIS_POST_NOTIFY(String IS_POST_NOTIFY) {
        this.IS_POST_NOTIFY = IS_POST_NOTIFY;
    }

    public String getIS_TOP_FEEDS() {
        return IS_TOP_FEEDS;
    }

    public void setIS_TOP_FEEDS(String IS_TOP_FEEDS) {
        this.IS_TOP_FEEDS = IS_TOP_FEEDS;
    }

    public String getIS_OB_FIND_FRIENDS() {
        return IS_OB_FIND_FRIENDS;
    }

    public void setIS_OB_FIND_FRIENDS(String IS_OB_FIND_FRIENDS) {
        this.IS_OB_FIND_FRIENDS = IS_OB_FIND_FRIENDS;
    }

    public String getIS_OB_PROFILE_UPDATE() {
        return IS_OB_PROFILE_UPDATE;
    }

    public void setIS_OB_PROFILE_UPDATE(String IS_OB_PROFILE_UPDATE) {
        this.IS_OB_PROFILE_UPDATE = IS_OB_PROFILE_UPDATE;
    }

    public String getIS_OB_FOLLOW_PEOPLE() {
        return IS_OB_FOLLOW_PEOPLE;
    }

    public void setIS_OB_FOLLOW_PEOPLE(String IS_OB_FOLLOW_PEOPLE) {
        this.IS_OB_FOLLOW_PEOPLE = IS_OB_FOLLOW_PEOPLE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public float getTOTAL_CONTACT_SYNC() {
        return TOTAL_CONTACT_SYNC;
    }

    public void setTOTAL_CONTACT_SYNC(float TOTAL_CONTACT_SYNC) {
        this.TOTAL_CONTACT_SYNC = TOTAL_CONTACT_SYNC;
    }

    public float getTOTAL_SOCIAL_CONTACT() {
        return TOTAL_SOCIAL_CONTACT;
    }

    public void setTOTAL_SOCIAL_CONTACT(float TOTAL_SOCIAL_CONTACT) {
        this.TOTAL_SOCIAL_CONTACT = TOTAL_SOCIAL_CONTACT;
    }

    public float getTOTAL_SOCIAL_FB_CONTACT() {
        return TOTAL_SOCIAL_FB_CONTACT;
    }

    public void setTOTAL_SOCIAL_FB_CONTACT(float TOTAL_SOCIAL_FB_CONTACT) {
        this.TOTAL_SOCIAL_FB_CONTACT = TOTAL_SOCIAL_FB_CONTACT;
    }

    public float getTOTAL_SOCIAL_MOBILE_CONTACT() {
        return TOTAL_SOCIAL_MOBILE_CONTACT;
    }

    public void setTOTAL_SOCIAL_MOBILE_CONTACT(float TOTAL_SOCIAL_MOBILE_CONTACT) {
        this.TOTAL_SOCIAL_MOBILE_CONTACT = TOTAL_SOCIAL_MOBILE_CONTACT;
    }

    public float getTOTAL_SOCIAL_EMAIL_CONTACT() {
        return TOTAL_SOCIAL_EMAIL_CONTACT;
    }

    public void setTOTAL_SOCIAL_EMAIL_CONTACT(float TOTAL_SOCIAL_EMAIL_CONTACT) {
        this.TOTAL_SOCIAL_EMAIL_CONTACT = TOTAL_SOCIAL_EMAIL_CONTACT;
    }

    public float getTOTAL_SOCIAL_USER_FOLLOWING() {
        return TOTAL_SOCIAL_USER_FOLLOWING;
    }

    public void setTOTAL_SOCIAL_USER_FOLLOWING(float TOTAL_SOCIAL_USER_FOLLOWING) {
        this.TOTAL_SOCIAL_USER_FOLLOWING = TOTAL_SOCIAL_USER_FOLLOWING;
    }

    public float getTOTAL_SOCIAL_USER_FOLLOWER() {
        return TOTAL_SOCIAL_USER_FOLLOWER;
    }

    public void setTOTAL_SOCIAL_USER_FOLLOWER(float TOTAL_SOCIAL_USER_FOLLOWER) {
        this.TOTAL_SOCIAL_USER_FOLLOWER = TOTAL_SOCIAL_USER_FOLLOWER;
    }

    public float getTOTAL_SOCIAL_BIDIRECTIONAL() {
        return TOTAL_SOCIAL_BIDIRECTIONAL;
    }

    public void setTOTAL_SOCIAL_BIDIRECTIONAL(float TOTAL_SOCIAL_BIDIRECTIONAL) {
        this.TOTAL_SOCIAL_BIDIRECTIONAL = TOTAL_SOCIAL_BIDIRECTIONAL;
    }

    public String getCOMMENT_ALLOW_TYPE_ID() {
        return COMMENT_ALLOW_TYPE_ID;
    }

    public void setCOMMENT_ALLOW_TYPE_ID(String COMMENT_ALLOW_TYPE_ID) {
        this.COMMENT_ALLOW_TYPE_ID = COMMENT_ALLOW_TYPE_ID;
    }

    public String getTOTAL_TIME_SPENT() {
        return TOTAL_TIME_SPENT;
    }

    public void setTOTAL_TIME_SPENT(String TOTAL_TIME_SPENT) {
        this.TOTAL_TIME_SPENT = TOTAL_TIME_SPENT;
    }

    public String getTOTAL_VIEWS_BY_USER() {
        return TOTAL_VIEWS_BY_USER;
    }

    public void setTOTAL_VIEWS_BY_USER(String TOTAL_VIEWS_BY_USER) {
        this.TOTAL_VIEWS_BY_USER = TOTAL_VIEWS_BY_USER;
    }

    public String getTOTAL_SPAMMY_VIEWS() {
        return TOTAL_SPAMMY_VIEWS;
    }

    public void setTOTAL_SPAMMY_VIEWS(String TOTAL_SPAMMY_VIEWS) {
        this.TOTAL_SPAMMY_VIEWS = TOTAL_SPAMMY_VIEWS;
    }

    public String getAVG_TIME_SPENT() {
        return AVG_TIME_SPENT;
    }

    public void setAVG_TIME_SPENT(String AVG_TIME_SPENT) {
        this.AVG_TIME_SPENT = AVG_TIME_SPENT;
    }

    public String getIS_BADGES_ASSIGNED() {
        return IS_BADGES_ASSIGNED;
    }

    public void setIS_BADGES_ASSIGNED(String IS_BADGES_ASSIGNED) {
        this.IS_BADGES_ASSIGNED = IS_BADGES_ASSIGNED;
    }

    public String getIS_REFERRAL_REDEEMED() {
        return IS_REFERRAL_REDEEMED;
    }

    public void setIS_REFERRAL_REDEEMED(String IS_REFERRAL_REDEEMED) {
        this.IS_REFERRAL_REDEEMED = IS_REFERRAL_REDEEMED;
    }

    public List<BadgeModel> getBADGE_DETAILS() {
        return BADGE_DETAILS;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are visible here and are parcelled. Null is sent as the absent marker.
     */
    public void setBADGE_DETAILS(List<BadgeModel> BADGE_DETAILS) {
        this.BADGE_DETAILS = BADGE_DETAILS;
    }

    @Override
    public String toString() {
        // Builds a one-line dump roughly in parcel order. Most string fields are wrapped in single
        // quotes, but TOTAL_NETWORK and DEFAULT_SCREEN are not, and null values print as null.
        // Lists and feature rely on their own toString. The dump leaves out, among others,
        // REFERRAL_URL, IS_EVENT_LIST, the reward counters, INSTAGRAM_DETAILS and YOUTUBE_DETAILS,
        // so it does not show the whole object.
        return "ProfileDetailsModel{" +
                "PLEVEL='" + PLEVEL + '\'' +
                ", MOBILE_NUMBER='" + MOBILE_NUMBER + '\'' +
                ", MOBILE_COUNTRY_CODE='" + MOBILE_COUNTRY_CODE + '\'' +
                ", USERID='" + USERID + '\'' +
                ", USERNAME='" + USERNAME + '\'' +
                ", FIRSTNAME='" + FIRSTNAME + '\'' +
                ", LASTNAME='" + LASTNAME + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", USER_DESC='" + USER_DESC + '\'' +
                ", WEBSITE='" + WEBSITE + '\'' +
                ", GENDER='" + GENDER + '\'' +
                ", DOB='" + DOB + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", IP='" + IP + '\'' +
                ", REGISTER_DATE='" + REGISTER_DATE + '\'' +
                ", EMAIL_VERIFICATION_CODE='" + EMAIL_VERIFICATION_CODE + '\'' +
                ", IS_EMAIL_VERIFY='" + IS_EMAIL_VERIFY + '\'' +
                ", IS_PROFILE_OB_COMPLETED='" + IS_PROFILE_OB_COMPLETED + '\'' +
                ", USER_TYPE='" + USER_TYPE + '\'' +
                ", HOME_FEED_COUNT='" + HOME_FEED_COUNT + '\'' +
                ", USER_FEED_COUNT='" + USER_FEED_COUNT + '\'' +
                ", USER_CHECK_LATER_COUNT='" + USER_CHECK_LATER_COUNT + '\'' +
                ", USER_FOLLOWER_COUNT='" + USER_FOLLOWER_COUNT + '\'' +
                ", USER_COLLECTION_FOLLOWER_COUNT='" + USER_COLLECTION_FOLLOWER_COUNT + '\'' +
                ", USER_COLLECTION_COUNT='" + USER_COLLECTION_COUNT + '\'' +
                ", USER_CLUB_COUNT='" + USER_CLUB_COUNT + '\'' +
                ", USER_COLLECTION_FOLLOWING_COUNT='" + USER_COLLECTION_FOLLOWING_COUNT + '\'' +
                ", USER_TAG_FOLLOWING_COUNT='" + USER_TAG_FOLLOWING_COUNT + '\'' +
                ", USER_PERSON_FOLLOWING_COUNT='" + USER_PERSON_FOLLOWING_COUNT + '\'' +
                ", USER_NOTIFICATION_COUNT='" + USER_NOTIFICATION_COUNT + '\'' +
                ", USER_READ_NOTIFICATION_COUNT='" + USER_READ_NOTIFICATION_COUNT + '\'' +
                ", USER_SUGGESTION_COUNT='" + USER_SUGGESTION_COUNT + '\'' +
                ", IS_FORCE_DEACTIVE='" + IS_FORCE_DEACTIVE + '\'' +
                ", IS_SUGGEST='" + IS_SUGGEST + '\'' +
                ", USER_ID='" + USER_ID + '\'' +
                ", DEPTID='" + DEPTID + '\'' +
                ", BU_ID='" + BU_ID + '\'' +
                ", ACTIVE='" + ACTIVE + '\'' +
                ", ACCESSCODE='" + ACCESSCODE + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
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
                ", CLUB_COUNT='" + CLUB_COUNT + '\'' +
                ", IS_WEBP='" + IS_WEBP + '\'' +
                ", IS_MULTISIZE_IMG='" + IS_MULTISIZE_IMG + '\'' +
                ", IS_XLARGE='" + IS_XLARGE + '\'' +
                ", IS_LARGE='" + IS_LARGE + '\'' +
                ", IS_MEDIUM='" + IS_MEDIUM + '\'' +
                ", IS_SMALL='" + IS_SMALL + '\'' +
                ", IS_XSMALL='" + IS_XSMALL + '\'' +
                ", IS_SUGGEST_FOLLOWER='" + IS_SUGGEST_FOLLOWER + '\'' +
                ", ADD_METHOD='" + ADD_METHOD + '\'' +
                ", PHOTO_EXTENSION='" + PHOTO_EXTENSION + '\'' +
                ", USER_PHOTO_BASE_URL='" + USER_PHOTO_BASE_URL + '\'' +
                ", IS_FOLLOWED='" + IS_FOLLOWED + '\'' +
                ", IS_BLOCKED='" + IS_BLOCKED + '\'' +
                ", TOTAL_FOLLOWER='" + TOTAL_FOLLOWER + '\'' +
                ", TOTAL_PEOPLE_FOLLOWING='" + TOTAL_PEOPLE_FOLLOWING + '\'' +
                ", TOTAL_STORIES='" + TOTAL_STORIES + '\'' +
                ", TOTAL_COLLECTIONS='" + TOTAL_COLLECTIONS + '\'' +
                ", TOTAL_CLUBS='" + TOTAL_CLUBS + '\'' +
                ", TOTAL_FOLLOWING=" + TOTAL_FOLLOWING +
                ", SCID='" + SCID + '\'' +
                ", YEAR='" + YEAR + '\'' +
                ", MONTH='" + MONTH + '\'' +
                ", DAY='" + DAY + '\'' +
                ", TOTAL_NETWORK=" + TOTAL_NETWORK +
                ", PORTFOLIO_URL='" + PORTFOLIO_URL + '\'' +
                ", PORTFOLIO_URL_SHORT='" + PORTFOLIO_URL_SHORT + '\'' +
                ", languagePref=" + languagePref +
                ", feature=" + feature +
                ", USER_LOVE_COUNT='" + USER_LOVE_COUNT + '\'' +
                ", USER_VIDEO_VIEW_COUNT='" + USER_VIDEO_VIEW_COUNT + '\'' +
                ", IS_POST_NOTIFY='" + IS_POST_NOTIFY + '\'' +
                ", IS_TOP_FEEDS='" + IS_TOP_FEEDS + '\'' +
                ", IS_OB_FIND_FRIENDS='" + IS_OB_FIND_FRIENDS + '\'' +
                ", IS_OB_PROFILE_UPDATE='" + IS_OB_PROFILE_UPDATE + '\'' +
                ", IS_OB_FOLLOW_PEOPLE='" + IS_OB_FOLLOW_PEOPLE + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                ", TOTAL_CONTACT_SYNC=" + TOTAL_CONTACT_SYNC +
                ", TOTAL_SOCIAL_CONTACT=" + TOTAL_SOCIAL_CONTACT +
                ", TOTAL_SOCIAL_FB_CONTACT=" + TOTAL_SOCIAL_FB_CONTACT +
                ", TOTAL_SOCIAL_MOBILE_CONTACT=" + TOTAL_SOCIAL_MOBILE_CONTACT +
                ", TOTAL_SOCIAL_EMAIL_CONTACT=" + TOTAL_SOCIAL_EMAIL_CONTACT +
                ", TOTAL_SOCIAL_USER_FOLLOWING=" + TOTAL_SOCIAL_USER_FOLLOWING +
                ", TOTAL_SOCIAL_USER_FOLLOWER=" + TOTAL_SOCIAL_USER_FOLLOWER +
                ", TOTAL_SOCIAL_BIDIRECTIONAL=" + TOTAL_SOCIAL_BIDIRECTIONAL +
                ", COMMENT_ALLOW_TYPE_ID='" + COMMENT_ALLOW_TYPE_ID + '\'' +
                ", TOTAL_TIME_SPENT='" + TOTAL_TIME_SPENT + '\'' +
                ", TOTAL_VIEWS_BY_USER='" + TOTAL_VIEWS_BY_USER + '\'' +
                ", TOTAL_SPAMMY_VIEWS='" + TOTAL_SPAMMY_VIEWS + '\'' +
                ", AVG_TIME_SPENT='" + AVG_TIME_SPENT + '\'' +
                ", IS_BADGES_ASSIGNED='" + IS_BADGES_ASSIGNED + '\'' +
                ", IS_REFERRAL_REDEEMED='" + IS_REFERRAL_REDEEMED + '\'' +
                ", BADGE_DETAILS=" + BADGE_DETAILS +
                ", DEFAULT_SCREEN=" + DEFAULT_SCREEN +
                ", WALLET_BALANCE=" + WALLET_BALANCE +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, which means the CONTENTS_FILE_DESCRIPTOR bit is not set for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor. An
        // insertion, removal or type change needs the same change at the same spot there, or every
        // later value is misread.
        dest.writeString(PLEVEL);
        dest.writeString(MOBILE_NUMBER);
        dest.writeString(MOBILE_COUNTRY_CODE);
        dest.writeString(USERID);
        dest.writeString(USERNAME);
        dest.writeString(FIRSTNAME);
        dest.writeString(LASTNAME);
        dest.writeString(PHOTO);
        dest.writeString(USER_DESC);
        dest.writeString(WEBSITE);
        // IS_EVENT_LIST is written here, between WEBSITE and GENDER, to match the Parcel
        // constructor, regardless of where the field is declared.
        dest.writeString(IS_EVENT_LIST);
        dest.writeString(GENDER);
        dest.writeString(DOB);
        dest.writeString(ADDRESS);
        dest.writeString(IP);
        dest.writeString(REGISTER_DATE);
        dest.writeString(EMAIL_VERIFICATION_CODE);
        dest.writeString(IS_EMAIL_VERIFY);
        dest.writeString(IS_PROFILE_OB_COMPLETED);
        dest.writeString(USER_TYPE);
        dest.writeString(HOME_FEED_COUNT);
        dest.writeString(USER_FEED_COUNT);
        dest.writeString(USER_CHECK_LATER_COUNT);
        dest.writeString(USER_FOLLOWER_COUNT);
        dest.writeString(USER_COLLECTION_FOLLOWER_COUNT);
        dest.writeString(USER_COLLECTION_COUNT);
        dest.writeString(USER_CLUB_COUNT);
        dest.writeString(USER_COLLECTION_FOLLOWING_COUNT);
        dest.writeString(USER_TAG_FOLLOWING_COUNT);
        dest.writeString(USER_PERSON_FOLLOWING_COUNT);
        dest.writeString(USER_NOTIFICATION_COUNT);
        dest.writeString(USER_READ_NOTIFICATION_COUNT);
        dest.writeString(USER_SUGGESTION_COUNT);
        dest.writeString(IS_FORCE_DEACTIVE);
        dest.writeString(IS_SUGGEST);
        dest.writeString(USER_ID);
        dest.writeString(DEPTID);
        dest.writeString(BU_ID);
        dest.writeString(ACTIVE);
        dest.writeString(ACCESSCODE);
        dest.writeString(UPDTTM);
        dest.writeString(CITY_ID);
        dest.writeString(CITY_NAME);
        dest.writeString(CITY_LATITUDE);
        dest.writeString(CITY_LONGITUDE);
        dest.writeString(GOOGLE_PLACE_UNIQUE_ID);
        dest.writeString(STATE_ID);
        dest.writeString(STATE_NAME);
        dest.writeString(STATE_NAME_SHORT);
        dest.writeString(COUNTRY_ID);
        dest.writeString(COUNTRY_NAME);
        dest.writeString(COUNTRY_NAME_SHORT);
        dest.writeString(CLUB_COUNT);
        dest.writeString(IS_WEBP);
        dest.writeString(IS_MULTISIZE_IMG);
        dest.writeString(IS_XLARGE);
        dest.writeString(IS_LARGE);
        dest.writeString(IS_MEDIUM);
        dest.writeString(IS_SMALL);
        dest.writeString(IS_XSMALL);
        dest.writeString(IS_SUGGEST_FOLLOWER);
        dest.writeString(ADD_METHOD);
        dest.writeString(PHOTO_EXTENSION);
        dest.writeString(USER_PHOTO_BASE_URL);
        dest.writeString(IS_FOLLOWED);
        dest.writeString(IS_BLOCKED);
        dest.writeString(TOTAL_FOLLOWER);
        dest.writeString(TOTAL_PEOPLE_FOLLOWING);
        dest.writeString(TOTAL_STORIES);
        dest.writeString(TOTAL_COLLECTIONS);
        dest.writeString(TOTAL_CLUBS);
        // TOTAL_FOLLOWING is written as a float, not a string. The reader uses readFloat at this
        // slot.
        dest.writeFloat(TOTAL_FOLLOWING);
        dest.writeString(SCID);
        dest.writeString(YEAR);
        dest.writeString(MONTH);
        dest.writeString(DAY);
        dest.writeString(TOTAL_NETWORK);
        dest.writeString(PORTFOLIO_URL);
        dest.writeString(PORTFOLIO_URL_SHORT);
        // The marker byte tells the reader whether a list follows. That keeps null distinct from
        // an empty list on the other side.
        if (languagePref == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element through writeValue, so every LanguageModel item must
            // be a type Parcel can write, or this call throws.
            dest.writeList(languagePref);
        }
        // writeValue tags the value with its kind and accepts null, which readValue turns back
        // into null.
        dest.writeValue(feature);
        dest.writeString(USER_LOVE_COUNT);
        dest.writeString(USER_VIDEO_VIEW_COUNT);
        dest.writeString(IS_POST_NOTIFY);
        dest.writeString(IS_TOP_FEEDS);
        dest.writeString(IS_OB_FIND_FRIENDS);
        dest.writeString(IS_OB_PROFILE_UPDATE);
        dest.writeString(IS_OB_FOLLOW_PEOPLE);
        dest.writeString(EMAIL);
        // The eight float totals go out in a fixed order. A reordering here without the same
        // reordering in the constructor would silently swap their values, because all of them have
        // the same type.
        dest.writeFloat(TOTAL_CONTACT_SYNC);
        dest.writeFloat(TOTAL_SOCIAL_CONTACT);
        dest.writeFloat(TOTAL_SOCIAL_FB_CONTACT);
        dest.writeFloat(TOTAL_SOCIAL_MOBILE_CONTACT);
        dest.writeFloat(TOTAL_SOCIAL_EMAIL_CONTACT);
        dest.writeFloat(TOTAL_SOCIAL_USER_FOLLOWING);
        dest.writeFloat(TOTAL_SOCIAL_USER_FOLLOWER);
        dest.writeFloat(TOTAL_SOCIAL_BIDIRECTIONAL);
        dest.writeString(COMMENT_ALLOW_TYPE_ID);
        dest.writeString(TOTAL_TIME_SPENT);
        dest.writeString(TOTAL_VIEWS_BY_USER);
        dest.writeString(TOTAL_SPAMMY_VIEWS);
        dest.writeString(AVG_TIME_SPENT);
        dest.writeString(IS_BADGES_ASSIGNED);
        dest.writeString(IS_REFERRAL_REDEEMED);
        // REFERRAL_URL goes after IS_REFERRAL_REDEEMED and before the badge marker, matching the
        // read order.
        dest.writeString(REFERRAL_URL);
        if (BADGE_DETAILS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(BADGE_DETAILS);
        }
        // Converted to text here and parsed back in the constructor. For any int, String.valueOf
        // yields text Integer.parseInt accepts, so -3 becomes "-3" and returns as -3.
        dest.writeString(String.valueOf(USER_REWARD_COUNT));
        dest.writeString(USER_READ_REWARD_COUNT);
        dest.writeString(USER_LAST_UNREAD_REWARD_COUNT);
        dest.writeString(USER_UNREAD_NOTIFICATION_COUNT);
        dest.writeString(USER_UNREAD_REWARD_COUNT);
        dest.writeString(IS_OB_CATEGORY);
        // The same flags are passed down to the nested models. writeParcelable records the class
        // name before the nested content and writes a null marker when the field is null.
        dest.writeParcelable(INSTAGRAM_DETAILS, flags);
        dest.writeParcelable(YOUTUBE_DETAILS, flags);
        dest.writeString(DEFAULT_SCREEN);
        // The last write. The constructor reads WALLET_BALANCE last with readDouble, so new fields
        // should follow both.
        dest.writeDouble(WALLET_BALANCE);
    }

    public String getIS_EVENT_LIST() {
        return IS_EVENT_LIST;
    }

    public void setIS_EVENT_LIST(String IS_EVENT_LIST) {
        this.IS_EVENT_LIST = IS_EVENT_LIST;
    }

    /**
     * Declared here, but parcelled between WEBSITE and GENDER; the parcel position is what the
     * constructor depends on.
     */
    private String IS_EVENT_LIST;
    /**
     * These onboarding flags are ints and are not parcelled. A copy rebuilt from a parcel reads
     * each of them as 0.
     */
    private int IS_OB_MOBILE_COMPLETED;
    private int IS_OB_FB_CONNECTED;
    private int IS_OB_CONTACT_SYNCED;
    private int IS_OB_ADD_PHOTO_COMPLETED;
    private int IS_OB_GENDER_COMPLETED;
    private int IS_OB_DOB_COMPLETED;

    public int getIS_OB_MOBILE_COMPLETED() {
        return IS_OB_MOBILE_COMPLETED;
    }

    public void setIS_OB_MOBILE_COMPLETED(int IS_OB_MOBILE_COMPLETED) {
        this.IS_OB_MOBILE_COMPLETED = IS_OB_MOBILE_COMPLETED;
    }

    public int getIS_OB_FB_CONNECTED() {
        return IS_OB_FB_CONNECTED;
    }

    public void setIS_OB_FB_CONNECTED(int IS_OB_FB_CONNECTED) {
        this.IS_OB_FB_CONNECTED = IS_OB_FB_CONNECTED;
    }

    public int getIS_OB_CONTACT_SYNCED() {
        return IS_OB_CONTACT_SYNCED;
    }

    public void setIS_OB_CONTACT_SYNCED(int IS_OB_CONTACT_SYNCED) {
        this.IS_OB_CONTACT_SYNCED = IS_OB_CONTACT_SYNCED;
    }

    public int getIS_OB_ADD_PHOTO_COMPLETED() {
        return IS_OB_ADD_PHOTO_COMPLETED;
    }

    public void setIS_OB_ADD_PHOTO_COMPLETED(int IS_OB_ADD_PHOTO_COMPLETED) {
        this.IS_OB_ADD_PHOTO_COMPLETED = IS_OB_ADD_PHOTO_COMPLETED;
    }

    public int getIS_OB_GENDER_COMPLETED() {
        return IS_OB_GENDER_COMPLETED;
    }

    public void setIS_OB_GENDER_COMPLETED(int IS_OB_GENDER_COMPLETED) {
        this.IS_OB_GENDER_COMPLETED = IS_OB_GENDER_COMPLETED;
    }

    public int getIS_OB_DOB_COMPLETED() {
        return IS_OB_DOB_COMPLETED;
    }

    public void setIS_OB_DOB_COMPLETED(int IS_OB_DOB_COMPLETED) {
        this.IS_OB_DOB_COMPLETED = IS_OB_DOB_COMPLETED;
    }

    public int getIS_PROFILE_COMPLETED() {
        return IS_PROFILE_COMPLETED;
    }

    public void setIS_PROFILE_COMPLETED(int IS_PROFILE_COMPLETED) {
        this.IS_PROFILE_COMPLETED = IS_PROFILE_COMPLETED;
    }

    /**
     * Starts at -1 and is not parcelled. Every copy rebuilt from a parcel therefore reports -1,
     * whatever value was set on the sender.
     */
    private int IS_PROFILE_COMPLETED=-1;

    public InstaServerModel getINSTAGRAM_DETAILS() {
        return INSTAGRAM_DETAILS;
    }

    /**
     * May be set to null. writeToParcel then writes a null marker, and the receiver's
     * INSTAGRAM_DETAILS becomes null instead of an empty instance.
     */
    public void setINSTAGRAM_DETAILS(InstaServerModel INSTAGRAM_DETAILS) {
        this.INSTAGRAM_DETAILS = INSTAGRAM_DETAILS;
    }

    public YoutubeServerModel getYOUTUBE_DETAILS() {
        return YOUTUBE_DETAILS;
    }

    /**
     * Same rule as setINSTAGRAM_DETAILS: null is carried through the parcel as null.
     */
    public void setYOUTUBE_DETAILS(YoutubeServerModel YOUTUBE_DETAILS) {
        this.YOUTUBE_DETAILS = YOUTUBE_DETAILS;
    }

    public String getIS_OB_CATEGORY() {
        return IS_OB_CATEGORY;
    }

    public void setIS_OB_CATEGORY(String IS_OB_CATEGORY) {
        this.IS_OB_CATEGORY = IS_OB_CATEGORY;
    }

    public String getDEFAULT_SCREEN() {
        return DEFAULT_SCREEN;
    }

    public void setDEFAULT_SCREEN(String DEFAULT_SCREEN) {
        this.DEFAULT_SCREEN = DEFAULT_SCREEN;
    }

    public double getWALLET_BALANCE() {
        return WALLET_BALANCE;
    }

    public void setWALLET_BALANCE(double WALLET_BALANCE) {
        this.WALLET_BALANCE = WALLET_BALANCE;
    }
    /**
     * SHOW_MAX_PRICE and IS_COMMENT_ACCESS_BLOCK are not parcelled, so both read as 0 on a rebuilt
     * copy.
     */
    private  int SHOW_MAX_PRICE;
    private  int IS_COMMENT_ACCESS_BLOCK;

    public int getSHOW_MAX_PRICE() {
        return SHOW_MAX_PRICE;
    }

    public void setSHOW_MAX_PRICE(int SHOW_MAX_PRICE) {
        this.SHOW_MAX_PRICE = SHOW_MAX_PRICE;
    }

    public int getIS_COMMENT_ACCESS_BLOCK() {
        return IS_COMMENT_ACCESS_BLOCK;
    }

    public void setIS_COMMENT_ACCESS_BLOCK(int IS_COMMENT_ACCESS_BLOCK) {
        this.IS_COMMENT_ACCESS_BLOCK = IS_COMMENT_ACCESS_BLOCK;
    }
    /**
     * These creation flags default to N and are not parcelled. A rebuilt copy reports N for each,
     * even if the sender had changed them.
     */
    private  String IS_LIVE_CREATED="N";
    private  String IS_VIDEO_CREATED="N";
    private  String IS_WOP_CREATED="N";

    public String getIS_LIVE_CREATED() {
        return IS_LIVE_CREATED;
    }

    public void setIS_LIVE_CREATED(String IS_LIVE_CREATED) {
        this.IS_LIVE_CREATED = IS_LIVE_CREATED;
    }

    public String getIS_VIDEO_CREATED() {
        return IS_VIDEO_CREATED;
    }

    public void setIS_VIDEO_CREATED(String IS_VIDEO_CREATED) {
        this.IS_VIDEO_CREATED = IS_VIDEO_CREATED;
    }

    public String getIS_WOP_CREATED() {
        return IS_WOP_CREATED;
    }

    public void setIS_WOP_CREATED(String IS_WOP_CREATED) {
        this.IS_WOP_CREATED = IS_WOP_CREATED;
    }

    /**
     * USER_AGE_LEVEL has no slot in the parcel, so a rebuilt copy returns null here.
     */
    public String getUSER_AGE_LEVEL() {
        return USER_AGE_LEVEL;
    }

    public void setUSER_AGE_LEVEL(String USER_AGE_LEVEL) {
        this.USER_AGE_LEVEL = USER_AGE_LEVEL;
    }

    /**
     * Public, so it can be assigned directly as well as through its setter. It is not parcelled
     * and reads as 0 after unparcelling.
     */
    public int TOTAL_GIFT_RECEIVED;

    public int getTOTAL_GIFT_RECEIVED() {
        return TOTAL_GIFT_RECEIVED;
    }

    public void setTOTAL_GIFT_RECEIVED(int TOTAL_GIFT_RECEIVED) {
        this.TOTAL_GIFT_RECEIVED = TOTAL_GIFT_RECEIVED;
    }

    //----------- Start Creation Tiles Model--------------------------------------
    private CreationTilesModel LIVE_TILE;
    /**
     * LIVE_TILE, VIDEO_TILE and WRITE_TILE are not parcelled, so each is null in a copy rebuilt
     * from a parcel.
     */
    private CreationTilesModel VIDEO_TILE;
    private CreationTilesModel WRITE_TILE;

    public CreationTilesModel getLIVE_TILE() {
        return LIVE_TILE;
    }

    public void setLIVE_TILE(CreationTilesModel LIVE_TILE) {
        this.LIVE_TILE = LIVE_TILE;
    }

    public CreationTilesModel getVIDEO_TILE() {
        return VIDEO_TILE;
    }

    public void setVIDEO_TILE(CreationTilesModel VIDEO_TILE) {
        this.VIDEO_TILE = VIDEO_TILE;
    }

    public CreationTilesModel getWRITE_TILE() {
        return WRITE_TILE;
    }

    public void setWRITE_TILE(CreationTilesModel WRITE_TILE) {
        this.WRITE_TILE = WRITE_TILE;
    }

    /**
     * Not parcelled; null on any rebuilt copy.
     */
    private EarningBadgeModel EARNING_BADGE_DETAILS;

    public EarningBadgeModel getEARNING_BADGE_DETAILS() {
        return EARNING_BADGE_DETAILS;
    }

    public void setEARNING_BADGE_DETAILS(EarningBadgeModel EARNING_BADGE_DETAILS) {
        this.EARNING_BADGE_DETAILS = EARNING_BADGE_DETAILS;
    }

    public StreakData getSTREAK_DATA() {
        return STREAK_DATA;
    }

    public void setSTREAK_DATA(StreakData STREAK_DATA) {
        this.STREAK_DATA = STREAK_DATA;
    }

    /**
     * Public, so it can be set directly or through setCREATOR_SERVICE_DATA. It is not parcelled,
     * so it is null on any copy rebuilt from a parcel.
     */
    public CreatorServiceDataModel CREATOR_SERVICE_DATA;

    public CreatorServiceDataModel getCREATOR_SERVICE_DATA() {
        return CREATOR_SERVICE_DATA;
    }

    public void setCREATOR_SERVICE_DATA(CreatorServiceDataModel CREATOR_SERVICE_DATA) {
        this.CREATOR_SERVICE_DATA = CREATOR_SERVICE_DATA;
    }
}
