/*
 * Shows one collection: it reads the collection id from the launching intent and fetches the
 * collection's details with a GET request. The details fill the collapsing header (name and cover
 * image) and record the owner id. The screen hosts a single Stories tab whose fragment gets the
 * same id as its filter. An app bar offset listener moves the collection name into the toolbar
 * title as the header collapses. The edit menu item opens an options dialog whose buttons depend
 * on whether the stored user id matches the owner, and the delete confirmation posts a delete
 * action and closes the screen on success.
 */
package com.velraria.cinco;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CollectionsOpsDialog;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CollectionView extends VelrariaBaseActivity implements AppBarLayout.OnOffsetChangedListener,View.OnClickListener{

    private String FOLLOW;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    Toolbar toolbar;
    SimpleDraweeView collection_cover;
    private TextView collectionname,numbStories;
    private ImageButton backButton;

    private RelativeLayout contentnotavailableLayout;
    private int postCount;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    List<FeedMetaData> feedMetaDatas;
    private FrescoImageLoader frescoImageLoader;
    private String collection_coverphoto,collectionName;
    private String userPhotoUrl,collection_followers,collectionUrl;
    private Bundle storiesBundle;
    RecyclerView recyclerView;
    VolleyStringResponse response;
    /**
     * True while the header is expanded and false once it is nearly collapsed; rewritten on every
     * app bar offset change.
     */
    boolean showValues;
    /**
     * Starts as the intent's COLLECTION_ID extra and is replaced by the COLLECTION_ID field of
     * each successful details response.
     */
    String collection_id;
    public DefaultPreferences defaultPreferences;
    /**
     * Owner id taken from the details response; it starts empty, so the edit menu item does
     * nothing until the details have loaded.
     */
    String UserID = "";
    private GeneralUtils generalUtils;
    boolean  isfollowing = false;
    VolleyStringResponse volleyStringResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collections);
        // Must run before the details request and the tab setup, because both read collection_id.
        getIntentData();
        frescoImageLoader = new FrescoImageLoader(this);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        toolbar = (Toolbar)findViewById(R.id.colltoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        generalUtils = new GeneralUtils();
        collection_cover = (SimpleDraweeView)findViewById(R.id.collection_cover);
        collectionname = (TextView)findViewById(R.id.collectionName);
        feedMetaDatas = new ArrayList<>();
        contentnotavailableLayout = (RelativeLayout)findViewById(R.id.contentnotavailableLayout);
        backButton = (ImageButton)findViewById(R.id.back_btn);
        contentnotavailableLayout.setVisibility(View.GONE);
        defaultPreferences = new DefaultPreferences(this);
        try {
            // Only starts the request; the response arrives later, so the stories tab built below
            // gets the id from the intent, not one from the response.
            UiComponents();
        }catch (Exception e){
            e.printStackTrace();
        }
        appBarLayout.addOnOffsetChangedListener(this);
        initViewPager();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        // Finishes the activity only for a view whose id matches the back button's id; other
        // clicks are ignored.
        if(v.getId() == backButton.getId()){
            this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.collection_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:{
                finish();
                break;
            }
            case R.id.edit_collection:{
                // UserID is filled only by a successful details response, so tapping edit before
                // that, or when the response lacks PERSON_ID, opens nothing.
                if(UserID != null&& UserID.length()>0){
                    OptionPopUp();
                }
                break;
            }
        }

        // Returning true for every item, handled or not, reports each selection as consumed.
        return true;
    }

    /**
     * verticalOffset is 0 when fully expanded and grows more negative as the bar collapses. With a
     * 600 px layout and a 150 px minimum height, the title appears once the offset drops below
     * -300: at -301 the sum is 299, which is less than 300.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Toolbar is nearly collapsed: show the collection name as title
        if (collapsingToolbarLayout.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(collapsingToolbarLayout)) {
            if(collectionName != null && collectionName.length()>0){
                try {
                    // The name is parsed as HTML so markup and entities in it render; a failure is
                    // caught and leaves the previous title in place.
                    collapsingToolbarLayout.setTitle(Html.fromHtml(collectionName));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            showValues = false;
            // Requests a menu rebuild on every offset change, in both branches, so the menu is
            // recreated repeatedly while the user scrolls.
            invalidateOptionsMenu();
        }else{
            // Blanks the toolbar title while expanded, so the name shows only in the header's own
            // text view.
            collapsingToolbarLayout.setTitle(" ");
            showValues = true;
            invalidateOptionsMenu();
        }
    }
    /**
     * Sets the given visibility on every item of the menu, one index at a time.
     */
    private void hideMenuItems(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }

    /**
     * Sends the details request; the callback fills the header fields and views only when the body
     * parses and reports success. Empty bodies and parse errors leave the screen as it was.
     */
    public void UiComponents(){
        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(this, new ServerResponse() {
            @Override
            public void ServerReponse(String data) {
                try {
                    if(data != null && data.length()>0){
                        JSONObject jsonObject = new JSONObject(data);
                        String success = jsonObject.optString("success");
                        // Success is the text "true" compared ignoring case; any other value
                        // leaves the screen unchanged.
                        if(success != null && success.equalsIgnoreCase("true")){
                            collapsingToolbarLayout.setVisibility(View.VISIBLE);
                            // getJSONObject throws when "result" is missing or not an object, and
                            // the outer catch then swallows it, so nothing on screen changes.
                            JSONObject stringObjects = jsonObject.getJSONObject("result");
                            if(stringObjects != null && stringObjects.length()>0){
                                collection_coverphoto = Utils.getJsonString(stringObjects,"COLLECTION_PHOTOGRAPH");
                                collectionName = Utils.getJsonString(stringObjects,"COLLECTION_NAME");
                                collectionUrl = Utils.getJsonString(stringObjects,"COLLECTION_URL");
                                collection_id = Utils.getJsonString(stringObjects,"COLLECTION_ID");
                                UserID = Utils.getJsonString(stringObjects,"PERSON_ID");
                                try {
                                    collectionname.setText(Html.fromHtml(collectionName));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // The cover URL is used only when it is longer than 4 characters;
                                // a shorter or null value falls back to a fixed default header
                                // image.
                                if(collection_coverphoto != null && collection_coverphoto.length()>4){
                                    frescoImageLoader.loadSmallImages(collection_cover, Uri.parse(collection_coverphoto));
                                }else{
                                    frescoImageLoader.loadSmallImages(collection_cover, Uri.parse("http://images.example/resources/images/default_collection_header.jpg"));
                                }
                                contentnotavailableLayout.setVisibility(View.GONE);
                            }else{
                                // A successful response with an empty result object shows the
                                // not-available layout instead of the header details.
                                contentnotavailableLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The URL is built from the stored "cid" preference and the current collection_id; the
        // request carries no parameters.
        volleyRequest.simpleStringRquestion(Request.Method.GET,new Config().getCollectionDetailsUrl(defaultPreferences.getValueString("cid"),collection_id),null);

    }
    @Override
    public void onResume() {
        super.onResume();
        DefaultPreferences defaultPreferences = new DefaultPreferences(this);
        // onResume also runs right after onCreate, so when this flag is already set, the details
        // are requested twice on first open.
        if(defaultPreferences.getValueBoolean("refresh_collection")){
            UiComponents();
        }
    }

    /**
     * Builds the collection options dialog from the fields loaded by the details response, so it
     * shows stale or null values if those fields were never filled.
     */
    public void OptionPopUp(){
    SimpleSet set = new SimpleSet() {
        @Override
        public void simpleSet(String msg) {


        }

        @Override
        public void ArraySet(ArrayList<String> msg) {

        }
    };
        CollectionsOpsDialog informationDialog = new CollectionsOpsDialog(this,set,collection_id,collectionName,collection_coverphoto);
        informationDialog.show();
        informationDialog.setCollectionUrl(collectionUrl);
        // Only the owner, whose stored USERID equals the collection's PERSON_ID, gets edit and
        // delete; everyone else gets only report. Visibility is set after show(), on the already
        // visible dialog.
        if(!UserID.equals(defaultPreferences.getValueString("USERID"))){
            informationDialog.setVisibilityEditButton(false);
            informationDialog.setVisibilityDeleteButton(false);
            informationDialog.setVisibilityReportButton(true);
        }else{
            informationDialog.setVisibilityEditButton(true);
            informationDialog.setVisibilityDeleteButton(true);
            informationDialog.setVisibilityReportButton(false);
        }
    }
    /**
     * Asks for confirmation; only "Yes" sends the delete request, and "No" just dismisses.
     */
    public void ShowDeleteAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogTheme);
        builder.setMessage("Are you sure,you want to delete this Collection?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The POST body carries the stored cid, the collection id and the fixed
                        // action "delete".
                        HashMap<String,String> postParams = new HashMap<>();
                        postParams.put("cid",defaultPreferences.getValueString("cid"));
                        postParams.put("collectionId",collection_id);
                        postParams.put("action","delete");
                        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(CollectionView.this, new ServerResponse() {
                            @Override
                            public void ServerReponse(String data) {
                                try {
                                if(data != null && data.length()>0){
                                    JSONObject jsonObject = new JSONObject(data);
                                    String success = jsonObject.optString("success");
                                    // Only a success value of "true", ignoring case, closes the
                                    // screen; any other value or a parse error shows the retry
                                    // toast, and an empty body shows nothing.
                                    if(success != null && success.equalsIgnoreCase("true")){
                                        Toast.makeText(CollectionView.this,"Collection Deleted Successfully",Toast.LENGTH_LONG).show();
                                        CollectionView.this.finish();
                                    }else{
                                        Toast.makeText(CollectionView.this,"Something goes wrong, please try again.",Toast.LENGTH_LONG).show();
                                    }
                                }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Toast.makeText(CollectionView.this,"Something goes wrong, please try again.",Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                        // Posted to collections.php under the Config.NEETFAST base.
                        volleyRequest.simpleStringRquestion(Request.Method.POST, Config.NEETFAST + "collections.php", postParams);

                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    public void initViewPager(){
        viewPager = (ViewPager) findViewById(R.id.tabanim_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabanim_tabs);
        setUpViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
    }
    public void setUpViewPager(ViewPager viewPager){
        // Builds the pager with exactly one tab, "Stories".
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        FragUniversalLatestStories universalLatestStories = new FragUniversalLatestStories();
        storiesBundle =new Bundle();
        // The fragment receives a filter key/value pair, here "collectionId" and the intent's
        // collection id, plus the texts it shows when the collection has no stories.
        storiesBundle.putString("key","collectionId");
        storiesBundle.putString("values",collection_id);
        storiesBundle.putString("noPostTitleString","This Collection is empty");
        storiesBundle.putString("noPostSubTitleString","It doesn't have any story yet, if any they will show up here.");
        universalLatestStories.setArguments(storiesBundle);
        adapter.addFrag(universalLatestStories,"Stories");
        viewPager.setAdapter(adapter);

    }

    /**
     * Reads the extras the caller passes; a missing extra leaves its field null, and the details
     * request and stories tab are then built with a null id.
     */
    public void getIntentData(){
        try {
           collection_id = getIntent().getStringExtra("COLLECTION_ID");
           collection_followers = getIntent().getStringExtra("COLLECTION_FOLLOWER_COUNT");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void initListeners(){

    }
}
