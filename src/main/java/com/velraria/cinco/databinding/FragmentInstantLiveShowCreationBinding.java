/*
 * Binds the views of the fragment_instant_live_show_creation layout to typed final fields so
 * callers reach them without their own lookups. Instances come only from bind, either directly on
 * a view that is already inflated or through inflate, which inflates the layout and then hands the
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException naming it. The included payment layout is
 * wrapped in its own EnterPaymentLayoutBinding, and the root must be a CoordinatorLayout, which
 * getRoot returns.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextInputLayout;
import com.velraria.cinco.widget.tagview.ChipCloud;

public final class FragmentInstantLiveShowCreationBinding implements ViewBinding {
  /**
   * Root view handed to bind; it is the same object as the public root field, kept privately so
   * getRoot can return it with its CoordinatorLayout type.
   */
  private final CoordinatorLayout rootView;

  public final Barrier barrier;

  public final Barrier barrierShowCategory;

  public final ChipCloud categories;

  public final AppCompatTextView categorySelect;

  public final AppCompatImageView close;

  public final ConstraintLayout constraintLayout12;

  public final AppCompatTextView dateTime;

  public final View dateTimeErrorLine;

  public final AppCompatTextView dateTimeTitle;

  public final AppCompatTextView datetimeErrorMessage;

  public final TextInputEditText description;

  public final CustomTextInputLayout descriptionTL;

  public final ConstraintLayout firstPhaseLayout;

  public final RelativeLayout goLive;

  public final ConstraintLayout goLiveScheduleLayout;

  public final AppCompatTextView goLiveText;

  /**
   * Holds a nested binding built from the included layout's root view rather than the view itself,
   * so the included children are reached through this object.
   */
  public final EnterPaymentLayoutBinding includeEnterPayment;

  public final LinearLayout languageLayout;

  public final View liveShowDivider;

  public final AppCompatEditText liveShowName;

  public final ProgressBar liveShowProgressBar;

  public final AppCompatTextView liveShowTitle;

  public final ConstraintLayout mainLayout;

  public final NestedScrollView nestedFirstView;

  public final RelativeLayout next;

  public final AppCompatTextView noCateogry;

  /**
   * Same instance as rootView: bind sets it by casting rootView itself, not by a child lookup,
   * because the child search skips the root view.
   */
  public final CoordinatorLayout root;

  public final RelativeLayout schedule;

  public final ConstraintLayout secondPhaseLayout;

  public final AppCompatImageView selectCategoryIcon;

  public final AppCompatTextView selectLanguage;

  public final View selectLanguageDivider;

  public final AppCompatImageView selectLanguageDownArrow;

  public final AppCompatTextView selectedLanguage;

  public final AppCompatTextView showMore;

  public final HorizontalScrollView showSuggestionList;

  public final LinearLayout suggestionLLayout;

  public final View view;

  public final View view2;

  public final View view33;

  public final AppCompatImageView worldLanguageIcon;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup returned
   * non-null; no public field of a constructed binding is ever null. Arguments are matched by
   * position, so adding a view means adding it to the fields, this parameter list, the assignments
   * and the call in bind, all in the same order.
   */
  private FragmentInstantLiveShowCreationBinding(CoordinatorLayout rootView, Barrier barrier,
      Barrier barrierShowCategory, ChipCloud categories, AppCompatTextView categorySelect,
      AppCompatImageView close, ConstraintLayout constraintLayout12, AppCompatTextView dateTime,
      View dateTimeErrorLine, AppCompatTextView dateTimeTitle,
      AppCompatTextView datetimeErrorMessage, TextInputEditText description,
      CustomTextInputLayout descriptionTL, ConstraintLayout firstPhaseLayout, RelativeLayout goLive,
      ConstraintLayout goLiveScheduleLayout, AppCompatTextView goLiveText,
      EnterPaymentLayoutBinding includeEnterPayment, LinearLayout languageLayout,
      View liveShowDivider, AppCompatEditText liveShowName, ProgressBar liveShowProgressBar,
      AppCompatTextView liveShowTitle, ConstraintLayout mainLayout,
      NestedScrollView nestedFirstView, RelativeLayout next, AppCompatTextView noCateogry,
      CoordinatorLayout root, RelativeLayout schedule, ConstraintLayout secondPhaseLayout,
      AppCompatImageView selectCategoryIcon, AppCompatTextView selectLanguage,
      View selectLanguageDivider, AppCompatImageView selectLanguageDownArrow,
      AppCompatTextView selectedLanguage, AppCompatTextView showMore,
      HorizontalScrollView showSuggestionList, LinearLayout suggestionLLayout, View view, View view2,
      View view33, AppCompatImageView worldLanguageIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierShowCategory = barrierShowCategory;
    this.categories = categories;
    this.categorySelect = categorySelect;
    this.close = close;
    this.constraintLayout12 = constraintLayout12;
    this.dateTime = dateTime;
    this.dateTimeErrorLine = dateTimeErrorLine;
    this.dateTimeTitle = dateTimeTitle;
    this.datetimeErrorMessage = datetimeErrorMessage;
    this.description = description;
    this.descriptionTL = descriptionTL;
    this.firstPhaseLayout = firstPhaseLayout;
    this.goLive = goLive;
    this.goLiveScheduleLayout = goLiveScheduleLayout;
    this.goLiveText = goLiveText;
    this.includeEnterPayment = includeEnterPayment;
    this.languageLayout = languageLayout;
    this.liveShowDivider = liveShowDivider;
    this.liveShowName = liveShowName;
    this.liveShowProgressBar = liveShowProgressBar;
    this.liveShowTitle = liveShowTitle;
    this.mainLayout = mainLayout;
    this.nestedFirstView = nestedFirstView;
    this.next = next;
    this.noCateogry = noCateogry;
    this.root = root;
    this.schedule = schedule;
    this.secondPhaseLayout = secondPhaseLayout;
    this.selectCategoryIcon = selectCategoryIcon;
    this.selectLanguage = selectLanguage;
    this.selectLanguageDivider = selectLanguageDivider;
    this.selectLanguageDownArrow = selectLanguageDownArrow;
    this.selectedLanguage = selectedLanguage;
    this.showMore = showMore;
    this.showSuggestionList = showSuggestionList;
    this.suggestionLLayout = suggestionLLayout;
    this.view = view;
    this.view2 = view2;
    this.view33 = view33;
    this.worldLanguageIcon = worldLanguageIcon;
  }

  /**
   * Returns the view passed to bind, narrowed to CoordinatorLayout, which meets the ViewBinding
   * contract with a more specific return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached view and must add
   * it to a hierarchy itself; with no parent, the inflater has none to build layout parameters for
   * the root from.
   */
  @NonNull
  public static FragmentInstantLiveShowCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantLiveShowCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: with attaching
    // on, LayoutInflater returns the parent instead of the inflated layout, and bind needs the
    // layout's own root. Passing parent still lets the inflater build layout parameters that match
    // it.
    View root = inflater.inflate(R.layout.fragment_instant_live_show_creation, parent, false);
    // Attaching is done here by hand instead; a true flag with a null parent fails on this call
    // with a NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws from bind even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstantLiveShowCreationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently tried; on the error path after the block it names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call at its
    // end and falling through to the exception below; reaching the end of the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared type without a check, so a view with
      // this id but a different class fails with a ClassCastException rather than the missing-view
      // error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierShowCategory;
      Barrier barrierShowCategory = ViewBindings.findChildViewById(rootView, id);
      if (barrierShowCategory == null) {
        break missingId;
      }

      id = R.id.categories;
      ChipCloud categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categorySelect;
      AppCompatTextView categorySelect = ViewBindings.findChildViewById(rootView, id);
      if (categorySelect == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.dateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dateTimeErrorLine;
      View dateTimeErrorLine = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeErrorLine == null) {
        break missingId;
      }

      id = R.id.dateTimeTitle;
      AppCompatTextView dateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTitle == null) {
        break missingId;
      }

      id = R.id.datetimeErrorMessage;
      AppCompatTextView datetimeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (datetimeErrorMessage == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTL;
      CustomTextInputLayout descriptionTL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTL == null) {
        break missingId;
      }

      id = R.id.firstPhaseLayout;
      ConstraintLayout firstPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPhaseLayout == null) {
        break missingId;
      }

      id = R.id.goLive;
      RelativeLayout goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.goLiveScheduleLayout;
      ConstraintLayout goLiveScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLiveScheduleLayout == null) {
        break missingId;
      }

      id = R.id.goLiveText;
      AppCompatTextView goLiveText = ViewBindings.findChildViewById(rootView, id);
      if (goLiveText == null) {
        break missingId;
      }

      id = R.id.includeEnterPayment;
      // The included layout is first found as a plain View, since only its root is needed here.
      View includeEnterPayment = ViewBindings.findChildViewById(rootView, id);
      if (includeEnterPayment == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, and that binding object, not the raw view, is
      // what gets stored in includeEnterPayment.
      EnterPaymentLayoutBinding binding_includeEnterPayment = EnterPaymentLayoutBinding.bind(includeEnterPayment);

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.liveShowDivider;
      View liveShowDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveShowDivider == null) {
        break missingId;
      }

      id = R.id.liveShowName;
      AppCompatEditText liveShowName = ViewBindings.findChildViewById(rootView, id);
      if (liveShowName == null) {
        break missingId;
      }

      id = R.id.liveShowProgressBar;
      ProgressBar liveShowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProgressBar == null) {
        break missingId;
      }

      id = R.id.liveShowTitle;
      AppCompatTextView liveShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveShowTitle == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedFirstView;
      NestedScrollView nestedFirstView = ViewBindings.findChildViewById(rootView, id);
      if (nestedFirstView == null) {
        break missingId;
      }

      id = R.id.next;
      RelativeLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noCateogry;
      AppCompatTextView noCateogry = ViewBindings.findChildViewById(rootView, id);
      if (noCateogry == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is rootView itself; a root of any
      // other class throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.schedule;
      RelativeLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.secondPhaseLayout;
      ConstraintLayout secondPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPhaseLayout == null) {
        break missingId;
      }

      id = R.id.selectCategoryIcon;
      AppCompatImageView selectCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryIcon == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      AppCompatTextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.selectLanguageDivider;
      View selectLanguageDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageDivider == null) {
        break missingId;
      }

      id = R.id.selectLanguageDownArrow;
      AppCompatImageView selectLanguageDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageDownArrow == null) {
        break missingId;
      }

      id = R.id.selectedLanguage;
      AppCompatTextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.showMore;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showSuggestionList;
      HorizontalScrollView showSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (showSuggestionList == null) {
        break missingId;
      }

      id = R.id.suggestionLLayout;
      LinearLayout suggestionLLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every child was found.
      id = R.id.worldLanguageIcon;
      AppCompatImageView worldLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (worldLanguageIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private field, so
      // rootView and root refer to the same object.
      return new FragmentInstantLiveShowCreationBinding((CoordinatorLayout) rootView, barrier,
          barrierShowCategory, categories, categorySelect, close, constraintLayout12, dateTime,
          dateTimeErrorLine, dateTimeTitle, datetimeErrorMessage, description, descriptionTL,
          firstPhaseLayout, goLive, goLiveScheduleLayout, goLiveText, binding_includeEnterPayment,
          languageLayout, liveShowDivider, liveShowName, liveShowProgressBar, liveShowTitle,
          mainLayout, nestedFirstView, next, noCateogry, root, schedule, secondPhaseLayout,
          selectCategoryIcon, selectLanguage, selectLanguageDivider, selectLanguageDownArrow,
          selectedLanguage, showMore, showSuggestionList, suggestionLLayout, view, view2, view33,
          worldLanguageIcon);
    }
    // Turns the id of the failed lookup into its full resource name, such as
    // com.velraria.cinco:id/schedule when the schedule view is absent, giving the message Missing
    // required view with ID: com.velraria.cinco:id/schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
