/*
 * Holds typed references to the five views of the who_can_comment layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up three radio
 * buttons, a title and a radio group in that order and hands them to the private constructor. The
 * first id not found stops the search and raises a NullPointerException naming it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class WhoCanCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioBtnEveryone;

  @NonNull
  public final RadioButton radioBtnOnlyMe;

  @NonNull
  public final RadioButton radioBtnPeopleYouFollow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadioGroup whoCanCommentRadioGroup;

  private WhoCanCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioBtnEveryone, @NonNull RadioButton radioBtnOnlyMe,
      @NonNull RadioButton radioBtnPeopleYouFollow, @NonNull AppCompatTextView title,
      @NonNull RadioGroup whoCanCommentRadioGroup) {
    this.rootView = rootView;
    this.radioBtnEveryone = radioBtnEveryone;
    this.radioBtnOnlyMe = radioBtnOnlyMe;
    this.radioBtnPeopleYouFollow = radioBtnPeopleYouFollow;
    this.title = title;
    this.whoCanCommentRadioGroup = whoCanCommentRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoCanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoCanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching is done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.who_can_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoCanCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if radio_btn_only_me is absent, the break leaves id at R.id.radio_btn_only_me, and
    // the lookups for the third button, the title and the group never run.
    missingId: {
      id = R.id.radio_btn_everyone;
      RadioButton radioBtnEveryone = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEveryone == null) {
        break missingId;
      }

      id = R.id.radio_btn_only_me;
      RadioButton radioBtnOnlyMe = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOnlyMe == null) {
        break missingId;
      }

      id = R.id.radio_btn_people_you_follow;
      RadioButton radioBtnPeopleYouFollow = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPeopleYouFollow == null) {
        break missingId;
      }

      // The title id is taken from butterknife.R rather than the app's own R class, so the
      // layout's title view must carry that id value to be found.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.who_can_comment_radio_group;
      RadioGroup whoCanCommentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (whoCanCommentRadioGroup == null) {
        break missingId;
      }

      // Casts the given view to RelativeLayout only after all five lookups succeed, so a root of
      // another type surfaces here as ClassCastException.
      return new WhoCanCommentBinding((RelativeLayout) rootView, radioBtnEveryone, radioBtnOnlyMe,
          radioBtnPeopleYouFollow, title, whoCanCommentRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
