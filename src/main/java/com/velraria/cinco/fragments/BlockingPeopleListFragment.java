/*
 * Loads a list of people from a server URL into a RecyclerView and fetches further pages by
 * pointer as the user scrolls. onViewCreated resets the paging state. getArgumentData then picks
 * the URL: a people search built from stored preferences, or a URL passed in the arguments.
 * initViews wires the views and starts the first fetch. Each fetchFollowers call checks the
 * connection and requests one page, and its response callback appends parsed PeoplesMetaData to
 * the list the adapter was built on. The nextPointer, currentPointer and isloading fields are
 * written by the callbacks and read by the scroll listener to decide when another page is asked
 * for.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.BlockingListAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockingPeopleListFragment extends Fragment {

    /**
     * Holds the inflated layout; initViews looks up every child view from it, so onCreateView must
     * have run first.
     */
    private View rootView;
    private String noPostTitleString, noPostSubTitleString;
    /**
     * People parsed from all pages so far; the adapter is built on this same list for the first
     * page, so later pages only append here and then call updateList.
     */
    private List<PeoplesMetaData> peoplesMetaDatas;

    /**
     * Counts fetchFollowers calls and is raised before the request, so the callbacks see 1 for the
     * first page, which picks the page size of 10 and creates the adapter instead of updating it.
     */
    private int pagecount = 0;

    public ServerResponse serverResponse;

    /**
     * Blocks further scroll-triggered requests; every response path and the no-connection path set
     * it back to false so scrolling can fetch the next page.
     */
    boolean isloading = false;


    public ConnectionStatus connectionStatus;
    /**
     * Page size from the latest connection check; zero or less is treated as no connection.
     */
    public int feedPerPage = 0;

    private RecyclerView recyclerView;
    private int currentPage, totalpage;
    private TextView noPostTitle, noPostSubTitle, noConnectionTextView;
    private LinearLayout noPostLinearLayout;
    private BlockingListAdapter peoplesResultRecyclerAdapter;

    private Context mContext;

    private String keyword;
    private DefaultPreferences defaultPreferences;

    private ProgressBar paginationProgressBar;

    private String url, urlType;

    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout shimmerLinearLayout;

    /**
     * Sent as the pointer query value; starts at 0 for the first page and is replaced from each
     * successful response, and -1 stops further paging.
     */
    private int nextPointer = 0;
    /**
     * Pointer of the page last received; another page is requested only while it is below
     * nextPointer.
     */
    int currentPointer = 0;

    private ProgressBar centerProgressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.people_list_recylerview, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset paging so a recreated view starts again from the first page with a fresh adapter.
        pagecount = 0;
        nextPointer = 0;
        currentPointer = 0;
        // Preferences must exist before getArgumentData, which reads the keyword and cid from
        // them, and getArgumentData must run before initViews, whose first fetch uses url.
        defaultPreferences = new DefaultPreferences(getActivity());
        getArgumentData();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("BlockingPeopleListFragment");
    }

    public void initViews() {

        shimmerLinearLayout = rootView.findViewById(R.id.shimmer_view_container_layout);

        noPostLinearLayout = rootView.findViewById(R.id.no_post_layout);
        noPostTitle = rootView.findViewById(R.id.no_post_title);
        noPostSubTitle = rootView.findViewById(R.id.no_post_sub_title);
        shimmerFrameLayout = rootView.findViewById(R.id.shimmer_post_container);
        // Start in the loading state: the empty message hidden and the shimmer placeholder running
        // until a response arrives.
        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerLinearLayout.setVisibility(View.VISIBLE);

        noConnectionTextView = rootView.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootView.findViewById(R.id.progress_pagignation);

        centerProgressBar = (ProgressBar) rootView.findViewById(R.id.centerProgressBar);

        recyclerView = rootView.findViewById(R.id.recyclerViewUserPortfolio);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Created before the first fetch so the response callback has a list to append to.
        peoplesMetaDatas = new ArrayList<>();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Example: after a response with currentPointer 0 and nextPointer 10, the next
                // scroll event requests pointer 10; once a response gives nextPointer -1, or a
                // currentPointer not below nextPointer, scrolling stops fetching. The check runs
                // on scrolls in either direction.
                if (currentPointer < nextPointer &&
                        nextPointer != -1 &&
                        !isloading) {


                    paginationProgressBar.setProgress(0);
                    fetchFollowers();
                    // Set so repeated scroll events start no more requests until a response or the
                    // no-connection path clears it.
                    isloading = true;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        fetchFollowers();
    }

    public void fetchFollowers() {

        pagecount = pagecount + 1;
        // On success "true" the callback stores the new pointers, appends each result item and
        // then creates or updates the adapter; any other success value, or a response that is not
        // JSON, only hides the progress bars and clears isloading.
        serverResponse = response -> {
            try {
                JSONObject ob = new JSONObject(response);

                String success = ob.optString("success");
                centerProgressBar.setVisibility(View.GONE);
                if (success != null && success.equals("true")) {

                    // Pointers arrive as strings and are parsed with 0 passed as the default.
                    nextPointer = GeneralUtils.parseWithDefault(ob.optString("nextPointer"), 0);
                    currentPointer = GeneralUtils.parseWithDefault(ob.optString("currentPointer"), 0);

                    try {
                        // ob.get throws JSONException when result is missing, and the inner catch
                        // absorbs it, so the adapter step below still runs with the items already
                        // held; a result that is not an array adds nothing.
                        if (ob.get("result") instanceof JSONArray) {
                            JSONArray resultArray = ob.optJSONArray("result");
                            if (resultArray != null && resultArray.length() > 0) {

                                for (int i = 0; i < resultArray.length(); i++) {

                                    JSONObject jsoObject = resultArray.getJSONObject(i);
                                    Gson gson = new Gson();
                                    PeoplesMetaData home_feed = gson.fromJson
                                            (String.valueOf(jsoObject), new TypeToken<PeoplesMetaData>() {
                                            }.getType());
                                    Log.e("BlockingPeople", "fetchFollowers: "+home_feed );
                                    peoplesMetaDatas.add(home_feed);

                                }
                                shimmerLinearLayout.setVisibility(View.GONE);
                            } else {
                                // An empty result array shows the no-post message with the title
                                // and subtitle from the arguments; this can happen on any page,
                                // not only the first.
                                shimmerFrameLayout.setVisibility(View.GONE);
                                noPostTitle.setText(noPostTitleString);
                                noPostSubTitle.setText(noPostSubTitleString);
                                noPostLinearLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (JSONException | SecurityException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    //adapter setup
                    if (pagecount == 1) {
                        // Only the first successful page builds the adapter; later pages were
                        // appended to the same list, so updateList is enough.
                        peoplesResultRecyclerAdapter = new BlockingListAdapter(peoplesMetaDatas, mContext);
                        recyclerView.setAdapter(peoplesResultRecyclerAdapter);
                    } else {
                        peoplesResultRecyclerAdapter.updateList();
                    }
                    paginationProgressBar.setVisibility(View.GONE);
                    centerProgressBar.setVisibility(View.GONE);
                    isloading = false;
                } else {
                    paginationProgressBar.setVisibility(View.GONE);
                    isloading = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                paginationProgressBar.setVisibility(View.GONE);
                centerProgressBar.setVisibility(View.GONE);
                isloading = false;
            }
        };

        // Utils turns the connection quality into a page size; a positive size sends the request,
        // anything else shows the no-connection text and clears isloading.
        connectionStatus = connectionQuality -> {
            feedPerPage = new Utils().generateResultPerPage(connectionQuality);
            if (feedPerPage > 0) {
                noConnectionTextView.setVisibility(View.GONE);

                paginationProgressBar.setVisibility(View.VISIBLE);
                if (pagecount == 1) {
                    // The first page always asks for 10 items, whatever the connection quality.
                    feedPerPage = 10;
                }

                // Example: with nextPointer 10 and feedPerPage 10, the request goes to url
                // followed by "&paginationType=pointer&pointer=10&feedPerPage=10".
                String pageUrl = url + "&paginationType=pointer&pointer="+nextPointer+"&feedPerPage="+feedPerPage;
                new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(0, pageUrl, null);
            } else {
                isloading = false;
                noConnectionTextView.setVisibility(View.VISIBLE);
                paginationProgressBar.setVisibility(View.GONE);
                shimmerLinearLayout.setVisibility(View.GONE);
            }
        };
        // A new detector is made for each fetch; its callback decides whether the request is sent.
        ConnectionDetector connectionDetector = new ConnectionDetector(mContext, connectionStatus);
        connectionDetector.checkConnection();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays unset until attach, and both the requests and the adapter use it.
        if (context != null) {
            mContext = context;
        }
    }

    public void getArgumentData() {

        // getArguments must be non-null here; the two no-post strings are kept for the
        // empty-result message.
        urlType = getArguments().getString("key");
        noPostTitleString = getArguments().getString("noPostTitleString");
        noPostSubTitleString = getArguments().getString("noPostSubTitleString");
        if (urlType != null && urlType.length() > 0) {

            // Only "SEARCH" builds a URL in this branch. The keyword stored under "key" has spaces
            // turned into %20, so "red car" becomes "red%20car", and a blank keyword searches with
            // "%20".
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
            // With no key argument, or an empty one, the full URL is taken from the "URL"
            // argument.
            url = getArguments().getString("URL");

        }
    }
}
