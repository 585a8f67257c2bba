/*
 * Binds the add_quote layout to typed fields. inflate turns the layout resource into a view tree,
 * can add it to a parent, and hands the root to bind. bind looks up each required descendant by id
 * in a fixed order. Only when every lookup succeeds does bind call the private constructor, so a
 * returned instance has no null field; otherwise the first absent id ends the call with a
 * NullPointerException naming that resource. Callers reach the views through the public final
 * fields and the layout root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Holds direct references to the views of one inflated add_quote tree, so callers need not repeat
 * findViewById calls. Every reference is final and set once at construction, and nothing in this
 * class changes the views afterwards.
 */
public final class AddQuoteBinding implements ViewBinding {
    /**
     * The layout's top view, as passed to bind and cast to RelativeLayout there. It is kept
     * private and exposed only through getRoot, and it is not one of the id lookups in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button activityAddNewPostButtonNext;

    @NonNull
    public final LinearLayout closeQuote;

    @NonNull
    public final LinearLayout colorLayout;

    @NonNull
    public final HorizontalScrollView controlsScroll;

    @NonNull
    public final AppCompatImageView copyrightsImageView;

    @NonNull
    public final TextView copyrightsTextView;

    @NonNull
    public final ScrollView createQuoteScrollview;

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
    public final AppCompatImageView fontSizeImageView;

    @NonNull
    public final TextView fontSizeTextView;

    @NonNull
    public final AppCompatImageView fontStyleImageView;

    @NonNull
    public final LinearLayout fontStyleLinearLayout;

    /**
     * Comes from id font_style_linearLayout, while fontStyleLinearLayout above comes from id
     * fontStyleLinearLayout. The two ids differ only in spelling and name separate views, so
     * choose the field by the id the layout actually uses.
     */
    @NonNull
    public final LinearLayout fontStyleLinearLayout1;

    @NonNull
    public final TextView fontStyleTextView;

    @NonNull
    public final LinearLayout icActionColorLens;

    @NonNull
    public final LinearLayout icActionEffectLens;

    @NonNull
    public final LinearLayout icActionFormatAlignCenter;

    @NonNull
    public final LinearLayout icActionPersonOutline;

    @NonNull
    public final LinearLayout icActionTextSize;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final SimpleDraweeView imageView6;

    /**
     * Found by the mRrootLayout id among the root's descendants, so it is a different view from
     * rootView even though both are RelativeLayouts; findChildViewById does not return the root
     * itself.
     */
    @NonNull
    public final RelativeLayout mRrootLayout;

    @NonNull
    public final SquareLayout mainSuqare;

    @NonNull
    public final TextView quoteTextview;

    @NonNull
    public final LinearLayout seekbarLayout;

    @NonNull
    public final AppCompatImageView selectWallpaperImageView;

    @NonNull
    public final TextView selectWallpaperTextView;

    @NonNull
    public final AppCompatImageView sizeDoneImageView;

    @NonNull
    public final AppCompatImageView textAlignmentImage;

    @NonNull
    public final TextView textAlignmentTextView;

    @NonNull
    public final Button textEditDoneButton;

    @NonNull
    public final AppCompatSeekBar textSizeSeekbar;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final RecyclerView typeFacedRecyclerView;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final LinearLayout userDetailsLayout;

    /**
     * Bound from id user_details_layout1, an id separate from the user_details_layout id behind
     * userDetailsLayout.
     */
    @NonNull
    public final LinearLayout userDetailsLayout1;

    @NonNull
    public final TextView userName;

    @NonNull
    public final LinearLayout wallpaper;

    @NonNull
    public final RecyclerView wallpaperThumbnail;

