package com.velraria.cinco.activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.FinalPaymentResult;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.transformations.BlurImage;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VirtualGiftPaymentUtil;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for a live show. It drives the pre-live countdown, the host avatar strip, invites,
 * virtual gift payments and show-time extension, and receives RTM and payment callbacks through
 * the listed interfaces.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler,
        RtmEventCallBacks, ResultCallback, RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    private final StringBuilder commaSeparatedCategories;
    double amount;
    @BindView(R.id.liveLabel)
    AppCompatTextView liveLabel;
    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;

    @BindView(R.id.userAvatarSecond)
    public SimpleDraweeView userAvatarSecond;

    @BindView(R.id.numberOfCost)
    AppCompatTextView numberOfCost;
    private FeedMetaData feedMetaData;
    private boolean isBroadCaster;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.goLiveCountDown)
    AppCompatTextView goLiveCountDownText;
    @BindView(R.id.goLiveCountLayout)
    ConstraintLayout goLiveCountLayout;
    @BindView(R.id.tipsText)
    AppCompatTextView tipsText;
    @BindView(R.id.stopLiveShowButton)
    AppCompatButton stopLiveShowButton;
    private String screenName;
    private String eventId;
    public android.os.CountDownTimer goLiveCountDown;
    private boolean isPaidCall;
    private String whatsAppShareingLink;
    private String postId;
    private static LiveActivity activity;
    @BindView(R.id.dummyPhoto)
    AppCompatImageView dummyPhoto;



    /**
     * Runs the virtual gift payment. Every outcome hides the progress bars. startPurchase() and
     * the final three-argument callback each save the gift count, show the gift message and send
     * the gift.
     */
    private void proccedPayment(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        new VirtualGiftPaymentUtil(LiveActivity.this, "Live Show Screen", defaultPreferences, virtualGiftResult, feedMetaData, new purchaseConfirmed() {
            @Override
            public void startPurchase() {

                hideProgressBars();
                fetchWalletBalance();
                saveGiftCount();
                // The same 786 goes to both the encoded chat message and sendVirtualGift, so
                // change both together.
                showVGMessage(enCodeGiftMessageToJson(
                        "Virtual Gift",
                        virtualGiftResult.getGIFT_ITEM_ICON(),
                        virtualGiftResult.getGIFT_ITEM_TITLE(), 786));
                showToastInSpecificLayout();
                sendVirtualGift("Virtual Gift", 786, virtualGiftResult.getGIFT_ITEM_TITLE(), virtualGiftResult.getGIFT_ITEM_ICON());
            }


            @Override
            public void startPurchase(String promocodeVal) {

                hideProgressBars();
            }
        }, isShowLoading -> {
            hideProgressBars();
        }, null, new FinalPaymentResult() {
            @Override
            public void onSuccess() {
                hideProgressBars();
                Log.d("LiveActivity", "onSuccessGift: here in line no 6691");
            }

            @Override
            public void onFailure() {
                hideProgressBars();
            }
        }, (isSucess, img, title) -> {
            // funCalled works as a one-shot flag: the first call of this callback sets it, and
            // later calls skip the gift message and send. It is never cleared in this class, so
            // this path can fire only once per activity instance. startPurchase() neither checks
            // nor sets it.
            if (funCalled == null) {
                funCalled = "called";
                saveGiftCount();
                showVGMessage(enCodeGiftMessageToJson(
                        "Virtual Gift",
                        virtualGiftResult.getGIFT_ITEM_ICON(),
                        virtualGiftResult.getGIFT_ITEM_TITLE(), 786));
                showToastInSpecificLayout();
                sendVirtualGift("Virtual Gift", 786, title, img);
            }
        }).proceedPayment();
    }







    private String funCalled;
    public void onClickInviteInLiveShow(View v){
        HashMap<String,Object> propertyMap = new HashMap<>();
        // Nothing happens without event data. Only the first event entry decides instant or
        // scheduled.
        if(null != feedMetaData && feedMetaData.getEVENT_DATA().size()>0){
            propertyMap.put("Show_type","1".equals(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE())? "instant": "scheduled");
            CleverTapUtils.buttonClick("Live Show Screen" , "ping_live",propertyMap);
            InviteSomeOneToLiveShowDialog dialog = InviteSomeOneToLiveShowDialog
            .newInstance(this,feedMetaData.getPOST_ID(),feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(),
            whatsAppShareingLink.replace("\n","<br>"),isBroadCaster,this);
            dialog.show(activity.getSupportFragmentManager(),dialog.getTag());
        }
    }

    @Override
    public void onUserClick(String userId) {
        // feedMetaData must be loaded before a user row can be tapped, since the host's person id
        // comes from it.
        new UserProfileDialog(LiveActivity.this,
                userId,
                "Invite Friend Live Show Screen",
                isBroadCaster,
                feedMetaData.getPERSON_ID(),
                LiveActivity.this).show();
    }

    /**
     * Shows the countdown overlay with a random tip. "Go Live in" is drawn at twice the text size
     * and the seconds at five times.
     */
    public void goLiveCountDown() {
        goLiveCountLayout.setVisibility(View.VISIBLE);
        List<String> tipsList = Arrays.asList(getResources().getStringArray(R.array.live_show_tips));
        SpannableString spanT2 = new SpannableString("Go Live in");
        spanT2.setSpan(new RelativeSizeSpan(2f), 0, "Go Live in".length(), 0);
        // Math.random() is in [0, 1), so with 5 tips the index is 0..4. An empty tips array makes
        // get(0) throw.
        int sTime = (int) (Math.random() * tipsList.size());
        CommonExtensionsKt.logE(this,"RandomNumber: "+sTime);
        tipsText.setText(tipsList.get(sTime));
        // This only builds the timer and does not start it. goLiveCountDown.start() must be called
        // for ticks to show and for onFinish to start the broadcast.
        goLiveCountDown = new android.os.CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4990 ms left shows as 4.
                long sec = millisUntilFinished / 1000;
                CommonExtensionsKt.logE(this,"Count: "+sec);
                goLiveCountDownText.setVisibility(View.VISIBLE);
                // The stop button appears only for instant shows, and only once the first tick
                // arrives.
                if("instant".equalsIgnoreCase(getShowType())){
                    stopLiveShowButton.setVisibility(View.VISIBLE);
                }
                // Format the string
                String formattedText = String.valueOf(sec);
                // Make the seconds five times bigger
                SpannableString spanText = new SpannableString(formattedText);
                spanText.setSpan(new RelativeSizeSpan(5f), 0, formattedText.length(), 0);
                goLiveCountDownText.setText(TextUtils.concat(spanT2, "\n", spanText));
            }

            @Override
            public void onFinish() {
                goLiveCountLayout.setVisibility(View.GONE);

                // Broadcasting starts before the null checks, so it begins even with no event
                // data. The checks below gate only the analytics.
                startBroadcast();
                if (feedMetaData == null || feedMetaData.getEVENT_DATA() == null || feedMetaData.getEVENT_DATA().get(0) == null)
                    return;

                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                mixpanelAPIInstance.getPeople().increment("LIFETIME_LIVE_JOINED", 1.0);
                // Gold membership wins over a subscription, so a gold member holding a ticket is
                // still reported as "gold booked".
                if (eventData.getIS_GOLD_MEMBER() == 1) {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "gold booked", getShowType(), amount, commaSeparatedCategories.toString());
                } else if (eventData.getIS_EVENT_SUBSCRIBED() == 1) {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "ticket", getShowType(), amount, commaSeparatedCategories.toString());
                } else {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "Gold not booked", getShowType(), amount, commaSeparatedCategories.toString());

                }
            }
        };

    }

