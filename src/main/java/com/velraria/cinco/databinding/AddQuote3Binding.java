/*
 * Holds typed references to the views of the add_quote3 layout, so callers can reach them without
 * their own id lookups. An instance comes from either inflate overload, which inflates the layout
 * and hands its root to bind, or from calling bind directly on a view that already holds that
 * layout. bind resolves fifty-six required ids below the root, stopping at the first one absent,
 * and either builds the binding through the private constructor or throws an exception naming the
 * missing id. Once built, every field is fixed and non-null, and getRoot returns the
 * RelativeLayout the lookups started from.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaTabs;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 * Every public field is final and set once in the private constructor, so a reference read from it
 * stays valid for the binding's whole lifetime.
 */
public final class AddQuote3Binding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout in bind; it is exposed only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps its leading capital because it mirrors the id R.id.BrightnessImageView
   * exactly, and BrightnessTextView below follows the same pattern.
   */
  @NonNull
  public final AppCompatImageView BrightnessImageView;

  @NonNull
  public final TextView BrightnessTextView;

  /**
   * Typed as a plain Button, so the id activity_add_new_post_button_next must be declared with
   * Button or a subclass in the layout.
   */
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
  public final ScrollView createQuoteScrollview;

  /**
   * Holds the same EditText instance that sits in the hierarchy, so text read or set here is what
   * appears on screen.
   */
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

  @NonNull
  public final LinearLayout fontStyleLinearLayout;

  /**
   * Bound from R.id.font_style_linearLayout, a different id from R.id.fontStyleLinearLayout above;
   * the suffix 1 only keeps the two field names apart.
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
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as SimpleDraweeView even though its name resembles imageView and imageView1, which are
   * plain ImageViews; code treating it as a plain ImageView still works through inheritance.
   */
  @NonNull
  public final SimpleDraweeView imageView6;

  /**
   * A descendant found by the id mRrootLayout, not the binding's root; getRoot and this field
   * refer to two separate RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mRrootLayout;

  /**
   * Uses the field name exactly as it is spelled in the id main_suqare, so a rename in the layout
   * must be matched here, in the constructor and in bind.
   */
  @NonNull
  public final SquareLayout mainSuqare;

  @NonNull
  public final LinearLayout parentLayoutScroll;

  @NonNull
  public final TextView quoteTextview;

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

  /**
   * Bound from R.id.text_size_color and typed as the project widget VelrariaTabs, the same type
   * used by writeOnGif and writeOnPhoto.
   */
  @NonNull
  public final VelrariaTabs textSizeColor;

  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  /**
   * An AppCompatTextView rather than a plain TextView, so AppCompat-only methods can be called on
   * it without a cast.
   */
  @NonNull
  public final AppCompatTextView textSizeSp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final RecyclerView typeFacedRecyclerView;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userDetailsLayout;

  /**
   * Bound from R.id.user_details_layout1, separate from user_details_layout; both must exist or
   * bind fails.
   */
  @NonNull
  public final LinearLayout userDetailsLayout1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView wallpaperThumbnail;

  /**
   * writeOnGif and writeOnPhoto share the VelrariaTabs type but come from distinct ids,
   * write_on_gif and write_on_photo.
   */
  @NonNull
  public final VelrariaTabs writeOnGif;

  @NonNull
  public final VelrariaTabs writeOnPhoto;

  @NonNull
  public final AppCompatImageView yesButton;

  /**
   * Private, and called only from bind after every lookup has returned non-null, which is what
   * lets all fields carry NonNull without further checks.
   */
  private AddQuote3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView BrightnessImageView, @NonNull TextView BrightnessTextView,
      @NonNull Button activityAddNewPostButtonNext,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull AppCompatImageView closePrompt,
      @NonNull LinearLayout closeQuote, @NonNull RelativeLayout colorLayout,
      @NonNull HorizontalScrollView controlsScroll,
      @NonNull AppCompatImageView copyrightsImageView, @NonNull TextView copyrightsTextView,
      @NonNull ScrollView createQuoteScrollview, @NonNull EditText editText,
      @NonNull AppCompatImageView fontColorImageView, @NonNull TextView fontColorTextView,
      @NonNull AppCompatImageView fontDoneImageView,
      @NonNull AppCompatImageView fontEffectImageView, @NonNull TextView fontEffectTextView,
      @NonNull AppCompatImageView fontStyleImageView, @NonNull LinearLayout fontStyleLinearLayout,
      @NonNull LinearLayout fontStyleLinearLayout1, @NonNull TextView fontStyleTextView,
      @NonNull RecyclerView gifWallpaperThumbnail, @NonNull LinearLayout icActionBrightness,
      @NonNull LinearLayout icActionColorLens, @NonNull LinearLayout icActionEffectLens,
      @NonNull LinearLayout icActionFormatAlignCenter,
      @NonNull LinearLayout icActionPersonOutline, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull SimpleDraweeView imageView6,
      @NonNull RelativeLayout mRrootLayout, @NonNull SquareLayout mainSuqare,
      @NonNull LinearLayout parentLayoutScroll, @NonNull TextView quoteTextview,
      @NonNull LinearLayout seekbarLayout, @NonNull SimpleDraweeView selectPromptSimpleDrawee,
      @NonNull SquareLayout selectedPromptSquareLayout,
      @NonNull AppCompatImageView textAlignmentImage, @NonNull TextView textAlignmentTextView,
      @NonNull LinearLayout textControlLayout, @NonNull VelrariaTabs textSizeColor,
      @NonNull AppCompatSeekBar textSizeSeekbar, @NonNull AppCompatTextView textSizeSp,
      @NonNull TextView textView3, @NonNull LinearLayout toolLayout,
      @NonNull RelativeLayout topBarLayout, @NonNull LinearLayout topPart,
      @NonNull RecyclerView typeFacedRecyclerView, @NonNull SimpleDraweeView userAvatar,
      @NonNull LinearLayout userDetailsLayout, @NonNull LinearLayout userDetailsLayout1,
      @NonNull TextView userName, @NonNull RecyclerView wallpaperThumbnail,
      @NonNull VelrariaTabs writeOnGif, @NonNull VelrariaTabs writeOnPhoto,
      @NonNull AppCompatImageView yesButton) {
    // Each assignment stores a reference to a view that stays attached to the hierarchy, so the
    // binding owns no views of its own.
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
    this.createQuoteScrollview = createQuoteScrollview;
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
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView6 = imageView6;
    this.mRrootLayout = mRrootLayout;
    this.mainSuqare = mainSuqare;
    this.parentLayoutScroll = parentLayoutScroll;
    this.quoteTextview = quoteTextview;
    this.seekbarLayout = seekbarLayout;
    this.selectPromptSimpleDrawee = selectPromptSimpleDrawee;
    this.selectedPromptSquareLayout = selectedPromptSquareLayout;
    this.textAlignmentImage = textAlignmentImage;
    this.textAlignmentTextView = textAlignmentTextView;
    this.textControlLayout = textControlLayout;
    this.textSizeColor = textSizeColor;
    this.textSizeSeekbar = textSizeSeekbar;
    this.textSizeSp = textSizeSp;
    this.textView3 = textView3;
    this.toolLayout = toolLayout;
    this.topBarLayout = topBarLayout;
    this.topPart = topPart;
    this.typeFacedRecyclerView = typeFacedRecyclerView;
    this.userAvatar = userAvatar;
    this.userDetailsLayout = userDetailsLayout;
    this.userDetailsLayout1 = userDetailsLayout1;
    this.userName = userName;
    this.wallpaperThumbnail = wallpaperThumbnail;
    this.writeOnGif = writeOnGif;
    this.writeOnPhoto = writeOnPhoto;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so calling this on a binding from
    // inflate yields the root inflated there.
    return rootView;
  }

  @NonNull
  public static AddQuote3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no layout parameters from
    // any parent and must be added to a container by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQuote3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach: the parent, if
    // given, still supplies layout parameters for the root, while the attach is done by hand below
    // so that root always refers to the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.add_quote3, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; for example inflate(inflater, container, true) adds the root as the last child of
    // container before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any required id is absent, so a
   * caller either gets a complete binding or an exception, never a partly filled one.
   */
  @NonNull
  public static AddQuote3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is the only exit path for missing views: a break skips the return at the
    // end and lands on the error code, while id still holds the id that failed.
    missingId: {
      // Lookups run in field-name order with capitals first, and that order decides which id is
      // reported; if both close_prompt and yesButton were absent, only close_prompt would be
      // named.
      id = R.id.BrightnessImageView;
      // findChildViewById searches below rootView, and its generic return is checked against the
      // declared local type, so BrightnessImageView must be an AppCompatImageView or a subclass in
      // the layout.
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
      // A RecyclerView found here has no adapter or layout manager set by this class; any caller
      // using it must supply both.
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

      id = R.id.create_quote_scrollview;
      // Both ScrollView and HorizontalScrollView lookups above and here are required, so a layout
      // variant dropping either scroll container would fail to bind.
      ScrollView createQuoteScrollview = ViewBindings.findChildViewById(rootView, id);
      if (createQuoteScrollview == null) {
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

      // This id uses different casing from fontStyleLinearLayout above, so the two lookups resolve
      // to two separate views even though their names look alike.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageView1 and imageView are separate ids; removing either from the layout makes bind
      // throw naming that id.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      SimpleDraweeView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The id matches a descendant, not rootView, so this lookup does not return the root itself.
      id = R.id.mRrootLayout;
      RelativeLayout mRrootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRrootLayout == null) {
        break missingId;
      }

      // The local variable type must match the class declared for main_suqare in the layout, as
      // with each other lookup.
      id = R.id.main_suqare;
      SquareLayout mainSuqare = ViewBindings.findChildViewById(rootView, id);
      if (mainSuqare == null) {
        break missingId;
      }

      id = R.id.parent_layout_scroll;
      LinearLayout parentLayoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutScroll == null) {
        break missingId;
      }

      id = R.id.quoteTextview;
      TextView quoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextview == null) {
        break missingId;
      }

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

      // VelrariaTabs is a project widget. The layout must declare this id with that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.text_size_color;
      VelrariaTabs textSizeColor = ViewBindings.findChildViewById(rootView, id);
      if (textSizeColor == null) {
        break missingId;
      }

      // The seekbar is only located here; range, progress and listeners are left to the code that
      // uses the binding.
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

      id = R.id.top_part;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.typeFacedRecyclerView;
      RecyclerView typeFacedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeFacedRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_details_layout;
      LinearLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.user_details_layout1;
      LinearLayout userDetailsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout1 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wallpaper_thumbnail;
      RecyclerView wallpaperThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperThumbnail == null) {
        break missingId;
      }

      id = R.id.write_on_gif;
      VelrariaTabs writeOnGif = ViewBindings.findChildViewById(rootView, id);
      if (writeOnGif == null) {
        break missingId;
      }

      id = R.id.write_on_photo;
      VelrariaTabs writeOnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (writeOnPhoto == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every one of the required ids was found.
      id = R.id.yesButton;
      AppCompatImageView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a RelativeLayout; any other root
      // type throws ClassCastException here rather than the NullPointerException used for missing
      // views.
      return new AddQuote3Binding((RelativeLayout) rootView, BrightnessImageView,
          BrightnessTextView, activityAddNewPostButtonNext, addTextColorPickerRecyclerView,
          closePrompt, closeQuote, colorLayout, controlsScroll, copyrightsImageView,
          copyrightsTextView, createQuoteScrollview, editText, fontColorImageView, fontColorTextView,
          fontDoneImageView, fontEffectImageView, fontEffectTextView, fontStyleImageView,
          fontStyleLinearLayout, fontStyleLinearLayout1, fontStyleTextView, gifWallpaperThumbnail,
          icActionBrightness, icActionColorLens, icActionEffectLens, icActionFormatAlignCenter,
          icActionPersonOutline, imageView, imageView1, imageView6, mRrootLayout, mainSuqare,
          parentLayoutScroll, quoteTextview, seekbarLayout, selectPromptSimpleDrawee,
          selectedPromptSquareLayout, textAlignmentImage, textAlignmentTextView, textControlLayout,
          textSizeColor, textSizeSeekbar, textSizeSp, textView3, toolLayout, topBarLayout, topPart,
          typeFacedRecyclerView, userAvatar, userDetailsLayout, userDetailsLayout1, userName,
          wallpaperThumbnail, writeOnGif, writeOnPhoto, yesButton);
    }
    // Reached only through a break, so id is the first missing one; getResourceName gives the full
    // name in package:type/entry form, such as com.velraria.cinco:id/close_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that full resource name, for example "Missing required view with ID:
    // com.velraria.cinco:id/close_prompt", which points straight to the layout entry that has to
    // be added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
