/*
 * Bottom-anchored dialog that shows one of several cards, chosen by the constructor that built it:
 * a gold membership card, a milestone or gold star badge, a gift-gold prompt, or a creator earning
 * badge. Each constructor stores its inputs and sets the mode flags isBadge, nonGold and
 * isEarningBadge. onCreate inflates the layout and binds the annotated views through ButterKnife.
 * setUI then reads those flags to pick which of the two layouts is visible, fills its text and
 * images, and attaches click handlers. Those handlers open web pages in a custom tab, start
 * BuySubscription, open ShareCertificateDialog, or log CleverTap events, while onStart sizes the
 * window.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.model.BadgeModel;
import com.velraria.cinco.model.EarningBadgeModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.DeviceUtil;

public class BadgeDialog extends Dialog {

    public Context context;
    /**
     * Badge shown when isBadge is true; setUI reads its BADGE_TYPE, so it must be non-null in that
     * mode.
     */
    BadgeModel badgeModel;
    /**
     * Display name of the profile owner; it fills the milestone caption and the gold card name.
     */
    String badgeOfUser;
    /**
     * isBadge is true only for the two BadgeModel constructors and false for all others.
     * ownProfile chooses, for milestone badges, between the share-and-read-more button row and the
     * single read-more button.
     */
    boolean isBadge, ownProfile = false;
    @BindView(R.id.close_button)
    AppCompatImageView closeBtn;
    @BindView(R.id.badge_icon)
    SimpleDraweeView badgeIcon;
    @BindView(R.id.sub1)
    AppCompatTextView sub1;
    @BindView(R.id.sub2)
    AppCompatTextView starName;
    @BindView(R.id.description)
    AppCompatTextView description;
    @BindView(R.id.read_more_btn)
    CustomButton readMoreBtn;
    @BindView(R.id.level)
    TextView level;
    /**
     * These three views carry no binding annotation, so setUI looks them up with findViewById
     * after binding.
     */
    RelativeLayout readMoreBtnNew;
    RelativeLayout shareOnWhatsAppNew;
    ConstraintLayout badgeButtonLayout;

    @BindView(R.id.badge_layout)
    ConstraintLayout badgeLayout;
    @BindView(R.id.non_gold)
    View nonGoldLayout;
    @BindView(R.id.pimage)
    SimpleDraweeView pImage;
    @BindView(R.id.pIsgold)
    AppCompatTextView pIsgold;
    @BindView(R.id.pname)
    AppCompatTextView pName;
    @BindView(R.id.pbadge)
    SimpleDraweeView pBadge;
    @BindView(R.id.vupgrade)
    AppCompatTextView vUpgrade;
    @BindView(R.id.vwatch)
    CustomTextView vWatch;
    @BindView(R.id.vget)
    CustomTextView vGet;
    @BindView(R.id.get_gold)
    CustomButton getGold;
    @BindView(R.id.gold_close_button)
    AppCompatImageView goldCloseBtn;
    /**
     * Set only by the earning-badge constructor; it makes setUI fill the card from the
     * earning-badge fields.
     */
    boolean isEarningBadge=false;

    /**
     * nonGold forces the gold membership card whatever the other fields hold; pNameVal and pImg
     * are that card's name and photo.
     */
    private boolean nonGold = false;
    private String pNameVal = "";
    private Uri pImg = null;
    private Uri earningBImg = null;
    /**
     * firstName is passed to the earning share dialog; isOwnProfile is computed in setUI from the
     * stored profile user ID and the current session.
     */
    private String firstName="";
    private boolean isOwnProfile=false;

    /**
     * Preference store read for the profile user ID and for the share links and counters passed to
     * ShareCertificateDialog.
     */
    DefaultPreferences defaultPreferences;

    String earningBadgeOfUser;

    /**
     * Analytics screen label; if it is left null, badge purchase clicks are logged under the
     * Profile Screen gift event.
     */
    private String screenName;

    /**
     * Badge mode without a profile photo: pImg stays null, so a GOLD badge shows the membership
     * card with no image URI.
     */
    public BadgeDialog(Context context, BadgeModel badgeModel, String badgeOfUser, boolean ownProfile) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.badgeModel = badgeModel;
        this.badgeOfUser = badgeOfUser;
        isBadge = true;
        defaultPreferences = new DefaultPreferences(this.context);
        this.ownProfile = ownProfile;
    }

    EarningBadgeModel earningBadgeModel;
    private String earningCreatorUserName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Earning-badge texts set by the earning constructor; creatorName also drives the New Creator
     * check in setUI, and the gift name and ID come from the gift constructor.
     */
    private String userBadgeDisc;
    String creatorName;
    String creatorLevel;
    String giftToUserNm, giftToUserId;


    /**
     * Earning-badge mode: badgeOfUser becomes creatorName, the bold headline, and
     * earningCreatorUserName the caption. isBadge stays false, so setUI also passes through the
     * gift branch, which fills nothing without a gift user ID.
     */
    public BadgeDialog(Context context, EarningBadgeModel earningBadgeModel, String badgeOfUser, Uri earningBImg, String earningCreatorUserName, String userBadgeDisc, String creatorLevel, String firstName) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.earningBadgeModel = earningBadgeModel;
        this.earningCreatorUserName = earningCreatorUserName;
        this.earningBImg = earningBImg;
        this.creatorName = badgeOfUser;
        isEarningBadge=true;
        this.userBadgeDisc=userBadgeDisc;
        this.creatorLevel=creatorLevel;
        this.firstName=firstName;


        defaultPreferences = new DefaultPreferences(this.context);
    }

    /**
     * Gift mode; the gift card is filled only when giftToUserId is non-empty.
     */
    public BadgeDialog(Context context, String giftToUserNm, String giftToUserId) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.giftToUserNm = giftToUserNm;
        this.giftToUserId = giftToUserId;
        isBadge = false;
        defaultPreferences = new DefaultPreferences(this.context);
    }


    /**
     * Membership card for any user: nonGold true routes straight to setNonGoldUI, and the card
     * shows pNameVal because isBadge is false.
     */
    public BadgeDialog(Context context, boolean nonGold, String pName, Uri pImg) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.nonGold = nonGold;
        this.pNameVal = pName;
        this.pImg = pImg;
        defaultPreferences = new DefaultPreferences(this.context);
    }

    /**
     * Badge mode with a profile photo, which setNonGoldUI loads when the badge type is GOLD.
     */
    public BadgeDialog(Context context, BadgeModel badgeModel, String badgeOfUser, Uri pImg, boolean ownProfile) {
        super(context, R.style.myCustomdialogstyle);
        this.context = context;
        this.badgeModel = badgeModel;
        this.badgeOfUser = badgeOfUser;
        this.pImg = pImg;
        isBadge = true;
        this.ownProfile = ownProfile;
        defaultPreferences = new DefaultPreferences(this.context);
    }

    @Override
    protected void onStart() {
        // Runs each time the dialog is shown, after onCreate, so the window exists; it anchors the
        // dialog to the bottom edge, stretches it to the full device width, and lets a touch
        // outside cancel it.
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DeviceUtil.getDeviceWidth();

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind because the binding searches the
        // window's decor view, and setUI must come after bind because it reads the bound fields.
        setContentView(R.layout.badge_dialog);
        ButterKnife.bind(this);
        setUI();
    }

    private void setUI() {
        shareOnWhatsAppNew = findViewById(R.id.shareOnWhatsAppNew);
        readMoreBtnNew = findViewById(R.id.readMoreBtnNew);
        badgeButtonLayout = findViewById(R.id.badgeButtonLayout);
        // Single-line marquee: the view must be selected for the scroll to start, and it repeats
        // three times.
        sub1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        sub1.setSingleLine(true);
        sub1.setSelected(true);
        sub1.setMarqueeRepeatLimit(3);
        // Compares the profile user ID saved in preferences with the current session; the result
        // can override the ownProfile layout in the final visibility block.
        isOwnProfile=GeneralUtils.isOwnSession(context, defaultPreferences.getValueString("USER_ID_PROFILE_BEAN"));
        // Decision order is nonGold first, then badge type when isBadge is set, else the gift
        // card; the earning block and the final visibility block below run for every mode except
        // nonGold.
        if (nonGold) {
            setNonGoldUI();
        } else {
            if (isBadge) {
                // GOLD badges reuse the membership card; a BADGE_TYPE other than GOLD or MILESTONE
                // fills nothing here.
                if (badgeModel.getBADGE_TYPE().equals("GOLD")) {
                    setNonGoldUI();
                } else if (badgeModel.getBADGE_TYPE().equals("MILESTONE")) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    nonGoldLayout.setVisibility(View.GONE);

                    new FrescoImageLoader(context).LoadImage(badgeIcon, Uri.parse(badgeModel.getBADGE_ICON()), false);
                    // The caption is the user name followed by " is", with the badge name in bold
                    // beneath it.
                    sub1.setText(badgeOfUser + " is");
                    sub1.setTypeface(sub1.getTypeface(), Typeface.NORMAL);
                    starName.setText(badgeModel.getBADGE_NAME());
                    starName.setTypeface(starName.getTypeface(), Typeface.BOLD);
                    description.setText(badgeModel.getBADGE_DESC());
                    // The label is set to read_more here, and both click handlers branch on this
                    // text to choose between the award page and the purchase screen.
                    readMoreBtn.setText(context.getResources().getString(R.string.read_more));
                    // Own profile shows the share-and-read-more row and hides the single button.
                    if (ownProfile) {
                        badgeButtonLayout.setVisibility(View.VISIBLE);
                        readMoreBtn.setVisibility(View.GONE);
                        shareOnWhatsAppNew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CleverTapUtils.buttonClickedStarBadge("Profile screen", "Star_Sharing", badgeModel.getBADGE_NAME());

                                // The share dialog receives the badge icon, name and default
                                // colour, plus the stored profile photo, links, and view, love and
                                // follow totals.
                                ShareCertificateDialog shareCertificateDialog = new ShareCertificateDialog(context, "", "sharableMessage",
                                        defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK"), "",
                                        defaultPreferences.getValueString("PROFILE_SHARE_LINK"), badgeOfUser,
                                        badgeModel.getBADGE_ICON(), "1", "", false, defaultPreferences.getValueString("PHOTO"), defaultPreferences.getValueString(Variables.TOTAL_VIEW_COUNT), defaultPreferences.getValueString(Variables.TOTAL_LOVE_COUNT), defaultPreferences.getValueString(Variables.TOTAL_FOLLOW_COUNT),badgeModel.getBADGE_NAME(),badgeModel.getDEFAULT_COLOR());
                                shareCertificateDialog.show();

                            }
                        });

                        // Dismisses first, then opens the award page in a custom tab when the
                        // button shows the read-more label. Any other label starts
                        // BuySubscription, adding USERID only for a non-empty gift user ID, and
                        // logs the gold event under screenName when it is set.
                        readMoreBtnNew.setOnClickListener(v -> {
                            dismiss();
                            if (readMoreBtn.getText().equals(context.getResources().getString(R.string.read_more))) {
                                GeneralUtils.chromeTabs(context, Config.VELRARIA_AWARD_LINK);
                            }
                            else {
                                Intent intent = new Intent(context, BuySubscription.class);
                                if (giftToUserId != null && !giftToUserId.isEmpty()) {
                                    intent.putExtra("USERID", giftToUserId);
                                }
                                intent.putExtra("previousActivity", "UserProfile");
                                context.startActivity(intent);

                                if (isBadge && screenName != null) {
                                    CleverTapUtils.buttonClick(screenName, "BuyVelrariaGold");
                                } else {
                                    CleverTapUtils.buttonClick("Profile Screen", "BuyVelrariaGift");
                                }
                            }
                        });

                    } else {
                        // Other profiles get only the single button, with the same label-based
                        // routing but without dismissing the dialog.
                        readMoreBtn.setVisibility(View.VISIBLE);
                        badgeButtonLayout.setVisibility(View.GONE);
                        readMoreBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (readMoreBtn.getText().equals(context.getResources().getString(R.string.read_more))) {
                                    GeneralUtils.chromeTabs(context, Config.VELRARIA_AWARD_LINK);
                                } else {
                                    Intent intent = new Intent(context, BuySubscription.class);
                                    if (giftToUserId != null && !giftToUserId.isEmpty()) {
                                        intent.putExtra("USERID", giftToUserId);
                                    }
                                    intent.putExtra("previousActivity", "UserProfile");
                                    context.startActivity(intent);

                                    if (isBadge && screenName != null) {
                                        CleverTapUtils.buttonClick(screenName, "BuyVelrariaGold");
                                    } else {
                                        CleverTapUtils.buttonClick("Profile Screen", "BuyVelrariaGift");
                                    }
                                }


                            }
                        });
                    }
                }


            } else {
                // Gift card; with no gift user ID the layout is made visible but its texts and
                // button are left unset here.
                badgeLayout.setVisibility(View.VISIBLE);
                nonGoldLayout.setVisibility(View.GONE);
                if (giftToUserId != null && !giftToUserId.isEmpty()) {
                    sub1.setText(context.getResources().getString(R.string.gift_velraria_gold_to));
                    sub1.setTypeface(sub1.getTypeface(), Typeface.BOLD);
                    starName.setText(giftToUserNm);
                    starName.setTypeface(starName.getTypeface(), Typeface.NORMAL);
                    // Fresco res URI built by appending the drawable's integer resource ID, so the
                    // local gift icon is loaded.
                    new FrescoImageLoader(context).LoadImage(badgeIcon,
                            Uri.parse("res:///" + R.drawable.ic_gift_icon), false);

                    // The gift user name fills the string's format argument.
                    description.setText(context.getResources().getString(R.string
                            .surprise_n_bring_smile_user_will_get_notification, giftToUserNm));
                    readMoreBtn.setText(context.getResources().getString(R.string.gift_now));
                    // USERID is always added here because the enclosing branch already checked
                    // that it is non-empty.
                    readMoreBtn.setOnClickListener(v -> {
                        Intent intent = new Intent(context, BuySubscription.class);
                        intent.putExtra("USERID", giftToUserId);
                        intent.putExtra("previousActivity", "UserProfile");
                        context.startActivity(intent);
                        CleverTapUtils.buttonClick("Profile Screen", "BuyVelrariaGift");
                    });
                }

            }

            // Runs after the branch above, so for earning badges it replaces the card contents set
            // there and shows the share row instead of the single button.
            if(isEarningBadge)
            {
                readMoreBtn.setVisibility(View.GONE);
                badgeButtonLayout.setVisibility(View.VISIBLE);

                badgeLayout.setVisibility(View.VISIBLE);
                nonGoldLayout.setVisibility(View.GONE);
                // String.valueOf turns a null earningBImg into the text "null", which is parsed
                // rather than throwing.
                new FrescoImageLoader(context).LoadImage(badgeIcon, Uri.parse(String.valueOf(earningBImg)), false);
                sub1.setText(earningCreatorUserName+" is");
                sub1.setTypeface(sub1.getTypeface(), Typeface.NORMAL);
                starName.setText(creatorName);

                level.setVisibility(View.VISIBLE);
                // For creatorLevel "3" the label reads "Level 3"; a null level would read "Level
                // null".
                level.setText("Level " + creatorLevel);
                starName.setTypeface(starName.getTypeface(), Typeface.BOLD);
                description.setText(userBadgeDisc);

                readMoreBtnNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the first entry of the badge details list, so that list must hold
                        // at least one item when the button is clicked.
                        CleverTapUtils.buttonClickedEarningBadge(screenName,"Read More",earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
                        GeneralUtils.chromeTabs(context, Config.VELRARIA_EARNING_BADGE_LINK);
                    }
                });
                shareOnWhatsAppNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Earning variant of the share dialog: first name, badge image, creator
                        // name, stored photo, and the first detail entry's monthly earning.
                        ShareCertificateDialog shareOnWhatsAppDialog = new ShareCertificateDialog(context,
                                "",
                                "sharableMessage",
                                defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK"),
                                "",
                                defaultPreferences.getValueString("PROFILE_SHARE_LINK"),
                                firstName, String.valueOf(earningBImg),"","",true,
                                creatorName,
                                defaultPreferences.getValueString("PHOTO"),earningBadgeModel.getBADGEDETAILS().get(0).getmMONTHLYEARNING(),firstName);

                        shareOnWhatsAppDialog.show();

                    }
                });

            }
            else
            {
                // Hides the level label in every mode except the earning badge.
                level.setVisibility(View.GONE);
            }

            // creatorName is set only by the earning constructor, so this case arises only in that
            // mode, where earningBadgeModel is available for the click log. It restores the single
            // button and points it at the award page.
            if (creatorName != null && creatorName.equals("New Creator")) {
                readMoreBtn.setVisibility(View.VISIBLE);
                badgeButtonLayout.setVisibility(View.GONE);
                readMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CleverTapUtils.buttonClickedEarningBadge(screenName,"Read More",earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
                        GeneralUtils.chromeTabs(context, Config.VELRARIA_AWARD_LINK);
                    }
                });
            } else if (isOwnProfile) {
                readMoreBtn.setVisibility(View.GONE);
                badgeButtonLayout.setVisibility(View.VISIBLE);
            } else {
                readMoreBtn.setVisibility(View.VISIBLE);
                badgeButtonLayout.setVisibility(View.GONE);
                // Keeps any listener attached earlier, such as the milestone or gift one, and adds
                // the earning-badge page link only to a button that has none.
                if (!readMoreBtn.hasOnClickListeners()) {
                    readMoreBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GeneralUtils.chromeTabs(context, Config.VELRARIA_EARNING_BADGE_LINK);
                        }
                    });
                }
            }
        }
    }


    /**
     * Shows the membership card in place of the badge card. The name comes from badgeOfUser in
     * badge mode and pNameVal otherwise, and the member text is parsed as HTML.
     */
    private void setNonGoldUI() {
        badgeLayout.setVisibility(View.GONE);
        nonGoldLayout.setVisibility(View.VISIBLE);
        // pImg is null for the constructors that do not take it.
        new FrescoImageLoader(context).LoadImage(pImage, pImg, false);
        if (isBadge)
            pName.setText(badgeOfUser);
        else
            pName.setText(pNameVal);
        pIsgold.setText(Html.fromHtml(context.getResources().getString(R.string.is_a_velraria_gold_member)));
        vWatch.setText(context.getResources().getString(R.string.watch_all_live_shows_for_free));
        vGet.setText(context.getResources().getString(R.string.save_rs10000_per_month));
    }

    /**
     * One close icon per layout; both simply dismiss.
     */
    @OnClick({R.id.close_button, R.id.gold_close_button})
    public void onClickClose(View view) {
        dismiss();
    }


    @OnClick(R.id.get_gold)
    public void getGold(View view) {
        // Dismisses before starting BuySubscription with no extras.
        dismiss();
        context.startActivity(new Intent(context, BuySubscription.class));
    }
}
