/*
 * Shows a two-tab screen of rewards and offers and lets the user share a referral message to
 * WhatsApp. onCreate binds the views and starts an asynchronous dynamic-link lookup that fills
 * finalUrl. It then reads the intent extras, builds the pager and requests the referral code; the
 * callback onResponse saves that code and assembles messageToShare. passRewardCount and the tab
 * listener both decide whether the large share button shows, using rewardCount and tabTitle as
 * shared state. Each share handler builds a ShareIntent with an image URL whose host comes from a
 * system property or a built-in default.
 */
package com.velraria.cinco.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.dialog.VelrariaStarsInfoDialog;
import com.velraria.cinco.fragments.OfferFragment;
import com.velraria.cinco.fragments.RewardFragment;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.GotRewardCount;
import com.velraria.cinco.model.InviteAllStatusCopyReferralCodeResponse;
import com.velraria.cinco.model.ReferralCodeModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own callback for reward counts, the referral-code request and dynamic links,
 * so those results land in its fields.
 */
public class RewardActivity extends VelrariaBaseActivity implements GotRewardCount, ReferralOfferRepository.inviteAllStatusAndCopyReferralCodeCallback, FetchDynamicLink {

    @BindView(R.id.sub1)
    public AppCompatTextView youHaveWon;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.shareOnWhatsAppBig)
    RelativeLayout shareOnWhatsAppBig;

    /**
     * -1 means no tab was requested; getIntentValues overwrites it with the TAB_ID extra, which
     * defaults to 0.
     */
    int tabNo = -1;
    String rewardId = "";
    String offerId = "";
    String referralCode = "";
    private String messageToShare = "";
    /**
     * Kept as text and parsed on each use; the initial "0" keeps the big share button hidden until
     * a positive count arrives.
     */
    private String rewardCount = "0";
    ViewPagerAdapter adapter;
    RewardFragment rewardFragment;
    OfferFragment offerFragment;
    /**
     * Title of the selected tab, compared with the rewards string to decide whether the share
     * button shows; setupViewPager seeds it with the rewards title, the first tab.
     */
    String tabTitle ="";

    DefaultPreferences defaultPreferences;

    /**
     * Link used by shareReferralOnWhatsApp and written by the dynamic-link callbacks; until one of
     * them runs it is null, and sharing then falls back to a stored URL.
     */
    private String finalUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reward_activity);
        // Binding must come right after setContentView and before any step below touches the bound
        // views.
        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(this);
        String utmLinkOrs = GeneralUtils.getUtmUrlLink(defaultPreferences.getValueString("REFERRAL_URL_UNSHORTEN"),"ORS","Sample_App_Download_ProfileSharin");


        // Builds a tagged link from the stored unshortened referral URL and asks for a dynamic
        // link for it. The result arrives later through the anonymous callback, which falls back
        // to that same unshortened URL on failure.
        String videoMoreInviteFromOther = GeneralUtils.getUtmUrlLink(defaultPreferences.getValueString("REFERRAL_URL_UNSHORTEN"), "Referral_Invite", "Whatsapp", "", "", "Offer Reward Screen");
        GeneralUtils.getDynamicVideoOrImageLink(videoMoreInviteFromOther, new FetchDynamicLink() {
            @Override
            public void onSuccess(String url) {
                finalUrl = url;
            }

            @Override
            public void onFailure(String error) {
                finalUrl = defaultPreferences.getValueString("REFERRAL_URL_UNSHORTEN");
            }
        });

        // Intent values must be read before setupViewPager, which uses rewardId, offerId and
        // tabNo.
        getIntentValues();
        initViews();
        setupViewPager();
        fetchReferralCode();
        CleverTapUtils.screenVisited("Reward screen");
    }

    private void setupViewPager() {

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        rewardFragment = new RewardFragment();
        offerFragment = new OfferFragment();

        // getStringExtra returns null when an extra is missing, so both null and empty mean no
        // argument bundle is attached.
        if (rewardId!=null && !rewardId.isEmpty()){
            Bundle bundle = new Bundle();
            bundle.putString("REWARDID",rewardId);
            rewardFragment.setArguments(bundle);
        }

        if (offerId!=null && !offerId.isEmpty()){
            Bundle bundle2 = new Bundle();
            bundle2.putString("OFFERID",offerId);
            offerFragment.setArguments(bundle2);
        }

        // Insertion order fixes the tab order: rewards at position 0, offer at position 1.
        adapter.addFragment(rewardFragment, getString(R.string.rewards));
        adapter.addFragment(offerFragment, getString(R.string.offer));

        // Matches the rewards tab so passRewardCount can show the share button before the user
        // changes tabs.
        tabTitle = getResources().getString(R.string.rewards);


        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabNo = tab.getPosition();

                // Example: selecting position 1 gives the offer title, so the button hides
                // whatever rewardCount is; selecting position 0 with rewardCount "3" shows it.
                tabTitle = adapter.getPageTitle(tab.getPosition()).toString();
                // The share button is only shown on the rewards tab once something has been won
                if(tabTitle.equals(getString(R.string.rewards))){

                    if(Integer.parseInt(rewardCount)>0){
                        shareOnWhatsAppBig.setVisibility(View.VISIBLE);
                    }else{
                        shareOnWhatsAppBig.setVisibility(View.GONE);
                    }

                }else {
                    shareOnWhatsAppBig.setVisibility(View.GONE);
                }



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Applied after the listener is registered, so jumping to another tab here also runs the
        // visibility logic above.
        if (tabNo!=-1)
            viewPager.setCurrentItem(tabNo);

    }

    @Override
    protected void onResume() {
        super.onResume();
        FullScreenVideoViewHolder.setInVideoViewHolder(true);
    }

    /**
     * The button shows only when the count is above zero and the rewards tab is current. For
     * example, "2" on the rewards tab shows it, while "0", or any count on the offer tab, hides
     * it. The heading receives the count through a formatted string resource.
     */
    @Override
    public void passRewardCount(String count) {
        rewardCount = count;

        if(Integer.parseInt(count)>0 && tabTitle.equalsIgnoreCase(getResources().getString(R.string.rewards))){
            shareOnWhatsAppBig.setVisibility(View.VISIBLE);
        }else{
            shareOnWhatsAppBig.setVisibility(View.GONE);
        }
        youHaveWon.setText(getResources().getString(R.string.you_have_won,count));
    }

    /**
     * Dynamic-link callback on the activity itself; on failure it falls back to REFERRAL_URL,
     * whereas the callback in onCreate falls back to REFERRAL_URL_UNSHORTEN.
     */
    @Override
    public void onSuccess(String url) {
        finalUrl = url;
    }

    @Override
    public void onFailure(String error) {
        finalUrl = defaultPreferences.getValueString("REFERRAL_URL");
    }

    private void getIntentValues() {
        // A missing TAB_ID yields 0, the rewards tab.
        tabNo = getIntent().getIntExtra("TAB_ID",0);
        rewardId = getIntent().getStringExtra("REWARDID");
        offerId = getIntent().getStringExtra("OFFERID");
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    @OnClick(R.id.info)
    public void info() {

        // Chooses the explanation text by whether the reward fragment reports itself visible; in
        // any other state it shows the offer message.
        if(rewardFragment.isRewardVisible){
            VelrariaStarsInfoDialog velrariaStarsInfoDialog = new VelrariaStarsInfoDialog(this, getString(R.string.reward_message));
            velrariaStarsInfoDialog.show();
        }else{
            VelrariaStarsInfoDialog velrariaStarsInfoDialog = new VelrariaStarsInfoDialog(this, getString(R.string.offer_fragment_message));

            velrariaStarsInfoDialog.show();
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i of
     * each list refers to the same tab.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void initViews() {
    }

    /**
     * The activity is passed as the callback, so the result comes back through onResponse.
     */
    private void fetchReferralCode() {

        ReferralOfferRepository.inviteAllStatusAndCopyReferralCode(this, this);
    }

    private String enteredRefCode;

    @Override
    public void onResponse(InviteAllStatusCopyReferralCodeResponse referralCodeResponse) {

        // Each guard leaves messageToShare empty when the response is missing or unsuccessful, has
        // no result, or has an empty code; the big share button then shares empty text.
        if (referralCodeResponse != null) {
            if (referralCodeResponse.getSuccess()) {

                ReferralCodeModel referralCodeModel = referralCodeResponse.getResult();
                if (referralCodeModel != null) {

                    referralCode = referralCodeModel.getREFERRAL_CODE();
                    if (!referralCode.isEmpty()) {

                        defaultPreferences.SavePreferences("REFERRAL_CODE", referralCode);

                        Log.e("RewardActivity", "onResponse: " + referralCodeModel.getINVITE_DESC_COPY());


                        String startingStringInviteFromOther = referralCodeModel.getINVITE_DESC_COPY();
                        messageToShare = startingStringInviteFromOther;


                        // Appends the code wrapped in asterisks, a call to join and the
                        // REFERRAL_URL link; Html.fromHtml turns the numeric character references
                        // into characters.
                        messageToShare += "\n\n" + getResources().getString(R.string.use_my_referral_code) + " *" + referralCode + "*" + "\n*Join & Get Cash Now* " + Html.fromHtml("&#128525;") + "\n\nJoin Now:\n" +Html.fromHtml("&#128073;") +" " + defaultPreferences.getValueString("REFERRAL_URL");
                        // Newlines become <br> before parsing because HTML parsing collapses raw
                        // newlines; Html.fromHtml then turns each <br> back into a line break in
                        // plain text.
                        messageToShare = messageToShare.replaceAll("\n", "<br>");
                        messageToShare = Html.fromHtml(messageToShare).toString();

                    }
                }
            }
        }

    }

    @OnClick(R.id.share)
    public void shareReferralOnWhatsApp() {
        CleverTapUtils.buttonClick("Offer Reward Screen","Share");
        // Sharing is skipped while the code is still null or empty, that is, before onResponse has
        // stored one.
        if (referralCode != null) {
            if (!referralCode.isEmpty()) {



                // The host comes from the velraria.mediaUrl system property, otherwise from a
                // built-in default.
                String referralImgUrl = System.getProperty("velraria.mediaUrl", "https://media.cdn-host.example")
                        + "/app/referral-img-1.png";

                String startingString = getResources().getString(R.string.i_have_won_many_rewards);
                // Uses finalUrl when a dynamic-link callback has set it, otherwise the stored
                // unshortened URL.
                String finalMessageWithReferralLink = startingString + "\n\n" + getResources().getString(R.string.use_my_referral_code) + " " + referralCode + "\n\n" + (finalUrl != null ? finalUrl : defaultPreferences.getValueString("REFERRAL_URL_UNSHORTEN"));

                finalMessageWithReferralLink = finalMessageWithReferralLink.replaceAll("\n", "<br>");
                finalMessageWithReferralLink = Html.fromHtml(finalMessageWithReferralLink).toString();

                // Line breaks are converted to <br> again for the text handed to ShareIntent.
                ShareIntent shareIntent = new ShareIntent(this, referralImgUrl, finalMessageWithReferralLink.replaceAll("\n", "<br>"));
                shareIntent.shareOnWhatsapp();
            }
        }
    }

    @OnClick(R.id.shareOnWhatsAppBig)
    public void shareOnWhatsApp() {
        CleverTapUtils.buttonClick("Offer Reward Screen","invite");

        // Shares messageToShare as built by onResponse, with the same image as the other share
        // action.
        ShareIntent shareIntent = new ShareIntent(this, System.getProperty("velraria.mediaUrl", "https://media.cdn-host.example")
                + "/app/referral-img-1.png", messageToShare.replaceAll("\n", "<br>"));
        shareIntent.shareOnWhatsapp();
    }

}
