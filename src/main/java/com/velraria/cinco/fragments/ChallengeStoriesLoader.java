/*
 * Loads the stories of one challenge as a paged feed into a toro Container, and removes items when
 * deleteAt is called. onAttach supplies the context, and initViews reads challengeId and FEEDTYPE
 * from the arguments, wires the views and starts the first FetchLatestStories call. A scroll
 * listener then requests further pages by pointer while scrolling down. Each fetch checks the
 * connection and builds the stories URL from cid, feed type, challenge id and nextPointer. Its
 * response callback builds the adapter on the first page and adds to it on later pages. The
 * callbacks and the scroll listener share nextPointer, currentPointer, pagecount and isloading.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.AutoPostRecyclerAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeStoriesLoader extends Fragment implements FeedDeleteListener {
    private View rootview;
    /**
     * The toro Container, a RecyclerView subclass, that shows the stories.
     */
    private Container mRecyclerView;
    private DefaultPreferences defaultPreferences;
    private TextView noConnectionTextView;
    private ProgressBar paginationProgressBar;
    /**
     * Replaced by the first page's items; deleteAt removes from it by position.
     */
    private List<FeedMetaData> feedMetaDatas;
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout shimmerLinearLayout;
    private AutoPostRecyclerAdapter adapter;
    /**
     * pagecount is raised before each request, so the first response sees 1; nextPointer is the
     * pointer sent for the next page and is replaced from each successful response.
     */
    private int pagecount = 0, pointer = 0, nextPointer = 0, currentPage, totalpage;
    /**
     * Blocks further scroll fetches until a response or the no-connection path clears it.
     */
    private boolean isloading = false;
    public ConnectionStatus connectionStatus;
    public int feedPerPage = 0;
    private Context context;
    private Jsonhandler jsonhandler;
    private LinearLayoutManager layoutManager;
    /**
     * Pointer of the last page received; paging continues only while it is below nextPointer and
     * nextPointer is not -1.
     */
    int currentPointer = 0;
    private RecyclerView recyclerView;
    private String urlString, urlType, keyword, feedType, challengeId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.user_portfolio, container, false);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {
        pagecount = 0;
        nextPointer = 0;
        // context comes from onAttach, so this must run after attach; getArugments must run before
        // the first fetch because the URL uses challengeId and feedType.
        defaultPreferences = new DefaultPreferences(context);
        getArugments();
        jsonhandler = new Jsonhandler();

        shimmerLinearLayout = rootview.findViewById(R.id.shimmer_view_container_layout);
        shimmerFrameLayout = rootview.findViewById(R.id.shimmer_post_container);
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        noConnectionTextView = rootview.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootview.findViewById(R.id.progress_pagignation);

        mRecyclerView = rootview.findViewById(R.id.recyclerViewUserPortfolio);

        feedMetaDatas = new ArrayList<>();


        layoutManager = new LinearLayoutManager(context);

        mRecyclerView.setLayoutManager(layoutManager);
        try {
            // The first fetch starts before the scroll listener is attached, so no scroll can
            // request a page ahead of it.
            FetchLatestStories();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //load the next page only while scrolling down
                if (dy > 0) {

                    // Example: after a first page with currentPointer 0 and nextPointer 6, the
                    // next downward scroll requests pointer 6.
                    if (currentPointer < nextPointer &&
                            nextPointer != -1 &&
                            !isloading) {

                        try {
                            paginationProgressBar.setVisibility(View.VISIBLE);
                            FetchLatestStories();
                            // Set so repeated scroll events start no more requests until the
                            // response or the no-connection path clears it.
                            isloading = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);

    }

    ServerResponse serverResponse;

    public void FetchLatestStories() {
        pagecount = pagecount + 1;
        // success is compared ignoring case, so "TRUE" also counts; any other value, or a response
        // that fails to parse, only hides the progress and shimmer views and clears isloading.
        serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    JSONObject mainObject = new JSONObject(response);

                    String res = mainObject.optString("success");
                    if (!res.isEmpty() && res.equalsIgnoreCase("true")) {

                        nextPointer = GeneralUtils.parseWithDefault(mainObject.optString("nextPointer"), 0);
                        currentPointer = GeneralUtils.parseWithDefault(mainObject.optString("currentPointer"), 0);

                        // getJSONArray throws when result is missing or not an array, and the
                        // outer catch then treats it like a failed response; an empty array hides
                        // the loaders and leaves the list unchanged.
                        JSONArray jsonArray = mainObject.getJSONArray("result");
                        if (jsonArray.length() > 0) {
                            // feedMetaDatas is set from the first page and shared with the
                            // adapter. Later pages hand only the new items to adapter.addAll.
                            List<FeedMetaData> pageItems = new Jsonhandler().getHomefeed(jsonArray);

//    code for setting up the adapter so that we do not have to set adapter again and agian
                            if (pagecount == 1) {

                                try {
                                    feedMetaDatas = pageItems;
                                    // This fragment is passed as the FeedDeleteListener, whose
                                    // deleteAt is implemented below.
                                    adapter = new AutoPostRecyclerAdapter(feedMetaDatas, context, 1, ChallengeStoriesLoader.this);
                                    mRecyclerView.setAdapter(adapter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                adapter.addAll(pageItems);
                            }

                            isloading = false;
                            paginationProgressBar.setVisibility(View.GONE);
                            shimmerLinearLayout.setVisibility(View.GONE);
                        } else {
                            //--no more post available
                            paginationProgressBar.setVisibility(View.GONE);
                            isloading = false;
                            shimmerLinearLayout.setVisibility(View.GONE);
                        }
                    } else {
                        isloading = false;
                        paginationProgressBar.setVisibility(View.GONE);
                        shimmerLinearLayout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    paginationProgressBar.setVisibility(View.GONE);
                    isloading = false;
                    shimmerLinearLayout.setVisibility(View.GONE);

                }
            }
        };

        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int connectionStatus) {
                // The parameter is the connection quality, which Utils turns into a page size; a
                // positive size sends the request, anything else shows the no-connection text.
                feedPerPage = new Utils().generateResultPerPage(connectionStatus);
                if (feedPerPage > 0) {

                    noConnectionTextView.setVisibility(View.GONE);
                    if (pagecount == 1) {
                        // The first page always asks for 6 stories, whatever the connection
                        // quality.
                        feedPerPage = 6;
                    }

                    // Example: on a later page with nextPointer 6 and a quality-based size of 10,
                    // the stories URL for that pointer gets "&feedPerPage=10" appended.
                    String url = new Config().getChallengesStoriesUrl(defaultPreferences.getValueString("cid"),feedType, challengeId, nextPointer)+"&feedPerPage=" + feedPerPage;

                    new CustomVolleyRequest(context, serverResponse).simpleStringRquestion(0, url, null);

                } else {
                    isloading = false;
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                    shimmerLinearLayout.setVisibility(View.GONE);
                }


            }
        };

        // A new detector is made for each fetch; its callback decides whether the request is sent.
        ConnectionDetector connectionDetector = new ConnectionDetector(context, connectionStatus);
        connectionDetector.checkConnection();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void getArugments() {
        try {
            // A missing arguments bundle is caught here, leaving both values null for the URL.
            challengeId = getArguments().getString("challengeId");
            feedType = getArguments().getString("FEEDTYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only once the first page has built the adapter and the view exists; before that the
        // hint changes nothing.
        if (adapter != null) {
            if (mRecyclerView != null) {
                mRecyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
            }
        }
    }

    @Override
    public void deleteAt(int position) {
        // position indexes feedMetaDatas, the list the adapter was built on; the guard skips only
        // an empty list, so position must still be in range. The item is removed before the
        // adapter is notified.
        if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
            feedMetaDatas.remove(position);
            adapter.notifyRemovedPosition(position);
        }
    }
}
