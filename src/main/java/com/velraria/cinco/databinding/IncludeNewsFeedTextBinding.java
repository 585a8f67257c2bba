/*
 * Holds typed references to the three child views of the news feed text layout and its
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds expendableView,
 * postcontent and see_more in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;

public final class IncludeNewsFeedTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExpandableTextView expendableView;

    @NonNull
    public final SocialTextView postcontent;

    @NonNull
    public final TextView seeMore;

    private IncludeNewsFeedTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ExpandableTextView expendableView, @NonNull SocialTextView postcontent,
            @NonNull TextView seeMore) {
        this.rootView = rootView;
        this.expendableView = expendableView;
        this.postcontent = postcontent;
        this.seeMore = seeMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNewsFeedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNewsFeedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view itself only when asked; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.include_news_feed_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNewsFeedTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: with postcontent missing, id holds R.id.postcontent when the block exits, so
        // that name is reported even if see_more is also missing.
        missingId: {
            id = R.id.expendableView;
            ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, R.id.expendableView);
            if (expendableView == null) {
                break missingId;
            }

            id = R.id.postcontent;
            SocialTextView postcontent = ViewBindings.findChildViewById(rootView, R.id.postcontent);
            if (postcontent == null) {
                break missingId;
            }

            id = R.id.see_more;
            TextView seeMore = ViewBindings.findChildViewById(rootView, R.id.see_more);
            if (seeMore == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view exception.
            return new IncludeNewsFeedTextBinding((RelativeLayout) rootView, expendableView,
                    postcontent, seeMore);
        }
        // getResourceName gives the full resource name of the recorded id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
