/*
 * Runs a search screen in which typing more than three characters fetches hint suggestions through
 * SearchSuggestionRepository, and submitting a keyword stores it in preferences and rebuilds a
 * ViewPager of result tabs (all, people, tags). Submitting happens through the keyboard search
 * action or by tapping a hint. Both paths go through prepareAllFrags, which builds the tabs in
 * setBundleData. A separate RecyclerView can show a paged spanned grid fetched over Volley with a
 * server cursor (nextPointer/currentPointer), guarded by isloading and pagecount. A global layout
 * listener resizes the hint list when the soft keyboard opens and hides it when the keyboard
 * closes. Back navigation finishes with RESULT_OK after a 200 ms delay.
 */
package com.velraria.cinco;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.AutoPostRecyclerAdapter;
import com.velraria.cinco.adapter.SearchHintAdapter;
import com.velraria.cinco.adapter.SpannedGridAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.fragments.AllSearchResultFragment;
import com.velraria.cinco.fragments.PeopleListFragment;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.showHashtagHintList;
import com.velraria.cinco.layoutmanager.SpannedGridLayoutManager;
import com.velraria.cinco.listeners.HidingScrollListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.SearchSuggestionResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.SearchSuggestionRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;

import iknow.android.utils.KeyboardUtil;
import iknow.android.utils.callback.SingleCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives suggestion results through getSearchResponse, because it passes itself as the
 * repository callback in FetchSearchSuggestions.
 */
public class SearchResultActivity extends VelrariaBaseActivity implements View.OnClickListener, SearchSuggestionRepository.searchRepoCallback{
    public static String SCREENNAME = "Search Screen";
    private static final String TAG = "SearchResultActivity";
    private ViewPager viewPager;
    private TabLayout tabLayout;
    List<FeedMetaData> feedMetaDatas;
    AutoPostRecyclerAdapter feedadapter;
    ViewPagerAdapter adapter;
    ImageView search_clear;
    ImageView crossbutton;
    EditText search_view;
    ProgressBar barresults;
    /**
     * Counts grid requests issued by bestOfVelraria. It is incremented before each request, so a
     * value of 1 marks the first page, which replaces the list and attaches the adapter.
     */
    int totalpage;
    int pagecount = 0;
    String SearchKeyWord;
    private Jsonhandler jsonhandler;
    private Bundle bundleData;
    String currentPage = "0";
    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private DefaultPreferences defaultPreferences;
    private LinearLayout bestNJTLinearLayout;
    /**
     * Cursor returned by the grid endpoint. It is sent as the page to request, and a value of -1
     * stops further scroll-triggered loads.
     */
    private int nextPointer = 0;
    int currentPointer = 0;
    private SpannedGridLayoutManager manager;
    private SpannedGridAdapter spannedGridAdapter;
    private TabLayout.OnTabSelectedListener tabAnalyticsListener;
    /**
     * Set when a grid request starts and cleared only when a page with results arrives. This keeps
     * repeated scroll events from firing duplicate requests.
     */
    boolean isloading = false;
    @BindView(R.id.progress_bar_layout_bottom)
    public LinearLayout progressLayout;
    @BindView(R.id.back_button)
    public AppCompatImageView backButton;
    @BindView(R.id.rv_search_hint)
    public RecyclerView searchHintsList;
    @BindView(R.id.shimmerLayout)
    public ShimmerFrameLayout shimmerFrameLayout;

    // for soft key board visibitlity
    private int diff = 0;
    private int visibleDecorViewHeight = 0;
    private int previousDiff = 0;
    /**
     * Minimum change in visible window height, in pixels, that keyboardEvents treats as the
     * keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private List<String> searchList;
    SearchHintAdapter searchHintAdapter;
    String pointer = "0";
    showHashtagHintList showtagList;

    /**
     * True while a tapped hint is being applied. prepareAllFrags then uses the passed text instead
     * of the field, and afterTextChanged skips fetching suggestions for the setText that follows.
     */
    boolean searchListItemClicked = false;
    int i = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews and setUpSearchListAdapter, because these use
        // the bound searchHintsList and other @BindView fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result2);
        ButterKnife.bind(this);
        initViews();
        VelrariaApplication.getInstance().trackScreen(this, "Search Screen");
        setUpSearchListAdapter(searchList);

        keyboardEvents();
        setUpSearchListClickListener();
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon is shown for any non-empty text.
                if (s.length() > 0) {
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    search_clear.setVisibility(View.GONE);
                }

