/*
 * Binds the invite_banner layout, whose root is a SquareLayout, to typed references for two red
 * bars, a top icon, a content container, a profile picture and a name. bind walks the six child
 * IDs in order and reuses the root as ll. It builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first absent ID. Callers read the public final fields after
 * inflate or bind and get the root through getRoot.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public final class InviteBannerBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final View btmRedBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SquareLayout ll;

  @NonNull
  public final TextView personName;

  @NonNull
  public final SimpleDraweeView profilePic;

  @NonNull
  public final View topRedBar;

  @NonNull
  public final AppCompatImageView topRedIcon;

  private InviteBannerBinding(@NonNull SquareLayout rootView, @NonNull View btmRedBar,
      @NonNull LinearLayout content, @NonNull SquareLayout ll, @NonNull TextView personName,
      @NonNull SimpleDraweeView profilePic, @NonNull View topRedBar,
      @NonNull AppCompatImageView topRedIcon) {
    this.rootView = rootView;
    this.btmRedBar = btmRedBar;
    this.content = content;
    this.ll = ll;
    this.personName = personName;
    this.profilePic = profilePic;
    this.topRedBar = topRedBar;
    this.topRedIcon = topRedIcon;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is left to the flag below. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.invite_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view under the root has the ID, and each check
      // turns that null into a break.
      id = R.id.btm_red_bar;
      View btmRedBar = ViewBindings.findChildViewById(rootView, id);
      if (btmRedBar == null) {
        break missingId;
      }

      // This content ID is read from a library's R class rather than the app's R.
      id = im.ene.toro.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // ll is the root itself, so it needs no check. The cast fails with ClassCastException if the
      // layout root is not a SquareLayout.
      SquareLayout ll = (SquareLayout) rootView;

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      SimpleDraweeView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.top_red_bar;
      View topRedBar = ViewBindings.findChildViewById(rootView, id);
      if (topRedBar == null) {
        break missingId;
      }

      id = R.id.topRedIcon;
      AppCompatImageView topRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRedIcon == null) {
        break missingId;
      }

      return new InviteBannerBinding((SquareLayout) rootView, btmRedBar, content, ll, personName,
          profilePic, topRedBar, topRedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