    private AddQuoteBinding(@NonNull RelativeLayout rootView, @NonNull Button activityAddNewPostButtonNext,
            @NonNull LinearLayout closeQuote, @NonNull LinearLayout colorLayout,
            @NonNull HorizontalScrollView controlsScroll, @NonNull AppCompatImageView copyrightsImageView,
            @NonNull TextView copyrightsTextView, @NonNull ScrollView createQuoteScrollview,
            @NonNull EditText editText, @NonNull AppCompatImageView fontColorImageView,
            @NonNull TextView fontColorTextView, @NonNull AppCompatImageView fontDoneImageView,
            @NonNull AppCompatImageView fontEffectImageView, @NonNull TextView fontEffectTextView,
            @NonNull AppCompatImageView fontSizeImageView, @NonNull TextView fontSizeTextView,
            @NonNull AppCompatImageView fontStyleImageView, @NonNull LinearLayout fontStyleLinearLayout,
            @NonNull LinearLayout fontStyleLinearLayout1, @NonNull TextView fontStyleTextView,
            @NonNull LinearLayout icActionColorLens, @NonNull LinearLayout icActionEffectLens,
            @NonNull LinearLayout icActionFormatAlignCenter, @NonNull LinearLayout icActionPersonOutline,
            @NonNull LinearLayout icActionTextSize, @NonNull ImageView imageView, @NonNull ImageView imageView1,
            @NonNull SimpleDraweeView imageView6, @NonNull RelativeLayout mRrootLayout,
            @NonNull SquareLayout mainSuqare, @NonNull TextView quoteTextview,
            @NonNull LinearLayout seekbarLayout, @NonNull AppCompatImageView selectWallpaperImageView,
            @NonNull TextView selectWallpaperTextView, @NonNull AppCompatImageView sizeDoneImageView,
            @NonNull AppCompatImageView textAlignmentImage, @NonNull TextView textAlignmentTextView,
            @NonNull Button textEditDoneButton, @NonNull AppCompatSeekBar textSizeSeekbar,
            @NonNull TextView textView3, @NonNull RelativeLayout topBarLayout,
            @NonNull RecyclerView typeFacedRecyclerView, @NonNull SimpleDraweeView userAvatar,
            @NonNull LinearLayout userDetailsLayout, @NonNull LinearLayout userDetailsLayout1,
            @NonNull TextView userName, @NonNull LinearLayout wallpaper,
            @NonNull RecyclerView wallpaperThumbnail) {
        this.rootView = rootView;
        this.activityAddNewPostButtonNext = activityAddNewPostButtonNext;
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
        this.fontSizeImageView = fontSizeImageView;
        this.fontSizeTextView = fontSizeTextView;
        this.fontStyleImageView = fontStyleImageView;
        this.fontStyleLinearLayout = fontStyleLinearLayout;
        this.fontStyleLinearLayout1 = fontStyleLinearLayout1;
        this.fontStyleTextView = fontStyleTextView;
        this.icActionColorLens = icActionColorLens;
        this.icActionEffectLens = icActionEffectLens;
        this.icActionFormatAlignCenter = icActionFormatAlignCenter;
        this.icActionPersonOutline = icActionPersonOutline;
        this.icActionTextSize = icActionTextSize;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView6 = imageView6;
        this.mRrootLayout = mRrootLayout;
        this.mainSuqare = mainSuqare;
        this.quoteTextview = quoteTextview;
        this.seekbarLayout = seekbarLayout;
        this.selectWallpaperImageView = selectWallpaperImageView;
        this.selectWallpaperTextView = selectWallpaperTextView;
        this.sizeDoneImageView = sizeDoneImageView;
        this.textAlignmentImage = textAlignmentImage;
        this.textAlignmentTextView = textAlignmentTextView;
        this.textEditDoneButton = textEditDoneButton;
        this.textSizeSeekbar = textSizeSeekbar;
        this.textView3 = textView3;
        this.topBarLayout = topBarLayout;
        this.typeFacedRecyclerView = typeFacedRecyclerView;
        this.userAvatar = userAvatar;
        this.userDetailsLayout = userDetailsLayout;
        this.userDetailsLayout1 = userDetailsLayout1;
        this.userName = userName;
        this.wallpaper = wallpaper;
        this.wallpaperThumbnail = wallpaperThumbnail;
    }

