/*
 * Exposes the views of R.layout.tag_short_details: a HorizontalScrollView, an image view, two
 * ConstraintLayout sections, two text views, a LinearLayout and a separator View. inflate creates
 * the tree and delegates to bind, which checks each required id in order and throws
 * NullPointerException naming the first missing one. rootLayout is the root cast to LinearLayout,
 * not a looked-up child, so it and getRoot return the same object. The title id is taken from
 * butterknife.R instead of the app's R class.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class TagShortDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hrScrollView;

    @NonNull
    public final AppCompatImageView moreResults;

    /**
     * Alias of rootView, set from the same cast, so it is non-null whenever bind returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout storiesLayout;

    @NonNull
    public final AppCompatTextView storiesTitle;

    @NonNull
    public final ConstraintLayout tagTitleLayout;

    @NonNull
    public final LinearLayout tagsParent;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Typed as plain View, so whatever view class the layout places under this id is accepted
     * without a cast failure.
     */
    @NonNull
    public final View viewSeparator;

    private TagShortDetailsBinding(@NonNull LinearLayout rootView,
                                   @NonNull HorizontalScrollView hrScrollView,
                                   @NonNull AppCompatImageView moreResults,
                                   @NonNull LinearLayout rootLayout,
                                   @NonNull ConstraintLayout storiesLayout,
                                   @NonNull AppCompatTextView storiesTitle,
                                   @NonNull ConstraintLayout tagTitleLayout,
                                   @NonNull LinearLayout tagsParent,
                                   @NonNull AppCompatTextView title,
                                   @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.hrScrollView = hrScrollView;
        this.moreResults = moreResults;
        this.rootLayout = rootLayout;
        this.storiesLayout = storiesLayout;
        this.storiesTitle = storiesTitle;
        this.tagTitleLayout = tagTitleLayout;
        this.tagsParent = tagsParent;
        this.title = title;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagShortDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagShortDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root, not parent, comes back and is handed
        // to bind.
        View root = inflater.inflate(R.layout.tag_short_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagShortDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hrScrollView;
            HorizontalScrollView hrScrollView = ViewBindings.findChildViewById(rootView, id);
            if (hrScrollView == null) {
                break missingId;
            }

            id = R.id.moreResults;
            AppCompatImageView moreResults = ViewBindings.findChildViewById(rootView, id);
            if (moreResults == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, since findChildViewById only looks at
            // descendants; a root of another type throws ClassCastException here, after
            // hrScrollView and moreResults were already found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.stories_layout;
            ConstraintLayout storiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (storiesLayout == null) {
                break missingId;
            }

            id = R.id.stories_title;
            AppCompatTextView storiesTitle = ViewBindings.findChildViewById(rootView, id);
            if (storiesTitle == null) {
                break missingId;
            }

            id = R.id.tag_title_layout;
            ConstraintLayout tagTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagTitleLayout == null) {
                break missingId;
            }

            id = R.id.tags_parent;
            LinearLayout tagsParent = ViewBindings.findChildViewById(rootView, id);
            if (tagsParent == null) {
                break missingId;
            }

            // This constant comes from butterknife.R rather than com.velraria.cinco.R; the lookup
            // succeeds only if it equals the id the layout gives the title view.
            id = butterknife.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            return new TagShortDetailsBinding((LinearLayout) rootView, hrScrollView, moreResults, rootLayout,
                    storiesLayout, storiesTitle, tagTitleLayout, tagsParent, title, viewSeparator);
        }
        // Example: if stories_title is absent, id still holds R.id.stories_title after the break,
        // and that id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
