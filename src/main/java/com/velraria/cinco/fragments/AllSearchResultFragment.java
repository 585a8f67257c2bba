/*
 * Shows search results, or a feed filtered by arguments, as one two-column grid: two rows for
 * people and tags, then story tiles. initViews turns the fragment arguments into request URLs and
 * seeds two placeholder rows. It then starts three independent requests for tags, stories and
 * people, whose answers arrive through the three getResponse overloads in any order. The adapter
 * is built when the first stories page returns, or when people or tags arrive after an empty
 * stories page; later people and tag answers update it in place. Scrolling down asks for more
 * story pages using the pointers from the last answer. Tapping a story opens GridToListActivity.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.SearchResultActivity;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.adapter.AllSearchResultAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnFeedClickListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.TagApiResponse;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.repositories.PeopleDataRepository;
import com.velraria.cinco.repositories.TagDataRepository;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ItemDecorationAlbumColumns;
import com.velraria.cinco.utils.Utils;

import iknow.android.utils.UnitConverter;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AllSearchResultFragment extends Fragment implements FeedDeleteListener,
        AllSearchResultAdapter.SwitchToPeople, AllSearchResultAdapter.SwitchToTags,
        FeedDataRepository.FeedApiResponseCallBack,
        PeopleDataRepository.PeopleApiResponseCallBack, TagDataRepository.TagApiResponseCallBack, OnFeedClickListener {

    View rootview;
    RecyclerView recyclerView;
    List<FeedMetaData> feedMetaDatas;
    /**
     * Counts story requests; it is raised before each request, so a value of 1 marks the first
     * page throughout the response handling.
     */
    int pagecount = 0;
    AllSearchResultAdapter adapter;
    String variable, variable_value;
    private String urlString;
    int totalpage;
    ServerResponse serverResponse;
    private DefaultPreferences defaultPreferences;
    private String noPostTitleString, noPostSubTitleString;
    private LinearLayout noPostLinearLayout;
    private TextView noPostTitle;
    private TextView noPostSubTitle;
    private LinearLayout shimmerLinearLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    private int pointer = 0;
    /**
     * Pointer sent with the next stories request; 0 before the first answer, and -1 stops further
     * paging in the scroll listener.
     */
    private int nextPointer = 0;
    int currentPointer = 0;
    /**
     * Set while a stories request is outstanding, so scrolling does not start a second one; each
     * response path and the no-connection path clear it.
     */
    boolean isLoading = false;

    //variables related to connection timeout and retry feature
    public ConnectionStatus connectionStatus;
    /**
     * Page size derived from connection quality; 0 or less means no request is made.
     */
    public int feedPerPage = 0;
    private TextView _noConnection_tv;
    private ProgressBar paginationPB;
    private String keyword;
    private String peopleSearchUrlString;
    private String tagUrlString;
    private String urlType;
    List<TagViewMetaData> tagViewMetaDataList;
    private List<PeoplesMetaData> peoplesMetaDatas;
    private static final String TAG = "AllSearchResultFragment";
    Container mRecyclerView;
    Context context;
    GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout supplies the shimmer, no-post, no-connection, pagination and list views
        // looked up in initViews.
        rootview = inflater.inflate(R.layout.user_portfolio, container, false);
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {
        pagecount = 0;
        nextPointer = 0;
        // Preferences must exist before getArgumentsData, because the SEARCH branch reads the
        // keyword and the "cid" value from them.
        defaultPreferences = new DefaultPreferences(context);
        getArgumentsData();
        shimmerLinearLayout = rootview.findViewById(R.id.shimmer_view_container_layout);
        noPostLinearLayout = rootview.findViewById(R.id.no_post_layout);
        noPostTitle = (TextView) rootview.findViewById(R.id.no_post_title);
        noPostSubTitle = (TextView) rootview.findViewById(R.id.no_post_sub_title);
        shimmerFrameLayout = (ShimmerFrameLayout) rootview.findViewById(R.id.shimmer_view_container);
        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerLinearLayout.setVisibility(View.VISIBLE);

        _noConnection_tv = (TextView) rootview.findViewById(R.id._no_connection_textView);


        paginationPB = (ProgressBar) rootview.findViewById(R.id.progress_pagignation);

        mRecyclerView = rootview.findViewById(R.id.recyclerViewUserPortfolio);
        feedMetaDatas = new ArrayList<>();
        layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        // View type 1 (a story tile) takes one of the two columns; every other row spans both
        // columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                switch (adapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds 1dp spacing between the two columns.
        mRecyclerView.addItemDecoration(new ItemDecorationAlbumColumns(UnitConverter.dpToPx(1), 2));
        try {
            // Indices 0 and 1 are empty placeholders for the people and tags rows; the first
            // stories page keeps them and appends after them.
            feedMetaDatas.add(0, new FeedMetaData());
            feedMetaDatas.add(1, new FeedMetaData());
            // The three requests run independently; their answers may come back in any order,
            // which the response handlers allow for.
            fetchTags();
            FetchLatestStories();
            getPeopleSearchResult();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Pages only on downward scrolls. For example, currentPointer 0 and nextPointer 10 with no
        // request pending fetch the next page, while nextPointer -1 ends paging.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    if (currentPointer < nextPointer && nextPointer != -1) {
                        if (!isLoading) {
                            try {
                                paginationPB.setVisibility(View.VISIBLE);
                                FetchLatestStories();
                                isLoading = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //Hide dialog and error views
        GeneralUtils.setVisibilityOnMainThread(context, View.GONE, _noConnection_tv);
        GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationPB);
    }

    private void fetchTags() {
        // Asks for the first 4 tags only, always from pointer 0.
        String queryString = tagUrlString + "&paginationType=pointer&pointer=0&feedPerPage=" + 4;
        TagDataRepository.getTagTopics(context, queryString, this);
    }

    //Fetch feeds from server.
    public void FetchLatestStories() {
        // The count rises even when the connection check then refuses the request.
        pagecount++;
        isLoading = true;
        final FeedDataRepository.FeedApiResponseCallBack feedCallBack = this;

        //Now detect connection quality
        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int connectionStatus) {
                Utils u = new Utils();
                // Utils maps the detected connection quality to a page size.
                feedPerPage = u.generateResultPerPage(connectionStatus);

                if (feedPerPage > 0) {
                    //Yes. we can hit server
                    //Hide dialog and error views
                    GeneralUtils.setVisibilityOnMainThread(context, View.GONE, _noConnection_tv);
                    // The first page always asks for 10 stories, whatever the connection quality.
                    if (pagecount == 1) {
                        feedPerPage = 10;
                    }
                    // The first request sends pointer 0; later requests send the nextPointer from
                    // the previous answer.
                    String queryString = urlString + "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage;
                    FeedDataRepository.getFeedsAllSearch(context, queryString, feedCallBack);
                } else {
                    // Clearing the flag lets a later scroll try again once the connection returns.
                    isLoading = false;
                    //No. Show Errors
                    GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, _noConnection_tv);
                    GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationPB);
                    GeneralUtils.setVisibilityOnMainThread(context, View.GONE, shimmerLinearLayout);
                }
            }
        };
        // The detector reports back through getConnectionStatus above, which decides whether the
        // request is sent.
        ConnectionDetector cd = new ConnectionDetector(context, connectionStatus);
        cd.checkConnection();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen(TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every view helper, repository call and activity cast in this fragment uses this context.
        this.context = context;
    }

    /**
     * The "key" argument picks how the URLs are built: "SEARCH", "TOPLATEST", or any other value,
     * which is used as a query parameter name. If an exception is thrown, it is printed and any
     * URL not yet set stays null.
     */
    public void getArgumentsData(){
        try {
            urlType = getArguments().getString("key");
            noPostTitleString = getArguments().getString("noPostTitleString");
            noPostSubTitleString = getArguments().getString("noPostSubTitleString");

            if (urlType.equals("SEARCH")) {

                this.keyword = defaultPreferences.getValueString("key");
                if (keyword != null && keyword.trim().length() > 0) {
                    // Only spaces are encoded; for example, "red shoes" becomes "red%20shoes".
                    keyword = keyword.replaceAll(" ", "%20");
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "stories", keyword);
                    tagUrlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "tags", keyword);
                    peopleSearchUrlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "people", keyword);

                } else {
                    // A missing or blank keyword searches with "%20" as the term.
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "stories", "%20");

                    tagUrlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "tags", "%20");
                    peopleSearchUrlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"),
                            "people", "%20");
                }

            } else if (urlType.equals("TOPLATEST")) {
                String param1 = getArguments().getString("PARAM1");
                String param1Value = getArguments().getString("PARAM1VALUE");
                String param2 = getArguments().getString("PARAM2");
                String param2Value = getArguments().getString("PARAM2VALUE");
                // Appends two name/value pairs, giving "&PARAM1=PARAM1VALUE&PARAM2=PARAM2VALUE"
                // filled from the arguments.
                urlString = new Config().getFeedUrl(new DefaultPreferences(context).getValueString("cid"))
                        + "&" + param1 + "=" + param1Value + "&" + param2 + "=" + param2Value;
            } else {

                // The key value itself becomes the parameter name; for example, key "category"
                // with values "art" appends "&category=art".
                variable = getArguments().getString("key");
                variable_value = getArguments().getString("values");
                urlString = new Config().getFeedUrl(new DefaultPreferences(context).getValueString("cid"))
                        + "&" + variable + "=" + variable_value;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once an adapter and container exist, every visibility-hint change passes View.GONE to
        // the container as a system UI visibility value.
        if (adapter != null && mRecyclerView != null)
            mRecyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
    }

    @Override
    public void deleteAt(int position) {
        // The position indexes this list, including the two placeholder rows, and the adapter is
        // told the same position.
        if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
            feedMetaDatas.remove(position);

            adapter.notifyRemovedPosition(position);
        }
    }

    public void getPeopleSearchResult() {
        // Asks for the first 4 people only, always from pointer 0.
        String queryString = peopleSearchUrlString + "&paginationType=pointer&pointer=0&feedPerPage=" + 4;
        PeopleDataRepository.getPeopleAllSearch(context, queryString, this);
    }

    @Override
    public void switchToPeopleTab() {
        ((SearchResultActivity) context).switchToPeopleTab();
    }

    @Override
    public void switchToTagsTab() {
        ((SearchResultActivity) context).switchToTagsTab();
    }

    @Override
    public void getResponse(FeedApiResponse feedApiResponse) {
        List<FeedMetaData> newDatas;
        if (feedApiResponse != null) {
            if (feedApiResponse.isSuccess()) {
                // Both pointers are parsed from their string form, with 0 as the fallback.
                nextPointer = GeneralUtils.parseWithDefault(String.valueOf(feedApiResponse.getNextPointer()), 0);
                currentPointer = GeneralUtils.parseWithDefault(String.valueOf(feedApiResponse.getCurrentPointer()), 0);
                newDatas = feedApiResponse.getResult();
                // The first page's stories follow the two placeholder rows the adapter reserves
                // for people and tags (a repeated first page replaces them). Later pages reach the
                // same list through the adapter's addAll.
                if (pagecount == 1) {
                    feedMetaDatas = new ArrayList<>(feedMetaDatas.subList(0, 2));
                    feedMetaDatas.addAll(newDatas);
                }
                // More than two rows means at least one story follows the placeholders.
                if (feedMetaDatas.size() > 2) {

                    if (pagecount == 1) {
                        try {
                            setUpFeedPplTagsAdapter(showPeopleData());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            adapter.addAll(newDatas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    isLoading = false;
                    paginationPB.setVisibility(View.GONE);
                    shimmerLinearLayout.setVisibility(View.GONE);
                } else {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    paginationPB.setVisibility(View.GONE);
                    isLoading = false;
                    if (feedMetaDatas.size() == 2 && isOtherFeedsValid()) {
                        shimmerLinearLayout.setVisibility(View.GONE);
                        setUpFeedPplTagsAdapter(showPeopleData());
                    } else {
                        // Only the shimmer frame is hidden here; its outer layout stays visible
                        // alongside the no-post message.
                        shimmerLinearLayout.setVisibility(View.VISIBLE);
                        noPostTitle.setText(noPostTitleString);
                        noPostSubTitle.setText(noPostSubTitleString);
                        noPostLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A failed or missing answer takes the same path as a failed request.
                showStoriesError();
            }
        } else {
            showStoriesError();
        }
    }

    private boolean isOtherFeedsValid() {
        // True when either side list has at least one entry.
        if ((tagViewMetaDataList != null && tagViewMetaDataList.size() > 0) ||
                (peoplesMetaDatas != null && peoplesMetaDatas.size() > 0)) {
            return true;
        }
        return false;
    }

    private boolean showPeopleData() {
        return peoplesMetaDatas != null && peoplesMetaDatas.size() > 0;
    }

    private void showStoriesError() {
        isLoading = false;
        paginationPB.setVisibility(View.GONE);
        // Only a failed first page replaces the loading state with the no-connection message; on
        // later pages the stories already shown stay and just the spinner hides.
        if (pagecount == 1) {
            shimmerLinearLayout.setVisibility(View.GONE);
            _noConnection_tv.setVisibility(View.VISIBLE);
        }
    }

    private void showOtherFeedsIfNoStories() {
        // Runs only when no adapter exists yet, the stories page came back empty (the no-post
        // message is showing), and people or tags now have entries.
        if (adapter == null && noPostLinearLayout.getVisibility() == View.VISIBLE && isOtherFeedsValid()) {
            noPostLinearLayout.setVisibility(View.GONE);
            shimmerLinearLayout.setVisibility(View.GONE);
            setUpFeedPplTagsAdapter(showPeopleData());
        }
    }

    private void setUpFeedPplTagsAdapter(boolean showPeople) {
        // Gives the adapter an empty list rather than null when no tag answer has arrived.
        if (tagViewMetaDataList == null) {
            tagViewMetaDataList = new ArrayList<>();
        }
        // Rows 0 and 1 always hold the placeholders, so the adapter always draws them as the people
        // and tags rows; each hides itself while its list is empty, whichever answer comes first.
        adapter = new AllSearchResultAdapter(feedMetaDatas, tagViewMetaDataList, peoplesMetaDatas,
                context, this, true);
        // Screen name, click listener and tab switchers are set on each new adapter, since it is
        // built afresh each time.
        adapter.setScreenName(SearchResultActivity.SCREENNAME);
        adapter.setOnFeedClickListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setSwitchToPeople(this);
        adapter.setSwitchToTags(this);
        adapter.notifyDataSetChanged();
    }

    private List<TagViewMetaData> removeTagsOfZeroCount(List<TagViewMetaData> tagViewMetaDataList) {
        // Removing through the iterator edits the list in place without
        // ConcurrentModificationException; the same list is returned. For example, post counts "0"
        // and "5" leave only the "5" entry.
        for (ListIterator<TagViewMetaData> iterator = tagViewMetaDataList.listIterator(); iterator.hasNext(); ) {
            TagViewMetaData tagViewMetaData = iterator.next();
            if (tagViewMetaData.getTOPIC_POST_COUNT().equalsIgnoreCase("0")) {
                iterator.remove();
            }
        }
        return tagViewMetaDataList;
    }

    @Override
    public void getResponse(PeopleApiResponse peopleApiResponse) {
        // A failed or missing answer is ignored, and any earlier list stays.
        if (peopleApiResponse != null && peopleApiResponse.isSuccess()) {
            peoplesMetaDatas = peopleApiResponse.getResult();
            // If the people response arrives after the adapter exists, the adapter is updated in
            // place. Otherwise the list is picked up when the adapter is built, which happens here
            // if the stories already came back empty.
            if (adapter != null) {
                adapter.updatePplList(peoplesMetaDatas);
            } else {
                showOtherFeedsIfNoStories();
            }
        }
    }

    @Override
    public void getResponse(TagApiResponse tagApiResponse) {
        if (tagApiResponse != null && tagApiResponse.isSuccess()) {
            tagViewMetaDataList = tagApiResponse.getResult();
            // A null result becomes an empty list, so the adapter never receives null.
            if (tagViewMetaDataList == null) {
                tagViewMetaDataList = new ArrayList<>();
            }
            if (adapter != null) {
                adapter.updateTagList(tagViewMetaDataList);
            } else {
                showOtherFeedsIfNoStories();
            }
        }
    }

    @Override
    public void onFeedClickListener(List<FeedMetaData> feedData, int position, boolean shouldShowBuyLiveDialog) {
        // The Handler posts to the calling thread's looper, so the work runs after the current
        // click handling returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The two rows at 0 and 1, which stand for the people and tags rows, are left out of
                // the list.
                List<FeedMetaData> stories = new ArrayList<>(feedData.subList(2, feedData.size()));
                Gson gson = new Gson(); // to pass the array from one activity to another
                String feedDataSerializable = gson.toJson(stories);
                final Intent in = new Intent(context, GridToListActivity.class);

                // The serialized stories go into preferences under "feedserializable" rather than
                // into the Intent extras.
                defaultPreferences.SavePreferences("feedserializable", feedDataSerializable);
                in.putExtra("URL", urlString);
                // Passes the URL, page count and both pointers with the intent.
                in.putExtra("PAGECOUNT", pagecount);
                in.putExtra("NEXTPOINTER", String.valueOf(nextPointer));
                in.putExtra("CURRENTPOINTER", currentPointer);
                // Converts the adapter position to an index in the stories list; for example,
                // position 5 becomes index 3.
                in.putExtra("POSITION_TO_PLAY", position - 2);
                context.startActivity(in);
            }
        });
    }
}
