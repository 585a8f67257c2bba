/*
 * Collects typed references to the nine children of the thankyou_card layout under a LinearLayout
 * root. Both inflate overloads end in bind. bind searches the tree once per child, in a fixed
 * order, and either returns a fully populated object or throws naming the first absent id. Callers
 * then fill in the text, images and list through the public fields, and place the card through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ThankyouCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, not a button, so whatever makes it act as a close control must be set
   * up by the caller.
   */
  @NonNull
  public final LinearLayout closeThanks;

  @NonNull
  public final ImageView clubicon;

  @NonNull
  public final TextView clubname;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final TextView collectionname;

  @NonNull
  public final TextView followers;

  @NonNull
  public final ImageView imageView1;

  /**
   * The id name matches the share list in the thank_you_dialog layout, so both bindings look it up
   * through the same R.id constant. Nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView intentShareChooserRv;

  @NonNull
  public final TextView topLine;

  /**
   * Three ImageView and four TextView parameters share types, for example clubname,
   * collectionname, followers and topLine. Argument order at the call in bind is the only thing
   * keeping each field on its intended view.
   */
  private ThankyouCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeThanks, @NonNull ImageView clubicon, @NonNull TextView clubname,
      @NonNull ImageView collectionIcon, @NonNull TextView collectionname,
      @NonNull TextView followers, @NonNull ImageView imageView1,
      @NonNull RecyclerView intentShareChooserRv, @NonNull TextView topLine) {
    this.rootView = rootView;
    this.closeThanks = closeThanks;
    this.clubicon = clubicon;
    this.clubname = clubname;
    this.collectionIcon = collectionIcon;
    this.collectionname = collectionname;
    this.followers = followers;
    this.imageView1 = imageView1;
    this.intentShareChooserRv = intentShareChooserRv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankyouCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankyouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would return the parent instead of the card
    // root that bind needs. When attachToParent is true, the caller must give a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.thankyou_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankyouCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Nine lookups run in the order of the statements below, and each first stores its id. If
    // clubname and top_line are both missing, the loop stops at clubname and only that name
    // reaches the message.
    missingId: {
      id = R.id.close_thanks;
      LinearLayout closeThanks = ViewBindings.findChildViewById(rootView, id);
      if (closeThanks == null) {
        break missingId;
      }

      id = R.id.clubicon;
      ImageView clubicon = ViewBindings.findChildViewById(rootView, id);
      if (clubicon == null) {
        break missingId;
      }

      id = R.id.clubname;
      TextView clubname = ViewBindings.findChildViewById(rootView, id);
      if (clubname == null) {
        break missingId;
      }

      id = R.id.collection_icon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collectionname;
      TextView collectionname = ViewBindings.findChildViewById(rootView, id);
      if (collectionname == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.intent_share_chooser_rv;
      RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRv == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes only after all nine children are found. A
      // different root type throws ClassCastException rather than the missing-view error.
      return new ThankyouCardBinding((LinearLayout) rootView, closeThanks, clubicon, clubname,
          collectionIcon, collectionname, followers, imageView1, intentShareChooserRv, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
