/*
 * Wraps the add_quote2 layout so callers reach its views through typed fields instead of repeated
 * id lookups. A caller gets an instance in one of two ways: from inflate, which builds
 * R.layout.add_quote2 and then binds it, or from bind, when the view tree already exists. bind
 * searches the tree for each required id in turn and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every view is found does it call the private
 * constructor, which stores them all. The object holds references only and adds no listeners or
 * state of its own.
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
 * Every public field is final and assigned once in the constructor, and bind constructs an
 * instance only after each lookup returned non-null, so a caller never sees a null field on an
 * instance it received.
 */
public final class AddQuote2Binding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot; bind fills it by casting
   * the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.BrightnessImageView; like every field below, its declared class must match
   * the view the layout puts at that id, because the lookup's result is cast to this type on
   * assignment.
   */
  @NonNull
  public final AppCompatImageView BrightnessImageView;

  @NonNull
  public final TextView BrightnessTextView;

  /**
   * Found under R.id.activity_add_new_post_button_next; the field name is the camel-case form of
   * that snake-case id.
   */
  @NonNull
  public final Button activityAddNewPostButtonNext;

  /**
   * Found under R.id.add_text_color_picker_recycler_view; one of four RecyclerView fields, with
   * gifWallpaperThumbnail, typeFacedRecyclerView and wallpaperThumbnail, all of one type.
   */
  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final AppCompatImageView closePrompt;

  @NonNull
  public final LinearLayout closeQuote;

  @NonNull
  public final RelativeLayout colorLayout;

  /**
   * Found under R.id.controlsScroll, an id already written in camel case, so the field name
   * matches it letter for letter.
   */
  @NonNull
  public final HorizontalScrollView controlsScroll;

  @NonNull
  public final AppCompatImageView copyrightsImageView;

  @NonNull
  public final TextView copyrightsTextView;

  /**
   * Found under R.id.create_quote_scrollview; declared as ScrollView, so the view at that id must
   * be one.
   */
  @NonNull
  public final ScrollView createQuoteScrollview;

  /**
   * Found under R.id.editText; binding fails with ClassCastException if that id names a view that
   * is not an EditText.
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

  /**
   * Found under R.id.fontStyleLinearLayout; this is not the same view as fontStyleLinearLayout1,
   * which comes from the separate id font_style_linearLayout.
   */
  @NonNull
  public final LinearLayout fontStyleLinearLayout;

  /**
   * Found under R.id.font_style_linearLayout, an id distinct from R.id.fontStyleLinearLayout; both
   * fields are LinearLayouts, so swapping them in a call would still compile.
   */
  @NonNull
  public final LinearLayout fontStyleLinearLayout1;

  @NonNull
  public final TextView fontStyleTextView;

  /**
   * Found under R.id.gif_wallpaper_thumbnail; a separate RecyclerView from wallpaperThumbnail,
   * looked up under its own id.
   */
  @NonNull
  public final RecyclerView gifWallpaperThumbnail;

  /**
   * Found under R.id.ic_action_brightness; the first of five icAction LinearLayouts that bind
   * looks up one after another.
   */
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
   * Found under R.id.imageView6; unlike imageView and imageView1, it is declared as
   * SimpleDraweeView, so the view at that id must be one.
   */
  @NonNull
  public final SimpleDraweeView imageView6;

  /**
   * Found under R.id.mRrootLayout; it is a view below the root, not the root itself, because the
   * lookup searches beneath the view passed to bind.
   */
  @NonNull
  public final RelativeLayout mRrootLayout;

  /**
   * Found under R.id.main_suqare; the field takes the id's spelling as it stands.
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
   * Found under R.id.text_size_color; one of three VelrariaTabs fields, with writeOnGif and
   * writeOnPhoto, which the compiler cannot tell apart in the constructor call.
   */
  @NonNull
  public final VelrariaTabs textSizeColor;

  /**
   * Found under R.id.textSizeSeekbar; typed as AppCompatSeekBar, so the layout must place that
   * class at this id.
   */
  @NonNull
  public final AppCompatSeekBar textSizeSeekbar;

  /**
   * Found under R.id.textSizeSp; declared as AppCompatTextView, unlike the plain TextView fields
   * around it.
   */
  @NonNull
  public final AppCompatTextView textSizeSp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final RecyclerView typeFacedRecyclerView;

  /**
   * Found under R.id.user_avatar; one of three SimpleDraweeView fields, with imageView6 and
   * selectPromptSimpleDrawee.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userDetailsLayout;

  /**
   * Found under R.id.user_details_layout1; a separate LinearLayout from userDetailsLayout, with
   * its own id.
   */
  @NonNull
  public final LinearLayout userDetailsLayout1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView wallpaperThumbnail;

  /**
   * Found under R.id.write_on_gif; a VelrariaTabs like writeOnPhoto beside it, so their order in
   * the constructor call matters.
   */
  @NonNull
  public final VelrariaTabs writeOnGif;

  @NonNull
  public final VelrariaTabs writeOnPhoto;

  /**
   * Found under R.id.yesButton; this is the last lookup in bind, so it is reached only after every
   * other id has been found.
   */
  @NonNull
  public final AppCompatImageView yesButton;

  /**
   * Only bind calls this. Many parameters share a type, such as the LinearLayouts, TextViews and
   * VelrariaTabs. Swapping two of them in the call below still compiles but attaches the wrong views
   * to the fields, so the argument order must match the field order exactly.
   */
  private AddQuote2Binding(@NonNull RelativeLayout rootView,
                           @NonNull AppCompatImageView BrightnessImageView, @NonNull TextView BrightnessTextView,
                           @NonNull Button activityAddNewPostButtonNext,
                           @NonNull RecyclerView addTextColorPickerRecyclerView,
                           @NonNull AppCompatImageView closePrompt, @NonNull LinearLayout closeQuote,
                           @NonNull RelativeLayout colorLayout,
                           @NonNull HorizontalScrollView controlsScroll,
                           @NonNull AppCompatImageView copyrightsImageView,
                           @NonNull TextView copyrightsTextView, @NonNull ScrollView createQuoteScrollview,
                           @NonNull EditText editText, @NonNull AppCompatImageView fontColorImageView,
                           @NonNull TextView fontColorTextView,
                           @NonNull AppCompatImageView fontDoneImageView,
                           @NonNull AppCompatImageView fontEffectImageView,
                           @NonNull TextView fontEffectTextView,
                           @NonNull AppCompatImageView fontStyleImageView,
                           @NonNull LinearLayout fontStyleLinearLayout,
                           @NonNull LinearLayout fontStyleLinearLayout1,
                           @NonNull TextView fontStyleTextView,
                           @NonNull RecyclerView gifWallpaperThumbnail,
                           @NonNull LinearLayout icActionBrightness,
                           @NonNull LinearLayout icActionColorLens,
                           @NonNull LinearLayout icActionEffectLens,
                           @NonNull LinearLayout icActionFormatAlignCenter,
                           @NonNull LinearLayout icActionPersonOutline, @NonNull ImageView imageView,
                           @NonNull ImageView imageView1, @NonNull SimpleDraweeView imageView6,
                           @NonNull RelativeLayout mRrootLayout, @NonNull SquareLayout mainSuqare,
                           @NonNull LinearLayout parentLayoutScroll, @NonNull TextView quoteTextview,
                           @NonNull LinearLayout seekbarLayout,
                           @NonNull SimpleDraweeView selectPromptSimpleDrawee,
                           @NonNull SquareLayout selectedPromptSquareLayout,
                           @NonNull AppCompatImageView textAlignmentImage,
                           @NonNull TextView textAlignmentTextView,
                           @NonNull LinearLayout textControlLayout, @NonNull VelrariaTabs textSizeColor,
                           @NonNull AppCompatSeekBar textSizeSeekbar, @NonNull AppCompatTextView textSizeSp,
                           @NonNull TextView textView3, @NonNull RelativeLayout topBarLayout,
                           @NonNull RecyclerView typeFacedRecyclerView,
                           @NonNull SimpleDraweeView userAvatar,
                           @NonNull LinearLayout userDetailsLayout,
                           @NonNull LinearLayout userDetailsLayout1, @NonNull TextView userName,
                           @NonNull RecyclerView wallpaperThumbnail, @NonNull VelrariaTabs writeOnGif,
                           @NonNull VelrariaTabs writeOnPhoto, @NonNull AppCompatImageView yesButton) {
    // Only stores references and checks nothing here, since bind has already rejected any null
    // before calling.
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
    this.topBarLayout = topBarLayout;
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

  /**
   * Returns the same RelativeLayout object that bind received, so adding or removing it affects
   * the tree this binding points into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and attachToParent false; with no parent,
   * the inflater builds no layout params for the root, so it has none until it is added to a
   * container.
   */
  @NonNull
  public static AddQuote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQuote2Binding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params from it, and adding the view by hand below keeps
    // the returned view equal to the layout's own top view rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.add_quote2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so a missing id throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids under a RelativeLayout root, not only one built by
   * inflate. rootView must be a RelativeLayout; otherwise the cast before construction throws
   * ClassCastException, and it does so only after all lookups have succeeded.
   */
  @NonNull
  public static AddQuote2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block: each failed lookup breaks out of it to the throw below, while the success
    // path returns from inside it, so the code after the block runs only on a miss. The label
    // shares the name missingId with the String declared later; Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Lookups run in field order, and the first null stops the search; if both close_prompt and
      // yesButton were absent, the exception would name only close_prompt.
      id = R.id.BrightnessImageView;
      // findChildViewById returns null when no view below rootView has the id; if a view with the
      // id exists but has another class, the assignment throws ClassCastException instead of
      // taking this null path.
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

      id = R.id.create_quote_scrollview;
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

      // This id differs from the fontStyleLinearLayout id above only in spelling, and both must
      // exist as separate entries for bind to succeed.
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

      id = R.id.mRrootLayout;
      RelativeLayout mRrootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRrootLayout == null) {
        break missingId;
      }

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

      id = R.id.text_size_color;
      VelrariaTabs textSizeColor = ViewBindings.findChildViewById(rootView, id);
      if (textSizeColor == null) {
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

      id = R.id.userName;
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

      id = R.id.yesButton;
      AppCompatImageView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all 54 lookups returned non-null; rootView is cast here, and the
      // arguments follow the constructor's parameter order one for one.
      return new AddQuote2Binding((RelativeLayout) rootView, BrightnessImageView, BrightnessTextView,
          activityAddNewPostButtonNext, addTextColorPickerRecyclerView, closePrompt, closeQuote,
          colorLayout, controlsScroll, copyrightsImageView, copyrightsTextView,
          createQuoteScrollview, editText, fontColorImageView, fontColorTextView,
          fontDoneImageView, fontEffectImageView, fontEffectTextView, fontStyleImageView,
          fontStyleLinearLayout, fontStyleLinearLayout1, fontStyleTextView, gifWallpaperThumbnail,
          icActionBrightness, icActionColorLens, icActionEffectLens, icActionFormatAlignCenter,
          icActionPersonOutline, imageView, imageView1, imageView6, mRrootLayout, mainSuqare,
          parentLayoutScroll, quoteTextview, seekbarLayout, selectPromptSimpleDrawee,
          selectedPromptSquareLayout, textAlignmentImage, textAlignmentTextView, textControlLayout,
          textSizeColor, textSizeSeekbar, textSizeSp, textView3, topBarLayout,
          typeFacedRecyclerView, userAvatar, userDetailsLayout, userDetailsLayout1, userName,
          wallpaperThumbnail, writeOnGif, writeOnPhoto, yesButton);
    }
    // id still holds the value of the failed lookup, because each step assigns id before
    // searching; getResourceName turns it into a readable name, for example one ending in
    // id/user_avatar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; the message joins the fixed prefix and that
    // name, so the caller can see which id stopped binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
