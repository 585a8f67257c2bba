/*
 * Turns the editportfolio layout into an object with seven public view fields over a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind looks up six children by id, takes
 * reveallinear directly from the root, and builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id's resource.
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

import com.velraria.cinco.R;

public final class EditportfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeFeedback;

  @NonNull
  public final ImageView imageView1;

  /**
   * Holds the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout reveallinear;

  /**
   * A separate child view found by the root_layout id, not the root of this layout; getRoot
   * returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout saveLay;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view1;

  private EditportfolioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeFeedback, @NonNull ImageView imageView1,
      @NonNull LinearLayout reveallinear, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout saveLay, @NonNull TextView textView1, @NonNull View view1) {
    this.rootView = rootView;
    this.closeFeedback = closeFeedback;
    this.imageView1 = imageView1;
    this.reveallinear = reveallinear;
    this.rootLayout = rootLayout;
    this.saveLay = saveLay;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.editportfolio, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditportfolioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id close_feedback is stored in closeFeedback; if it is absent, the error names
      // close_feedback.
      id = R.id.close_feedback;
      LinearLayout closeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedback == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only beneath the root; the cast assumes
      // the root is a LinearLayout and throws ClassCastException otherwise, before the remaining
      // lookups run.
      LinearLayout reveallinear = (LinearLayout) rootView;

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.save_lay;
      LinearLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView; reveallinear has already passed the
      // same cast, so this one cannot fail.
      return new EditportfolioBinding((LinearLayout) rootView, closeFeedback, imageView1, reveallinear,
          rootLayout, saveLay, textView1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
