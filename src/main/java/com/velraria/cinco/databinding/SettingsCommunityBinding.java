/*
 * Binds the settings_community layout to six Buttons and its root. inflate creates the tree and
 * passes its root to bind. bind finds the six children by id in a fixed order, breaks out at the
 * first one missing and reports that id in a NullPointerException. The root is stored twice, as
 * rootView and as frag.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SettingsCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlog;

  @NonNull
  public final Button btnFacebookEvent;

  @NonNull
  public final Button btnFacebookGroup;

  @NonNull
  public final Button btnFacebookPage;

  @NonNull
  public final Button btnInstaPage;

  @NonNull
  public final Button btnYoutubePage;

  /**
   * The same LinearLayout as rootView, taken by casting the root and not by a child lookup.
   */
  @NonNull
  public final LinearLayout frag;

  /**
   * Private, so bind is the only way to construct one, and it passes only non-null views.
   */
  private SettingsCommunityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBlog,
      @NonNull Button btnFacebookEvent, @NonNull Button btnFacebookGroup,
      @NonNull Button btnFacebookPage, @NonNull Button btnInstaPage,
      @NonNull Button btnYoutubePage, @NonNull LinearLayout frag) {
    this.rootView = rootView;
    this.btnBlog = btnBlog;
    this.btnFacebookEvent = btnFacebookEvent;
    this.btnFacebookGroup = btnFacebookGroup;
    this.btnFacebookPage = btnFacebookPage;
    this.btnInstaPage = btnInstaPage;
    this.btnYoutubePage = btnYoutubePage;
    this.frag = frag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.settings_community, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCommunityBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup. For example, a missing btn_facebook_group
    // leaves that id in place for the message.
    missingId: {
      id = R.id.btn_blog;
      // A view with this id of any class other than Button throws ClassCastException at this
      // assignment.
      Button btnBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnBlog == null) {
        break missingId;
      }

      id = R.id.btn_facebook_event;
      Button btnFacebookEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookEvent == null) {
        break missingId;
      }

      id = R.id.btn_facebook_group;
      Button btnFacebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookGroup == null) {
        break missingId;
      }

      id = R.id.btn_facebook_page;
      Button btnFacebookPage = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookPage == null) {
        break missingId;
      }

      id = R.id.btn_insta_page;
      Button btnInstaPage = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaPage == null) {
        break missingId;
      }

      id = R.id.btn_youtube_page;
      Button btnYoutubePage = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubePage == null) {
        break missingId;
      }

      // Runs after all six lookups, so a missing child is reported before a root of the wrong type
      // would be.
      LinearLayout frag = (LinearLayout) rootView;

      return new SettingsCommunityBinding((LinearLayout) rootView, btnBlog, btnFacebookEvent,
          btnFacebookGroup, btnFacebookPage, btnInstaPage, btnYoutubePage, frag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
