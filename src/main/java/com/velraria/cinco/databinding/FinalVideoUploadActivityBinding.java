/*
 * Gives typed, ready-made references to the views of the final_video_upload_activity layout so
 * callers do not repeat id lookups. Either inflate overload inflates that layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * it cannot find and throws an exception naming it, and otherwise passes every view to the private
 * constructor. The result never changes: all public fields are final and set once, and getRoot
 * returns the RelativeLayout that bind received. The toolbar part is exposed as a nested binding
 * rather than a plain view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.tagview.ChipCloud;

/**
 * Final with a private constructor, so bind is the only route to an instance and the inflate
 * overloads also end in bind; every instance has therefore passed bind's null checks for all
 * thirty-one child entries.
 */
public final class FinalVideoUploadActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so only base View methods are reachable without a cast; belowTagViewLine,
   * belowTagViewLine1, belowTagViewLine11 and thirdTopView are typed the same way.
   */
  @NonNull
  public final View afterCaptionLine;

  @NonNull
  public final View belowTagViewLine;

  @NonNull
  public final View belowTagViewLine1;

  @NonNull
  public final View belowTagViewLine11;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView hasTagTextView;

  @NonNull
  public final AppCompatTextView hashtagCountAlert;

  @NonNull
  public final RelativeLayout layoutTopicList;

  @NonNull
  public final RelativeLayout linearLayoutPeopleList;

  @NonNull
  public final RelativeLayout lowPart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar peopleListLoadingProgressbar;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final RecyclerView recyclerViewPeopleList;

  @NonNull
  public final RecyclerView rvSearchHashtagHint;

  @NonNull
  public final LinearLayout secondTopLayout;

  @NonNull
  public final CustomTextView selectCollection;

  @NonNull
  public final CustomTextView selectLanguage;

  @NonNull
  public final CustomTextView selectMention;

  @NonNull
  public final LinearLayout selectfrlayout;

  @NonNull
  public final SwitchCompat switchAllowComments;

  @NonNull
  public final ChipCloud tagView;

  @NonNull
  public final View thirdTopView;

  /**
   * Holds the binding built from the view with id toolbar, not that view itself, so code reaches
   * that part of the layout through this nested object.
   */
  @NonNull
  public final AddNewPostToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final ProgressBar topicListLoadingProgressbar;

  @NonNull
  public final TextInputEditText videoCaptionEditTextView;

  @NonNull
  public final TextInputLayout videoCaptionEditTextViewLayout;

  @NonNull
  public final EditText videoTitleEditTextView;

  @NonNull
  public final SimpleDraweeView videothumbnail;

  @NonNull
  public final CustomListItems whoCanUseWallpaper;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected nulls. The
   * argument order must match the call in bind exactly: several neighbours share a type, such as
   * the four plain Views at the start or selectCollection, selectLanguage and selectMention, so a
   * swap would still compile yet wire the wrong view to a field.
   */
  private FinalVideoUploadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View afterCaptionLine, @NonNull View belowTagViewLine,
      @NonNull View belowTagViewLine1, @NonNull View belowTagViewLine11,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomTextView hasTagTextView,
      @NonNull AppCompatTextView hashtagCountAlert, @NonNull RelativeLayout layoutTopicList,
      @NonNull RelativeLayout linearLayoutPeopleList, @NonNull RelativeLayout lowPart,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar peopleListLoadingProgressbar, @NonNull AppCompatImageView playIcon,
      @NonNull RecyclerView recyclerViewPeopleList, @NonNull RecyclerView rvSearchHashtagHint,
      @NonNull LinearLayout secondTopLayout, @NonNull CustomTextView selectCollection,
      @NonNull CustomTextView selectLanguage, @NonNull CustomTextView selectMention,
      @NonNull LinearLayout selectfrlayout, @NonNull SwitchCompat switchAllowComments,
      @NonNull ChipCloud tagView, @NonNull View thirdTopView,
      @NonNull AddNewPostToolbarBinding toolbar, @NonNull RelativeLayout topRelativeLayout,
      @NonNull ProgressBar topicListLoadingProgressbar,
      @NonNull TextInputEditText videoCaptionEditTextView,
      @NonNull TextInputLayout videoCaptionEditTextViewLayout,
      @NonNull EditText videoTitleEditTextView, @NonNull SimpleDraweeView videothumbnail,
      @NonNull CustomListItems whoCanUseWallpaper) {
    this.rootView = rootView;
    this.afterCaptionLine = afterCaptionLine;
    this.belowTagViewLine = belowTagViewLine;
    this.belowTagViewLine1 = belowTagViewLine1;
    this.belowTagViewLine11 = belowTagViewLine11;
    this.constraintLayout = constraintLayout;
    this.hasTagTextView = hasTagTextView;
    this.hashtagCountAlert = hashtagCountAlert;
    this.layoutTopicList = layoutTopicList;
    this.linearLayoutPeopleList = linearLayoutPeopleList;
    this.lowPart = lowPart;
    this.nestedScrollView = nestedScrollView;
    this.peopleListLoadingProgressbar = peopleListLoadingProgressbar;
    this.playIcon = playIcon;
    this.recyclerViewPeopleList = recyclerViewPeopleList;
    this.rvSearchHashtagHint = rvSearchHashtagHint;
    this.secondTopLayout = secondTopLayout;
    this.selectCollection = selectCollection;
    this.selectLanguage = selectLanguage;
    this.selectMention = selectMention;
    this.selectfrlayout = selectfrlayout;
    this.switchAllowComments = switchAllowComments;
    this.tagView = tagView;
    this.thirdTopView = thirdTopView;
    this.toolbar = toolbar;
    this.topRelativeLayout = topRelativeLayout;
    this.topicListLoadingProgressbar = topicListLoadingProgressbar;
    this.videoCaptionEditTextView = videoCaptionEditTextView;
    this.videoCaptionEditTextViewLayout = videoCaptionEditTextViewLayout;
    this.videoTitleEditTextView = videoTitleEditTextView;
    this.videothumbnail = videothumbnail;
    this.whoCanUseWallpaper = whoCanUseWallpaper;
  }

  /**
   * Returns the view bind was given; after inflate it is the freshly inflated layout root,
   * attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, so
   * those are ignored and the view stays detached until the caller adds getRoot to a hierarchy or
   * sets it as content.
   */
  @NonNull
  public static FinalVideoUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalVideoUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true the inflater would return parent
    // instead of the inflated layout, and bind needs the layout itself. Parent still supplies the
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.final_video_upload_activity, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view holding this layout, not only one from inflate. The root must be a
   * RelativeLayout, but that cast happens only after every lookup succeeds, so a root of another
   * type with all ids present fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FinalVideoUploadActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found. For
    // example, if afterCaptionLine through hashtagCountAlert are found but layout_topic_list is
    // not, id equals R.id.layout_topic_list when control leaves the block.
    int id;
    // Labeled block used as the single failure exit: every null check breaks to the code after it,
    // while full success returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.afterCaptionLine;
      View afterCaptionLine = ViewBindings.findChildViewById(rootView, id);
      // Checks run one at a time in this order, so only the first missing view is reported even if
      // several later ones are also absent.
      if (afterCaptionLine == null) {
        break missingId;
      }

      id = R.id.belowTagViewLine;
      View belowTagViewLine = ViewBindings.findChildViewById(rootView, id);
      if (belowTagViewLine == null) {
        break missingId;
      }

      id = R.id.belowTagViewLine1;
      View belowTagViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (belowTagViewLine1 == null) {
        break missingId;
      }

      id = R.id.belowTagViewLine11;
      View belowTagViewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (belowTagViewLine11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The generic result is checked against the declared local type on assignment, so a view
      // under this id that is not a ConstraintLayout throws ClassCastException here rather than
      // producing null; every typed lookup below behaves the same way.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hasTagTextView;
      CustomTextView hasTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hasTagTextView == null) {
        break missingId;
      }

      id = R.id.hashtagCountAlert;
      AppCompatTextView hashtagCountAlert = ViewBindings.findChildViewById(rootView, id);
      if (hashtagCountAlert == null) {
        break missingId;
      }

      id = R.id.layout_topic_list;
      RelativeLayout layoutTopicList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicList == null) {
        break missingId;
      }

      id = R.id.linearLayoutPeopleList;
      RelativeLayout linearLayoutPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPeopleList == null) {
        break missingId;
      }

      id = R.id.low_part;
      RelativeLayout lowPart = ViewBindings.findChildViewById(rootView, id);
      if (lowPart == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.peopleListLoadingProgressbar;
      ProgressBar peopleListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewPeopleList;
      RecyclerView recyclerViewPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeopleList == null) {
        break missingId;
      }

      id = R.id.rv_search_hashtag_hint;
      RecyclerView rvSearchHashtagHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHashtagHint == null) {
        break missingId;
      }

      id = R.id.secondTopLayout;
      LinearLayout secondTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTopLayout == null) {
        break missingId;
      }

      id = R.id.select_collection;
      CustomTextView selectCollection = ViewBindings.findChildViewById(rootView, id);
      if (selectCollection == null) {
        break missingId;
      }

      id = R.id.select_language;
      CustomTextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.selectMention;
      CustomTextView selectMention = ViewBindings.findChildViewById(rootView, id);
      if (selectMention == null) {
        break missingId;
      }

      id = R.id.selectfrlayout;
      LinearLayout selectfrlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectfrlayout == null) {
        break missingId;
      }

      id = R.id.switch_allow_comments;
      SwitchCompat switchAllowComments = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowComments == null) {
        break missingId;
      }

      id = R.id.tagView;
      ChipCloud tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.thirdTopView;
      View thirdTopView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTopView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because what the field keeps is the binding built from it, not
      // the view's own class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so the nested bind runs
      // even when a later view such as topRelativeLayout turns out to be missing.
      AddNewPostToolbarBinding binding_toolbar = AddNewPostToolbarBinding.bind(toolbar);

      id = R.id.topRelativeLayout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.topic_list_loading_progressbar;
      ProgressBar topicListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (topicListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.videoCaptionEditTextView;
      TextInputEditText videoCaptionEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptionEditTextView == null) {
        break missingId;
      }

      id = R.id.videoCaptionEditTextViewLayout;
      TextInputLayout videoCaptionEditTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCaptionEditTextViewLayout == null) {
        break missingId;
      }

      id = R.id.videoTitleEditTextView;
      EditText videoTitleEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleEditTextView == null) {
        break missingId;
      }

      id = R.id.videothumbnail;
      SimpleDraweeView videothumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videothumbnail == null) {
        break missingId;
      }

      id = R.id.who_can_use_wallpaper;
      CustomListItems whoCanUseWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (whoCanUseWallpaper == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the arguments follow the
      // constructor's parameter order, with binding_toolbar in the toolbar slot.
      return new FinalVideoUploadActivityBinding((RelativeLayout) rootView, afterCaptionLine,
          belowTagViewLine, belowTagViewLine1, belowTagViewLine11, constraintLayout, hasTagTextView,
          hashtagCountAlert, layoutTopicList, linearLayoutPeopleList, lowPart, nestedScrollView,
          peopleListLoadingProgressbar, playIcon, recyclerViewPeopleList, rvSearchHashtagHint,
          secondTopLayout, selectCollection, selectLanguage, selectMention, selectfrlayout,
          switchAllowComments, tagView, thirdTopView, binding_toolbar, topRelativeLayout,
          topicListLoadingProgressbar, videoCaptionEditTextView, videoCaptionEditTextViewLayout,
          videoTitleEditTextView, videothumbnail, whoCanUseWallpaper);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example
    // com.velraria.cinco:id/videothumbnail, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a complete binding or throws, and the message ends with
    // the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
