/*
 * Binds the challenges_rows2 layout: a LinearLayout root holding a LinearLayout found by the ID
 * bannerGoogleAd and a SimpleDraweeView cover photo. bind resolves both children, then reuses the
 * root itself as rootChallengesLayout, and inflate supplies a newly inflated tree.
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

public final class ChallengesRows2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerGoogleAd;

  @NonNull
  public final SimpleDraweeView challengesCoverPhoto;

  /**
   * Refers to the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootChallengesLayout;

  private ChallengesRows2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerGoogleAd, @NonNull SimpleDraweeView challengesCoverPhoto,
      @NonNull LinearLayout rootChallengesLayout) {
    this.rootView = rootView;
    this.bannerGoogleAd = bannerGoogleAd;
    this.challengesCoverPhoto = challengesCoverPhoto;
    this.rootChallengesLayout = rootChallengesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesRows2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesRows2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; attaching waits for
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenges_rows2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesRows2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // bannerGoogleAd is checked first, so when both children are absent the error names
      // bannerGoogleAd.
      id = R.id.bannerGoogleAd;
      LinearLayout bannerGoogleAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoogleAd == null) {
        break missingId;
      }

      id = R.id.challenges_cover_photo;
      SimpleDraweeView challengesCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (challengesCoverPhoto == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here instead of looked
      // up; a root of another class throws ClassCastException.
      LinearLayout rootChallengesLayout = (LinearLayout) rootView;

      return new ChallengesRows2Binding((LinearLayout) rootView, bannerGoogleAd, challengesCoverPhoto,
          rootChallengesLayout);
    }
    // The message holds the full resource name, ending for example in id/challenges_cover_photo
    // when the cover photo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
