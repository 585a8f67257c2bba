/*
 * Shows a full-screen dialog pinned to the top of the window that pages horizontally through
 * creation prompts and offers buttons to start a quote, photo, voice or video post. onCreateView
 * binds the widgets, reads the prompt language and category, then calls fetchData. fetchData
 * resets paging and calls loadCreationPrompts, which asks FeedDataRepository for one page at a
 * time. The first page builds the adapter and installs the scroll listener; later pages are
 * requested by that listener as the user nears the end, and are appended once the trailing
 * placeholder row (view type 3) is removed. The caption follows the first fully visible prompt,
 * and picking a language saves it and restarts paging from the first page.
 */
package com.velraria.cinco.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.ChooseLanguage;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.adapter.PromptListRecyclerviewAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.dialog.VelrariaStarsInfoDialog;
import com.velraria.cinco.interfaces.CreationToolBottomListItemSelection;
import com.velraria.cinco.interfaces.promptDismissListener;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.CenterSnapHelper;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.DoubleVectorButton;

import iknow.android.utils.DeviceUtil;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the two interfaces, only the language callback does real work: it saves the choice and
 * restarts loading.
 */
public class PromptListRecyclerViewFragmentDialog extends DialogFragment implements refillAdapter , ChooseLanguage.OnSelectLanguage {

    /**
     * The horizontal prompt list. Its layout manager and adapter are set only when the first page
     * of a load arrives, not here.
     */
    @BindView(R.id.recyclerview_prompt_list)
    public Container recyclerView;
    @BindView(R.id.createWithPromptToolbar)
    public Toolbar createWithPromptToolbar;

    @BindView(R.id.progress_pagignation)
    public ProgressBar paginationProgressBar;

    @BindView(R.id.aboutAudioVideo)
    public TextView aboutAudioVideo;

    @BindView(R.id.add_quote)
    public DoubleVectorButton addQuotes;

    @BindView(R.id.add_photo)
    public DoubleVectorButton addImage;

    @BindView(R.id.add_velraria_voice)
    public DoubleVectorButton addVoice;

    @BindView(R.id.add_video)
    public DoubleVectorButton addVideos;

    @BindView(R.id.info)
    public ImageView infoImageView;



    @BindView(R.id.promptLang)
    public AppCompatTextView promptLang;

    @BindView(R.id.tool_list)
    public RecyclerView bottomToolList;

    /**
     * Holds only the most recent page returned by the repository, not the whole list; each
     * non-null response replaces it.
     */
    private List<FeedMetaData> feedMetaData;
    /**
     * Set in onCreateDialog, which DialogFragment runs before onCreateView, so the view setup and
     * every later request can use it.
     */
    private Context mContext;
    final Handler handler = new Handler();
    private static final String TAG = "PromptListRecyclerViewF";
    /**
     * Counts requests since the last fetchData; a value of 1 inside the callback means first page.
     * A null response decrements it, so a failed first request leaves 0 and the retry again counts
     * as 1.
     */
    int pagecount = 0;
    int createLayoutHeight;

    PlayerSelector selector = PlayerSelector.DEFAULT;

    private AlertDialog alertDialog;

    private TopPositionLayoutManager mLayoumager;
    private promptDismissListener promptDismissListener;

    private DefaultPreferences defaultPreferences;

    /**
     * Paging cursors copied from each non-empty response. nextPointer is kept as a string and
     * parsed with Integer.parseInt; the scroll check treats -1 as the end. isRefreshing blocks a
     * second scroll-driven request while one is pending.
     */
    private int currentPointer = 0;
    private String nextPointer =  "0";
    private boolean isRefreshing = false;
    /**
     * Static, so the value is shared by every instance and survives between openings. At request
     * time it goes through GeneralUtils.parseWithDefault with 1 as the default.
     */
    private static String categoryId = "1";
    private CenterSnapHelper snapHelper;
    private PromptListRecyclerviewAdapter promptListRecyclerviewAdapter;

    private final int position = 0;

    /**
     * A public no-argument constructor is what the fragment framework uses when it recreates the
     * dialog after a configuration change.
     */
    public PromptListRecyclerViewFragmentDialog(){
        dialog= null;
    }
    PromptListRecyclerViewFragmentDialog dialog;
    /**
     * An instance method: it builds a new dialog, keeps it in this object's dialog field and
     * returns it, so the caller needs an existing instance first.
     */
    public PromptListRecyclerViewFragmentDialog newInstance() {
        dialog =  new PromptListRecyclerViewFragmentDialog();
        return dialog;
    }

