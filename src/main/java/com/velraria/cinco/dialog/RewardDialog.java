/*
 * Shows a full-width transparent dialog that presents either a reward (RewardDetailModel) or an
 * offer (OfferDetailModel) on a scratch-card layout, then sends the user on to a follow-up screen.
 * onCreate binds the views and calls setUI, which reads the shared rewardOrOffer field and sets
 * texts, images, visibility and the action button label; a reward whose IS_SCRATCH is 0 stays
 * covered with scratching enabled. When scratching completes, the dialog asks
 * ReferralOfferRepository to scratch the reward, stores the returned model in rewardOrOffer,
 * notifies an optional listener and runs setUI again to draw the revealed state. The action button
 * either reveals a covered card in place or dismisses and opens a screen chosen by matching the
 * button's current label, so the labels set in setUI decide navigation. Analytics events go out
 * through CleverTapUtils along the way, and close, back and window detach each save the reward id
 * under the "scratchclose" preference key.
 */
package com.velraria.cinco.dialog;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.listeners.ScratchListener;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.RewardDetailModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.ui.ScratchCardLayout;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.DeepLinkUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SquareLayout;

import iknow.android.utils.DeviceUtil;

import java.text.NumberFormat;
import java.util.Locale;

import static com.velraria.cinco.utils.GeneralUtils.formatDecimalNumber;
import static com.velraria.cinco.utils.GeneralUtils.makeDatePresentable;

/**
 * The three constructors share their setup; only the second sets the redeem flag, and only the
 * third supplies the scratch callback and list position.
 */
public class RewardDialog extends Dialog {
    private static final String TAG = "RewardDialog";
    /**
     * Action string sent with ReferralOfferRepository.scratchReward once the scratch completes.
     */
    private static final String ACTION_SCRATCH = "scratch";
    /**
     * Used for resources, starting activities and repository calls; openExplorePage also passes it
     * to Utils.getActivity and finishes the result.
     */
    public Context mContext;
    @BindView(R.id.root)
    public ConstraintLayout root;
    @BindView(R.id.running_comment_Layout)
    RelativeLayout running_comment_Layout;
    @BindView(R.id.reward_icon)
    SimpleDraweeView rewardIcon;
    @BindView(R.id.description)
    AppCompatTextView description;
    @BindView(R.id.sub1)
    AppCompatTextView sub1;
    @BindView(R.id.sub2)
    AppCompatTextView sub2;
    @BindView(R.id.mainCard)
    public SquareLayout mainCard;
    @BindView(R.id.scratchCard)
    ScratchCardLayout rewardScratch;
    @BindView(R.id.action_button)
    CustomButton ctaBtn;
    @BindView(R.id.processingScratch)
    CustomTextView processingScratch;
    @BindView(R.id.scratchHere)
    AppCompatTextView scratchHereHelp;
    @BindView(R.id.couponCode)
    AppCompatTextView couponCode;
    @BindView(R.id.codeCopied)
    public AppCompatTextView codeCopied;
    @BindView(R.id.running_text)
    TextView running_text;
    @BindView(R.id.inviteAndEarn)
    RelativeLayout inviteAndEarn;
    @BindView(R.id.inviteText)
    AppCompatTextView inviteText;
    @BindView(R.id.loadingCongrateAnimation)
    public LottieAnimationView loadingCongrateAnimation;
    @BindView(R.id.scratchingHand)
    LottieAnimationView scratchingHand;
    /**
     * Set by setUI from rewardOrOffer and left null when an offer is shown, which is why the
     * handlers test it for null before use.
     */
    RewardDetailModel rewardDetailModel;
    /**
     * Set by setUI only when the shown item is an offer; onClickActionButton reads its code when
     * opening BuySubscription for an offer.
     */
    OfferDetailModel offerDetailModel;
    @BindView(com.velraria.cinco.R.id.title)
    public AppCompatTextView title;
    /**
     * The item being shown; after a successful scratch it is replaced by the returned reward so
     * the next setUI call draws the revealed state.
     */
    Object rewardOrOffer;
    /**
     * Set only by the second constructor; when true and a reward's action button opens
     * BuySubscription, the intent gets REDEEM_REWARD set to true.
     */
    boolean isRedeemReward = false;
    DefaultPreferences defaultPreferences;
    /**
     * Copied from the reward in setUI, and used by the scratch and mark-read requests, so it is
     * null until setUI has seen a reward.
     */
    private String rewardId;
    /**
     * Optional; only the third constructor sets it, and it is called after a successful scratch.
     */
    private OnScratchedSuccessfully onScratchedSuccessfully;
    /**
     * Set before the scratch request and never cleared in this class, so a dialog instance sends
     * at most one scratch request however often onScratchComplete fires.
     */
    private boolean isLoadingDetails = false;
    /**
     * -1 means no list position was given; the scratch callback runs only when this is not -1 and
     * a callback is set.
     */
    private int scratchPosition = -1;