    /**
     * Returns the exact view passed to bind, already narrowed to RelativeLayout by the cast in
     * bind, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build layout params from, so layout_* attributes on the root element are not applied
     * until the caller adds the root somewhere with params of its own.
     */
    @NonNull
    public static AddQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly. A null parent with false behaves like the one-argument overload.
     */
    @NonNull
    public static AddQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false as the inflater's attach flag even when the caller wants attachment: with
        // false the inflater returns the inflated layout root rather than the parent, and bind
        // needs that root. A non-null parent still supplies layout params for the root's layout_*
        // attributes.
        View root = inflater.inflate(R.layout.add_quote, parent, false);
        // Attachment happens here after inflation, so the root becomes the parent's last child.
        // bind then runs on a root that is already in the parent, so a failed lookup leaves the
        // root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces from here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one made by inflate, as long as the root is a
     * RelativeLayout whose descendants include every id below with a compatible class. Lookups run
     * in a fixed order and stop at the first failure, so only the first missing id is reported
     * even when several are absent.
     */
    @NonNull
    public static AddQuoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw, with id still holding the id that failed. The block has no other
        // exit besides that return.
        missingId: {
            // Worked case: if rootView is not a ViewGroup, findChildViewById returns null here at
            // once. The error then names this first id even though the real cause is the root's
            // type.
            id = R.id.activity_add_new_post_button_next;
            // findChildViewById searches each child of rootView and its subtree in child order and
            // returns the first match, so with duplicate ids the view under the earliest child
            // wins. The result is assigned to the declared type; if the matched view has another
            // class, the assignment throws ClassCastException rather than the missing-view error.
            Button activityAddNewPostButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (activityAddNewPostButtonNext == null) {
                break missingId;
            }

            id = R.id.close_quote;
            LinearLayout closeQuote = ViewBindings.findChildViewById(rootView, id);
            if (closeQuote == null) {
                break missingId;
            }

            id = R.id.color_layout;
            LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.fontSizeImageView;
            AppCompatImageView fontSizeImageView = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeImageView == null) {
                break missingId;
            }

            id = R.id.fontSizeTextView;
            TextView fontSizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeTextView == null) {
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

            id = R.id.ic_action_text_size;
            LinearLayout icActionTextSize = ViewBindings.findChildViewById(rootView, id);
            if (icActionTextSize == null) {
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

            id = R.id.selectWallpaperImageView;
            AppCompatImageView selectWallpaperImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectWallpaperImageView == null) {
                break missingId;
            }

            id = R.id.selectWallpaperTextView;
            TextView selectWallpaperTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectWallpaperTextView == null) {
                break missingId;
            }

            id = R.id.sizeDoneImageView;
            AppCompatImageView sizeDoneImageView = ViewBindings.findChildViewById(rootView, id);
            if (sizeDoneImageView == null) {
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

            id = R.id.textEditDoneButton;
            Button textEditDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (textEditDoneButton == null) {
                break missingId;
            }

            id = R.id.textSizeSeekbar;
            AppCompatSeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSeekbar == null) {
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

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.wallpaper;
            LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
            if (wallpaper == null) {
                break missingId;
            }

            // The last required lookup. Adding a view means adding a block like this, a field, and
            // a constructor parameter placed at the same position as its argument in the return
            // below.
            id = R.id.wallpaper_thumbnail;
            RecyclerView wallpaperThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperThumbnail == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to RelativeLayout only
            // here, so a root of another type that has all the ids gets past every lookup and then
            // fails with ClassCastException instead of the missing-view error.
            return new AddQuoteBinding((RelativeLayout) rootView, activityAddNewPostButtonNext, closeQuote,
                    colorLayout, controlsScroll, copyrightsImageView, copyrightsTextView, createQuoteScrollview,
                    editText, fontColorImageView, fontColorTextView, fontDoneImageView, fontEffectImageView,
                    fontEffectTextView, fontSizeImageView, fontSizeTextView, fontStyleImageView,
                    fontStyleLinearLayout, fontStyleLinearLayout1, fontStyleTextView, icActionColorLens,
                    icActionEffectLens, icActionFormatAlignCenter, icActionPersonOutline, icActionTextSize,
                    imageView, imageView1, imageView6, mRrootLayout, mainSuqare, quoteTextview, seekbarLayout,
                    selectWallpaperImageView, selectWallpaperTextView, sizeDoneImageView, textAlignmentImage,
                    textAlignmentTextView, textEditDoneButton, textSizeSeekbar, textView3, topBarLayout,
                    typeFacedRecyclerView, userAvatar, userDetailsLayout, userDetailsLayout1, userName, wallpaper,
                    wallpaperThumbnail);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message matches the id as written in the layout. For example, a missing
        // wallpaper_thumbnail is reported as the app's resource package followed by
        // :id/wallpaper_thumbnail.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown instead of returning null, so callers of bind and inflate get
        // either a fully populated binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
