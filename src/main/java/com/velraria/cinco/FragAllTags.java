/*
 * Fragment that shows a two-column grid of tags, fetched page by page from a URL built from its
 * arguments. initViews resets the paging state, turns the arguments into urlString, shows a
 * shimmer placeholder and starts the first fetch. Each fetch first checks connection quality,
 * which sets the page size, then asks TagDataRepository for the page. getResponse then updates the
 * pointers and either builds the adapter (first page) or appends to it (later pages). A scroll
 * listener asks for the next page while the server's pointers show more data and no load is in
 * flight.
 */
package com.velraria.cinco;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.adapter.AlltagsRecyclerGridAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.layoutmanager.SpaceItemDecorator;
import com.velraria.cinco.model.TagApiResponse;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.TagDataRepository;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class FragAllTags extends Fragment implements TagDataRepository.TagApiResponseCallBack {

    View rootview;
    RecyclerView recyclerView;
    AlltagsRecyclerGridAdapter alltagsGridAdapter;
    Toolbar toolbar;
    private LinearLayout shimmerLinearLayout, noPostLinearLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    ServerResponse serverResponse;
    private int totalpage, currentPage;
    /**
     * Counts fetches started. The value 1 marks the first page for page sizing, the empty message
     * and adapter creation.
     */
    private int pagecount = 0;
    /**
     * Pointer sent with each request. It starts at 0, is replaced by the server's value, and -1
     * stops further paging.
     */
    private int nextPointer = 0;
    int currentPointer = 0;
    /**
     * Set while a page request is pending so scroll events don't start duplicate fetches;
     * getResponse clears it.
     */
    boolean isloading = false;
    DefaultPreferences defaultPreferences;
    private String keyword,
            urlString;
    List<TagViewMetaData> tagViewMetaDataList;
    /**
     * Page size for the current request, derived from connection quality, or 30 for the first
     * page.
     */
    public int feedPerPage = 0;
    private Context mContext;
    public ConnectionStatus connectionStatus;
    private ProgressBar paginationProgressBar;
    private static final String TAG = "FragAllTags";
    private TextView noConnectionTextView;
    private TextView noPostTitle, noPostSubTitle;
    private String noPostTitleString, noPostSubTitleString;

    private String screenName = "";
    String Variable, VariableValue;

    private String urlType;

    /**
     * Passed to the adapter. Only the three-argument constructor sets it, so it stays 0 when the
     * empty constructor is used.
     */
    int type;

    public FragAllTags() {
        // Required empty public constructor
    }

    /**
     * In the non-SEARCH case getAgruments overwrites Variable and VariableValue from the
     * arguments, so only type keeps the value given here.
     */
    public FragAllTags(int type, String variable, String variableValue) {
        this.Variable = variable;
        this.VariableValue = variableValue;
        this.type = type;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootview = inflater.inflate(R.layout.list_alltags, container,
                false);

        return rootview;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {

        // Resets paging so a recreated view starts again from pointer 0 as page 1.
        pagecount = 0;
        nextPointer = 0;

        // mContext comes from onAttach, which runs before the view is created.
        defaultPreferences = new DefaultPreferences(mContext);

        // Must run after defaultPreferences is set, because it reads the keyword and cid from it.
        getAgruments();

        shimmerLinearLayout = rootview.findViewById(R.id.shimmer_view_container_layout);
        noPostLinearLayout = rootview.findViewById(R.id.no_post_layout);
        noPostTitle = rootview.findViewById(R.id.no_post_title);
        noPostSubTitle = rootview.findViewById(R.id.no_post_sub_title);
        shimmerFrameLayout = rootview.findViewById(R.id.shimmer_feed_image);
        // Starts with the placeholder visible and the empty-state message hidden until the first
        // response decides.
        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerLinearLayout.setVisibility(View.VISIBLE);

        recyclerView = rootview.findViewById(R.id.recyclerViewalltags);

        noConnectionTextView = rootview.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootview.findViewById(R.id.progress_pagignation);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Adds 20 px of spacing on each side of every grid cell.
        SpaceItemDecorator mSpaceItemDecorator = new SpaceItemDecorator(20, 20, 20, 20);
        recyclerView.addItemDecoration(mSpaceItemDecorator);
        tagViewMetaDataList = new ArrayList<>();
        // The first page is requested before the scroll listener exists, so it loads without any
        // scrolling.
        FetchTopics();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only while the server reports a pointer ahead of the current one. For
                // example, current 30 and next 60 fetches again, while equal pointers or a next
                // pointer of -1 stop.
                if (currentPointer < nextPointer && nextPointer != -1) {
                    if (!isloading) {
                        paginationProgressBar.setVisibility(View.VISIBLE);
                        FetchTopics();
                        // Flag set once the fetch has been started, blocking further
                        // scroll-triggered fetches until getResponse clears it.
                        isloading = true;
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blank, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // The toolbar home button finishes the activity obtained from the context.
        if (id == android.R.id.home) {
            try {
                Utils.getActivity(mContext).finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public void FetchTopics() {
        // Incremented before the connection check, so each fetch, successful or not, advances the
        // count.
        pagecount++;
        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int connectionQuality) {

                feedPerPage = new Utils().generateResultPerPage(connectionQuality);

                // A page size of 0 means no usable connection. In that case the no-connection text
                // is shown, spinners and placeholders are hidden, and loading is cleared so a
                // later scroll can retry.
                if (feedPerPage > 0) {
                    noConnectionTextView.setVisibility(View.GONE);
                    if (pagecount == 1) {
                        // The first page always asks for 30 items, whatever size the connection
                        // quality gave, once the size is above 0.
                        feedPerPage = 30;
                    }

                    // Example: on the first page the query adds
                    // "&paginationType=pointer&pointer=0&feedPerPage=30" to urlString.
                    String requestUrl = urlString + "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage;
                    TagDataRepository.getTagTopics(mContext, requestUrl, FragAllTags.this);

                } else {
                    isloading = false;
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                    shimmerLinearLayout.setVisibility(View.GONE);
                }

            }
        };
        new ConnectionDetector(mContext, connectionStatus).checkConnection();
    }


    public void getAgruments() {
        // Requires arguments carrying a "key" value, because urlType.equals is called on it.
        // SCREENNAME and the no-post strings may be missing.
        screenName = getArguments().getString("SCREENNAME");

        urlType = getArguments().getString("key");
        noPostTitleString = getArguments().getString("noPostTitleString");
        noPostSubTitleString = getArguments().getString("noPostSubTitleString");
        if (urlType.equals("SEARCH")) {
            keyword = defaultPreferences.getValueString("key");
            if (keyword != null && keyword.trim().length() > 0) {
                // Spaces are encoded for the URL; for example "red shoes" becomes "red%20shoes".
                // Only spaces are replaced.
                keyword = keyword.replaceAll(" ", "%20");
                // search tags by the stored keyword
                urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "tags", keyword);

            } else {
                // search tags with a blank keyword
                urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "tags", "%20");

            }
        } else {
            // Non-search mode reads the tag filter name from "key" and its value from "values".
            Variable = getArguments().getString("key");
            VariableValue = getArguments().getString("values");
            urlString = new Config().getTagsListUrl(defaultPreferences.getValueString("cid"), Variable, VariableValue
            );

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context for preferences, layout managers, connection checks and the adapter.
        if (context != null) {
            mContext = context;
        }

    }

    @Override
    public void getResponse(TagApiResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                shimmerLinearLayout.setVisibility(View.GONE);
                // Both pointers are read through their string form with 0 as the given default.
                // They drive the scroll condition for the next page.
                nextPointer = GeneralUtils.parseWithDefault(String.valueOf(response.getNextPointer()), 0);
                currentPointer = GeneralUtils.parseWithDefault(String.valueOf(response.getCurrentPointer()), 0);

                tagViewMetaDataList = response.getResult();
                // An empty first page shows the no-post message, using the title and subtitle from the
                // arguments.
                if (tagViewMetaDataList.size() <= 0 && pagecount == 1) {
                    // The shimmer animation is hidden but its container is shown again, since the
                    // no-post message is displayed within this empty state.
                    shimmerFrameLayout.setVisibility(View.GONE);
                    noPostTitle.setText(noPostTitleString);
                    noPostSubTitle.setText(noPostSubTitleString);
                    noPostLinearLayout.setVisibility(View.VISIBLE);
                    shimmerLinearLayout.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                }

                // The first page creates and attaches the adapter; later pages are appended to the
                // existing one.
                if (pagecount == 1) {
                    alltagsGridAdapter = new AlltagsRecyclerGridAdapter(type, tagViewMetaDataList, mContext);
                    recyclerView.setAdapter(alltagsGridAdapter);
                } else {
                    try {
                        alltagsGridAdapter.addAll(tagViewMetaDataList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Runs after every response, including null or unsuccessful ones, so paging can be retried
        // and the spinner never stays visible.
        isloading = false;
        paginationProgressBar.setVisibility(View.GONE);
    }
}
