/*
 * Connects the HeaderTitle holder's four view fields to views inside its row, and clears them
 * again. The constructor finds each view under source by id and stores it in the holder. unbind
 * nulls the same fields and works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllSearchResultAdapter$HeaderTitle_ViewBinding implements Unbinder {

    private AllSearchResultAdapter.HeaderTitle target;

    public AllSearchResultAdapter$HeaderTitle_ViewBinding(AllSearchResultAdapter.HeaderTitle target, View source) {
        this.target = target;

        // R in this file is butterknife.R, so the app's ids carry the full com.velraria.cinco.R
        // prefix. Each lookup throws if the view is missing or of another type.
        target.peopleListTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'peopleListTitle'", AppCompatTextView.class);
        target.peopleListLinearLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.people_list_layout, "field 'peopleListLinearLayout'", LinearLayout.class);
        target.moreResults = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.moreResults, "field 'moreResults'", AppCompatImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    }

    /**
     * this.target is cleared before the fields are, so any later call fails fast instead of
     * clearing the fields again.
     */
    @Override
    public void unbind() {
        AllSearchResultAdapter.HeaderTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.peopleListTitle = null;
        target.peopleListLinearLayout = null;
        target.moreResults = null;
        target.rootLayout = null;
    }
}
