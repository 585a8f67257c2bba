/*
 * Wraps the views of the profile_option_menu layout in one object, so callers reach each child
 * through a typed field instead of searching by id. Both inflate overloads end in bind. bind finds
 * eleven required children under a LinearLayout root and either returns a fully filled binding or
 * throws an exception naming the first id it could not find. An instance holds only final
 * references into the view tree the inflater built and keeps no other state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

/**
 * The constructor is private and bind is its only caller, so every public field of an instance is
 * non-null.
 */
public final class ProfileOptionMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.action_ist; the field name is the camel-case form of that id.
   */
  @NonNull
  public final HorizontalScrollView actionIst;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final RecyclerView intentShareChooserRv;

  /**
   * The seven DoubleVectorButton fields follow the same naming rule as their ids, for example
   * layoutBlockProfile comes from R.id.layout_block_profile and layoutMyCollection from
   * R.id.layout_my_collection.
   */
  @NonNull
  public final DoubleVectorButton layoutBlockProfile;

  @NonNull
  public final DoubleVectorButton layoutCopyProfileLink;

  @NonNull
  public final DoubleVectorButton layoutInvite;

  @NonNull
  public final DoubleVectorButton layoutMyCollection;

  @NonNull
  public final DoubleVectorButton layoutRecommendFeature;

  @NonNull
  public final DoubleVectorButton layoutReportProfile;

  @NonNull
  public final DoubleVectorButton layoutShareProfile;

  /**
   * Bound to R.id.shareTo, an id already in camel case, so the field name matches it unchanged.
   */
  @NonNull
  public final CustomTextView shareTo;

  /**
   * Stores each argument without checking it; bind has already rejected every null before calling
   * here.
   */
  private ProfileOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView actionIst, @NonNull CustomTextView btnCancel,
      @NonNull RecyclerView intentShareChooserRv, @NonNull DoubleVectorButton layoutBlockProfile,
      @NonNull DoubleVectorButton layoutCopyProfileLink, @NonNull DoubleVectorButton layoutInvite,
      @NonNull DoubleVectorButton layoutMyCollection,
      @NonNull DoubleVectorButton layoutRecommendFeature,
      @NonNull DoubleVectorButton layoutReportProfile,
      @NonNull DoubleVectorButton layoutShareProfile, @NonNull CustomTextView shareTo) {
    this.rootView = rootView;
    this.actionIst = actionIst;
    this.btnCancel = btnCancel;
    this.intentShareChooserRv = intentShareChooserRv;
    this.layoutBlockProfile = layoutBlockProfile;
    this.layoutCopyProfileLink = layoutCopyProfileLink;
    this.layoutInvite = layoutInvite;
    this.layoutMyCollection = layoutMyCollection;
    this.layoutRecommendFeature = layoutRecommendFeature;
    this.layoutReportProfile = layoutReportProfile;
    this.layoutShareProfile = layoutShareProfile;
    this.shareTo = shareTo;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers can add it to a parent or show it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater cannot turn the root element's layout_* attributes into
   * LayoutParams; they take effect only once the view is added to some parent.
   */
  @NonNull
  public static ProfileOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.profile_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order under rootView. If rootView is not a LinearLayout,
   * the cast on the return line throws ClassCastException even when every child is found.
   */
  @NonNull
  public static ProfileOptionMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The only normal exit from this block is the return. Each break skips past it to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.action_ist;
      HorizontalScrollView actionIst = ViewBindings.findChildViewById(rootView, id);
      if (actionIst == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.intent_share_chooser_rv;
      RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRv == null) {
        break missingId;
      }

      id = R.id.layout_block_profile;
      DoubleVectorButton layoutBlockProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockProfile == null) {
        break missingId;
      }

      id = R.id.layout_copy_profile_link;
      DoubleVectorButton layoutCopyProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyProfileLink == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      DoubleVectorButton layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_my_collection;
      DoubleVectorButton layoutMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCollection == null) {
        break missingId;
      }

      id = R.id.layout_recommend_feature;
      DoubleVectorButton layoutRecommendFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendFeature == null) {
        break missingId;
      }

      id = R.id.layout_report_profile;
      DoubleVectorButton layoutReportProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportProfile == null) {
        break missingId;
      }

      id = R.id.layout_share_profile;
      DoubleVectorButton layoutShareProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareProfile == null) {
        break missingId;
      }

      id = R.id.shareTo;
      CustomTextView shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      // rootView is passed as the root view itself; no id lookup is made for it.
      return new ProfileOptionMenuBinding((LinearLayout) rootView, actionIst, btnCancel,
          intentShareChooserRv, layoutBlockProfile, layoutCopyProfileLink, layoutInvite,
          layoutMyCollection, layoutRecommendFeature, layoutReportProfile, layoutShareProfile,
          shareTo);
    }
    // getResourceName yields the full "package:type/entry" form, so a missing btn_cancel gives
    // "com.velraria.cinco:id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
