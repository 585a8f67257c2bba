/*
 * Wraps the fragment_upload_live_show layout, whose root is a CoordinatorLayout, in seventeen
 * typed view fields. These include an AppBarLayout, a Toolbar, an editable text field, a Fresco
 * image view and the app's ChipCloud. The two inflate overloads funnel into bind, and bind is the
 * only caller of the private constructor. bind checks the ids in a fixed order and fails on the
 * first one that has no view, so a binding that is returned has every field filled.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.tagview.ChipCloud;

public final class FragmentUploadLiveShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final View endDot;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final View middleDot;

  @NonNull
  public final AppCompatTextView publish;

  @NonNull
  public final CustomTextView selectLanguage;

  @NonNull
  public final AppCompatTextView selectLanguageText;

  @NonNull
  public final SimpleDraweeView showCover;

  @NonNull
  public final AppCompatEditText showDesc;

  @NonNull
  public final View startDot;

  @NonNull
  public final ChipCloud tagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  private FragmentUploadLiveShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView appCompatTextView12,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView descriptionTitle,
      @NonNull View endDot, @NonNull AppCompatTextView message, @NonNull View middleDot,
      @NonNull AppCompatTextView publish, @NonNull CustomTextView selectLanguage,
      @NonNull AppCompatTextView selectLanguageText, @NonNull SimpleDraweeView showCover,
      @NonNull AppCompatEditText showDesc, @NonNull View startDot, @NonNull ChipCloud tagView,
      @NonNull Toolbar toolbar, @NonNull View view24, @NonNull View view25) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatTextView12 = appCompatTextView12;
    this.contentLayout = contentLayout;
    this.descriptionTitle = descriptionTitle;
    this.endDot = endDot;
    this.message = message;
    this.middleDot = middleDot;
    this.publish = publish;
    this.selectLanguage = selectLanguage;
    this.selectLanguageText = selectLanguageText;
    this.showCover = showCover;
    this.showDesc = showDesc;
    this.startDot = startDot;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.view24 = view24;
    this.view25 = view25;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in this call because the inflater would otherwise return parent instead
    // of the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.fragment_upload_live_show, parent, false);
    // Callers passing true must supply a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadLiveShowBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in this order. When several are missing, only the first one in the
    // sequence is reported, since its id is the one left in id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.endDot;
      View endDot = ViewBindings.findChildViewById(rootView, id);
      if (endDot == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.middleDot;
      View middleDot = ViewBindings.findChildViewById(rootView, id);
      if (middleDot == null) {
        break missingId;
      }

      // R.id.publish is one resource id that other layouts also use. The lookup only searches
      // below this rootView, so a view with the same id elsewhere cannot be picked up.
      id = R.id.publish;
      AppCompatTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.select_language;
      CustomTextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.selectLanguageText;
      AppCompatTextView selectLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageText == null) {
        break missingId;
      }

      id = R.id.showCover;
      SimpleDraweeView showCover = ViewBindings.findChildViewById(rootView, id);
      if (showCover == null) {
        break missingId;
      }

      // showDesc must be an AppCompatEditText or a subclass. A view of another class under this id
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.showDesc;
      AppCompatEditText showDesc = ViewBindings.findChildViewById(rootView, id);
      if (showDesc == null) {
        break missingId;
      }

      id = R.id.startDot;
      View startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      id = R.id.tagView;
      ChipCloud tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // The CoordinatorLayout cast of rootView happens only here, after all seventeen lookups, so
      // a wrong root type surfaces as ClassCastException.
      return new FragmentUploadLiveShowBinding((CoordinatorLayout) rootView, appBarLayout,
          appCompatTextView12, contentLayout, descriptionTitle, endDot, message, middleDot, publish,
          selectLanguage, selectLanguageText, showCover, showDesc, startDot, tagView, toolbar,
          view24, view25);
    }
    // The message carries the full resource name. For example, if view24 and view25 were both
    // absent, the break at view24 means the message names view24.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
