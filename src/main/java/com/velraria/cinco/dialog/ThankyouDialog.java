/*
 * Shows a full-screen dialog after a post is published. It holds the post's thumbnail, a
 * congratulations title, a horizontal row of share targets, an optional boost button and a banner
 * ad. The constructor only stores its arguments. onCreate sets the layout, binds the annotated
 * views and then calls setUpData and setUpDialog, so every view field stays null until onCreate
 * has run. Closing through the dismiss control or the back button calls
 * MainActivity.openRewardCard, so the Context must be a MainActivity.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.gms.ads.AdSize;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.activity.SimpleExoPlayer;
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.TransparentDialogFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.GoogleAdsLoadUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.Validate;
import com.velraria.cinco.widget.AutoResizeTextView;

import java.util.List;

public class ThankyouDialog extends Dialog {

    private final Context mContext;
    private final String sharabaleFeedId;
    private final String sharableMessage;
    private final String postId = "";
    @BindView(R.id.dialogThumbnail)
    public SimpleDraweeView sharablePostThumnail;
    @BindView(R.id.playIcon)
    public AppCompatImageView playIcon;
    @BindView(R.id.autoResizeTextView)
    public AutoResizeTextView autoResizeTextViewTitle;
    @BindView(R.id.bottomtext)
    public TextView subtitle;
    @BindView(R.id.intent_share_chooser_rv)
    public RecyclerView intentShareChooserRV;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.adspace)
    LinearLayout adSpace;
    @BindView(R.id.shareOptions)
    public LinearLayout shareOptions;
    @BindView(R.id.liveShowApprovalTextView)
    public AppCompatTextView liveShowApprovalTextView;

    @BindView(R.id.viewYourShow)
    public AppCompatButton viewYourShow;
    /**
     * The constructor sets userName and userProfileImage, but onCreate replaces them with the
     * FIRSTNAME and PHOTO preference values before setUpDialog passes them to the share adapter.
     */
    String userName;
    String userProfileImage;
    String contentType;
    String contentLanguage;
    /**
     * The boost click reads the first entry of POST_ATTACHMENTS, so this must be non-null and hold
     * at least one attachment whenever the boost button can be tapped.
     */
    public FeedMetaData feedMetaData;
    private final String attachmentUrl;
    private final String attachmentThumbnail;
    private final String attachmentShareurl;
    private final String postType;
    private DefaultPreferences defaultPreferences;


    private ShareIntentChooserRecyclerViewAdapter shareIntentChooserRecyclerViewAdapter;

    @BindView(R.id.boostPost)
    RelativeLayout boostPost;

    private final FragmentManager fragmentManager;
    private String storyCount;
    private String viewCount;
    private String followerCount;
    private boolean isQWM;

    /**
     * Stores the arguments only: thumbnailUrl becomes attachmentThumbnail and contenlang becomes
     * contentLanguage. postType and attachmentUrl must be non-null, because onCreate and
     * setUpDialog call methods on them.
     */
    public ThankyouDialog(Context context, String sharabaleFeedId, String sharableMessage, String attachmentUrl, String thumbnailUrl, String attachmentShareurl, String userName, String userProfileImage, String contentType, String contenlang, String post_type, boolean isQWM, FeedMetaData feedMetaData, FragmentManager fragmentManager) {
        super(context, R.style.full_screen_dialog_second);
        this.mContext = context;
        this.sharabaleFeedId = sharabaleFeedId;
        this.sharableMessage = sharableMessage;
        this.attachmentUrl = attachmentUrl;
        this.attachmentThumbnail = thumbnailUrl;
        this.attachmentShareurl = attachmentShareurl;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
        this.contentType = contentType;
        this.contentLanguage = contenlang;
        this.postType = post_type;
        this.isQWM = isQWM;
        this.feedMetaData = feedMetaData;
        this.fragmentManager = fragmentManager;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thank_you_dialog);
        // Binding must come before any view access below; without it every bound field is still
        // null.
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(mContext);
        userName = defaultPreferences.getValueString("FIRSTNAME");
        userProfileImage = defaultPreferences.getValueString("PHOTO");
        // Only an exact, case-sensitive "EVENT" reveals the extra text and the share-options row;
        // other types keep the layout's visibility.
        if (postType.equals("EVENT")){
            text.setVisibility(View.VISIBLE);
            text.setText(mContext.getString(R.string.share_your_stories_with_live_show));
            shareOptions.setVisibility(View.VISIBLE);
        }

        // Opens the live-show manager on its EVENT_PENDING tab and then closes this dialog.
        viewYourShow.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ManageLiveShowActivity.class);
            intent.putExtra("SELECTED_TAB","EVENT_PENDING");
            mContext.startActivity(intent);
            dismiss();
        });
        // Records the screen view, passing "event" or "content" by post type and nulls for the
        // language and channel slots.
        CleverTapUtils.thankYouCard("THANK YOU SCREEN","thank_you_card",postType.equals("EVENT")?"event":"content",null,null);
        setUpData();
        setUpDialog();
        // Logs the boost tap and opens BoostDialogFragment for the first attachment's post id and
        // thumbnail. The payment callback ignores its result.
        boostPost.setOnClickListener(view1 -> {
            CleverTapUtils.boostBuy("Thank You Screen",
                    "boost",
                    feedMetaData.getPERSON_ID(),
                    feedMetaData.getPOST_ID(),
                    feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(),
                    contentType);
            TransparentDialogFragment.PaymentSuccess paymentSuccess = isSuccessful -> {
            };
            BoostDialogFragment boostDialogFragment =
                    new BoostDialogFragment(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(),feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(),false,"",paymentSuccess);
            // The boost sheet is shown through the activity that Utils.getAppCompatActivity
            // resolves from mContext, and this dialog is then dismissed.
            boostDialogFragment.show(Utils.getAppCompatActivity(mContext).getSupportFragmentManager(),"BoostInsightDialog");
            // Sets the static flag Variables.isNeedToChangeColour to "yes" before the dialog
            // closes.
            Variables.isNeedToChangeColour="yes";
            dismiss();
        });
        // Loads a standard banner ad into the adspace container.
        GoogleAdsLoadUtils.loadBannerAd(mContext,adSpace, AdSize.BANNER);

    }


    /**
     * Builds the share row from the ResolveInfo list that GeneralUtils returns for attachmentUrl.
     * It wires a callback that reports each share, and it also decides whether the boost button
     * shows.
     */
    public void setUpDialog() {
        List<ResolveInfo> resolveInfo = GeneralUtils.getResolveInfoList(mContext, attachmentUrl, true);
        shareIntentChooserRecyclerViewAdapter = new ShareIntentChooserRecyclerViewAdapter(mContext, resolveInfo, sharableMessage, attachmentUrl, userName, userProfileImage, "ThankYou", attachmentShareurl,isQWM,"Thankyoucard_share");
        // Boost is offered only when attachmentUrl contains ".mp4" and postType equals FEED,
        // ignoring case. For example, "a.mp4" with "feed" shows it, while "a.mp4" with "EVENT" or
        // "a.jpg" with "FEED" hides it.
        if(attachmentUrl.contains(".mp4")&&postType.equalsIgnoreCase("FEED")){
            boostPost.setVisibility(View.VISIBLE);
        }else{
            boostPost.setVisibility(View.GONE);
        }
        // Maps the chosen target name to a channel code by substring, and the first match wins. A
        // name containing "whatsapp" gives WA, a name containing both "facebook" and "whatsapp"
        // gives FB, and a name with none of the three gives OTHER.
        shareIntentChooserRecyclerViewAdapter.setClickCallBack(shareName -> {
            String via = "OTHER";
            if (shareName.contains("facebook")) {
                via = "FB";
            } else if (shareName.contains("whatsapp")) {
                via = "WA";
            } else if (shareName.contains("instagram")) {
                via = "INSTAGRAM";
            }
            // Sends the share count for sharabaleFeedId with the channel code through
            // BackgroundTask, then logs the share event with content type and language.
            new BackgroundTask(mContext).shareCount(sharabaleFeedId, via);
            CleverTapUtils.thankYouCard("THANK YOU SCREEN","tyc_share",contentType,contentLanguage,via);
        });
        // Lays the adapter out as a single horizontal row.
        intentShareChooserRV.setHasFixedSize(true);
        intentShareChooserRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        intentShareChooserRV.setAdapter(shareIntentChooserRecyclerViewAdapter);
    }


    public void setUpData() {
        Validate validate = new Validate();
        if (validate.isValideUrl(attachmentThumbnail)) {
            LoadImage(sharablePostThumnail, Uri.parse(attachmentThumbnail), false);
        } else {
            LoadImage(sharablePostThumnail, Uri.parse("file://" + attachmentThumbnail), false);
        }
        subtitle.setVisibility(View.VISIBLE);
        autoResizeTextViewTitle.setText(mContext.getString(R.string.congratulations));
        subtitle.setText(mContext.getString(R.string.congratulations_sub));
        // The play icon appears only when attachmentUrl contains ".mp4"; tapping it calls
        // playButtonClick.
        if (attachmentUrl.contains(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }



    }

    /**
     * Bound to the dismiss view. The cast throws ClassCastException if the dialog was built with a
     * Context that is not a MainActivity.
     */
    @OnClick(R.id.dismiss)
    public void OnDismissDialog(View view) {
        ((MainActivity)mContext).openRewardCard();
        dismiss();
    }

    /**
     * Attaches a new Fresco controller for uri to view, reusing the previous controller,
     * auto-playing animations and allowing tap to retry. It shows a circular progress drawable in
     * primary on white while the image loads. When updateSize is false, both intermediate and
     * final images resize the view; when it is true, the layout size is kept. Any exception is
     * printed and then dropped.
     */
    public void LoadImage(final SimpleDraweeView view, Uri uri, final boolean updateSize) {
        try {

            ControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet( String id, Object imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!updateSize) {
                        // The cast assumes the listener delivers an ImageInfo, which the raw
                        // BaseControllerListener types only as Object.
                        updateViewSize((ImageInfo) imageInfo, view);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!updateSize) {
                        updateViewSize((ImageInfo) imageInfo, view);
                    }
                }
            };

            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setOldController(view.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(controllerListener)
                    .setUri(uri)
                    .build();
            view.setController(controller);

            CircleProgressBarDrawable mProgressBarDrawable = new CircleProgressBarDrawable();
            mProgressBarDrawable.setColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorPrimary, null));
            mProgressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
            view.getHierarchy().setProgressBarImage(mProgressBarDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for null info. The aspect ratio is width over height in float, so a 1080x1920
     * image gives 0.5625 and does not fall to 0 by integer division.
     */
    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {
        if (imageInfo != null) {
            try {
                // Fill the width and derive the height from the image's aspect ratio
                simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                simpleDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens SimpleExoPlayer with attachmentUrl as the file path and type VIDEO, and leaves this
     * dialog open.
     */
    @OnClick(R.id.playIcon)
    public void playButtonClick(View view) {
        Intent playerintent = new Intent(mContext, SimpleExoPlayer.class);
        playerintent.putExtra("filepath", attachmentUrl);
        playerintent.putExtra("attachments_type", "VIDEO");
        mContext.startActivity(playerintent);
    }

    /**
     * The superclass cancels the dialog when it is cancelable. The reward card is requested
     * afterwards in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((MainActivity)mContext).openRewardCard();
    }
}
