/*
 * Binds creation_with_prompt_recyclerview_fragment, a LinearLayout root holding a top toolbar with
 * back, create and info controls, a no-data label, a paging progress bar, a shimmer placeholder
 * and a Container list. inflate builds the tree and delegates to bind, which resolves ten children
 * by id one after another and throws on the first missing one. The velraria_select_language child
 * is found as a plain View and wrapped by SelectLanguageIconBinding.bind, so that included layout
 * is reached through a second binding object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

import im.ene.toro.widget.Container;

/**
 * Binds creation_with_prompt_recyclerview_fragment under a LinearLayout root. velrariaSelectLanguage
 * holds a nested binding instead of a view.
 */
public final class CreationWithPromptRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final AppCompatImageView infobutton;

  @NonNull
  public final AppCompatImageView mainIconHome;

  @NonNull
  public final CustomTextView noDataLabel;

  /**
   * The included layout's root view itself is not stored in this class, only the binding built
   * from it.
   */
  @NonNull
  public final SelectLanguageIconBinding velrariaSelectLanguage;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final Container recyclerviewPromptList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout topToolBarLayout;

  private CreationWithPromptRecyclerviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull LinearLayout create,
      @NonNull AppCompatImageView infobutton, @NonNull AppCompatImageView mainIconHome,
      @NonNull CustomTextView noDataLabel, @NonNull SelectLanguageIconBinding velrariaSelectLanguage,
      @NonNull ProgressBar progressPagignation, @NonNull Container recyclerviewPromptList,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout topToolBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.create = create;
    this.infobutton = infobutton;
    this.mainIconHome = mainIconHome;
    this.noDataLabel = noDataLabel;
    this.velrariaSelectLanguage = velrariaSelectLanguage;
    this.progressPagignation = progressPagignation;
    this.recyclerviewPromptList = recyclerviewPromptList;
    this.shimmerLayout = shimmerLayout;
    this.topToolBarLayout = topToolBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationWithPromptRecyclerviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root that bind casts; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.creation_with_prompt_recyclerview_fragment, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id. A break therefore leaves id pointing at the
    // missing child, which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.create;
      LinearLayout create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.infobutton;
      AppCompatImageView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.mainIconHome;
      AppCompatImageView mainIconHome = ViewBindings.findChildViewById(rootView, id);
      if (mainIconHome == null) {
        break missingId;
      }

      id = R.id.no_data_label;
      CustomTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.velraria_select_language;
      // Typed as View because only the nested binding needs the concrete type. The null check
      // reports velraria_select_language itself as missing before the nested bind runs.
      View velrariaSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSelectLanguage == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // child such as topToolBarLayout turns out to be missing and the whole call throws.
      SelectLanguageIconBinding binding_velrariaSelectLanguage = SelectLanguageIconBinding.bind(velrariaSelectLanguage);

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerview_prompt_list;
      Container recyclerviewPromptList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPromptList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.topToolBarLayout;
      LinearLayout topToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topToolBarLayout == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root; a different root type throws
      // ClassCastException only here, after all ten lookups succeed.
      return new CreationWithPromptRecyclerviewFragmentBinding((LinearLayout) rootView, backBtn,
          create, infobutton, mainIconHome, noDataLabel, binding_velrariaSelectLanguage,
          progressPagignation, recyclerviewPromptList, shimmerLayout, topToolBarLayout);
    }
    // The message reads Missing required view with ID: followed by a package:id/name string, e.g.
    // one ending in id/shimmerLayout when the shimmer container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