                // Suggestions are fetched only from 4 characters on. For example, "abcd" triggers
                // a fetch, while "abc" clears SearchKeyWord and hides the hint list. The adapter
                // check relies on setUpSearchListAdapter having run earlier in onCreate.
                if (s.length() > 3) {
                    if (searchHintAdapter != null) {
                        SearchKeyWord = s.toString();

                        if (!searchListItemClicked) {
                            FetchSearchSuggestions(s.toString());
                            searchListItemClicked = false;
                        }


                    }

                } else {
                    SearchKeyWord = "";
                    if (searchHintsList.getVisibility() == View.VISIBLE) {
                        searchHintsList.setVisibility(View.GONE);
                    }
                }
            }

        });

        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning prepareAllFrags' result consumes the search action only when a
                // non-empty keyword was submitted; otherwise the editor handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return prepareAllFrags(SearchKeyWord);
                }
                return false;
            }
        });
        shimmerFrameLayout.startShimmer();
        // Runs after the TextWatcher is attached, so text taken from the intent passes through
        // afterTextChanged and can start a suggestion fetch.
        getIntentData();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
                overridePendingTransition(R.anim.stay, R.anim.stay);
            }
        });



        // Opens the soft keyboard on the search field. Any exception from the helper is only
        // printed, so the screen still opens.
        try {
            KeyboardUtil.showKeyboardWithCallback(search_view, new SingleCallback<Object, Object>() {
                @Override
                public void onSingleCallback(Object obj1, Object obj2) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private boolean prepareAllFrags(String searchTextString) {
        // This local hides the field of the same name. Only hint taps use the argument; keyboard
        // submission reads the current field text.
        String SearchKeyWord = searchTextString;
        if (!searchListItemClicked){
            SearchKeyWord=search_view.getText().toString();
        }
        if (SearchKeyWord != null && SearchKeyWord.length() > 0) {
            try {
                // The keyword is stored URL-encoded, so "hello world" is saved as "hello+world".
                // getIntentData reverses the "+" when reading an incoming keyword.
                new DefaultPreferences(this).SavePreferences("key", URLEncoder.encode(SearchKeyWord, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            setBundleData(viewPager);
            CleverTapUtils.buttonClickSearch("Search Screen", "Enter", SearchKeyWord);
            ((InputMethodManager)SearchResultActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchResultActivity.this.getCurrentFocus().getWindowToken(), 2);
            return true;
        }
        return false;
    }

    private void setUpSearchListClickListener() {
        // Only adapters created after this assignment receive this listener, which in practice are
        // the ones rebuilt from suggestion responses in getSearchResponse.
        showtagList = new showHashtagHintList() {
            @Override
            public void getSelectedItem(String selectedItem, boolean listSize) {

                searchListItemClicked = true;
                // The order matters: the flag must be true both for prepareAllFrags and for the
                // TextWatcher run triggered by setText. It is reset only after both have run.
                prepareAllFrags(selectedItem);
                search_view.setText(selectedItem);
                // Places the cursor at the end of the inserted hint text.
                search_view.setSelection(selectedItem.length());
                showList(false);
                searchListItemClicked=false;

            }

            @Override
            public void showList(boolean showHide) {
                if (showHide) {
                    searchHintsList.setVisibility(View.VISIBLE);
                }else {
                    searchHintsList.setVisibility(View.GONE);
                }
            }
        };
    }

    private void FetchSearchSuggestions(String searchWord) {

        if (searchWord.length() > 0) {
            // The current pointer field is sent with the query. The result arrives asynchronously
            // in getSearchResponse.
            SearchSuggestionRepository.getCaptionSearchSuggestion(this, pointer, searchWord, this);
        }

    }

    public void keyboardEvents() {
        final View decorView = getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;


            @Override
            public void onGlobalLayout() {

                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                SearchResultActivity.this.visibleDecorViewHeight = visibleDecorViewHeight;
                // Gap between the full screen height and the bottom of the visible frame. For
                // example, 2000 - 1200 = 800 while the keyboard is open. A negative gap is
                // remembered as a positive value in previousDiff.
                diff = decorView.getResources().getDisplayMetrics().heightPixels - windowVisibleDisplayFrame.bottom;


                if (diff < 0) {
                    previousDiff = -diff;
                }
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                // The visible height dropped by more than the threshold, so the keyboard opened.
                // For example, a drop from 1800 to 1000 resizes the hint list to the decor height
                // minus the keyboard height.
                if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                    int currentKeyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;


                    AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            decorView.getHeight() - currentKeyboardHeight
                    );

                    params.setMargins(0, 0, 0, diff + previousDiff);
                    searchHintsList.setLayoutParams(params);
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                    searchHintsList.setVisibility(View.GONE);
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }

        });
    }

    private void setUpSearchListAdapter(List<String> searchList) {
        // A null list is replaced with an empty one, so the adapter can be created before any
        // suggestions exist.
        if (searchList == null) {
            searchList = new ArrayList<>();
        }
        // A new adapter is built on each call rather than updating the old one. showtagList is
        // whatever value it holds at the moment of the call.
        searchHintAdapter = new SearchHintAdapter(this, searchList, showtagList );
        LinearLayoutManager linearPostLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchHintsList.setLayoutManager(linearPostLayoutManager);
        searchHintsList.setAdapter(searchHintAdapter);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void getSearchResponse(SearchSuggestionResponse response) {
        if (response != null) {
            if (response.isSuccess() == true) {
                // The string values are parsed with a default of 0. If the current page is below
                // the total, currentPage takes the total; for example, "1" of "3" becomes "3".
                currentPage = response.getCurrentPage(); //current page == current pointer.
                String totalPages = response.getTotalPages();

                searchList = response.getResult();
                if (GeneralUtils.parseWithDefault(currentPage, 0) < GeneralUtils.parseWithDefault(totalPages, 0))
                    currentPage = totalPages;

                // A non-empty result replaces the hint adapter and shows the list, while an empty
                // result hides it.
                if (searchList.size() > 0) {
                    setUpSearchListAdapter(searchList);
                    searchHintsList.setVisibility(View.VISIBLE);

                } else {
                    searchHintsList.setVisibility(View.GONE);
                }

            }
        }
    }

    public void setBundleData(final ViewPager viewPager) {
        // Every call builds a fresh bundle, fresh fragments and a fresh adapter. The shared "key"
        // argument is the constant "SEARCH", and the keyword itself is kept in preferences by
        // prepareAllFrags.
        bundleData = new Bundle();
        bundleData.putString("key", "SEARCH");
        bundleData.putString("SCREENNAME", SCREENNAME);
        bundleData.putString("noPostTitleString", "Watch What You Love");
        bundleData.putString("noPostSubTitleString","Search for Artists, Videos and more");
        Fragment fragPeople = new PeopleListFragment();
        Fragment fragStories = new FragUniversalLatestStories();
        Fragment fragall = new AllSearchResultFragment();
        Fragment fragmentTags = new FragAllTags();
        fragPeople.setArguments(bundleData);
        fragStories.setArguments(bundleData);
        fragmentTags.setArguments(bundleData);
        fragall.setArguments(bundleData);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the tab positions: 0 is all, 1 is people and 2 is tags.
        // switchToPeopleTab and switchToTagsTab depend on these indices.
        adapter.addFragment(fragall, getString(R.string.search_all));
        adapter.addFragment(fragPeople, getString(R.string.search_people));
        adapter.addFragment(fragmentTags, getString(R.string.search_tags));
        // Showing the tabs hides the grid and its header layout.
        mRecyclerView.setVisibility(View.GONE);
        bestNJTLinearLayout.setVisibility(View.GONE);

        viewPager.setAdapter(adapter);
        // Linking the tabs is posted to the TabLayout's queue, so it runs after the current work
        // on the UI thread has finished.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager);

            }
        });

        // Each call replaces the previous analytics listener on the same TabLayout.
        tabLayout.removeOnTabSelectedListener(tabAnalyticsListener);
        tabAnalyticsListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CleverTapUtils.ixtelinEvents(tab.getText().toString(), SCREENNAME, null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabAnalyticsListener);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent e) {
        // The back key is consumed here and sent to goBack through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, e);
    }

    public void goBack() {
        // Finishing is delayed by 200 ms. The same RESULT_OK and no-op transition are used as by
        // the back button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
                overridePendingTransition(R.anim.stay, R.anim.stay);

            }
        }, 200);

    }

    /**
     * Holds two parallel lists, so the fragment at index n has the title at index n. Fragments
     * must be added before the adapter is set on the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    public void initViews() {
        feedMetaDatas = new ArrayList<>();
        // These views must be found before initListeners, because it calls setBundleData, which
        // touches mRecyclerView and bestNJTLinearLayout.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        jsonhandler = new Jsonhandler();
        search_clear = (ImageView) findViewById(R.id.search_clear);
        search_view = (EditText) findViewById(R.id.search_view);
        bestNJTLinearLayout = (LinearLayout) findViewById(R.id.bestnjt_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_bestofnj);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // every sixth item starting at 0 and 4 spans a 2x2 cell
        manager = new SpannedGridLayoutManager(
                position -> {
                    // For example, position 10 gives 10 % 6 = 4 and a 2x2 cell, while position 7
                    // gives 1 and a 1x1 cell.
                    int pos=position % 6;
                    return pos == 0 || pos == 4 ?
                            new SpannedGridLayoutManager.SpanInfo(2, 2) :
                            new SpannedGridLayoutManager.SpanInfo(1, 1);
                },
                3,
                1f
        );

        mRecyclerView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                hideViews();
            }

            @Override
            public void onShow() {
                showViews();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // More items load only while scrolling down, when the server reports a cursor
                // ahead of the current one. For example, current 20 and next 40 load; next -1
                // never does.
                if (dy > 0) { //scroll downwards..
                    if ((currentPointer < nextPointer) && (nextPointer != -1)) {
                        if (!isloading) {
                            bestOfVelraria();
                            isloading = true;
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        defaultPreferences = new DefaultPreferences(this);
        // Runs last, because it needs defaultPreferences and all found views to be in place.
        initListeners();
    }

    public void initListeners() {
        search_clear.setOnClickListener(this);
        search_view.setVisibility(View.VISIBLE);
        search_view.requestFocus();
        setBundleData(viewPager);
    }

    @Override
    public void onClick(View v) {
       if (v.getId() == R.id.search_clear) {
            // Clearing the text runs afterTextChanged first, which sets SearchKeyWord to "". The
            // following line then sets it to null.
            if (search_view.getText().toString().trim().length() > 0) {
                search_view.setText("");
                SearchKeyWord = null;
            }
        }
    }

    public void bestOfVelraria() {
        // With the increment first, pagecount is at least 1 here, so the progress bar is shown for
        // each request.
        pagecount = pagecount + 1;
        if (pagecount > 0) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
        }
        // The URL is built from the stored "cid" preference and the current nextPointer.
        String url = new Config().getBestOfVelraria(defaultPreferences.getValueString("cid"), nextPointer);
        Log.d("Creating URL", url);

        ServerResponse response = new ServerResponse() {
            @Override
            public void ServerReponse(String data) {
                try {

                    if (data != null && data.length() > 0) {
                        // Any non-empty body ends the shimmer placeholder, even if the request
                        // failed on the server.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject(data);
                        Log.d("Creating response", data);
                        String success = jsonObject.optString("success");
                        // Only a "success" value equal to "true", ignoring case, is accepted; any
                        // other value just hides the progress bar. Missing pointers parse as 0.
                        if (!success.isEmpty() && success.equalsIgnoreCase("true")) {
                            progressLayout.setVisibility(View.GONE);
                            nextPointer = GeneralUtils.parseWithDefault(jsonObject.optString("nextPointer"),0);
                            currentPointer = GeneralUtils.parseWithDefault(jsonObject.optString("currentPointer"),0);
                            JSONArray jsonArray = jsonObject.getJSONArray("result");

                            if (jsonArray.length() > 0) {
                                // The first page replaces feedMetaDatas and attaches a new adapter
                                // with the spanned manager. Later pages append to the same list
                                // object that was given to that adapter, then ask it to update.
                                if (pagecount == 1) {
                                    feedMetaDatas = jsonhandler.getHomefeed(jsonArray);
                                } else {
                                    feedMetaDatas.addAll(jsonhandler.getHomefeed(jsonArray));
                                }
                                if (pagecount == 1) {
                                    try {
                                           spannedGridAdapter = new SpannedGridAdapter(feedMetaDatas, SearchResultActivity.this, "");
                                        mRecyclerView.setLayoutManager(manager);
                                        mRecyclerView.setAdapter(spannedGridAdapter);
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                        Toast.makeText(SearchResultActivity.this, "Error in Creating Feeds", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    try {
                                        spannedGridAdapter.updateList();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // An empty result array skips this reset, so isloading stays true
                                // and further scroll loads stop.
                                isloading = false;
                            }
                        } else
                            progressLayout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    progressLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        };
        new CustomVolleyRequest(this, response).simpleStringRquestion(Request.Method.GET, url, null);
    }

    private void hideViews() {
        // Slides the header up 100 px with an accelerating curve; showViews slides it back with a
        // decelerating one.
        bestNJTLinearLayout.animate().translationY(-100).setInterpolator(new AccelerateInterpolator(2));
    }

    private void showViews() {
        bestNJTLinearLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    public void getIntentData() {
        // An incoming keyword may use "+" for spaces, as URLEncoder produces, so it is decoded
        // back before being shown and stored trimmed.
        String search = getIntent().getStringExtra("key");
        if (search != null && search.length() > 0) {
            search_view.setVisibility(View.VISIBLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            search_view.setText(search.replace("+", " "));
            new DefaultPreferences(this).SavePreferences("key", search_view.getText().toString().trim());
            // Posting defers building the tabs until onCreate has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    setBundleData(viewPager);
                }
            });

        }
    }

    public void switchToPeopleTab(){
        viewPager.setCurrentItem(1,true);
    }

    public void switchToTagsTab(){
        viewPager.setCurrentItem(2,true);
    }


}
