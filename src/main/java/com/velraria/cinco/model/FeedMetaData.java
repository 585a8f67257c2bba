/*
 * Holds the data for one feed entry and supplies the static @BindingAdapter methods that layout
 * bindings call to push that data into views. The entry can be a post, an event, an ad, a private
 * call or a creation tile. Each adapter receives a view and either a raw value or a whole
 * FeedMetaData, usually checks it with GeneralUtils.isValidFeedData, and then sets text, images,
 * visibility or click handlers. Most adapters read only the first element of the attachment,
 * event, action, call or badge list. Several adapters leave a view as it was when the item fails
 * validation, so a reused view keeps the state set for an earlier item. The object is passed
 * around as a Parcelable, so writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.velraria.cinco.model;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;
import com.velraria.cinco.widget.FollowNotifyButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Upper-case fields hold values for the entry and mostly start as empty strings, zero or empty
 * lists, so a new object reads as blank rather than null. Lower-case flags and counters hold
 * screen state that is set locally, and several of them are never written to the parcel.
 */
public class FeedMetaData extends BaseItem implements Parcelable {
    private static final String TAG = "FeedMetaData";
    /**
     * Public and also reachable through isMute()/setMute(). It is not written to the parcel, so it
     * comes back false after a round trip.
     */
    public boolean isMute = false;

    /**
     * The empty-string defaults let string getters return non-null on a freshly built object.
     * After unparcelling, a field that was written as null is read back as null, because
     * writeString accepts null.
     */
    public String LANGUAGE_ID = "";
    public String POST_ID = "";
    private String AWESOME_COUNT = "";
    private String SHARE_COUNT = "";
    private String COMMENT_COUNT = "";
    private String ABUSE_COUNT = "";
    private String REPOST_COUNT = "";
    public String POST_CONTENT = "";
    private String POST_CONTENT_HIDDEN = "";
    public String PERSON_ID = "";
    /**
     * Stored as an int flag and parcelled with writeInt right after PERSON_ID.
     */
    private int IS_CONTENT_AVAILABLE = 0;
    /**
     * setRepostStatus treats 0 as not reposted and any other value, negative ones included, as
     * reposted.
     */
    private int IS_REPOSTED_BY_CURRENT = 0;
    private String IS_ATTACHMENT = "";
    private String USERNAME = "";
    public String FIRSTNAME = "";
    private String LASTNAME = "";
    public String PHOTO = "";
    private String USER_DESC = "";
    private String WEBSITE = "";
    private String TIME_ELAPSED_STRING = "";
    /**
     * setIsLove checks the button only when this value equals "Y" ignoring case. An empty value
     * leaves the button unchanged.
     */
    private String AWSM = "";
    private String COMMENT = "";
    private String REPORT = "";
    /**
     * isFollowed shows the follow button only when this is exactly "N". The comparison is
     * case-sensitive, so "n" hides it.
     */
    private String PEOPLE_FOLLOWED = "";
    public String POST_URL = "";
    private String PORTFOLIO_URL = "";
    public String CREATED_AT = "";
    private String IS_TAG_USER = "";
    private String IS_REPOSTED = "";
    private String IS_CTA = "";
    /**
     * The adapters compare this value, ignoring case, against FEED, EVENT, ADFEED and PRIVATE_CALL
     * to choose what to draw.
     */
    public String POST_TYPE = "";
    private String IS_COMMENT_ALLOW = "";
    private String IS_USER_COMMENT_ALLOW = "";
    private String LANGUAGE_NAME = "";
    private String DURATION = "";
    /**
     * This field is not written to the parcel, so an unparcelled copy holds the empty-string
     * default.
     */
    private String MOBILE_NUMBER = "";
    public String POST_CATEGORY = "";
    /**
     * setRepostUser reads a null here as "not a repost". It is parcelled with writeValue, which
     * also accepts null.
     */
    private RepostDetails REPOST_DETAILS;

    /**
     * These lists start empty so that size checks work on a new object. The Parcel constructor
     * sets any list that was written as null to null, so code that receives an unparcelled copy
     * needs a null check before calling size().
     */
    public List<PostAttachments> POST_ATTACHMENTS = new ArrayList<>();
    public List<TagViewMetaData> POST_TAG_TOPIC = new ArrayList<>();
    private List<CommentReplyTagModel> USER_TAGGED = new ArrayList<>();
    private List<CallData> CALL_DATA = new ArrayList<>();
    public List<ActionDataFeedModel> ACTION_DATA = new ArrayList<>();
    public List<FeedEventData> EVENT_DATA = new ArrayList<>();
    private CoHostMetaData COHOST_DETAILS;
    /**
     * This list has no initializer, so it is null until its setter runs. Neither co-host field is
     * written to the parcel.
     */
    public List<CoHostMetaData> COHOST_DETAILS_NEW;

    //gift data
    private int IS_VIRTUAL_GIFT_ENABLED = 0;
    /**
     * This flag is not parcelled, while IS_VIRTUAL_GIFT_ENABLED, TOTAL_GIFT_RECEIVED,
     * GIFT_TOTAL_AMOUNT and TOTAL_SUPPORTERS are.
     */
    private int IS_VIRTUAL_GIFT_SENT = 0;
    public int TOTAL_GIFT_RECEIVED = 0;
    private double GIFT_TOTAL_AMOUNT = 0;
    private int TOTAL_SUPPORTERS = 0;
    /**
     * This field has no initializer and stays null until setTOTAL_COHOST runs. It is not
     * parcelled.
     */
    public String TOTAL_COHOST;
    private StreakData STREAK_DATA;
    private List<AwesomeUserMetaData> AWESOME_USER_DATA = new ArrayList<>();
    private EarningBadgeModel EARNING_BADGE_DETAILS;
    /**
     * This counter is separate from TOTAL_SUPPORTERS, and only TOTAL_SUPPORTERS travels through
     * the parcel.
     */
    private int totalSupporter = 0;

    /**
     * isFragmentVisible, CLICK_DURATION and isPause are in-memory state only and reset to their
     * defaults after unparcelling.
     */
    private boolean isFragmentVisible = false;
    private long CLICK_DURATION = 0;
    private boolean isPause = false;
    private boolean isInviteView = false;
    private boolean isAdView = false;
    private boolean isTextExpanded = false;
    private boolean isFollowSuggestion = false;
    private String IS_BADGES_ASSIGNED = "";
    /**
     * Starts at -1 rather than 0 until a setter or the parcel fills it in. The parcel writes it
     * right after TOTAL_SUPPORTERS.
     */
    private int ADFEED_ID = -1;
    /**
     * Also starts at -1 and is parcelled right after ADFEED_ID.
     */
    private int IS_PROMOTED = -1;
    private List<BadgeModel> BADGE_DETAILS = new ArrayList<>();
    /**
     * Parcelled with writeList behind a presence flag byte, like the other lists.
     */
    private List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Kept alongside whatever BaseItem stores. getViewType is overridden to return this copy, so
     * every path that sets the view type must update this field.
     */
    private int viewType = 0;
    private boolean needToShowCreateTiles = false;
    /**
     * Defaults to the string "0". This field and creationTilesModel are not parcelled.
     */
    private String CREATION_TYPE = "0";
    private CreationTilesModel creationTilesModel;

    /**
     * Unlike most string fields, IS_NEW_CONTENT and TOPIC_CATEGORY_NAME start as null.
     */
    private String IS_NEW_CONTENT;
    private String TOPIC_CATEGORY_NAME;
    /**
     * Null by default. adButton's PRIVATE_CALL branch calls getters on it without a check, so it
     * must be set whenever a PRIVATE_CALL item carries call data.
     */
    public CreatorServiceDataModel CREATOR_SERVICE_DATA;
    private CallCategoryDataModel CALL_CATEGORY_DATA;
    /**
     * Parcelled after CALL_CATEGORY_DATA and before IS_ONLINE.
     */
    private String TOTAL_CALL_RECEIVED = "";
    private int IS_ONLINE = 0;

    public String getPOST_CATEGORY() {
        return POST_CATEGORY;
    }

    /**
     * Defaults to 3 and is the last value written to and read from the parcel.
     */
    public int BOOST_STATUS = 3;

    public int getBOOST_STATUS() {
        return BOOST_STATUS;
    }

    public void setBOOST_STATUS(int BOOST_STATUS) {
        this.BOOST_STATUS = BOOST_STATUS;
    }

