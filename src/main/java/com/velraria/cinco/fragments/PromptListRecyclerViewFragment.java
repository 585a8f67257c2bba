/*
 * Shows creation prompts as a horizontally snapping, paged list and offers buttons that open the
 * photo, quote, voice and video creation flows. onViewCreated resets paging and reads the category
 * from the arguments. fetchData then loads page one, and the first non-empty response builds the
 * adapter, attaches the layout manager and installs the scroll listener. Scrolling right near the
 * end requests the next page. The fields pagecount, nextPointer, currentPointer and isRefreshing
 * are shared between the listener and the response callback, and choosing a language saves it to
 * preferences and restarts loading from the first page.
 */
package com.velraria.cinco.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.ChooseLanguage;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.PromptListRecyclerviewAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dialog.VelrariaStarsInfoDialog;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.DoubleVectorButton;

import iknow.android.utils.DeviceUtil;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

public class PromptListRecyclerViewFragment extends BaseFragment implements refillAdapter, ChooseLanguage.OnSelectLanguage {
    private static final String TAG = "PromptListRecyclerViewF";
    /**
     * Toro container that both lists the prompts and plays their media according to the current
     * PlayerSelector.
     */
    @BindView(R.id.recyclerview_prompt_list)
    public Container recyclerView;

    @BindView(R.id.aboutAudioVideo)
    public TextView aboutAudioVideo;
    @BindView(R.id.createWithPromptToolbar)
    public Toolbar createWithPromptToolbar;

    @BindView(R.id.add_photo)
    public DoubleVectorButton addImage;
    @BindView(R.id.add_quote)
    public DoubleVectorButton addQuotes;
    @BindView(R.id.add_video)
    public DoubleVectorButton addVideos;
    @BindView(R.id.add_velraria_voice)
    public DoubleVectorButton addVoice;
    @BindView(R.id.promptLang)
    public TextView promptLang;

    private AlertDialog alertDialog;
    private ChooseLanguage chooseLanguage;
    private PromptListRecyclerviewAdapter promptListRecyclerviewAdapter;
    /**
     * Used only to apply the player selector 200 ms after a visibility change.
     */
    final Handler handler = new Handler();
    /**
     * Number of requests since the last reset; it is incremented before each request, so the
     * callback sees 1 for the first page and builds the adapter then, and it is decremented again
     * when the response is null.
     */
    int pagecount = 0;
    int createLayoutHeight;
    /**
     * DEFAULT while the fragment is visible to the user and NONE while hidden, so media only plays
     * when visible.
     */
    PlayerSelector selector = PlayerSelector.DEFAULT;
    @BindView(R.id.progress_pagignation)
    public ProgressBar paginationProgressBar;
    @BindView(R.id.info)
    public ImageView infoImageView;

    private DefaultPreferences defaultPreferences;


    private List<FeedMetaData> feedMetaData;
    private Context mContext;


