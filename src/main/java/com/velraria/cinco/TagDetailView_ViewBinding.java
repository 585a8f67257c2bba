/*
 * Connects a TagDetailView to its inflated views: the constructor looks up each required view,
 * stores it in one of the target's fields and attaches click handlers that call back into the
 * target, and unbind reverses this. The binding keeps its own references to the four clickable
 * views so that unbind can remove their listeners after the target's fields are cleared. Binding
 * needs the layout already in place, and unbind may be called only once.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;

public class TagDetailView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private TagDetailView target;

    private View popularSelectView;
    private View latestSelectView;
    private View videoSelectView;
    private View addStoryView;

    public TagDetailView_ViewBinding(TagDetailView target) {
        // Searches the whole window's decor view, so the target's content view must already be set
        // or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public TagDetailView_ViewBinding(final TagDetailView target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception raised when the id is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.popular_select, "field 'popularSelect' and method 'setSelection'");
        target.popularSelect = Utils.castView(view, R.id.popular_select, "field 'popularSelect'", CustomTextView.class);
        popularSelectView = view;
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so one burst of taps runs setSelection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because all three tabs share setSelection, which
                // needs it to tell which tab was tapped.
                target.setSelection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.latest_select, "field 'latestSelect' and method 'setSelection'");
        target.latestSelect = Utils.castView(view, R.id.latest_select, "field 'latestSelect'", CustomTextView.class);
        latestSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSelection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_select, "field 'videoSelect' and method 'setSelection'");
        target.videoSelect = Utils.castView(view, R.id.video_select, "field 'videoSelect'", CustomTextView.class);
        videoSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSelection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_story, "field 'addStory' and method 'onClickRecordVideoButton'");
        target.addStory = Utils.castView(view, R.id.add_story, "field 'addStory'", CustomButton.class);
        addStoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the tab handlers, the clicked view is not passed on here.
                target.onClickRecordVideoButton();
            }
        });
        target.aboutTagLayout = Utils.findRequiredViewAsType(source, R.id.aboutTagDescriptionLayout, "field 'aboutTagLayout'", RelativeLayout.class);
        target.aboutTagExpandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'aboutTagExpandableTextView'", ExpandableTextView.class);
        target.tagDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tagDescription, "field 'tagDescriptionTextView'", SocialTextView.class);
        // Bound as a plain field only; this class attaches no click handler to it.
        target.share = Utils.findRequiredViewAsType(source, R.id.more_option, "field 'share'", CustomTextView.class);
        target.reveallinear = Utils.findRequiredViewAsType(source, R.id.reveallinear, "field 'reveallinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TagDetailView target = this.target;
        // A second call fails here instead of reaching the already nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popularSelect = null;
        target.latestSelect = null;
        target.videoSelect = null;
        target.addStory = null;
        target.aboutTagLayout = null;
        target.aboutTagExpandableTextView = null;
        target.tagDescriptionTextView = null;
        target.share = null;
        target.reveallinear = null;

        // Listeners are removed so the views stop holding the anonymous handlers, each of which
        // captures the target.
        popularSelectView.setOnClickListener(null);
        popularSelectView = null;
        latestSelectView.setOnClickListener(null);
        latestSelectView = null;
        videoSelectView.setOnClickListener(null);
        videoSelectView = null;
        addStoryView.setOnClickListener(null);
        addStoryView = null;
    }
}
