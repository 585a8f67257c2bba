/*
 * Binds the views of a menu dialog layout rooted in a RelativeLayout. The views are a horizontal
 * scroll view, a RecyclerView, two CustomTextViews, eight DoubleVectorButtons, a RelativeLayout
 * container, a badge TextView and a ProgressBar. Callers either use an inflate overload, which
 * builds the view tree and passes its root to bind, or call bind on a view tree built elsewhere.
 * bind resolves fifteen children one after another, then constructs the binding through the
 * private constructor. Any missing child aborts with an exception, so no partly filled binding is
 * ever returned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

/**
 * Binding for feed_menu_operation_dialog.xml root id RelativeLayout
 */
public final class FeedMenuOperationDialogBinding implements ViewBinding {
/**
 * Reachable only through getRoot, unlike the public child fields.
 */
private final RelativeLayout rootView;

/**
 * action_ist
 */
public final HorizontalScrollView actionIst;

/**
 * btn_cancel
 */
public final CustomTextView btnCancel;

/**
 * intent_share_chooser_rv
 */
public final RecyclerView intentShareChooserRv;

/**
 * layout_comment_off
 */
public final DoubleVectorButton layoutCommentOff;

/**
 * layout_comment_on
 */
public final DoubleVectorButton layoutCommentOn;

/**
 * layout_copy_link
 */
public final DoubleVectorButton layoutCopyLink;

/**
 * layout_delete
 */
public final DoubleVectorButton layoutDelete;

/**
 * layout_download
 */
public final DoubleVectorButton layoutDownload;

/**
 * layout_edit
 */
public final DoubleVectorButton layoutEdit;

/**
 * layout_related_stories
 */
public final DoubleVectorButton layoutRelatedStories;

/**
 * layout_report_abuse
 */
public final DoubleVectorButton layoutReportAbuse;

/**
 * layout_use_background
 */
public final RelativeLayout layoutUseBackground;

/**
 * new_badge_use_background
 */
public final TextView newBadgeUseBackground;

/**
 * progress
 */
public final ProgressBar progress;

/**
 * shareTitle
 */
public final CustomTextView shareTitle;

/**
 * Assigns each argument to its final field. bind is its only caller and passes only non-null
 * views.
 */
private FeedMenuOperationDialogBinding(RelativeLayout rootView,
      HorizontalScrollView actionIst, CustomTextView btnCancel, RecyclerView
      intentShareChooserRv, DoubleVectorButton layoutCommentOff, DoubleVectorButton
      layoutCommentOn, DoubleVectorButton layoutCopyLink, DoubleVectorButton layoutDelete,
      DoubleVectorButton layoutDownload, DoubleVectorButton layoutEdit, DoubleVectorButton
      layoutRelatedStories, DoubleVectorButton layoutReportAbuse, RelativeLayout
      layoutUseBackground, TextView newBadgeUseBackground, ProgressBar progress,
      CustomTextView shareTitle) {
    this.rootView = rootView;
    this.actionIst = actionIst;
    this.btnCancel = btnCancel;
    this.intentShareChooserRv = intentShareChooserRv;
    this.layoutCommentOff = layoutCommentOff;
    this.layoutCommentOn = layoutCommentOn;
    this.layoutCopyLink = layoutCopyLink;
    this.layoutDelete = layoutDelete;
    this.layoutDownload = layoutDownload;
    this.layoutEdit = layoutEdit;
    this.layoutRelatedStories = layoutRelatedStories;
    this.layoutReportAbuse = layoutReportAbuse;
    this.layoutUseBackground = layoutUseBackground;
    this.newBadgeUseBackground = newBadgeUseBackground;
    this.progress = progress;
    this.shareTitle = shareTitle;
}

/**
 * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific API
 * without a cast.
 */
@Override
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static FeedMenuOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
}

@NonNull
public static FeedMenuOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout root itself. Attaching, when
    // requested, is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_menu_operation_dialog, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FeedMenuOperationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the throw with id set to the id just
    // tried. For example, if layout_comment_off exists but layout_comment_on does not, the message
    // names layout_comment_on and the later buttons are never looked up.
    missingId: {
        id = R.id.action_ist;
        HorizontalScrollView actionIst = ViewBindings.findChildViewById(rootView, id);
        if (actionIst == null) {
            break missingId;
        }

        id = R.id.btn_cancel;
        // findChildViewById is generic, so its result is cast to the declared type on assignment.
        // A view of another class under this id throws ClassCastException rather than taking the
        // missing-view path.
        CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.intent_share_chooser_rv;
        RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
        if (intentShareChooserRv == null) {
            break missingId;
        }

        id = R.id.layout_comment_off;
        DoubleVectorButton layoutCommentOff = ViewBindings.findChildViewById(rootView, id);
        if (layoutCommentOff == null) {
            break missingId;
        }

        id = R.id.layout_comment_on;
        DoubleVectorButton layoutCommentOn = ViewBindings.findChildViewById(rootView, id);
        if (layoutCommentOn == null) {
            break missingId;
        }

        id = R.id.layout_copy_link;
        DoubleVectorButton layoutCopyLink = ViewBindings.findChildViewById(rootView, id);
        if (layoutCopyLink == null) {
            break missingId;
        }

        id = R.id.layout_delete;
        DoubleVectorButton layoutDelete = ViewBindings.findChildViewById(rootView, id);
        if (layoutDelete == null) {
            break missingId;
        }

        id = R.id.layout_download;
        DoubleVectorButton layoutDownload = ViewBindings.findChildViewById(rootView, id);
        if (layoutDownload == null) {
            break missingId;
        }

        id = R.id.layout_edit;
        DoubleVectorButton layoutEdit = ViewBindings.findChildViewById(rootView, id);
        if (layoutEdit == null) {
            break missingId;
        }

        id = R.id.layout_related_stories;
        DoubleVectorButton layoutRelatedStories = ViewBindings.findChildViewById(rootView, id);
        if (layoutRelatedStories == null) {
            break missingId;
        }

        id = R.id.layout_report_abuse;
        DoubleVectorButton layoutReportAbuse = ViewBindings.findChildViewById(rootView, id);
        if (layoutReportAbuse == null) {
            break missingId;
        }

        id = R.id.layout_use_background;
        RelativeLayout layoutUseBackground = ViewBindings.findChildViewById(rootView, id);
        if (layoutUseBackground == null) {
            break missingId;
        }

        id = R.id.new_badge_use_background;
        TextView newBadgeUseBackground = ViewBindings.findChildViewById(rootView, id);
        if (newBadgeUseBackground == null) {
            break missingId;
        }

        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            break missingId;
        }

        id = R.id.shareTitle;
        CustomTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
        if (shareTitle == null) {
            break missingId;
        }

        // The root cast runs only here, after all fifteen lookups, so a root that is not a
        // RelativeLayout fails with ClassCastException rather than with the missing-view message.
        return new FeedMenuOperationDialogBinding((RelativeLayout) rootView, actionIst, btnCancel,
                intentShareChooserRv, layoutCommentOff, layoutCommentOn, layoutCopyLink,
                layoutDelete, layoutDownload, layoutEdit, layoutRelatedStories, layoutReportAbuse,
                layoutUseBackground, newBadgeUseBackground, progress, shareTitle);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
