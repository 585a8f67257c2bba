/*
 * Connects a PromptListRecyclerViewFragment to its inflated layout. The constructor looks up each
 * view in source by id, casts it to the field's type and stores it on the target. It also adds a
 * debouncing click listener to the promptLang view that calls target.selectLanguage. unbind works
 * only once after construction: it nulls every bound field and removes that click listener, and a
 * second call throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

import im.ene.toro.widget.Container;

public class PromptListRecyclerViewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PromptListRecyclerViewFragment target;

  /**
   * Keeps the promptLang view itself, so unbind can still remove its click listener after
   * target.promptLang has been nulled.
   */
  private View view7f0a0cfd;

  public PromptListRecyclerViewFragment_ViewBinding(final PromptListRecyclerViewFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_prompt_list, "field 'recyclerView'", Container.class);
    target.createWithPromptToolbar = Utils.findRequiredViewAsType(source, R.id.createWithPromptToolbar, "field 'createWithPromptToolbar'", Toolbar.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
    target.aboutAudioVideo = Utils.findRequiredViewAsType(source, R.id.aboutAudioVideo, "field 'aboutAudioVideo'", TextView.class);
    target.addQuotes = Utils.findRequiredViewAsType(source, R.id.add_quote, "field 'addQuotes'", DoubleVectorButton.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addImage'", DoubleVectorButton.class);
    target.addVoice = Utils.findRequiredViewAsType(source, R.id.add_velraria_voice, "field 'addVoice'", DoubleVectorButton.class);
    target.addVideos = Utils.findRequiredViewAsType(source, R.id.add_video, "field 'addVideos'", DoubleVectorButton.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoImageView'", ImageView.class);
    // One lookup serves both the promptLang field and the selectLanguage click handler, and the
    // description names both for ButterKnife's error message if the view is missing.
    View view = Utils.findRequiredView(source, R.id.promptLang, "field 'promptLang' and method 'selectLanguage'");
    target.promptLang = Utils.castView(view, R.id.promptLang, "field 'promptLang'", TextView.class);
    view7f0a0cfd = view;
    // Debouncing wrapper so a burst of quick taps does not call selectLanguage several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLanguage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromptListRecyclerViewFragment target = this.target;
    // A second unbind fails here instead of dereferencing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.createWithPromptToolbar = null;
    target.paginationProgressBar = null;
    target.aboutAudioVideo = null;
    target.addQuotes = null;
    target.addImage = null;
    target.addVoice = null;
    target.addVideos = null;
    target.infoImageView = null;
    target.promptLang = null;

    // Detaches the anonymous listener, which holds the fragment, so the view no longer keeps the
    // fragment reachable.
    view7f0a0cfd.setOnClickListener(null);
    view7f0a0cfd = null;
  }
}
