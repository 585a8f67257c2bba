/*
 * Binds the new_creation_with_prompt_rv_fragment layout: a CoordinatorLayout with a toolbar, a
 * Container from the im.ene.toro library for the prompt list, a RecyclerView of tools, a
 * pagination ProgressBar and several text and image views. The child include2 is an included
 * layout whose view is passed to CreatePostHeaderLayoutBinding.bind, so its field holds a nested
 * binding rather than a View. bind resolves the IDs in a fixed order inside a labelled block. The
 * first null lookup breaks out and becomes a NullPointerException naming that ID. Any exception
 * from the nested bind is not caught here and reaches the caller directly.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class NewCreationWithPromptRvFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutAudioVideo;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout bottomToolOptions;

  @NonNull
  public final Toolbar createWithPromptToolbar;

  /**
   * A nested binding rather than a View; its own fields give access to the included layout's
   * views.
   */
  @NonNull
  public final CreatePostHeaderLayoutBinding include2;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final AppCompatTextView promptLang;

  /**
   * Typed as Container, so the layout must declare that class under this ID, or the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Container recyclerviewPromptList;

  @NonNull
  public final RecyclerView toolList;

  private NewCreationWithPromptRvFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutAudioVideo, @NonNull ImageView arrowIcon,
      @NonNull RelativeLayout bottomToolOptions, @NonNull Toolbar createWithPromptToolbar,
      @NonNull CreatePostHeaderLayoutBinding include2, @NonNull ImageView info,
      @NonNull ProgressBar progressPagignation, @NonNull AppCompatTextView promptLang,
      @NonNull Container recyclerviewPromptList, @NonNull RecyclerView toolList) {
    this.rootView = rootView;
    this.aboutAudioVideo = aboutAudioVideo;
    this.arrowIcon = arrowIcon;
    this.bottomToolOptions = bottomToolOptions;
    this.createWithPromptToolbar = createWithPromptToolbar;
    this.include2 = include2;
    this.info = info;
    this.progressPagignation = progressPagignation;
    this.promptLang = promptLang;
    this.recyclerviewPromptList = recyclerviewPromptList;
    this.toolList = toolList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCreationWithPromptRvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCreationWithPromptRvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent is used only so the root gets fitting LayoutParams, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_creation_with_prompt_rv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCreationWithPromptRvFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.aboutAudioVideo;
      TextView aboutAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAudioVideo == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottom_tool_options;
      RelativeLayout bottomToolOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolOptions == null) {
        break missingId;
      }

      id = R.id.createWithPromptToolbar;
      Toolbar createWithPromptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createWithPromptToolbar == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View, because only its presence is checked here; its contents are
      // resolved by the nested bind on the next step.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Binding the included header happens before the remaining lookups, so any exception it
      // throws surfaces before a missing info or later view could be reported. id still holds
      // R.id.include2 while it runs.
      CreatePostHeaderLayoutBinding binding_include2 = CreatePostHeaderLayoutBinding.bind(include2);

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.promptLang;
      AppCompatTextView promptLang = ViewBindings.findChildViewById(rootView, id);
      if (promptLang == null) {
        break missingId;
      }

      id = R.id.recyclerview_prompt_list;
      Container recyclerviewPromptList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPromptList == null) {
        break missingId;
      }

      id = R.id.tool_list;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      // Passes binding_include2, not the raw include2 view, into the include2 field. The cast
      // requires a CoordinatorLayout root.
      return new NewCreationWithPromptRvFragmentBinding((CoordinatorLayout) rootView,
          aboutAudioVideo, arrowIcon, bottomToolOptions, createWithPromptToolbar,
          binding_include2, info, progressPagignation, promptLang, recyclerviewPromptList,
          toolList);
    }
    // Example: if every view up to promptLang is present but recyclerview_prompt_list is absent,
    // id holds R.id.recyclerview_prompt_list here and tool_list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
