/*
 * Binds the report_spam layout, a LinearLayout root with eight required children: two Buttons, a
 * nested LinearLayout, an EditText, a ProgressBar, a ListView, a TextView and a plain View. The
 * inflate overloads create the tree and pass it to bind. bind will not build the object unless
 * every child is found, and it reports the first missing one by resource name. Fields are set once
 * and never changed.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ReportSpamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttoncancel;

  @NonNull
  public final Button buttonsubmit;

  @NonNull
  public final LinearLayout otherreason;

  @NonNull
  public final EditText otherreasonEditText;

  @NonNull
  public final ProgressBar progressBarshow;

  @NonNull
  public final ListView reportreasonlist1;

  @NonNull
  public final TextView textView1;

  /**
   * Typed only as View, so this lookup accepts a view of any class with the id view1.
   */
  @NonNull
  public final View view1;

  private ReportSpamBinding(@NonNull LinearLayout rootView, @NonNull Button buttoncancel,
      @NonNull Button buttonsubmit, @NonNull LinearLayout otherreason,
      @NonNull EditText otherreasonEditText, @NonNull ProgressBar progressBarshow,
      @NonNull ListView reportreasonlist1, @NonNull TextView textView1, @NonNull View view1) {
    this.rootView = rootView;
    this.buttoncancel = buttoncancel;
    this.buttonsubmit = buttonsubmit;
    this.otherreason = otherreason;
    this.otherreasonEditText = otherreasonEditText;
    this.progressBarshow = progressBarshow;
    this.reportreasonlist1 = reportreasonlist1;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added at most once, by the branch below, and that
    // branch requires a non-null parent.
    View root = inflater.inflate(R.layout.report_spam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSpamBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Searches go in field order, and the first null ends the block with id still set to that
    // search. For example, if otherreason is missing, buttoncancel and buttonsubmit are found, the
    // third search breaks, and the message names otherreason.
    missingId: {
      id = R.id.buttoncancel;
      Button buttoncancel = ViewBindings.findChildViewById(rootView, id);
      if (buttoncancel == null) {
        break missingId;
      }

      id = R.id.buttonsubmit;
      Button buttonsubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonsubmit == null) {
        break missingId;
      }

      id = R.id.otherreason;
      LinearLayout otherreason = ViewBindings.findChildViewById(rootView, id);
      if (otherreason == null) {
        break missingId;
      }

      id = R.id.otherreasonEditText;
      EditText otherreasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherreasonEditText == null) {
        break missingId;
      }

      id = R.id.progressBarshow;
      ProgressBar progressBarshow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarshow == null) {
        break missingId;
      }

      id = R.id.reportreasonlist1;
      ListView reportreasonlist1 = ViewBindings.findChildViewById(rootView, id);
      if (reportreasonlist1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the declared type is View, this check fails only if no view with that id exists,
      // never because of the view's class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All eight children were found, and only the root cast remains; it throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ReportSpamBinding((LinearLayout) rootView, buttoncancel, buttonsubmit, otherreason,
          otherreasonEditText, progressBarshow, reportreasonlist1, textView1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
