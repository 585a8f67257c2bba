/*
 * Fills TagViewHolder's five annotated fields from the tag row's views and clears them in unbind.
 * unbind throws IllegalStateException on a second call, because target is nulled first.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class AllSearchResultAdapter$TagViewHolder_ViewBinding implements Unbinder {

    private AllSearchResultAdapter.TagViewHolder target;

    public AllSearchResultAdapter$TagViewHolder_ViewBinding(AllSearchResultAdapter.TagViewHolder target, View source) {
        this.target = target;

        // findRequiredView does no class check, which fits the plain View type of separator; the
        // other four lookups also check the view's class.
        target.separator = Utils.findRequiredView(source, R.id.view_separator, "field 'separator'");
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.tags_parent, "field 'parentLayout'", LinearLayout.class);
        target.moreResults = Utils.findRequiredViewAsType(source, R.id.moreResults, "field 'moreResults'", AppCompatImageView.class);
        target.tagTitleLayout = Utils.findRequiredViewAsType(source, R.id.tag_title_layout, "field 'tagTitleLayout'", ConstraintLayout.class);
        target.storiesTitleLayout = Utils.findRequiredViewAsType(source, R.id.stories_layout, "field 'storiesTitleLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is kept so the holder's fields can still be nulled after this.target is
        // cleared.
        AllSearchResultAdapter.TagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.separator = null;
        target.parentLayout = null;
        target.moreResults = null;
        target.tagTitleLayout = null;
        target.storiesTitleLayout = null;
    }
}
