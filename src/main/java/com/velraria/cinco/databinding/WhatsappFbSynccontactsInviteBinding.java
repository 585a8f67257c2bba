/*
 * Holds typed, non-null references to the views of the whatsapp_fb_synccontacts_invite layout, so
 * callers can reach them without looking up ids themselves. Either inflate overload builds the
 * view tree and hands its root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind finds each required view by id in a fixed order and passes them all to the
 * private constructor. The first id not found ends the search and raises a NullPointerException
 * naming it, so a binding that is returned has every field set. The root view is both getRoot()'s
 * result and the public root field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class WhatsappFbSynccontactsInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarSyncContacts;

  @NonNull
  public final AppCompatTextView byWhatsapp;

  @NonNull
  public final AppCompatTextView connectFacebook;

  @NonNull
  public final ConstraintLayout connectFbLayout;

  @NonNull
  public final CustomButton findFriendsFb;

  @NonNull
  public final CustomButton findFriendsSc;

  @NonNull
  public final AppCompatTextView findSocialFriends;

  @NonNull
  public final AppCompatTextView followPplYouKnow;

  @NonNull
  public final AppCompatTextView followUrFrndsTxt;

  @NonNull
  public final AppCompatTextView inviteFriends;

  @NonNull
  public final CustomButton inviteNowWhatsapp;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llWa;

  @NonNull
  public final ImageView proAvatarFb;

  @NonNull
  public final ImageView proAvatarWa;

  /**
   * Holds the same view as rootView, cast from the view given to bind, rather than a separate
   * child found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView syncContacts;

  /**
   * Only stores references; every null check happens in bind before this is reached.
   */
  private WhatsappFbSynccontactsInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarSyncContacts, @NonNull AppCompatTextView byWhatsapp,
      @NonNull AppCompatTextView connectFacebook, @NonNull ConstraintLayout connectFbLayout,
      @NonNull CustomButton findFriendsFb, @NonNull CustomButton findFriendsSc,
      @NonNull AppCompatTextView findSocialFriends, @NonNull AppCompatTextView followPplYouKnow,
      @NonNull AppCompatTextView followUrFrndsTxt, @NonNull AppCompatTextView inviteFriends,
      @NonNull CustomButton inviteNowWhatsapp, @NonNull LinearLayout llFb, @NonNull LinearLayout llSc,
      @NonNull LinearLayout llWa, @NonNull ImageView proAvatarFb, @NonNull ImageView proAvatarWa,
      @NonNull LinearLayout root, @NonNull AppCompatTextView syncContacts) {
    this.rootView = rootView;
    this.avatarSyncContacts = avatarSyncContacts;
    this.byWhatsapp = byWhatsapp;
    this.connectFacebook = connectFacebook;
    this.connectFbLayout = connectFbLayout;
    this.findFriendsFb = findFriendsFb;
    this.findFriendsSc = findFriendsSc;
    this.findSocialFriends = findSocialFriends;
    this.followPplYouKnow = followPplYouKnow;
    this.followUrFrndsTxt = followUrFrndsTxt;
    this.inviteFriends = inviteFriends;
    this.inviteNowWhatsapp = inviteNowWhatsapp;
    this.llFb = llFb;
    this.llSc = llSc;
    this.llWa = llWa;
    this.proAvatarFb = proAvatarFb;
    this.proAvatarWa = proAvatarWa;
    this.root = root;
    this.syncContacts = syncContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappFbSynccontactsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout's root is inflated standalone and its XML
    // layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappFbSynccontactsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, letting parent only supply layout parameters, then attaches by
    // hand below; attachToParent true therefore needs a non-null parent, while with false the
    // parent may be null.
    View root = inflater.inflate(R.layout.whatsapp_fb_synccontacts_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups behave the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static WhatsappFbSynccontactsInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if the by_whatsapp view is absent, id still holds R.id.by_whatsapp at the break,
    // none of the later lookups run, and the exception names that entry.
    missingId: {
      id = R.id.avatar_sync_contacts;
      AppCompatImageView avatarSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (avatarSyncContacts == null) {
        break missingId;
      }

      id = R.id.by_whatsapp;
      AppCompatTextView byWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (byWhatsapp == null) {
        break missingId;
      }

      id = R.id.connect_facebook;
      AppCompatTextView connectFacebook = ViewBindings.findChildViewById(rootView, id);
      if (connectFacebook == null) {
        break missingId;
      }

      id = R.id.connect_fb_layout;
      ConstraintLayout connectFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectFbLayout == null) {
        break missingId;
      }

      id = R.id.find_friends_fb;
      CustomButton findFriendsFb = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsFb == null) {
        break missingId;
      }

      id = R.id.find_friends_sc;
      CustomButton findFriendsSc = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsSc == null) {
        break missingId;
      }

      id = R.id.find_social_friends;
      AppCompatTextView findSocialFriends = ViewBindings.findChildViewById(rootView, id);
      if (findSocialFriends == null) {
        break missingId;
      }

      id = R.id.follow_ppl_you_know;
      AppCompatTextView followPplYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (followPplYouKnow == null) {
        break missingId;
      }

      id = R.id.follow_ur_frnds_txt;
      AppCompatTextView followUrFrndsTxt = ViewBindings.findChildViewById(rootView, id);
      if (followUrFrndsTxt == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      AppCompatTextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.invite_now_whatsapp;
      CustomButton inviteNowWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (inviteNowWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_wa;
      LinearLayout llWa = ViewBindings.findChildViewById(rootView, id);
      if (llWa == null) {
        break missingId;
      }

      id = R.id.pro_avatar_fb;
      ImageView proAvatarFb = ViewBindings.findChildViewById(rootView, id);
      if (proAvatarFb == null) {
        break missingId;
      }

      id = R.id.pro_avatar_wa;
      ImageView proAvatarWa = ViewBindings.findChildViewById(rootView, id);
      if (proAvatarWa == null) {
        break missingId;
      }

      // The root needs no lookup; it is the passed-in view cast to LinearLayout. The cast runs
      // only after sixteen lookups succeed, so a root of another type fails here with
      // ClassCastException, while an absent earlier view yields the NullPointerException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sync_contacts;
      AppCompatTextView syncContacts = ViewBindings.findChildViewById(rootView, id);
      if (syncContacts == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; rootView is cast again and
      // passed alongside root, so the binding's rootView and root fields refer to one object.
      return new WhatsappFbSynccontactsInviteBinding((LinearLayout) rootView, avatarSyncContacts,
          byWhatsapp, connectFacebook, connectFbLayout, findFriendsFb, findFriendsSc,
          findSocialFriends, followPplYouKnow, followUrFrndsTxt, inviteFriends, inviteNowWhatsapp,
          llFb, llSc, llWa, proAvatarFb, proAvatarWa, root, syncContacts);
    }
    // Reports the id by resource name, in the form package:id/entry, e.g.
    // com.velraria.cinco:id/sync_contacts, rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception, not a checked one, so callers of inflate or bind get no compile-time
    // prompt to handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
