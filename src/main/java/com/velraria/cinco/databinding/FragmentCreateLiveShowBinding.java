/*
 * Gives typed access to the fragment_create_live_show layout, whose root is a ScrollView, through
 * nineteen public view fields. They include four TextInputEditText inputs, four
 * CustomTextInputLayout fields, a checkbox, text views, a HorizontalScrollView, a LinearLayout, a
 * ConstraintLayout Group and four plain views. inflate builds the tree and passes its root to
 * bind, which resolves every field by id in declaration order and throws on the first one it
 * cannot find. The constructor is private and reached only from bind, so each instance either has
 * all nineteen views or is never created.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextInputLayout;

public final class FragmentCreateLiveShowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView acceptPayout;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so setting this field's visibility changes all of those views together.
   */
  @NonNull
  public final Group hidePaymentTerms;

  @NonNull
  public final TextInputEditText liveShowName;

  @NonNull
  public final CustomTextInputLayout liveShowNameTL;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final HorizontalScrollView showSuggestionList;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final CustomTextInputLayout startDateTL;

  @NonNull
  public final TextInputEditText startTime;

  @NonNull
  public final CustomTextInputLayout startTimeTL;

  @NonNull
  public final LinearLayout suggestionLLayout;

  @NonNull
  public final TextInputEditText ticketPrice;

  @NonNull
  public final CustomTextInputLayout ticketPriceTL;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  /**
   * Takes the root plus nineteen views in the same order as the field declarations. bind passes
   * them by position, so adding a view means updating the fields, this parameter list and the call
   * in bind together.
   */
  private FragmentCreateLiveShowBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView acceptPayout, @NonNull AppCompatCheckBox appCompatCheckBox,
      @NonNull AppCompatTextView appCompatTextView15, @NonNull Group hidePaymentTerms,
      @NonNull TextInputEditText liveShowName, @NonNull CustomTextInputLayout liveShowNameTL,
      @NonNull AppCompatTextView next, @NonNull HorizontalScrollView showSuggestionList,
      @NonNull TextInputEditText startDate, @NonNull CustomTextInputLayout startDateTL,
      @NonNull TextInputEditText startTime, @NonNull CustomTextInputLayout startTimeTL,
      @NonNull LinearLayout suggestionLLayout, @NonNull TextInputEditText ticketPrice,
      @NonNull CustomTextInputLayout ticketPriceTL, @NonNull View view24, @NonNull View view25,
      @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.acceptPayout = acceptPayout;
    this.appCompatCheckBox = appCompatCheckBox;
    this.appCompatTextView15 = appCompatTextView15;
    this.hidePaymentTerms = hidePaymentTerms;
    this.liveShowName = liveShowName;
    this.liveShowNameTL = liveShowNameTL;
    this.next = next;
    this.showSuggestionList = showSuggestionList;
    this.startDate = startDate;
    this.startDateTL = startDateTL;
    this.startTime = startTime;
    this.startTimeTL = startTimeTL;
    this.suggestionLLayout = suggestionLLayout;
    this.ticketPrice = ticketPrice;
    this.ticketPriceTL = ticketPriceTL;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the ScrollView root in XML are not
    // applied; a container must set its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and, if
    // requested, added afterwards, so bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLiveShowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // The lookups run in the order the fields are declared. The first absent id ends the block, so
    // later views are not searched and only that one id is reported.
    missingId: {
      // findChildViewById is generic, so the cast to the declared type happens at each assignment.
      // A view with the right id but a different class throws ClassCastException instead of taking
      // the missing-view path.
      id = R.id.acceptPayout;
      AppCompatTextView acceptPayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptPayout == null) {
        break missingId;
      }

      id = R.id.appCompatCheckBox;
      AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.hidePaymentTerms;
      Group hidePaymentTerms = ViewBindings.findChildViewById(rootView, id);
      if (hidePaymentTerms == null) {
        break missingId;
      }

      id = R.id.liveShowName;
      TextInputEditText liveShowName = ViewBindings.findChildViewById(rootView, id);
      if (liveShowName == null) {
        break missingId;
      }

      id = R.id.liveShowNameTL;
      CustomTextInputLayout liveShowNameTL = ViewBindings.findChildViewById(rootView, id);
      if (liveShowNameTL == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.showSuggestionList;
      HorizontalScrollView showSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (showSuggestionList == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateTL;
      CustomTextInputLayout startDateTL = ViewBindings.findChildViewById(rootView, id);
      if (startDateTL == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextInputEditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeTL;
      CustomTextInputLayout startTimeTL = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTL == null) {
        break missingId;
      }

      id = R.id.suggestionLLayout;
      LinearLayout suggestionLLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLLayout == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      TextInputEditText ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticketPriceTL;
      CustomTextInputLayout ticketPriceTL = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTL == null) {
        break missingId;
      }

      // view24 to view27 are typed as plain View, so a view of any class with these ids satisfies
      // the lookup.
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

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root passed to
      // bind to be a ScrollView.
      return new FragmentCreateLiveShowBinding((ScrollView) rootView, acceptPayout,
          appCompatCheckBox, appCompatTextView15, hidePaymentTerms, liveShowName, liveShowNameTL,
          next, showSuggestionList, startDate, startDateTL, startTime, startTimeTL,
          suggestionLLayout, ticketPrice, ticketPriceTL, view24, view25, view26, view27);
    }
    // Example: if every view up to startTime is found but startTimeTL is absent, id is
    // R.id.startTimeTL. getResourceName then yields a package-qualified name ending in
    // id/startTimeTL, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
