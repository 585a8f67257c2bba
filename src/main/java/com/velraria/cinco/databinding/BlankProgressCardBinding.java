/*
 * Wraps the inflated progress-card layout so callers reach its eight named child views through
 * final fields, not repeated id lookups. Both inflate overloads end in bind; a caller that already
 * holds an inflated view can call bind directly. bind finds every child once and hands them to the
 * constructor. The fields never change after that, so a binding belongs to the one view tree it
 * was built from.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class BlankProgressCardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView CTAButton;

  @NonNull
  public final RelativeLayout CTAButtonlay;

  @NonNull
  public final SquareLayout attachmentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final AppCompatTextView postContent;

  @NonNull
  public final ProgressBar progressStatusBar;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private BlankProgressCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView CTAButton, @NonNull RelativeLayout CTAButtonlay,
      @NonNull SquareLayout attachmentLayout, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout, @NonNull TextView loadingMessage,
      @NonNull AppCompatTextView postContent, @NonNull ProgressBar progressStatusBar) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.CTAButtonlay = CTAButtonlay;
    this.attachmentLayout = attachmentLayout;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.loadingMessage = loadingMessage;
    this.postContent = postContent;
    this.progressStatusBar = progressStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the inflated root and never the
    // parent. Passing the parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.blank_progress_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankProgressCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. On a break, id therefore names the first view not
    // found. Views are checked in this fixed order, and the first miss ends the search.
    missingId: {
      id = R.id.CTA_button;
      AppCompatTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.CTA_buttonlay;
      RelativeLayout CTAButtonlay = ViewBindings.findChildViewById(rootView, id);
      if (CTAButtonlay == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      SquareLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.post_content;
      AppCompatTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.progress_status_bar;
      ProgressBar progressStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new BlankProgressCardBinding((RelativeLayout) rootView, CTAButton, CTAButtonlay,
          attachmentLayout, cardView, linearLayout, loadingMessage, postContent, progressStatusBar);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, if
    // CTA_button is the first view absent, the message ends in id/CTA_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
