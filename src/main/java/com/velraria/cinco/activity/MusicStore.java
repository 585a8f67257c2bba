/*
 * Lets the user browse and search music resources, preview one and pick one to return to the
 * calling screen. Pages come from ResourceRepository through fetchMusic: the first page of a
 * listing builds a new adapter, and later pages, requested on scroll while currentPointer is below
 * nextPointer, are appended. A search or a return to the full list resets pageNo and nextPointer
 * so the next response starts a fresh listing, and requestCount lets only the newest request's
 * response through. Previews play through one lazily created ExoPlayer that loops the track, stops
 * on pause and is released on destroy.
 */
package com.velraria.cinco.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.MusicStoreAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.model.ResourceActionModel;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.model.ResourceListResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ResourceRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class MusicStore extends VelrariaBaseActivity implements ResourceRepository.ResourceListCallback,
        MusicStoreAdapter.OnSelectMusic {

    @BindView(R.id.noResultFound)
    AppCompatTextView noResultFound;

    @BindView(R.id.music_recyclerview)
    public RecyclerView musicRecyclerView;

    @BindView(R.id.searchEditText)
    EditText searchKeyEditText;

    @BindView(R.id.searchClearButton)
    AppCompatImageView clearSearch;

    @BindView(com.razorpay.R.id.progressBar)
    ProgressBar progressBar;

    List<ResourceDetails> musicList;
    private DefaultPreferences defaultPreferences;
    private String searchQuery = "";
    /**
     * Set while a page request is out and cleared by onResponse, so scrolling does not stack
     * requests.
     */
    private boolean isLoading = false;
    // Counts the requests made, so that a response to one a newer request has replaced is known.
    private int requestCount = 0;
    /**
     * Counts the pages fetched for the current listing; 1 means the response replaces the adapter
     * rather than appending to it.
     */
    private int pageNo = 0;
    /**
     * Pointers from the last successful response; nextPointer -1 marks the last page and stops
     * fetchMusic.
     */
    private int nextPointer = 0;
    private int currentPointer = 0;
    static final String STORE_TYPE_MUSIC = "music";
    static final String ACTION = "list";
    private MusicStoreAdapter musicStoreAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * True once a search term has been encoded; back then returns to the full list instead of
     * leaving.
     */
    private boolean musicSearched = false;
    private MediaPlayer mediaPlayer;
    private SimpleExoPlayer exoPlayer;
    private MediaSource mediaSource;
    private DefaultDataSourceFactory dataSourceFactory;
    private TrackSelector trackSelector;
    private boolean showResButton;
    private String screenNameMusicStore;

    @BindView(R.id.backButtonMusic)
    AppCompatImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_store);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        initView();
        initListeners();
    }

    // Attaches the scroll, search and click listeners
    public void initListeners() {
        musicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires for any scroll, and RecyclerView also calls it after layout, so
                // paging depends only on the pointers and isLoading, not on direction or position.
                super.onScrolled(recyclerView, dx, dy);

                linearLayoutManager.findLastVisibleItemPosition();
                if (currentPointer < nextPointer && nextPointer != -1) {

                    if (!isLoading) {
                        fetchMusic();
                    }
                }
            }
        });

        searchKeyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear button's space in the layout while the field is empty.
                if (s.length() > 0)
                    clearSearch.setVisibility(View.VISIBLE);
                else
                    clearSearch.setVisibility(View.INVISIBLE);
            }
        });


        // Here I'm listening for the Soft Enter button press
        searchKeyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Get the actual contents you're searching for
                    String searchTerm = searchKeyEditText.getText().toString();

                    if (null != searchTerm && searchTerm.length() > 0) {
                        try {
                            // The term is URL-encoded as UTF-8 before it is sent, so for example
                            // lo fi becomes lo+fi.
                            searchQuery = URLEncoder.encode(searchTerm, "UTF-8");
                            if (searchQuery.length() > 0) {
                                musicSearched = true;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        CleverTapUtils.musicSearchOrWallpaperSearch(screenNameMusicStore, "Music_Search", searchTerm);
                        progressBar.setVisibility(View.VISIBLE);
                        musicRecyclerView.setVisibility(View.GONE);
                        noResultFound.setVisibility(View.GONE);
                        // Resetting pageNo and nextPointer makes the search start at the first
                        // page, so its response replaces the current adapter.
                        pageNo = 0;
                        nextPointer = 0;
                        fetchMusic();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Returning true consumes the search action; other actions and empty terms
                        // return false and get the default handling.
                        return true;
                    }
                }
                return false;
            }
        });

        clearSearch.setOnClickListener(v -> {
            searchKeyEditText.setText("");
        });

        backButton.setOnClickListener(v -> {
            // After a search, the first back press restores the full list once a response has set
            // musicList; otherwise it hides the keyboard and leaves.
            if (musicSearched) {
                if (musicList != null) {
                    musicSearched = false;
                    showFullListBeforeExit();
                } else hideInputWindow();
            } else hideInputWindow();
        });
    }

    // Method used for hide keyboards
    public void hideInputWindow() {
        // Errors while hiding the keyboard are only logged, so finish always runs.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchKeyEditText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    // Method used for showing full list before exit
    public void showFullListBeforeExit() {
        // Clearing the text also hides the clear button through the text watcher; with the query
        // and paging reset, the next response rebuilds the adapter with the unfiltered list.
        searchKeyEditText.setText("");
        searchQuery = "";
        pageNo = 0;
        nextPointer = 0;
        fetchMusic();
    }

    // Method used for initialize view
    public void initView() {
        // The launching intent must carry SCREENNAME, since a missing extra gives null here and
        // the call throws. Record Video Screen, in any letter case, picks the video label for
        // analytics, and any other value picks the audio one.
        screenNameMusicStore = getIntent().getStringExtra("SCREENNAME").equalsIgnoreCase("Record Video Screen") ? "Record Video Music Store" : "Record Audio Music Store";
        showResButton = getIntent().getBooleanExtra("SHOW_MUSIC_RESOURCE", false);
        Log.d("TAG", "initViewss: " + showResButton);
        linearLayoutManager = new LinearLayoutManager(this);
        pageNo = 0;
        nextPointer = 0;
        fetchMusic();
    }

    // Fetches the next page of music resources
    public void fetchMusic() {
        // -1 means the server has no further page, so no request is made.
        if (nextPointer == -1)
            return;
        isLoading = true;
        pageNo += 1;
        // Example: a scroll fetch takes number 3, then a search takes 4. When response 3 arrives,
        // requestCount is 4, so it is dropped and the old page is not appended to the search
        // results.
        final int request = ++requestCount;
        ResourceRepository.getResourceList(this, nextPointer, ACTION, STORE_TYPE_MUSIC, searchQuery, response -> {
            // A response to a request that a newer one has replaced is dropped.
            if (request == requestCount)
                onResponse(response);
        }, "15");
    }

    // Method used for set up music adaptor
    @Override
    public void onResponse(ResourceListResponse resourceResponsive) {
        // The loading flag and spinner are cleared for every response, including null and failed
        // ones; the pointers change only on success, so a failed page can be requested again.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        musicRecyclerView.setVisibility(View.VISIBLE);
        if (null != resourceResponsive) {
            if (resourceResponsive.isSuccess()) {
                currentPointer = resourceResponsive.getCurrentPointer();
                nextPointer = resourceResponsive.getNextPointer();

                musicList = resourceResponsive.getResult();
                if (null != musicList) {
                    // pageNo 1 means a new listing: the adapter and layout manager are set afresh,
                    // or the no-result view is shown if the page is empty.
                    if (pageNo == 1) {
                        if (musicList.size() > 0) {
                            musicRecyclerView.setVisibility(View.VISIBLE);
                            noResultFound.setVisibility(View.GONE);
                            musicStoreAdapter = new MusicStoreAdapter(musicList, this, showResButton);
                            musicRecyclerView.setLayoutManager(linearLayoutManager);
                            musicRecyclerView.setAdapter(musicStoreAdapter);
                            musicStoreAdapter.setOnPlayMusic(this);
                        } else {
                            noResultFound.setVisibility(View.VISIBLE);
                            musicRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages are appended only when a first page has already built the
                        // adapter.
                        if (null != musicStoreAdapter) {
                            noResultFound.setVisibility(View.GONE);
                            musicRecyclerView.setVisibility(View.VISIBLE);
                            musicStoreAdapter.addAll(musicList);
                        }
                    }
                } else {
                    noResultFound.setVisibility(View.VISIBLE);
                    musicRecyclerView.setVisibility(View.GONE);
                }
            } else
                Toast.makeText(this, resourceResponsive.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            noResultFound.setVisibility(View.VISIBLE);
            musicRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectMusic(ResourceDetails resourceDetails, String fileModel, int indexNo) {

        // Packs the chosen file URI and the resource's type, id, thumbnail, name and hashtag into
        // a ResourceActionModel and returns it, with the raw path and the list index, as RESULT_OK
        // before closing.
        ResourceActionModel resourceActionResponse
                = new ResourceActionModel(Uri.parse(fileModel), resourceDetails.getRESOURCE_TYPE(),
                resourceDetails.getRESOURCE_ID(), Uri.parse(resourceDetails.getRESOURCE_THUMB_URL()), resourceDetails.getRESOURCE_NAME(), resourceDetails.getHASHTAG());

        Intent intent = new Intent();
        intent.putExtra("filepath", fileModel);
        intent.putExtra("indexNo", indexNo);
        intent.putExtra("SELECTED_MUSIC_RESOURCE", resourceActionResponse);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStopMusic() {
        // Stops the preview but keeps the player for the next play.
        if (exoPlayer != null)
            exoPlayer.stop();
    }

    @Override
    public void onBackPressed() {
        // Matches the back button: after a search it first returns to the full list, and only a
        // real exit logs the Back event.
        if (musicSearched) {
            if (musicList != null) {
                musicSearched = false;
                showFullListBeforeExit();
            } else {
                CleverTapUtils.buttonClick(screenNameMusicStore, "Back");
                super.onBackPressed();
            }
        } else {
            CleverTapUtils.buttonClick(screenNameMusicStore, "Back");
            super.onBackPressed();
        }
    }

    // Tracks the play event and plays the selected music on repeat

    @Override
    public void onPlayMusic(ResourceDetails resourceDetails, String url) {
        try {
            CleverTapUtils.onMusicSelect(screenNameMusicStore, "Playy", defaultPreferences.getValueString("USERID"),
                    resourceDetails.getRESOURCE_ID(), resourceDetails.getRESOURCE_NAME());
            // The player and its data source factory are created together on the first preview and
            // reused afterwards; a later preview stops the current track first.
            if (exoPlayer == null) {
                trackSelector = new DefaultTrackSelector();
                dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Velraria"));
                exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
            } else {
                if (exoPlayer != null) {
                    exoPlayer.stop();
                }
            }
            MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
            // With play-when-ready set and REPEAT_MODE_ONE, the track starts as soon as it is
            // prepared and loops until stopped. Failures while starting a preview are caught, so
            // the screen keeps running without sound.
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            exoPlayer.prepare(mediaSource);
        } catch (Exception e) {

        }
    }

    // Tracks the resource icon click and opens the resource detail page

    @Override
    public void onClickResourceIcon(ResourceDetails resourceDetails) {
        // Builds one property map and sends the same event name to CleverTap and Firebase before
        // opening the resource's detail page.
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Button Name", "Resorucee");
        prop.put("Screen Name", "Music Store");
        prop.put("Resource Id", resourceDetails.getRESOURCE_ID());
        prop.put("ResourceName", resourceDetails.getRESOURCE_NAME());
        prop.put("Version", GeneralUtils.getAppCurrentVersion());
        prop.put("User Id", defaultPreferences.getValueString("USERID"));
        prop.put("Platform Type", "Android");
        // The language values come from a preferences instance built on the application context,
        // which shadows the field from here on.
        DefaultPreferences defaultPreferences = new DefaultPreferences(VelrariaApplication.getInstance());
        prop.put("Language Name", defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        prop.put("Language Id", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));

        VelrariaApplication.getInstance().getCleverTapAPI().pushEvent(CleverTapUtils.getEventPrefix(screenNameMusicStore,"Resorucee"), prop);
        CleverTapUtils.trackOnFirebase(CleverTapUtils.getEventPrefix(screenNameMusicStore,"Resorucee"), prop);
        GeneralUtils.openResourceDetailPage(this, resourceDetails.getRESOURCE_TYPE(), resourceDetails.getRESOURCE_ID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only after a preview, so it is released only when one was made.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops playback but keeps the player, so a preview can start again after
        // resuming.
        if (exoPlayer != null)
            exoPlayer.stop();
    }
}
