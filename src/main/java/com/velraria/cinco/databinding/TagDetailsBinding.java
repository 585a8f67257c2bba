/*
 * Wraps the view tree of R.layout.tag_details: an AppBarLayout with a CollapsingToolbarLayout and
 * Toolbar, a CoordinatorLayout, four CustomTextView fields, a CustomButton, a LinearLayout row, a
 * FrameLayout, and a nested binding for the view under R.id.imagedup. inflate builds the tree and
 * calls bind, which looks up each required id in turn. Partway through, bind wraps the imagedup
 * view with IncludeTagcollapsingBinding and throws NullPointerException naming the first missing
 * id. reveallinear is not looked up at all; it is the root itself, so it and getRoot refer to the
 * same LinearLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public final class TagDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton addStory;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar colltoolbar;

    @NonNull
    public final CoordinatorLayout coordination;

    /**
     * Holds the binding returned by IncludeTagcollapsingBinding.bind for the view found under
     * R.id.imagedup, not that View itself.
     */
    @NonNull
    public final IncludeTagcollapsingBinding imagedup;

    @NonNull
    public final CustomTextView latestSelect;

    @NonNull
    public final CustomTextView moreOption;

    @NonNull
    public final CustomTextView popularSelect;

    /**
     * Same object as rootView; no id lookup backs it, so it cannot be reported as missing.
     */
    @NonNull
    public final LinearLayout reveallinear;

    @NonNull
    public final FrameLayout tabanimViewpager;

    @NonNull
    public final LinearLayout tabs;

    @NonNull
    public final CustomTextView videoSelect;

    private TagDetailsBinding(@NonNull LinearLayout rootView, @NonNull CustomButton addStory,
                              @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
                              @NonNull Toolbar colltoolbar, @NonNull CoordinatorLayout coordination,
                              @NonNull IncludeTagcollapsingBinding imagedup, @NonNull CustomTextView latestSelect,
                              @NonNull CustomTextView moreOption, @NonNull CustomTextView popularSelect,
                              @NonNull LinearLayout reveallinear, @NonNull FrameLayout tabanimViewpager,
                              @NonNull LinearLayout tabs, @NonNull CustomTextView videoSelect) {
        this.rootView = rootView;
        this.addStory = addStory;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.colltoolbar = colltoolbar;
        this.coordination = coordination;
        this.imagedup = imagedup;
        this.latestSelect = latestSelect;
        this.moreOption = moreOption;
        this.popularSelect = popularSelect;
        this.reveallinear = reveallinear;
        this.tabanimViewpager = tabanimViewpager;
        this.tabs = tabs;
        this.videoSelect = videoSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated without attaching so that the layout root is returned; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.tag_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; the first view not found ends the search and is the only
            // one reported.
            id = R.id.add_story;
            CustomButton addStory = ViewBindings.findChildViewById(rootView, id);
            if (addStory == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.colltoolbar;
            Toolbar colltoolbar = ViewBindings.findChildViewById(rootView, id);
            if (colltoolbar == null) {
                break missingId;
            }

            id = R.id.coordination;
            CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
            if (coordination == null) {
                break missingId;
            }

            id = R.id.imagedup;
            // Found as a plain View whatever its concrete class; a null result breaks out before
            // the nested bind runs.
            View imagedup = ViewBindings.findChildViewById(rootView, id);
            if (imagedup == null) {
                break missingId;
            }
            // Runs before the later lookups, so any exception it throws is raised ahead of a
            // missing latest_select or any later id.
            IncludeTagcollapsingBinding binding_imagedup = IncludeTagcollapsingBinding.bind(imagedup);

            id = R.id.latest_select;
            CustomTextView latestSelect = ViewBindings.findChildViewById(rootView, id);
            if (latestSelect == null) {
                break missingId;
            }

            id = R.id.more_option;
            CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
            if (moreOption == null) {
                break missingId;
            }

            id = R.id.popular_select;
            CustomTextView popularSelect = ViewBindings.findChildViewById(rootView, id);
            if (popularSelect == null) {
                break missingId;
            }

            // Uses the root directly because findChildViewById only searches descendants; a root
            // that is not a LinearLayout throws ClassCastException here, before the remaining
            // lookups run.
            LinearLayout reveallinear = (LinearLayout) rootView;

            id = R.id.tabanim_viewpager;
            FrameLayout tabanimViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tabanimViewpager == null) {
                break missingId;
            }

            id = R.id.tabs;
            LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.video_select;
            CustomTextView videoSelect = ViewBindings.findChildViewById(rootView, id);
            if (videoSelect == null) {
                break missingId;
            }

            return new TagDetailsBinding((LinearLayout) rootView, addStory, appBarLayout, collapsingToolbar,
                    colltoolbar, coordination, binding_imagedup, latestSelect, moreOption, popularSelect,
                    reveallinear, tabanimViewpager, tabs, videoSelect);
        }
        // Example: with every view present except tabs, id equals R.id.tabs when the block is
        // left, so the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
