/*
 * Shows a category screen with a row of category tabs and an embedded feed, both filled from one
 * category request made in the user's stored language. onCreateView reads the stored language name
 * and id, shows the first two letters of the name, and records a screen view. fetchData asks
 * CategoryRepository for categories in that language. The answer arrives in getResponse, which
 * gives the tabs a filtered list and gives the full list to the child feed fragment. Click
 * handlers open the drawer, the leaderboard, search, or a language dialog; picking a language
 * saves it and restarts MainActivity on the "For You" tab.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SearchResultActivity;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.adapter.BannerAdapter;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dialog.SelectLanguageDialog;
import com.velraria.cinco.model.CategoryApiResponse;
import com.velraria.cinco.model.RecommandationCategoryModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.CategoryRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.PlayerSelector;

import java.util.ArrayList;
import java.util.List;

public class ForYouFragment extends BaseFragment implements CategoryRepository.CategoryResponseCallback {
    /**
     * Set in onAttach, so every use here, including the DefaultPreferences built in onCreateView,
     * depends on the fragment being attached first.
     */
    private Context mContext;
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.categories_feed_framelayout)
    public FrameLayout catFrameLayout;
    private DefaultPreferences defaultPreferences;

    @BindView(R.id.selectLanguageChar)
    public AppCompatTextView selectedLanguageChar;
    /**
     * Full category list from the last response, still including Popular and Latest; the tabs only
     * get a filtered copy.
     */
    List<RecommandationCategoryModel> recomCategoryList;

    @BindView(R.id.catRecyclerview)
    public RecyclerView catRecyclerview;
    /**
     * Created in setUpExploreFeeds once a non-empty response arrives; scrollToTop calls into it.
     */
    ForYouCatergoryFeedFragment forYouFeedFragment;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    private Handler rotationHandler;
    private PlayerSelector selector = PlayerSelector.DEFAULT;

    /**
     * Language id sent with the category request; onCreateView overwrites the initial "0" with the
     * stored preference, and the language dialog updates it again.
     */
    public String selectlanguageId = "0";
    private BannerAdapter bannersAdapter;
    private GeneralPreferencesTabAdapter generalPreferencesTabAdapter;


    @Override
    public void fetchData() {
        fetchCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_foryou, container, false);
        // Binding has to happen before selectedLanguageChar is used below; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        defaultPreferences = new DefaultPreferences(mContext);
        String selecteLangugeName = defaultPreferences.
                getValueString("PREFEREDLANGUAGE");
        selectlanguageId = defaultPreferences.
                getValueString("PREFEREDLANGUAGE_ID");
        // Only runs when a name is stored, and the label gets its first two characters, e.g. a
        // stored "English" shows "En".
        if (!TextUtils.isEmpty(selecteLangugeName)) {
            selectedLanguageChar.setText(selecteLangugeName.substring(0, 2));
        }

        VelrariaApplication.getInstance().trackScreen(Utils.getActivity(mContext), "Explore Screen");
        return rootView;
    }


    @OnClick(R.id.menu_button)
    public void onClickMenuDrawer(View view) {
        ((MainActivity) getActivity()).drawerController();
    }


    public void fetchCategories() {
        // The two nulls are passed through as they are; the result comes back to this fragment's
        // getResponse, which is the CategoryResponseCallback.
        CategoryRepository.getCategory(mContext,
                null, null, selectlanguageId, this);
    }

    @Override
    public void getResponse(CategoryApiResponse categoryApiResponse) {

        if (categoryApiResponse != null) {
            recomCategoryList = categoryApiResponse.getResult();
            // catRecyclerview is null once onDestroyView has unbound the views, so a response that
            // arrives after the view is gone is dropped here.
            if (recomCategoryList != null && catRecyclerview != null) {

                // The tabs and the feed get different lists: with [Popular, Latest, Music], the
                // tabs show only Music, but the feed is seeded from Popular.
                List<RecommandationCategoryModel> customRecomCategoryList = new ArrayList<>();

                for (int i = 0; i < recomCategoryList.size(); i++) {

                    RecommandationCategoryModel recommandationCategoryModel = recomCategoryList.get(i);

                    // "Popular" and "Latest" are left out of the custom list
                    if (!recommandationCategoryModel.getCATEGORY_NAME().equalsIgnoreCase("Popular") &&
                            !recommandationCategoryModel.getCATEGORY_NAME().equalsIgnoreCase("Latest")) {
                        customRecomCategoryList.add(recommandationCategoryModel);
                    }


                }

                // Both calls use the same response, with the filtered list going to the tabs and
                // the unfiltered list going to the feed.
                setUpCategoryTabs(customRecomCategoryList);
                setUpExploreFeeds(recomCategoryList);

            }
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second call from unbinding twice, which the binding's
        // unbind would reject with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.velraria_stars)
    public void VelrariaStars(View view) {
        CleverTapUtils.buttonClick("Explore Screen", "Velraria Stars");
        // The "action" extra is passed with the value "leaderbord", spelled exactly as written.
        Intent leaderbordIntetn = new Intent(mContext, LeaderboardActivity.class);
        leaderbordIntetn.putExtra("action", "leaderbord");
        startActivity(leaderbordIntetn);
    }

    @OnClick(R.id.velraria_select_language)
    public void selectLanguage(View view) {
        // The id is read from preferences rather than from selectlanguageId so the dialog opens
        // with the stored choice preselected.
        String cureentLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        SelectLanguageDialog selectLanguageDialog = new SelectLanguageDialog(mContext, cureentLanguageId, languages -> {

            // As in onCreateView, the label shows the first two characters of the chosen language
            // name.
            String environmentName = languages.getLANGUAGE_NAME().substring(0, 2);
            selectedLanguageChar.setText(String.valueOf(environmentName));
            defaultPreferences.SavePreferences("PREFEREDLANGUAGE",
                    languages.getLANGUAGE_NAME());
            defaultPreferences.SavePreferences("PREFEREDLANGUAGE_ID",
                    languages.getLANGUAGE_ID());
            // The fresh id is read back from preferences, so the field matches what was just
            // saved.
            selectlanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

            // restart the main screen on the "For You" tab so the new language applies
            Intent forYourIntetn = new Intent(mContext, MainActivity.class);
            forYourIntetn.putExtra("tab_name", "For You");
            startActivity(forYourIntetn);
            // The "stay" animation is used for both enter and exit, and finishing the current
            // activity leaves only the new MainActivity, which gets the "For You" tab extra.
            Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
            Utils.getActivity(mContext).finish();
        });
        selectLanguageDialog.show();
    }

    @OnClick(R.id.search_title_AppCompatTextView)
    public void openSearchVelraria(View view) {
        CleverTapUtils.buttonClick("Explore Screen", "TapSearch");
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        startActivity(intent);
        Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
    }


    /**
     * The check on catRecyclerview requires the view to still be bound; any exception from the
     * child fragment or the app bar is printed and swallowed.
     */
    public void scrollToTop() {
        try {
            if (catRecyclerview != null) {
                forYouFeedFragment.scrollToTop();
                // Expands the app bar with animation so the header shows again along with the feed
                // scrolled to the top.
                appBarLayout.setExpanded(true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final Handler handler = new Handler();

    /**
     * selector is PlayerSelector.DEFAULT while the fragment is visible and NONE while it is
     * hidden; handler then gets a task posted with a 200 ms delay.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else {
            selector = PlayerSelector.NONE;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 200);


    }


    public void setUpExploreFeeds(List<RecommandationCategoryModel> recommandationCategoryModels) {
        // isAdded guards getChildFragmentManager, which needs an attached fragment; a null or
        // empty list adds no feed.
        if (recommandationCategoryModels != null && !recommandationCategoryModels.isEmpty() && isAdded()) {

            // Only the first category of the full list seeds the feed, passed under the key
            // RECOM_CATEGORY_ID.
            RecommandationCategoryModel recommandationCategoryModel = recommandationCategoryModels.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("RECOM_CATEGORY_ID", recommandationCategoryModel.getCATEGORY_ID());

            forYouFeedFragment = new ForYouCatergoryFeedFragment();
            forYouFeedFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction go through even after the host's state
            // has been saved, where commit would throw.
            getChildFragmentManager().beginTransaction().add(R.id.categories_feed_framelayout, forYouFeedFragment).
                    commitAllowingStateLoss();
        }
    }

    public void setUpCategoryTabs(List<RecommandationCategoryModel> recommandationCategoryModels) {
        // Each call builds a fresh adapter and a horizontal layout manager, replacing any earlier
        // tabs.
        CatRecyclerAdapter catRecyclerAdapter = new CatRecyclerAdapter(recommandationCategoryModels);
        catRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        catRecyclerview.setAdapter(catRecyclerAdapter);
    }


    /**
     * Tab adapter over the filtered categories; it keeps the list reference it is given and reads
     * from that list.
     */
    public class CatRecyclerAdapter extends
            RecyclerView.Adapter<CatRecyclerAdapter.C_viewholder> {

        List<RecommandationCategoryModel> recomCategoryList;
        public CatRecyclerAdapter(List<RecommandationCategoryModel> categoryModelList) {
            recomCategoryList = categoryModelList;
        }

        @Override
        public C_viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The view is inflated with a null parent, so the inflater does not apply layout
            // params from the XML root.
            View customView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recommandation_tab_customview, null);
            return new C_viewholder(customView);
        }

        @Override
        public void onBindViewHolder(C_viewholder c_viewholder, int i) {

            RecommandationCategoryModel model = recomCategoryList.get(i);

            if (model != null) {
                c_viewholder.catName.setText(model.getCATEGORY_NAME());
            }

            // Tapping a tab opens TagDetailView with the model's TOPIC_ID rather than its category
            // id, then logs the category name and id with the language read at tap time.
            c_viewholder.catName.setOnClickListener(view -> {

                Intent intent1 = new Intent(mContext, TagDetailView.class);
                intent1.putExtra("TOPIC_ID", model.getTOPIC_ID());
                ForYouFragment.this.mContext.startActivity(intent1);

                String activeLanguage = defaultPreferences.getValueString("PREFEREDLANGUAGE");
                String activeLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

                CleverTapUtils.selectCategory("Explore Screen",
                        "Tap Category", model.getCATEGORY_NAME(),
                        model.getCATEGORY_ID(), activeLanguage, activeLanguageId);
            });

        }

        @Override
        public int getItemCount() {
            return recomCategoryList.size();
        }

        public class C_viewholder extends RecyclerView.ViewHolder {

            public TextView catName;

            public C_viewholder(View view) {
                super(view);
                catName = (TextView) view.findViewById(R.id.catName);
            }
        }
    }
}