    public void setPromptDismissListener(com.velraria.cinco.interfaces.promptDismissListener promptDismissListener) {
        this.promptDismissListener = promptDismissListener;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created; the style gives a full-screen window
        // with no title.
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.Velraria_Dialog_Fullscreen_NoTitle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        Bundle bundle = getArguments();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its gravity can be set here; Gravity.TOP anchors
        // it to the top of the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tapping outside the dialog cancels it, which in turn runs onDismiss.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container , @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.new_creation_with_prompt_rv_fragment, container, false);
        ButterKnife.bind(this, rootView);
        bottomToolList.setVisibility(View.INVISIBLE);

        setUpBottomToolList();
        defaultPreferences = new DefaultPreferences(mContext);
        setDefaultLanguages();
        getArgumentData();

        int deviceWidth = DeviceUtil.getDeviceWidth();
        // setPaddingRelative takes pixels, so the 50-pixel inset on each side does not scale with
        // screen density.
        recyclerView.setPaddingRelative(50, 0, 50, 0);
        Log.e(TAG, "onCreateView -> DeviceWidth: " + deviceWidth);

        
        infoImageView.setOnClickListener(v -> {
            VelrariaStarsInfoDialog alertDialog = new VelrariaStarsInfoDialog(mContext, getString(R.string.creation_info));
            alertDialog.show();
        });
        // Created here but attached to recyclerView only in the first-page callback; the scroll
        // listener, toolbar logging and scrollToTop all read it.
        mLayoumager = new TopPositionLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        ((AppCompatActivity) getActivity()).setSupportActionBar(createWithPromptToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();


        VelrariaApplication.getInstance().trackScreen(Utils.getActivity(mContext), "Add Story Screen");

        feedMetaData = new ArrayList<>();
        fetchData();
        return rootView;
    }

    private void setUpBottomToolList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        bottomToolList.setLayoutManager(linearLayoutManager);
        CreationToolBottomListItemSelection itemSelection = (data, currentPosition) -> {
            if (data.getAdapterPosition() != RecyclerView.NO_POSITION) {
                snapHelper.scrollTo(data.getAdapterPosition(), true);
            }
        };
    }

