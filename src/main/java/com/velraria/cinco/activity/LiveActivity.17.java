package com.velraria.cinco.activity;

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.adapter.OutsideGiftAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.screenshot.ScreenshotData;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmMessage;
import java.util.List;

public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks, ResultCallback,
        RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem,
        OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    /**
     * This static reference is the fallback fragment host in openGiftScreen.
     */
    private static LiveActivity activity;
    private FeedMetaData feedMetaData;
    private NjtSubscriptionPlan njtSubscriptionPlan;
    private List<OfferDetailModel> offerDetailModelList;
    private OfferDetailModel bestOffer;
    private String goldPriceToPay;
    private Vibrator vibrator;
    AppCompatTextView uN;
    SimpleDraweeView uP;
    SimpleDraweeView gP;
    AppCompatTextView gN;
    @BindView(R.id.buyGold)
    AppCompatTextView buyGold;
    /**
     * Public and static, this gift-click guard outlives a single screen.
     */
    public static String functionCalled;
    private RtmChannel rtmChannel;

    private final String sharingMessage;
    private Handler vgHandler;
    private RecentNewGiftCategory recentNewGiftCategory;
    private String isPeopleFollowed;
    private DefaultPreferences defaultPreferences;
    private String personId;
    private boolean isCalledFromVirtualGift = false;
    private double selectSubscriptionPlanPrice;
    private LiveEventAnalyticResult result;


    private void openGiftScreen(final FeedMetaData feedMetaData, Boolean openList) {
        isCalledFromVirtualGift = true;
        recentNewGiftCategory = new RecentNewGiftCategory(feedMetaData, "Live Show Screen", true,
                "LIVE_SHOW", this, this, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isClicked, String giftItemIcon, String giftItemTitle) {
                // The gift path runs only while the static functionCalled is null. It is set
                // first, so any later click is ignored until something else clears it. Being
                // static, this guard is shared by every LiveActivity instance.
                if (functionCalled == null) {
                    functionCalled = "called";
                    saveGiftCount();
                    // The popup and the toast appear before the RTM send is confirmed. They show
                    // even when the send fails, because onFailure only logs.
                    showVGMessage(enCodeGiftMessageToJson("Virtual Gift", giftItemIcon, giftItemTitle, 786));
                    showToastInSpecificLayout();
                    sendVirtualGift("Virtual Gift", 786, giftItemTitle, giftItemIcon);
                    if (null != recentNewGiftCategory)
                        recentNewGiftCategory.dismiss();
                }
            }
        });
        DialogFragmentPresenter fragmentPresenter = DialogFragmentPresenterProviders.of(this);
        // When no presenter is available, the static activity field supplies the fragment manager,
        // so it must be set by then.
        if (null != fragmentPresenter)
            fragmentPresenter.show(recentNewGiftCategory, recentNewGiftCategory.getTag());
        else
            recentNewGiftCategory.show(activity.getSupportFragmentManager(), recentNewGiftCategory.getTag());
        // openFullTop is called only after the dialog has been shown.
        if (openList)
            recentNewGiftCategory.openFullTop();
    }

    @Override
    public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult giftGif) {
        Log.d("LiveActivity", "onPaymentSuccess: here in line 6110");
    }


    public void sendVirtualGift(final String text, int msg, final String itemTitle, final String itemIcon) {

        // Empty text returns before any RTM message is created.
        if (TextUtils.isEmpty(text)) {
            GeneralUtils.toastMsg(this, "Comment is empty");
            return;
        }

        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        String jsonMessage = enCodeGiftMessageToJson(text, itemIcon, itemTitle, msg);
        message.setText(jsonMessage);

        // Without a channel the message is built but never sent, and neither callback runs, so no
        // rank update or follow prompt follows.
        if (null != this.rtmChannel) {
            this.rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    // The follow-up work touches views, preferences and dialogs, so it is posted
                    // to the UI thread.
                    runOnUiThread(() -> {
                        GeneralUtils.myRankInTheShow(LiveActivity.this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                        // The follow prompt is shown at most once in a row per personId. Only the
                        // last prompted UID is stored. For example, gifting A prompts and stores
                        // A, gifting A again does nothing, gifting B prompts and stores B, and
                        // gifting A after that prompts again.
                        if (isPeopleFollowed.equals("N")) {
                            if (!defaultPreferences.getValueString("showPopUpAfterGiftUID", "").equalsIgnoreCase(personId)) {
                                defaultPreferences.SavePreferences("showPopUpAfterGiftUID", personId);
                                // The dialog opens 7000 ms later. The isFinishing check runs
                                // inside the delayed block because the activity may close during
                                // the wait.
                                vgHandler.postDelayed(() -> {
                                    UserProfileDialog dialogFollow = new UserProfileDialog(LiveActivity.this, LiveActivity.this.personId, "Gift Screen", isBroadCaster, feedMetaData.getPERSON_ID(), LiveActivity.this);
                                    if (!LiveActivity.this.isFinishing() && !dialogFollow.isShowing()) {
                                        dialogFollow.show();
                                        dialogFollow.setBlockButtonVisibility(View.GONE);
                                    }
                                }, 7000);

                            }
                        }
                    });
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d("LiveActivity", "onFailure: message sent failed");
                }
            });
        }
    }

    private View giftView;

    /**
     * Each call inflates a new view and adds it as another child of vgMessageLayout. The slide-in
     * animation runs for 3000 ms.
     */
    protected void showVGMessage(String Message) {
        LiveShowMessageMetaData meta = enCodeJsonToModel(Message);
        giftView = LayoutInflater.from(this).inflate(R.layout.live_show_gift_message_pop_layout, null, false);
        giftView.setVisibility(View.VISIBLE);

        uP = (SimpleDraweeView) giftView.findViewById(R.id.giftUserPhoto);
        gP = (SimpleDraweeView) giftView.findViewById(R.id.giftIcon);
        uN = (AppCompatTextView) giftView.findViewById(R.id.giftUserId);
        gN = (AppCompatTextView) giftView.findViewById(R.id.giftName);

        // The user photo is decoded at 50x50. The gift icon goes through FrescoImageLoader
        // instead.
        final ImageRequest imageRequestLoadPhoto = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(meta.getUserPhoto()))
                .setResizeOptions(new ResizeOptions(50, 50))
                .build();
        uN.setText(CommonExtensionsKt.splitUserName(meta.getUserName()));
        gN.setText(meta.getGiftName());
        giftView.setAlpha(1);
        giftView.setVisibility(View.VISIBLE);
        vgMessageLayout.addView(giftView);
        uP.setImageRequest(imageRequestLoadPhoto);
        new FrescoImageLoader(this).LoadImageOriginalPhoto(
                gP, Uri.parse(meta.getGiftImage()), true, true);
        VelrariaAnimationUtils.slideInAnimationVirtualGift(giftView, 3000);
    }

    private void showToastInSpecificLayout() {
        vgToastMsg.setVisibility(View.VISIBLE);
        vgToastMsg.setText("Gift sent successfully");
        // The toast text is hidden again after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vgToastMsg.setVisibility(View.INVISIBLE);
            }
        }, 1500);
    }

    int giftCounter = 0;

    /**
     * giftCounter is a field of this activity, so it starts at 0 for each screen instance and only
     * counts while the stored age is NEW. The third gift on one screen flips the value to OLD,
     * which ends counting. The stored count must parse as an int. It is overwritten with this
     * screen's counter, not added to.
     */
    private void saveGiftCount() {

        if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("NEW")) {
            giftCounter++;
            if ((giftCounter) >= 3) {
                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, "OLD");
            }
            if (Integer.parseInt(defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT")) <= 3) {
                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(giftCounter));
            }
        }
    }


    @BindView(R.id.vgToastMsg)
    TextView vgToastMsg;


    @BindView(R.id.virtualGiftMessage)
    LinearLayout vgMessageLayout;


    public void fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }

    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {
        // A null response or a null result leaves the stored wallet balance as it was.
        if (null != walletBalanceApiResponse) {
            if (null == walletBalanceApiResponse.getResult())
                return;
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalanceApiResponse.getResult().BALANCE);
        }
    }

    private void fetchPlans() {
        PaymentOptionsRepository.getSubscriptionPlansList(this, "subscriptionPlan",
                response -> {
                    if (null != response && response.isSuccess()) {
                        List<NjtSubscriptionPlan> listOfPlans = response.getResult();
                        if (null != listOfPlans && !listOfPlans.isEmpty()) {

                            // Both branches take the first plan in the list. A price that does not
                            // parse becomes 0.0.
                            if (listOfPlans.get(0) .getSUBSCRIPTION_PLAN_ID().equalsIgnoreCase("1")) {
                                njtSubscriptionPlan = listOfPlans.get(0);
                                try {
                                    selectSubscriptionPlanPrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    selectSubscriptionPlanPrice = 0.0;
                                }
                            } else {
                                njtSubscriptionPlan = listOfPlans.get(0);
                                try {
                                    selectSubscriptionPlanPrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    selectSubscriptionPlanPrice = 0.0;
                                }
                            }
                            // The free-user dialog is set up only when at least one plan arrived.
                            setUpFreeUserDialog();
                        }
                    }

                });
    }

    private String liveShowShareMessage;

    private void openScreenShot(String postLink, ScreenshotData path) {
        liveShowShareMessage = sharingMessage(postLink);
        screenShotShareDialog = new ScreenShotShareDialog(LiveActivity.this,
                "", "Live Show Screen", "", liveShowShareMessage, broadCasterName, "ScreenShot", "Image", true);
        screenShotShareDialog.setFilePath(path.getPath());
        screenShotShareDialog.show();
    }

    private ScreenShotShareDialog screenShotShareDialog;

    private String sharingMessage(String postLink) {
        String joinText = showName;
        String joinName = broadCasterName;

        String watchLiveShow = "Watch Live Show *" + joinText + "* by *" + joinName + "* on Sparkvine \u2764\ufe0f\n\n";
        String liveShowSharingMessage = getString(R.string.live_show_sharing_message);
        String joinNow = "\n\n*Join Now \uD83D\uDE0D:*";
        String shareLink = "\n \uD83D\uDC49 " + postLink;

        String share = watchLiveShow + liveShowSharingMessage + joinNow + shareLink;
        // Raw newlines are turned into <br> before Html.fromHtml, which would otherwise collapse
        // them. toString turns the breaks back into line feeds. Asterisks are not HTML and pass
        // through as plain characters.
        return Html.fromHtml(share.replace("\n", "<br>")).toString();
    }


    private String showName;
    private String broadCasterName;
    private boolean isBroadCaster;

    private void fetchOffers() {
        new ConnectionDetector(this, i -> {
            ReferralOfferRepository.getOfferList(LiveActivity.this, "UserOfferList",
                    "SUBSCRIPTION", String.valueOf(1), String.valueOf(10),
                    response -> {
                        if (null != response && response.getSuccess()) {
                            offerDetailModelList = response.getResult();
                            if (offerDetailModelList.size() > 0) {
                                bestOffer = offerDetailModelList.get(0);
                                for (int m = 0; m < offerDetailModelList.size(); m++) {
                                    OfferDetailModel newOffer = bestOffer;
                                    if (null != njtSubscriptionPlan)
                                        newOffer = GeneralUtils.findBestOfferFromList(offerDetailModelList, njtSubscriptionPlan);
                                    // bestOffer is replaced only when both offer values are
                                    // non-empty. A parse failure in this block is caught and
                                    // logged, and the button label stays unchanged.
                                    if (!bestOffer.getOFFER_VALUE().isEmpty() && !newOffer.getOFFER_VALUE().isEmpty()) {
                                        try {
                                            bestOffer = newOffer;
                                            if (null != bestOffer) {
                                                Log.e("LiveActivity", "fetchOffers: " + bestOffer.getOFFER_ID());
                                                String value;
                                                if (bestOffer.getOFFER_VALUE_TYPE().equals("2")) {
                                                    // Value type "2" is a percentage of the plan price,
                                                    // capped at OFFER_VALUE_MAX and rounded up. For
                                                    // example, 20% of 199 gives 39.8; with a max of 50
                                                    // it stays 39.8, ceil gives 40, and CASHBACK gives
                                                    // 199 - 40 = 159.0.
                                                    double offerAppliedAmount = (Double.parseDouble(bestOffer.getOFFER_VALUE()) *
                                                            Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())) / 100;
                                                    double maxOfferValue = Double.parseDouble(bestOffer.getOFFER_VALUE_MAX());
                                                    if (offerAppliedAmount > maxOfferValue)
                                                        offerAppliedAmount = maxOfferValue;
                                                    if (bestOffer.getOFFER_TYPE().equals("CASHBACK"))
                                                        value = String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Math.ceil(offerAppliedAmount));
                                                    else
                                                        value = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), String.valueOf(Math.ceil(offerAppliedAmount)));
                                                } else {
                                                    // Any other value type subtracts OFFER_VALUE from
                                                    // the price as a flat amount.
                                                    if (bestOffer.getOFFER_TYPE().equals("CASHBACK"))
                                                        value = String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Double.parseDouble(bestOffer.getOFFER_VALUE()));
                                                    else
                                                        value = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), bestOffer.getOFFER_VALUE());
                                                }
                                                // goldPriceToPay is stored before the clamp below,
                                                // so it can hold a negative amount while the label
                                                // shows 0.
                                                goldPriceToPay = value;
                                                if (Double.parseDouble(value) < 0)
                                                    value = "0";
                                                String formatedRupees = GeneralUtils.formatRupees(value);
                                                if (null != njtSubscriptionPlan) {
                                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + formatedRupees);
                                                } else {
                                                    // With no plan loaded, the label falls back to a
                                                    // fixed 199.
                                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                                                }
                                            }
                                        } catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } else {
                                if (null != njtSubscriptionPlan) {
                                    goldPriceToPay = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                                }else{
                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                                }
                            }
                        }else{
                            if (null != njtSubscriptionPlan) {
                                goldPriceToPay = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
                                buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                            }else{
                                buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                            }
                        }
                    });

        }).checkConnection();
    }

    private void fetchVirtualGifts() {

        // The stored average must parse as a double. It is read once, before the request, and the
        // same value reaches the lambda.
        double avgValue = Double.parseDouble(defaultPreferences.getValueString(Variables.AVG_GIFT_AMOUNT_VALUE));

        PaymentOptionsRepository.getVirtualGiftResponse(this, "0", "40",
                "LIVE_SHOW", "",
                response -> {
                    if (null != response && null != response.getResult() && !response.getResult().isEmpty()) {
                        // The new/old split happens in checkAndAddListForNewOrOldUser, so both
                        // branches pass the same arguments.
                        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                            initOutsideGiftRecyclerview(response.getResult(), avgValue);
                        } else {
                            initOutsideGiftRecyclerview(response.getResult(), avgValue);
                        }

                    }
                });
    }

    @BindView(R.id.outsideGiftRecyclerview)
    RecyclerView outsideGiftRecyclerview;
    /**
     * This one list instance is handed to OutsideGiftAdapter and refilled in place.
     */
    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_outside;

    private void initOutsideGiftRecyclerview(List<VirtualGiftResponse.VirtualGiftResult> response, double avgValue) {
        checkAndAddListForNewOrOldUser(response, avgValue);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        outsideGiftRecyclerview.setLayoutManager(layoutManager);
        outsideGiftRecyclerview.setItemViewCacheSize(20);
        outsideGiftRecyclerview.setDrawingCacheEnabled(true);
        outsideGiftRecyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // lastVisibleItem is used as the index of the tapped gift in virtualGiftResults_outside.
        // funCalled is cleared before the payment starts.
        OutsideGiftAdapter adapter = new OutsideGiftAdapter(virtualGiftResults_outside, this, "", (isBottomReached, view, lastVisibleItem, totalItem) -> {
            funCalled = null;
            proccedPayment(virtualGiftResults_outside.get(lastVisibleItem));
            vibratePhoneOnGift();
            return null;
        });
        outsideGiftRecyclerview.setAdapter(adapter);

    }

    private void vibratePhoneOnGift() {
        if (vibrator.hasVibrator()) {
            if (vibrator != null) {
                vibrator.vibrate(100);
            }
        }
    }

    private String funCalled;

    /**
     * New users get the whole list. For others, if the last item's price equals the average, only
     * that last item is kept. Otherwise the list starts at the first item priced strictly above
     * the average. With prices 10, 50, 100, 500 and an average of 80 the list is 100, 500. An
     * average of 500 keeps only 500. An average of 1000 matches nothing, resultIndex stays 0, and
     * the whole list is kept.
     */
    private void checkAndAddListForNewOrOldUser(List<VirtualGiftResponse.VirtualGiftResult> response, double avgValue) {
        // The adapter holds this same final list, so it is refilled in place rather than replaced.
        // Callers guarantee response is non-empty (see fetchVirtualGifts), which the get(size - 1)
        // calls rely on.
        virtualGiftResults_outside.clear();
        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
            virtualGiftResults_outside.addAll(response);
        } else {
            double lastValue = Double.parseDouble(response.get((response.size() - 1)).getGIFT_ITEM_PRICE());
            if (lastValue != avgValue) {
                int resultIndex = 0;
                for (int i = 0; i < response.size(); i++) {
                    if (Double.parseDouble(response.get(i).getGIFT_ITEM_PRICE()) > avgValue) {
                        resultIndex = i;
                        break;
                    }
                }
                virtualGiftResults_outside.addAll(response.subList(resultIndex, response.size()));
            } else {
                virtualGiftResults_outside.add(response.get(response.size() - 1));
            }
        }
    }


}