    /**
     * Used when no scratch callback is needed, so isRedeemReward stays false and scratchPosition
     * stays -1.
     */
    public RewardDialog(Context context, Object item) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.mContext = context;
        this.rewardOrOffer = item;
        defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * Same as the first constructor plus the redeem flag that the action button passes on to
     * BuySubscription.
     */
    public RewardDialog(Context context, Object item, boolean isRedeemReward) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.mContext = context;
        this.rewardOrOffer = item;
        this.isRedeemReward = isRedeemReward;
        defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * The position is handed back unchanged through OnScratchedSuccessfully so the caller can find
     * which list item was scratched.
     */
    public RewardDialog(Context context, Object item, OnScratchedSuccessfully scratchCallback, int position) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.mContext = context;
        this.rewardOrOffer = item;
        defaultPreferences = new DefaultPreferences(context);
        onScratchedSuccessfully = scratchCallback;
        scratchPosition = position;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width is set to the device width and height to match parent on each start, so the
        // transparent window spans the whole screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DeviceUtil.getDeviceWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Outside touches cancel the dialog only until mainCardClick calls setCancelable(false),
        // after which they no longer do.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before setUI touches
        // any @BindView field, or those fields are still null.
        setContentView(R.layout.reward_dialog);
        ButterKnife.bind(this);
        setUI();
        // The celebration animation hides itself when it ends; playAnimation makes it visible
        // again before each run.
        loadingCongrateAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadingCongrateAnimation.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The scratch listener hides the help text and hand animation on the first touch, reveals
        // the whole card past 25 percent, and sends the scratch request on completion.
        rewardScratch.setScratchListener(new ScratchListener() {
            @Override
            public void onScratchStarted() {
                scratchHereHelp.setVisibility(View.GONE);
                // The hand animation is cancelled as well as hidden so it stops running once the
                // user starts scratching.
                scratchingHand.cancelAnimation();
                scratchingHand.setVisibility(View.GONE);
            }

            @Override
            public void onScratchProgress(ScratchCardLayout scratchCardLayout, int atLeastScratchedPercent) {
                // Reveal the whole card once more than a quarter has been scratched
                if (atLeastScratchedPercent > 25) {
                    rewardScratch.revealScratch();
                }
            }

            @Override
            public void onScratchComplete() {
                scratchHereHelp.setVisibility(View.GONE);
                // This event is logged on every completion, even when isLoadingDetails stops a
                // second request below.
                CleverTapUtils.ixtelinEvents(null, "Scratchcard", null);
                if (!isLoadingDetails) {
                    isLoadingDetails = true;
                    // On a non-null result the reward is marked read, becomes the shown item and
                    // setUI redraws; a null result leaves the screen unchanged.
                    ReferralOfferRepository.scratchReward(mContext, ACTION_SCRATCH, rewardId, rewardDetailModel -> {
                        if (rewardDetailModel != null) {
                            markReadThisReward(rewardId);
                            rewardOrOffer = rewardDetailModel;
                            // Analytics and the callback fire only when a callback and a position
                            // other than -1 were given, which only the third constructor can do.
                            if (onScratchedSuccessfully != null && scratchPosition != -1) {
                                CleverTapUtils.onScratched("Offer Reward Screen", "Scratchcard", rewardDetailModel.getREWARD_AMOUNT(), rewardDetailModel.getREWARD_ID(), rewardDetailModel.getUSER_ID(), rewardDetailModel.getREWARD_EXPIRE_DATETIME(), rewardDetailModel.getREWARD_ACTION_CODE());
                                onScratchedSuccessfully.onScratched(scratchPosition, rewardDetailModel);
                            }
                            // Runs after rewardOrOffer is replaced, so setUI reads the returned
                            // model; if its IS_SCRATCH is not 0, setUI takes its revealed branch.
                            setUI();
                        }
                    });
                }
            }
        });
    }

    /**
     * The mark-read call is fire-and-forget: its result is only logged, and nothing in the dialog
     * waits for it.
     */
    private void markReadThisReward(String rewardId) {
        ReferralOfferRepository.markReadReward(mContext, rewardId, markReadAllModel -> CommonExtensionsKt.logE(this, "Reward Read Marked"));
    }


    @SuppressLint("SetTextI18n")
    private void setUI() {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // Keeps sub1's current typeface family but forces its normal style each time setUI runs.
        sub1.setTypeface(sub1.getTypeface(), Typeface.NORMAL);
        // The reward branch first fills in texts, image and button label, then the IS_SCRATCH
        // check further down overrides much of it for the covered or revealed state.
        if (rewardOrOffer instanceof RewardDetailModel) {
            rewardDetailModel = (RewardDetailModel) rewardOrOffer;
            rewardId = rewardDetailModel.getREWARD_ID();
            SpannableString ss1 = new SpannableString(rewardDetailModel.getREWARD_TITLE_COPY());
            // FLAT puts a rupee sign before the formatted amount and any other value type appends
            // a percent sign; for example FLAT with amount 50 gives "₹ " +
            // formatDecimalNumber(50), while another type with 10 gives formatDecimalNumber(10) +
            // "%".
            String rewardAmount = rewardDetailModel.getREWARD_VALUE_TYPE().equalsIgnoreCase("FLAT") ? "₹ " + formatDecimalNumber(rewardDetailModel.getREWARD_AMOUNT()) : formatDecimalNumber(rewardDetailModel.getREWARD_AMOUNT()) + "%";
            SpannableString ss2 = new SpannableString(rewardAmount);
            ss1.setSpan(new RelativeSizeSpan(1f), 0, rewardDetailModel.getREWARD_TITLE_COPY().length(), 0);
            // The amount line is drawn 1.2 times larger and the title stays at 1.0;
            // TextUtils.concat keeps both spans, with the amount above the title.
            ss2.setSpan(new RelativeSizeSpan(1.2f), 0, rewardAmount.length(), 0);
            CharSequence finalText = TextUtils.concat(ss2, "\n", ss1);

            String couponCodeString = rewardDetailModel.getREWARD_COUPON();
            // isEmpty treats null and the empty string alike, so either one hides the coupon view.
            if (!TextUtils.isEmpty(couponCodeString)) {
                couponCode.setVisibility(View.VISIBLE);
                couponCode.setText(couponCodeString);
            } else {
                couponCode.setVisibility(View.GONE);
            }

            sub1.setText(finalText);
            title.setText(rewardDetailModel.getREWARD_DESC_COPY());
            // EARNING rewards swap the action button for the invite-and-earn row; only the other
            // rewards get the expiry line in description.
            if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("EARNING") && rewardDetailModel.getREWARD_TYPE().equals("EARNING")) {
                couponCode.setVisibility(View.GONE);
                ctaBtn.setVisibility(View.GONE);
                inviteAndEarn.setVisibility(View.VISIBLE);
                // A null or empty CTA_AFTER_SCRATCH falls back to the invite_and_earn string.
                if (rewardDetailModel.getCTA_AFTER_SCRATCH() != null && !rewardDetailModel.getCTA_AFTER_SCRATCH().equals("")) {
                    inviteText.setText(rewardDetailModel.getCTA_AFTER_SCRATCH());
                } else {
                    inviteText.setText(R.string.invite_and_earn);
                }
            } else {
                description.setText("Expire: " + makeDatePresentable(rewardDetailModel.getREWARD_EXPIRE_DATETIME()));
            }
            // The icon is loaded even for a covered card; the covered branch below hides the view
            // until the reveal.
            new FrescoImageLoader(mContext).LoadImage(rewardIcon, Uri.parse(rewardDetailModel.getREWARD_IMAGE()), false);
            // These labels are what onClickActionButton compares later, so they choose the
            // destination: buy_velraria_gold opens BuySubscription, buy_live_events calls
            // openExplorePage and wallet opens the wallet screen. ORDER with ADDMONEY, and codes
            // matched by none of these branches, leave the label unchanged.
            if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("ORDER")) {
                if (rewardDetailModel.getREWARD_ACTION_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.buy_velraria_gold));
                } else if (rewardDetailModel.getREWARD_ACTION_CODE().equals("LIVEEVENTTICKET")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.buy_live_events));
                } else if (rewardDetailModel.getREWARD_ACTION_CODE().equals("ADDMONEY")) {
                }
            } else if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("CASHBACK")) {
                ctaBtn.setText(mContext.getResources().getString(R.string.wallet));
            } else if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("REFER_FROM")) {
                if (rewardDetailModel.getREWARD_ACTION_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.buy_velraria_gold));
                }
            } else if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("REFER_TO")) {
                if (rewardDetailModel.getREWARD_ACTION_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.buy_velraria_gold));
                }
            }
            // IS_SCRATCH 0 means the card is still covered: scratching is enabled, the reward
            // details are hidden behind processingScratch, and the button shows the scratch call
            // to action. Any other value draws the revealed state.
            if (rewardDetailModel.getIS_SCRATCH() == 0) {
                scratchCardPopUp();
                rewardScratch.setScratchEnabled(true);
                // Replaces the title set from REWARD_DESC_COPY above with the text meant for the
                // covered card.
                title.setText(rewardDetailModel.getOFFER_OUT_DESC());
                description.setVisibility(View.GONE);
                couponCode.setVisibility(View.GONE);
                sub1.setVisibility(View.GONE);
                rewardIcon.setVisibility(View.GONE);
                processingScratch.setVisibility(View.VISIBLE);
                sub2.setText(R.string.Congratulations_you_have_earned_a_reward);
                // A null or empty CTA_BEFORE_SCRATCH falls back to the Scratch_Win_cash string.
                if (rewardDetailModel.getCTA_BEFORE_SCRATCH() != null && !rewardDetailModel.getCTA_BEFORE_SCRATCH().equals("")) {
                    ctaBtn.setText(rewardDetailModel.getCTA_BEFORE_SCRATCH());
                } else {
                    ctaBtn.setText(mContext.getResources().getString(R.string.Scratch_Win_cash));
                }
                ctaBtn.setVisibility(View.VISIBLE);
                inviteAndEarn.setVisibility(View.GONE);
                // The scratch hint appears one second later, posted on the scratch view;
                // onScratchStarted hides it again once the user starts.
                rewardScratch.postDelayed(() -> scratchHereHelp.setVisibility(View.VISIBLE), 1000);
                scratchingHand.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    if (rewardDetailModel.getEARNED_REWARD() == null) {
                        continue;
                    }
                    if (i >= rewardDetailModel.getEARNED_REWARD().size() || rewardDetailModel.getEARNED_REWARD().get(i) == null) {
                        continue;
                    }
                    stringBuilder.append(rewardDetailModel.getEARNED_REWARD().get(i).getCOPY()).append(" | ");
                    stringBuilder.setLength(stringBuilder.length() - 2);
                }
                if (rewardDetailModel.getEARNED_REWARD() != null) {
                    // The running text joins the COPY of EARNED_REWARD entries 0 through 4 with "
                    // | " between them; setSelected(true) starts the marquee and a repeat limit of
                    // -1 keeps it scrolling without end.
                    StringBuilder stringBuilder2 = new StringBuilder(rewardDetailModel.getEARNED_REWARD().get(0).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(1).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(2).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(3).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(4).getCOPY());
                    running_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    running_text.setSingleLine(true);
                    running_text.setSelected(true);
                    running_text.setMarqueeRepeatLimit(-1);
                    running_text.setText(stringBuilder2);
                }
            } else {
                // Already scratched: the card is revealed at once and the details are shown.
                scratchCardPopUpAfterScratch();
                rewardScratch.revealScratch();
                rewardScratch.onFullReveal();
                description.setVisibility(View.VISIBLE);
                // This resets the coupon view's visibility from the resource and reward type
                // alone, overriding the earlier choice made from whether the coupon text was
                // empty.
                if ((rewardDetailModel.getREWARD_RESOURCE_CODE().equals("EARNING") && rewardDetailModel.getREWARD_TYPE().equals("EARNING"))) {
                    couponCode.setVisibility(View.GONE);
                } else {
                    couponCode.setVisibility(View.VISIBLE);
                }
                // CASHBACK hides both the coupon and the expiry description.
                if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("CASHBACK")) {
                    couponCode.setVisibility(View.GONE);
                    description.setVisibility(View.GONE);

                }
                sub1.setVisibility(View.VISIBLE);
                rewardIcon.setVisibility(View.VISIBLE);
                // Without OFFER_IN_DESC the title and description switch to fixed strings, with a
                // 15sp title and white description text.
                if (rewardDetailModel.getOFFER_IN_DESC() != null) {
                    title.setText(rewardDetailModel.getOFFER_IN_DESC());
                } else {
                    title.setText(R.string.Withdraw_from_bank);
                    description.setVisibility(View.VISIBLE);
                    description.setText(R.string.Send_invite_and_earn_Money);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    description.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (rewardDetailModel.getCTA_AFTER_SCRATCH() != null && !rewardDetailModel.getCTA_AFTER_SCRATCH().equals("")) {
                    inviteText.setText(rewardDetailModel.getCTA_AFTER_SCRATCH());
                } else {
                    inviteText.setText(R.string.invite_and_earn);
                }
                processingScratch.setVisibility(View.GONE);
                // IS_SCRATCH is already non-zero here, so these checks pass only for value 1;
                // SIGNUP also gets a red-tinted rounded background, and all four listed codes drop
                // the invite text's compound drawables.
                if (rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
                    inviteAndEarn.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.red));
                    inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    inviteAndEarn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_corner_button));
                } else if (rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
                    inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("CREATION")) {
                    inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("STREAK_LIST")) {
                    inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // The revealed state uses the shorter congratulations string in place of the
                // covered-state one.
                sub2.setText(R.string.Congratulations);
                if (rewardDetailModel.getEARNED_REWARD() != null) {
                    StringBuilder stringBuilder2 = new StringBuilder(rewardDetailModel.getEARNED_REWARD().get(0).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(1).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(2).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(3).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(4).getCOPY());
                    running_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    running_text.setSingleLine(true);
                    running_text.setSelected(true);
                    running_text.setMarqueeRepeatLimit(-1);
                    running_text.setText(stringBuilder2);
                }
                // The celebration plays only for the revealed state, not while the card is still
                // covered.
                playAnimation();
            }
        } else if (rewardOrOffer instanceof OfferDetailModel) {
            // Offers have no covered state, so the animation plays and the card is revealed
            // straight away.
            playAnimation();
            rewardScratch.onFullReveal();
            rewardScratch.revealScratch();
            offerDetailModel = (OfferDetailModel) rewardOrOffer;
            SpannableString ss1 = new SpannableString(offerDetailModel.getOFFER_TITLE_COPY());
            // OFFER_VALUE_TYPE "1" shows a rupee amount taken from OFFER_VALUE_MAX; any other type
            // shows OFFER_VALUE with a percent sign. For example type "1" with max 200 gives "₹ "
            // + formatDecimalNumber(200).
            String desc2 = offerDetailModel.getOFFER_VALUE_TYPE().equalsIgnoreCase("1") ? "₹ " + formatDecimalNumber(offerDetailModel.getOFFER_VALUE_MAX()) : formatDecimalNumber(offerDetailModel.getOFFER_VALUE()) + "%";
            SpannableString ss2 = new SpannableString(desc2);
            ss1.setSpan(new RelativeSizeSpan(1f), 0, offerDetailModel.getOFFER_TITLE_COPY().length(), 0);
            ss2.setSpan(new RelativeSizeSpan(1.2f), 0, desc2.length(), 0);
            CharSequence finalText = TextUtils.concat(ss2, "\n", ss1);
            sub1.setText(finalText);
            String couponCodeString = offerDetailModel.getOFFER_CODE();
            if (!TextUtils.isEmpty(couponCodeString)) {
                couponCode.setVisibility(View.VISIBLE);
                couponCode.setText(couponCodeString);
            } else {
                couponCode.setVisibility(View.GONE);
            }

            title.setText(offerDetailModel.getOFFER_DESC_COPY());
            // Unlike a reward, an offer always gets the expiry line, here built from
            // OFFER_END_DATETIME.
            description.setText("Expire: " + makeDatePresentable(offerDetailModel.getOFFER_END_DATETIME()));
            new FrescoImageLoader(mContext).LoadImage(rewardIcon, Uri.parse(offerDetailModel.getOFFER_IMAGE()), false);
            // Subscription offers get the use_offer label, which onClickActionButton routes to
            // BuySubscription with OFFER_CODE as COUPON_CODE.
            if (offerDetailModel.getRESOURCE_TYPE_CODE().equals("ORDER")) {
                if (offerDetailModel.getACTION_TYPE_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.use_offer));
                } else if (offerDetailModel.getACTION_TYPE_CODE().equals("LIVEEVENTTICKET")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.buy_live_events));
                } else if (offerDetailModel.getACTION_TYPE_CODE().equals("ADDMONEY")) {
                }
            } else if (offerDetailModel.getRESOURCE_TYPE_CODE().equals("REFER_FROM")) {
                if (offerDetailModel.getACTION_TYPE_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.use_offer));
                }
            } else if (offerDetailModel.getRESOURCE_TYPE_CODE().equals("REFER_TO")) {
                if (offerDetailModel.getACTION_TYPE_CODE().equals("SUBSCRIPTION")) {
                    ctaBtn.setText(mContext.getResources().getString(R.string.use_offer));
                }
            }
        }
    }

    /**
     * Logs a "Scratchcard" event for the revealed state, named by ACTION_TYPE_CODE; codes other
     * than the four listed log nothing, and both REFER codes share the Referral label.
     */
    private void scratchCardPopUpAfterScratch() {
        if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard", "", "Signup_cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard", "", "VG_Cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_FROM")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard", "", "Referral");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_TO")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard", "", "Referral");
        }
    }

    /**
     * Logs "scratchcard_popup" when a covered card is drawn; it recognizes six codes, including
     * CREATION and STREAK_LIST, which the other event helpers do not log.
     */
    private void scratchCardPopUp() {
        if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("CREATION")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "creation");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("STREAK_LIST")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "streak_list");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "Signup_cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "VG_Cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_FROM")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "Referral");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_TO")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "scratchcard_popup", "", "Referral");
        }
    }

    /**
     * When the card is still covered, the button reveals it in place, mirroring setUI's revealed
     * branch. This path sends no scratch request and does not mark the reward read. An offer has no
     * covered state, so its tap goes straight to the action.
     */
    @OnClick(R.id.action_button)
    public void onClickActionButton(View view) {
        // Only a reward whose IS_SCRATCH is 0 takes this in-place path; offers, where
        // rewardDetailModel is null, and revealed rewards go to the else branch.
        if (rewardDetailModel != null && rewardDetailModel.getIS_SCRATCH() == 0) {
            scratchCardEventUsingClick();
            rewardScratch.revealScratch();
            rewardScratch.onFullReveal();
            description.setVisibility(View.VISIBLE);
            if ((rewardDetailModel.getREWARD_RESOURCE_CODE().equals("EARNING") && rewardDetailModel.getREWARD_TYPE().equals("EARNING"))) {
                couponCode.setVisibility(View.GONE);
            } else {
                couponCode.setVisibility(View.VISIBLE);
            }
            if (rewardDetailModel.getREWARD_RESOURCE_CODE().equals("CASHBACK")) {
                couponCode.setVisibility(View.GONE);
                description.setVisibility(View.GONE);

            }
            sub1.setVisibility(View.VISIBLE);
            rewardIcon.setVisibility(View.VISIBLE);
            // The hand animation is hidden here directly, since no scratch touch happened to
            // trigger onScratchStarted.
            scratchingHand.setVisibility(View.GONE);
            processingScratch.setVisibility(View.GONE);
            // Uses the same title fallback as setUI, but leaves the description text, title size
            // and colors unchanged.
            title.setText(rewardDetailModel.getOFFER_IN_DESC() != null ? rewardDetailModel.getOFFER_IN_DESC() : mContext.getString(R.string.Withdraw_from_bank));
            if (rewardDetailModel.getEARNED_REWARD() != null) {
                StringBuilder stringBuilder2 = new StringBuilder(rewardDetailModel.getEARNED_REWARD().get(0).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(1).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(2).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(3).getCOPY() + "  | " + rewardDetailModel.getEARNED_REWARD().get(4).getCOPY());
                running_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                running_text.setSingleLine(true);
                running_text.setSelected(true);
                running_text.setMarqueeRepeatLimit(-1);
                running_text.setText(stringBuilder2);
            }
            sub2.setText(mContext.getText(R.string.Congratulations));
            playAnimation();
        } else {
            rewardCtaEvent();
            // The same background and drawable changes as setUI's revealed branch, so the invite
            // row matches however the card was revealed.
            if (rewardDetailModel != null && rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
                inviteAndEarn.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.red));
                inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                inviteAndEarn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_corner_button));
            } else if (rewardDetailModel != null && rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
                inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (rewardDetailModel != null && rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("CREATION")) {
                inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (rewardDetailModel != null && rewardDetailModel.getIS_SCRATCH() == 1 && rewardDetailModel.getACTION_TYPE_CODE().equals("STREAK_LIST")) {
                inviteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            CleverTapUtils.ixtelinEvents(null, "Reward_CTA", null);
            // Dismisses before starting the next screen; the target is chosen by comparing the
            // button's current text with resource strings, so a label matching none of them only
            // closes the dialog.
            dismiss();
            if (ctaBtn.getText().equals(mContext.getResources().getString(R.string.use_offer)) || ctaBtn.getText().equals(mContext.getResources().getString(R.string.buy_velraria_gold))) {
                Intent buySubscription = new Intent(mContext, BuySubscription.class);
                // Rewards pass REWARD_COUPON and, when isRedeemReward is set, REDEEM_REWARD;
                // offers pass only OFFER_CODE.
                if (rewardOrOffer instanceof RewardDetailModel) {
                    if (isRedeemReward) {
                        buySubscription.putExtra("REDEEM_REWARD", true);
                    }
                    buySubscription.putExtra("COUPON_CODE", rewardDetailModel.getREWARD_COUPON());
                } else if (rewardOrOffer instanceof OfferDetailModel) {
                    buySubscription.putExtra("COUPON_CODE", offerDetailModel.getOFFER_CODE());

                }
                mContext.startActivity(buySubscription);
            } else if (ctaBtn.getText().equals(mContext.getResources().getString(R.string.buy_live_events))) {
                // Live-event labels do not start an activity here; openExplorePage finishes the
                // host activity and sets a preference flag instead.
                openExplorePage();
            } else if (ctaBtn.getText().equals(mContext.getResources().getString(R.string.tell_your_friends))) {
            } else if (ctaBtn.getText().equals(mContext.getResources().getString(R.string.wallet))) {
                mContext.startActivity(new Intent(mContext, VelrariaWalletHomeActivity.class));
            }
        }
    }

    /**
     * Uses the same four-code mapping as scratchCardPopUpAfterScratch, under the "Reward_CTA"
     * event name.
     */
    private void rewardCtaEvent() {
        if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Reward_CTA", "", "Signup_cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Reward_CTA", "", "VG_Cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_FROM")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Reward_CTA", "", "Referral");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_TO")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Reward_CTA", "", "Referral");
        }
    }

    /**
     * Uses the same four-code mapping, logged as "Scratch_win_cash" when the button reveals a
     * covered card.
     */
    private void scratchCardEventUsingClick() {
        if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratch_win_cash", "", "Signup_cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratch_win_cash", "", "VG_Cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_FROM")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratch_win_cash", "", "Referral");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_TO")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratch_win_cash", "", "Referral");
        }
    }

    @OnClick(R.id.inviteAndEarn)
    public void oninviteAndEarnClick() {
        // Logs the action button's label even though the tap was on the invite row, with the event
        // name chosen by whether a reward or an offer is shown.
        CleverTapUtils.ctaButtonClick("Offer Reward Screen", rewardOrOffer instanceof RewardDetailModel ? "Reward_CTA" : "Offer_CTA", ctaBtn.getText().toString());
        Log.e(TAG, "oninviteAndEarnClick: " + (rewardDetailModel != null ? rewardDetailModel.getRESOURCE_LINK() : null));
        // A reward link that is non-null and differs from the fixed link compared here is handed
        // to DeepLinkUtils; otherwise, and always for offers, ReferralActivity opens. The dialog
        // is not dismissed on this path.
        if (rewardDetailModel != null && rewardDetailModel.getRESOURCE_LINK() != null && !rewardDetailModel.getRESOURCE_LINK().equals("https://app.example/")) {
            DeepLinkUtils.fetchDataFromAppLink(mContext, Uri.parse(rewardDetailModel.getRESOURCE_LINK()));
        } else {
            mContext.startActivity(new Intent(mContext, ReferralActivity.class));

        }
    }


    /**
     * Finishes the host activity first, then records FROM_REWARD_EVENT_DIALOG as true in
     * preferences.
     */
    private void openExplorePage() {
        Utils.getActivity(mContext).finish();
        defaultPreferences.SavePreferencesBoolean("FROM_REWARD_EVENT_DIALOG", true);
    }

    @OnClick(R.id.close)
    public void onClickClose(View view) {
        // When the context is an EndLiveShowAnalyticsDialog, its closeDialog runs before this
        // dialog dismisses.
        if (mContext instanceof EndLiveShowAnalyticsDialog) {
            ((EndLiveShowAnalyticsDialog) mContext).closeDialog();
        }
        // Dismisses first, then logs "Scratchcard_Closed" using the same four-code mapping, then
        // saves the reward id under "scratchclose".
        dismiss();
        if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("SIGNUP")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard_Closed", "", "Signup_cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("MVGU")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard_Closed", "", "VG_Cashback");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_FROM")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard_Closed", "", "Referral");
        } else if (rewardDetailModel != null && rewardDetailModel.getACTION_TYPE_CODE() != null && rewardDetailModel.getACTION_TYPE_CODE().equals("REFER_TO")) {
            CleverTapUtils.buttonClick("Offer Reward Screen", "Scratchcard_Closed", "", "Referral");
        }
        if (rewardDetailModel != null) {
            defaultPreferences.SavePreferences("scratchclose", rewardDetailModel.getREWARD_ID());
        }
    }

    @OnClick(R.id.couponCode)
    public void onClickCouponCode(View view) {
        // The copied label shows for 800 ms; new Handler() binds to the calling thread's looper,
        // which is the UI thread for click callbacks.
        codeCopied.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            codeCopied.setVisibility(View.GONE);
        }, 800);
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text the coupon view shows, not the model field, so it always matches what
        // the user sees.
        GeneralUtils.copyToClipBoard(mContext, couponCode.getText().toString(), clipboard);
    }

    @OnClick({R.id.root, R.id.mainCard, R.id.running_comment_Layout})
    public void mainCardClick(View view) {
        // After any tap on these views the dialog stays non-cancelable, so outside touches and the
        // default back handling no longer close it; the close and action buttons still call
        // dismiss.
        setCancelable(false);
    }

    public void playAnimation() {
        // Waits 200 ms, then makes the animation visible and plays it; the end listener added in
        // onCreate hides it again.
        new Handler().postDelayed(() -> {
            loadingCongrateAnimation.setVisibility(View.VISIBLE);
            loadingCongrateAnimation.playAnimation();
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // super cancels only while the dialog is cancelable, but the closeDialog call and the
        // reward id save below run on every back press.
        super.onBackPressed();
        if (mContext instanceof EndLiveShowAnalyticsDialog) {
            ((EndLiveShowAnalyticsDialog) mContext).closeDialog();
        }
        if (rewardDetailModel != null) {
            defaultPreferences.SavePreferences("scratchclose", rewardDetailModel.getREWARD_ID());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Saves the same key as close and back, so any path that removes the window, including
        // dismiss from the action button, records the id; repeated saves write the same value.
        super.onDetachedFromWindow();
        if (rewardDetailModel != null) {
            defaultPreferences.SavePreferences("scratchclose", rewardDetailModel.getREWARD_ID());
        }
    }

    /**
     * Receives the list position given to the third constructor and the freshly scratched model,
     * so the caller can update that item.
     */
    public interface OnScratchedSuccessfully {
        void onScratched(int position, RewardDetailModel rewardDeatilDto);
    }

}
