package com.velraria.cinco.activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreLiveShowsDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.transformations.BlurImage;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CallerUIUpdate;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen for one live show, used by both the broadcaster and the audience. Audio goes through the
 * RTC engine and comments, reactions and call requests go through RTM messages. Many behaviours
 * branch on isBroadCaster and role.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler,
        RtmEventCallBacks, ResultCallback,
        RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem,
        OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    private final EngineConfig mGlobalConfig;

    private ArrayList<String> stringSmiley;

    private RtcEngine mRtcEngine;
    private int role;

    private String rtmToken;
    private String rtcToken;
    private String channelName;
    private String eventId;
    private String categoryName;


    private FeedMetaData feedMetaData;
    private boolean isFreemiumAccess ;
    private LiveEventAnalyticResult result;
    private int commentExpressCount;
    private DefaultPreferences defaultPreferences;

    @BindView(R.id.commentEditText)
    public AppCompatEditText commentEditTextView;


    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;

    private int evTotalOnlineViewer;
    private boolean isBroadCaster;
    private MoreLiveShowsDialog moreLiveShowdialog;
    private boolean isPaidLive = false;
    private int totalGIftCount_;
    private int totalSupportersCount_;

    private String totalGiftRevenu;
    private String averageTimeSpent;
    private boolean isPaidCall;
    private double totalCallRevenue;
    private String totalCalls;
    private static LiveActivity activity;
    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;
    private final ArrayList<PeoplesMetaData> requestListOfPeople;

    private List<FeedMetaData> listOfAllEvents;
    private String lId;
    private String nextPointer;
    private String lValue;
    private boolean isPulse;


    @BindView(R.id.smiley_layout)
    LinearLayout smileyLayout;

    @BindView(R.id.imageEventTop)
    ImageView imageEventTop;
    @BindView(R.id.imageEventBottom)
    ImageView imageEventBottom;


    public void fetchAllLiveShow() {

        // Fetches live shows 20 at a time. The nextPointer, lId and lValue cursor fields carry
        // over between calls, so each call continues from the previous page.
        FeedDataRepository.fetchLiveShowWithCategoryId(this, "CURRENT_LIVE_SHOWS", nextPointer, 20, "2", 0, lId, lValue,
                new FeedDataRepository.LiveShowFeedMetaDataCallback() {
                    @Override
                    public void getLiveShowByCategoryId(FeedApiResponse response) {
                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS nextPointer: " + nextPointer + " lId: " + lId + "lValue: " + lValue);
                        if (response != null) {
                            if (response.success) {
                                // Pulse and category modes append to listOfAllEvents, so the list
                                // must already be non-null here. Any other mode replaces the list
                                // with this page.
                                if (isPulse) {

                                    CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS LiveShowIsPulse isPulse fetchAllLiveShow");
                                    listOfAllEvents.addAll(response.result);
                                } else {
                                    if (categoryName != null && !categoryName.isEmpty()) {
                                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS categoryName fetchAllLiveShow");
                                        listOfAllEvents.addAll(response.result);

                                    } else {
                                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS notPulse fetchAllLiveShow");
                                        listOfAllEvents = response.result;
                                    }
                                }

                                // A cursor field changes only when the response sends a non-empty
                                // value. An empty or missing value keeps the old cursor rather
                                // than clearing it.
                                if (response.getlId() != null && !response.getlId().isEmpty())
                                    lId = response.getlId();

                                if (response.getlValue() != null && !response.getlValue().isEmpty())
                                    lValue = response.getlValue();

                                if (response.getNextPointer() != null && !response.getNextPointer().isEmpty())
                                    nextPointer = response.nextPointer;

                                CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS ListOfAllEvents " + listOfAllEvents);
                                // In pulse mode the top and bottom previews come from the follower
                                // list set in fetchPulseLiveShow. Appended pages land after index
                                // 1, so those previews do not change.
                                if (!isPulse)
                                    setupTopAndBottomEvents();
                            }
                        }
                    }
                });
    }

    private void fetchPulseLiveShow() {

        FeedDataRepository.fetchLiveShowList(this, "followerLiveShow", response -> {
            if (response != null) {

                if (response.getResult() != null) {
                    // The follower list must be assigned before fetchAllLiveShow runs, because
                    // pulse mode appends to it with addAll.
                    listOfAllEvents = response.getResult();
                    CommonExtensionsKt.logE(this, "LiveShowIsPulse " + listOfAllEvents);
                    setupTopAndBottomEvents();
                    fetchAllLiveShow();
                }
            }
        });

    }

    public void setupTopAndBottomEvents() {
        CommonExtensionsKt.logE(this, "LiveShowIsPulse setupTopAndBottomEvents isPulse " + isPulse);

        // Both previews need at least two events. With zero or one event, the images keep whatever
        // they showed before.
        if (listOfAllEvents != null && listOfAllEvents.size() > 1) {
            initImage(imageEventTop, listOfAllEvents.get(0).getPHOTO());
            initImage(imageEventBottom, listOfAllEvents.get(1).getPHOTO());
        }

    }

    public void initImage(final ImageView imageView, String mImage) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 10));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                imageView.setImageResource(R.mipmap.ic_launcher);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

        };


        // Keep a strong reference to the target so Picasso does not lose it
        imageView.setTag(target);

        // For an empty URL no load starts and the view's visibility is left as it was. The target
        // is still stored as the tag.
        if (!TextUtils.isEmpty(mImage)) {
            Picasso.get()
                    .load(mImage)
                    .resize(50, 50)
                    .error(R.drawable.audio_bg)
                    .placeholder(R.drawable.audio_bg)
                    .into(target);
            imageView.setVisibility(View.VISIBLE);
        }


    }


    private void loadSmiles() {
        CommonExtensionsKt.logE(this, "loadSmiles called");
        smileyLayout.setVisibility(View.VISIBLE);
        smileyLayout.removeAllViews();

        // The audience gets the text templates followed by the emojis. The broadcaster gets only
        // the emojis.
        if (role == 0 || !isBroadCaster) {
            stringSmiley = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.live_show_smiles)));
            ArrayList<String> emojis = GeneralUtils.getEmojis(this, R.array.live_show_emojis_unicode);
            stringSmiley.addAll(emojis);

        } else {
            stringSmiley = GeneralUtils.getEmojis(this, R.array.live_show_emojis_unicode);
        }

        for (String smile : stringSmiley) {
            // One view is added per entry, in list order. removeSmileItemAt depends on view index
            // i matching list index i.
            View smileView = LayoutInflater.from(this).inflate(R.layout.smile_layout_with_dark_ground, null);
            TextView smileyTextView = (TextView) smileView.findViewById(R.id.smiley_textview);
            smileyTextView.setText(smile);
            smileyTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            smileyLayout.addView(smileView);

            smileyTextView.setOnClickListener(v -> {

                // When IS_COMMENT_ACCESS_BLOCK is 1, the click only shows the block dialog. No
                // message is sent and nothing is counted.
                if (defaultPreferences.getIntValue("IS_COMMENT_ACCESS_BLOCK", 0) == 1) {
                    showCommentBlockDialog();
                } else {
                    mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1.0);
                    CleverTapUtils.buttonClickedNew("Live Show Screen", "comment_template", "user_type", isBroadCaster ? "broadcaster" : "audience");

                    sendMessage(smileyTextView.getText().toString().trim(), 0);
                    commentExpressCount++;

                    StartEventVerificationRepo.liveShowActions(LiveActivity.this, eventId, "comment", "1", 0L);

                    // For the audience, each reaction can be sent once and then leaves the bar.
                    // The broadcaster's reactions stay.
                    if (!isBroadCaster)
                        removeSmileItemAt(stringSmiley, smileyTextView.getText().toString());

                }

            });
        }

    }

    /**
     * Removes the first entry equal to value, from both the list and the bar, at the same index.
     * The last remaining entry is not removed. The whole bar is hidden instead, so the list never
     * becomes empty. When nothing matches, nothing changes.
     */
    private void removeSmileItemAt(ArrayList<String> stringSmiley, String value) {

        for (int i = 0; i <= stringSmiley.size() - 1; i++) {

            if (stringSmiley.get(i).equals(value)) {
                if (stringSmiley.size() != 1) {
                    stringSmiley.remove(i);
                    smileyLayout.removeViewAt(i);
                } else {
                    smileyLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    private int[] getSmiles() {
        if (role == 1) {
            return new int[]{0x1f64f, 0x2764, 0x1f60d, 0x1f602, 0x1f970, 0x1F601, 0x1F60E, 0x1F62D};
        } else {
            return new int[]{0x1f60d, 0x1f44f, 0x1F64B, 0x1F61C, 0x2764, 0x1f602, 0x1F62D};
        }
    }

    @OnClick({R.id.eyeImage, R.id.eyeCountTextView, R.id.eyeCountParentLayout})
    public void setClickOnEyeAndCount(View v) {

        if (feedMetaData != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();
            // This local value shadows the isFreemiumAccess field. A show counts as free only when
            // the first event's price is exactly "0.00". For example, "0" or "0.0" would count as
            // paid. EVENT_DATA must hold at least one entry.
            boolean isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");

            CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                    eventId, result, isFreemiumAccess, isBroadCaster,
                    String.valueOf(evTotalOnlineViewer),
                    result.getTOTAL_TICKET_BOOKED(),
                    String.valueOf(result.getTOTAL_SUPPORTERS()), "EyeCount",
                    result.getTOTAL_TICKET_REVENUE_WC(),
                    totalGiftRevenu, String.valueOf(averageTimeSpent),
                    isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));

        }

        String s = isBroadCaster ? "BroadCaster" : "Audience";
        // The analytics event fires even when feedMetaData is null and no dialog opens.
        CleverTapUtils.liveShowEvent("Live Show Screen", Variables.EYECLICK, null, s);
    }



    @OnClick(R.id.callParentTicketView)
    public void setClickOnTicketIcon(View v) {

        if (feedMetaData != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();

            boolean isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");

            // The broadcaster gets the ticket and gift stats. The audience gets a list of other
            // live shows instead.
            if (isBroadCaster) {
                CleverTapUtils.liveShowEvent("Live Show Screen", "TicketClick", null, "isBroadCaster");
                CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                        eventId, result, isFreemiumAccess, isBroadCaster,
                        String.valueOf(evTotalOnlineViewer),
                        result.getTOTAL_TICKET_BOOKED(),
                        String.valueOf(result.getTOTAL_SUPPORTERS()), "TicketIcon",
                        result.getTOTAL_TICKET_REVENUE_WC(),
                        totalGiftRevenu, String.valueOf(averageTimeSpent),
                        isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
            } else {
                moreLiveShowdialog = new MoreLiveShowsDialog(this,
                        event -> {
                            // Choosing a show makes it the current feedMetaData and restarts the
                            // stream for it. A null choice leaves the current show playing.
                            if (event != null) {
                                CleverTapUtils.sendProfileClick("Live Show Screen", "more_live", isBroadCaster ? "broadcaster" : "audience");
                                feedMetaData = event;
                                resetCurrentStream(true);
                            }
                        }, feedMetaData);
                moreLiveShowdialog.show();
            }
        }
    }

    @OnClick({R.id.giftParentTicketView})
    public void setClickOnGiftIcon(View v) {

        boolean isFreemiumAccess = false;

        if (feedMetaData != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();
            isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");
        }
        CleverTapUtils.liveShowEvent("Live Show Screen", "GiftClick", null, "isBroadCaster");
        CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                eventId, result, isFreemiumAccess, isBroadCaster,
                String.valueOf(evTotalOnlineViewer),
                result.getTOTAL_TICKET_BOOKED(),
                String.valueOf(totalSupportersCount_), "GiftIcon",
                result.getTOTAL_TICKET_REVENUE_WC(),
                totalGiftRevenu, averageTimeSpent,
                isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
    }

    @OnClick(R.id.callParentCountView)
    public void onClickCallCountIcon() {
        CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                eventId, result, feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00"), isBroadCaster,
                String.valueOf(evTotalOnlineViewer),
                result.getTOTAL_TICKET_BOOKED(),
                String.valueOf(totalSupportersCount_), "CallIcon",
                result.getTOTAL_TICKET_REVENUE_WC(),
                totalGiftRevenu, averageTimeSpent,
                isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
    }

    private void joinChannel() {
        // The channel name is stored in the shared config first, and the join reads it back from
        // there.
        mGlobalConfig.setChannelName(channelName);
        if (TextUtils.isEmpty(rtcToken) || TextUtils.equals(rtcToken, "#YOUR ACCESS TOKEN#")) {
            rtmToken = null;
        }
        mRtcEngine.setAudioProfile(0, 3);

        // The same USERID preference is the account for both the RTC join and the RTM login.
        mRtcEngine.joinChannelWithUserAccount(rtcToken, mGlobalConfig.getChannelName(), defaultPreferences.getValueString("USERID"));

        // Login success and login failure both go on to create the RTM channel, so the channel
        // step runs even after a failed login. Callbacks arrive off the main thread, hence
        // runOnUiThread.
        VelrariaApplication.getRtmClientInstance().login(defaultPreferences.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN), defaultPreferences.getValueString("USERID"), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                CommonExtensionsKt.logE(this, "onSuccess: rtm login success");
                runOnUiThread(() -> {

                    createRtmChannel();
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> {
                    createRtmChannel();
                });

                CommonExtensionsKt.logE(this, "onFailure: rtm login failed " + errorInfo.getErrorDescription());
            }
        });

        // Volume reports arrive every 200 ms, and the last argument also turns on local voice
        // activity detection.
        mRtcEngine.enableAudioVolumeIndication(200, 3, true);

        if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
            // The free-show counter stays visible only if the flag was already set and the ticket
            // price is not "0.00". This step can only clear the flag, never set it.
            isFreemiumAccess = isFreemiumAccess && !feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()
                    .equals("0.00");
        }
        CommonExtensionsKt.logE(this, "joinChannel isFreemiumAccess " + isFreemiumAccess);
        freeShowCountLayout.setVisibility(isFreemiumAccess ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(Object o) {
        Log.e("LiveActivity", "RTMessage onSuccess: Rtm Login");
        createRtmChannel();
    }

    public void onClickSendMessage(View view) {
        mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1.0);
        // The trimmed text goes out as a type 0 comment. The field is cleared after sending, and
        // the comment counts toward the action total.
        sendMessage(commentEditTextView.getText().toString().trim(), 0);
        commentExpressCount++;
        commentEditTextView.setText(null);

        StartEventVerificationRepo.liveShowActions(this, eventId, "comment", "1", 0L);

    }


    /**
     * Sends one RTM message to a single user. The type number tells the receiver how to treat the
     * text.
     */
    public void sendPeerToPeerMessage(String messageString, int type, String userId) {
        CommonExtensionsKt.logE(this, "Message onMessageReceivedPeer: " + messageString + " type: " + type);
        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        message.setText(enCodeMessageToJson(messageString, type));

        SendMessageOptions options = new SendMessageOptions();

        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(userId, message, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                // An accepted call request (type 124) takes the requester out of the pending list
                // only after delivery succeeds.
                if (messageString.equals("request_accepted") && type == 124) {
                    runOnUiThread(() -> {
                        Log.e("LiveActivity", "sendPeerToPeerMessage: success " + messageString);
                        CommonExtensionsKt.logE(this, "sendPeerToPeerMessage: success " + messageString);
                        removeUserFromRequestList(requestListOfPeople, userId);
                    });

                }

                // For a type 423 message in a paid call, successful delivery switches the caller
                // layout to connected and shows the call timer.
                if (type == 423) {
                    runOnUiThread(() -> {

                        if (isPaidCall) {
                            CommonExtensionsKt.logE(this, "joiningAsCoHost CoHost");

                            updateConsumerCallerLayout(CallerUIUpdate.CALL_CONNECTED);
                            showHideCallTimer(View.VISIBLE);
                        }

                    });
                }

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                CommonExtensionsKt.logE(this, "ErrorInfo: " + errorInfo.getErrorDescription() + " ErrorCode: " + errorInfo.getErrorCode());
                runOnUiThread(() -> {
                    // A failed send always drops the user from the request list, whatever the
                    // error.
                    removeUserFromRequestList(requestListOfPeople, userId);

                    // Error code 3 clears the pending caller and shows a toast saying the user is
                    // offline.
                    if (errorInfo.getErrorCode() == 3) {
                        currentCallingPersonDetails = null;
                        CommonExtensionsKt.toast(LiveActivity.this, "User is offline due to low Internet Connection.", 1);
                    }
                });

            }
        });
    }
}
