/*
 * Shows referral rewards in a paged two-column grid and, when the arguments carry a REWARDID,
 * opens that reward's dialog. onViewCreated adds the scroll listener, requests the first page and
 * builds the "Learn More" link. ReferralOfferRepository answers in onRewardListResponse, which
 * builds the adapter on page one and appends on later pages, and in onRewardDetailByIdCallback.
 * pagecount, nextPointer and isloading are shared by the scroll listener, fetchRewards and the
 * list callback. The empty-state image and invite button appear when there is no connection or
 * when page one has no rewards, and the host is told the reward total through GotRewardCount.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.adapter.RewardGridAdapter;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.GotRewardCount;
import com.velraria.cinco.model.RewardDetailModel;
import com.velraria.cinco.model.RewardDetailResponse;
import com.velraria.cinco.model.RewardListResponse;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.util.List;

/*
The Fragment class for reward screen for invite friends
 */
public class RewardFragment extends Fragment implements ReferralOfferRepository.rewardListResponseCallback, ReferralOfferRepository.getRewardDetailByIdCallback{

    @BindView(R.id.reward_list)
    public RecyclerView rewardList;
    @BindView(R.id.rewardImage)
    AppCompatImageView rewardImage;
    @BindView(R.id.startInvite)
    AppCompatTextView startInvite;
    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;
    @BindView(R.id.msg)
    public AppCompatTextView message;

    /**
     * Context saved in onAttach and used for repository calls, resources, the adapter and the host
     * lookup.
     */
    Context mContext;

    /**
     * Set in fetchRewards before each request. Cleared when there is no connection or when a
     * list response arrives, so scrolling cannot start overlapping requests.
     */
    boolean isloading = false;
    /**
     * Number of pages asked for so far. A value of 1 marks the first page, which gets a fixed size
     * of 10 and builds a new adapter. resetPageCount returns it to 0, so the next fetch counts as
     * page one again.
     */
    int pagecount = 0;
    private int totalPages = 0;
    /**
     * Page size from the connection check, replaced by 10 on the first page.
     */
    public int feedPerPage = 0;
    /**
     * nextPointer is sent as the position to fetch from. It starts at 0, takes the server's next
     * pointer after each non-empty page, and stops scroll paging when it is -1.
     */
    private int nextPointer = 0, currentPointer = 0;

    /**
     * Holds only the most recent page; earlier pages live in the adapter.
     */
    List<RewardDetailModel> rewardDetailModelList;
    RewardGridAdapter rewardGridAdapter;

/*
param rewardId, contains the id of reward, if it is not empty then its reward dialog is shown
 */
    String rewardId = "";

    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean isRewardVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the REWARDID key is absent, getString leaves rewardId null, which the list callback
        // checks before asking for the detail.
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardId = bundle.getString("REWARDID");
        }
        View rootView = inflater.inflate(R.layout.reward_offer_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view each time the fragment resumes, not only on first display.
        CommonExtensionsKt.trackScreen("Offer Reward Screen");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener is attached before the first fetch, so paging works as soon as rows
        // appear.
        initViews();
        fetchRewards();

        setHintMessages();

        // Logs the button click, then opens ReferralActivity.
        startInvite.setOnClickListener(v -> {

            CleverTapUtils.buttonClick("Offer Reward Screen","start_inviting");
            Intent intent = new Intent(mContext, ReferralActivity.class);
            startActivity(intent);
        });
    }

    private void setHintMessages() {
        // The leading space separates the link from the message. The span runs from 1 to length-1:
        // with the 12-character " Learn More." it covers indexes 1 to 11, "Learn More", leaving
        // the space and the final period unstyled and not clickable.
        SpannableString ss = new SpannableString(" Learn More.");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the invite-and-earn URL through GeneralUtils.chromeTabs.
                GeneralUtils.chromeTabs(mContext, getString(R.string.invite_earn_url));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Styles the link as bold blue text without the default underline.
                ds.setUnderlineText(false);
                Typeface typeface = Typeface.create(Typeface.DEFAULT,Typeface.BOLD);
                ds.setTypeface(typeface);
                ds.setColor(ContextCompat.getColor(mContext, R.color.cpb_blue_dark));
            }

        };
        ss.setSpan(clickableSpan, 1, ss.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(TextUtils.concat(mContext.getResources().getString(R.string.reward_message), ss));
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // hides the tap background.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setHighlightColor(Color.TRANSPARENT);
    }

    private void getRewardDetail(String rewardId) {
        // The answer arrives in onRewardDetailByIdCallback.
        ReferralOfferRepository.getRewardDetailById(mContext,rewardId,this);
    }

    /**
     * Lets a caller make the next fetchRewards behave as a first page again, with a size of 10 and
     * a new adapter.
     */
    public void resetPageCount() {
        pagecount = 0;
    }
