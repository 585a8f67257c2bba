/*
 * Holds direct references to the views of the feedback_form layout, whose root is a LinearLayout,
 * so callers reach the send button, the two text fields, the image and the text views without
 * repeated lookups. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a view that already holds this layout. bind
 * resolves every required child once and throws if any is absent, so a constructed instance never
 * has a null view field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class FeedbackFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;
  public final Button activityFeebackSendButtonNext;
  public final LinearLayout closeFeedback;
  public final EditText contentArea;
  public final EditText from;
  public final ImageView imageView1;
  public final TextView textView11;
  public final TextView title;
  /**
   * Private so that instances come only from bind, after every view has been checked to be
   * non-null.
   */
  private FeedbackFormBinding(LinearLayout rootView, Button activityFeebackSendButtonNext,
       LinearLayout closeFeedback, EditText contentArea, EditText from, ImageView imageView1,
       TextView textView11, TextView title) {
    this.rootView = rootView;
    this.activityFeebackSendButtonNext = activityFeebackSendButtonNext;
    this.closeFeedback = closeFeedback;
    this.contentArea = contentArea;
    this.from = from;
    this.imageView1 = imageView1;
    this.textView11 = textView11;
    this.title = title;
  }
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and attaching happens below, so bind receives this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.feedback_form, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FeedbackFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds the
    // first missing view's id in the order checked here.
    missingId: {
      id = R.id.activity_feeback_send_button_next;
      Button activityFeebackSendButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityFeebackSendButtonNext == null) {
        break missingId;
      }
      id = R.id.close_feedback;
      LinearLayout closeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedback == null) {
        break missingId;
      }
      id = R.id.content_area;
      EditText contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }
      id = R.id.from;
      EditText from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new FeedbackFormBinding((LinearLayout) rootView, activityFeebackSendButtonNext,
          closeFeedback, contentArea, from, imageView1, textView11, title);
    }
    // Converts the failing numeric id into its resource name, such as
    // com.velraria.cinco:id/content_area, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
