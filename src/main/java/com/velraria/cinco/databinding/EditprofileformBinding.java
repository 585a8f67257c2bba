/*
 * Turns the editprofileform layout, whose root is a ScrollView, into an object that holds that
 * root and eighteen child views. inflate builds the tree and calls bind. bind searches for each id
 * beneath the root in declaration order and constructs the object only after all eighteen are
 * found. If any lookup returns null, bind stops at the first one and throws a NullPointerException
 * naming that id's resource, so no partly filled binding is ever returned. Every field is final
 * and assigned only in the constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class EditprofileformBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast; the layout's root must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText activityEditprofileEtBirthday;

  @NonNull
  public final EditText activityEditprofileEtEmail;

  @NonNull
  public final EditText activityEditprofileEtGender;

  @NonNull
  public final EditText activityEditprofileEtPhone;

  @NonNull
  public final LinearLayout advanceSettingLayout;

  @NonNull
  public final TextView advancetab;

  /**
   * An AutoCompleteTextView rather than an EditText, so the view at auto_city must be that class
   * or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView autoCity;

  @NonNull
  public final LinearLayout detailProfile;

  @NonNull
  public final EditText editTextDesc;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextWebsite;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * A Fresco SimpleDraweeView; the pro_avatar view must be of that type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView proAvatar;

  /**
   * The container for the avatar, under its own id pro_avatarlay, separate from proAvatar.
   */
  @NonNull
  public final RelativeLayout proAvatarlay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Reached only from bind once every lookup has returned a view, so none of these arguments is
   * ever null.
   */
  private EditprofileformBinding(@NonNull ScrollView rootView,
      @NonNull EditText activityEditprofileEtBirthday, @NonNull EditText activityEditprofileEtEmail,
      @NonNull EditText activityEditprofileEtGender, @NonNull EditText activityEditprofileEtPhone,
      @NonNull LinearLayout advanceSettingLayout, @NonNull TextView advancetab,
      @NonNull AutoCompleteTextView autoCity, @NonNull LinearLayout detailProfile,
      @NonNull EditText editTextDesc, @NonNull EditText editTextName,
      @NonNull EditText editTextWebsite, @NonNull AppCompatImageView imageView2,
      @NonNull SimpleDraweeView proAvatar, @NonNull RelativeLayout proAvatarlay,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.activityEditprofileEtBirthday = activityEditprofileEtBirthday;
    this.activityEditprofileEtEmail = activityEditprofileEtEmail;
    this.activityEditprofileEtGender = activityEditprofileEtGender;
    this.activityEditprofileEtPhone = activityEditprofileEtPhone;
    this.advanceSettingLayout = advanceSettingLayout;
    this.advancetab = advancetab;
    this.autoCity = autoCity;
    this.detailProfile = detailProfile;
    this.editTextDesc = editTextDesc;
    this.editTextName = editTextName;
    this.editTextWebsite = editTextWebsite;
    this.imageView2 = imageView2;
    this.proAvatar = proAvatar;
    this.proAvatarlay = proAvatarlay;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView returned here is what callers attach or set as content; the children are
    // reached through the public fields.
    return rootView;
  }

  @NonNull
  public static EditprofileformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are not applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofileformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root; with true the inflater would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.editprofileform, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers must pass a parent whenever they
      // ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofileformBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups start with the four activity_editprofile_et_ ids. If rootView is not a ViewGroup,
      // findChildViewById returns null at once, and the birthday id is the one reported.
      id = R.id.activity_editprofile_et_birthday;
      // findChildViewById searches the subtree of each direct child of the root. A ScrollView can
      // hold only one direct child, so every field here must sit inside that single child.
      EditText activityEditprofileEtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (activityEditprofileEtBirthday == null) {
        break missingId;
      }

      id = R.id.activity_editprofile_et_email;
      EditText activityEditprofileEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityEditprofileEtEmail == null) {
        break missingId;
      }

      id = R.id.activity_editprofile_et_gender;
      EditText activityEditprofileEtGender = ViewBindings.findChildViewById(rootView, id);
      if (activityEditprofileEtGender == null) {
        break missingId;
      }

      id = R.id.activity_editprofile_et_phone;
      EditText activityEditprofileEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityEditprofileEtPhone == null) {
        break missingId;
      }

      id = R.id.advance_setting_layout;
      LinearLayout advanceSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingLayout == null) {
        break missingId;
      }

      id = R.id.advancetab;
      TextView advancetab = ViewBindings.findChildViewById(rootView, id);
      if (advancetab == null) {
        break missingId;
      }

      id = R.id.auto_city;
      AutoCompleteTextView autoCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCity == null) {
        break missingId;
      }

      id = R.id.detail_profile;
      LinearLayout detailProfile = ViewBindings.findChildViewById(rootView, id);
      if (detailProfile == null) {
        break missingId;
      }

      id = R.id.editTextDesc;
      EditText editTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTextDesc == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextWebsite;
      EditText editTextWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editTextWebsite == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // If both pro_avatar and textView4 were absent, only pro_avatar would be reported, because
      // the block ends at the first null in this order.
      id = R.id.pro_avatar;
      SimpleDraweeView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      id = R.id.pro_avatarlay;
      RelativeLayout proAvatarlay = ViewBindings.findChildViewById(rootView, id);
      if (proAvatarlay == null) {
        break missingId;
      }

      // The ids textView, textView2, textView3 and textView4 are distinct resources, each bound to
      // the field of the same name.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the root is another type, even when all
      // eighteen children were found.
      return new EditprofileformBinding((ScrollView) rootView, activityEditprofileEtBirthday,
          activityEditprofileEtEmail, activityEditprofileEtGender, activityEditprofileEtPhone,
          advanceSettingLayout, advancetab, autoCity, detailProfile, editTextDesc, editTextName,
          editTextWebsite, imageView2, proAvatar, proAvatarlay, textView, textView2, textView3,
          textView4);
    }
    // A missing email field would be reported as
    // "com.velraria.cinco:id/activity_editprofile_et_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
