/*
 * Connects the fragment's annotated view fields and click handlers to a given view tree, and
 * disconnects them again. The constructor looks up each id in that tree and throws if a required
 * view is missing or has the wrong type. It assigns each view to the matching fragment field, and
 * for the four clickable views it installs a debouncing listener that calls the matching fragment
 * method. It keeps the fragment and those four views so that unbind can null the fields and remove
 * the listeners. unbind can succeed once; a second call throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

public class ForYouCatergoryFeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
     */
    private ForYouCatergoryFeedFragment target;
    /**
     * The views given click listeners, kept only so unbind can detach those listeners.
     */
    private View menuButtonClickView;
    private View searchTitleClickView;
    private View velrariaStarClickView;
    private View searchClickView;

    /**
     * source must contain every id listed below, because each lookup is required.
     */
    public ForYouCatergoryFeedFragment_ViewBinding(final ForYouCatergoryFeedFragment target, View source) {
        this.target = target;
        // Each lookup names the fragment field, so a failure message says which binding broke.
        target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout_bottom, "field 'progressLinearLayout'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recomandationRecyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_label, "field 'noDataTextView'", CustomTextView.class);
        target.notificationCount = Utils.findRequiredViewAsType(source, R.id.actionbar_notifcation_textview, "field 'notificationCount'", AppCompatTextView.class);
        target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.tab_icon, "field 'notificationIcon'", AppCompatImageView.class);
        target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notificationContainer, "field 'notificationContainer'", FrameLayout.class);
        target.notificationText = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'notificationText'", AppCompatTextView.class);
        // The menu button is looked up once and serves both as a field and as a click target;
        // castView checks its type.
        View menuButtonView = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton' and method 'onClickMenuDrawer'");
        target.menuButton = Utils.castView(menuButtonView, R.id.menu_button, "field 'menuButton'", ImageButton.class);
        menuButtonClickView = menuButtonView;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so a double tap opens one screen.
        menuButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenuDrawer(p0);
            }
        });
        // Both this title and R.id.search route to openSearchVelraria.
        View searchTitleView = Utils.findRequiredView(source, R.id.search_title_AppCompatTextView, "field 'searchTitleAppCompatTextView' and method 'openSearchVelraria'");
        target.searchTitleAppCompatTextView = Utils.castView(searchTitleView, R.id.search_title_AppCompatTextView, "field 'searchTitleAppCompatTextView'", AppCompatTextView.class);
        searchTitleClickView = searchTitleView;
        searchTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSearchVelraria(p0);
            }
        });
        // Taps on the stars label reach VelrariaStars.
        View velrariaStarView = Utils.findRequiredView(source, R.id.velraria_stars, "field 'velrariaStar' and method 'VelrariaStars'");
        target.velrariaStar = Utils.castView(velrariaStarView, R.id.velraria_stars, "field 'velrariaStar'", CustomTextView.class);
        velrariaStarClickView = velrariaStarView;
        velrariaStarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.VelrariaStars(p0);
            }
        });
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", CoordinatorLayout.class);
        target.scrollUpHelp = Utils.findRequiredViewAsType(source, R.id.scrollUpHelp, "field 'scrollUpHelp'", LottieAnimationView.class);
        // The search icon has no field on the fragment, only a click handler.
        View searchClickView = Utils.findRequiredView(source, R.id.search, "method 'openSearchVelraria'");
        this.searchClickView = searchClickView;
        searchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSearchVelraria(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so a second unbind is caught before anything is
        // cleared.
        ForYouCatergoryFeedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field leaves the fragment holding no views from this tree.
        target.progressLinearLayout = null;
        target.swipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.shimmerLayout = null;
        target.noDataTextView = null;
        target.notificationCount = null;
        target.notificationIcon = null;
        target.notificationContainer = null;
        target.notificationText = null;
        target.menuButton = null;
        target.searchTitleAppCompatTextView = null;
        target.velrariaStar = null;
        target.root = null;
        target.searchLayout = null;
        target.scrollUpHelp = null;

        // Removing the listeners drops the views' references back to the fragment through these
        // click handlers.
        menuButtonClickView.setOnClickListener(null);
        menuButtonClickView = null;
        searchTitleClickView.setOnClickListener(null);
        searchTitleClickView = null;
        velrariaStarClickView.setOnClickListener(null);
        velrariaStarClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
