/*
 * Gives typed access to the nineteen required children of the private_video_call_schedule_fragment
 * layout, plus its ConstraintLayout root. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child by id, stopping at the first one it cannot find, and
 * creates the instance only after all nineteen are found. The constructor is private, so every
 * binding that exists has all its fields non-null. A failure throws a NullPointerException naming
 * the missing resource id, leaving the caller with no binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Every field refers into the one tree passed to bind; inflating the layout again needs a new
 * binding.
 */
public final class PrivateVideoCallScheduleFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat availableForCallSwitch;

  @NonNull
  public final AppCompatTextView availableForCallText;

  @NonNull
  public final ConstraintLayout availableForVideoCall;

  @NonNull
  public final AppCompatTextView confirmBtn;

  /**
   * Declared as plain View, so the lookup accepts any widget class with this id.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout enterCallPriceLayout;

  /**
   * mainConstraint is separate from rootView. findChildViewById never matches the root itself, so
   * this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView perMinText;

  @NonNull
  public final ConstraintLayout priceAndConfirmLayout;

  /**
   * An AppCompatEditText, unlike the neighbouring text fields, so the view with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText priceEditText;

  @NonNull
  public final AppCompatTextView priceLimitMessage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceUpdateWarning;

  /**
   * The field name follows the layout id progresBar exactly as written there; renaming one without
   * the other breaks the generated lookup.
   */
  @NonNull
  public final ProgressBar progresBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout timeSlotLayout;

  @NonNull
  public final AppCompatTextView timingText;

  /**
   * Private, so bind's null checks always run before construction.
   */
  private PrivateVideoCallScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat availableForCallSwitch,
      @NonNull AppCompatTextView availableForCallText,
      @NonNull ConstraintLayout availableForVideoCall, @NonNull AppCompatTextView confirmBtn,
      @NonNull View emptyView, @NonNull ConstraintLayout enterCallPriceLayout,
      @NonNull ConstraintLayout mainConstraint, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView note, @NonNull AppCompatTextView perMinText,
      @NonNull ConstraintLayout priceAndConfirmLayout, @NonNull AppCompatEditText priceEditText,
      @NonNull AppCompatTextView priceLimitMessage, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView priceUpdateWarning, @NonNull ProgressBar progresBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout timeSlotLayout,
      @NonNull AppCompatTextView timingText) {
    this.rootView = rootView;
    this.availableForCallSwitch = availableForCallSwitch;
    this.availableForCallText = availableForCallText;
    this.availableForVideoCall = availableForVideoCall;
    this.confirmBtn = confirmBtn;
    this.emptyView = emptyView;
    this.enterCallPriceLayout = enterCallPriceLayout;
    this.mainConstraint = mainConstraint;
    this.nestedScrollView = nestedScrollView;
    this.note = note;
    this.perMinText = perMinText;
    this.priceAndConfirmLayout = priceAndConfirmLayout;
    this.priceEditText = priceEditText;
    this.priceLimitMessage = priceLimitMessage;
    this.priceText = priceText;
    this.priceUpdateWarning = priceUpdateWarning;
    this.progresBar = progresBar;
    this.recyclerView = recyclerView;
    this.timeSlotLayout = timeSlotLayout;
    this.timingText = timingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root that has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the inflater returns the fragment layout's root. The parent only
    // supplies layout parameters, and attaching happens in the following step.
    View root = inflater.inflate(R.layout.private_video_call_schedule_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws a
      // NullPointerException before binding.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallScheduleFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block. Because id is assigned just before each
    // lookup, the error path below still sees the id that failed.
    missingId: {
      id = R.id.availableForCallSwitch;
      // findChildViewById searches only the root's descendants. Its result is cast to the declared
      // type, so a view with this id of a different class throws a ClassCastException.
      SwitchCompat availableForCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (availableForCallSwitch == null) {
        break missingId;
      }

      id = R.id.availableForCallText;
      AppCompatTextView availableForCallText = ViewBindings.findChildViewById(rootView, id);
      if (availableForCallText == null) {
        break missingId;
      }

      id = R.id.availableForVideoCall;
      ConstraintLayout availableForVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (availableForVideoCall == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enterCallPriceLayout;
      ConstraintLayout enterCallPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCallPriceLayout == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      // The lookup works on the inflated tree as a whole, so children nested inside this scroll
      // view are still found from the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.perMinText;
      AppCompatTextView perMinText = ViewBindings.findChildViewById(rootView, id);
      if (perMinText == null) {
        break missingId;
      }

      id = R.id.priceAndConfirmLayout;
      ConstraintLayout priceAndConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceAndConfirmLayout == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      AppCompatEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceLimitMessage;
      AppCompatTextView priceLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitMessage == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceUpdateWarning;
      AppCompatTextView priceUpdateWarning = ViewBindings.findChildViewById(rootView, id);
      if (priceUpdateWarning == null) {
        break missingId;
      }

      id = R.id.progresBar;
      ProgressBar progresBar = ViewBindings.findChildViewById(rootView, id);
      if (progresBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeSlotLayout;
      ConstraintLayout timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }

      id = R.id.timingText;
      AppCompatTextView timingText = ViewBindings.findChildViewById(rootView, id);
      if (timingText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new PrivateVideoCallScheduleFragmentBinding((ConstraintLayout) rootView,
          availableForCallSwitch, availableForCallText, availableForVideoCall, confirmBtn,
          emptyView, enterCallPriceLayout, mainConstraint, nestedScrollView, note, perMinText,
          priceAndConfirmLayout, priceEditText, priceLimitMessage, priceText, priceUpdateWarning,
          progresBar, recyclerView, timeSlotLayout, timingText);
    }
    // Example: if priceEditText and timingText are both missing, the lookups stop at
    // priceEditText, so id still holds R.id.priceEditText and the message ends with a name of the
    // form package:id/priceEditText; timingText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
