/*
 * Binds the views of a layout rooted in a LinearLayout. The views are three LinearLayout
 * containers, three AppCompatImageView icons, nine TextViews, a PageIndicator, an ImageView menu
 * button and one plain View. The inflate overloads create the tree and route its root through
 * bind. bind must find all eighteen children before it builds the instance, and the first absent
 * one ends the process with an exception naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.pageindicator.PageIndicator;

/**
 * Binding for feed_slider_love_comment_share.xml root id LinearLayout
 */
public final class FeedSliderLoveCommentShareBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
 */
private final LinearLayout rootView;

/**
 * awsmcount
 */
public final TextView awsmcount;

/**
 * awsmcount_details
 */
public final TextView awsmcountDetails;

/**
 * awsme_btn
 */
public final TextView awsmeBtn;

/**
 * awsme_icon
 */
public final AppCompatImageView awsmeIcon;

/**
 * cmnt_btn
 */
public final TextView cmntBtn;

/**
 * cmnt_icon
 */
public final AppCompatImageView cmntIcon;

/**
 * comentcount
 */
public final TextView comentcount;

/**
 * comentcount_details
 */
public final TextView comentcountDetails;

/**
 * lay_awsm
 */
public final LinearLayout layAwsm;

/**
 * lay_cmnt
 */
public final LinearLayout layCmnt;

/**
 * layshare
 */
public final LinearLayout layshare;

/**
 * pageIndicator
 */
public final PageIndicator pageIndicator;

/**
 * popmenu_button
 */
public final ImageView popmenuButton;

/**
 * share
 */
public final TextView share;

/**
 * share_icon
 */
public final AppCompatImageView shareIcon;

/**
 * sharecount
 */
public final TextView sharecount;

/**
 * view111
 */
public final View view111;

/**
 * views_details
 */
public final TextView viewsDetails;

/**
 * Receives the eighteen children in the same order bind finds them. A reordering in one place must
 * be matched in the other: many parameters share the TextView type, so a swap would still compile
 * but wire the wrong views.
 */
private FeedSliderLoveCommentShareBinding(LinearLayout rootView, TextView awsmcount, TextView
      awsmcountDetails, TextView awsmeBtn, AppCompatImageView awsmeIcon, TextView cmntBtn,
      AppCompatImageView cmntIcon, TextView comentcount, TextView comentcountDetails, LinearLayout
      layAwsm, LinearLayout layCmnt, LinearLayout layshare, PageIndicator pageIndicator,
      ImageView popmenuButton, TextView share, AppCompatImageView shareIcon, TextView sharecount,
      View view111, TextView viewsDetails) {
    this.rootView = rootView;
    this.awsmcount = awsmcount;
    this.awsmcountDetails = awsmcountDetails;
    this.awsmeBtn = awsmeBtn;
    this.awsmeIcon = awsmeIcon;
    this.cmntBtn = cmntBtn;
    this.cmntIcon = cmntIcon;
    this.comentcount = comentcount;
    this.comentcountDetails = comentcountDetails;
    this.layAwsm = layAwsm;
    this.layCmnt = layCmnt;
    this.layshare = layshare;
    this.pageIndicator = pageIndicator;
    this.popmenuButton = popmenuButton;
    this.share = share;
    this.shareIcon = shareIcon;
    this.sharecount = sharecount;
    this.view111 = view111;
    this.viewsDetails = viewsDetails;
}

@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FeedSliderLoveCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated for the root from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
}

@NonNull
public static FeedSliderLoveCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root itself. Attaching is done
    // separately, which is why a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.feed_slider_love_comment_share, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FeedSliderLoveCommentShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are strictly sequential, and each assigns id first, so when a null triggers the
    // break, id identifies that view. For example, a layout lacking only pageIndicator reports
    // pageIndicator after the first eleven lookups succeed.
    missingId: {
        id = R.id.awsmcount;
        TextView awsmcount = ViewBindings.findChildViewById(rootView, id);
        if (awsmcount == null) {
            break missingId;
        }

        id = R.id.awsmcount_details;
        TextView awsmcountDetails = ViewBindings.findChildViewById(rootView, id);
        if (awsmcountDetails == null) {
            break missingId;
        }

        id = R.id.awsme_btn;
        TextView awsmeBtn = ViewBindings.findChildViewById(rootView, id);
        if (awsmeBtn == null) {
            break missingId;
        }

        id = R.id.awsme_icon;
        AppCompatImageView awsmeIcon = ViewBindings.findChildViewById(rootView, id);
        if (awsmeIcon == null) {
            break missingId;
        }

        id = R.id.cmnt_btn;
        TextView cmntBtn = ViewBindings.findChildViewById(rootView, id);
        if (cmntBtn == null) {
            break missingId;
        }

        id = R.id.cmnt_icon;
        AppCompatImageView cmntIcon = ViewBindings.findChildViewById(rootView, id);
        if (cmntIcon == null) {
            break missingId;
        }

        id = R.id.comentcount;
        TextView comentcount = ViewBindings.findChildViewById(rootView, id);
        if (comentcount == null) {
            break missingId;
        }

        id = R.id.comentcount_details;
        TextView comentcountDetails = ViewBindings.findChildViewById(rootView, id);
        if (comentcountDetails == null) {
            break missingId;
        }

        id = R.id.lay_awsm;
        LinearLayout layAwsm = ViewBindings.findChildViewById(rootView, id);
        if (layAwsm == null) {
            break missingId;
        }

        id = R.id.lay_cmnt;
        LinearLayout layCmnt = ViewBindings.findChildViewById(rootView, id);
        if (layCmnt == null) {
            break missingId;
        }

        id = R.id.layshare;
        LinearLayout layshare = ViewBindings.findChildViewById(rootView, id);
        if (layshare == null) {
            break missingId;
        }

        id = R.id.pageIndicator;
        // The generic lookup casts the found view to PageIndicator, so a view of another type
        // under this id throws ClassCastException instead of reaching the missing-view message.
        PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
        if (pageIndicator == null) {
            break missingId;
        }

        id = R.id.popmenu_button;
        ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
        if (popmenuButton == null) {
            break missingId;
        }

        id = R.id.share;
        TextView share = ViewBindings.findChildViewById(rootView, id);
        if (share == null) {
            break missingId;
        }

        id = R.id.share_icon;
        AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
        if (shareIcon == null) {
            break missingId;
        }

        id = R.id.sharecount;
        TextView sharecount = ViewBindings.findChildViewById(rootView, id);
        if (sharecount == null) {
            break missingId;
        }

        id = R.id.view111;
        // view111 is typed as View, so only its presence is checked, not its class.
        View view111 = ViewBindings.findChildViewById(rootView, id);
        if (view111 == null) {
            break missingId;
        }

        id = R.id.views_details;
        TextView viewsDetails = ViewBindings.findChildViewById(rootView, id);
        if (viewsDetails == null) {
            break missingId;
        }

        // The root is cast to LinearLayout here. By this point all eighteen children are non-null.
        return new FeedSliderLoveCommentShareBinding((LinearLayout) rootView, awsmcount,
                awsmcountDetails, awsmeBtn, awsmeIcon, cmntBtn, cmntIcon, comentcount,
                comentcountDetails, layAwsm, layCmnt, layshare, pageIndicator, popmenuButton, share,
                shareIcon, sharecount, view111, viewsDetails);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
