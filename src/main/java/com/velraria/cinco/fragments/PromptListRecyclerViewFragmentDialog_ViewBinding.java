/*
 * Connects the prompt dialog's fields to views in the inflated layout and links the language
 * label's clicks to selectLanguage. The constructor looks up each view by ID and casts it to its
 * type, and unbind clears those references and the click listener again. unbind may run once per
 * binding; a second call throws IllegalStateException.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

import im.ene.toro.widget.Container;

public class PromptListRecyclerViewFragmentDialog_ViewBinding implements Unbinder {
  private PromptListRecyclerViewFragmentDialog target;

  /**
   * Holds the language label so unbind can detach its click listener.
   */
  private View view7f0a0cfd;

  @UiThread
  public PromptListRecyclerViewFragmentDialog_ViewBinding(
      final PromptListRecyclerViewFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field when the ID is missing
    // from the layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_prompt_list, "field 'recyclerView'", Container.class);
    target.createWithPromptToolbar = Utils.findRequiredViewAsType(source, R.id.createWithPromptToolbar, "field 'createWithPromptToolbar'", Toolbar.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
    target.aboutAudioVideo = Utils.findRequiredViewAsType(source, R.id.aboutAudioVideo, "field 'aboutAudioVideo'", TextView.class);
    target.addQuotes = Utils.findRequiredViewAsType(source, R.id.add_quote, "field 'addQuotes'", DoubleVectorButton.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addImage'", DoubleVectorButton.class);
    target.addVoice = Utils.findRequiredViewAsType(source, R.id.add_velraria_voice, "field 'addVoice'", DoubleVectorButton.class);
    target.addVideos = Utils.findRequiredViewAsType(source, R.id.add_video, "field 'addVideos'", DoubleVectorButton.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoImageView'", ImageView.class);
    // One lookup serves both the promptLang field and its click handler, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.promptLang, "field 'promptLang' and method 'selectLanguage'");
    target.promptLang = Utils.castView(view, R.id.promptLang, "field 'promptLang'", AppCompatTextView.class);
    view7f0a0cfd = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so repeated taps do not stack language choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLanguage(p0);
      }
    });
    target.bottomToolList = Utils.findRequiredViewAsType(source, R.id.tool_list, "field 'bottomToolList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromptListRecyclerViewFragmentDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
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
    target.bottomToolList = null;

    // Removing the listener drops its reference to the dialog, so the label no longer keeps the
    // unbound fragment in memory.
    view7f0a0cfd.setOnClickListener(null);
    view7f0a0cfd = null;
  }
}
