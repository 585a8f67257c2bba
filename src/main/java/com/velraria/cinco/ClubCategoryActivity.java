/*
 * Shows the club category grid as its own screen, titled "Interests", with a back button that
 * finishes the activity. onCreate sets the layout and calls initViews, which draws the cached
 * category JSON and then either requests the list or shows a tap-to-retry layout, depending on
 * connectivity. Each successful response replaces the cache in DataBaseHelper and is regrouped
 * into headed sections by setUpAdapter. onResume requests the list again every time, and onDestroy
 * cancels any retry still waiting on retryHandler.
 */
package com.velraria.cinco;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.activity.VelrariaBaseActivity;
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

public class ClubCategoryActivity extends VelrariaBaseActivity {

    RecyclerView.LayoutManager layoutManager;
    RecyclerView mRecyclerView;
    LinearLayout progressLinearLayout;
    List<ClubsMetaData> clubsMetaDatas;
    ClubCatAdapter adapter;
    /**
     * Marks that the cache has been drawn, so loadOfflineData does nothing on a second call until
     * callingNetwork finds no network and resets it.
     */
    private boolean loadOffline = false;
    public DataBaseHelper dataBaseHelper;
    private LinearLayout noConnectionTextView;
    private ShimmerFrameLayout shimmerFrameLayout;
    private TextView toolbartitle;
    private ImageButton backButtonImageView;
    private DefaultPreferences defaultPreferences;
    /**
     * A single handler shared by every retry click, so onDestroy can remove all of their pending
     * callbacks at once.
     */
    private final Handler retryHandler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.velraria_clubs_activity);
        initViews();
    }

    /**
     * Must follow setContentView, because every lookup here reads that layout. The cached grid is
     * drawn before the network check so something shows while the request runs.
     */
    public void initViews(){
        toolbartitle = (TextView) findViewById(R.id.title_custom_toolbar);
        backButtonImageView = (ImageButton) findViewById(R.id.back_btn);
        toolbartitle.setText("Interests");
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressLinearLayout = (LinearLayout) findViewById(R.id.progress_bar);
        loadOffline = false;
        defaultPreferences = new DefaultPreferences(this);
        dataBaseHelper = new DataBaseHelper(this);
        mRecyclerView.setHasFixedSize(true);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        noConnectionTextView = (LinearLayout) findViewById(R.id._no_connection_layout);
        shimmerFrameLayout.startShimmer();
        layoutManager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(layoutManager);
        loadOfflineData();
        callingNetwork();
        initListeners();
    }

    /**
     * A tap on the no-connection layout hides it, restores the shimmer and repeats the
     * connectivity check after a 2000 ms delay.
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

        backButtonImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    /**
     * Requests the categories for the stored "cid" value. Only a success field equal to "true",
     * ignoring case, updates the screen: the loaders are hidden, the cache is replaced with this
     * raw response and the grid is rebuilt. Invalid JSON or a missing result array shows the retry
     * layout; any other reply leaves things unchanged.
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

                                    adapter = new ClubCatAdapter(clubsMetaDatas, ClubCategoryActivity.this);
                                    // The delete comes first so the cache holds exactly one
                                    // response, the latest successful one.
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

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(ClubCategoryActivity.this,serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET,url,null);
    }

    @Override
    public void onResume() {
        // Sent on every resume without checking connectivity, so the first resume adds a second
        // request after the one from initViews.
        ClubsListRequest();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes any retry still pending so it cannot run callingNetwork after the activity is
        // destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Adds a header wherever the parent category id differs from the previous item's, at that
     * item's index. For example, ids 2, 2, 2, 6 give headers at 0 and 3. Items must be grouped by
     * parent, or a category gets several headers. No exception is caught here, so one from a
     * getter reaches the caller.
     */
    public void setUpAdapter(ClubCatAdapter adapter,List<ClubsMetaData> clubsMetaDatas){
        List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<SectionedGridRecyclerViewAdapter.Section>();

        // Serves as the previous parent id before the first item, so the first item normally opens
        // a section.
        String one = "one";

        //Start a new section whenever the parent category changes
        for (int a = 0; a < clubsMetaDatas.size(); a++) {
            ClubsMetaData clubsMetaData = clubsMetaDatas.get(a);

            if (!one.equals(clubsMetaData.getTOPIC_PARENT_CAT_ID())) {

                //Adding new section
                sections.add(new SectionedGridRecyclerViewAdapter.
                        Section(a,clubsMetaData.getTOPIC_PARENT_CATEGORY_NAME()));

                one = clubsMetaData.getTOPIC_PARENT_CAT_ID();
            }
        }

        //Add your adapter to the sectionAdapter
        SectionedGridRecyclerViewAdapter.Section[] dummy =
                new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        // The section adapter wraps ClubCatAdapter for the given recycler view and uses
        // choose_interest_section with section_text for headers.
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(this,R.layout.choose_interest_section,
                R.id.section_text,mRecyclerView,adapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        //Apply this adapter to the RecyclerView
        mRecyclerView.setAdapter(mSectionedAdapter);
    }

    /**
     * Looks up connectivity through the application context. If a network is active and connected
     * it requests the list. Otherwise it swaps the shimmer for the retry layout and clears
     * loadOffline.
     */
    public void callingNetwork() {
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if((cm.getActiveNetworkInfo() != null) && cm.getActiveNetworkInfo().isConnected()){

            ClubsListRequest();

        }else{
            shimmerFrameLayout.setVisibility(View.GONE);
            loadOffline = false;
            noConnectionTextView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Renders the cached response once, only if it is non-empty. loadOffline is set even when
     * parsing fails, so a cache that cannot be parsed is not re-read. The shimmer is hidden only
     * after a successful draw.
     */
    public void loadOfflineData(){
        if((dataBaseHelper.getOfflineClubsJSON().length() > 0) && !loadOffline){

            String tab = dataBaseHelper.getOfflineClubsJSON();
            try {
                JSONObject jsonObject = new JSONObject(tab);
                JSONArray jsonArray = jsonObject.optJSONArray("result");
                Jsonhandler jsonhandler = new Jsonhandler();
                List<ClubsMetaData> clubListsJson = jsonhandler.getClubList(jsonArray);
                ClubCatAdapter clubCatAdapter = new ClubCatAdapter(clubListsJson,ClubCategoryActivity.this);
                setUpAdapter(clubCatAdapter,clubListsJson);
                shimmerFrameLayout.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadOffline = true;
        }
    }




}
