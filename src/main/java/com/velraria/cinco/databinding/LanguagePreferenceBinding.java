/*
 * Binds the language_preference layout, rooted at a RelativeLayout, including a nested binding for
 * an included toolbar. inflate builds the tree and calls bind, which finds each child by id in
 * order. The include's root is found like any other view and then handed to
 * AddNewPostToolbarBinding.bind, so the toolbar gets typed fields of its own. A missing view in
 * this layout raises a NullPointerException naming its id, and any exception from the nested bind
 * propagates out of this one.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

@SuppressWarnings("NullableProblems")
public final class LanguagePreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView labBgSimpledrawee;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final CustomTextView retryButton;

  @NonNull
  public final AppCompatTextView selectLanguageLable;

  @NonNull
  public final AppCompatTextView server;

  /**
   * Holds a binding object, not a view: its views come from the subtree found at toolbar_include,
   * and callers reach the toolbar's children through it.
   */
  @NonNull
  public final AddNewPostToolbarBinding toolbarInclude;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tt;

  /**
   * Only bind calls this, after every lookup has succeeded and the nested toolbar binding has been
   * built.
   */
  private LanguagePreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView labBgSimpledrawee, @NonNull RecyclerView languageRecyclerView,
      @NonNull ProgressBar processBar, @NonNull CustomTextView retryButton,
      @NonNull AppCompatTextView selectLanguageLable, @NonNull AppCompatTextView server,
      @NonNull AddNewPostToolbarBinding toolbarInclude, @NonNull LinearLayout topLayout,
      @NonNull AppCompatTextView tt) {
    this.rootView = rootView;
    this.labBgSimpledrawee = labBgSimpledrawee;
    this.languageRecyclerView = languageRecyclerView;
    this.processBar = processBar;
    this.retryButton = retryButton;
    this.selectLanguageLable = selectLanguageLable;
    this.server = server;
    this.toolbarInclude = toolbarInclude;
    this.topLayout = topLayout;
    this.tt = tt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params. Attaching
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.language_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePreferenceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The first null lookup leaves this block with id holding that view's id. Views checked
    // earlier, such as lab_bg_simpledrawee, are reported before later ones such as tt.
    missingId: {
      id = R.id.lab_bg_simpledrawee;
      SimpleDraweeView labBgSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (labBgSimpledrawee == null) {
        break missingId;
      }

      id = R.id.language_RecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      CustomTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.selectLanguageLable;
      AppCompatTextView selectLanguageLable = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageLable == null) {
        break missingId;
      }

      id = R.id.server;
      AppCompatTextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before topLayout and tt are checked, so a failure inside the toolbar binding surfaces
      // ahead of a view missing later in this order. It leaves through its own exception, not
      // through the error code below.
      AddNewPostToolbarBinding binding_toolbarInclude = AddNewPostToolbarBinding.bind(toolbarInclude);

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tt;
      AppCompatTextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException after all
      // lookups succeed.
      return new LanguagePreferenceBinding((RelativeLayout) rootView, labBgSimpledrawee,
          languageRecyclerView, processBar, retryButton, selectLanguageLable, server,
          binding_toolbarInclude, topLayout, tt);
    }
    // Reports the failing id by its full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
