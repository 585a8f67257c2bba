/*
 * Shows club categories as a three-column grid split into headed sections, one for each run of
 * items that share a parent category. Once the host activity is created, initViews draws any
 * cached category JSON from DataBaseHelper. It then checks connectivity and either requests the
 * list or shows a tap-to-retry layout, and onResume requests the list again on every resume. A
 * successful response replaces the cached copy and is drawn through setUpAdapter, which wraps
 * ClubCatAdapter in a SectionedGridRecyclerViewAdapter. The shimmer placeholder, the no-connection
 * layout and the loadOffline flag are shared by these paths and decide what the user sees.
 */
package com.velraria.cinco;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.adapter.ClubCatAdapter;
import com.velraria.cinco.adapter.SectionedGridRecyclerViewAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.ClubsMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubCategory extends Fragment {

    /**
     * Set in onAttach and used for the preferences, database, layout manager and adapters, so
     * initViews must not run before the fragment is attached.
     */
    private Context context;
    RecyclerView.LayoutManager layoutManager;
    GridLayoutManager gridLayoutManager;
    RecyclerView mRecyclerView;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    LinearLayout progressLinearLayout;
    View rootview;
    List<ClubsMetaData> clubsMetaDatas;
    ClubCatAdapter adapter;
    private DefaultPreferences defaultPreferences;
    /**
     * True once the cache has been drawn, so loadOfflineData renders it at most once;
     * callingNetwork clears it when no network is found.
     */
    private boolean loadOffline = false;
    public DataBaseHelper dataBaseHelper;
    private LinearLayout noConnectionTextView;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Kept as a field rather than created per click so onDestroyView can drop a retry that is
     * still waiting to run.
     */
    private final Handler retryHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.club_category, container, false);
        return rootview;
    }

    /**
     * Views are looked up first because loadOfflineData and callingNetwork touch the shimmer and
     * recycler view. The cache is drawn before the network check so the grid has content while the
     * request is in flight.
     */
    public void initViews(){
        mRecyclerView = (RecyclerView) rootview.findViewById(R.id.recycler_view);
        progressLinearLayout = (LinearLayout) rootview.findViewById(R.id.progress_bar);
        loadOffline = false;
        defaultPreferences = new DefaultPreferences(context);
        dataBaseHelper = new DataBaseHelper(context);
        mRecyclerView.setHasFixedSize(true);
        shimmerFrameLayout = (ShimmerFrameLayout) rootview.findViewById(R.id.shimmer_view_container);
        noConnectionTextView = (LinearLayout) rootview.findViewById(R.id._no_connection_layout);
        // The shimmer stays visible until cached or fetched data is rendered or the no-connection
        // layout replaces it.
        shimmerFrameLayout.startShimmer();
        layoutManager = new GridLayoutManager(context,3);
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        loadOfflineData();
        callingNetwork();
        initListeners();
    }

    /**
     * Tapping the no-connection layout brings the shimmer back and reruns the connectivity check
     * after 2000 ms. The retry is posted through retryHandler so it can be cancelled when the view
     * is destroyed.
     */
    public void initListeners(){
        noConnectionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                noConnectionTextView.setVisibility(View.GONE);
                Handler handler = retryHandler;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callingNetwork();
                    }
                },2000);
            }
        });
    }


    /**
     * Fetches the category list for the stored "cid" value. If the success field is "true" in any
     * case, the callback parses the result array, hides both loaders, overwrites the cache with
     * the raw response and redraws the grid. An empty response or any other success value leaves
     * the screen unchanged. Malformed JSON or a missing result array hides the shimmer and shows
     * the no-connection layout instead.
     */
    public void ClubsListRequest() {

        clubsMetaDatas = new ArrayList<>();
        Config config = new Config();
        String url = config.tagsListUrl(defaultPreferences.getValueString("cid"), "categorylist");

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {

                Log.d("Creating response",response);
                try {
                    if (response != null ) {
                        if (response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);
                            String responseStatus = jsonObject.optString("success");
                            if (!responseStatus.isEmpty()) {
                                if (responseStatus.equalsIgnoreCase("true")) {

                                    JSONArray jsonArray = jsonObject.getJSONArray("result");

                                    Jsonhandler jsonhandler = new Jsonhandler();
                                    clubsMetaDatas = jsonhandler.getClubList(jsonArray);

                                    progressLinearLayout.setVisibility(View.GONE);
                                    shimmerFrameLayout.setVisibility(View.GONE);

                                    adapter = new ClubCatAdapter(clubsMetaDatas,context);
                                    // The old cache is deleted before this response is stored, so
                                    // a later loadOfflineData reads only the latest successful
                                    // response.
                                    dataBaseHelper.DeleteClubsFeeds();
                                    dataBaseHelper.InsertClubData(response);

                                    setUpAdapter(adapter, clubsMetaDatas);
                                }
                            }
                        }
                    }
                }
                catch (JSONException e){
                    shimmerFrameLayout.setVisibility(View.GONE);
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

            }
        };

        // The call returns before the response arrives; the grid changes only inside the callback
        // above.
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(context,serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET,url,null);
    }

    @Override
    public void onResume() {
        // Runs on every resume and skips the connectivity check. On first display the list is
        // therefore requested here and also by callingNetwork from initViews.
        ClubsListRequest();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending retry so callingNetwork does not run against views that have already
        // been torn down.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has set rootview and onAttach has set context, and initViews
        // needs both.
        initViews();
    }

    /**
     * Adds one header for each run of consecutive items with the same parent category id, at the
     * index of the run's first item, so the list must already be grouped by parent. For example,
     * parent ids 4, 4, 9, 9, 4 give headers at positions 0, 2 and 4, and the last header repeats
     * the first category's name.
     */
    public void setUpAdapter(ClubCatAdapter adapter,List<ClubsMetaData> clubsMetaDatas){
        List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<SectionedGridRecyclerViewAdapter.Section>();

        // Holds the previous parent id; this starting value makes the first item normally open the
        // first section.
        String one = "one";

        //Start a new section whenever the parent category changes
        for (int a = 0; a < clubsMetaDatas.size(); a++) {
            // An exception for one item is logged and the loop moves on to the next index.
            try {
                ClubsMetaData clubsMetaData = clubsMetaDatas.get(a);

                if (!one.equals(clubsMetaData.getTOPIC_PARENT_CAT_ID())) {

                    //Adding new section
                    sections.add(new SectionedGridRecyclerViewAdapter.
                            Section(a,clubsMetaData.getTOPIC_PARENT_CATEGORY_NAME()));

                    one = clubsMetaData.getTOPIC_PARENT_CAT_ID();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Add your adapter to the sectionAdapter
        SectionedGridRecyclerViewAdapter.Section[] dummy =
                new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        // The section adapter gets the header layout and text id, the recycler view and the
        // ClubCatAdapter it wraps. The array sized to the section count lets toArray fill it in
        // place.
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(context,R.layout.choose_interest_section,
                R.id.section_text,mRecyclerView,adapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        mRecyclerView.setAdapter(mSectionedAdapter);
    }

    /**
     * Reads connectivity through the Facebook SDK's application context. With an active, connected
     * network it sends the request. Otherwise it hides the shimmer, shows the retry layout and
     * clears loadOffline.
     */
    public void callingNetwork() {
        ConnectivityManager cm = (ConnectivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnected()){

            ClubsListRequest();

        }else{
            shimmerFrameLayout.setVisibility(View.GONE);
            loadOffline = false;
            noConnectionTextView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Draws the cache only when it is non-empty and has not been drawn yet. The flag is set even
     * when parsing throws, so a cache that fails to parse is not tried again. In that case the
     * shimmer stays up until the network path changes it.
     */
    public void loadOfflineData(){
        if((dataBaseHelper.getOfflineClubsJSON().length() > 0) && !loadOffline){

            String tab = dataBaseHelper.getOfflineClubsJSON();
            try {
                JSONObject jsonObject = new JSONObject(tab);
                JSONArray jsonArray = jsonObject.optJSONArray("result");
                Jsonhandler jsonhandler = new Jsonhandler();
                List<ClubsMetaData> clubListsJson = jsonhandler.getClubList(jsonArray);
                ClubCatAdapter clubCatAdapter = new ClubCatAdapter(clubListsJson,context);
                setUpAdapter(clubCatAdapter,clubListsJson);
                shimmerFrameLayout.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadOffline = true;
        }
    }
}