    /**
     * Server page pointers: a further page is requested only while currentPointer is below
     * nextPointer and nextPointer is not -1; nextPointer is a string, parsed on every use.
     */
    private int currentPointer = 0;
    private String nextPointer = "0";
    /**
     * Set once a next-page request is sent and cleared by its callback, so repeated scroll events
     * trigger only one request.
     */
    private boolean isRefreshing = false;
    /**
     * Replaced by the "actionButtonId" argument and parsed to an int with default 0 when the
     * request is built.
     */
    private String categoryId = "1";
    private LanguageModel languageModels;
    /**
     * Created in onCreateView but only attached to the list once the first page arrives.
     */
    private TopPositionLayoutManager mLayoumager;
    /**
     * Kept so initListener can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Language id sent with every prompt request and used to preselect the language chooser.
     */
    public String selectlanguageId = "0";
    public String selectLanguage = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for preferences, dialogs and intents; it is also cast to MainActivity elsewhere,
        // so the host must be one.
        this.mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_creation_with_prompt_rv_fragment, container, false);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, view);
        // Preferences must exist before setDefaultLanguages reads them.
        defaultPreferences = new DefaultPreferences(mContext);
        setDefaultLanguages();
        int deviceWidth = DeviceUtil.getDeviceWidth();
        // setPaddingRelative takes raw pixels, so this is 50 px on the start and end sides, not
        // dp.
        recyclerView.setPaddingRelative(50, 0, 50, 0);
        Log.e(TAG, "onCreateView -> DeviceWidth: " + deviceWidth);

        infoImageView.setOnClickListener(v -> {

            new VelrariaStarsInfoDialog(mContext, getString(R.string.creation_info)).show();

        });
        // Horizontal and not reversed, so prompts are swiped sideways.
        mLayoumager = new TopPositionLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        ((AppCompatActivity) getActivity()).setSupportActionBar(createWithPromptToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Needs the toolbar and buttons already bound.
        initViews();
        VelrariaApplication.getInstance().trackScreen(Utils.getActivity(mContext), "Add Story Screen");
        return view;
    }

    /**
     * The prompt-specific language saved by getSelectedLanguages wins over the general preferred
     * language; name and id are chosen separately, so a stored prompt id with an empty prompt name
     * shows the preferred name with the prompt id.
     */
    private void setDefaultLanguages() {
        if (!defaultPreferences.getValueString("PROMPT_LANGUAGE").equals("")) {
            promptLang.setText(defaultPreferences.getValueString("PROMPT_LANGUAGE"));

        } else promptLang.setText(defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        if (!TextUtils.isEmpty(defaultPreferences.getValueString("PROMPT_LANGUAGE_ID"))) {
            selectlanguageId = defaultPreferences.getValueString("PROMPT_LANGUAGE_ID");
        } else selectlanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
    }

    /**
     * Each of the four creation buttons is shown or removed by its own boolean preference; this
     * runs on every fetchData, so changed flags apply on reload.
     */
    public void setCreationOptions() {
        if (defaultPreferences.getValueBoolean("DISPLAY_PHOTO_UPLOAD")) {
            addImage.setVisibility(View.VISIBLE);
        } else {
            addImage.setVisibility(View.GONE);
        }
        if (defaultPreferences.getValueBoolean("DISPLAY_QUOTE_CREATION")) {
            addQuotes.setVisibility(View.VISIBLE);
        } else {
            addQuotes.setVisibility(View.GONE);
        }
        if (defaultPreferences.getValueBoolean("DISPLAY_AUDIO_CREATION")) {
            addVoice.setVisibility(View.VISIBLE);
        } else {
            addVoice.setVisibility(View.GONE);
        }
        if (defaultPreferences.getValueBoolean("DISPLAY_VIDEO_CREATION")) {
            addVideos.setVisibility(View.VISIBLE);
        } else {
            addVideos.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a single-choice chooser preselected with the current id; the pick returns through
     * getSelectedLanguages.
     */
    @OnClick(R.id.promptLang)
    public void selectLanguage(View view) {
        chooseLanguage = new ChooseLanguage(getContext()
                , "Single", selectlanguageId);
        chooseLanguage.setOnSelectLanguage(this);
        chooseLanguage.show();
    }
    /**
     * Persists the pick, then drops the adapter and clears isRefreshing before fetchData resets
     * pagecount, so the next response builds a fresh adapter for the new language.
     */
    @Override
    public void getSelectedLanguages(LanguageModel model) {
        defaultPreferences.SavePreferences("PROMPT_LANGUAGE", model.getLANGUAGE_NAME());
        defaultPreferences.SavePreferences("PROMPT_LANGUAGE_ID", model.getLANGUAGE_ID());
        selectlanguageId = model.getLANGUAGE_ID();
        promptLang.setText(model.getLANGUAGE_NAME());
        isRefreshing = false;
        promptListRecyclerviewAdapter = null;
        fetchData();
    }

    /**
     * Falls back to the server-provided name and id when the local ones are empty, stores both in
     * the fields and returns the id.
     */
    private String setLanguageLocalAndServer() {
        String localLang = defaultPreferences.getValueString("PREFEREDLANGUAGE");
        String localLangId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        if (TextUtils.isEmpty(localLang))
            localLang = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER");
        if (TextUtils.isEmpty(localLangId))
            localLangId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID_SERVER");
        selectlanguageId = localLangId;
        selectLanguage = localLang;
        return localLangId;
    }


    /**
     * Wires the toolbar back arrow and the creation buttons; the photo, quote and voice buttons go
     * through openAddnewPost, while the video button starts recording directly on MainActivity.
     */
    private void initViews() {
        createWithPromptToolbar.setNavigationOnClickListener(v -> {
            ((MainActivity) mContext).handleBackButton();
            // Logs the position of the last fully visible prompt only when a list exists to
            // measure.
            if (promptListRecyclerviewAdapter != null && mLayoumager != null)
                CleverTapUtils.buttonClick("Add Story Screen",
                        "SWIPE",
                        "", String.valueOf(mLayoumager.findLastCompletelyVisibleItemPosition()));
        });
        addQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quote creation opens AddNewPost on the "Write_On_Photo" screen.
                openAddnewPost("Write_On_Photo");
                System.out.println("PromptListRecyclerViewF createLayout:" + createLayoutHeight);
            }
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddnewPost("Upload Photo");
            }
        });
        addVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddnewPost("Record Voice");
            }
        });
        addVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CleverTapUtils.creationTools("Add Story Screen", "Record Video");
                ((MainActivity) mContext).startVideoRecording();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is bound, hence the null checks.
        if (promptListRecyclerviewAdapter != null && recyclerView != null) {
            recyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
        }
        if (isVisibleToUser) selector = PlayerSelector.DEFAULT;
        else selector = PlayerSelector.NONE;
        // The runnable reads the selector field when it runs, so if the hint changes twice within
        // 200 ms the later value is applied.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (recyclerView != null)
                    recyclerView.setPlayerSelector(selector);
            }
        }, 200);
    }

    /**
     * Opens AddNewPost on the named screen only while MainActivity.shouldLaunchVideo is true;
     * otherwise only a toast is shown and nothing is logged.
     */
    public void openAddnewPost(String screenname) {
        if (((MainActivity) mContext).shouldLaunchVideo) {
            CleverTapUtils.creationTools("Add Story Screen", screenname);
            Intent in = new Intent(mContext, AddNewPost.class);
            // The OPENSCREEN action and SCREENNAME extra tell AddNewPost which creation screen to
            // show.
            in.setAction("OPENSCREEN");
            in.putExtra("SCREENNAME", screenname);
            mContext.startActivity(in);
        } else {
            Toast.makeText(mContext, "Previous video has not been published yet, please try again later.", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with an empty list and page state; no data is loaded here.
        feedMetaData = new ArrayList<>();

        pagecount = 0;
        nextPointer = "0";
        getArgumentData();


    }

    public void getArgumentData() {
        try {
            // If there are no arguments, the exception is caught and categoryId keeps its previous
            // value.
            categoryId = getArguments().getString("actionButtonId");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public void initListener() {
        // Without this removal, rebuilding the adapter after a language change would stack
        // listeners and fire each load several times.
        if (scrollListener != null) recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem = mLayoumager.findLastVisibleItemPosition();
                int position = mLayoumager.findFirstCompletelyVisibleItemPosition();
                Log.e(TAG, "position: " + position);
                if (promptListRecyclerviewAdapter != null) {
                    // findFirstCompletelyVisibleItemPosition returns -1 when no prompt is fully on
                    // screen, such as mid-swipe, so the title is only updated between swipes.
                    if (position < promptListRecyclerviewAdapter.getItemCount() && position != -1) {
                        setPromptTitle(promptListRecyclerviewAdapter.getCurrentItemData(position));

                    }
                    // Only rightward scrolls can trigger paging; with 10 items and the last
                    // visible at 8, 10 - 8 = 2 is below 3, so the next page is considered.
                    if (dx > 0) {
                        //check for scroll right
                        if (promptListRecyclerviewAdapter.getItemCount() - lastVisibleItem < 3) {
                            Log.e(TAG, "lastVisibleItem: " + lastVisibleItem);
                            System.out.println("lastVisibleItem: " + lastVisibleItem);
                            // For example, currentPointer 10 and nextPointer "20" request more,
                            // while nextPointer "-1" stops paging.
                            if (currentPointer < Integer.parseInt(nextPointer) &&
                                    Integer.parseInt(nextPointer) != -1 && !isRefreshing) {//check for load more
                                paginationProgressBar.setVisibility(View.VISIBLE);
                                loadCreationPrompts();

                                isRefreshing = true;
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }


    @Override
    public void fetchData() {
        // Resets to page one; pagecount becomes 1 in loadCreationPrompts, so the response rebuilds
        // the adapter.
        pagecount = 0;
        nextPointer = "0";
        loadCreationPrompts();
        setCreationOptions();
    }

    public void loadCreationPrompts() {
        paginationProgressBar.setVisibility(View.VISIBLE);
        if (feedMetaData != null &&
                feedMetaData.size() > 0 &&
                promptListRecyclerviewAdapter != null) {
            // Adds one placeholder row (view type 3) at the end while a request is pending, unless
            // the adapter's static flag says one is already there.
            if (!PromptListRecyclerviewAdapter.null_added) {
                promptListRecyclerviewAdapter.addNullData();
            }
        }
        pagecount++;
        // Integer.parseInt throws NumberFormatException if nextPointer is not numeric.
        FeedDataRepository.getCreationPrompts(mContext, GeneralUtils.parseWithDefault(categoryId, 0), "creation", Integer.parseInt(nextPointer), selectlanguageId, response -> {
            if (response != null) {
                isRefreshing = false;
                // Holds only the newest page, not the whole list.
                feedMetaData = response.getResult();
                if (feedMetaData != null && feedMetaData.size() > 0) {
                    // Pointers advance only when the page is non-empty.
                    nextPointer = response.getNextPointer();
                    currentPointer = response.getCurrentPointer();
                    if (pagecount == 1) {

                        promptListRecyclerviewAdapter = new PromptListRecyclerviewAdapter(feedMetaData, mContext);

                        recyclerView.setLayoutManager(mLayoumager);
                        recyclerView.setAdapter(promptListRecyclerviewAdapter);

                        initListener();
                        setPromptTitle(promptListRecyclerviewAdapter.getCurrentItemData(0));
                        // Drops the trailing view-type-3 row if the new adapter ends with one.
                        if (promptListRecyclerviewAdapter.getItemViewType(promptListRecyclerviewAdapter.getItemCount() - 1) == 3) {
                            promptListRecyclerviewAdapter.removeNull();
                        }
                    } else {
                        if (promptListRecyclerviewAdapter != null) {
                            // The new page is appended only when the last row is the type-3 row
                            // that loadCreationPrompts adds before the request.
                            if (promptListRecyclerviewAdapter.getItemCount() != 0 &&
                                    promptListRecyclerviewAdapter.getItemViewType(promptListRecyclerviewAdapter.getItemCount() - 1) == 3) {
                                promptListRecyclerviewAdapter.removeNull();
                                promptListRecyclerviewAdapter.addAll(feedMetaData);
                            }
                        }
                    }
                    // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already
                    // set, so it is cleared before a new helper attaches on each page.
                    recyclerView.setOnFlingListener(null);
                    new PagerSnapHelper().attachToRecyclerView(recyclerView);
                    paginationProgressBar.setVisibility(View.GONE);
                } else {
                    // With an empty page and nextPointer at -1, the spinner is left as it is.
                    if (Integer.parseInt(nextPointer) != -1)
                        paginationProgressBar.setVisibility(View.GONE);
                }
            } else {
                // A null response (no connection, or the request failed) is not asked again at
                // once: pagecount is restored and the spinner hides, and the next scroll asks
                // for the same page again.
                pagecount--;
                isRefreshing = false;
                paginationProgressBar.setVisibility(View.GONE);
            }

        });
    }

    public void scrollToTop() {
        // Jumps straight to the first prompt with no offset.
        mLayoumager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void refillTheAdapter() {
        // Only logs; the list is not refilled here.
        Log.d("PromptListRecyclerViewF", "PromptListRecyclerViewFragment->refillAdapter");
    }

    private int selectedItemPosition;


    /**
     * A null item leaves the current text; empty content clears it. Newlines become <br> because
     * Html.fromHtml drops raw line breaks.
     */
    private void setPromptTitle(FeedMetaData feedMetaData) {
        if (feedMetaData != null) {
            String post_content = feedMetaData.getPOST_CONTENT();
            if (!TextUtils.isEmpty(post_content))
                aboutAudioVideo.setText(Html.fromHtml(post_content.replace("\n", "<br>")));
            else aboutAudioVideo.setText("");
        }
    }

    /**
     * Does nothing; a language pick on this screen is handled by getSelectedLanguages.
     */
    @Override
    public void getMultiSelectedLanguage(LanguageModel model, ArrayList<LanguageModel> languageModels) {

    }
}
