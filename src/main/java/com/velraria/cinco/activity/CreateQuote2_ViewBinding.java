/*
 * Binds the CreateQuote2 screen to its layout: the constructor finds each required view by
 * resource id under a root view, stores it in the activity's fields, gives the clickable ones
 * debounced listeners that call the activity's handlers, and loads the tab names from a string
 * array. The binder keeps the activity and every clickable view so that unbind can later null the
 * activity's view fields and remove those listeners. Construct it once after the layout exists.
 * Call unbind at most once, because a second call throws.
 */
package com.velraria.cinco.activity;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Holds one binding between one activity instance and one view hierarchy, and releases it through
 * the Unbinder contract.
 */
public class CreateQuote2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CreateQuote2 target;

  /**
   * Each ...ViewRef field keeps one view that received a click listener, so unbind can detach that
   * listener even after the activity's own field has been nulled.
   */
  private View showTextColorViewRef;

  private View showFontStyleViewRef;

  private View textAlignmentViewRef;

  private View textEffectViewRef;

  private View brightnessControlViewRef;

  private View fontSytleDoneViewRef;

  private View selectedPromptDraweeViewRef;

  private View selectedPromptCloseViewRef;

  private View musicNameViewRef;

  private View musicLottieViewRef;

  private View promptViewRef;

  /**
   * The music layout is bound only for clicks and has no activity field, so this reference is the
   * only handle unbind has on it.
   */
  private View musicLayoutViewRef;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   * The content view must already be set, or the required lookups fail.
   */
  public CreateQuote2_ViewBinding(CreateQuote2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Per ButterKnife's Utils, a missing id or a view of the wrong class
   * throws IllegalStateException, and the quoted description string names the field or method in
   * that message.
   */
  public CreateQuote2_ViewBinding(final CreateQuote2 target, View source) {
    this.target = target;

    // A reused local that holds each clickable view between its lookup, cast, listener
    // registration and saved reference.
    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that need no
    // listener.
    target.textSizeSp = Utils.findRequiredViewAsType(source, R.id.textSizeSp, "field 'textSizeSp'", TextView.class);
    target.topPart = Utils.findRequiredViewAsType(source, R.id.mRrootLayout, "field 'topPart'", RelativeLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", LinearLayout.class);
    // For clickable views the lookup and cast are split because the uncast view is also needed for
    // setOnClickListener and for the saved reference. The description therefore names both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.ic_action_color_lens, "field 'showTextColorClickLinearLayout' and method 'onShowColor'");
    target.showTextColorClickLinearLayout = Utils.castView(view, R.id.ic_action_color_lens, "field 'showTextColorClickLinearLayout'", LinearLayout.class);
    // Saved here so unbind can clear this listener. Without it, the listener and the activity it
    // captures would stay attached to the view.
    showTextColorViewRef = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted, so a rapid double tap runs onShowColor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontStyleLinearLayout, "field 'showFontStyleClickLinearLayout' and method 'onShowFonts'");
    target.showFontStyleClickLinearLayout = Utils.castView(view, R.id.fontStyleLinearLayout, "field 'showFontStyleClickLinearLayout'", LinearLayout.class);
    showFontStyleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFonts(p0);
      }
    });
    // Alignment clicks pass the clicked view through to onClickFontAlignment, in the same way as
    // the colour and font handlers above.
    view = Utils.findRequiredView(source, R.id.ic_action_format_align_center, "field 'textAlignmentClickLinearLayout' and method 'onClickFontAlignment'");
    target.textAlignmentClickLinearLayout = Utils.castView(view, R.id.ic_action_format_align_center, "field 'textAlignmentClickLinearLayout'", LinearLayout.class);
    textAlignmentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontAlignment(p0);
      }
    });
    target.brightnessIcon = Utils.findRequiredViewAsType(source, R.id.BrightnessImageView, "field 'brightnessIcon'", AppCompatImageView.class);
    target.brightnessTextView = Utils.findRequiredViewAsType(source, R.id.BrightnessTextView, "field 'brightnessTextView'", TextView.class);
    target.wallPaperRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallpaper_thumbnail, "field 'wallPaperRecyclerView'", RecyclerView.class);
    target.copyRightsImageView = Utils.findRequiredViewAsType(source, R.id.copyrightsImageView, "field 'copyRightsImageView'", AppCompatImageView.class);
    target.fontColorTabIcon = Utils.findRequiredViewAsType(source, R.id.fontColorImageView, "field 'fontColorTabIcon'", AppCompatImageView.class);
    target.fontColorTabTitle = Utils.findRequiredViewAsType(source, R.id.fontColorTextView, "field 'fontColorTabTitle'", TextView.class);
    target.fontStyleTabIcon = Utils.findRequiredViewAsType(source, R.id.fontStyleImageView, "field 'fontStyleTabIcon'", AppCompatImageView.class);
    target.fontStyleTabTitle = Utils.findRequiredViewAsType(source, R.id.fontStyleTextView, "field 'fontStyleTabTitle'", TextView.class);
    target.textAlignmentTabIcon = Utils.findRequiredViewAsType(source, R.id.textAlignmentImage, "field 'textAlignmentTabIcon'", AppCompatImageView.class);
    target.textAlignmentTabTitle = Utils.findRequiredViewAsType(source, R.id.textAlignmentTextView, "field 'textAlignmentTabTitle'", TextView.class);
    target.copyrightTabTitle = Utils.findRequiredViewAsType(source, R.id.copyrightsTextView, "field 'copyrightTabTitle'", TextView.class);
    target.textEffectTextView = Utils.findRequiredViewAsType(source, R.id.fontEffectTextView, "field 'textEffectTextView'", TextView.class);
    target.textEffectImageView = Utils.findRequiredViewAsType(source, R.id.fontEffectImageView, "field 'textEffectImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_action_effect_lens, "field 'textEffectLinearLayout' and method 'onClickTextEffect'");
    target.textEffectLinearLayout = Utils.castView(view, R.id.ic_action_effect_lens, "field 'textEffectLinearLayout'", LinearLayout.class);
    textEffectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextEffect(p0);
      }
    });
    // The click forwards to the activity's own method named setOnClickListener with the clicked
    // view. It does not register another listener on that view.
    view = Utils.findRequiredView(source, R.id.ic_action_brightness, "field 'brightnessControlLinearLayout' and method 'setOnClickListener'");
    target.brightnessControlLinearLayout = Utils.castView(view, R.id.ic_action_brightness, "field 'brightnessControlLinearLayout'", LinearLayout.class);
    brightnessControlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickListener(p0);
      }
    });
    target.quoteControls = Utils.findRequiredViewAsType(source, R.id.controlsScroll, "field 'quoteControls'", HorizontalScrollView.class);
    target.fontStyleLayout = Utils.findRequiredViewAsType(source, R.id.font_style_linearLayout, "field 'fontStyleLayout'", LinearLayout.class);
    // The done button is an image view, so it is cast to AppCompatImageView rather than
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.fontDoneImageView, "field 'fontSytleDoneImageView' and method 'onDoneFontStyle'");
    target.fontSytleDoneImageView = Utils.castView(view, R.id.fontDoneImageView, "field 'fontSytleDoneImageView'", AppCompatImageView.class);
    fontSytleDoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneFontStyle(p0);
      }
    });
    target.textControlLayout = Utils.findRequiredViewAsType(source, R.id.textControlLayout, "field 'textControlLayout'", LinearLayout.class);
    target.gifWallpaperRecyclerView = Utils.findRequiredViewAsType(source, R.id.gif_wallpaper_thumbnail, "field 'gifWallpaperRecyclerView'", RecyclerView.class);
    target.chooseExtraColorRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_text_color_picker_recycler_view, "field 'chooseExtraColorRecyclerview'", RecyclerView.class);
    target.selectedPromptSquareLayout = Utils.findRequiredViewAsType(source, R.id.selectedPromptSquareLayout, "field 'selectedPromptSquareLayout'", SquareLayout.class);
    // The drawee is bound both as a field and as a click target, so tapping the selected prompt
    // image calls onClickSelectPromptDrawee.
    view = Utils.findRequiredView(source, R.id.selectPromptSimpleDrawee, "field 'selectedPromptSimpleDrawee' and method 'onClickSelectPromptDrawee'");
    target.selectedPromptSimpleDrawee = Utils.castView(view, R.id.selectPromptSimpleDrawee, "field 'selectedPromptSimpleDrawee'", SimpleDraweeView.class);
    selectedPromptDraweeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectPromptDrawee(p0);
      }
    });
    // The close button needs its own saved reference, separate from the drawee, because each has
    // its own listener to clear.
    view = Utils.findRequiredView(source, R.id.close_prompt, "field 'selectedPromptCloseButton' and method 'closeSelectPrompt'");
    target.selectedPromptCloseButton = Utils.castView(view, R.id.close_prompt, "field 'selectedPromptCloseButton'", AppCompatImageView.class);
    selectedPromptCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSelectPrompt(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The music name, the music animation and the music layout all call addMusic with no argument,
    // so the handler cannot tell which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.musicName, "field 'musicName' and method 'addMusic'");
    target.musicName = Utils.castView(view, R.id.musicName, "field 'musicName'", AppCompatTextView.class);
    musicNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMusic();
      }
    });
    // The music icon gets no listener. A tap on it only reaches addMusic if the music layout
    // receives it.
    target.musicIcon = Utils.findRequiredViewAsType(source, R.id.musicIcon, "field 'musicIcon'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.musicLottie, "field 'musicLottie' and method 'addMusic'");
    target.musicLottie = Utils.castView(view, R.id.musicLottie, "field 'musicLottie'", LottieAnimationView.class);
    musicLottieViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMusic();
      }
    });
    target.removeMusic = Utils.findRequiredViewAsType(source, R.id.removeMusic, "field 'removeMusic'", AppCompatImageView.class);
    // promptClick also takes no argument, so the clicked view is dropped in this listener.
    view = Utils.findRequiredView(source, R.id.prompt, "field 'prompt' and method 'promptClick'");
    target.prompt = Utils.castView(view, R.id.prompt, "field 'prompt'", AppCompatTextView.class);
    promptViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promptClick();
      }
    });
    // Only a method is named in the description because no field receives this view. It is kept
    // solely in musicLayoutViewRef.
    view = Utils.findRequiredView(source, R.id.musicLayout, "method 'addMusic'");
    musicLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMusic();
      }
    });

    // The context comes from the source view, so this also works when a root other than the decor
    // view is passed to the two-argument constructor.
    Context context = source.getContext();
    // TABS is a string array, not a view, so unbind leaves it set. Its length and order follow the
    // tab_name resource.
    target. TABS = context.getResources().getStringArray(R.array.tab_name);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, because the field is cleared before the activity's views
    // are released.
    CreateQuote2 target = this.target;
    // Rejects a second unbind. After the first call the target is null, so continuing would fail
    // on the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, except TABS. Code that runs in the activity
    // after unbind sees null here rather than a detached view.
    target.textSizeSp = null;
    target.topPart = null;
    target.topBarLayout = null;
    target.toolLayout = null;
    target.showTextColorClickLinearLayout = null;
    target.showFontStyleClickLinearLayout = null;
    target.textAlignmentClickLinearLayout = null;
    target.brightnessIcon = null;
    target.brightnessTextView = null;
    target.wallPaperRecyclerView = null;
    target.copyRightsImageView = null;
    target.fontColorTabIcon = null;
    target.fontColorTabTitle = null;
    target.fontStyleTabIcon = null;
    target.fontStyleTabTitle = null;
    target.textAlignmentTabIcon = null;
    target.textAlignmentTabTitle = null;
    target.copyrightTabTitle = null;
    target.textEffectTextView = null;
    target.textEffectImageView = null;
    target.textEffectLinearLayout = null;
    target.brightnessControlLinearLayout = null;
    target.quoteControls = null;
    target.fontStyleLayout = null;
    target.fontSytleDoneImageView = null;
    target.textControlLayout = null;
    target.gifWallpaperRecyclerView = null;
    target.chooseExtraColorRecyclerview = null;
    target.selectedPromptSquareLayout = null;
    target.selectedPromptSimpleDrawee = null;
    target.selectedPromptCloseButton = null;
    target.root = null;
    target.musicName = null;
    target.musicIcon = null;
    target.musicLottie = null;
    target.removeMusic = null;
    target.prompt = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from its views. This relies on
    // the constructor having completed, since every reference is dereferenced without a null
    // check.
    showTextColorViewRef.setOnClickListener(null);
    showTextColorViewRef = null;
    showFontStyleViewRef.setOnClickListener(null);
    showFontStyleViewRef = null;
    textAlignmentViewRef.setOnClickListener(null);
    textAlignmentViewRef = null;
    textEffectViewRef.setOnClickListener(null);
    textEffectViewRef = null;
    brightnessControlViewRef.setOnClickListener(null);
    brightnessControlViewRef = null;
    fontSytleDoneViewRef.setOnClickListener(null);
    fontSytleDoneViewRef = null;
    selectedPromptDraweeViewRef.setOnClickListener(null);
    selectedPromptDraweeViewRef = null;
    selectedPromptCloseViewRef.setOnClickListener(null);
    selectedPromptCloseViewRef = null;
    musicNameViewRef.setOnClickListener(null);
    musicNameViewRef = null;
    musicLottieViewRef.setOnClickListener(null);
    musicLottieViewRef = null;
    promptViewRef.setOnClickListener(null);
    promptViewRef = null;
    // The music layout is released last. Its listener goes only through this reference, because
    // the activity has no field for this view.
    musicLayoutViewRef.setOnClickListener(null);
    musicLayoutViewRef = null;
  }
}