    /**
     * The prompt-specific keys take precedence over the general preferred language, and name and
     * ID fall back separately. For example, if PROMPT_LANGUAGE is set but PROMPT_LANGUAGE_ID is
     * empty, the label shows the prompt language while requests use PREFEREDLANGUAGE_ID.
     */
    private void setDefaultLanguages() {
        if (!defaultPreferences.getValueString("PROMPT_LANGUAGE").equals("")) {
            promptLang.setText(defaultPreferences.getValueString("PROMPT_LANGUAGE"));
        } else {
            promptLang.setText(defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        }

        if (!TextUtils.isEmpty(defaultPreferences.getValueString("PROMPT_LANGUAGE_ID"))) {
            selectlanguageId = defaultPreferences.getValueString("PROMPT_LANGUAGE_ID");
        } else {
            selectlanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        }
    }


    /**
     * Each of the four creation buttons is shown or set to GONE from its own boolean preference;
     * GONE also removes the button's space from the layout. fetchData calls this, so the flags are
     * applied again on each language change.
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
     * Sent as the language with every prompt request; setDefaultLanguages overwrites the "0"
     * default before the first fetch.
     */
    public String selectlanguageId = "0";
    public String selectLanguage = null;

    /**
     * Reached through the debouncing click listener set up by the ViewBinding class. The chooser
     * opens in "Single" mode and is given the current language ID.
     */
    @OnClick(R.id.promptLang)
    public void selectLanguage(View view) {
        ChooseLanguage chooseLanguage = new ChooseLanguage(mContext, "Single", selectlanguageId);
        chooseLanguage.setOnSelectLanguage(this);
        chooseLanguage.show();
    }

    @Override
    public void getSelectedLanguages(LanguageModel lp) {
        defaultPreferences.SavePreferences("PROMPT_LANGUAGE", lp.getLANGUAGE_NAME());
        defaultPreferences.SavePreferences("PROMPT_LANGUAGE_ID", lp.getLANGUAGE_ID());
        selectlanguageId = lp.getLANGUAGE_ID();
        promptLang.setText(lp.getLANGUAGE_NAME());
        isRefreshing = false;
        promptListRecyclerviewAdapter = null;
        fetchData();
    }

    private String setLanguageLocalAndServer() {

        String language = defaultPreferences.getValueString("PREFEREDLANGUAGE");
        String languageid = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

        String lang,lang_id;
        if(!TextUtils.isEmpty(language)) lang = language;
        else lang = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER");

        if(!TextUtils.isEmpty(languageid)) lang_id = languageid;
        else lang_id = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID_SERVER");
        selectlanguageId = lang_id;
        selectLanguage = lang;
        return lang_id;
    }

    /**
     * The navigation icon is tinted white with SRC_ATOP. The back click dismisses the dialog and
     * then logs the last fully visible position, but only once the first page has built the
     * adapter.
     */
    private void initViews() {

        createWithPromptToolbar.setNavigationIcon(mContext.getResources().getDrawable(R.drawable.b_arrow_left));
        createWithPromptToolbar.getNavigationIcon().setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        createWithPromptToolbar.setTitle("");
        createWithPromptToolbar.setNavigationOnClickListener(view -> {
            dismiss();
            if(promptListRecyclerviewAdapter != null && mLayoumager !=null) {
                CleverTapUtils.buttonClick("Add Story Screen", "SWIPE", "", String.valueOf(mLayoumager.findLastCompletelyVisibleItemPosition()));
            }
        });

        // Quote, photo and voice all open AddNewPost through openAddnewPost with a screen name;
        // video logs its own event and goes straight to the camera activity.
        addQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddnewPost("Write_On_Photo");

                System.out.println("PromptListRecyclerViewF createLayout:" + createLayoutHeight);
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddnewPost("Upload Photo");
            }
        });

        addVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddnewPost("Record Voice");
            }
        });

        addVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleverTapUtils.creationTools("Add Story Screen", "Record Video");
                startVideoRecording();
            }
        });

    }

    private void startVideoRecording() {
        startActivity(new Intent(mContext, VelrariaSquareCameraActivity.class));
    }


    /**
     * One screen-name string serves as both the analytics label and the SCREENNAME extra, sent
     * with the OPENSCREEN action.
     */
    public void openAddnewPost(String screenName) {
        CleverTapUtils.creationTools("Add Story Screen", screenName);
        Intent i = new Intent(mContext, AddNewPost.class);
        i.setAction("OPENSCREEN");
        i.putExtra("SCREENNAME", screenName);
        startActivity(i);
    }



    /**
     * Bundle.getString returns null when "actionButtonId" is absent, so categoryId becomes null in
     * that case; the default of 1 is applied later, when the request is built.
     */
    public void getArgumentData() {
        try {
            if (getArguments() != null) {
                categoryId = getArguments().getString("actionButtonId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (mContext instanceof CreateQuote2) {
            ((CreateQuote2)mContext).playMusicAgain();
        }
        super.onDismiss(dialog);
        if (promptDismissListener != null) {

            promptDismissListener.isPromptDismissed();
        }
    }


    /**
     * Kept in a field so initListener can remove the previous listener. initListener runs on every
     * first-page load, for example after a language change, and without the removal the listeners
     * would stack.
     */
    private RecyclerView.OnScrollListener promptScrollListener;

    public void initListener() {
        if (promptScrollListener != null) {
            recyclerView.removeOnScrollListener(promptScrollListener);
        }
        promptScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem = mLayoumager.findLastVisibleItemPosition();
                // findFirstCompletelyVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                // while no item is fully on screen, for example mid-swipe; the check below then
                // leaves the caption unchanged.
                int position = mLayoumager.findFirstCompletelyVisibleItemPosition();
                Log.e(TAG, "position: " + position);

                if (promptListRecyclerviewAdapter != null ) {
                    if(position < promptListRecyclerviewAdapter.getItemCount() && position != -1) {
                        FeedMetaData metaData = promptListRecyclerviewAdapter.getCurrentItemData(position);
                        setPromptTitle(metaData);
                    }

                    // Load the next page when scrolling forward near the end of the list
                    if (dx > 0 && (promptListRecyclerviewAdapter.getItemCount() - lastVisibleItem < 2)) {
                        Log.e(TAG, "lastVisibleItem: " + lastVisibleItem);
                        System.out.println("lastVisibleItem: " + lastVisibleItem);
                        // A page is requested only while currentPointer is below nextPointer,
                        // nextPointer is not -1 and no request is pending. For example, current 0
                        // and next 10 loads, while next -1 stops paging.
                        if (currentPointer < Integer.parseInt(nextPointer) && Integer.parseInt(nextPointer) != -1 && !isRefreshing) {
                            paginationProgressBar.setVisibility(View.VISIBLE);
                            loadCreationPrompts();
                            // The flag is set after the call. Its answer, null or not, clears it,
                            // so a late callback cannot leave it stuck true.
                            isRefreshing = true;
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
        recyclerView.addOnScrollListener(promptScrollListener);
    }

    /**
     * Setting nextPointer back to "0" restarts from the first page, and pagecount 0 makes the
     * coming response count as page 1, which builds a new adapter. currentPointer is left as it
     * was.
     */
    public void fetchData() {
        pagecount = 0;
        nextPointer = "0";
        loadCreationPrompts();
        setCreationOptions();
    }



    /**
     * The placeholder row goes in only when the last page had more than one item and an adapter
     * exists; the static null_added flag in the adapter keeps a second one out. pagecount rises
     * before the request is sent so that the callback can tell the first page from later ones.
     */
    public void loadCreationPrompts() {
        paginationProgressBar.setVisibility(View.VISIBLE);
        if (feedMetaData != null && feedMetaData.size() > 1 && promptListRecyclerviewAdapter !=null) {
            if (!PromptListRecyclerviewAdapter.null_added) {
                promptListRecyclerviewAdapter.addNullData();
            }
        }
        pagecount++;
        FeedDataRepository.getCreationPrompts(mContext, GeneralUtils.parseWithDefault(categoryId, 1), "creation", Integer.parseInt(nextPointer), selectlanguageId, response -> {
            if (response != null) {
                isRefreshing = false;
                feedMetaData = response.getResult();

                if (feedMetaData != null && feedMetaData.size() > 0) {
                    // The cursors advance only on a non-empty page; an empty page keeps the old
                    // nextPointer.
                    nextPointer = response.getNextPointer();
                    currentPointer = response.getCurrentPointer();



                    // First page: a new adapter, the layout manager, a fresh scroll listener and
                    // the caption from item 0. Any trailing placeholder is then removed.
                    if (pagecount == 1) {
                        promptListRecyclerviewAdapter = new PromptListRecyclerviewAdapter(feedMetaData, mContext);

                        recyclerView.setLayoutManager(mLayoumager);

                        recyclerView.setAdapter(promptListRecyclerviewAdapter);
                        initListener();
                        setPromptTitle(promptListRecyclerviewAdapter.getCurrentItemData(0));

                        if(promptListRecyclerviewAdapter.getItemViewType(promptListRecyclerviewAdapter.getItemCount() -1) == 3)
                            promptListRecyclerviewAdapter.removeNull();
                    }
                    else{
                        // Later pages are appended only when the last row is the placeholder (view
                        // type 3), which is removed first so it never ends up between two pages.
                        if(promptListRecyclerviewAdapter!=null && promptListRecyclerviewAdapter.getItemCount()!=0) {
                            int viewType = promptListRecyclerviewAdapter.getItemViewType(promptListRecyclerviewAdapter.getItemCount() - 1);
                            if (viewType == 3) {
                                promptListRecyclerviewAdapter.removeNull();
                                promptListRecyclerviewAdapter.addAll(feedMetaData);
                            }
                        }
                    }


                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
                    // OnFlingListener is already set. Because this runs on every page, the old
                    // listener is cleared first.
                    recyclerView.setOnFlingListener(null);
                    PagerSnapHelper snapHelperCenter = new PagerSnapHelper();
                    snapHelperCenter.attachToRecyclerView(recyclerView);
                    paginationProgressBar.setVisibility(View.GONE);

                } else {
                    if (Integer.parseInt(nextPointer) != -1) {
                        paginationProgressBar.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null response (no connection, or the request failed) is not asked again at
                // once: the spinner hides, and the next scroll or language choice asks again.
                pagecount--;
                isRefreshing = false;
                paginationProgressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Jumps to the first prompt with no offset; mLayoumager is created in onCreateView, so this
     * call is valid only after the view exists.
     */
    public void scrollToTop() {
        mLayoumager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void getMultiSelectedLanguage(LanguageModel lp, ArrayList<LanguageModel> mMultiLangList) {

    }

    @Override
    public void refillTheAdapter() {
        Log.d(TAG, "PromptListRecyclerViewFragment->refillAdapter");
    }


    /**
     * A null item leaves the previous caption in place. Newlines become <br> because Html.fromHtml
     * folds raw newlines into spaces, so "A\nB" shows as two lines instead of "A B".
     */
    private void setPromptTitle(FeedMetaData feedData) {
        if (feedData != null) {
            String promptTitle = feedData.getPOST_CONTENT();
            if (!TextUtils.isEmpty(promptTitle)) {
                aboutAudioVideo.setText(Html.fromHtml(promptTitle.replace("\n", "<br>")));
            } else {
                aboutAudioVideo.setText("");
            }
        }
    }

}
