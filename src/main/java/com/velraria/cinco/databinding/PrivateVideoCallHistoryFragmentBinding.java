/*
 * Holds typed references to the views of the private_video_call_history_fragment layout, so
 * callers can reach them without their own id lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind finds each required child by id and only then
 * creates an instance through the private constructor. Each reference is assigned once, so an
 * instance stays tied to the single tree it was bound from. A missing child stops binding with a
 * NullPointerException that names the child's resource id, so no partly filled binding is ever
 * returned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.R;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot without knowing this
 * concrete layout.
 */
public final class PrivateVideoCallHistoryFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout with a
   * root of any other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImportantMessage;

  /**
   * Typed only as View, so the lookup accepts whatever widget class carries this id in the layout.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout importantAndRecentCallsLayout;

  @NonNull
  public final AppCompatTextView importantCallsTab;

  @NonNull
  public final AppCompatTextView importantText;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout privateCallSettingLayout;

  @NonNull
  public final AppCompatTextView recentCallsTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PrivateVideoCallHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImportantMessage, @NonNull View emptyView,
      @NonNull ConstraintLayout importantAndRecentCallsLayout,
      @NonNull AppCompatTextView importantCallsTab, @NonNull AppCompatTextView importantText,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout privateCallSettingLayout,
      @NonNull AppCompatTextView recentCallsTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeImportantMessage = closeImportantMessage;
    this.emptyView = emptyView;
    this.importantAndRecentCallsLayout = importantAndRecentCallsLayout;
    this.importantCallsTab = importantCallsTab;
    this.importantText = importantText;
    this.message = message;
    this.privateCallSettingLayout = privateCallSettingLayout;
    this.recentCallsTab = recentCallsTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container; callers attach it themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters from it. Passing false keeps
    // the inflater from attaching the view, which makes the call return the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.private_video_call_history_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because a null parent throws a
      // NullPointerException here before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallHistoryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below. id is
    // set just before each lookup, so it still holds the failing id when control gets there.
    missingId: {
      id = R.id.closeImportantMessage;
      // findChildViewById searches the root's descendants, not the root itself. Its result is
      // assigned to the declared widget type, so a view with this id but a different class fails
      // here with a ClassCastException.
      AppCompatImageView closeImportantMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeImportantMessage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.importantAndRecentCallsLayout;
      ConstraintLayout importantAndRecentCallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantAndRecentCallsLayout == null) {
        break missingId;
      }

      id = R.id.importantCallsTab;
      AppCompatTextView importantCallsTab = ViewBindings.findChildViewById(rootView, id);
      if (importantCallsTab == null) {
        break missingId;
      }

      id = R.id.importantText;
      AppCompatTextView importantText = ViewBindings.findChildViewById(rootView, id);
      if (importantText == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.privateCallSettingLayout;
      ConstraintLayout privateCallSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateCallSettingLayout == null) {
        break missingId;
      }

      id = R.id.recentCallsTab;
      AppCompatTextView recentCallsTab = ViewBindings.findChildViewById(rootView, id);
      if (recentCallsTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new PrivateVideoCallHistoryFragmentBinding((ConstraintLayout) rootView,
          closeImportantMessage, emptyView, importantAndRecentCallsLayout, importantCallsTab,
          importantText, message, privateCallSettingLayout, recentCallsTab, viewPager);
    }
    // Example: if importantText is absent, id still equals R.id.importantText, so the name
    // returned has the form package:id/importantText and ends the message. If
    // closeImportantMessage and viewPager are both missing, only closeImportantMessage is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
