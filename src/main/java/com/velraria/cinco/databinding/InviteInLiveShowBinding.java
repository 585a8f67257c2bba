/*
 * Gives typed access to the views of the invite_in_live_show layout, so callers do not repeat id
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot resolve; otherwise it passes every view to the private constructor. All fields are final
 * and set once, so an instance always holds a complete set of non-null views belonging to one
 * root.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velraria.cinco.R;

@SuppressWarnings("NullableProblems")
public final class InviteInLiveShowBinding implements ViewBinding {
  /**
   * The top of the inflated tree. getRoot returns it, and the public mainLayout field holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final RecyclerView coHostRecyclerview;

  @NonNull
  public final LinearLayoutCompat connectWithMoreLayout;

  @NonNull
  public final Button connectWithMorePeople;

  @NonNull
  public final MaterialTextView instaShare;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout moreShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final AppCompatImageView searchClearButton;

  @NonNull
  public final EditText searchEditTextView;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView shareUsingTextView;

  @NonNull
  public final ConstraintLayout sharingLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout whatsappShare;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
   * argument order in bind's call must match this parameter list.
   */
  private InviteInLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull RecyclerView coHostRecyclerview,
      @NonNull LinearLayoutCompat connectWithMoreLayout,
      @NonNull Button connectWithMorePeople, @NonNull MaterialTextView instaShare,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout moreShare,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView noDataFound,
      @NonNull AppCompatImageView searchClearButton, @NonNull EditText searchEditTextView,
      @NonNull RecyclerView searchRecyclerview, @NonNull LinearLayout searchSection,
      @NonNull View separator, @NonNull MaterialTextView shareUsingTextView,
      @NonNull ConstraintLayout sharingLayout, @NonNull AppCompatTextView title,
      @NonNull View view, @NonNull RelativeLayout whatsappShare) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.coHostRecyclerview = coHostRecyclerview;
    this.connectWithMoreLayout = connectWithMoreLayout;
    this.connectWithMorePeople = connectWithMorePeople;
    this.instaShare = instaShare;
    this.mainLayout = mainLayout;
    this.moreShare = moreShare;
    this.nestedScrollView = nestedScrollView;
    this.noDataFound = noDataFound;
    this.searchClearButton = searchClearButton;
    this.searchEditTextView = searchEditTextView;
    this.searchRecyclerview = searchRecyclerview;
    this.searchSection = searchSection;
    this.separator = separator;
    this.shareUsingTextView = shareUsingTextView;
    this.sharingLayout = sharingLayout;
    this.title = title;
    this.view = view;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteInLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteInLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root instead of the parent. Attaching happens below, and a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.invite_in_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteInLiveShowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The lookups run in order, and the first null jumps past the return to the error code with id
    // still holding that view's id. When several views are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.closeDialog;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of being reported missing.
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.co_host_recyclerview;
      RecyclerView coHostRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coHostRecyclerview == null) {
        break missingId;
      }

      id = R.id.connectWithMoreLayout;
      LinearLayoutCompat connectWithMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectWithMoreLayout == null) {
        break missingId;
      }

      id = R.id.connectWithMorePeople;
      Button connectWithMorePeople = ViewBindings.findChildViewById(rootView, id);
      if (connectWithMorePeople == null) {
        break missingId;
      }

      id = R.id.instaShare;
      MaterialTextView instaShare = ViewBindings.findChildViewById(rootView, id);
      if (instaShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never matches rootView
      // itself; a root of another class throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.moreShare;
      RelativeLayout moreShare = ViewBindings.findChildViewById(rootView, id);
      if (moreShare == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      AppCompatImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchEditTextView;
      EditText searchEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextView == null) {
        break missingId;
      }

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareUsingTextView;
      MaterialTextView shareUsingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareUsingTextView == null) {
        break missingId;
      }

      id = R.id.sharingLayout;
      ConstraintLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      // This id is read from butterknife's R class; every other lookup uses the app's R class.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      RelativeLayout whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null; the root is passed twice,
      // as rootView and as mainLayout.
      return new InviteInLiveShowBinding((ConstraintLayout) rootView, closeDialog,
          coHostRecyclerview, connectWithMoreLayout, connectWithMorePeople, instaShare,
          mainLayout, moreShare, nestedScrollView, noDataFound, searchClearButton,
          searchEditTextView, searchRecyclerview, searchSection, separator, shareUsingTextView,
          sharingLayout, title, view, whatsappShare);
    }
    // Turns the numeric id into its full resource name, ending in id/closeDialog for example, so
    // the message is readable; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
