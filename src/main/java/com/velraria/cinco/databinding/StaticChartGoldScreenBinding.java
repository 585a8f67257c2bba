/*
 * Binds the sixteen required child views of the static_chart_gold_screen layout to typed fields.
 * inflate builds the tree and passes its root to bind, which looks each child up by ID. bind
 * throws a NullPointerException naming the first ID it cannot find, and otherwise hands every view
 * to the private constructor. The views form four groups, badge, entertainment, live and save.
 * Each group has an AppCompatImageView icon, a ConstraintLayout, and an AppCompatTextView title
 * and subtitle, and the groups are looked up one after another.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Every instance has all sixteen views set, since the private constructor is reached only after
 * bind has found each one.
 */
public final class StaticChartGoldScreenBinding implements ViewBinding {
  /**
   * Cast from the View handed to bind, so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final AppCompatTextView badgeSubtitle;

  @NonNull
  public final AppCompatTextView badgeTitle;

  @NonNull
  public final AppCompatImageView entertainmentIcon;

  @NonNull
  public final ConstraintLayout entertainmentLayout;

  @NonNull
  public final AppCompatTextView entertainmentSubtitle;

  @NonNull
  public final AppCompatTextView entertainmentTitle;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final AppCompatTextView liveSubtitle;

  @NonNull
  public final AppCompatTextView liveTitle;

  @NonNull
  public final AppCompatImageView saveIcon;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final AppCompatTextView saveSubtitle;

  @NonNull
  public final AppCompatTextView saveTitle;

  private StaticChartGoldScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeIcon, @NonNull ConstraintLayout badgeLayout,
      @NonNull AppCompatTextView badgeSubtitle, @NonNull AppCompatTextView badgeTitle,
      @NonNull AppCompatImageView entertainmentIcon, @NonNull ConstraintLayout entertainmentLayout,
      @NonNull AppCompatTextView entertainmentSubtitle,
      @NonNull AppCompatTextView entertainmentTitle, @NonNull AppCompatImageView liveIcon,
      @NonNull ConstraintLayout liveLayout, @NonNull AppCompatTextView liveSubtitle,
      @NonNull AppCompatTextView liveTitle, @NonNull AppCompatImageView saveIcon,
      @NonNull ConstraintLayout saveLayout, @NonNull AppCompatTextView saveSubtitle,
      @NonNull AppCompatTextView saveTitle) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.badgeSubtitle = badgeSubtitle;
    this.badgeTitle = badgeTitle;
    this.entertainmentIcon = entertainmentIcon;
    this.entertainmentLayout = entertainmentLayout;
    this.entertainmentSubtitle = entertainmentSubtitle;
    this.entertainmentTitle = entertainmentTitle;
    this.liveIcon = liveIcon;
    this.liveLayout = liveLayout;
    this.liveSubtitle = liveSubtitle;
    this.liveTitle = liveTitle;
    this.saveIcon = saveIcon;
    this.saveLayout = saveLayout;
    this.saveSubtitle = saveSubtitle;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root element are ignored; pass a
   * parent through the other overload to keep them.
   */
  @NonNull
  public static StaticChartGoldScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticChartGoldScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the returned view as the inflated
    // root rather than parent, which is what bind must receive. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.static_chart_gold_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every ID resolves. For a layout missing both live_icon and
   * save_title, the error names live_icon, because it is looked up first.
   */
  @NonNull
  public static StaticChartGoldScreenBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, which is the missing one once a break leaves the block.
    int id;
    missingId: {
      // IDs here are snake_case while fields are camelCase, e.g. badge_icon binds to badgeIcon, so
      // search the layout XML by the ID form.
      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_subtitle;
      AppCompatTextView badgeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeSubtitle == null) {
        break missingId;
      }

      id = R.id.badge_title;
      AppCompatTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.entertainment_icon;
      AppCompatImageView entertainmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentIcon == null) {
        break missingId;
      }

      id = R.id.entertainment_layout;
      ConstraintLayout entertainmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentLayout == null) {
        break missingId;
      }

      id = R.id.entertainment_subtitle;
      AppCompatTextView entertainmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentSubtitle == null) {
        break missingId;
      }

      id = R.id.entertainment_title;
      AppCompatTextView entertainmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentTitle == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_layout;
      ConstraintLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_subtitle;
      AppCompatTextView liveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (liveSubtitle == null) {
        break missingId;
      }

      id = R.id.live_title;
      AppCompatTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.save_icon;
      AppCompatImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.save_layout;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_subtitle;
      AppCompatTextView saveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (saveSubtitle == null) {
        break missingId;
      }

      id = R.id.save_title;
      AppCompatTextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The eight AppCompatTextView values share a
      // type, so swapping liveTitle and saveTitle would compile yet bind each field to the other's
      // view.
      return new StaticChartGoldScreenBinding((ConstraintLayout) rootView, badgeIcon, badgeLayout,
          badgeSubtitle, badgeTitle, entertainmentIcon, entertainmentLayout, entertainmentSubtitle,
          entertainmentTitle, liveIcon, liveLayout, liveSubtitle, liveTitle, saveIcon, saveLayout,
          saveSubtitle, saveTitle);
    }
    // getResourceName turns the failing numeric ID into package:type/entry form, for example
    // ending in id/save_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
