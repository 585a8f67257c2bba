/*
 * Holds references to the views of the challenges_rows layout so calling code needs no id lookups
 * of its own. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id, takes the root layout itself by cast, and constructs the binding only when
 * nothing is absent; otherwise it throws, naming the first missing id. All fields are final and
 * set once in the private constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class ChallengesRowsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView challengesCoverPhoto;

  @NonNull
  public final TextView fragmentChallengesDescChallengeTextview;

  @NonNull
  public final AutoResizeTextView fragmentChallengesNameChallengeTextview;

  @NonNull
  public final SimpleDraweeView fragmentChallengesPostByAvatarSimpledrawee;

  @NonNull
  public final AutoResizeTextView fragmentChallengesPostByTextview;

  @NonNull
  public final AutoResizeTextView fragmentChallengesTimeTextview;

  @NonNull
  public final TextView fragmentChallengesUsehasgtagChallengeTextview;

  @NonNull
  public final TextView interestName;

  @NonNull
  public final TextView interestNameTextview;

  @NonNull
  public final LinearLayout layShare;

  /**
   * Always the same object as rootView, since bind takes it from the root by cast rather than by
   * search.
   */
  @NonNull
  public final RelativeLayout rootChallengesLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayout whatChallengeLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private ChallengesRowsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView challengesCoverPhoto,
      @NonNull TextView fragmentChallengesDescChallengeTextview,
      @NonNull AutoResizeTextView fragmentChallengesNameChallengeTextview,
      @NonNull SimpleDraweeView fragmentChallengesPostByAvatarSimpledrawee,
      @NonNull AutoResizeTextView fragmentChallengesPostByTextview,
      @NonNull AutoResizeTextView fragmentChallengesTimeTextview,
      @NonNull TextView fragmentChallengesUsehasgtagChallengeTextview,
      @NonNull TextView interestName, @NonNull TextView interestNameTextview,
      @NonNull LinearLayout layShare, @NonNull RelativeLayout rootChallengesLayout,
      @NonNull AppCompatImageView shareIcon, @NonNull LinearLayout whatChallengeLayout) {
    this.rootView = rootView;
    this.challengesCoverPhoto = challengesCoverPhoto;
    this.fragmentChallengesDescChallengeTextview = fragmentChallengesDescChallengeTextview;
    this.fragmentChallengesNameChallengeTextview = fragmentChallengesNameChallengeTextview;
    this.fragmentChallengesPostByAvatarSimpledrawee = fragmentChallengesPostByAvatarSimpledrawee;
    this.fragmentChallengesPostByTextview = fragmentChallengesPostByTextview;
    this.fragmentChallengesTimeTextview = fragmentChallengesTimeTextview;
    this.fragmentChallengesUsehasgtagChallengeTextview = fragmentChallengesUsehasgtagChallengeTextview;
    this.interestName = interestName;
    this.interestNameTextview = interestNameTextview;
    this.layShare = layShare;
    this.rootChallengesLayout = rootChallengesLayout;
    this.shareIcon = shareIcon;
    this.whatChallengeLayout = whatChallengeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root rather than the parent;
    // parent, when given, still supplies layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.challenges_rows, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesRowsBinding bind(@NonNull View rootView) {
    // The target id is written here before each lookup, so after a failed lookup breaks out this
    // still holds the id of the view that was not found.
    int id;
    // Any break leaves this labeled block, skipping the constructor and falling to the error path
    // after it; lookups run in a fixed order, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.challenges_cover_photo;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; its result takes the declared type, so a view of another class throws
      // ClassCastException.
      SimpleDraweeView challengesCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (challengesCoverPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_desc_challenge_textview;
      TextView fragmentChallengesDescChallengeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesDescChallengeTextview == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_name_challenge_textview;
      AutoResizeTextView fragmentChallengesNameChallengeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesNameChallengeTextview == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_post_by_avatar_simpledrawee;
      SimpleDraweeView fragmentChallengesPostByAvatarSimpledrawee = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesPostByAvatarSimpledrawee == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_post_by_textview;
      AutoResizeTextView fragmentChallengesPostByTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesPostByTextview == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_time_textview;
      AutoResizeTextView fragmentChallengesTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesTimeTextview == null) {
        break missingId;
      }

      id = R.id.fragment_challenges_usehasgtag_challenge_textview;
      TextView fragmentChallengesUsehasgtagChallengeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChallengesUsehasgtagChallengeTextview == null) {
        break missingId;
      }

      id = R.id.interest_name;
      TextView interestName = ViewBindings.findChildViewById(rootView, id);
      if (interestName == null) {
        break missingId;
      }

      id = R.id.interest_name_textview;
      TextView interestNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (interestNameTextview == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      // The root carries this id itself, and a descendant search would not match it, so it is
      // obtained by casting; id is not updated because nothing can fail to be found at this step.
      RelativeLayout rootChallengesLayout = (RelativeLayout) rootView;

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.what_challenge_layout;
      LinearLayout whatChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatChallengeLayout == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups have succeeded.
      return new ChallengesRowsBinding((RelativeLayout) rootView, challengesCoverPhoto,
          fragmentChallengesDescChallengeTextview, fragmentChallengesNameChallengeTextview,
          fragmentChallengesPostByAvatarSimpledrawee, fragmentChallengesPostByTextview,
          fragmentChallengesTimeTextview, fragmentChallengesUsehasgtagChallengeTextview,
          interestName, interestNameTextview, layShare, rootChallengesLayout, shareIcon,
          whatChallengeLayout);
    }
    // getResourceName converts the numeric id into its full name, e.g. a missing share_icon view
    // yields a name ending in id/share_icon, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that lacks any required view fails at bind time instead of
    // yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
