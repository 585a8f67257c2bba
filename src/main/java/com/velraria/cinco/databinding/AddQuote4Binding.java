/*
 * Wraps the add_quote4 layout in a typed object that holds direct references to its root and to
 * fifty-two views inside it, so screen code reads fields instead of calling findViewById again and
 * again. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view tree to bind. Both paths end in bind, the only place where instances are built.
 * bind checks every required id in a fixed order and stops at the first id it cannot find,
 * reporting that id's resource name. Once built, the object holds only final references that are
 * never reassigned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every public field
 * is final and marked non-null. That holds because the only constructor is private and is reached
 * only from bind, after every lookup has returned a view.
 */
public final class AddQuote4Binding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object as the public root field, since bind passes
   * rootView, cast to RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView BrightnessImageView;

  @NonNull
  public final TextView BrightnessTextView;

  @NonNull
  public final Button activityAddNewPostButtonNext;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final AppCompatImageView closePrompt;

  @NonNull
  public final LinearLayout closeQuote;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final HorizontalScrollView controlsScroll;

  @NonNull
  public final AppCompatImageView copyrightsImageView;

  @NonNull
  public final TextView copyrightsTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView fontColorImageView;

  @NonNull
  public final TextView fontColorTextView;

  @NonNull
  public final AppCompatImageView fontDoneImageView;

  @NonNull
  public final AppCompatImageView fontEffectImageView;

  @NonNull
  public final TextView fontEffectTextView;

  @NonNull
  public final AppCompatImageView fontStyleImageView;

  /**
   * Bound from the camel-case id fontStyleLinearLayout. It is a different view from
   * fontStyleLinearLayout1, which comes from a separate id.
   */
  @NonNull
  public final LinearLayout fontStyleLinearLayout;

  /**
   * Bound from the id font_style_linearLayout. Field names follow their ids with underscores
   * removed and the next letter capitalised, so close_quote becomes closeQuote. Under that rule
   * both font-style ids give fontStyleLinearLayout, so this one carries a 1 to keep the names
   * apart.
   */
  @NonNull
  public final LinearLayout fontStyleLinearLayout1;

  @NonNull
  public final TextView fontStyleTextView;

  @NonNull
  public final RecyclerView gifWallpaperThumbnail;

  @NonNull
  public final LinearLayout icActionBrightness;

  @NonNull
  public final LinearLayout icActionColorLens;

  @NonNull
  public final LinearLayout icActionEffectLens;

  @NonNull
  public final LinearLayout icActionFormatAlignCenter;

  @NonNull
  public final LinearLayout icActionPersonOutline;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final SimpleDraweeView imageView6;

  @NonNull
  public final RelativeLayout mRrootLayout;

  @NonNull
  public final RelativeLayout mainSuqare;

  @NonNull
  public final SimpleDraweeView musicIcon;

  @NonNull
  public final ConstraintLayout musicLayout;

  @NonNull
  public final LottieAnimationView musicLottie;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final LinearLayout parentLayoutScroll;

  @NonNull
  public final AppCompatTextView prompt;

  @NonNull
  public final AppCompatTextView quoteTextview;

  @NonNull
  public final AppCompatImageView removeMusic;

  /**
   * Not looked up by id. It is the root view itself, cast in bind, so it refers to the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout seekbarLayout;

  @NonNull
  public final SimpleDraweeView selectPromptSimpleDrawee;

  @NonNull
  public final SquareLayout selectedPromptSquareLayout;

  @NonNull
  public final AppCompatImageView textAlignmentImage;

  @NonNull
  public final TextView textAlignmentTextView;

  @NonNull
  public final LinearLayout textControlLayout;

  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  @NonNull
  public final AppCompatTextView textSizeSp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final RecyclerView typeFacedRecyclerView;

  @NonNull
  public final RecyclerView wallpaperThumbnail;

  @NonNull
  public final AppCompatImageView yesButton;

  /**
   * Stores its arguments without checking them and relies on bind to pass only non-null views. The
   * argument order must match the return call in bind one for one. Several parameters share a
   * type, for example eleven AppCompatImageViews. Swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  private AddQuote4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView BrightnessImageView, @NonNull TextView BrightnessTextView,
      @NonNull Button activityAddNewPostButtonNext,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull AppCompatImageView closePrompt,
      @NonNull LinearLayout closeQuote, @NonNull RelativeLayout colorLayout,
      @NonNull HorizontalScrollView controlsScroll, @NonNull AppCompatImageView copyrightsImageView,
      @NonNull TextView copyrightsTextView, @NonNull EditText editText,
      @NonNull AppCompatImageView fontColorImageView, @NonNull TextView fontColorTextView,
      @NonNull AppCompatImageView fontDoneImageView, @NonNull AppCompatImageView fontEffectImageView,
      @NonNull TextView fontEffectTextView, @NonNull AppCompatImageView fontStyleImageView,
      @NonNull LinearLayout fontStyleLinearLayout, @NonNull LinearLayout fontStyleLinearLayout1,
      @NonNull TextView fontStyleTextView, @NonNull RecyclerView gifWallpaperThumbnail,
      @NonNull LinearLayout icActionBrightness, @NonNull LinearLayout icActionColorLens,
      @NonNull LinearLayout icActionEffectLens, @NonNull LinearLayout icActionFormatAlignCenter,
      @NonNull LinearLayout icActionPersonOutline, @NonNull AppCompatImageView imageView1,
      @NonNull SimpleDraweeView imageView6, @NonNull RelativeLayout mRrootLayout,
      @NonNull RelativeLayout mainSuqare, @NonNull SimpleDraweeView musicIcon,
      @NonNull ConstraintLayout musicLayout, @NonNull LottieAnimationView musicLottie,
      @NonNull AppCompatTextView musicName, @NonNull LinearLayout parentLayoutScroll,
      @NonNull AppCompatTextView prompt, @NonNull AppCompatTextView quoteTextview,
      @NonNull AppCompatImageView removeMusic, @NonNull RelativeLayout root,
      @NonNull LinearLayout seekbarLayout, @NonNull SimpleDraweeView selectPromptSimpleDrawee,
      @NonNull SquareLayout selectedPromptSquareLayout,
      @NonNull AppCompatImageView textAlignmentImage, @NonNull TextView textAlignmentTextView,
      @NonNull LinearLayout textControlLayout, @NonNull AppCompatSeekBar textSizeSeekbar,
      @NonNull AppCompatTextView textSizeSp, @NonNull TextView textView3,
      @NonNull LinearLayout toolLayout, @NonNull RelativeLayout topBarLayout,
      @NonNull RecyclerView typeFacedRecyclerView, @NonNull RecyclerView wallpaperThumbnail,
      @NonNull AppCompatImageView yesButton) {
    this.rootView = rootView;
    this.BrightnessImageView = BrightnessImageView;
    this.BrightnessTextView = BrightnessTextView;
    this.activityAddNewPostButtonNext = activityAddNewPostButtonNext;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.closePrompt = closePrompt;
    this.closeQuote = closeQuote;
    this.colorLayout = colorLayout;
    this.controlsScroll = controlsScroll;
    this.copyrightsImageView = copyrightsImageView;
    this.copyrightsTextView = copyrightsTextView;
    this.editText = editText;
    this.fontColorImageView = fontColorImageView;
    this.fontColorTextView = fontColorTextView;
    this.fontDoneImageView = fontDoneImageView;
    this.fontEffectImageView = fontEffectImageView;
    this.fontEffectTextView = fontEffectTextView;
    this.fontStyleImageView = fontStyleImageView;
    this.fontStyleLinearLayout = fontStyleLinearLayout;
    this.fontStyleLinearLayout1 = fontStyleLinearLayout1;
    this.fontStyleTextView = fontStyleTextView;
    this.gifWallpaperThumbnail = gifWallpaperThumbnail;
    this.icActionBrightness = icActionBrightness;
    this.icActionColorLens = icActionColorLens;
    this.icActionEffectLens = icActionEffectLens;
    this.icActionFormatAlignCenter = icActionFormatAlignCenter;
    this.icActionPersonOutline = icActionPersonOutline;
    this.imageView1 = imageView1;
    this.imageView6 = imageView6;
    this.mRrootLayout = mRrootLayout;
    this.mainSuqare = mainSuqare;
    this.musicIcon = musicIcon;
    this.musicLayout = musicLayout;
    this.musicLottie = musicLottie;
    this.musicName = musicName;
    this.parentLayoutScroll = parentLayoutScroll;
    this.prompt = prompt;
    this.quoteTextview = quoteTextview;
    this.removeMusic = removeMusic;
    this.root = root;
    this.seekbarLayout = seekbarLayout;
    this.selectPromptSimpleDrawee = selectPromptSimpleDrawee;
    this.selectedPromptSquareLayout = selectedPromptSquareLayout;
    this.textAlignmentImage = textAlignmentImage;
    this.textAlignmentTextView = textAlignmentTextView;
    this.textControlLayout = textControlLayout;
    this.textSizeSeekbar = textSizeSeekbar;
    this.textSizeSp = textSizeSp;
    this.textView3 = textView3;
    this.toolLayout = toolLayout;
    this.topBarLayout = topBarLayout;
    this.typeFacedRecyclerView = typeFacedRecyclerView;
    this.wallpaperThumbnail = wallpaperThumbnail;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrower than the View declared by ViewBinding, so
    // callers get the layout without casting.
    return rootView;
  }

  @NonNull
  public static AddQuote4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
    // has no container to build layout parameters from, so layout_ attributes on the layout's root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates add_quote4 and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls addView on it.
   */
  @NonNull
  public static AddQuote4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. That way
    // inflate returns the layout's own root rather than the parent, and bind needs that root both
    // to search its children and to cast it to RelativeLayout. A non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.add_quote4, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation. The end state matches inflating with
      // attach set to true, while the returned view stays the layout root. Example:
      // inflate(inflater, container, true) adds the new tree as the last child of container, and
      // getRoot on the result is the new tree, not container.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required id is missing, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree the caller inflated by other means. The tree must contain every id
   * below, and its top view must be a RelativeLayout.
   */
  @NonNull
  public static AddQuote4Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted. It is assigned before each search so that, when
    // the labelled block is left early, the code after it knows which id failed.
    int id;
    // Labelled block used as a forward jump. Each failed lookup does break missingId and skips
    // straight to the error code below. Full success returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // returns null when nothing matches. It is generic in the returned view type: if the view
      // with this id is not of the declared type, the assignment throws ClassCastException instead
      // of the missing-id error. The lookups run in field order, and the first null ends the
      // sequence, so later ids are not checked. If several ids are missing, only the first in this
      // order is reported.
      id = R.id.BrightnessImageView;
      AppCompatImageView BrightnessImageView = ViewBindings.findChildViewById(rootView, id);
      if (BrightnessImageView == null) {
        break missingId;
      }

      id = R.id.BrightnessTextView;
      TextView BrightnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (BrightnessTextView == null) {
        break missingId;
      }

      id = R.id.activity_add_new_post_button_next;
      Button activityAddNewPostButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostButtonNext == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_prompt;
      AppCompatImageView closePrompt = ViewBindings.findChildViewById(rootView, id);
      if (closePrompt == null) {
        break missingId;
      }

      id = R.id.close_quote;
      LinearLayout closeQuote = ViewBindings.findChildViewById(rootView, id);
      if (closeQuote == null) {
        break missingId;
      }

      id = R.id.color_layout;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.controlsScroll;
      HorizontalScrollView controlsScroll = ViewBindings.findChildViewById(rootView, id);
      if (controlsScroll == null) {
        break missingId;
      }

      id = R.id.copyrightsImageView;
      AppCompatImageView copyrightsImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightsImageView == null) {
        break missingId;
      }

      id = R.id.copyrightsTextView;
      TextView copyrightsTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightsTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fontColorImageView;
      AppCompatImageView fontColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorImageView == null) {
        break missingId;
      }

      id = R.id.fontColorTextView;
      TextView fontColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTextView == null) {
        break missingId;
      }

      id = R.id.fontDoneImageView;
      AppCompatImageView fontDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontDoneImageView == null) {
        break missingId;
      }

      id = R.id.fontEffectImageView;
      AppCompatImageView fontEffectImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectImageView == null) {
        break missingId;
      }

      id = R.id.fontEffectTextView;
      TextView fontEffectTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectTextView == null) {
        break missingId;
      }

      id = R.id.fontStyleImageView;
      AppCompatImageView fontStyleImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleImageView == null) {
        break missingId;
      }

      id = R.id.fontStyleLinearLayout;
      LinearLayout fontStyleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleLinearLayout == null) {
        break missingId;
      }

      // This id differs from the one just above despite the similar spelling: that one is camel
      // case, this one uses underscores. Both are required, and the layout must contain both.
      id = R.id.font_style_linearLayout;
      LinearLayout fontStyleLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.fontStyleTextView;
      TextView fontStyleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTextView == null) {
        break missingId;
      }

      id = R.id.gif_wallpaper_thumbnail;
      RecyclerView gifWallpaperThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gifWallpaperThumbnail == null) {
        break missingId;
      }

      id = R.id.ic_action_brightness;
      LinearLayout icActionBrightness = ViewBindings.findChildViewById(rootView, id);
      if (icActionBrightness == null) {
        break missingId;
      }

      id = R.id.ic_action_color_lens;
      LinearLayout icActionColorLens = ViewBindings.findChildViewById(rootView, id);
      if (icActionColorLens == null) {
        break missingId;
      }

      id = R.id.ic_action_effect_lens;
      LinearLayout icActionEffectLens = ViewBindings.findChildViewById(rootView, id);
      if (icActionEffectLens == null) {
        break missingId;
      }

      id = R.id.ic_action_format_align_center;
      LinearLayout icActionFormatAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (icActionFormatAlignCenter == null) {
        break missingId;
      }

      id = R.id.ic_action_person_outline;
      LinearLayout icActionPersonOutline = ViewBindings.findChildViewById(rootView, id);
      if (icActionPersonOutline == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      SimpleDraweeView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.mRrootLayout;
      RelativeLayout mRrootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRrootLayout == null) {
        break missingId;
      }

      id = R.id.main_suqare;
      RelativeLayout mainSuqare = ViewBindings.findChildViewById(rootView, id);
      if (mainSuqare == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      SimpleDraweeView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      ConstraintLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.musicLottie;
      LottieAnimationView musicLottie = ViewBindings.findChildViewById(rootView, id);
      if (musicLottie == null) {
        break missingId;
      }

      id = R.id.musicName;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.parent_layout_scroll;
      LinearLayout parentLayoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutScroll == null) {
        break missingId;
      }

      id = R.id.prompt;
      AppCompatTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.quoteTextview;
      AppCompatTextView quoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextview == null) {
        break missingId;
      }

      id = R.id.removeMusic;
      AppCompatImageView removeMusic = ViewBindings.findChildViewById(rootView, id);
      if (removeMusic == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException if rootView is
      // not a RelativeLayout. Because the cast sits in the middle of the sequence, a missing id
      // earlier in the order is reported before a wrong root type is noticed. A wrong root type is
      // noticed before any missing id later in the order.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups resume after the root cast and follow the same pattern: assign id, search, break
      // on null.
      id = R.id.seekbar_layout;
      LinearLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.selectPromptSimpleDrawee;
      SimpleDraweeView selectPromptSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (selectPromptSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.selectedPromptSquareLayout;
      SquareLayout selectedPromptSquareLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPromptSquareLayout == null) {
        break missingId;
      }

      id = R.id.textAlignmentImage;
      AppCompatImageView textAlignmentImage = ViewBindings.findChildViewById(rootView, id);
      if (textAlignmentImage == null) {
        break missingId;
      }

      id = R.id.textAlignmentTextView;
      TextView textAlignmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (textAlignmentTextView == null) {
        break missingId;
      }

      id = R.id.textControlLayout;
      LinearLayout textControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (textControlLayout == null) {
        break missingId;
      }

      id = R.id.textSizeSeekbar;
      AppCompatSeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.textSizeSp;
      AppCompatTextView textSizeSp = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSp == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.typeFacedRecyclerView;
      RecyclerView typeFacedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeFacedRecyclerView == null) {
        break missingId;
      }

      id = R.id.wallpaper_thumbnail;
      RecyclerView wallpaperThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperThumbnail == null) {
        break missingId;
      }

      // Last required id. Only when it is found do all locals hold views, which is what makes the
      // non-null marks on every field true.
      id = R.id.yesButton;
      AppCompatImageView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again here and is also
      // passed as root, so the private rootView field and the public root field refer to the same
      // object.
      return new AddQuote4Binding((RelativeLayout) rootView, BrightnessImageView, BrightnessTextView,
          activityAddNewPostButtonNext, addTextColorPickerRecyclerView, closePrompt, closeQuote,
          colorLayout, controlsScroll, copyrightsImageView, copyrightsTextView, editText,
          fontColorImageView, fontColorTextView, fontDoneImageView, fontEffectImageView,
          fontEffectTextView, fontStyleImageView, fontStyleLinearLayout, fontStyleLinearLayout1,
          fontStyleTextView, gifWallpaperThumbnail, icActionBrightness, icActionColorLens,
          icActionEffectLens, icActionFormatAlignCenter, icActionPersonOutline, imageView1,
          imageView6, mRrootLayout, mainSuqare, musicIcon, musicLayout, musicLottie, musicName,
          parentLayoutScroll, prompt, quoteTextview, removeMusic, root, seekbarLayout,
          selectPromptSimpleDrawee, selectedPromptSquareLayout, textAlignmentImage,
          textAlignmentTextView, textControlLayout, textSizeSeekbar, textSizeSp, textView3,
          toolLayout, topBarLayout, typeFacedRecyclerView, wallpaperThumbnail, yesButton);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup.
    // getResourceName turns it into the full package:type/name form, so a missing close_prompt
    // view reports a name ending in id/close_prompt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, at bind time, rather than when a field is
    // first used. The caller gets no partial binding, because the exception replaces the return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