/*
calls the api for getting the rewards
 */
    public void fetchRewards() {
        paginationProgressBar.setVisibility(View.VISIBLE);
        // The page count goes up and isloading is set before the connection check, so the scroll
        // listener cannot start a second fetch while this one is pending.
        pagecount = pagecount + 1;
        isloading = true;
        // The callback gets the connection state; generateResultPerPage turns it into a page size,
        // and 0 or less is treated as offline.
        new ConnectionDetector(mContext, netConn -> {
            Utils util = new Utils();
            feedPerPage = util.generateResultPerPage(netConn);
            if (feedPerPage > 0) {
                if (pagecount == 1) {
                    // The first page always asks for 10 rewards, whatever the connection gives.
                    feedPerPage = 10;
                }
                // Asks for feedPerPage rewards from nextPointer; the result comes back in
                // onRewardListResponse.
                ReferralOfferRepository.getRewardList(mContext,"rewardList",nextPointer,String.valueOf(feedPerPage),RewardFragment.this);
            } else {
                // Offline: stops the loading state and shows the empty-state image and invite
                // button instead of waiting.
                isloading = false;
                paginationProgressBar.setVisibility(View.GONE);
                rewardImage.setVisibility(View.VISIBLE);
                startInvite.setVisibility(View.VISIBLE);
            }
        }).checkConnection();
    }

    private void setupAdapter() {
        rewardGridAdapter = new RewardGridAdapter(rewardDetailModelList, mContext);
        // Two columns per row.
        rewardList.setLayoutManager(new GridLayoutManager(mContext,2));
        rewardList.setAdapter(rewardGridAdapter);

    }
/*
loads the next page when scrolling down
 */
    public void initViews() {
        rewardList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Whatever the variable name says, the test is only a downward scroll (dy > 0)
                // while nextPointer is not -1, so any downward scroll can trigger a fetch while
                // more pages exist.
                boolean lastItemReached = false;
                if (dy > 0) {
                    if (nextPointer != -1) {
                        lastItemReached = true;
                    }
                }
                Boolean fetchData = false;
                if (lastItemReached) {
                    // Skips the fetch while a request is pending, which keeps requests from
                    // overlapping.
                    if (!isloading) {
                        fetchData = true;
                    }
                }
                if (fetchData) {
                    try {
                        // A failure in fetchRewards is printed and does not break scrolling.
                        fetchRewards();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
/*
a callback function for setting the adapter which will show the rewards
 */
    @Override
    public void onRewardListResponse(RewardListResponse response) {
        // The host activity receives the reward total; it may be null, and each use checks for
        // that.
        GotRewardCount gotRewardCount = (GotRewardCount) Utils.getActivity(mContext);
        if (response!= null) {
            if(response.getSuccess()){
                rewardDetailModelList = response.getResult();
                // The total is parsed with 0 as the default and passed on as the original string
                // only when it is above zero. For example, "3" is passed, while "0" or text that
                // cannot be parsed is not.
                if(gotRewardCount!= null && GeneralUtils.parseWithDefault(response.getTotalReward(), 0) > 0) {
                    gotRewardCount.passRewardCount(response.getTotalReward());
                }
                // A non-empty page hides the empty state and shows the grid.
                if(rewardDetailModelList.size() > 0) {
                    paginationProgressBar.setVisibility(View.GONE);
                    rewardList.setVisibility(View.VISIBLE);
                    rewardImage.setVisibility(View.GONE);
                    startInvite.setVisibility(View.GONE);


                    // Pointers that are missing or cannot be parsed become 0.
                    currentPointer = GeneralUtils.parseWithDefault(response.getCurrentPointer(),0);
                    nextPointer = GeneralUtils.parseWithDefault(response.getNextPointer(),0);
                    // Page one builds a new adapter over this page's list; later pages are
                    // appended with addAll.
                    if (pagecount == 1) {
                        setupAdapter();
                        // The reward asked for by id is fetched once the first page has set up the
                        // grid, so its dialog opens whichever answer would have come first.
                        if(rewardId != null && !rewardId.isEmpty())
                            getRewardDetail(rewardId);
                    } else {
                        try {
                            rewardGridAdapter.addAll(rewardDetailModelList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                else {
                    // An empty page shows the no-data state only when it is page one; an empty
                    // later page only hides the progress bar and keeps the grid.
                    paginationProgressBar.setVisibility(View.GONE);

                    if(pagecount == 1){

                      showNoDataText(gotRewardCount);}
                }
                // isloading is cleared on every response path, which lets the scroll listener
                // fetch again.
                isloading = false;
            }
            else {
                // When the response is unsuccessful, the handling matches an empty page.
                paginationProgressBar.setVisibility(View.GONE);
                isloading = false;

                if(pagecount == 1) {

                    showNoDataText(gotRewardCount);
                }
            }
        }
        else {
            // A null response is handled the same way.
            paginationProgressBar.setVisibility(View.GONE);
            isloading = false;

            if(pagecount == 1) {

                showNoDataText(gotRewardCount);
            }
        }

    }
/*
set Message when no rewards are present
 */
    private void showNoDataText(GotRewardCount gotRewardCount) {

        // Reports "0" to the host so its reward count matches the empty screen.
        if (gotRewardCount != null) {
            gotRewardCount.passRewardCount("0");
        }
        rewardList.setVisibility(View.GONE);
        rewardImage.setVisibility(View.VISIBLE);
        startInvite.setVisibility(View.VISIBLE);


    }
/*
callback for reward response
 */
    @Override
    public void onRewardDetailByIdCallback(RewardDetailResponse response) {
        // Uses only the first result, and opens the dialog only when the grid adapter exists, that
        // is, after the first page has loaded.
        if(response != null && response.getSuccess()){
            if(response.getResult().size()>0){
                RewardDetailModel rewardDetailModel = response.getResult().get(0);
                if(rewardGridAdapter != null)
                    RewardGridAdapter.openRewardDialog(mContext,rewardDetailModel);
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is kept in isRewardVisible.
        super.setUserVisibleHint(isVisibleToUser);
        isRewardVisible = isVisibleToUser;
    }
}
