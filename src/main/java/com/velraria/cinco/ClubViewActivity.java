/*
 * Shows one club's page: a header with cover photo, icon, name, follower count and follow button,
 * above a tabbed pager of top stories, latest stories and people. onCreate binds the views, then
 * initViews wires the layouts and loads the club details, either straight from intent extras or,
 * when the "open" extra is true, from a server request. It then registers click listeners and
 * builds the pager from the club id. Pressing the follow button sends a GET request, and its
 * callback sets the button and the isfollowing flag. The club_* fields and isfollowing are shared
 * between the setup code and these asynchronous callbacks.
 */
package com.velraria.cinco;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.fragments.PeopleListFragment;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.FollowButton;

import org.json.JSONObject;

public class ClubViewActivity extends VelrariaBaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    String FOLLOW;

    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayoutLayout;
    CoordinatorLayout coordinatorLayout;

    FrescoImageLoader frescoImageLoader;
    private GeneralUtils generalUtils;;
    private SimpleDraweeView coverPhoto,clubicons;
    private TextView clubname,followers;
    private DefaultPreferences defaultPreferences;
    /**
     * Club details, filled from intent extras or from the details response; club_id also feeds the
     * fragment arguments and the follow/unfollow URL.
     */
    private String club_id,club_followers,club_followed,club_name,club_icon,club_cover;
    private ServerResponse serverResponse;
    private ServerResponse followUnfollowResponse;
    /**
     * Injected by ButterKnife.bind in onCreate rather than by findViewById, so it stays null until
     * that call has run.
     */
    @BindView(R.id.fab)
    public FloatingActionButton fabButton;
    VolleyStringResponse response;

    FollowButton customFollowButton;

    Toolbar toolbar;
    /**
     * Last follow state the server or the intent confirmed. It starts false, becomes true for
     * followed flag "Y" or action "follow", and false for action "unfollow"; restoreFollowState
     * reads it to undo the progress display.
     */
    boolean isfollowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clubs_view);
        // Binding must come before initViews, because initListeners sets a click listener on the
        // injected fabButton.
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        frescoImageLoader=new FrescoImageLoader(this);
        appBarLayout  = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbarLayoutLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordination);
        toolbar = (Toolbar) findViewById(R.id.colltoolbar);
        // getSupportActionBar further down depends on this toolbar having been installed as the
        // action bar.
        setSupportActionBar(toolbar);
        coverPhoto = (SimpleDraweeView) findViewById(R.id.coverphoto);
        clubicons = (SimpleDraweeView) findViewById(R.id.clubicon);
        clubname = (TextView) findViewById(R.id.clubname);
        customFollowButton = (FollowButton) findViewById(R.id.customfollowbtn);
        followers = (TextView) findViewById(R.id.followers);

        generalUtils = new GeneralUtils();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        defaultPreferences = new DefaultPreferences(this);

        ViewPager tabanim_viewpager = (ViewPager) findViewById(R.id.tabanim_viewpager);
        TabLayout tabanim_tabs = (TabLayout) findViewById(R.id.tabanim_tabs);
        tabanim_tabs.setupWithViewPager(tabanim_viewpager);

        appBarLayout.addOnOffsetChangedListener(this);

        // Must run before setupViewPager: both branches set club_id synchronously from the intent,
        // and setupViewPager copies club_id into the fragment arguments. A later server response
        // cannot change bundles that were already built.
        fetchClubDetails();


        initListeners();

        setupViewPager(tabanim_viewpager);
    }

    public void initListeners() {
        customFollowButton.setOnClickListener(this);
        fabButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the follow button and the FAB are registered with this listener, so these two ids
        // are the only cases.
        switch (view.getId()) {
            case R.id.customfollowbtn:
                clubFollowOps();
                break;
            case R.id.fab:
                // AddNewPost opens only while Connection reports a connection; otherwise a long
                // toast appears. No club data goes with the intent.
                if (new Connection(this).isConnectingToInternet()) {
                    startActivity(new Intent(ClubViewActivity.this, AddNewPost.class));

                } else {
                    Toast.makeText(this, "Please connect to internet.",
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Builds three tabs in addFrag order: Top, Latest, People. The two story fragments share the
     * key "TOPLATEST" and the clubId pair and differ only in feedType, "top" or "latest". The
     * people fragment instead gets a complete URL.
     */
    private void setupViewPager(ViewPager viewPager) {
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());

        FragUniversalLatestStories fragsTops = new FragUniversalLatestStories();
        FragUniversalLatestStories fragsLatests = new FragUniversalLatestStories();
        PeopleListFragment peopleListFragment = new PeopleListFragment();


        // Arguments go as generic name/value pairs, e.g. PARAM1="clubId" with PARAM1VALUE=club_id.
        // If the intent had no club_id extra, the value is null.
        Bundle bundle_top_stories = new Bundle();
        bundle_top_stories.putString("key", "TOPLATEST");
        bundle_top_stories.putString("PARAM1", "clubId");
        bundle_top_stories.putString("PARAM1VALUE", club_id);
        bundle_top_stories.putString("PARAM2", "feedType");
        bundle_top_stories.putString("PARAM2VALUE", "top");
        fragsTops.setArguments(bundle_top_stories);

        Bundle bundle_latest_stories = new Bundle();
        bundle_latest_stories.putString("key", "TOPLATEST");
        bundle_latest_stories.putString("PARAM1", "clubId");
        bundle_latest_stories.putString("PARAM1VALUE", club_id);
        bundle_latest_stories.putString("PARAM2", "feedType");
        bundle_latest_stories.putString("PARAM2VALUE", "latest");
        fragsLatests.setArguments(bundle_latest_stories);


        Bundle bundle_people=new Bundle();
        // The URL combines the stored "cid" preference with the club id, the same pair used for
        // the details and follow requests.
        String passUrl=new Config().getClubPeopleList(defaultPreferences.getValueString("cid"),club_id);
        bundle_people.putString("URL",passUrl);
        peopleListFragment.setArguments(bundle_people);

        adapter.addFrag(fragsTops, "Top");
        adapter.addFrag(fragsLatests, "Latest");
        adapter.addFrag(peopleListFragment,"People");


        viewPager.setAdapter(adapter);
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Height plus the negative offset is the visible toolbar height. For example, height 600,
        // minimum 112 and offset -400 give 200 < 224, so the collapsed branch runs. Both branches
        // set a single space, so no title text shows in either state.
        if (collapsingToolbarLayoutLayout.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(collapsingToolbarLayoutLayout)) {
            collapsingToolbarLayoutLayout.setTitle(" ");
        } else {
            collapsingToolbarLayoutLayout.setTitle(" ");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_blank; the only item handled is the up arrow in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up (enabled in initViews) closes the activity. Every item returns true, marking it as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    public void fetchClubDetails(){

        // "open" means only the club id was passed, so the details are loaded from the server
        if(getIntent().getBooleanExtra("open",false)){
            club_id=getIntent().getStringExtra("club_id");
            serverResponse = new ServerResponse() {
                @Override
                public void ServerReponse(String response) {
                    try {
                        // A null or empty body, or a "success" other than "true" (optString gives
                        // "" when the key is absent), leaves the header untouched.
                        if (response!=null &&response.length()>0){
                            JSONObject jsonObjectResponse=new JSONObject(response);

                            String status=jsonObjectResponse.optString("success");
                            if (status!=null && status.equalsIgnoreCase("true")){
                                // getJSONObject and getString throw JSONException for a missing
                                // key. The catch below only prints it, so the header keeps
                                // whatever it already shows.
                                JSONObject result=jsonObjectResponse.getJSONObject("result");
                                club_id=result.getString("CLUB_ID");
                                club_name=result.getString("CLUB_NAME");
                                club_followed=result.getString("CLUB_FOLLOWED");
                                club_followers=result.getString("CLUB_PARSUE_COUNT");
                                club_cover=result.getString("CLUB_PHOTOGRAPH");
                                club_icon=result.getString("CLUB_ICON_CLUBPAGE");
                                // replace changes every occurrence, e.g. "icons/a.svg" becomes
                                // "icons/a.png".
                                club_icon=club_icon.replace("svg","png");
                                club_name=result.getString("CLUB_NAME");
                                club_name=result.getString("CLUB_NAME");

                                // "Y" shows the following state and sets isfollowing, and "N"
                                // shows the follow state. Any other value leaves the button as it
                                // is.
                                if (club_followed.equalsIgnoreCase("Y")){
                                    FOLLOW="FOLLOW";
                                    customFollowButton.SetFollowing(true);
                                    isfollowing=true;

                                }
                                if (club_followed.equalsIgnoreCase("N")){
                                    FOLLOW="UNFOLLOW";
                                    customFollowButton.SetFollow(true);

                                }
                                // This branch requests explicit sizes, 100x258 for the cover and
                                // 50x50 for the icon. The intent branch uses the overload without
                                // sizes.
                                frescoImageLoader.loadSmallImages(coverPhoto,100,258,Uri.parse("https://media.example/resources/desktop/images/" + club_cover));
                                frescoImageLoader.loadSmallImages(clubicons,50,50,Uri.parse("https://media.example/resources/desktop/images/" + club_icon));
                                clubname.setText(club_name);
                                followers.setText(club_followers+" followers");

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            };
            // The callback above runs only when the response arrives, after initViews has already
            // built the pager.
            String url = new Config().getClubDetailsUrl(defaultPreferences.getValueString("cid"),club_id);
            new CustomVolleyRequest(this, serverResponse).simpleStringRquestion(Request.Method.GET, url, null);
        }
        else {
            try{
                // A missing "followed" extra throws at equalsIgnoreCase, and the outer catch then
                // skips the image loading and text setting that follow it.
                club_id=getIntent().getStringExtra("club_id");
                club_name=getIntent().getStringExtra("clubname");
                // Html.fromHtml strips markup and decodes entities, e.g. "A &amp; B" becomes "A &
                // B".
                Spanned htmlString = Html.fromHtml(club_name);
                club_name=htmlString.toString();
                club_icon=getIntent().getStringExtra("clubicon");
                club_cover=getIntent().getStringExtra("coverphoto");

                // The inner try keeps a failure on the followers extra from aborting the rest of
                // the header setup.
                try {
                    club_followers=getIntent().getStringExtra("followers");
                    Spanned followersHtml = Html.fromHtml(club_followers);
                    club_followers=followersHtml.toString();
                }catch (Exception e){
                    e.printStackTrace();
                }

                club_followed=getIntent().getStringExtra("followed");
                if (club_followed.equalsIgnoreCase("Y")){
                    FOLLOW="FOLLOW";
                    customFollowButton.SetFollowing(true);
                    isfollowing=true;
                }
                if (club_followed.equalsIgnoreCase("N")){
                    FOLLOW="UNFOLLOW";
                    customFollowButton.SetFollow(true);

                }
                frescoImageLoader.loadSmallImages(coverPhoto, Uri.parse("https://media.example/resources/desktop/images/" + club_cover));
                clubname.setText(club_name);

                frescoImageLoader.loadSmallImages(clubicons, Uri.parse("https://media.example/resources/desktop/images/" + club_icon));
                followers.setText(club_followers+" followers");
            }catch (Exception e){
                e.printStackTrace();

            }
        }
    }

    /**
     * The same GET request is sent in both states; the server's "action" field decides whether
     * this was a follow or an unfollow.
     */
    public void clubFollowOps(){
        followUnfollowResponse=new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response!=null && response.length()>0){
                        JSONObject responseData=new JSONObject(response);
                        String isError=responseData.optString("success");
                        if (isError!=null && isError.equalsIgnoreCase("true")){
                            JSONObject result=responseData.optJSONObject("result");
                            // optJSONObject returns null when "result" is absent. The optString
                            // call then throws, and the catch restores the previous button state.
                            String action=result.optString("action");
                            String followerCount=result.optString("followerCount");
                            // The count is shown before the action is checked, so it updates even
                            // when the action is unrecognised.
                            followers.setText(followerCount+" followers");

                            if (action.equalsIgnoreCase("unfollow")){
                                customFollowButton.SetFollow(true);
                                isfollowing= false;
                            }
                            else if (action.equalsIgnoreCase("follow")) {
                                customFollowButton.SetFollowing(true);
                                isfollowing=true;
                            }else {
                                restoreFollowState();
                                Toast.makeText(ClubViewActivity.this, "Something goes wrong try again", Toast.LENGTH_LONG).show();
                            }
                        }else {
                            restoreFollowState();
                            Toast.makeText(ClubViewActivity.this, "Something goes wrong try again", Toast.LENGTH_LONG).show();
                        }

                    }

                }catch (Exception e){
                    restoreFollowState();
                    Toast.makeText(ClubViewActivity.this, "Something goes wrong try again", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        };
        // The button shows progress until a callback branch replaces it with the follow or
        // following state.
        customFollowButton.SetProgress(true);
        String url=new Config().getFollowunfollowUrl(defaultPreferences.getValueString("cid"),"clubId",club_id);
        new CustomVolleyRequest(ClubViewActivity.this,followUnfollowResponse).simpleStringRquestion(Request.Method.GET,url,null);
    }

    /**
     * Puts the button back into the last confirmed state held by isfollowing, replacing the
     * progress display after a failed or unexpected response.
     */
    private void restoreFollowState(){
        if (isfollowing){
            customFollowButton.SetFollowing(true);
        }else {
            customFollowButton.SetFollow(true);
        }
    }
}
