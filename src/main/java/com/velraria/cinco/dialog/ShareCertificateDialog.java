/*
 * Shows a full-screen certificate dialog for a creator milestone or a star badge, then shares a
 * picture of that certificate through an app the user picks. onCreate inflates the layout, finds
 * the views, fills one of two certificate layouts from the constructor fields, and fills a
 * horizontal list with share targets. Tapping a target shows a loader, builds a tracked link from
 * originalAttachmentUrl, and asks for a dynamic link. On success or failure it calls
 * openSharingApp, which saves the visible layout as an image, builds the caption, sends an
 * explicit ACTION_SEND to the chosen activity, and copies the caption to the clipboard.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ShareIntentAdapterForCertificate;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import iknow.android.utils.DeviceUtil;

import java.io.File;
import java.util.List;

public class ShareCertificateDialog extends Dialog implements ShareIntentAdapterForCertificate.onRecyclerViewItemClickListener {

    ClipboardManager clipboard;
    private String textContent = "";
    private final Context context;
    String sharableMessageNew = "";
    /**
     * Link put into the share text. It starts as the constructor's attachment URL and is replaced
     * by the deep link each time a dynamic-link request succeeds.
     */
    private String attachmentUrl;
    /**
     * Keeps the constructor's attachment URL, so each tap builds its tracked link from the same
     * starting URL even after attachmentUrl has become a deep link.
     */
    private String originalAttachmentUrl;
    private String sharabaleFeedId;
    private String sharableMessage;
    private String attachmentThumbnail;
    private String attachmentShareurl;
    private final String attachmentUrlNew = "";
    /**
     * Package of the share target tapped most recently. It is written on each tap and read by that
     * tap's callbacks.
     */
    private String packageName;
    public RecyclerView intentShareChooserRV;
    private ShareIntentAdapterForCertificate shareIntentChooserRecyclerViewAdapter;

    CustomProgressLoader customProgressLoader;
    String userName;
    String userBadgeIcon;
    private boolean isQWM = false;
    /**
     * Path of the saved certificate image. Only openSharingApp assigns it, so setUpDialog reads it
     * before any image has been saved.
     */
    private String file = "";
    String contentType, contentLanguage, totalView, totalLove, totalFollow;
    private String starName;
    String badgeUniqueName;
    boolean isForMileStoneBadge;
    ConstraintLayout certificateLayout, certificateLayoutMileStone;
    SimpleDraweeView ivUserImage, ivUserBadge, ivUserImageMilestone, ivUserBadgeMilestone;
    TextView tvUserName, tvFollower, tvUserDescription, tvUserDescriptionMilestone, tvView, tvNumbStories, tvUserNameMilestone,
            recognizes, recognizesMilestone;
    TextView textView18, textView19, textView20;
    RelativeLayout badgeLayout, badgeLayoutMileStone;

    ImageView bottomImageBg;
    String userImage;

    private String creatorLevel = "";
    /**
     * Appended as-is after the "Rs. " text in every milestone branch.
     */
    private String monthlyEarning = "0";
    private String firstName = "";

    /**
     * Constructor for the milestone certificate. It leaves totalView, totalLove and totalFollow
     * null, and those are read only by the star-badge branch of setUpCertificateData.
     */
    public ShareCertificateDialog(Context context, String sharabaleFeedId, String sharableMessage, String attachmentUrl,
                                  String attachmentThumbnail, String attachmentShareurl, String userName,
                                  String userBadgeIcon, String starName, String badgeUniqueName, boolean isForMileStoneBadge,
                                  String creatorLevel, String userImage, String monthlyEarning, String firstName) {
        super(context, R.style.full_screen_dialog_second);
        this.context = context;
        this.sharabaleFeedId = sharabaleFeedId;
        this.sharableMessage = sharableMessage;
        this.attachmentUrl = attachmentUrl;
        this.attachmentThumbnail = attachmentThumbnail;
        this.attachmentShareurl = attachmentShareurl;
        this.userName = userName;
        this.userBadgeIcon = userBadgeIcon;
        this.originalAttachmentUrl = attachmentUrl;
        this.starName = starName;
        this.badgeUniqueName = badgeUniqueName;
        this.isForMileStoneBadge = isForMileStoneBadge;
        this.creatorLevel = creatorLevel;
        this.userImage = userImage;
        this.monthlyEarning = monthlyEarning;
        this.firstName = firstName;

    }

    /**
     * Constructor for the star-badge certificate. isForMileStoneBadge keeps its default false and
     * creatorLevel stays "", so setUpCertificateData always takes the badge branch for this
     * constructor.
     */
    public ShareCertificateDialog(Context context, String sharabaleFeedId, String sharableMessage,
                                  String attachmentUrl, String attachmentThumbnail, String attachmentShareurl,
                                  String userName, String userBadgeIcon, String contentType, String contentLanguage,
                                  boolean isQWM, String userImage, String viewCount, String loveCount,
                                  String followCount, String starName, String badgeUniqueName) {
        super(context, R.style.full_screen_dialog_second);
        this.context = context;
        this.sharabaleFeedId = sharabaleFeedId;
        this.sharableMessage = sharableMessage;
        this.attachmentUrl = attachmentUrl;
        this.attachmentThumbnail = attachmentThumbnail;
        this.attachmentShareurl = attachmentShareurl;
        this.userName = userName;
        this.userBadgeIcon = userBadgeIcon;
        this.originalAttachmentUrl = attachmentUrl;
        this.contentType = contentType;
        this.contentLanguage = contentLanguage;
        this.isQWM = isQWM;
        this.userImage = userImage;
        this.totalView = viewCount;
        this.totalLove = loveCount;
        this.totalFollow = followCount;
        this.starName = starName;
        this.badgeUniqueName = badgeUniqueName;

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById call below searches
        // this content view.
        setContentView(R.layout.star_pop_up_layout);
        // initViews must run before setUpDialog, which uses intentShareChooserRV and starts the
        // share flow on tap.
        initViews();
        setUpDialog();
    }

    private void initViews() {
        // The share list has to be found here for setUpDialog to work with it later.
        intentShareChooserRV = findViewById(R.id.intent_share_chooser_rv_new);
        certificateLayout = findViewById(R.id.certificateLayout);
        certificateLayoutMileStone = findViewById(R.id.certificateLayoutMileStone);
        // Needs certificateLayout from the previous lines, since setRootLayout reads its layout
        // params directly.
        setRootLayout();

        ivUserImage = findViewById(R.id.ivUserImage);
        ivUserBadge = findViewById(R.id.ivUserBadge);
        tvUserName = findViewById(R.id.tvUserName);
        tvFollower = findViewById(R.id.tvFollower);
        tvUserDescription = findViewById(R.id.tvUserDescription);
        tvView = findViewById(R.id.tvView);
        tvNumbStories = findViewById(R.id.tvNumbStories);
        badgeLayout = findViewById(R.id.badgeLayout);
        recognizes = findViewById(R.id.recognizes);
        textView19 = findViewById(R.id.textView19);
        textView18 = findViewById(R.id.textView18);
        textView20 = findViewById(R.id.textView20);

        ivUserImageMilestone = findViewById(R.id.ivUserImageMileStone);
        ivUserBadgeMilestone = findViewById(R.id.ivUserBadgeMileStone);
        tvUserNameMilestone = findViewById(R.id.tvUserNameMileStone);
        tvUserDescriptionMilestone = findViewById(R.id.tvUserDescriptionMileStone);
        recognizesMilestone = findViewById(R.id.tvUserDescription2MileStone);
        badgeLayoutMileStone = findViewById(R.id.badgeLayoutMileStone);
        bottomImageBg = findViewById(R.id.bottomImageBg);
        // Runs only after every certificate view above has been looked up, because it writes to
        // all of them.
        setUpCertificateData();
    }

    private void setUpCertificateData() {
        Log.d("TAG", "setUpCertificateData: here in line no 199 isForMileStoneBadge " + isForMileStoneBadge);
        // Milestone mode hides the star-badge layout and fills the milestone layout. The name
        // shown is firstName, not userName.
        if (this.isForMileStoneBadge) {
            certificateLayout.setVisibility(View.GONE);
            Log.d("TAG", "setUpCertificateData: here in line no 200 " + creatorLevel);
            tvUserNameMilestone.setText(firstName);
            certificateLayoutMileStone.setVisibility(View.VISIBLE);
            new FrescoImageLoader(context).LoadImage(ivUserImageMilestone, Uri.parse(userImage), false);
            new FrescoImageLoader(context).LoadImage(ivUserBadgeMilestone, Uri.parse(userBadgeIcon), false);
            // The level text chooses the colours and backgrounds. A value matching no case leaves
            // only the name and images set, and a null creatorLevel makes the string switch throw
            // a NullPointerException.
            switch (this.creatorLevel) {
                // Each case builds its own RoundingParams. setRoundAsCircle(true) makes the photo
                // a circle, so the corner radius does not shape it; the level colour becomes a
                // 15-pixel border.
                case "Tycoon Creator":
                    Log.d("TAG", "setUpCertificateData: here in 263");
                    int borderColor73 = ContextCompat.getColor(context, R.color.tycoon__creator_colour);
                    RoundingParams roundingParams73 = RoundingParams.fromCornersRadius(10);
                    roundingParams73.setBorder(borderColor73, (float) 15);
                    roundingParams73.setRoundAsCircle(true);
                    ivUserImageMilestone.getHierarchy().setRoundingParams(roundingParams73);
                    tvUserDescriptionMilestone.setText("For becoming " + this.creatorLevel + " on Velraria");
                    // This case and the Entrepreneur case also centre the description. The other
                    // cases keep the layout's own gravity.
                    tvUserDescriptionMilestone.setGravity(Gravity.CENTER);
                    badgeLayoutMileStone.setBackgroundResource(R.drawable.tycon_badge_layout_bg);
                    certificateLayoutMileStone.setBackgroundColor(ContextCompat.getColor(context, R.color.tycon_creator_layout_bg));
                    // With monthlyEarning "5000" the text reads "You have Successfully earned
                    // more  than Rs. 5000", double spaces included.
                    recognizesMilestone.setText("You have Successfully earned  more  than Rs. " + monthlyEarning);
                    Log.d("TAG", "setUpCertificateData: here in 198");
                    bottomImageBg.setImageResource(R.drawable.creators_level_tyc_bg_tycoon);
                    break;
                case "Growing Creator":
                    Log.d("TAG", "setUpCertificateData: here in 223");
                    int borderColor = ContextCompat.getColor(context, R.color.growing_creator_colour);
                    RoundingParams roundingParams1 = RoundingParams.fromCornersRadius(10);
                    roundingParams1.setBorder(borderColor, (float) 15);
                    roundingParams1.setRoundAsCircle(true);
                    ivUserImageMilestone.getHierarchy().setRoundingParams(roundingParams1);
                    tvUserDescriptionMilestone.setText("For becoming " + this.creatorLevel + " on Velraria");
                    badgeLayoutMileStone.setBackgroundResource(R.drawable.growing_badge_layout_bg);
                    certificateLayoutMileStone.setBackgroundColor(ContextCompat.getColor(context, R.color.growing_creator_layout_bg));
                    recognizesMilestone.setText("You have Successfully earned  more  than Rs. " + monthlyEarning);
                    bottomImageBg.setImageResource(R.drawable.creators_level_grw_bg_);
                    break;
                case "New Creator":
                    Log.d("TAG", "setUpCertificateData: here in 176");
                    int borderColor1 = ContextCompat.getColor(context, R.color.new_creator_colour);
                    RoundingParams roundingParams = RoundingParams.fromCornersRadius(11);
                    roundingParams.setBorder(borderColor1, (float) 15);
                    roundingParams.setRoundAsCircle(true);
                    ivUserImageMilestone.getHierarchy().setRoundingParams(roundingParams);
                    badgeLayoutMileStone.setBackgroundResource(R.drawable.new_creator_badge_layout_bg);
                    certificateLayoutMileStone.setBackgroundColor(ContextCompat.getColor(context, R.color.new_creator_layout_bg));
                    tvUserDescriptionMilestone.setText("For becoming " + this.creatorLevel + " on Velraria");
                    recognizesMilestone.setText("You have Successfully earned  more  than Rs. " + monthlyEarning);
                    bottomImageBg.setImageResource(R.drawable.creators_level_new_bg_);
                    break;
                case "Super Creator":
                    Log.d("TAG", "setUpCertificateData: here in 191");
                    int borderColor2 = ContextCompat.getColor(context, R.color.super_creator_colour);
                    RoundingParams roundingParams2 = RoundingParams.fromCornersRadius(10);
                    roundingParams2.setBorder(borderColor2, (float) 15);
                    roundingParams2.setRoundAsCircle(true);
                    ivUserImageMilestone.getHierarchy().setRoundingParams(roundingParams2);
                    tvUserDescriptionMilestone.setText("For becoming " + this.creatorLevel + " on Velraria");
                    badgeLayoutMileStone.setBackgroundResource(R.drawable.super_badge_layout_bg);
                    certificateLayoutMileStone.setBackgroundColor(ContextCompat.getColor(context, R.color.super_creator_layout_bg));
                    recognizesMilestone.setText("You have Successfully earned  more  than Rs. " + monthlyEarning);
                    bottomImageBg.setImageResource(R.drawable.creators_level_sup_bg_);
                    break;
                case "Entrepreneur Creator":
                    Log.d("TAG", "setUpCertificateData: here in 249");
                    int borderColor3 = ContextCompat.getColor(context, R.color.entrepreneur__creator_colour);
                    RoundingParams roundingParams3 = RoundingParams.fromCornersRadius(10);
                    roundingParams3.setBorder(borderColor3, (float) 15);
                    roundingParams3.setRoundAsCircle(true);
                    ivUserImageMilestone.getHierarchy().setRoundingParams(roundingParams3);
                    tvUserDescriptionMilestone.setText("For becoming " + this.creatorLevel + " on Velraria");
                    tvUserDescriptionMilestone.setGravity(Gravity.CENTER);
                    certificateLayoutMileStone.setBackgroundColor(ContextCompat.getColor(context, R.color.ent_creator_layout_bg));
                    badgeLayoutMileStone.setBackgroundResource(R.drawable.ent_badge_layout_bg);
                    recognizesMilestone.setText("You have Successfully earned  more  than Rs. " + monthlyEarning);
                    bottomImageBg.setImageResource(R.drawable.creators_level_ent_bg);
                    break;
            }
        } else {
            // Star-badge mode. badgeUniqueName must be non-null, because equals is called on it.
            Log.d("TAG", "setUpCertificateData: here in line no 199 isForMileStoneBadge " + badgeUniqueName);
            certificateLayout.setVisibility(View.VISIBLE);
            // The first four values pick a background, border colour and views text. Any other
            // value falls to the else branch, which uses the same visuals as the fourth value but
            // a different sentence.
            if (badgeUniqueName.equals("#0000FF")) {
                Log.d("TAG", "setUpCertificateData: here in line no 296 isForMileStoneBadge ");
                certificateLayout.setBackgroundResource(R.drawable.diamond_star_bg);
                int borderColor = context.getResources().getColor(R.color.dimond_badge_color);
                RoundingParams roundingParams1 = RoundingParams.fromCornersRadius(10);
                roundingParams1.setBorder(borderColor, (float) 15);
                roundingParams1.setRoundAsCircle(true);
                ivUserImage.getHierarchy().setRoundingParams(roundingParams1);
                badgeLayout.setBackgroundResource(R.drawable.dimaond_badge_layout_bg);
                // This branch writes "for" in lower case, while every other branch writes "For".
                recognizes.setText(starName + " Recognizes Storyteller with 10 Crore  Views");
                tvUserDescription.setText("for becoming " + starName + " on Velraria");
            } else if (badgeUniqueName.equals("#FFD700")) {
                certificateLayout.setBackgroundResource(R.drawable.gold_star_bg_new);
                int borderColor = context.getResources().getColor(R.color.gold_badge_color);
                RoundingParams roundingParams1 = RoundingParams.fromCornersRadius(10);
                roundingParams1.setBorder(borderColor, (float) 15);
                roundingParams1.setRoundAsCircle(true);
                ivUserImage.getHierarchy().setRoundingParams(roundingParams1);
                badgeLayout.setBackgroundResource(R.drawable.gold_badge_layout_bg);
                recognizes.setText(starName + " Recognizes Storyteller with 1 Crore  Views");
                tvUserDescription.setText("For becoming " + starName + " on Velraria");
            } else if (badgeUniqueName.equals("#C0C0C0")) {
                certificateLayout.setBackgroundResource(R.drawable.silver_star_bg);
                int borderColor = context.getResources().getColor(R.color.silver_badge_color);
                RoundingParams roundingParams2 = RoundingParams.fromCornersRadius(10);
                roundingParams2.setBorder(borderColor, (float) 15);
                roundingParams2.setRoundAsCircle(true);
                ivUserImage.getHierarchy().setRoundingParams(roundingParams2);
                badgeLayout.setBackgroundResource(R.drawable.silver_badge_layout_bg);
                recognizes.setText(starName + " Recognizes Storyteller with 10 Lakh  Views");
                tvUserDescription.setText("For becoming " + starName + " on Velraria");
            } else if (badgeUniqueName.equals("#FFA500")) {
                certificateLayout.setBackgroundResource(R.drawable.bronze_star_bg);
                int borderColor = context.getResources().getColor(R.color.bronze_badge_color);
                RoundingParams roundingParams3 = RoundingParams.fromCornersRadius(10);
                roundingParams3.setBorder(borderColor, (float) 15);
                roundingParams3.setRoundAsCircle(true);
                ivUserImage.getHierarchy().setRoundingParams(roundingParams3);
                badgeLayout.setBackgroundResource(R.drawable.round_white_30);
                recognizes.setText(starName + " Recognizes Storyteller with 1 Lakh  Views");
                tvUserDescription.setText("For becoming " + starName + " on Velraria");
            } else {
                certificateLayout.setBackgroundResource(R.drawable.bronze_star_bg);
                int borderColor = context.getResources().getColor(R.color.bronze_badge_color);
                RoundingParams roundingParams5 = RoundingParams.fromCornersRadius(10);
                roundingParams5.setBorder(borderColor, (float) 15);
                roundingParams5.setRoundAsCircle(true);
                tvUserDescription.setText("For becoming " + starName + " on Velraria");
                ivUserImage.getHierarchy().setRoundingParams(roundingParams5);
                badgeLayout.setBackgroundResource(R.drawable.round_white_30);
                recognizes.setText(starName + " Recognizes Storyteller with more then 1 Lakh  Views");
            }
            // The photo and badge are loaded after the branch above sets the rounding, so the
            // photo is drawn with that border. Then the name and three counts are written as
            // given.
            new FrescoImageLoader(context).LoadImage(ivUserImage, Uri.parse(userImage), false);
            new FrescoImageLoader(context).LoadImage(ivUserBadge, Uri.parse(userBadgeIcon), false);
            tvUserName.setText(userName);
            tvFollower.setText(totalFollow);
            tvNumbStories.setText(totalLove);
            tvView.setText(totalView);
        }

    }


    /**
     * Lists the share targets and connects taps to the share flow. The same resInfoToPass list
     * goes to the adapter and is captured by the listener, so a click position indexes into the
     * list that was drawn.
     */
    public void setUpDialog() {

        // The file argument is whatever the field holds right now, which is its initial value on
        // the first call.
        List<ResolveInfo> resInfoToPass =
                GeneralUtils.getResolveInfoList(context, file, true);

        shareIntentChooserRecyclerViewAdapter
                = new ShareIntentAdapterForCertificate(
                context, resInfoToPass);

        intentShareChooserRV.setHasFixedSize(true);
        intentShareChooserRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        intentShareChooserRV.setAdapter(shareIntentChooserRecyclerViewAdapter);
        // This anonymous listener is the one the adapter calls. The dialog's own
        // onItemClickListener override is never registered here.
        shareIntentChooserRecyclerViewAdapter.setOnItemClickListener(new ShareIntentAdapterForCertificate.onRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Saves the target's package for the callbacks below and for the analytics event.
                packageName = resInfoToPass.get(position).activityInfo.packageName;
                // Each tap makes a new loader, and the callbacks dismiss whichever one the field
                // holds when they run.
                customProgressLoader = new CustomProgressLoader(context);
                customProgressLoader.show();
                CleverTapUtils.buttonClickedStarBadge("Profile screen",
                        "Star_Shared", packageName, starName);
                // If no AppCompatActivity can be obtained from the context, nothing after this
                // point runs and the loader just shown stays on screen.
                AppCompatActivity activity = Utils.getAppCompatActivity(context);
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // Adds tracking parameters to originalAttachmentUrl, naming the tapped
                        // package as the source, before the link is shortened into a dynamic link.
                        String videoUrl = GeneralUtils.getUtmUrlLink(originalAttachmentUrl,
                                "App_Share", packageName, "star_certificate_sharing", "IMAGE", "Star_popup");
                        GeneralUtils.getDynamicVideoOrImageLink(videoUrl, new FetchDynamicLink() {
                            @Override
                            public void onSuccess(String deepLink) {
                                // The isShowing check keeps a loader that was already dismissed
                                // from being dismissed again.
                                if (customProgressLoader.isShowing()) {
                                    customProgressLoader.dismiss();
                                }
                                // Later calls to openSharingApp put this deep link in the caption.
                                // On failure attachmentUrl is left as it was, which is the
                                // constructor URL or a deep link from an earlier tap.
                                attachmentUrl = deepLink;
                                // Applies the width and height again right before openSharingApp
                                // turns the layout into a bitmap.
                                setRootLayout();
                                openSharingApp(resInfoToPass.get(position), packageName);
                            }

                            @Override
                            public void onFailure(String failureMessage) {
                                if (customProgressLoader.isShowing()) {
                                    customProgressLoader.dismiss();
                                }
                                setRootLayout();
                                openSharingApp(resInfoToPass.get(position), packageName);
                            }
                        });
                    });
                }


            }
        });

    }

    /**
     * Sets certificateLayout's width to the full device width and its height to 0. It is called
     * once while the views are set up and again before each share.
     */
    public void setRootLayout() {
        ViewGroup.LayoutParams lp;
        lp = certificateLayout.getLayoutParams();
        lp.width = DeviceUtil.getDeviceWidth();
        lp.height = 0;
        certificateLayout.setLayoutParams(lp);
    }

    /**
     * Captures the certificate and hands it to the chosen activity. It is reached only from the
     * dynamic-link callbacks, so attachmentUrl already holds the link to put in the text.
     */
    private void openSharingApp(ResolveInfo resInfo, String packageName) {
        // Captures whichever certificate layout setUpCertificateData made visible, so the image
        // matches what the user sees.
        if (isForMileStoneBadge) {
            file = new GeneralUtils().saveImageToSDCardImages(context, GeneralUtils.getBitmapFromView(certificateLayoutMileStone));
        } else {
            file = new GeneralUtils().saveImageToSDCardImages(context, GeneralUtils.getBitmapFromView(certificateLayout));

        }

        // The authority must match a FileProvider declared in the app manifest. Otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context,
                "com.velraria.cinco.fileprovider", new File(file));

        String finalShareMessage = "";
        // Builds the caption around the current attachmentUrl, which may be a deep link from the
        // callback.
        String messageText = new GeneralUtils().generateSharableText(context, "IMAGE", "", userName,
                attachmentUrl);
        // Html.fromHtml turns markup into plain text, so a "<br>" in messageText is already a
        // newline here. The replaceAll("<br>", "") calls below only remove literal "<br>" that is
        // still present, such as one that came through escaped.
        textContent = Html.fromHtml(messageText).toString();

        // Starts from the plain-text caption. The branches below may change it by package.
        finalShareMessage = textContent;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // Setting the component makes this an explicit intent for the tapped activity, so no
        // system chooser appears.
        ActivityInfo activity = resInfo.activityInfo;
        ComponentName name =
                new ComponentName(
                        activity.applicationInfo.packageName, activity.name);
        shareIntent.setComponent(name);

        if (packageName.contains("facebook")) {
            shareIntent.setType("image/*");
        } else if (packageName.contains("com.instagram.android")) {
            shareIntent.setType("image/*");
            // Instagram is the only branch that appends the tag string, after a line break.
            finalShareMessage += "\n" + context.getString(R.string.insta_tags);
        } else if (packageName.contains("whatsapp")) {
            shareIntent.setType("image/*");
            finalShareMessage = finalShareMessage.replaceAll("<br>", "");
        } else if (packageName.contains("youtube")) {
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            shareIntent.setType("image/*");
            finalShareMessage = finalShareMessage.replaceAll("<br>", "");
        }

        // The test uses textContent, not finalShareMessage. An empty caption therefore sends no
        // EXTRA_TEXT and copies nothing, even for Instagram, whose tag line is then left out as
        // well.
        if (!textContent.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, finalShareMessage);
            copyToClipBoard(finalShareMessage);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content URI from the
        // FileProvider.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // For a target whose package contains that name, a toast is shown instead of sharing, but
        // the image has already been saved and the caption may already be on the clipboard.
        if (name.getPackageName().contains("com.google.android.gms")) {
            Toast.makeText(context, "Please share on other social media", Toast.LENGTH_SHORT).show();
        } else {
            context.startActivity(shareIntent);
        }
    }

    /**
     * Puts a plain-text copy of the caption on the clipboard. For "Hi *you*\nlink", newlines
     * become "<br>", the first fromHtml gives "Hi *you*\nlink", asterisks are removed, the newline
     * becomes "<br>" again, and the second fromHtml gives "Hi you\nlink".
     */
    public void copyToClipBoard(String textCont) {
        try {
            ClipData clip = ClipData.newPlainText("Velraria text",
                    Html.fromHtml(Html.fromHtml(textCont.replaceAll("\n", "<br>")).toString()
                            .replaceAll("\\*", "")
                            .replaceAll("\n", "<br>")));
            // The ClipboardManager is fetched the first time it is needed and kept in the field
            // for later calls.
            if (clipboard == null) {
                clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            }
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(R.string.caption_copied), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Any exception stops the copy before the toast, so the user sees no "copied" message
            // when copying fails.
            e.printStackTrace();
        }
    }


    /**
     * Required by the adapter's listener interface and has an empty body. Taps are handled by the
     * listener set in setUpDialog.
     */
    @Override
    public void onItemClickListener(View view, int position) {

    }
}
