/*
 * Binds the creator_control_live_show layout, whose root is a ConstraintLayout holding a message
 * text, a no-data text, an invite text view, a progress bar and a RecyclerView. inflate builds the
 * tree, may attach it, and then calls bind. bind checks five ids in order and either returns a
 * binding with all fields set or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * bind is the only caller of the private constructor, so every instance has all five views
 * present.
 */
public final class CreatorControlLiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final AppCompatTextView openInviteLiveShowDialog;

  /**
   * The field keeps the spelling of its id, R.id.progreesBar, exactly as bind looks it up.
   */
  @NonNull
  public final ProgressBar progreesBar;

  @NonNull
  public final RecyclerView recyclerView;

  private CreatorControlLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull AppCompatTextView noDataMessage,
      @NonNull AppCompatTextView openInviteLiveShowDialog, @NonNull ProgressBar progreesBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.message = message;
    this.noDataMessage = noDataMessage;
    this.openInviteLiveShowDialog = openInviteLiveShowDialog;
    this.progreesBar = progreesBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorControlLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorControlLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params, and addView below does the
    // attaching. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.creator_control_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorControlLiveShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set. For example, if R.id.progreesBar is absent, id
    // stays R.id.progreesBar and the recyclerView lookup never runs.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noDataMessage;
      AppCompatTextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.openInviteLiveShowDialog;
      AppCompatTextView openInviteLiveShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (openInviteLiveShowDialog == null) {
        break missingId;
      }

      id = R.id.progreesBar;
      ProgressBar progreesBar = ViewBindings.findChildViewById(rootView, id);
      if (progreesBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This runs only after all five views are found, and the cast requires the root itself to be
      // a ConstraintLayout.
      return new CreatorControlLiveShowBinding((ConstraintLayout) rootView, message, noDataMessage,
          openInviteLiveShowDialog, progreesBar, recyclerView);
    }
    // Names the missing id in the thrown message, for example "com.velraria.cinco:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
