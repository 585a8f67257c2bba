/*
 * Looks up each child of the activity_booking_and_revenue layout by id, in a fixed order, and
 * keeps them with the LinearLayout root as public final fields. Both inflate paths inflate without
 * attaching and then call bind, so an instance exists only when every listed child was found. The
 * root must be a LinearLayout, since bind casts it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.activity_booking_and_revenue (the booking revenue screen: a period
 * filter, a date-range button, the revenue list and its loading and empty states) under a
 * LinearLayout root. All children are required, so bind throws rather than return an instance with
 * a null field.
 */
public final class ActivityBookingAndRevenueBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView filterStartDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView noBookingFound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second ProgressBar, separate from progressBar; the field names follow the layout ids.
   */
  @NonNull
  public final ProgressBar progressPagignation;

  private ActivityBookingAndRevenueBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView help, @NonNull AppCompatSpinner spinner,
      @NonNull LinearLayout datePickerLayout, @NonNull AppCompatTextView filterStartDate,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView noBookingFound,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressPagignation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.help = help;
    this.spinner = spinner;
    this.datePickerLayout = datePickerLayout;
    this.filterStartDate = filterStartDate;
    this.progressBar = progressBar;
    this.noBookingFound = noBookingFound;
    this.recyclerView = recyclerView;
    this.progressPagignation = progressPagignation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingAndRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingAndRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent, when given, only supplying layout params; attaching
    // is done by hand below so that bind runs on the same view either way.
    View root = inflater.inflate(R.layout.activity_booking_and_revenue, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a LinearLayout holding the listed ids.
   */
  @NonNull
  public static ActivityBookingAndRevenueBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets every missing view share the single throw below without a flag.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.filterStartDate;
      AppCompatTextView filterStartDate = ViewBindings.findChildViewById(rootView, id);
      if (filterStartDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noBookingFound;
      AppCompatTextView noBookingFound = ViewBindings.findChildViewById(rootView, id);
      if (noBookingFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressPagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBookingAndRevenueBinding((LinearLayout) rootView, toolbar, help, spinner,
          datePickerLayout, filterStartDate, progressBar, noBookingFound, recyclerView,
          progressPagignation);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, which callers of bind or inflate must expect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
