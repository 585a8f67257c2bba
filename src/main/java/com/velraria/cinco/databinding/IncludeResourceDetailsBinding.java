/*
 * Exposes the twelve required child views of the include_resource_details layout, plus its
 * RelativeLayout root, as fields. Callers either inflate the layout through one of the two inflate
 * overloads, which end in bind, or call bind on a root they already have. bind resolves the
 * children in declaration order and feeds them to the private constructor, so every instance holds
 * non-null references for all twelve children. If any child is absent, construction never happens
 * and a NullPointerException reports the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;

public final class IncludeResourceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires. It is the very
   * view object bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutResDescriptionLayout;

  @NonNull
  public final View colorView;

  @NonNull
  public final CustomTextView creatorName;

  @NonNull
  public final ExpandableTextView expendableView;

  @NonNull
  public final SimpleDraweeView mainSuqare;

  @NonNull
  public final AppCompatTextView numberStories;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final SocialTextView resDescription;

  @NonNull
  public final AppCompatTextView resHashTag;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final AppCompatImageView stopIcon;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already checked each child for null. The
   * constructor itself stores its arguments without checking them.
   */
  private IncludeResourceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutResDescriptionLayout, @NonNull View colorView,
      @NonNull CustomTextView creatorName, @NonNull ExpandableTextView expendableView,
      @NonNull SimpleDraweeView mainSuqare, @NonNull AppCompatTextView numberStories,
      @NonNull AppCompatImageView playIcon, @NonNull SocialTextView resDescription,
      @NonNull AppCompatTextView resHashTag, @NonNull TextView seeMore,
      @NonNull AppCompatImageView stopIcon, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.aboutResDescriptionLayout = aboutResDescriptionLayout;
    this.colorView = colorView;
    this.creatorName = creatorName;
    this.expendableView = expendableView;
    this.mainSuqare = mainSuqare;
    this.numberStories = numberStories;
    this.playIcon = playIcon;
    this.resDescription = resDescription;
    this.resHashTag = resHashTag;
    this.seeMore = seeMore;
    this.stopIcon = stopIcon;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root instead of the
    // parent. That root is what bind expects; attachment, when requested, happens afterward
    // through addView.
    View root = inflater.inflate(R.layout.include_resource_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeResourceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields. If several views are absent, the first one missing
      // decides which id is reported.
      id = R.id.aboutResDescriptionLayout;
      RelativeLayout aboutResDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutResDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.creatorName;
      // The generic lookup casts to the declared local type, here CustomTextView. A view of an
      // incompatible class under this id throws ClassCastException instead of taking the
      // missing-id path.
      CustomTextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
        break missingId;
      }

      id = R.id.main_suqare;
      SimpleDraweeView mainSuqare = ViewBindings.findChildViewById(rootView, id);
      if (mainSuqare == null) {
        break missingId;
      }

      id = R.id.number_stories;
      AppCompatTextView numberStories = ViewBindings.findChildViewById(rootView, id);
      if (numberStories == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.resDescription;
      SocialTextView resDescription = ViewBindings.findChildViewById(rootView, id);
      if (resDescription == null) {
        break missingId;
      }

      id = R.id.resHashTag;
      AppCompatTextView resHashTag = ViewBindings.findChildViewById(rootView, id);
      if (resHashTag == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.stopIcon;
      AppCompatImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all twelve lookups succeed. So a root of
      // another class surfaces as ClassCastException only when no child is missing.
      return new IncludeResourceDetailsBinding((RelativeLayout) rootView,
          aboutResDescriptionLayout, colorView, creatorName, expendableView, mainSuqare,
          numberStories, playIcon, resDescription, resHashTag, seeMore, stopIcon, topLayout);
    }
    // Worked case: if main_suqare is absent, the lookups for aboutResDescriptionLayout through
    // expendableView succeed and id stays R.id.main_suqare. The message is the prefix joined to
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