    public List<NativeAd> getNativeAds() {
        return nativeAds;
    }

    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
    }

    /**
     * Returns the first attachment, or null when the item fails validation or the attachment list
     * is null or empty. The other attachments are ignored.
     */
    public static PostAttachments getPostAttachment(FeedMetaData feedMetaData) {
        PostAttachments postAttachments = null;
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
                postAttachments = feedMetaData.getPOST_ATTACHMENTS().get(0);
            }
        }
        return postAttachments;
    }

    @BindingAdapter("setCommentCount")
    public static void setCommentCount(CustomTextView2 customTextView2, String count) {
        // Parses the count text with 0 as the fallback, then displays it through
        // GeneralUtils.convertToSuffix.
        long longValue = GeneralUtils.parseWithDefault(count, 0L);

        if (longValue > 0) {
            customTextView2.getTextView().setText("" + GeneralUtils.convertToSuffix(longValue));
        } else {
            customTextView2.getTextView().setText("" + GeneralUtils.convertToSuffix(longValue));
        }
    }

    @BindingAdapter("setRepostCount")
    public static void setRepostCount(AppCompatTextView customTextView2, String count) {
        // Same parsing as the comment count, 0 as the fallback, but the text is written straight
        // to an AppCompatTextView.
        long longValue = GeneralUtils.parseWithDefault(count, 0L);
        if (longValue > 0) {
            customTextView2.setText("" + GeneralUtils.convertToSuffix(longValue));
        } else {
            customTextView2.setText("" + GeneralUtils.convertToSuffix(longValue));
        }
    }

    @BindingAdapter("setLoveCount")
    public static void setLoveCount(TextView customTextView2, String count) {
        // Takes any TextView, so the binding can target a plain or custom text view.
        long longValue = GeneralUtils.parseWithDefault(count, 0L);
        if (longValue > 0) {
            customTextView2.setText("" + GeneralUtils.convertToSuffix(longValue));
        } else {
            customTextView2.setText("" + GeneralUtils.convertToSuffix(longValue));
        }
    }

    @BindingAdapter("setShareCount")
    public static void setShareCount(CustomTextView2 customTextView2, String count) {
        // Writes into the inner text view of the CustomTextView2, as the comment count does.
        long longValue = GeneralUtils.parseWithDefault(count, 0L);
        if (longValue > 0) {
            customTextView2.getTextView().setText("" + GeneralUtils.convertToSuffix(longValue));
        } else {
            customTextView2.getTextView().setText("" + GeneralUtils.convertToSuffix(longValue));
        }
    }

    @BindingAdapter("setUserPhoto")
    public static void setUserPhoto(SimpleDraweeView leftImg, String x) {
        // Only null hides the image. An empty string still makes the view visible and parses to an
        // empty Uri.
        if (x != null) {
            leftImg.setVisibility(View.VISIBLE);
            leftImg.setImageURI(Uri.parse(x));
        } else {
            leftImg.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setViews")
    public static void setViews(AppCompatTextView textView, FeedMetaData feedMetaData) {
        // All the logic for the view count and event date is in
        // GeneralUtils.setPostViewAndEventDate.
        GeneralUtils.setPostViewAndEventDate(textView, feedMetaData);
    }

    @BindingAdapter("setIsLove")
    public static void setIsLove(SparkButton loveBt, FeedMetaData feedMetaData) {
        // When the item is invalid or AWSM is empty, the button's checked state is left as it was,
        // so a reused button keeps its previous state.
        if (GeneralUtils.isValidFeedData(feedMetaData) && !feedMetaData.getAWSM().isEmpty()) {
            if (feedMetaData.getAWSM().equalsIgnoreCase("Y")) {
                loveBt.setChecked(true);
            } else {
                loveBt.setChecked(false);
            }
        }
    }

    @BindingAdapter("postBoostStatus")
    public static void isPromotedFeed(View restView, FeedMetaData feedMetaData) {
    }

    @BindingAdapter("isFollowed")
    public static void isFollowed(FollowNotifyButton followButton, FeedMetaData feedMetaData) {
        // The current user id is read from DefaultPreferences under the key "USERID" on every
        // bind.
        DefaultPreferences sharedPreference = new DefaultPreferences(followButton.getContext());
        String personId = sharedPreference.getValueString("USERID");
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            // Three conditions must all hold to show the button: the poster is not followed ("N"),
            // the poster is not the current user, and the post type is FEED, EVENT or ADFEED. A
            // PRIVATE_CALL post never shows it.
            if (feedMetaData.getPEOPLE_FOLLOWED().equals("N") && !feedMetaData.getPERSON_ID().equals(personId)
                    && ("FEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE()) ||
                    "EVENT".equalsIgnoreCase(feedMetaData.getPOST_TYPE()) ||
                    "ADFEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE()))) {

                // Alpha is reset to fully opaque because a reused button may have been faded
                // earlier.
                followButton.setAlpha(1.0f);
                followButton.setVisibility(View.VISIBLE);

                followButton.setFollow(true);
            } else {
                // An invalid item skips both branches, so the button keeps whatever visibility it
                // had.
                followButton.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("setVideoCover")
    public static void setVideoCover(SimpleDraweeView imageView, FeedMetaData feedMetaData) {
        // Draws in one of four ways: the thumbnail at its natural size, the thumbnail filling the
        // view, the original photo, or a content-not-available drawable when there is no
        // attachment.
        PostAttachments postAttachments = FeedMetaData.getPostAttachment(feedMetaData);

        if (postAttachments != null) {
            imageView.setVisibility(View.VISIBLE);
            // Resets full image alpha, since the same drawee view may have been dimmed for an
            // earlier item.
            imageView.setImageAlpha(255);
            // The thumbnail path is used only when IS_POST_ATTACHMENT_THUMB is "Y"
            // (case-sensitive) and the thumbnail URL is non-empty. Anything else falls through to
            // LoadImageOriginalPhoto, which is still given the thumbnail URL.
            if (postAttachments.getIS_POST_ATTACHMENT_THUMB().equals("Y") &&
                    postAttachments.getPOST_ATTACHMENT_THUMB_URL().length() > 0) {

                // Unparsable height or width becomes 0, and a 0 in either one skips the ratio
                // check. That also prevents a division by zero below.
                int parseHeight = GeneralUtils.parseWithDefault(postAttachments.getHEIGHT(), 0);
                int parseWidth = GeneralUtils.parseWithDefault(postAttachments.getWIDTH(), 0);

                if (parseWidth == 0 || parseHeight == 0) {
                    FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
                    frescoImageLoader.LoadImage(imageView, Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL()),
                            (Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL())), false, false);
                } else {

                    // Integer height/width ratio scaled by 400. For example, 1080 wide by 1920
                    // high gives 768000 / 1080 = 711, which reaches 710 and fills the view. 1080
                    // by 1350 gives 500 and keeps the normal size.
                    int aspectRatio = (parseHeight * 400) / parseWidth;

                    // tall thumbnails fill the whole view
                    if (aspectRatio >= 710) {
                        // Centering the focus point keeps the middle of the image visible when the
                        // view crops it.
                        imageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));

                        // The layout params are changed in place and set back so that the view is
                        // laid out again.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        imageView.setLayoutParams(layoutParams);

                        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
                        // The fourth argument is true unless the attachment sub-type equals QWM
                        // ignoring case. The non-filling paths always pass false there.
                        frescoImageLoader.LoadImage(imageView,
                                Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL()),
                                (Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL())),
                                !"QWM".equalsIgnoreCase(postAttachments.getPOST_SUB_ATTACHMENT_TYPE()), false);
                    } else {
                        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
                        frescoImageLoader.LoadImage(imageView, Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL()),
                                (Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL())), false, false);
                    }
                }
            } else {
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
                frescoImageLoader.LoadImageOriginalPhoto(imageView,
                        Uri.parse(postAttachments.getPOST_ATTACHMENT_THUMB_URL()), false, false);

            }
        } else {
            // Builds a res: Uri from the drawable's numeric id so that Fresco can load a local
            // resource.
            Uri resDrawable = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.content_not_available))
                    .build();
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
            frescoImageLoader.LoadImage(imageView, resDrawable, false);
        }
    }

    @BindingAdapter("setPostContent")
    public static void setPostContent(SocialTextView socialTextView, final FeedMetaData feedMetaData) {
        // An invalid item hides the text. A valid one shows either the first event's title or the
        // post content.
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            try {

                // If there is event data, the event title always replaces the post content, even
                // when POST_CONTENT is also set.
                if (feedMetaData.getEVENT_DATA().size() > 0) {
                    FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
                    // A null first event still leaves the view visible with its old text.
                    if (feedEventData != null) {
                        // Newlines become <br> before Html.fromHtml, because HTML parsing would
                        // otherwise fold them into spaces.
                        socialTextView.setText(Html.fromHtml(feedEventData.getEVENT_TITLE().replace("\n", "<br>")));
                    }
                    socialTextView.setVisibility(View.VISIBLE);
                } else {
                    // Content must be non-null, longer than one character and not the word "false"
                    // ignoring case. A one-character caption is therefore hidden.
                    if (feedMetaData.getPOST_CONTENT() != null && (feedMetaData.getPOST_CONTENT().length() > 1)
                            && !feedMetaData.getPOST_CONTENT().equalsIgnoreCase("false")) {
                        socialTextView.setText(Html.fromHtml(feedMetaData.getPOST_CONTENT().replace("\n", "<br>")));
                        socialTextView.setVisibility(View.VISIBLE);
                    } else {
                        socialTextView.setVisibility(View.GONE);
                    }
                }
                // Mentions and hashtags are styled only after the text was made visible in this
                // bind.
                if (socialTextView.getVisibility() == View.VISIBLE) {
                    Utils utils = new Utils();
                    // Tagged users are matched against POST_CONTENT even when the visible text
                    // came from an event title.
                    utils.highLightCommentUser(socialTextView.getContext(), feedMetaData.getPOST_CONTENT(),
                            feedMetaData.getUSER_TAGGED(), socialTextView, ContextCompat.getColor(socialTextView.getContext(), R.color.white));

                    socialTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
                    socialTextView.setHashtagEnabled(true);
                    socialTextView.setMentionEnabled(true);
                    // Tapping a hashtag does nothing for a logged-out user or for a post with no
                    // topic tags. Otherwise every topic whose name matches the tapped text, minus
                    // '#' and ignoring case, starts its own TagDetailView with that TOPIC_ID.
                    socialTextView.setOnHashtagClickListener((view, text) -> {
                        DefaultPreferences sharedPreference = new DefaultPreferences(view.getContext());

                        if (sharedPreference.isLoggedIn()) {
                            if (feedMetaData.getPOST_TAG_TOPIC().size() > 0) {
                                Log.e("FullScreen", "setPostContent: isLogin: true");
                                for (TagViewMetaData tag : feedMetaData.getPOST_TAG_TOPIC()) {
                                    if (tag.getTOPIC_NAME().equalsIgnoreCase(text.replace("#", ""))) {
                                        String topicId = tag.getTOPIC_ID();
                                        Intent intent = new Intent(socialTextView.getContext(), TagDetailView.class);
                                        intent.putExtra("TOPIC_ID", topicId);
                                        socialTextView.getContext().startActivity(intent);
                                    }
                                }
                            }
                        }
                        return null;
                    });
                }
            } catch (Exception e) {
                // Any exception here is printed and swallowed, so visibility and text may be left
                // half-updated.
                e.printStackTrace();
            }
        } else {
            socialTextView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setResThumb")
    public static void setResThumb(SimpleDraweeView resThumb, FeedMetaData feedMetaData) {
        // An invalid item or a missing attachment leaves the view exactly as it was.
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            PostAttachments postAttachments = getPostAttachment(feedMetaData);
            if (postAttachments != null) {
                int RESOURCE_ID = GeneralUtils.parseWithDefault(postAttachments.getRESOURCE_ID(), 0);
                String RESOURCE_TYPE = postAttachments.getRESOURCE_TYPE();
                String IS_PUBLIC = postAttachments.getIS_PUBLIC();
                String RESOURCE_THUMB_URL = postAttachments.getRESOURCE_THUMB_URL();

                // All five conditions are needed to show the thumbnail: a positive resource id, a
                // non-empty type, IS_PUBLIC equal to "Y" ignoring case, and a non-empty thumbnail
                // URL.
                if (RESOURCE_ID > 0 && RESOURCE_TYPE != null && !RESOURCE_TYPE.isEmpty() && IS_PUBLIC != null
                        && IS_PUBLIC.equalsIgnoreCase("Y") && RESOURCE_THUMB_URL != null && !RESOURCE_THUMB_URL.isEmpty()) {

                    resThumb.setVisibility(View.VISIBLE);

                    try {
                        // The same border colour and a border width of 5 are used for both shapes.
                        // Only the shape differs.
                        int borderColor = resThumb.getContext().getResources().getColor(R.color.filter_label_selected);
                        resThumb.setImageURI(Uri.parse(RESOURCE_THUMB_URL));
                        // A music resource is drawn as a circle. Any other resource gets corners
                        // rounded by 5.
                        if ("music".equalsIgnoreCase(RESOURCE_TYPE)) {
                            RoundingParams roundingParams = RoundingParams.fromCornersRadius(3f);
                            roundingParams.setBorder(borderColor, 5);
                            roundingParams.setRoundAsCircle(true);
                            resThumb.getHierarchy().setRoundingParams(roundingParams);
                        } else {
                            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                            roundingParams.setBorder(borderColor, 5);
                            resThumb.getHierarchy().setRoundingParams(roundingParams);
                        }

                    } catch (Exception e) {
                        // A failure while styling is printed, and the view stays visible.
                        e.printStackTrace();
                    }
                } else {
                    resThumb.setVisibility(View.GONE);
                }
            }
        }
    }

    @BindingAdapter("showCaptionArrow")
    public static void showCaptionArrow(AppCompatImageView captionArrow, FeedMetaData feedMetaData) {
        // Shown for any non-empty POST_CONTENT. This is a looser rule than setPostContent's, which
        // also hides single characters and "false".
        if (GeneralUtils.isValidFeedData(feedMetaData) && !feedMetaData.getPOST_CONTENT().isEmpty()) {
            captionArrow.setVisibility(View.VISIBLE);
        } else {
            captionArrow.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setRepostStatus")
    public static void setRepostStatus(CustomTextView2 repostCount, FeedMetaData feedMetaData) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            String rCount = feedMetaData.getREPOST_COUNT();
            // The raw count string is shown as it is, unlike setRepostCount, which parses it and
            // adds a suffix.
            repostCount.getTextView().setText(rCount);

            int property = feedMetaData.getIS_REPOSTED_BY_CURRENT();
            // The icon changes with IS_REPOSTED_BY_CURRENT: 0 gives the white icon, and any other
            // value gives the filled red one.
            repostCount.getIcon().setImageResource(property == 0 ? R.drawable.ic_repost_white : R.drawable.ic_repost_filled_red);
        }
    }

    @BindingAdapter("setRepostUser")
    public static void setRepostUser(CustomTextView repostTv, FeedMetaData feedMetaData) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            RepostDetails repostDetails = feedMetaData.getRepostDetails();
            // Any non-null details show the label. An empty name keeps the label visible with
            // whatever text it had before.
            if (repostDetails != null) {
                repostTv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(repostDetails.getREPOSTED_BY_NAME())) {
                    repostTv.setText(Html.fromHtml(repostDetails.getREPOSTED_BY_NAME()));
                }
            } else {
                repostTv.setVisibility(View.GONE);
            }
        } else {
            repostTv.setVisibility(View.GONE);
        }
    }

    /**
     * All three attributes are bound together. The first matching case wins: an ad call-to-action,
     * then an event button, then a private-call button. Otherwise both the button and its image
     * are hidden. An invalid item changes nothing.
     */
    @BindingAdapter(value = {"adButton", "ctaImg", "callIndicatorIv"})
    public static void adButton(CustomTextView customTextView2, FeedMetaData feedMetaData,
                                SimpleDraweeView ctaImg, LottieAnimationView callIndicatorIv) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            // Logs at error level on every bind and includes the full toString of the item.
            Log.e(TAG, "adButton: isAdFeed: " + feedMetaData.getPOST_TYPE()
                    + "\nFeedMetaData: " + feedMetaData
                    + "\nActionData: " + feedMetaData.getACTION_DATA());

            // Needs ADFEED type, a non-empty action list and a non-null button name on the first
            // action. An ad without these falls through to the later checks and is usually hidden.
            if (feedMetaData.getACTION_DATA() != null && feedMetaData.getACTION_DATA().size() > 0
                    && "ADFEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE())
                    && feedMetaData.getACTION_DATA().get(0).getACTION_BUTTON_NAME() != null) {
                Log.e(TAG, "adButton ActionButtonName: " + feedMetaData.getACTION_DATA().get(0).getACTION_BUTTON_NAME());
                customTextView2.setVisibility(View.VISIBLE);
                customTextView2.setText(Html.fromHtml(feedMetaData.getACTION_DATA().get(0).getACTION_BUTTON_NAME()));
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(ctaImg.getContext());
                // The image behind the ad button always comes from a fixed local drawable, not
                // from the action data.
                frescoImageLoader.LoadImage(ctaImg, GeneralUtils.getUriFromDrawable(R.drawable.watch_now_bt_dark), false);
                ctaImg.setVisibility(View.VISIBLE);
                // Compound drawables are given as left, top, right, bottom, so the arrow sits at
                // the end of the text.
                customTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppCompatResources.getDrawable(customTextView2.getContext(), R.drawable.ic_arrow_right_vector_14), null);
            } else if (feedMetaData.getEVENT_DATA() != null && feedMetaData.getEVENT_DATA().size() > 0
                    && "EVENT".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                customTextView2.setVisibility(View.VISIBLE);
                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                // Starts empty. If an exception happens before any assignment, the button shows an
                // empty label.
                String btText = "";
                Date startTime = GeneralUtils.dateFormat(eventData.getEVENT_START_DATETIME());
                try {

                    // An end time equal to the zero-filled placeholder string is shown as expired
                    // without any date arithmetic.
                    if (eventData.getEVENT_END_DATETIME().equals("0000-00-00 00:00:00")) {
                        btText = customTextView2.getContext().getString(R.string.expired);

                    } else {
                        boolean isOwnSession = GeneralUtils.isOwnSession(customTextView2.getContext(),
                                feedMetaData.getPERSON_ID());
                        // The owner's case is measured against SHOW_ACTUAL_END_DATETIME, and
                        // everyone else against EVENT_END_DATETIME. The difference is in seconds
                        // from now.
                        long diff = isOwnSession ? DateTimeUtils.getDateDiff(new Date(),
                                GeneralUtils.dateFormat(eventData.getSHOW_ACTUAL_END_DATETIME()), DateTimeUnits.SECONDS) :
                                DateTimeUtils.getDateDiff(new Date(),
                                        GeneralUtils.dateFormat(eventData.getEVENT_END_DATETIME()), DateTimeUnits.SECONDS);

                        // A positive difference gives the owner the booking-and-revenue label and
                        // gives everyone else expired.
                        if (diff > 0) {

                            if (isOwnSession) {
                                btText = customTextView2.getContext().getResources().getString(
                                        R.string.view_booking_and_revenue);
                            } else {
                                btText = customTextView2.getContext().getString(R.string.expired);
                            }
                        } else {
                            if (GeneralUtils.isOwnSession(customTextView2.getContext(), feedMetaData.getPERSON_ID())) {
                                // The owner sees the countdown text only if it equals the
                                // time-to-go-live string. Any other countdown value is replaced by
                                // the booking-and-revenue label, and the gradient background is
                                // applied in both cases.
                                btText = DateTimeUtils.getTimesTo(customTextView2.getContext(), startTime);

                                if (!btText.equals(customTextView2.getContext().getResources().getString(R.string.time_to_go_live))) {
                                    btText = customTextView2.getContext().getResources().getString(
                                            R.string.view_booking_and_revenue);
                                }
                                customTextView2.setBackground(customTextView2.getContext().getResources().getDrawable(R.drawable.gradient_color_start_bg));
                            } else if (eventData.getIS_EVENT_SUBSCRIBED() == 1) {
                                // For a subscriber, a start time that is not after now and a
                                // status other than "2" gives watch now. Otherwise the button
                                // offers to invite friends.
                                if (DateTimeUtils.getDateDiff(startTime, new Date(), DateTimeUnits.SECONDS) <= 0
                                        && !eventData.getEVENT_STATUS_ID().equals("2")) {
                                    btText = customTextView2.getContext().getString(R.string.watch_now);
                                } else {
                                    btText = customTextView2.getContext().getString(R.string.invite_friends);
                                }
                            } else {
                                // A non-subscriber follows the same time and status test, but the
                                // fallback is book now.
                                if (DateTimeUtils.getDateDiff(startTime, new Date(), DateTimeUnits.SECONDS) <= 0
                                        && !eventData.getEVENT_STATUS_ID().equals("2")) {
                                    btText = customTextView2.getContext().getString(R.string.watch_now);
                                } else {
                                    btText = customTextView2.getContext().getString(R.string.book_now);
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                customTextView2.setText(btText);
                // The call indicator animates only for the book-now label. Otherwise the animation
                // is cancelled so that a reused view does not keep playing it.
                if (btText.equals(customTextView2.getContext().getString(R.string.book_now))) {
                    callIndicatorIv.setVisibility(View.VISIBLE);
                    callIndicatorIv.playAnimation();
                } else {
                    callIndicatorIv.cancelAnimation();
                    callIndicatorIv.setVisibility(View.GONE);
                }
                // Labels are compared as localized resource strings, so these checks work in any
                // language. Any of the three labels switches to the black, stroked background.
                if (btText.equals(customTextView2.getContext().getResources().getString(R.string.booked))
                        || btText.equals(customTextView2.getContext().getResources().getString(R.string.expired))
                        || btText.equals(customTextView2.getContext().getString(R.string.invite_friends))) {
                    customTextView2.setBackground(ContextCompat.getDrawable(customTextView2.getContext(),
                            R.drawable.balck_bg_white_stroke_round_corner));
                }
                // Receives the final label so that GeneralUtils can choose the left icon and the
                // image state from it.
                GeneralUtils.setLeftDrawableIconCTAButton(customTextView2.getContext(), customTextView2, btText, ctaImg);
            } else if (feedMetaData.getCALL_DATA() != null && feedMetaData.getCALL_DATA().size() > 0
                    && "PRIVATE_CALL".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                // Both the private-call flag and the availability flag must be the string "1".
                // Otherwise the button and its image are hidden.
                if (!CommonExtensionsKt.isNullOrEmpty(feedMetaData.getCREATOR_SERVICE_DATA().getIS_PRIVATE_CALL_ENABLE())
                        && "1".equals(feedMetaData.getCREATOR_SERVICE_DATA().getIS_PRIVATE_CALL_ENABLE())
                        && !CommonExtensionsKt.isNullOrEmpty(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())
                        && "1".equals(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())) {


                    customTextView2.setVisibility(View.VISIBLE);
                    // The default label is used when there is no first call entry or it has no
                    // price.
                    String btText = "Private Call";
                    CallData callData = feedMetaData.getCallData();
                    if (callData != null) {
                        if (callData.getPRICE_PER_MIN() != null) {
                            // For example, a price of 49 gives "Call Now ₹ 49 / min". intValue
                            // drops any fractional part.
                            btText = "Call Now ₹ " + callData.getPRICE_PER_MIN().intValue() + " / min";
                        }
                    }
                    // The green background is set on every bind, which overrides a background left
                    // by an earlier event bind.
                    customTextView2.setBackground(ContextCompat.getDrawable(customTextView2.getContext(),
                            R.drawable.private_call_button_green));
                    customTextView2.setText(btText);
                    GeneralUtils.setLeftDrawableIconCTAButton(customTextView2.getContext(), customTextView2, btText, ctaImg);
                } else {
                    customTextView2.setVisibility(View.GONE);
                    if (ctaImg != null) {
                        ctaImg.setVisibility(View.GONE);
                    }
                }
            } else {
                // Used for every post type that matches none of the three cases, including FEED.
                // ctaImg is null-checked here before it is hidden.
                customTextView2.setVisibility(View.GONE);
                if (ctaImg != null) {
                    ctaImg.setVisibility(View.GONE);
                }
            }
        }
    }

    private static Date addHoursToEventDate(Date date, String eveTime) {
        int minutes = GeneralUtils.parseWithDefault(eveTime, 0);
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);
        if (minutes > 60) {
            int hours = minutes / 60;
            int minutess = minutes % 60;
            calendarStart.add(Calendar.HOUR_OF_DAY, hours);
            calendarStart.add(Calendar.MINUTE, minutess);
        } else {
            calendarStart.add(Calendar.MINUTE, minutes);
        }

        Date endTime = calendarStart.getTime();
        return endTime;
    }

    @BindingAdapter("setUserFirstName")
    public static void setUserFirstName(TextView userName, FeedMetaData feedMetaData) {
        // An empty first name hides the label. Html.fromHtml decodes any entities or tags in the
        // name.
        if (GeneralUtils.isValidFeedData(feedMetaData) && !feedMetaData.getFIRSTNAME().isEmpty()) {
            userName.setVisibility(View.VISIBLE);
            userName.setText(Html.fromHtml(feedMetaData.getFIRSTNAME()));
        } else {
            userName.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setResName")
    public static void setResName(TextView resName, FeedMetaData feedMetaData) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            // As with setResThumb, a missing attachment or an invalid item leaves the label
            // untouched.
            PostAttachments postAttachments = getPostAttachment(feedMetaData);

            if (postAttachments != null) {
                int RESOURCE_ID = GeneralUtils.parseWithDefault(postAttachments.getRESOURCE_ID(), 0);
                String RESOURCE_TYPE = postAttachments.getRESOURCE_TYPE();
                String IS_PUBLIC = postAttachments.getIS_PUBLIC();
                String RESOURCE_NAME = postAttachments.getRESOURCE_NAME();

                // The same visibility test as setResThumb, except that a non-empty RESOURCE_NAME
                // is needed instead of a thumbnail URL.
                if (RESOURCE_ID > 0 && !RESOURCE_TYPE.isEmpty() && IS_PUBLIC.equalsIgnoreCase("Y") && !RESOURCE_NAME.isEmpty()) {
                    resName.setVisibility(View.VISIBLE);
                    try {
                        resName.setText(Html.fromHtml(RESOURCE_NAME));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    resName.setVisibility(View.GONE);
                }
            }
        }
    }

    @BindingAdapter("setPostTime")
    public static void setPostTime(AppCompatTextView postTimeAgo, FeedMetaData feedMetaData) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            // The server's elapsed-time text is shown as it is, even when empty. It is never
            // computed from CREATED_AT here.
            postTimeAgo.setText(feedMetaData.getTIME_ELAPSED_STRING());
            postTimeAgo.setVisibility(View.VISIBLE);
        } else {
            postTimeAgo.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setBadges")
    public static void setBadges(SimpleDraweeView badge, FeedMetaData iItem) {
        // Unlike the other adapters, this one checks only for a null item, not isValidFeedData,
        // before reading the badge flag "1".
        if (iItem != null && iItem.getIS_BADGES_ASSIGNED() != null
                && iItem.getIS_BADGES_ASSIGNED().equals("1")) {
            // Loads a small square image whose width and height both equal the _20sdp dimension
            // converted to pixels.
            int badgeSize = badge.getContext().getResources().getDimensionPixelSize(R.dimen._20sdp);
            List<BadgeModel> badgeModels = iItem.getBADGE_DETAILS();
            // Only the first badge is considered, and a GOLD badge hides the view.
            if (badgeModels.size() > 0 && !badgeModels.get(0).getBADGE_TYPE().equals("GOLD")) {
                badge.setVisibility(View.VISIBLE);
                BadgeModel model = badgeModels.get(0);
                // The view is made visible before the approval check, so an unapproved badge
                // leaves whatever image the view already held.
                if (model.getAPPROVAL().equals("1")) {
                    String badgeUrl = model.getBADGE_ICON();
                    FrescoImageLoader frescoImageLoader = new FrescoImageLoader(badge.getContext());
                    frescoImageLoader.loadSmallImages(badge, badgeSize, badgeSize, Uri.parse(badgeUrl));
                }
            } else {
                badge.setVisibility(View.GONE);
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers supply every default, and BaseItem's no-argument constructor runs
     * implicitly.
     */
    public FeedMetaData() {
    }

    /**
     * Passes the view type to BaseItem and also stores it in the local viewType field.
     */
    public FeedMetaData(int viewType) {
        super(viewType);
        this.viewType = viewType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later read is shifted. Field
     * initializers run first, so fields that are not parcelled keep their defaults.
     */
    protected FeedMetaData(Parcel in) {
        LANGUAGE_ID = in.readString();
        POST_ID = in.readString();
        AWESOME_COUNT = in.readString();
        SHARE_COUNT = in.readString();
        COMMENT_COUNT = in.readString();
        ABUSE_COUNT = in.readString();
        REPOST_COUNT = in.readString();
        POST_CONTENT = in.readString();
        POST_CONTENT_HIDDEN = in.readString();
        PERSON_ID = in.readString();
        IS_CONTENT_AVAILABLE = in.readInt();

        // The gift, ad and promotion ints come between IS_CONTENT_AVAILABLE and
        // IS_REPOSTED_BY_CURRENT. This follows the write order, not the order in which the fields
        // are declared.
        IS_VIRTUAL_GIFT_ENABLED = in.readInt();
        TOTAL_GIFT_RECEIVED = in.readInt();
        GIFT_TOTAL_AMOUNT = in.readDouble();
        TOTAL_SUPPORTERS = in.readInt();
        ADFEED_ID = in.readInt();
        IS_PROMOTED = in.readInt();
        IS_REPOSTED_BY_CURRENT = in.readInt();
        IS_ATTACHMENT = in.readString();
        USERNAME = in.readString();
        FIRSTNAME = in.readString();
        LASTNAME = in.readString();
        PHOTO = in.readString();
        USER_DESC = in.readString();
        WEBSITE = in.readString();
        TIME_ELAPSED_STRING = in.readString();
        AWSM = in.readString();
        COMMENT = in.readString();
        REPORT = in.readString();
        PEOPLE_FOLLOWED = in.readString();
        POST_URL = in.readString();
        PORTFOLIO_URL = in.readString();
        CREATED_AT = in.readString();
        IS_TAG_USER = in.readString();
        IS_REPOSTED = in.readString();
        IS_CTA = in.readString();
        POST_TYPE = in.readString();
        IS_COMMENT_ALLOW = in.readString();
        IS_USER_COMMENT_ALLOW = in.readString();
        LANGUAGE_NAME = in.readString();
        DURATION = in.readString();
        POST_CATEGORY = in.readString();
        // Pairs with writeValue, which stores a type tag before the value. A null written there
        // comes back as null.
        REPOST_DETAILS = (RepostDetails) in.readValue(RepostDetails.class.getClassLoader());
        IS_BADGES_ASSIGNED = in.readString();
        // each list is preceded by a flag byte: 1 = list follows, 0 = null
        if (in.readByte() == 0x01) {
            BADGE_DETAILS = new ArrayList<BadgeModel>();
            in.readList(BADGE_DETAILS, BadgeModel.class.getClassLoader());
        } else {
            BADGE_DETAILS = null;
        }

        if (in.readByte() == 0x01) {
            nativeAds = new ArrayList<NativeAd>();
            in.readList(nativeAds, NativeAd.class.getClassLoader());
        } else {
            nativeAds = null;
        }

        if (in.readByte() == 0x01) {
            POST_ATTACHMENTS = new ArrayList<PostAttachments>();
            in.readList(POST_ATTACHMENTS, PostAttachments.class.getClassLoader());
        } else {
            POST_ATTACHMENTS = null;
        }
        if (in.readByte() == 0x01) {
            POST_TAG_TOPIC = new ArrayList<TagViewMetaData>();
            in.readList(POST_TAG_TOPIC, TagViewMetaData.class.getClassLoader());
        } else {
            POST_TAG_TOPIC = null;
        }
        if (in.readByte() == 0x01) {
            USER_TAGGED = new ArrayList<CommentReplyTagModel>();
            in.readList(USER_TAGGED, CommentReplyTagModel.class.getClassLoader());
        } else {
            USER_TAGGED = null;
        }
        if (in.readByte() == 0x01) {
            CALL_DATA = new ArrayList<CallData>();
            in.readList(CALL_DATA, CommentReplyTagModel.class.getClassLoader());
        } else {
            CALL_DATA = null;
        }
        if (in.readByte() == 0x01) {
            ACTION_DATA = new ArrayList<ActionDataFeedModel>();
            in.readList(ACTION_DATA, ActionDataFeedModel.class.getClassLoader());
        } else {
            ACTION_DATA = null;
        }
        if (in.readByte() == 0x01) {
            EVENT_DATA = new ArrayList<FeedEventData>();
            in.readList(EVENT_DATA, FeedEventData.class.getClassLoader());
        } else {
            EVENT_DATA = null;
        }
        // Each boolean takes one byte, and any nonzero byte reads as true.
        isInviteView = in.readByte() != 0;
        isAdView = in.readByte() != 0;
        isTextExpanded = in.readByte() != 0;
        isFollowSuggestion = in.readByte() != 0;
        // Restores only the local viewType, which getViewType returns.
        viewType = in.readInt();
        needToShowCreateTiles = in.readByte() != 0;
        // readParcelable returns null when null was written, so these model fields may be null
        // after unparcelling.
        CREATOR_SERVICE_DATA = in.readParcelable(CreatorServiceDataModel.class.getClassLoader());
        CALL_CATEGORY_DATA = in.readParcelable(CallCategoryDataModel.class.getClassLoader());
        TOTAL_CALL_RECEIVED = in.readString();
        IS_ONLINE = in.readInt();
        // The last value in the stream, matching the final writeInt in writeToParcel.
        BOOST_STATUS = in.readInt();
    }

    /**
     * Calls BaseItem's no-argument constructor implicitly, so only the local viewType receives the
     * view type. getViewType still reports it because it reads the local field.
     */
    public FeedMetaData(boolean needToShow, int viewType, CreationTilesModel creationTilesModel) {
        this.needToShowCreateTiles = needToShow;
        this.viewType = viewType;
        this.creationTilesModel = creationTilesModel;
    }

    /**
     * This counter is not parcelled, unlike getTOTAL_SUPPORTERS.
     */
    public int getTotalSupporter() {
        return totalSupporter;
    }

    public void setTotalSupporter(int totalSupporter) {
        this.totalSupporter = totalSupporter;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * Screen state only: it is neither parcelled nor read by any adapter shown here.
     */
    public void setFragmentVisible(boolean fragmentVisible) {
        isFragmentVisible = fragmentVisible;
    }

    public long getCLICK_DURATION() {
        return CLICK_DURATION;
    }

    /**
     * CLICK_DURATION is a long held only in memory and is reset to 0 after unparcelling.
     */
    public void setCLICK_DURATION(long CLICK_DURATION) {
        this.CLICK_DURATION = CLICK_DURATION;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    /**
     * May return null after unparcelling if a null list was written, although setBadges calls
     * size() on it directly.
     */
    public List<BadgeModel> getBADGE_DETAILS() {
        return BADGE_DETAILS;
    }

    public void setBADGE_DETAILS(List<BadgeModel> BADGE_DETAILS) {
        this.BADGE_DETAILS = BADGE_DETAILS;
    }

    public String getIS_BADGES_ASSIGNED() {
        return IS_BADGES_ASSIGNED;
    }

    public void setIS_BADGES_ASSIGNED(String IS_BADGES_ASSIGNED) {
        this.IS_BADGES_ASSIGNED = IS_BADGES_ASSIGNED;
    }

    public boolean isFollowSuggestion() {
        return isFollowSuggestion;
    }

    public void setFollowSuggestion(boolean followSuggestion) {
        isFollowSuggestion = followSuggestion;
    }

    public int getIS_PROMOTED() {
        return IS_PROMOTED;
    }

    public void setIS_PROMOTED(int IS_PROMOTED) {
        this.IS_PROMOTED = IS_PROMOTED;
    }

    /**
     * The accessor names use camel case while the field is REPOST_DETAILS. This is the pair
     * setRepostUser reads.
     */
    public RepostDetails getRepostDetails() {
        return REPOST_DETAILS;
    }

    public void setRepostDetails(RepostDetails repostDetails) {
        this.REPOST_DETAILS = repostDetails;
    }

    public String getIS_USER_COMMENT_ALLOW() {
        return IS_USER_COMMENT_ALLOW;
    }

    public void setIS_USER_COMMENT_ALLOW(String IS_USER_COMMENT_ALLOW) {
        this.IS_USER_COMMENT_ALLOW = IS_USER_COMMENT_ALLOW;
    }

    public int getIS_CONTENT_AVAILABLE() {
        return IS_CONTENT_AVAILABLE;
    }

    public void setIS_CONTENT_AVAILABLE(int IS_CONTENT_AVAILABLE) {
        this.IS_CONTENT_AVAILABLE = IS_CONTENT_AVAILABLE;
    }

    public int getIS_REPOSTED_BY_CURRENT() {
        return IS_REPOSTED_BY_CURRENT;
    }

    public void setIS_REPOSTED_BY_CURRENT(int IS_REPOSTED_BY_CURRENT) {
        this.IS_REPOSTED_BY_CURRENT = IS_REPOSTED_BY_CURRENT;
    }

    public String getIS_REPOSTED() {
        return IS_REPOSTED;
    }

    public void setIS_REPOSTED(String IS_REPOSTED) {
        this.IS_REPOSTED = IS_REPOSTED;
    }

    public String getLANGUAGE_ID() {
        return LANGUAGE_ID;
    }

    public void setLANGUAGE_ID(String LANGUAGE_ID) {
        this.LANGUAGE_ID = LANGUAGE_ID;
    }

    public String getPOST_ID() {
        return POST_ID;
    }

    public void setPOST_ID(String POST_ID) {
        this.POST_ID = POST_ID;
    }

    public String getAWESOME_COUNT() {
        return AWESOME_COUNT;
    }

    public void setAWESOME_COUNT(String AWESOME_COUNT) {
        this.AWESOME_COUNT = AWESOME_COUNT;
    }

    public String getSHARE_COUNT() {
        return SHARE_COUNT;
    }

    public void setSHARE_COUNT(String SHARE_COUNT) {
        this.SHARE_COUNT = SHARE_COUNT;
    }

    public String getCOMMENT_COUNT() {
        return COMMENT_COUNT;
    }

    public void setCOMMENT_COUNT(String COMMENT_COUNT) {
        this.COMMENT_COUNT = COMMENT_COUNT;
    }

    public String getABUSE_COUNT() {
        return ABUSE_COUNT;
    }

    public void setABUSE_COUNT(String ABUSE_COUNT) {
        this.ABUSE_COUNT = ABUSE_COUNT;
    }

    public String getPOST_CONTENT() {
        return POST_CONTENT;
    }

    public void setPOST_CONTENT(String POST_CONTENT) {
        this.POST_CONTENT = POST_CONTENT;
    }

    public String getPOST_CONTENT_HIDDEN() {
        return POST_CONTENT_HIDDEN;
    }

    public void setPOST_CONTENT_HIDDEN(String POST_CONTENT_HIDDEN) {
        this.POST_CONTENT_HIDDEN = POST_CONTENT_HIDDEN;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getIS_ATTACHMENT() {
        return IS_ATTACHMENT;
    }

    public void setIS_ATTACHMENT(String IS_ATTACHMENT) {
        this.IS_ATTACHMENT = IS_ATTACHMENT;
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

    public String getTIME_ELAPSED_STRING() {
        return TIME_ELAPSED_STRING;
    }

    public void setTIME_ELAPSED_STRING(String TIME_ELAPSED_STRING) {
        this.TIME_ELAPSED_STRING = TIME_ELAPSED_STRING;
    }

    public String getAWSM() {
        return AWSM;
    }

    public void setAWSM(String AWSM) {
        this.AWSM = AWSM;
    }

    public String getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    public String getREPORT() {
        return REPORT;
    }

    public void setREPORT(String REPORT) {
        this.REPORT = REPORT;
    }

    public String getPEOPLE_FOLLOWED() {
        return PEOPLE_FOLLOWED;
    }

    public void setPEOPLE_FOLLOWED(String PEOPLE_FOLLOWED) {
        this.PEOPLE_FOLLOWED = PEOPLE_FOLLOWED;
    }

    public String getPOST_URL() {
        return POST_URL;
    }

    public void setPOST_URL(String POST_URL) {
        this.POST_URL = POST_URL;
    }

    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getIS_TAG_USER() {
        return IS_TAG_USER;
    }

    public void setIS_TAG_USER(String IS_TAG_USER) {
        this.IS_TAG_USER = IS_TAG_USER;
    }

    public String getIS_CTA() {
        return IS_CTA;
    }

    public void setIS_CTA(String IS_CTA) {
        this.IS_CTA = IS_CTA;
    }

    public String getPOST_TYPE() {
        return POST_TYPE;
    }

    public void setPOST_TYPE(String POST_TYPE) {
        this.POST_TYPE = POST_TYPE;
    }

    /**
     * getPostAttachment calls this and checks the result for null, so a null list is handled
     * there.
     */
    public List<PostAttachments> getPOST_ATTACHMENTS() {
        return POST_ATTACHMENTS;
    }

    public void setPOST_ATTACHMENTS(List<PostAttachments> POST_ATTACHMENTS) {
        this.POST_ATTACHMENTS = POST_ATTACHMENTS;
    }

    public List<TagViewMetaData> getPOST_TAG_TOPIC() {
        return POST_TAG_TOPIC;
    }

    public void setPOST_TAG_TOPIC(List<TagViewMetaData> POST_TAG_TOPIC) {
        this.POST_TAG_TOPIC = POST_TAG_TOPIC;
    }

    public List<CallData> getCALL_DATA() {
        return CALL_DATA;
    }

    /**
     * Returns the first call entry, or null for a null or empty list. adButton uses it to build
     * the price label.
     */
    public CallData getCallData() {
        if (CALL_DATA != null && CALL_DATA.size() > 0) {
            return CALL_DATA.get(0);
        }

        return null;
    }

    public void setCALL_DATA(List<CallData> CALL_DATA) {
        this.CALL_DATA = CALL_DATA;
    }

    public List<CommentReplyTagModel> getUSER_TAGGED() {
        return USER_TAGGED;
    }

    public void setUSER_TAGGED(List<CommentReplyTagModel> USER_TAGGED) {
        this.USER_TAGGED = USER_TAGGED;
    }

    public List<ActionDataFeedModel> getACTION_DATA() {
        return ACTION_DATA;
    }

    public void setACTION_DATA(List<ActionDataFeedModel> ACTION_DATA) {
        this.ACTION_DATA = ACTION_DATA;
    }

    public String getREPOST_COUNT() {
        return REPOST_COUNT;
    }

    public void setREPOST_COUNT(String REPOST_COUNT) {
        this.REPOST_COUNT = REPOST_COUNT;
    }

    public boolean isInviteView() {
        return isInviteView;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public void setInviteView(boolean inviteView) {
        isInviteView = inviteView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public boolean isTextExpanded() {
        return isTextExpanded;
    }

    public void setTextExpanded(boolean textExpanded) {
        isTextExpanded = textExpanded;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public int getIS_VIRTUAL_GIFT_ENABLED() {
        return IS_VIRTUAL_GIFT_ENABLED;
    }

    public void setIS_VIRTUAL_GIFT_ENABLED(int IS_VIRTUAL_GIFT_ENABLED) {
        this.IS_VIRTUAL_GIFT_ENABLED = IS_VIRTUAL_GIFT_ENABLED;
    }

    public int getIS_VIRTUAL_GIFT_SENT() {
        return IS_VIRTUAL_GIFT_SENT;
    }

    public void setIS_VIRTUAL_GIFT_SENT(int IS_VIRTUAL_GIFT_SENT) {
        this.IS_VIRTUAL_GIFT_SENT = IS_VIRTUAL_GIFT_SENT;
    }

    public int getTOTAL_GIFT_RECEIVED() {
        return TOTAL_GIFT_RECEIVED;
    }

    public void setTOTAL_GIFT_RECEIVED(int TOTAL_GIFT_RECEIVED) {
        this.TOTAL_GIFT_RECEIVED = TOTAL_GIFT_RECEIVED;
    }

    public int getADFEED_ID() {
        return ADFEED_ID;
    }

    public void setADFEED_ID(int ADFEED_ID) {
        this.ADFEED_ID = ADFEED_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor. Strings, ints and a
        // double come first, then REPOST_DETAILS, IS_BADGES_ASSIGNED, eight flagged lists, five
        // flags, viewType and the trailing model and call fields.
        dest.writeString(LANGUAGE_ID);
        dest.writeString(POST_ID);
        dest.writeString(AWESOME_COUNT);
        dest.writeString(SHARE_COUNT);
        dest.writeString(COMMENT_COUNT);
        dest.writeString(ABUSE_COUNT);
        dest.writeString(REPOST_COUNT);
        dest.writeString(POST_CONTENT);
        dest.writeString(POST_CONTENT_HIDDEN);
        dest.writeString(PERSON_ID);
        dest.writeInt(IS_CONTENT_AVAILABLE);
        dest.writeInt(IS_VIRTUAL_GIFT_ENABLED);
        dest.writeInt(TOTAL_GIFT_RECEIVED);
        dest.writeDouble(GIFT_TOTAL_AMOUNT);
        dest.writeInt(TOTAL_SUPPORTERS);
        dest.writeInt(ADFEED_ID);
        dest.writeInt(IS_PROMOTED);
        dest.writeInt(IS_REPOSTED_BY_CURRENT);
        dest.writeString(IS_ATTACHMENT);
        dest.writeString(USERNAME);
        dest.writeString(FIRSTNAME);
        dest.writeString(LASTNAME);
        dest.writeString(PHOTO);
        dest.writeString(USER_DESC);
        dest.writeString(WEBSITE);
        dest.writeString(TIME_ELAPSED_STRING);
        dest.writeString(AWSM);
        dest.writeString(COMMENT);
        dest.writeString(REPORT);
        dest.writeString(PEOPLE_FOLLOWED);
        dest.writeString(POST_URL);
        dest.writeString(PORTFOLIO_URL);
        dest.writeString(CREATED_AT);
        dest.writeString(IS_TAG_USER);
        dest.writeString(IS_REPOSTED);
        dest.writeString(IS_CTA);
        dest.writeString(POST_TYPE);
        dest.writeString(IS_COMMENT_ALLOW);
        dest.writeString(IS_USER_COMMENT_ALLOW);
        dest.writeString(LANGUAGE_NAME);
        dest.writeString(DURATION);
        dest.writeString(POST_CATEGORY);
        dest.writeValue(REPOST_DETAILS);
        dest.writeString(IS_BADGES_ASSIGNED);
        // Each list is preceded by a byte, 0 for null and 1 for present. This keeps null and empty
        // lists apart when read back.
        if (BADGE_DETAILS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(BADGE_DETAILS);
        }
        if (nativeAds == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(nativeAds);
        }

        if (POST_ATTACHMENTS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(POST_ATTACHMENTS);
        }
        if (POST_TAG_TOPIC == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(POST_TAG_TOPIC);
        }
        if (USER_TAGGED == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(USER_TAGGED);
        }
        if (CALL_DATA == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(CALL_DATA);
        }
        if (ACTION_DATA == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ACTION_DATA);
        }
        if (EVENT_DATA == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(EVENT_DATA);
        }
        // Booleans are written as single bytes (1 for true, 0 for false) to match the `!= 0`
        // reads.
        dest.writeByte((byte) (isInviteView ? 0x01 : 0x00));
        dest.writeByte((byte) (isAdView ? 0x01 : 0x00));
        dest.writeByte((byte) (isTextExpanded ? 0x01 : 0x00));
        dest.writeByte((byte) (isFollowSuggestion ? 0x01 : 0x00));
        dest.writeInt(viewType);
        dest.writeByte((byte) (needToShowCreateTiles ? 0x01 : 0x00));

        // writeParcelable records the class name before the data and writes a null marker for
        // null, so these fields may be null.
        dest.writeParcelable(CREATOR_SERVICE_DATA, flags);
        dest.writeParcelable(CALL_CATEGORY_DATA, flags);
        dest.writeString(TOTAL_CALL_RECEIVED);
        dest.writeInt(IS_ONLINE);
        dest.writeInt(BOOST_STATUS);
    }

    /**
     * Android finds this field by reflection through its required name CREATOR, so it must stay
     * public, static and named this way.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedMetaData> CREATOR = new Parcelable.Creator<FeedMetaData>() {
        @Override
        public FeedMetaData createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which restores every parcelled field.
            return new FeedMetaData(in);
        }

        @Override
        public FeedMetaData[] newArray(int size) {
            // Returns an array of nulls that the framework fills in.
            return new FeedMetaData[size];
        }
    };

    public List<FeedEventData> getEVENT_DATA() {
        return EVENT_DATA;
    }

    public void setEVENT_DATA(List<FeedEventData> EVENT_DATA) {
        this.EVENT_DATA = EVENT_DATA;
    }

    public String getIS_COMMENT_ALLOW() {
        return IS_COMMENT_ALLOW;
    }

    public void setIS_COMMENT_ALLOW(String IS_COMMENT_ALLOW) {
        this.IS_COMMENT_ALLOW = IS_COMMENT_ALLOW;
    }

    @Override
    public int hashCode() {
        // The hash depends only on POST_ID, so items with the same id hash alike whatever their
        // other fields. A null id hashes to 31, because Objects.hash wraps it in a one-element
        // array.
        return Objects.hash(getPOST_ID());
    }

    public String getLANGUAGE_NAME() {
        return LANGUAGE_NAME;
    }

    public void setLANGUAGE_NAME(String LANGUAGE_NAME) {
        this.LANGUAGE_NAME = LANGUAGE_NAME;
    }

    public double getGIFT_TOTAL_AMOUNT() {
        return GIFT_TOTAL_AMOUNT;
    }

    /**
     * Takes an int and widens it into the double field. getGIFT_TOTAL_AMOUNT returns that double.
     */
    public void setGIFT_TOTAL_AMOUNT(int GIFT_TOTAL_AMOUNT) {
        this.GIFT_TOTAL_AMOUNT = GIFT_TOTAL_AMOUNT;
    }

    public int getTOTAL_SUPPORTERS() {
        return TOTAL_SUPPORTERS;
    }


    public void setTOTAL_SUPPORTERS(int TOTAL_SUPPORTERS) {
        this.TOTAL_SUPPORTERS = TOTAL_SUPPORTERS;
    }

    public boolean isNeedToShowCreateTiles() {
        return needToShowCreateTiles;
    }

    public void setNeedToShowCreateTiles(boolean needToShowCreateTiles) {
        this.needToShowCreateTiles = needToShowCreateTiles;
    }

    /**
     * Returns this class's own viewType field, which is set by setViewType, the constructors that
     * take a view type, or the parcel.
     */
    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * Sets only the local copy, which is what the getViewType override returns.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public CoHostMetaData getCOHOST_DETAILS() {
        return COHOST_DETAILS;
    }

    public void setCOHOST_DETAILS(CoHostMetaData COHOST_DETAILS) {
        this.COHOST_DETAILS = COHOST_DETAILS;
    }

    public String getMOBILE_NUMBER() {
        return MOBILE_NUMBER;
    }

    public void setMOBILE_NUMBER(String MOBILE_NUMBER) {
        this.MOBILE_NUMBER = MOBILE_NUMBER;
    }

    public String getCREATION_TYPE() {
        return CREATION_TYPE;
    }

    public void setCREATION_TYPE(String CREATION_TYPE) {
        this.CREATION_TYPE = CREATION_TYPE;
    }

    public String getTOTAL_COHOST() {
        return TOTAL_COHOST;
    }

    public void setTOTAL_COHOST(String TOTAL_COHOST) {
        this.TOTAL_COHOST = TOTAL_COHOST;
    }

    public List<CoHostMetaData> getCOHOST_DETAILS_NEW() {
        return COHOST_DETAILS_NEW;
    }

    public void setCOHOST_DETAILS_NEW(List<CoHostMetaData> COHOST_DETAILS_NEW) {
        this.COHOST_DETAILS_NEW = COHOST_DETAILS_NEW;
    }

    public CreationTilesModel getCreationTilesModel() {
        return creationTilesModel;
    }

    public void setCreationTilesModel(CreationTilesModel creationTilesModel) {
        this.creationTilesModel = creationTilesModel;
    }

    public StreakData getSTREAK_DATA() {
        return STREAK_DATA;
    }

    public void setSTREAK_DATA(StreakData STREAK_DATA) {
        this.STREAK_DATA = STREAK_DATA;
    }

    public List<AwesomeUserMetaData> getAWESOME_USER_DATA() {
        return AWESOME_USER_DATA;
    }

    public void setAWESOME_USER_DATA(List<AwesomeUserMetaData> AWESOME_USER_DATA) {
        this.AWESOME_USER_DATA = AWESOME_USER_DATA;
    }

    public EarningBadgeModel getEARNING_BADGE_DETAILS() {
        return EARNING_BADGE_DETAILS;
    }

    public void setEARNING_BADGE_DETAILS(EarningBadgeModel EARNING_BADGE_DETAILS) {
        this.EARNING_BADGE_DETAILS = EARNING_BADGE_DETAILS;
    }

    public String getIS_NEW_CONTENT() {
        return IS_NEW_CONTENT;
    }

    public void setIS_NEW_CONTENT(String IS_NEW_CONTENT) {
        this.IS_NEW_CONTENT = IS_NEW_CONTENT;
    }

    public String getTOPIC_CATEGORY_NAME() {
        return TOPIC_CATEGORY_NAME;
    }

    public void setTOPIC_CATEGORY_NAME(String TOPIC_CATEGORY_NAME) {
        this.TOPIC_CATEGORY_NAME = TOPIC_CATEGORY_NAME;
    }

    public CreatorServiceDataModel getCREATOR_SERVICE_DATA() {
        return CREATOR_SERVICE_DATA;
    }

    public void setCREATOR_SERVICE_DATA(CreatorServiceDataModel CREATOR_SERVICE_DATA) {
        this.CREATOR_SERVICE_DATA = CREATOR_SERVICE_DATA;
    }

    @Override
    public String toString() {
        // Includes every field, including ones that are not parcelled, such as MOBILE_NUMBER and
        // isMute. adButton logs this whole string at error level each time it binds an item.
        return "FeedMetaData{" +
                "isMute=" + isMute +
                ", LANGUAGE_ID='" + LANGUAGE_ID + '\'' +
                ", POST_ID='" + POST_ID + '\'' +
                ", AWESOME_COUNT='" + AWESOME_COUNT + '\'' +
                ", SHARE_COUNT='" + SHARE_COUNT + '\'' +
                ", COMMENT_COUNT='" + COMMENT_COUNT + '\'' +
                ", ABUSE_COUNT='" + ABUSE_COUNT + '\'' +
                ", REPOST_COUNT='" + REPOST_COUNT + '\'' +
                ", POST_CONTENT='" + POST_CONTENT + '\'' +
                ", POST_CONTENT_HIDDEN='" + POST_CONTENT_HIDDEN + '\'' +
                ", PERSON_ID='" + PERSON_ID + '\'' +
                ", IS_CONTENT_AVAILABLE=" + IS_CONTENT_AVAILABLE +
                ", IS_REPOSTED_BY_CURRENT=" + IS_REPOSTED_BY_CURRENT +
                ", IS_ATTACHMENT='" + IS_ATTACHMENT + '\'' +
                ", USERNAME='" + USERNAME + '\'' +
                ", FIRSTNAME='" + FIRSTNAME + '\'' +
                ", LASTNAME='" + LASTNAME + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", USER_DESC='" + USER_DESC + '\'' +
                ", WEBSITE='" + WEBSITE + '\'' +
                ", TIME_ELAPSED_STRING='" + TIME_ELAPSED_STRING + '\'' +
                ", AWSM='" + AWSM + '\'' +
                ", COMMENT='" + COMMENT + '\'' +
                ", REPORT='" + REPORT + '\'' +
                ", PEOPLE_FOLLOWED='" + PEOPLE_FOLLOWED + '\'' +
                ", POST_URL='" + POST_URL + '\'' +
                ", PORTFOLIO_URL='" + PORTFOLIO_URL + '\'' +
                ", CREATED_AT='" + CREATED_AT + '\'' +
                ", IS_TAG_USER='" + IS_TAG_USER + '\'' +
                ", IS_REPOSTED='" + IS_REPOSTED + '\'' +
                ", IS_CTA='" + IS_CTA + '\'' +
                ", POST_TYPE='" + POST_TYPE + '\'' +
                ", IS_COMMENT_ALLOW='" + IS_COMMENT_ALLOW + '\'' +
                ", IS_USER_COMMENT_ALLOW='" + IS_USER_COMMENT_ALLOW + '\'' +
                ", LANGUAGE_NAME='" + LANGUAGE_NAME + '\'' +
                ", DURATION='" + DURATION + '\'' +
                ", MOBILE_NUMBER='" + MOBILE_NUMBER + '\'' +
                ", POST_CATEGORY='" + POST_CATEGORY + '\'' +
                ", REPOST_DETAILS=" + REPOST_DETAILS +
                ", POST_ATTACHMENTS=" + POST_ATTACHMENTS +
                ", POST_TAG_TOPIC=" + POST_TAG_TOPIC +
                ", USER_TAGGED=" + USER_TAGGED +
                ", ACTION_DATA=" + ACTION_DATA +
                ", EVENT_DATA=" + EVENT_DATA +
                ", COHOST_DETAILS=" + COHOST_DETAILS +
                ", COHOST_DETAILS_NEW=" + COHOST_DETAILS_NEW +
                ", IS_VIRTUAL_GIFT_ENABLED=" + IS_VIRTUAL_GIFT_ENABLED +
                ", IS_VIRTUAL_GIFT_SENT=" + IS_VIRTUAL_GIFT_SENT +
                ", TOTAL_GIFT_RECEIVED=" + TOTAL_GIFT_RECEIVED +
                ", GIFT_TOTAL_AMOUNT=" + GIFT_TOTAL_AMOUNT +
                ", TOTAL_SUPPORTERS=" + TOTAL_SUPPORTERS +
                ", TOTAL_COHOST='" + TOTAL_COHOST + '\'' +
                ", STREAK_DATA=" + STREAK_DATA +
                ", AWESOME_USER_DATA=" + AWESOME_USER_DATA +
                ", EARNING_BADGE_DETAILS=" + EARNING_BADGE_DETAILS +
                ", totalSupporter=" + totalSupporter +
                ", isFragmentVisible=" + isFragmentVisible +
                ", CLICK_DURATION=" + CLICK_DURATION +
                ", isPause=" + isPause +
                ", isInviteView=" + isInviteView +
                ", isAdView=" + isAdView +
                ", isTextExpanded=" + isTextExpanded +
                ", isFollowSuggestion=" + isFollowSuggestion +
                ", IS_BADGES_ASSIGNED='" + IS_BADGES_ASSIGNED + '\'' +
                ", ADFEED_ID=" + ADFEED_ID +
                ", IS_PROMOTED=" + IS_PROMOTED +
                ", BADGE_DETAILS=" + BADGE_DETAILS +
                ", nativeAds=" + nativeAds +
                ", viewType=" + viewType +
                ", needToShowCreateTiles=" + needToShowCreateTiles +
                ", CREATION_TYPE='" + CREATION_TYPE + '\'' +
                ", creationTilesModel=" + creationTilesModel +
                ", IS_NEW_CONTENT='" + IS_NEW_CONTENT + '\'' +
                ", TOPIC_CATEGORY_NAME='" + TOPIC_CATEGORY_NAME + '\'' +
                ", CREATOR_SERVICE_DATA=" + CREATOR_SERVICE_DATA +
                ", CALL_CATEGORY_DATA=" + CALL_CATEGORY_DATA +
                ", BOOST_STATUS=" + BOOST_STATUS +
                ", CREATOR_SERVICE_DATA=" + CREATOR_SERVICE_DATA +
                "', TOTAL_CALL_RECEIVED=" + TOTAL_CALL_RECEIVED +
                ", IS_ONLINE=" + IS_ONLINE +
                '}';
    }

    public String getTOTAL_CALL_RECEIVED() {
        return TOTAL_CALL_RECEIVED;
    }

    /**
     * Written as a string right after CALL_CATEGORY_DATA in the parcel.
     */
    public void setTOTAL_CALL_RECEIVED(String TOTAL_CALL_RECEIVED) {
        this.TOTAL_CALL_RECEIVED = TOTAL_CALL_RECEIVED;
    }

    public int getIS_ONLINE() {
        return IS_ONLINE;
    }

    /**
     * Stored as an int and parcelled just before BOOST_STATUS.
     */
    public void setIS_ONLINE(int IS_ONLINE) {
        this.IS_ONLINE = IS_ONLINE;
    }

    public CallCategoryDataModel getCALL_CATEGORY_DATA() {
        return CALL_CATEGORY_DATA;
    }

    /**
     * Parcelled with writeParcelable, so the model type must implement Parcelable. A null value
     * round-trips as null.
     */
    public void setCALL_CATEGORY_DATA(CallCategoryDataModel CALL_CATEGORY_DATA) {
        this.CALL_CATEGORY_DATA = CALL_CATEGORY_DATA;
    }
}
