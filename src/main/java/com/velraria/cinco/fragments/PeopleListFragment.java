/*
 * Shows a server-fed list of people, page by page, and for a "following" screen adds a second list
 * of suggested people. onAttach keeps the Context. onViewCreated resets the paging counters, reads
 * the arguments into a base URL, and binds the views. It then loads the first page through
 * fetchFollowers. Each request first goes through ConnectionDetector, then PeopleDataRepository,
 * and the main list's pages come back in getResponse. Scroll listeners on both lists ask for the
 * next page, and the two lists share the isloading flag and currentPointer. A card at the top
 * shows the signed-in user's own position, with one action button whose label decides what a tap
 * does.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.adapter.PeoplesResultRecyclerAdapter;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PeopleDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;

import java.util.List;

public class PeopleListFragment extends Fragment implements PeopleDataRepository.PeopleApiResponseCallBack {

    private static final String TAG = "PeopleListFragment";
    private Context mContext;
    private View rootView;
    private String url;
    private PeoplesResultRecyclerAdapter peoplesResultRecyclerAdapter;
    private AppCompatTextView streakCount;
    /**
     * Stores the value but is never read here; paging is driven by the pointer fields below.
     */
    private int totalpage;
    private RecyclerView recyclerView;
    /**
     * Counts main-list requests; getResponse treats the value 1 as "first page", building a new
     * adapter instead of appending.
     */
    private int pagecount = 0;
    private RecyclerView socialSuggestions;
    private PeoplesResultRecyclerAdapter peoplesResultRecyclerAdapterSocial;
    private int pagecountSocial = 0;
    /**
     * Shared by both scroll listeners, so only one list can start a page load at a time.
     */
    boolean isloading = false;
    private DefaultPreferences defaultPreferences;
    public ConnectionStatus connectionStatus;
    private String keyword;
    private TextView noConnectionTextView;
    public int feedPerPage = 0;
    private List<PeoplesMetaData> peoplesMetaDatas;
    private List<PeoplesMetaData> peoplesMetaDataSocial;
    private String selectLanguageId;
    private ProgressBar paginationProgressBar;
    private LinearLayout mainLayout;
    private AppCompatImageView flameUserNameIcon;
    private ProgressBar centerProgressBar;
    private RelativeLayout zeroFollowingLayout;
    /**
     * Pointer the server returned for the next suggestions page; -1 stops further requests from
     * setUpSocialData.
     */
    private int nextPointerSocial = 0;
    private int nextPointer = 0;
    /**
     * Set by whichever list received the latest response, and compared against both lists' next
     * pointers in the scroll listeners.
     */
    int currentPointer = 0;
    private AppCompatTextView inviteFriendsAndEarn;
    private AppCompatTextView topSuggestionText;
    private LinearLayout noPostLinearLayout;
    private String screenName = "";
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout shimmerLinearLayout;
    private String showId = "";
    private String tabName = "";
    private AppCompatImageView noBookingReferralImage;
    private View noBookingDivider;
    private TextView noPostTitle;
    private TextView noPostSubTitle;
    private String noPostTitleString;
    private String noPostSubTitleString;
    private String urlType;
    private boolean isFollowingScreen = false;

    private final boolean firstTimeCall = true;

    /**
     * Starts as "socialSuggestions" and is switched once to "reverseSocialSuggestions" when a
     * suggestions page comes back empty; it is never switched back for this instance.
     */
    private String fetchSuggestionType = "socialSuggestions";

    public ServerResponse serverResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.people_list_recylerview, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields outlive the view, so the counters are reset each time a view is created, making
        // the next load start again at pointer 0 as page 1.
        pagecount = 0;
        nextPointerSocial = 0;
        nextPointer = 0;
        pagecountSocial = 0;
        // Created before getArgumentData because the SEARCH and language fallback branches read
        // preferences; mContext was set earlier in onAttach.
        defaultPreferences = new DefaultPreferences(mContext);
        getArgumentData();
        // Runs after getArgumentData because initViews immediately calls fetchFollowers, which
        // needs url.
        initViews();
    }

    public void initViews() {

        shimmerLinearLayout = rootView.findViewById(R.id.shimmer_view_container_layout);
        noPostLinearLayout = rootView.findViewById(R.id.no_post_layout);
        noPostTitle = rootView.findViewById(R.id.no_post_title);
        noPostSubTitle = rootView.findViewById(R.id.no_post_sub_title);
        noBookingReferralImage = rootView.findViewById(R.id.no_booking_referral_image);
        inviteFriendsAndEarn = rootView.findViewById(R.id.inviteFriendsAndEarn);
        noBookingDivider = rootView.findViewById(R.id.noBookingDivider);
        zeroFollowingLayout = rootView.findViewById(R.id.zeroFollowingLayout);
        shimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container);
        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // The shimmer placeholder stays until a successful response hides it in getResponse or
        // setUpSocialData, or the offline branch hides its container.
        shimmerFrameLayout.startShimmer();
        noConnectionTextView = rootView.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootView.findViewById(R.id.progress_pagignation);
        mainLayout = rootView.findViewById(R.id.peopleLeaderboardCardLayout);
        socialSuggestions = rootView.findViewById(R.id.socialSuggestions);
        topSuggestionText = rootView.findViewById(R.id.topSuggestionText);
        socialSuggestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView = rootView.findViewById(R.id.recyclerViewUserPortfolio);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        centerProgressBar = rootView.findViewById(R.id.centerProgressBar);
        flameUserNameIcon = rootView.findViewById(R.id.flameUserNameIcon);
        streakCount = rootView.findViewById(R.id.streakCount);

        // Loads the first page before any scroll listener exists, so page 1 never depends on
        // scrolling.
        fetchFollowers();

        // Asks for the next main-list page only on a downward scroll while the server's next
        // pointer is ahead of the current one and not -1. fetchFollowers clears isloading at its
        // start, so the flag is raised after the call returns. It stays raised until getResponse
        // or the offline branch clears it again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                //first check for scrolling down
                if (dy > 0 && currentPointer < nextPointer && nextPointer != -1) {
                    if (!isloading) {
                        paginationProgressBar.setProgress(0);
                        fetchFollowers();
                        isloading = true;
                    }
                }
                super.onScrolled(rv, dx, dy);
            }
        });

        // Same paging rule for the suggestions list, but compared against nextPointerSocial; it
        // shares currentPointer and isloading with the main list.
        socialSuggestions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                //first check for scrolling down
                if (dy > 0 && currentPointer < nextPointerSocial && nextPointerSocial != -1) {
                    if (!isloading) {
                        paginationProgressBar.setProgress(0);
                        setUpSocialData();
                        isloading = true;
                    }
                }
                super.onScrolled(rv, dx, dy);
            }
        });
    }

    /**
     * pagecount advances before the -1 check, so a call made after the last page still bumps the
     * counter without sending a request.
     */
    public void fetchFollowers() {
        pagecount++;
        if (nextPointer == -1)
            return;
        isloading = false;
        // ConnectionDetector calls this with a network value, which Utils.generateResultPerPage
        // turns into a page size; a size of zero or less takes the offline branch. The lambda is
        // stored in the public field and replaced on every call.
        connectionStatus = networkCount -> {
            feedPerPage = new Utils().generateResultPerPage(networkCount);
            if (feedPerPage > 0) {
                noConnectionTextView.setVisibility(View.GONE);
                paginationProgressBar.setVisibility(View.VISIBLE);
                // The first page always asks for 20 rows, whatever the network-based size. For
                // example, on the first call with nextPointer 0, the request becomes url +
                // "&paginationType=pointer&pointer=0&feedPerPage=20".
                if (pagecount == 1)
                    feedPerPage = 20;
                String nextPointerUrl = url + "&paginationType=pointer&pointer=" +
                        nextPointer + "&feedPerPage=" + feedPerPage;
                // Passes this fragment as the callback, so the page arrives in getResponse.
                PeopleDataRepository.getPeopleListWithLangId(mContext, nextPointerUrl, selectLanguageId, PeopleListFragment.this);
            } else {
                isloading = false;
                noConnectionTextView.setVisibility(View.VISIBLE);
                paginationProgressBar.setVisibility(View.GONE);
                shimmerLinearLayout.setVisibility(View.GONE);
            }
        };
        new ConnectionDetector(mContext, connectionStatus).checkConnection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the Context for the callbacks and view code that run after attachment.
        if (context != null) {
            mContext = context;
        }
    }

    public void getArgumentData() {
        // Reads every argument with getArguments(), so the fragment must be created with an
        // argument Bundle.
        urlType = getArguments().getString("key");
        noPostTitleString = getArguments().getString("noPostTitleString");
        noPostSubTitleString = getArguments().getString("noPostSubTitleString");
        tabName = getArguments().getString("tab_name");
        isFollowingScreen = getArguments().getBoolean("isFollowingScreen", false);
        if (getArguments().containsKey("Screen Name")) {
            screenName = getArguments().getString("Screen Name");
        }
        if (getArguments().containsKey("show_id")) {
            showId = getArguments().getString("show_id");
        }
        Log.e(TAG, "getArgumentData: taName -> " + tabName + " screenName -> " + screenName);

        // Only the key "SEARCH" builds a URL in this branch. It uses the keyword saved in
        // preferences with spaces encoded, so "john doe" is sent as "john%20doe". A blank or
        // missing keyword is sent as "%20".
        if (urlType != null && urlType.length() > 0) {
            if (urlType.equals("SEARCH")) {
                keyword = defaultPreferences.getValueString("key");
                if (keyword != null && keyword.trim().length() > 0) {
                    keyword = keyword.replaceAll(" ", "%20");
                    url = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "people", keyword);
                } else {
                    url = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "people", "%20");
                }
            }
        } else {
            // Without a key, the URL comes straight from the arguments. An empty or missing
            // ICON_API falls back to the stored preferred language id.
            url = getArguments().getString("URL");
            selectLanguageId = getArguments().getString("ICON_API");
            if (TextUtils.isEmpty(selectLanguageId)) {
                selectLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
            }
            Log.d(TAG, "getArgumentData: " + selectLanguageId);
        }
    }

    /**
     * Handles every main-list response. It updates the pointers and the user-position card,
     * chooses the empty-state or suggestions path for page 1, and then builds or extends the
     * adapter.
     */
    @Override
    public void getResponse(PeopleApiResponse peopleApiResponse) {


        centerProgressBar.setVisibility(View.GONE);
        // Cleared first, so a null or unsuccessful response leaves it null; the following-screen
        // and empty-state branches are then skipped, and later pages add nothing.
        peoplesMetaDatas = null;
        if (peopleApiResponse != null) {
            if (peopleApiResponse.isSuccess()) {

                shimmerLinearLayout.setVisibility(View.GONE);

                // Both pointers go through String.valueOf and GeneralUtils.parseWithDefault with 0
                // as the given default; a next pointer of -1 ends main-list paging.
                nextPointer = GeneralUtils.parseWithDefault(String.valueOf(peopleApiResponse.getNextPointer()), 0);
                currentPointer = GeneralUtils.parseWithDefault(String.valueOf(peopleApiResponse.getCurrentPointer()), 0);

                peoplesMetaDatas = peopleApiResponse.getResult();
                // Any non-zero position is shown as it is, for example "12". A position of exactly
                // "0" instead shows the total count with a plus, for example 150 becomes "150+".
                // An empty position hides the card.
                if (!peopleApiResponse.getUserPosition().isEmpty() && Integer.parseInt(peopleApiResponse.getUserPosition()) != 0) {
                    showCurrentUserPositionInList(peopleApiResponse.getUserPosition());
                } else {
                    if (!peopleApiResponse.getUserPosition().isEmpty() && Integer.parseInt(peopleApiResponse.getUserPosition()) <= 0) {
                        showCurrentUserPositionInList(peopleApiResponse.getTotalCount() + "+");
                    } else {
                        mainLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        try {
            // Runs only on the following screen, and only for the first page of a successful
            // response.
            if (isFollowingScreen && peoplesMetaDatas != null) {
                if (peoplesMetaDatas.size() <= 0 && pagecount == 1) {
                    // Converts dp to pixels with rounding. At density 2.0, 25dp becomes (int)(50 +
                    // 0.5) = 50px, and 80dp becomes 160px.
                    final float scale = mContext.getResources().getDisplayMetrics().density;
                    int margin5 = (int) (5 * scale + 0.5f);
                    int margin25 = (int) (25 * scale + 0.5f);
                    int margin80 = (int) (80 * scale + 0.5f);

                    shimmerFrameLayout.setVisibility(View.GONE);
                    zeroFollowingLayout.setVisibility(View.VISIBLE);
                    recyclerView.setPaddingRelative(margin5, margin25, margin5, margin80);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Resetting pagecount and nextPointer makes the re-fetch below count as page 1
                    // again. Its response then builds a fresh adapter in the main list with
                    // suggestions instead of followed people.
                    pagecount = 0;
                    nextPointer = 0;

                    url = Config.NEETFAST_V1 + "network.php?cid=" + defaultPreferences.getValueString("cid")
                            + "&action=" + fetchSuggestionType;

                    fetchFollowers();
                } else if (peoplesMetaDatas.size() <= 4 && pagecount == 1) {
                    final float scale = mContext.getResources().getDisplayMetrics().density;
                    int margin5 = (int) (5 * scale + 0.5f);
                    recyclerView.setPaddingRelative(margin5, 0, margin5, 0);
                    recyclerView.setVisibility(View.VISIBLE);

                    url = Config.NEETFAST_V1 + "network.php?cid=" + defaultPreferences.getValueString("cid")
                            + "&action=" + fetchSuggestionType;

                    nextPointerSocial = 0;
                    nextPointer = 0;
                    pagecountSocial = 0;

                    setUpSocialData();
                }
            } else {
                // Outside the following screen, an empty first page swaps the shimmer for the
                // empty-state texts passed in the arguments.
                if (peoplesMetaDatas != null && peoplesMetaDatas.size() <= 0 && pagecount == 1) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    noPostTitle.setText(noPostTitleString);
                    noPostSubTitle.setText(noPostSubTitleString);
                    noPostLinearLayout.setVisibility(View.VISIBLE);
                    shimmerLinearLayout.setVisibility(View.VISIBLE);
                }
            }

            paginationProgressBar.setVisibility(View.GONE);
            // Runs on every response for this screen name. It replaces the empty-state title and
            // shows the referral image, divider and invite text; whether the empty state is
            // visible is decided above.
            if (screenName.equals("Booking Revenue Screen")) {
                noPostTitle.setText("No Bookings yet!");
                noPostSubTitle.setVisibility(View.INVISIBLE);
                inviteFriendsAndEarn.setVisibility(View.VISIBLE);
                noBookingDivider.setVisibility(View.VISIBLE);
                noBookingReferralImage.setVisibility(View.VISIBLE);

            }
            // Page 1 creates the adapter, with the tab name only for the "Velraria Stars Screen";
            // later pages append to the existing adapter.
            if (pagecount == 1) {
                if (screenName.equals("Velraria Stars Screen"))
                    peoplesResultRecyclerAdapter = new PeoplesResultRecyclerAdapter(peoplesMetaDatas, mContext, true, tabName);
                else
                    peoplesResultRecyclerAdapter = new PeoplesResultRecyclerAdapter(peoplesMetaDatas, mContext);

                peoplesResultRecyclerAdapter.setScreenNameAndShowId(screenName, showId);
                recyclerView.setAdapter(peoplesResultRecyclerAdapter);
                recyclerView.setHasFixedSize(true);
            } else if (peoplesMetaDatas != null) {
                peoplesResultRecyclerAdapter.addAll(peoplesMetaDatas);
            }
            paginationProgressBar.setVisibility(View.GONE);
            isloading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors fetchFollowers for the suggestions list, including the first-page size of 20. Its
     * response is handled inline here rather than in getResponse.
     */
    private void setUpSocialData() {
        pagecountSocial++;
        if (nextPointerSocial == -1)
            return;
        isloading = false;
        connectionStatus = networkCount -> {
            feedPerPage = new Utils().generateResultPerPage(networkCount);
            if (feedPerPage > 0) {
                noConnectionTextView.setVisibility(View.GONE);
                paginationProgressBar.setVisibility(View.VISIBLE);
                if (pagecountSocial == 1)
                    feedPerPage = 20;
                String nextPointerUrl = url + "&paginationType=pointer&pointer=" +
                        nextPointerSocial + "&feedPerPage=" + feedPerPage;
                PeopleDataRepository.getPeopleListWithLangId(mContext, nextPointerUrl, selectLanguageId, response -> {
                    paginationProgressBar.setVisibility(View.GONE);
                    isloading = false;
                    // Updates the suggestions pointer and the shared currentPointer, which the
                    // main list's scroll check also reads.
                    nextPointerSocial = GeneralUtils.parseWithDefault(String.valueOf(response.getNextPointer()), 0);
                    currentPointer = GeneralUtils.parseWithDefault(String.valueOf(response.getCurrentPointer()), 0);
                    peoplesMetaDataSocial = response.getResult();
                    if (peoplesMetaDataSocial != null && peoplesMetaDataSocial.size() > 0) {
                        socialSuggestions.setVisibility(View.VISIBLE);
                        topSuggestionText.setVisibility(View.VISIBLE);
                        // The first suggestions page sets a new adapter on the second list; later
                        // pages append to it.
                        if (pagecountSocial == 1) {
                            if (screenName.equals("Velraria Stars Screen"))
                                peoplesResultRecyclerAdapterSocial = new PeoplesResultRecyclerAdapter(peoplesMetaDataSocial, mContext, true, tabName);
                            else
                                peoplesResultRecyclerAdapterSocial = new PeoplesResultRecyclerAdapter(peoplesMetaDataSocial, mContext);

                            peoplesResultRecyclerAdapterSocial.setScreenNameAndShowId(screenName, showId);
                            socialSuggestions.setAdapter(peoplesResultRecyclerAdapterSocial);
                            socialSuggestions.setHasFixedSize(true);
                        } else {
                            peoplesResultRecyclerAdapterSocial.addAll(peoplesMetaDataSocial);
                        }
                    } else {
                        // Any empty suggestions page, including a later one, falls back once to
                        // the reverse suggestions action. It restarts that action from pointer 0
                        // as page 1, and a second empty result shows the empty state instead.
                        if (fetchSuggestionType.equals("socialSuggestions")) {
                            fetchSuggestionType = "reverseSocialSuggestions";

                            url = Config.NEETFAST_V1 + "network.php?cid=" + defaultPreferences.getValueString("cid")
                                    + "&action=" + fetchSuggestionType;

                            pagecountSocial = 0;
                            nextPointerSocial = 0;
                            setUpSocialData();
                        } else {
                            paginationProgressBar.setVisibility(View.GONE);
                            noPostTitle.setText(noPostTitleString);
                            noPostSubTitle.setText(noPostSubTitleString);
                            noPostLinearLayout.setVisibility(View.VISIBLE);
                            shimmerLinearLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                isloading = false;
                noConnectionTextView.setVisibility(View.VISIBLE);
                paginationProgressBar.setVisibility(View.GONE);
                shimmerLinearLayout.setVisibility(View.GONE);
            }
        };
        new ConnectionDetector(mContext, connectionStatus).checkConnection();
    }

    /**
     * Fills the top card from preferences and the given position text. It labels the action button
     * by tab name, with the default being the create-story label.
     */
    private void showCurrentUserPositionInList(String getUserPosition) {

        mainLayout.setVisibility(View.VISIBLE);

        SimpleDraweeView avatarLeaderBoard = rootView.findViewById(R.id.avatarLeaderBoard);
        AppCompatTextView sNoLeaderBoard = rootView.findViewById(R.id.sNoLeaderBoard);
        AppCompatTextView updateInfo = rootView.findViewById(R.id.updateInfo);
        LinearLayout sNoLayout = rootView.findViewById(R.id.sNoLayout);
        CustomTextView userDescriptionLeaderBoard = rootView.findViewById(R.id.userDescriptionLeaderBoard);
        AppCompatTextView followSendGiftBtn = rootView.findViewById(R.id.followSendGiftBtn);
        CustomTextView usernameLeaderBoard = rootView.findViewById(R.id.usernameLeaderBoard);

        updateInfo.setVisibility(View.VISIBLE);
        sNoLayout.setVisibility(View.VISIBLE);
        sNoLeaderBoard.setText(getUserPosition);
        avatarLeaderBoard.setImageURI(defaultPreferences.getValueString("PHOTO"));
        usernameLeaderBoard.setText(defaultPreferences.getValueString("FIRSTNAME"));

        if (tabName.equals("Top Gifter")) {
            followSendGiftBtn.setText(mContext.getString(R.string.send_gift));
        } else if (tabName.equals("Top Live Creator")) {
            followSendGiftBtn.setText(mContext.getString(R.string.go_live));
        } else if (tabName.equals("Top Referrers")) {
            followSendGiftBtn.setText(mContext.getString(R.string.invite_a_earn));
            // Only the referrers tab changes the button tint; the other tabs keep the layout's
            // tint.
            followSendGiftBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#01992c")));
        } else {
            followSendGiftBtn.setText(mContext.getString(R.string.create_story));
        }

        // The click action is chosen by comparing the button's current label with the string
        // resources, so the label set above decides which branch runs.
        followSendGiftBtn.setOnClickListener(view -> {
            if (followSendGiftBtn.getText().toString().equals(mContext.getString(R.string.send_gift))) {
                CleverTapUtils.velrariaStarCreateStoryOrGift(screenName, "Send_gift", tabName);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("openPopularFeedNameKey", true);
                startActivity(intent);
            } else if (followSendGiftBtn.getText().toString().equals(mContext.getString(R.string.invite_a_earn))) {
                CleverTapUtils.buttonClick("Invite Earn Screen", "LB_invite_earn");
                startActivity(new Intent(mContext, ReferralActivity.class));
            } else if (followSendGiftBtn.getText().toString().equals(mContext.getString(R.string.go_live))) {
                CleverTapUtils.velrariaStarCreateStoryOrGift(screenName, "GoLive", tabName);
                // The permission callback opens the live show creation dialog when it receives a
                // null list. A non-null list shows a toast, worded for one or for several entries.
                PermissionFragment permissionFragment = PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permissions -> {
                    if (permissions == null) {
                        CommonExtensionsKt.launchDialogFragment(PeopleListFragment.this,
                                InstantLiveShowCreationFragment.newInstance(mContext, data -> null));
                    } else {
                        if (permissions.size() == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return null;
                });
                CommonExtensionsKt.launchDialogFragment(this, permissionFragment);
            } else {
                CleverTapUtils.velrariaStarCreateStoryOrGift(screenName, "Create_story", tabName);
                mContext.startActivity(new Intent(mContext, VelrariaSquareCameraActivity.class));
            }
        });

        // Tapping the card opens the profile screen for the user id stored in preferences, flagged
        // as not another user.
        mainLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UserProfile.class);
            intent.putExtra("USERID", defaultPreferences.getValueString("USERID"));
            intent.putExtra("otherUser", false);
            mContext.startActivity(intent);
        });

    }
}
