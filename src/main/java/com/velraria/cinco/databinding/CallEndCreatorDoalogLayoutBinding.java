/*
 * Connects the call-end creator dialog layout, R.layout.call_end_creator_doalog_layout, to typed
 * references: a text view, two SimpleDraweeView image views, their enclosing ConstraintLayout and
 * an okBtn text view. inflate builds the tree and passes it to bind. bind requires each of those
 * children under the root, stops at the first one it cannot find, and throws a
 * NullPointerException carrying that id's resource name. The root ConstraintLayout is returned by
 * getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Every public field is non-null after a successful bind. hostCoHostImageLayout is a child found
 * by id, not the root, even though both are ConstraintLayouts.
 */
public final class CallEndCreatorDoalogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callDisconnectedText;

  @NonNull
  public final SimpleDraweeView coHostImage;

  @NonNull
  public final ConstraintLayout hostCoHostImageLayout;

  @NonNull
  public final SimpleDraweeView hostImage;

  @NonNull
  public final AppCompatTextView okBtn;

  private CallEndCreatorDoalogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callDisconnectedText, @NonNull SimpleDraweeView coHostImage,
      @NonNull ConstraintLayout hostCoHostImageLayout, @NonNull SimpleDraweeView hostImage,
      @NonNull AppCompatTextView okBtn) {
    this.rootView = rootView;
    this.callDisconnectedText = callDisconnectedText;
    this.coHostImage = coHostImage;
    this.hostCoHostImageLayout = hostCoHostImageLayout;
    this.hostImage = hostImage;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEndCreatorDoalogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEndCreatorDoalogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The view is never attached during
    // inflation, so the returned root is the dialog layout itself, ready for a dialog's content
    // view.
    View root = inflater.inflate(R.layout.call_end_creator_doalog_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView. A dialog caller
    // passes no parent and attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written, so a layout missing several views reports only the first
   * of them. A found view of the wrong class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static CallEndCreatorDoalogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.callDisconnectedText;
      AppCompatTextView callDisconnectedText = ViewBindings.findChildViewById(rootView, id);
      if (callDisconnectedText == null) {
        break missingId;
      }

      id = R.id.coHostImage;
      SimpleDraweeView coHostImage = ViewBindings.findChildViewById(rootView, id);
      if (coHostImage == null) {
        break missingId;
      }

      id = R.id.hostCoHostImageLayout;
      // This lookup is independent of the two image lookups around it. Those images are searched
      // for from the root, not inside this layout.
      ConstraintLayout hostCoHostImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostCoHostImageLayout == null) {
        break missingId;
      }

      id = R.id.hostImage;
      SimpleDraweeView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A different root type fails after all the
      // child lookups have succeeded.
      return new CallEndCreatorDoalogLayoutBinding((ConstraintLayout) rootView, callDisconnectedText,
          coHostImage, hostCoHostImageLayout, hostImage, okBtn);
    }
    // For example, when okBtn is the only absent view, the four earlier lookups pass, id holds
    // R.id.okBtn, and the message ends in id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
