/*
 * Binds the views of a ResourceDetailPage layout to the page's fields and wires its click
 * handlers, using ButterKnife's lookup helpers. The constructor looks up each required view by id
 * under a root view and assigns it to the target's field. For each clickable view it also keeps
 * the view in a private field and attaches a DebouncingOnClickListener that forwards to a method
 * on the target. unbind reverses this: it nulls the target's fields, detaches each stored listener
 * and drops the stored views, and it may run only once per binding.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;

public class ResourceDetailPage_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released, and unbind uses that to reject a second call.
     */
    private ResourceDetailPage target;

    /**
     * Uses the activity window's decor view as the search root, so every bound id must exist
     * somewhere in the activity's content.
     */
    public ResourceDetailPage_ViewBinding(ResourceDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequiredView call throws with the given description if the id is absent, so a
     * layout missing any of these ids fails here at once instead of leaving a null field. The
     * shared local view holds the last view found so it can be both cast into the target field and
     * stored for listener removal.
     */
    public ResourceDetailPage_ViewBinding(final ResourceDetailPage target, View source) {
        this.target = target;

        View view;
        // One view serves as both a typed field and a click source, so the lookup description
        // names both uses and a failure points at each of them.
        target.mainSquareSimpleDrawee = Utils.castView(view = Utils.findRequiredView(source, R.id.main_suqare, "field 'mainSquareSimpleDrawee' and method 'onPreviewClick'"), R.id.main_suqare, "field 'mainSquareSimpleDrawee'", SimpleDraweeView.class);
        mainSquareView = view;
        // The debouncing listener suppresses clicks delivered back to back, so a quick double tap
        // calls onPreviewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onPreviewClick(p0);
            }
        });
        target.playIcon = Utils.castView(view = Utils.findRequiredView(source, R.id.playIcon, "field 'playIcon' and method 'playAudio'"), R.id.playIcon, "field 'playIcon'", AppCompatImageView.class);
        playIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.playAudio(p0);
            }
        });
        target.numberOfStories = Utils.findRequiredViewAsType(source, R.id.number_stories, "field 'numberOfStories'", AppCompatTextView.class);
        target.colorView = Utils.findRequiredView(source, R.id.colorView, "field 'colorView'");
        // Unlike the other handlers, stopAudio takes no argument, so the clicked view is not
        // passed on.
        target.stopButton = Utils.castView(view = Utils.findRequiredView(source, R.id.stopIcon, "field 'stopButton' and method 'stopAudio'"), R.id.stopIcon, "field 'stopButton'", AppCompatImageView.class);
        stopIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.stopAudio();
            }
        });
        target.aboutResLayout = Utils.findRequiredViewAsType(source, R.id.aboutResDescriptionLayout, "field 'aboutResLayout'", RelativeLayout.class);
        target.aboutResExpandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'aboutResExpandableTextView'", ExpandableTextView.class);
        target.resDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.resDescription, "field 'resDescriptionTextView'", SocialTextView.class);
        target.resHashTag = Utils.findRequiredViewAsType(source, R.id.resHashTag, "field 'resHashTag'", AppCompatTextView.class);
        target.creatorNameCustomTextView = Utils.findRequiredViewAsType(source, R.id.creatorName, "field 'creatorNameCustomTextView'", CustomTextView.class);
        target.addStory = Utils.castView(view = Utils.findRequiredView(source, R.id.add_story, "field 'addStory' and method 'addStory'"), R.id.add_story, "field 'addStory'", CustomButton.class);
        addStoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.addStory(p0);
            }
        });
        // popularSelect and latestSelect both forward to setSelection with the clicked view, which
        // is how the target can tell the two options apart.
        target.popularSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.popular_select, "field 'popularSelect' and method 'setSelection'"), R.id.popular_select, "field 'popularSelect'", CustomTextView.class);
        popularSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setSelection(p0);
            }
        });
        target.latestSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.latest_select, "field 'latestSelect' and method 'setSelection'"), R.id.latest_select, "field 'latestSelect'", CustomTextView.class);
        latestSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setSelection(p0);
            }
        });
        target.shareButton = Utils.castView(view = Utils.findRequiredView(source, R.id.more_option, "field 'shareButton' and method 'moreOptionClick'"), R.id.more_option, "field 'shareButton'", CustomTextView.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.moreOptionClick(p0);
            }
        });
        target.mainRootLayout = Utils.findRequiredViewAsType(source, R.id.mainRootLayout, "field 'mainRootLayout'", CoordinatorLayout.class);
        // The back button has a click handler but no target field, so the only reference to it is
        // the view kept here, and unbind clears only its listener.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    /**
     * Saves target locally before clearing this.target, so the fields can still be nulled after
     * the binding is marked released; a second call finds null and throws.
     */
    public void unbind() {
        ResourceDetailPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainSquareSimpleDrawee = null;
        target.playIcon = null;
        target.numberOfStories = null;
        target.colorView = null;
        target.stopButton = null;
        target.aboutResLayout = null;
        target.aboutResExpandableTextView = null;
        target.resDescriptionTextView = null;
        target.resHashTag = null;
        target.creatorNameCustomTextView = null;
        target.addStory = null;
        target.popularSelect = null;
        target.latestSelect = null;
        target.shareButton = null;
        target.mainRootLayout = null;

        // Each anonymous listener captures the target, so detaching it stops these views from
        // keeping the page reachable.
        mainSquareView.setOnClickListener(null);
        mainSquareView = null;
        playIconView.setOnClickListener(null);
        playIconView = null;
        stopIconView.setOnClickListener(null);
        stopIconView = null;
        addStoryView.setOnClickListener(null);
        addStoryView = null;
        popularSelectView.setOnClickListener(null);
        popularSelectView = null;
        latestSelectView.setOnClickListener(null);
        latestSelectView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }

    /**
     * Clickable views kept only so unbind can detach their listeners; they are set in the
     * constructor and nulled in unbind.
     */
    private View mainSquareView;
    private View playIconView;
    private View stopIconView;
    private View addStoryView;
    private View popularSelectView;
    private View latestSelectView;
    private View shareButtonView;
    private View backButtonView;
}
