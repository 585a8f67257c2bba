/*
 * Shows a three-tab grid of pictures to pick from: "new" and "trending" pages come from the app's
 * own API, and "web" pages come from Pixabay. A tab change, a search or a scroll near the end
 * resets or advances the page counters and then calls the fetcher for the current tab. Each
 * fetcher appends results to the shared grid list, or builds a fresh adapter on a first page. All
 * of them share the isLoading flag, the page counters and imageTypeSelected. Tapping an item
 * returns that model to the calling activity as the result and closes the screen.
 */
package com.velraria.cinco;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.ImageSearchWebAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.GifImageModel;
import com.velraria.cinco.model.PixabayImageSearchModel;
import com.velraria.cinco.model.SearchImageModel;
import com.velraria.cinco.model.SearchImageModelResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.ItemDecorationAlbumColumns;
import com.velraria.cinco.widget.CustomTextView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperStore  extends VelrariaBaseActivity implements View.OnClickListener{


    private static final String TAG = "SearchImagesWeb";

    private RecyclerView mRecyclerView;

    private ImageSearchWebAdapter imageSearchWebAdapter;


    @BindView(R.id.no_data_label)
    CustomTextView noDataLabel;
    @BindView(R.id.viewSeparator)
    View viewSeparator;
    private String SearchKeyWord;
    /**
     * Holds the rows the grid shows and the rows item taps read by position. setAdapter swaps in a
     * new ArrayList, so the CopyOnWriteArrayList made in initView lasts only until the first tab
     * change.
     */
    private List<Object> pixabayImageSearchModelList; //these are used here for gifs and images both hence Object type is used as list
    private EditText searchEditText;

    DefaultPreferences defaultPreferences;

    /**
     * Static, so it refers to the progress bar of the most recent instance that ran initView.
     */
    static public ProgressBar progressLayout;
    /**
     * Set just before each request and cleared when it succeeds, which keeps the scroll listener
     * from firing a second request for the same page.
     */
    boolean isLoading = false;

    /**
     * Server cursor for the next "new"/"trending" page, sent as the pointer parameter. A value of
     * -1 means there are no more pages: searchImage returns early and the scroll listener stops
     * loading.
     */
    private int nextPointer=0;
    private int currentPointer=0;
    /**
     * Only 1 versus greater than 1 matters: on 1 the response builds a new adapter, and on greater
     * than 1 it appends to the existing one.
     */
    private int pageNo=0;
    /**
     * Pixabay page number sent with the request; it goes up only after a page with at least one
     * hit.
     */
    private int pixabayPageNo=1;

    /**
     * Paging cursor for the GIF search, replaced by the "next" value of each response and set back
     * to "0" when a search starts on the "new" tab.
     */
    private String tenorNext="0";

    private GridLayoutManager gridLayoutManager;

    @BindView(R.id.trending)
    public CustomTextView trending;

    @BindView(R.id.newWallpapers)
    public CustomTextView newWallpapers;

    @BindView(R.id.images)
    public CustomTextView images;

    private ImageButton backButton,clearButton;

    public int feedPerPage = 0;
    /**
     * Every fetch callback compares against this field, so it must be set before a request for the
     * new tab is sent.
     */
    private String imageTypeSelected = "new";// "new", "trending" or "web" (Pixabay images)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_search_web);
        // Binding must come before initView, because setTabs and the visibility calls there use
        // the bound tab and label views.
        ButterKnife.bind(this);
        getIntentData();
        initView();
    }


    /**
     * Order matters: the list must exist before any response appends to it. searchImage also
     * creates defaultPreferences, which getImagesFromVelraria needs. The first call raises pageNo
     * from 0 to 1, so the first response builds the adapter.
     */
    public void initView() {

        backButton = findViewById(R.id.back_btn);
        clearButton = findViewById(R.id.clear_btn);
        mRecyclerView = findViewById(R.id.imageSearch_recylerview);
        searchEditText = findViewById(R.id.searchEditText);
        progressLayout = findViewById(R.id.progressBar);
        pixabayImageSearchModelList = new CopyOnWriteArrayList<>();
        mRecyclerView.setVisibility(View.VISIBLE);
        noDataLabel.setVisibility(View.GONE);
        initListeners();
        CleverTapUtils.wallpaperStoreEvents("Write On Photo Screen", "Store", "WOPS_Trending");
        // The request is asynchronous, so the layout manager set on the next line is in place
        // before the response callback attaches an adapter.
        searchImage("",imageTypeSelected);
        setLayoutMgrAndDecorator();
    }

    /**
     * Three columns; the scroll listener reads the last visible position from this manager, so it
     * must be set before the user can scroll.
     */
    private void setLayoutMgrAndDecorator() {
        gridLayoutManager=new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ItemDecorationAlbumColumns(5,3));
    }

    /**
     * Wires the back and clear buttons, the clear button's visibility, the search action, scroll
     * paging and item taps. It is called once from initView, because each listener it adds would
     * fire again if it were added twice.
     */
    public void initListeners() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // Shows the clear button only while the search box has text; for example, deleting the
        // last character hides it again.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()>0){
                    clearButton.setVisibility(View.VISIBLE);
                }else{
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
        });


        // Handles only the keyboard's search action, and only for a non-empty query. Returning
        // true consumes the action; any other action or an empty box returns false and leaves it
        // to the default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchKeyWord = searchEditText.getText().toString();
                    CommonExtensionsKt.logE(this,"SearchKeyWord: "+SearchKeyWord);
                    if (SearchKeyWord != null && SearchKeyWord.length() > 0) {
                        // Each tab clears its list; "new" also clears the Tenor cursor. pageNo is set to 0 so
                        // that the increment in searchImage makes it 1 and the results replace the
                        // grid.
                        switch (imageTypeSelected){
                            case "new":
                                tenorNext="0";
                                pageNo=0;
                                nextPointer=0;
                                pixabayImageSearchModelList.clear();
                                CommonExtensionsKt.logE(this,"onEditorActionWallpaper: here in line no 181");
                                break;
                            case "web":
                                pixabayPageNo=1;
                                setAdapter();
                                break;
                            case "trending":
                                pageNo=0;
                                nextPointer=0;
                                setAdapter();
                                CommonExtensionsKt.logE(this,"onEditorActionWallpaper: here in line no 177");
                                break;
                        }
                        CleverTapUtils.musicSearchOrWallpaperSearch("Write On Photo Screen", "Searching", SearchKeyWord);
                        // Spaces become plus signs in the argument, for example "red rose" becomes
                        // "red+rose". The fetchers themselves read the SearchKeyWord field as it
                        // was typed.
                        searchImage(SearchKeyWord.replaceAll(" ", "+"),imageTypeSelected);
                        // Hides the keyboard through the currently focused window after the search
                        // has been sent.
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(
                                WallpaperStore.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                }
                return false;
            }
        });

        // Loads the next page only while scrolling down (dy > 0) and only when no request is in
        // flight.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Used to measure how close the view is to the end. For example, with 40 items and
                // the last visible one at position 38, 40 - 38 = 2 is below 3, so a load starts.
                int lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                if(dy > 0) {
                    if (imageSearchWebAdapter != null && (imageSearchWebAdapter.getItemCount() > 0)) {
                        // For "new"/"trending", a load happens only while the server cursor moves
                        // forward: currentPointer 0 with nextPointer 20 passes, and nextPointer -1
                        // stops. The "web" branch has no cursor and asks for pixabayPageNo.
                        if (
                                (imageTypeSelected.equals("trending") || imageTypeSelected.equals("new"))
                                        && currentPointer < nextPointer &&
                                        nextPointer!=-1 &&
                                        (imageSearchWebAdapter.getItemCount() - lastVisiblePosition) < 3 &&
                                        !isLoading

                        ) {
                            progressLayout.setVisibility(View.VISIBLE);
                            if (SearchKeyWord != null && SearchKeyWord.length() > 0) {
                                searchImage(SearchKeyWord,imageTypeSelected);
                            } else {
                                searchImage("",imageTypeSelected);
                            }
                        } else if (imageTypeSelected.equals("web") &&
                                (imageSearchWebAdapter.getItemCount() - lastVisiblePosition) < 3 &&
                                !isLoading) {
                            progressLayout.setVisibility(View.VISIBLE);
                            getImagesFromPixabay(SearchKeyWord);
                        }
                    } else if(!isLoading) {
                        if(imageTypeSelected.equals("web")){
                            progressLayout.setVisibility(View.VISIBLE);
                            getImagesFromPixabay(SearchKeyWord);
                        }
                    }

                }
            }
        });

        // Item-tap handling is registered last, after the scroll listener.
        getSelectedUrl();
    }

    /**
     * On the "trending" or "web" tab, back returns to the "new" tab and reloads it; only on "new"
     * does it leave the screen.
     */
    @Override
    public void onBackPressed() {
     if (imageTypeSelected.equals("trending") ||
             imageTypeSelected.equals("web")) {
            resetPage("new");
            goBackToNjtTab();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the tab field before the request, so the response passes the callback's tab check.
     * setAdapter clears the grid while resetPage has already set pageNo to 1 for a fresh first
     * page.
     */
    private void goBackToNjtTab() {
        imageTypeSelected = "new";
        setTabs("new");
        progressLayout.setVisibility(View.VISIBLE);
        setAdapter();
        getImagesFromVelraria(SearchKeyWord);
    }


    /**
     * Handles the back and clear buttons, which are registered through initListeners rather than
     * binding.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_btn:
                if (imageTypeSelected.equals("web") ||
                        imageTypeSelected.equals("trending")) {
                    resetPage("new");
                    goBackToNjtTab();
                } else {
                    // The keyboard is hidden before finish so it does not stay up over the
                    // previous screen; a failure here is printed and the screen still closes.
                    try {
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(
                                searchEditText.getWindowToken(),
                                0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                break;
            // Clears both the box and the stored keyword, so later scroll loads and tab changes
            // fetch without a keyword.
            case R.id.clear_btn:
                if(searchEditText.getText().toString().trim().length()>0){
                    searchEditText.setText("");
                    SearchKeyWord = null;
                }
                break;
        }
    }

    /**
     * Selecting the tab that is already active does nothing. Otherwise the steps run in a fixed
     * order: counters reset, tab field set, grid emptied, first page requested.
     */
    @OnClick({R.id.trending,R.id.newWallpapers,R.id.images})
    public void setSelection(View view) {
        if(view.getId() == R.id.trending){
            if(!imageTypeSelected.equals("trending")){
                resetPage("trending");
                imageTypeSelected = "trending";
                CleverTapUtils.wallpaperStoreEvents("Write On Photo Screen", "Store", "WOPS_Trending");
                setAdapter();
                getImagesFromVelraria(SearchKeyWord);
            }

        } else if(view.getId() == R.id.newWallpapers){
            if(!imageTypeSelected.equals("new")){
                resetPage("new");
                imageTypeSelected = "new";
                CleverTapUtils.wallpaperStoreEvents("Write On Photo Screen", "Store", "WOPS_New_Image");
                setAdapter();
                getImagesFromVelraria(SearchKeyWord);
            }
        }else if (view.getId()==R.id.images){
            if(!imageTypeSelected.equals("web")){
                resetPage("web");
                imageTypeSelected = "web";
                CleverTapUtils.wallpaperStoreEvents("Write On Photo Screen", "Store", "WOPS_Image");
                setAdapter();
                getImagesFromPixabay(SearchKeyWord);
            }
        }
    }

    /**
     * pageNo is set to 1 here, not 0, because tab changes call getImagesFromVelraria directly and
     * skip the increment in searchImage. A search sets it to 0 and lets searchImage raise it to 1.
     * Either way the first response sees pageNo == 1 and builds a fresh adapter.
     */
    private void resetPage(String name) {
        setTabs(name);
        switch (name){
            case "trending":
            case "new":
                pageNo=1;
                nextPointer=0;
                break;
            case "web":
                pixabayPageNo=1;
                break;
        }
    }

    /**
     * Returns the tapped element as the activity result under "searchImageModelObject", with
     * "color" set to false, then finishes. With an empty list a tap does nothing.
     */
    public void getSelectedUrl() {
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                //on item clicked
                if (pixabayImageSearchModelList != null && pixabayImageSearchModelList.size() > 0) {
                    Intent intent = new Intent();
                    // The position is taken as an index into pixabayImageSearchModelList, so this
                    // list must hold the same rows, in the same order, as the adapter shows.
                    Object imageDetailsObject = pixabayImageSearchModelList.get(position);
                    if(imageDetailsObject instanceof SearchImageModel){
                        SearchImageModel imageDetails = (SearchImageModel) imageDetailsObject;
                        CleverTapUtils.onImageOrGifSelect("Write On Photo Screen", "Store_Select", "Image", imageDetails.getRESOURCE_ID());
                        intent.putExtra("searchImageModelObject",imageDetails);
                    } else if(imageDetailsObject instanceof PixabayImageSearchModel){
                        PixabayImageSearchModel imageDetails = (PixabayImageSearchModel) imageDetailsObject;
                        CleverTapUtils.onImageOrGifSelect("Write On Photo Screen", "Store_Select", "Gif", imageDetails.getId());
                        intent.putExtra("searchImageModelObject",imageDetails);
                    }

                    // An element that is neither model type still returns RESULT_OK, just without
                    // the model extra.
                    intent.putExtra("color",false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Entry point for the initial load, searches and "new"/"trending" scroll paging. It increments
     * pageNo before fetching, so a counter of 0 produces a first page and 1 or more produces an
     * append.
     */
    public void searchImage(String searchKeyWord ,String imageTypeSelected) {
        if (searchKeyWord.isEmpty())
            CleverTapUtils.imageSearch("Write On Photo Screen", "Searching", searchKeyWord);

        // Repaints the tab highlight for the requested type and shows the progress bar before any
        // request goes out.
        setTabs(imageTypeSelected);

        // Rebuilt on every call; getImagesFromVelraria reads the cid and xtoken values from it, so
        // it must run before that method.
        defaultPreferences = new DefaultPreferences(this);
        progressLayout.setVisibility(View.VISIBLE);
        switch(imageTypeSelected){
            case "new":
            case "trending":
                CommonExtensionsKt.logE(this,"onEditorActionWallpaper: here in line no 403");
                // Once the server has reported nextPointer -1, the call stops here. The progress
                // bar just shown stays visible.
                if(nextPointer ==-1) {
                    CommonExtensionsKt.logE(this,"onEditorActionWallpaper: here in line no 405");
                    return;
                }
                pageNo++;
                getImagesFromVelraria(SearchKeyWord);
                break;
            case "web":
                // A null keyword becomes empty for the web fetch, which sends an empty term.
                if (SearchKeyWord == null)
                    SearchKeyWord = "";
                getImagesFromPixabay(SearchKeyWord);
        }
    }

    /**
     * Resets all three tabs to dull black, text and tinted top drawable alike (index 1 of
     * getCompoundDrawables is the top one), then paints the chosen tab red. An unknown name leaves
     * all three dull.
     */
    private void setTabs(String imageTypeSelected) {
        trending.setTextColor(getResources().getColor(R.color.dull_black));
        newWallpapers.setTextColor(getResources().getColor(R.color.dull_black));
        images.setTextColor(getResources().getColor(R.color.dull_black));
        trending.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        newWallpapers.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        images.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));


        if (imageTypeSelected.equals("trending")) {
            trending.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            trending.setTextColor(getResources().getColor(R.color.red));
            searchEditText.setHint(R.string.Search_Images);
        } else if (imageTypeSelected.equals("new")) {
            searchEditText.setHint(R.string.Search_Images);
            newWallpapers.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            newWallpapers.setTextColor(getResources().getColor(R.color.red));
        } else if (imageTypeSelected.equals("web")) {
            searchEditText.setHint(R.string.Search_Images);
            images.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            images.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Requests one Pixabay page for pixabayPageNo and appends its hits to the existing adapter, so
     * setAdapter must have run first. isLoading is set here and cleared only after a page with
     * hits, so an empty page leaves it true and scrolling asks for nothing more.
     */
    private void getImagesFromPixabay(String searchKeyWord) {
        isLoading=true;
        // Null and "bollywood" are both sent as an empty term.
        if(searchKeyWord==null || searchKeyWord.equals("bollywood"))
            searchKeyWord="";
        final String searchKeyWordFinal=searchKeyWord;
        String url = new Config().getPixaBaysearchUrl(searchKeyWordFinal, String.valueOf(pixabayPageNo));
        Log.e(TAG,"getImagesFromPixabay: "+url);

        ServerResponse pixabayResponse = responseString -> {
            // A response that arrives after another tab was selected is dropped.
            if (!imageTypeSelected.equals("web"))
                return;
            try {
                if (responseString != null && responseString.length() > 0) {
                    JSONObject jsonObject = new JSONObject(responseString);
                    JSONArray imageHits = jsonObject.optJSONArray("hits");
                    List<PixabayImageSearchModel> imageList = new ArrayList<>();
                    // The "hits" array holds one JSON object per image; an empty array only hides
                    // the progress bar and leaves the page number unchanged.
                    if (imageHits.length()>0) {//it is array of objects on Pixabay.com for image list
                        for (int i = 0; i < imageHits.length(); i++) {
                            JSONObject eachHit = imageHits.optJSONObject(i);
                            if (eachHit != null) {
                                PixabayImageSearchModel pixabayImageSearchModel = new PixabayImageSearchModel();
                                // fill the model by calling the setter named after each JSON key
                                for (Iterator<String> it = eachHit.keys(); it.hasNext(); ) {
                                    String key = it.next();
                                    // Builds a setter name from each JSON key by capitalising its
                                    // first letter. For example, "previewURL" becomes
                                    // "setPreviewURL". Each value is passed as a String through
                                    // optString.
                                    String setterMethod = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                                    try {
                                        // A key with no matching String setter throws
                                        // NoSuchMethodException; that exception is printed and the
                                        // key is skipped, so the rest of the model is still
                                        // filled.
                                        pixabayImageSearchModel.getClass().getMethod(setterMethod, String.class).invoke(pixabayImageSearchModel, eachHit.optString(key));
                                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                        e.printStackTrace();
                                    }
                                }
                                imageList.add(pixabayImageSearchModel);
                            }
                        }
                        imageSearchWebAdapter.addAll(listOfModelsToListOfObjects(imageList));
                        if (mRecyclerView.getVisibility() == View.GONE) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        if(noDataLabel.getVisibility() == View.VISIBLE)
                            noDataLabel.setVisibility(View.GONE);
                        // Advanced only after a non-empty page was added, so the next scroll asks
                        // for the following page.
                        pixabayPageNo++;
                        progressLayout.setVisibility(View.GONE);
                        isLoading=false;
                    }else {
                        progressLayout.setVisibility(View.GONE);
                    }
                } else {
                    progressLayout.setVisibility(View.GONE);
                    // With an empty response, the toast is shown only when a keyword was searched;
                    // a browse with no keyword fails quietly.
                    if (!searchKeyWordFinal.isEmpty())
                        Toast.makeText(this, "No more Images for this keyword", Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        new CustomVolleyRequest(this, pixabayResponse).simpleStringRquestion(Request.Method.GET, url, null);
    }


    /**
     * Fetches one page of GIF results. A null or empty keyword searches for "bollywood", and the
     * tenorNext cursor chooses the page.
     */
    private void getImagesFromTenor(final String searchKeyWord) {
        isLoading=true;
        String term=searchKeyWord;
        if(searchKeyWord==null || searchKeyWord.isEmpty())
            term="bollywood";
        // The locale is fixed, and tenorNext carries on from the last response, so a new search
        // must set it back to "0" first.
        String url = new Config().getTenorsearchUrl(term,tenorNext , "en_IN");

        ServerResponse tenorResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String responseString) {

                try {
                    if (responseString != null && responseString.length() > 0) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONArray results = jsonObject.optJSONArray("results");
                        // getString throws when "next" is missing, and the catch below then drops
                        // the whole page.
                        tenorNext = jsonObject.getString("next");

                        List<GifImageModel> imageList = new ArrayList<>();
                        if (results != null) {
                            for(int i=0; i< results.length(); i++){
                                JSONObject eachResultJsonObject = results.getJSONObject(i);
                                JSONArray mediaJsonArray = eachResultJsonObject.optJSONArray("media");
                                // Each result must have media[0] with both "gif" and "nanogif"
                                // objects; if any result lacks them, the catch drops the whole
                                // page. The full GIF URL and its size come from "gif", and the
                                // thumbnail comes from "nanogif".
                                JSONObject mediaJsonObject = mediaJsonArray.getJSONObject(0);
                                JSONObject gifJsonObject = mediaJsonObject.getJSONObject("gif");
                                JSONObject nanoGif = mediaJsonObject.getJSONObject("nanogif");
                                String gifUrl = gifJsonObject.optString("url");
                                String nanoGifUrl = nanoGif.optString("url");
                                JSONArray dimsArr = gifJsonObject.getJSONArray("dims");
                                // The dims array is read as [width, height] and each value is cast
                                // to Integer, so both must be whole numbers in the JSON.
                                int width = (Integer) dimsArr.get(0);
                                int height = (Integer) dimsArr.get(1);

                                GifImageModel gifImageModel = new GifImageModel();
                                gifImageModel.setGIF_THUMB_URL(nanoGifUrl);
                                gifImageModel.setGIF_URL(gifUrl);
                                gifImageModel.setWIDTH(width);
                                gifImageModel.setHEIGHT(height);
                                imageList.add(gifImageModel);
                            }
                        }
                            imageSearchWebAdapter.addAll(listOfModelsToListOfObjects(imageList));

                        if (mRecyclerView.getVisibility() == View.GONE) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        if(noDataLabel.getVisibility() == View.VISIBLE)
                            noDataLabel.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        isLoading=false;

                    } else {
                        progressLayout.setVisibility(View.GONE);
                        // Picks the toast text: "No more Images" only when the stored keyword is
                        // exactly empty, otherwise the keyword message. A null keyword also gets
                        // the keyword message.
                        if (SearchKeyWord != null && SearchKeyWord.isEmpty())
                            Toast.makeText(WallpaperStore.this, "No more Images", Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(WallpaperStore.this, "No more Images for this keyword", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        new CustomVolleyRequest(WallpaperStore.this, tenorResponse).simpleStringRquestion(Request.Method.GET, url, null);

    }

    /**
     * Widens a typed model list to List<Object>, because the grid list mixes model types; the
     * result is a new ArrayList.
     */
    private List<Object> listOfModelsToListOfObjects (List<?> listOfModels){
        return new ArrayList<>(listOfModels);
    }

    /**
     * Fetches 20 items from the app's API for the current tab, starting at nextPointer, and
     * updates the cursors from the response. The pageNo value at callback time decides between a
     * fresh adapter and an append.
     */
    private void getImagesFromVelraria(String searchKeyWord) {
        Log.d(TAG, "onEditorActionWallpaper: here in line no 578");
        if(searchKeyWord==null || searchKeyWord.equals("bollywood"))
            searchKeyWord="";

        isLoading=true;

        Log.d(TAG, "getImagesFromVelraria:  "+ nextPointer);

        // The page size is 20, and the tab name is sent as the type, so one endpoint serves both
        // "new" and "trending".
        Call<SearchImageModelResponse> imagesSearchedByWord = ApiClient.getmInstance().getApi().getStoreImagesSearchedByWord(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"),"list","quote",searchKeyWord,"pointer",String.valueOf(nextPointer),"20",imageTypeSelected,"");
        // Captures the tab the request was made for, so a late response can be told apart from the
        // tab now shown.
        final String requestType = imageTypeSelected;
        imagesSearchedByWord.enqueue(new Callback<SearchImageModelResponse>() {
            @Override
            public void onResponse(Call<SearchImageModelResponse> call, Response<SearchImageModelResponse> response) {
                // A response for a tab that is no longer selected is dropped.
                if (!requestType.equals(imageTypeSelected))
                    return;
                try {
                    if (response != null) {
                        if(response.isSuccessful() && response.body() != null) {
                            SearchImageModelResponse searchImageModelResponse = response.body();
                            // Both cursors are stored before the rows are used; the scroll
                            // listener compares them to decide whether another page exists.
                            currentPointer= searchImageModelResponse.getCurrentPointer();
                            nextPointer=searchImageModelResponse.getNextPointer();
                                // On a first page the rows go into the grid list and a new adapter
                                // is attached. An empty first page hides the grid and shows the
                                // no-data label.
                                if (pageNo == 1) {
                                    pixabayImageSearchModelList.addAll(listOfModelsToListOfObjects(searchImageModelResponse.getResult()));
                                    if (pixabayImageSearchModelList.size() > 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        noDataLabel.setVisibility(View.GONE);
                                        imageSearchWebAdapter = new ImageSearchWebAdapter(WallpaperStore.this, pixabayImageSearchModelList);
                                        mRecyclerView.setAdapter(imageSearchWebAdapter);
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        noDataLabel.setVisibility(View.VISIBLE);
                                    }
                                } else if (pageNo > 1) {
                                    // Later pages only append to the current adapter and leave the
                                    // visibility of the list and label as it is.
                                    imageSearchWebAdapter.addAll(listOfModelsToListOfObjects(searchImageModelResponse.getResult()));
                                }
                            progressLayout.setVisibility(View.GONE);
                            isLoading=false;
                        } else {
                            // A failed or empty-bodied HTTP response replaces the grid with the
                            // no-data label and toasts the response message.
                            progressLayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.GONE);
                            noDataLabel.setVisibility(View.VISIBLE);
                            Toast.makeText(WallpaperStore.this, response.message(), Toast.LENGTH_SHORT).show();
                            isLoading=false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SearchImageModelResponse> call, Throwable t) {
                Log.d(TAG, "getStoreImagesSearchedByWord-failed");
                // Failures for a tab that is no longer shown are ignored, so they cannot hide the
                // progress bar of the current tab's request.
                if (!requestType.equals(imageTypeSelected))
                    return;
                progressLayout.setVisibility(View.GONE);
                isLoading=false;
                Toast.makeText(WallpaperStore.this, "Unable to load images", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gives the grid a new empty list and a new adapter, which clears it at once. Because the
     * field is replaced, item taps read the new list from then on.
     */
    private void setAdapter() {
        pixabayImageSearchModelList = new ArrayList<>();

        imageSearchWebAdapter = new ImageSearchWebAdapter(WallpaperStore.this, pixabayImageSearchModelList);
        mRecyclerView.setAdapter(imageSearchWebAdapter);
    }

    /**
     * Called from onCreate before initView but has an empty body, so the launching intent is not
     * read.
     */
    private void getIntentData() {
    }
}
