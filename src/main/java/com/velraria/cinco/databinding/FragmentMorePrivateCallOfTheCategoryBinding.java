/*
 * Binds the views of the fragment_more_private_call_of_the_category layout to typed fields.
 * inflate builds the layout's view tree and passes its root to bind. bind looks up seven required
 * children by id and builds the holder. The constructor is private, so an instance only comes from
 * bind, which either fills every field or throws NullPointerException naming the first absent id.
 * Callers then read the public final fields and getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentMorePrivateCallOfTheCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView noCallIcon;

  /**
   * Spelled progreesBar to match R.id.progreesBar, the id bind looks it up by; the lookup depends
   * on the layout id, not on the field name.
   */
  @NonNull
  public final ProgressBar progreesBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView viewAll;

  private FragmentMorePrivateCallOfTheCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView message, @NonNull AppCompatImageView noCallIcon,
      @NonNull ProgressBar progreesBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.close = close;
    this.message = message;
    this.noCallIcon = noCallIcon;
    this.progreesBar = progreesBar;
    this.recyclerView = recyclerView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorePrivateCallOfTheCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorePrivateCallOfTheCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that its LayoutParams apply to root while
    // inflate still returns root rather than parent; bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_more_private_call_of_the_category, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: attachToParent true with parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorePrivateCallOfTheCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block is left only by a break when a lookup returns null, and id still holds the
    // id that failed, which is why id is declared outside the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noCallIcon;
      AppCompatImageView noCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCallIcon == null) {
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

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type of the layout's root; any other view fails
      // this cast with ClassCastException.
      return new FragmentMorePrivateCallOfTheCategoryBinding((ConstraintLayout) rootView, barrier,
          close, message, noCallIcon, progreesBar, recyclerView, viewAll);
    }
    // getResourceName turns the int id into a string of the form package:id/entry, so a missing
    // close view gives a message ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
