/*
 * Binds the two children of R.layout.tab_custom_item, an icon and a title, under a LinearLayout
 * root. The inflate overloads create the view tree and pass its root to bind. bind requires both
 * ids, checking tab_icon first, and throws NullPointerException naming the first one that is
 * absent. Only when both are found does the private constructor store the views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class TabCustomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView tabIcon;

    @NonNull
    public final AppCompatTextView tabTitle;

    private TabCustomItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabIcon,
                                 @NonNull AppCompatTextView tabTitle) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is used only for layout params; attaching, when requested, happens in the next
        // step so that the inflated root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.tab_custom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCustomItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These are the same id constants TabItemBottomBinding looks up; each search covers
            // only this root's descendants, so the two layouts can reuse them without clashing.
            id = R.id.tab_icon;
            AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            return new TabCustomItemBinding((LinearLayout) rootView, tabIcon, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
