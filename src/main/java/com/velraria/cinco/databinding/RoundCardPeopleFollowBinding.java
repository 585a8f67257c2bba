/*
 * Binds the round_card_people_follow layout, a LinearLayout card with a user avatar, a display
 * name and a small follow button. bind looks up those three children in order and takes the root
 * itself as layviewholder. It then either returns the binding or throws, naming the first id it
 * did not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButtonSmall;

public final class RoundCardPeopleFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView displayName;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout layviewholder;

  @NonNull
  public final FollowButtonSmall peopleFollowSmallButton;

  @NonNull
  public final SimpleDraweeView userAvatar;

  private RoundCardPeopleFollowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView displayName, @NonNull LinearLayout layviewholder,
      @NonNull FollowButtonSmall peopleFollowSmallButton, @NonNull SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.layviewholder = layviewholder;
    this.peopleFollowSmallButton = peopleFollowSmallButton;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundCardPeopleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundCardPeopleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the card root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.round_card_people_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundCardPeopleFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.displayName;
      CustomTextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // The root cast sits between the displayName and follow-button lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only after displayName was found and
      // before the other two are checked.
      LinearLayout layviewholder = (LinearLayout) rootView;

      id = R.id.peopleFollowSmallButton;
      // The result is cast to FollowButtonSmall on assignment; a different view class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      FollowButtonSmall peopleFollowSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleFollowSmallButton == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once as the private root and once as
      // layviewholder.
      return new RoundCardPeopleFollowBinding((LinearLayout) rootView, displayName, layviewholder,
          peopleFollowSmallButton, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
