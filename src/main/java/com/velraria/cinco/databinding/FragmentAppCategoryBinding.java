/*
 * Gives typed, null-checked access to the views of one inflated layout whose root is a
 * LinearLayout. An inflate overload creates the tree and passes its root to bind, which resolves
 * ten descendant views by id and gives them, together with the root, to the private constructor.
 * The root is exposed both through getRoot and through the public fflayout field. The same bind
 * path serves trees inflated by other code, provided the root type and ids match.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class FragmentAppCategoryBinding implements ViewBinding {
  /**
   * Only readable through getRoot. It is the same LinearLayout object that fflayout refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final AppCompatTextView continueText;

  /**
   * Filled in bind by casting the root view, not by an id lookup, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fflayout;

  @NonNull
  public final AppCompatTextView findingFriendsSubTitle;

  @NonNull
  public final AppCompatTextView findingFriendsTitle;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatButton skip;

  /**
   * Private: bind is the only caller and guarantees that no argument is null.
   */
  private FragmentAppCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout continueBtn,
      @NonNull AppCompatTextView continueText, @NonNull LinearLayout fflayout,
      @NonNull AppCompatTextView findingFriendsSubTitle,
      @NonNull AppCompatTextView findingFriendsTitle, @NonNull ConstraintLayout listLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatButton skip) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.fflayout = fflayout;
    this.findingFriendsSubTitle = findingFriendsSubTitle;
    this.findingFriendsTitle = findingFriendsTitle;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.shimmerLayout = shimmerLayout;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams for the root. attachToRoot stays
    // false so the returned view is the layout's root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_app_category, parent, false);
    // addView is called on parent, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Any other root type fails at the casts with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static FragmentAppCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so leaving this block early keeps the id of the first
    // view not found. Views after it are not searched, and only that one name appears in the
    // error.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueText;
      AppCompatTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      // The root cannot be found among its own descendants, so it is cast directly. id is not
      // changed because nothing here can be missing.
      LinearLayout fflayout = (LinearLayout) rootView;

      id = R.id.findingFriendsSubTitle;
      AppCompatTextView findingFriendsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (findingFriendsSubTitle == null) {
        break missingId;
      }

      id = R.id.findingFriendsTitle;
      AppCompatTextView findingFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findingFriendsTitle == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The progress bar's id is read from com.razorpay.R, not from the app's R class. The lookup
      // matches the descendant that carries that integer value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. rootView fills both the private root
      // and fflayout.
      return new FragmentAppCategoryBinding((LinearLayout) rootView, buttonsLayout, continueBtn,
          continueText, fflayout, findingFriendsSubTitle, findingFriendsTitle, listLayout,
          progressBar, recyclerview, shimmerLayout, skip);
    }
    // Example: if skip is absent, id holds R.id.skip. getResourceName gives a name of the form
    // package:id/skip, which is appended to "Missing required view with ID: " in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
