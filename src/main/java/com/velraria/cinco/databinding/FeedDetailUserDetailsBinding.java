/*
 * Holds final references to the views of a user-details layout rooted in a LinearLayout: an
 * avatar, three text views, a popup menu ImageView and two plain views. The inflate overloads
 * build the view tree and pass its root to bind. bind looks each child up in a fixed order and
 * constructs the binding only when all seven are present. Otherwise it throws, naming the first
 * missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Binding for feed_detail_user_details.xml root id LinearLayout
 */
public final class FeedDetailUserDetailsBinding implements ViewBinding {
private final LinearLayout rootView;

/**
 * avatar
 */
public final SimpleDraweeView avatar;

/**
 * followTextView
 */
public final TextView followTextView;

/**
 * popmenu_button
 */
public final ImageView popmenuButton;

/**
 * sub_caption
 */
public final TextView subCaption;

/**
 * timepost
 */
public final TextView timepost;

/**
 * view1
 */
public final View view1;

/**
 * view2
 */
public final View view2;

/**
 * Reached only from bind, with non-null views. The fields are final, so the references never
 * change after construction.
 */
private FeedDetailUserDetailsBinding(LinearLayout rootView, SimpleDraweeView avatar,
      TextView followTextView, ImageView popmenuButton, TextView subCaption, TextView timepost,
      View view1, View view2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followTextView = followTextView;
    this.popmenuButton = popmenuButton;
    this.subCaption = subCaption;
    this.timepost = timepost;
    this.view1 = view1;
    this.view2 = view2;
}

@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FeedDetailUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FeedDetailUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then attached by hand, so the returned root is the
    // layout's own root in both cases. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.feed_detail_user_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FeedDetailUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id keeps the failing id.
    // For example, a layout that has avatar through sub_caption but lacks timepost reports
    // timepost.
    missingId: {
        id = R.id.avatar;
        SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            break missingId;
        }

        id = R.id.followTextView;
        TextView followTextView = ViewBindings.findChildViewById(rootView, id);
        if (followTextView == null) {
            break missingId;
        }

        id = R.id.popmenu_button;
        ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
        if (popmenuButton == null) {
            break missingId;
        }

        id = R.id.sub_caption;
        TextView subCaption = ViewBindings.findChildViewById(rootView, id);
        if (subCaption == null) {
            break missingId;
        }

        id = R.id.timepost;
        TextView timepost = ViewBindings.findChildViewById(rootView, id);
        if (timepost == null) {
            break missingId;
        }

        id = R.id.view1;
        // Typed as plain View, so a view of any class under view1 (and under view2 below) is
        // accepted without a cast failure.
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
            break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
            break missingId;
        }

        // The root is cast to LinearLayout only after every lookup succeeds, so a root of the
        // wrong type throws ClassCastException here.
        return new FeedDetailUserDetailsBinding((LinearLayout) rootView, avatar, followTextView,
                popmenuButton, subCaption, timepost, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
