/*
 * Binds the invite_people_screen layout, whose root is a SwipeRefreshLayout. inflate builds the
 * tree and returns bind's result. bind looks up seven child views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root is exposed twice,
 * through getRoot() and through the swiperefresh field, and both hold the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.R;

@SuppressWarnings("NullableProblems")
public final class InvitePeopleScreenBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot() returns that type and callers need no cast to use
   * its refresh methods.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatImageView appCompatImageViewBack;

  @NonNull
  public final AppCompatImageView facebookClick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressType;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Set from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind once every lookup is non-null; the argument order there must match these
   * parameters.
   */
  private InvitePeopleScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatImageView appCompatImageViewBack,
      @NonNull AppCompatImageView facebookClick, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressType, @NonNull AppCompatImageView share,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appCompatImageViewBack = appCompatImageViewBack;
    this.facebookClick = facebookClick;
    this.progressBar = progressBar;
    this.progressType = progressType;
    this.share = share;
    this.swiperefresh = swiperefresh;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitePeopleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePeopleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. Attaching is done separately below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invite_people_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePeopleScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A null lookup exits this block with id still set to that view. The view checked earliest is
    // therefore the one named, for example action_bar before viewpager.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appCompatImageViewBack;
      AppCompatImageView appCompatImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewBack == null) {
        break missingId;
      }

      id = R.id.facebook_click;
      AppCompatImageView facebookClick = ViewBindings.findChildViewById(rootView, id);
      if (facebookClick == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The looked-up view is cast to the declared type, so a view with this id that is not a
      // ProgressBar throws ClassCastException instead of being reported missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_type;
      AppCompatTextView progressType = ViewBindings.findChildViewById(rootView, id);
      if (progressType == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The child search covers only descendants of rootView, so the root is cast directly; a root
      // of another class throws ClassCastException here.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new InvitePeopleScreenBinding((SwipeRefreshLayout) rootView, actionBar,
          appCompatImageViewBack, facebookClick, progressBar, progressType, share, swiperefresh,
          viewpager);
    }
    // Builds the message from the full resource name of the id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
