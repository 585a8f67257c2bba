/*
 * Shows a paged grid of collections loaded from a server URL that is built from the fragment
 * arguments and stored preferences. initViews reads the arguments, shows the loading shimmer, sets
 * up the grid and a scroll listener, and requests the first page. Each FetchCollection call raises
 * pagecount, checks the connection and sends a GET that carries a page size and the pointer the
 * server returned last. The response callback updates nextPointer and currentPointer and appends
 * items to one shared list. It then either creates the adapter on the first page or asks the
 * adapter to refresh, while isloading keeps scroll events from starting a second request.
 */
package com.velraria.cinco;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.adapter.AllCollectionRecyclerAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.model.ClubsCollectionTagsMetaItems;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragTopCollection extends Fragment {
    private String urlString;
    View rootView;
    private Jsonhandler jsonhandler;
    private Context mContext;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView mRecyclerView;
    AllCollectionRecyclerAdapter adapter;
    public ConnectionStatus connectionStatus;
    DefaultPreferences defaultPreferences;
    private ServerResponse collectionServerResponse;
    List<AllCollectionMetaData> allCollectionMetaDatas;
    int totalpage;
    /**
     * Counts FetchCollection calls since the view was created. A value of 1 marks the first page,
     * which creates the adapter, may show the empty-state message and always uses a page size of
     * 20.
     */
    int pagecount = 0;
    /**
     * nextPointer is the pointer sent with the next request and is replaced by each successful
     * response; scroll loading goes on only while currentPointer is below it and it is not -1.
     */
    private int pointer = 0, nextPointer = 0;
    int currentPointer = 0;

    /**
     * Page size derived from measured bandwidth; a value of 0 or less is treated as having no
     * connection.
     */
    public int feedPerPage = 0;
    private LinearLayout noPostLinearLayout;
    private TextView noPostTitle;
    private TextView noPostSubTitle;
    private ProgressBar paginationProgressBar;
    boolean isloading = false;
    private TextView noConnectionTextView;

    List<ClubsCollectionTagsMetaItems> homeFeedItems = new ArrayList<>();
    String Variable;
    String VariableValue;
    private String urlType;
    private String keyword;
    private LinearLayout shimmerLinearLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String noPostTitleString;
    private String noPostSubTitleString;

    public FragTopCollection() {
    }


    /**
     * Stores the filter pair, but on the non-search path getArugments overwrites both from the
     * arguments bundle.
     */
    public FragTopCollection(String valriable, String variableValue) {
        this.Variable = valriable;
        this.VariableValue = variableValue;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.alltopcollections, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets paging so a recreated view starts again from pointer 0 and treats its next
        // response as the first page.
        pagecount = 0;
        nextPointer = 0;
        initViews();

    }


    public void initViews() {
        // Must be created before getArugments, which reads the stored "cid" and search keyword
        // from it.
        defaultPreferences = new DefaultPreferences(getActivity());

        // Sets urlString, which every later request in FetchCollection appends its paging
        // parameters to.
        getArugments();
        setHasOptionsMenu(true);
        jsonhandler = new Jsonhandler();
        shimmerLinearLayout = rootView.findViewById(R.id.shimmer_view_container_layout);
        noPostLinearLayout = rootView.findViewById(R.id.no_post_layout);
        noPostTitle = rootView.findViewById(R.id.no_post_title);
        noPostSubTitle = rootView.findViewById(R.id.no_post_sub_title);
        shimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container);
        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        shimmerLinearLayout.setVisibility(View.VISIBLE);


        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewalltopcollection);
        noConnectionTextView = rootView.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootView.findViewById(R.id.progress_pagignation);

        int numberOfColumns = Utils.calculateNoOfColumns(mContext);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, numberOfColumns));
        // A fresh list per view; the adapter is later bound to this same list, so appended pages
        // show up after updateList.
        allCollectionMetaDatas = new ArrayList<>();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For example, after a response with currentPointer 20 and nextPointer 40, any
                // scroll starts a fetch at pointer 40. Once currentPointer is no longer below
                // nextPointer, or nextPointer is -1, scrolling loads nothing more.
                if (currentPointer < nextPointer && nextPointer != -1 && !isloading) {
                    paginationProgressBar.setProgress(0);
                    FetchCollection();
                }
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        FetchCollection();

    }


    public void FetchCollection() {
        // Set before the connection check so that scrolls during the check or the request do not
        // start another fetch.
        isloading = true;

        // Incremented before the response arrives, so the callback sees the page number of this
        // request.
        pagecount++;
        collectionServerResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    paginationProgressBar.setVisibility(View.VISIBLE);
                    JSONObject object = new JSONObject(response);
                    String successBoolean = object.optString("success");
                    // Only a "success" of exactly "true" updates the pointers and the list. Any
                    // other value clears isloading and hides the progress bar.
                    if (successBoolean != null && successBoolean.equals("true")) {
                        // Both pointers are parsed through GeneralUtils.parseWithDefault, with 0
                        // passed as the fallback.
                        nextPointer = GeneralUtils.parseWithDefault(object.optString("nextPointer"), 0);
                        currentPointer = GeneralUtils.parseWithDefault(object.optString("currentPointer"), 0);
                        // A missing or non-array "result" throws JSONException, which the catch
                        // below handles by clearing isloading; by then the pointers have already
                        // been updated.
                        JSONArray jsonarray = object.getJSONArray("result");
                        if (jsonarray.length() > 0) {
                            // Each page's items are appended, so this holds everything loaded so
                            // far.
                            allCollectionMetaDatas.addAll(jsonhandler.getCollectionsList(jsonarray));
                            shimmerLinearLayout.setVisibility(View.GONE);
                        } else if (pagecount == 1) {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            noPostLinearLayout.setVisibility(View.VISIBLE);
                            noPostTitle.setText(noPostTitleString);
                            noPostSubTitle.setText(noPostSubTitleString);
                        }


                        if (pagecount == 1) {
                            // The adapter is built once, on the first page, over the shared list
                            // that later pages append to.
                            adapter = new AllCollectionRecyclerAdapter(1, allCollectionMetaDatas, mContext);
                            mRecyclerView.setAdapter(adapter);
                        } else {
                            try {
                                // Any exception from the refresh is printed and swallowed, so
                                // isloading is still cleared below.
                                adapter.updateList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isloading = false;
                        paginationProgressBar.setVisibility(View.INVISIBLE);
                    } else {
                        isloading = false;
                        paginationProgressBar.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isloading = false;
                    paginationProgressBar.setVisibility(View.INVISIBLE);

                }

            }
        };


        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int bandwidth) {
                feedPerPage = new Utils().generateResultPerPage(bandwidth);
                if (feedPerPage > 0) {
                    noConnectionTextView.setVisibility(View.GONE);
                    paginationProgressBar.setProgress(0);
                    // The first page ignores the bandwidth-based size and asks for 20 items.
                    if (pagecount == 1) {
                        feedPerPage = 20;
                    }
                    // For example, on the first page the URL ends with
                    // "&feedPerPage=20&paginationType=pointer&pointer=0".
                    String finalUrlString = urlString + "&feedPerPage=" + feedPerPage + "&paginationType=pointer&pointer=" + nextPointer;
                    // The response is delivered to collectionServerResponse, defined above.
                    CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, collectionServerResponse);
                    customVolleyRequest.simpleStringRquestion(Request.Method.GET, finalUrlString, null);

                } else {
                    // Clearing isloading here lets a later scroll try the fetch again.
                    isloading = false;
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                    shimmerLinearLayout.setVisibility(View.GONE);

                }
            }
        };
        new ConnectionDetector(mContext, connectionStatus).checkConnection();
    }

    public void getArugments() {

        try {

            // Any exception in this method, such as missing arguments or a null "key", is printed
            // and caught below, and urlString then keeps its previous value.
            urlType = getArguments().getString("key");
            noPostTitleString = getArguments().getString("noPostTitleString");
            noPostSubTitleString = getArguments().getString("noPostSubTitleString");



            if (urlType.equals("SEARCH")) {
                keyword = defaultPreferences.getValueString("key");
                if (keyword != null && keyword.trim().length() > 0) {
                    // Spaces are encoded by hand, for example "red shoes" becomes "red%20shoes".
                    keyword = keyword.replaceAll(" ", "%20");
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "collections", keyword);
                } else {
                    // A blank or missing keyword searches with a single encoded space.
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "collections", "%20");
                }


            }else {
                // On this path the "key" argument serves both as the URL type and as the filter
                // name.
                Variable = getArguments().getString("key");
                VariableValue = getArguments().getString("values");

                urlString = new Config().getCollectionListUrl_V1(defaultPreferences.getValueString("cid"), Variable, VariableValue);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            // mContext is used for the column count, the layout manager, the adapter and every
            // request.
            this.mContext = context;
        }
    }
}
