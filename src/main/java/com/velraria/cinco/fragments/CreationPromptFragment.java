/*
 * Hosts the creation screen: four buttons that open post creation or video recording, plus a
 * ViewPager of prompt lists built from the "creation" categories. ButterKnife binds the views in
 * onCreateView before initViews wires the buttons and pull-to-refresh. onActivityCreated then adds
 * the app bar listener, creates preferences and starts the category request, whose callback builds
 * the pager. Refresh and scrollToTop reach the child PromptListRecyclerViewFragment pages through
 * the child fragment manager. onDestroyView removes the app bar listener and unbinds, leaving the
 * bound fields null, which is why the async and delayed callbacks check for a missing view.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.BannerAdapter;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.dialog.VelrariaStarsInfoDialog;
import com.velraria.cinco.model.CategoryApiResponse;
import com.velraria.cinco.model.RecommandationCategoryModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.CategoryRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.widget.DoubleVectorButton;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.util.List;

public class CreationPromptFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {

    private static final String TAG = CreationPromptFragment.class.getSimpleName();
    private static final String SCREEN_NAME = "add_story";
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.viewpager_promote_category)
    public ViewPager promoteViewPager;

    @BindView(R.id.tabanim_tabs)
    public TabLayout tabLayout;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.add_photo)
    public DoubleVectorButton addImage;

    @BindView(R.id.add_quote)
    public DoubleVectorButton addQuotes;

    @BindView(R.id.add_video)
    public DoubleVectorButton addVideos;

    @BindView(R.id.add_velraria_voice)
    public DoubleVectorButton addVoice;

    private Context mContext;
    private GeneralPreferencesTabAdapter generalPreferencesTabAdapter;
    private List<RecommandationCategoryModel> promptActionButtons;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;
    BannerAdapter bannersAdapter;
    @BindView(R.id.horizontalScrollview_challenges)
    public Container recyclerViewContainer;
    /**
     * Chooses which players in recyclerViewContainer may play; setUserVisibleHint switches it
     * between DEFAULT and NONE.
     */
    PlayerSelector selector = PlayerSelector.DEFAULT;
    /**
     * Bound to the looper of the thread that creates the fragment; it posts the delayed
     * player-selector update.
     */
    final Handler handler = new Handler();
    /**
     * When set, its pending callbacks and messages are cancelled at the start of a refresh.
     */
    Handler rotationHandler;
    private Unbinder unbinder;


    public CreationPromptFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.creation_with_prompt_fragment, container, false);
        // Binding has to come before initViews, which uses the bound views; the Unbinder is kept
        // so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    /**
     * Removes the listener added in onActivityCreated and releases the ButterKnife bindings;
     * unbinder is set to null so a second call skips the unbind.
     */
    @Override
    public void onDestroyView() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color,
                R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color);
        swipeRefreshLayout.setRefreshing(false);
        // Refresh cancels any pending rotation callbacks, then asks every prompt page to fetch
        // again. Pages are looked up by index among the child fragments, so a child of another
        // type or a count mismatch throws, and that exception is printed and ignored.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (rotationHandler != null) {
                    rotationHandler.removeCallbacksAndMessages(null);
                }
                if (promoteViewPager != null) {
                    try {
                        int totalFrag = promoteViewPager.getAdapter().getCount();
                        for (int i = 0; i < totalFrag; i++) {
                            PromptListRecyclerViewFragment prf = ((PromptListRecyclerViewFragment) getChildFragmentManager().getFragments().get(i));
                            prf.fetchData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        addQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddnewPost("Write_On_Photo");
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
                // Video skips AddNewPost: it logs the event and asks the host activity, which must
                // be a MainActivity for this cast to succeed, to start recording.
                CleverTapUtils.creationTools("Add Story Screen", "Record Video");
                ((MainActivity) mContext).startVideoRecording();
            }
        });

    }

    /**
     * Logs the chosen tool under the "Add Story Screen" label, then opens AddNewPost with action
     * OPENSCREEN and the same name in the SCREENNAME extra; the buttons pass "Write_On_Photo",
     * "Upload Photo" and "Record Voice".
     */
    public void openAddnewPost(String screenName) {
        CleverTapUtils.creationTools("Add Story Screen", screenName);
        Intent newActivity = new Intent(mContext, AddNewPost.class);
        newActivity.setAction("OPENSCREEN");
        newActivity.putExtra("SCREENNAME", screenName);
        mContext.startActivity(newActivity);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so appBarLayout is already bound. Preferences must exist before
        // fetchData, because loadCategoryTabs reads the language from them.
        appBarLayout.addOnOffsetChangedListener(this);
        defaultPreferences = new DefaultPreferences(mContext);
        fetchData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void fetchData() {
        loadCategoryTabs();
    }


    /**
     * Called from the category callback, which may arrive after the fragment has left its activity
     * or its view has been unbound, hence the early return. Only the first category becomes a
     * page, because count stops the loop body after one tab: three categories still give a single
     * PromptListRecyclerViewFragment, with that category's id in its actionButtonId argument.
     */
    public void setViewPager(List<RecommandationCategoryModel> promptCategoryModels) {
        if (!this.isAdded() || promoteViewPager == null) //Check if Fragment is currently attached to its parent Activity
        {
            return; // Do nothing.
        }

        // Built on the child fragment manager so the pages are children of this fragment, which is
        // where onRefresh and scrollToTop look them up.
        generalPreferencesTabAdapter = new GeneralPreferencesTabAdapter(getChildFragmentManager());
        int count = 0;
        for (RecommandationCategoryModel promptModel : promptCategoryModels) {
            if (count == 0) {
                PromptListRecyclerViewFragment trendingFragment = new PromptListRecyclerViewFragment();
                Bundle fragmentBundle = new Bundle();
                fragmentBundle.putString("actionButtonId", promptModel.getCATEGORY_ID());
                trendingFragment.setArguments(fragmentBundle);
                generalPreferencesTabAdapter.addFrag(trendingFragment, promptModel.getCATEGORY_NAME());
                count++;
            }

        }
        promoteViewPager.setAdapter(generalPreferencesTabAdapter);
    }

    public void loadCategoryTabs() {
        // Requests the categories for the "creation" section in the saved preferred language; a
        // null response or an empty result leaves the pager unchanged.
        String selectedLanguage = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

        CategoryRepository.getCategory(mContext, "creation", null, selectedLanguage,
                new CategoryRepository.CategoryResponseCallback() {
                    @Override
                    public void getResponse(CategoryApiResponse response) {
                        if (response != null) {
                            promptActionButtons = response.getResult();
                            if (promptActionButtons != null && promptActionButtons.size() > 0) {
                                setViewPager(promptActionButtons);
                            }
                        }

                    }
                });


    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The swipe layout ends up disabled at every offset, whether the app bar is fully expanded
        // (0) or not.
        if (i == 0) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @OnClick(R.id.left_menu_icon)
    public void onClickMenuDrawer(View view) {
        ((MainActivity) getActivity()).drawerController();
    }

    @OnClick(R.id.velraria_stars_icon)
    public void InfoButton(View view) {
        new VelrariaStarsInfoDialog(mContext, getString(R.string.creation_info)).show();
    }

    /**
     * When visible, the container plays with the default selector; when hidden, NONE stops
     * selection. The selector is applied 200 ms later, and the null check covers a view unbound in
     * that time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (bannersAdapter != null) {
            recyclerViewContainer.onWindowSystemUiVisibilityChanged(View.GONE);
        }
        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else {
            selector = PlayerSelector.NONE;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerViewContainer != null) {
                    recyclerViewContainer.setPlayerSelector(selector);
                }
            }
        }, 200);
    }

    /**
     * Scrolls the visible prompt page to its top and expands the app bar with animation. Before
     * categories load, the tab adapter is still null, and that exception, like any other here, is
     * printed and ignored.
     */
    public void scrollToTop() {
        try {
            if (promoteViewPager != null) {
                int position = promoteViewPager.getCurrentItem();
                PromptListRecyclerViewFragment promptListRecyclerViewFragment = (PromptListRecyclerViewFragment) generalPreferencesTabAdapter.getFragment(promoteViewPager, position, getChildFragmentManager());
                promptListRecyclerViewFragment.scrollToTop();
                appBarLayout.setExpanded(true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