//    Stop Live
    public void OnClickCountDownEndShow(View v) {

        CleverTapUtils.buttonClick("Live Show Screen", "Stop_live");
        // The backend is told to end the event, then the post is deleted. Both callbacks ignore
        // the result.
        endLiveEventFromBackEnd();
        new BackgroundTask(LiveActivity.this, new SimpleSet() {
            @Override
            public void ArraySet(ArrayList<String> value) {

            }

            @Override
            public void simpleSet(String value) {

            }
        }).DetelePost(feedMetaData.getPOST_ID());

    }

    /**
     * Only an IS_INSTANT_LIVE of "1" on the first event counts as instant. Null metadata or an
     * empty event list means "scheduled".
     */
    public String getShowType() {
        return (feedMetaData != null && feedMetaData.getEVENT_DATA().size() > 0 && ( "1".equalsIgnoreCase(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE()) )) ? "instant" : "scheduled";
    }


    /**
     * Sizes and colours the host avatars from the "hostList" channel attribute, a JSON list of
     * LiveShowHostMetaData.
     */
    public void setupUserAvatarSize(List<RtmChannelAttribute> rtmChannelAttributes) {

        if (rtmChannelAttributes != null && rtmChannelAttributes.size() > 0) {

            // Only the first channel attribute is read. If its key is not "hostList", nothing on
            // screen changes.
            if (rtmChannelAttributes.get(0).getKey().equals("hostList")) {

                String hostList = rtmChannelAttributes.get(0).getValue();
                if (!TextUtils.isEmpty(hostList)) {
                    ArrayList<LiveShowHostMetaData> hostsList = new Gson().fromJson(hostList, new TypeToken<List<LiveShowHostMetaData>>() {
                    }.getType());


                    // One host gets a large 35sdp avatar and the plain live label, even on a paid
                    // call. "ON CALL" appears only with two or more hosts.
                    if (hostsList != null && hostsList.size() == 1) {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.requestLayout();
                        if(isPaidCall){
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }

                    } else if (hostsList != null && hostsList.size() == 2) {
                        userAvatarSecond.setVisibility(View.VISIBLE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.requestLayout();
                        // The second avatar always shows the host at index 1 of the parsed list.
                        userAvatarSecond.setImageURI(hostsList.get(1).getUserPhoto());
                        if(isPaidCall){
                            liveLabel.setText("ON CALL");
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }
                    } else if (hostsList != null && hostsList.size() > 2) {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.VISIBLE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.requestLayout();
                        // The count is capped at one digit: 7 hosts show "7", while 10 or 12 show
                        // "9+".
                        numberOfCost.setText((hostsList.size() < 10 ? String.valueOf(hostsList.size()) : "9+"));
                        if(isPaidCall){
                            liveLabel.setText("ON CALL");
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }
                    } else {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.requestLayout();
                    }
                }
            }
        } else {
            userAvatarSecond.setVisibility(View.GONE);
            numberOfCost.setVisibility(View.GONE);
            userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
            userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
            userAvatar.requestLayout();
            if(isPaidCall){
                liveLabel.setText(getResources().getString(R.string.live));
                liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
            }else{
                liveLabel.setText(getResources().getString(R.string.live));
                setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
            }
        }
    }


    private void setBorderColorAndRadius(SimpleDraweeView userAvatar, int color, float boarderSize, float radius) {
       RoundingParams params = RoundingParams.fromCornersRadius(radius);
       params.setBorder(color, boarderSize);
       // With roundAsCircle on, the avatar is drawn as a circle, so the corner radius does not
       // shape it. Only the border colour and width show.
       params.setRoundAsCircle(true);
       userAvatar.getHierarchy().setRoundingParams(params);
    }

    public void checkAndUpdateShowTime(){
        if(null != feedMetaData && null != feedMetaData.getEVENT_DATA() && !feedMetaData.getEVENT_DATA().isEmpty() && feedMetaData.getEVENT_DATA().size()>0){
            FeedEventData metaData = feedMetaData.getEVENT_DATA().get(0);
            if(null != metaData){
                // When the difference between now and the show's actual end time is positive, the
                // backend is asked to extend the expiration and feedMetaData is reloaded.
                if(DateTimeUtils.getDateDiff(new Date(),GeneralUtils.dateFormat(metaData.getSHOW_ACTUAL_END_DATETIME()),DateTimeUnits.SECONDS)>0){
                StartEventVerificationRepo.liveShowActions(this,eventId,"extendexpiration","",0L);
                FeedDataRepository.getFeedMetaDataByPostId(this, postId, metaData1 -> {
                    // A null reload result keeps the old metadata, so feedMetaData stays non-null
                    // once set.
                    if(null != metaData1)
                        feedMetaData = metaData1;
                });
                }
            }
        }

    }

    public void showDemoPhotoBeforeStream(){
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Bitmap blurredImage = BlurImage.fastblur(bitmap, 1f, 10);
                dummyPhoto.setImageBitmap(blurredImage);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dummyPhoto.setImageResource(R.drawable.semi_clubcover);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso keeps only a weak reference to a Target, so the tag holds this anonymous target
        // alive until the bitmap arrives. Without it the load can be dropped before onBitmapLoaded
        // runs.
        dummyPhoto.setTag(target);
        if(!TextUtils.isEmpty(feedMetaData.getPHOTO()) && !isBroadCaster){
            // The photo is shrunk to 50x50 before blurring, so the blur stays cheap and the result
            // is deliberately coarse. It is shown only to the audience, and only when the post has
            // a photo. feedMetaData must already be set.
            Picasso.get().load(feedMetaData.getPHOTO()).resize(50, 50).error(R.drawable.audio_bg)
                    .placeholder(R.drawable.audio_bg).into(target);
            dummyPhoto.setVisibility(View.VISIBLE);
        }
    }





}
