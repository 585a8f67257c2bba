/*
 * Finds the views of the velraria_camera_clip_preview layout and holds them so callers can reach
 * them through fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each child id in a fixed order and builds the binding only when every lookup
 * succeeds. If a lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it, so no half-filled binding is ever returned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.photoeditor.PhotoEditorView;
import com.velraria.cinco.utils.NonSwipeableViewPager;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Holds the 25 id'd views of the velraria_camera_clip_preview layout, so callers look them up once
 * instead of calling findViewById each time. Every field is non-null because bind throws before
 * construction if any view is absent.
 */
public final class VelrariaCameraClipPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMusicCustomLayout;

  @NonNull
  public final CustomTextView addSmileyAppCompatImageView;

  @NonNull
  public final CustomTextView addTextAppCompatImageView;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final CustomTextView controlsAppCompatTextView;

  @NonNull
  public final CustomTextView copyrightsAppCompatTextView;

  @NonNull
  public final Button editTextDoneButton;

  @NonNull
  public final PhotoEditorView editViewMotion;

  @NonNull
  public final CustomTextView filterAppCompatTextView;

  @NonNull
  public final FrameLayout layoutMovieWrapper;

  @NonNull
  public final LinearLayout musicAndVolumeLayout;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatButton nextImageButton;

  /**
   * rdChild, rdHorror and rdNormal are each looked up from the root on their own, not through
   * voiceRadioGroup, so callers can reach each button without going through the group.
   */
  @NonNull
  public final RadioButton rdChild;

  @NonNull
  public final RadioButton rdHorror;

  @NonNull
  public final RadioButton rdNormal;

  @NonNull
  public final AppCompatImageView selectMusicThumb;

  @NonNull
  public final RelativeLayout squareLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topview;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; a caller who needs
   * a subclass method must cast it.
   */
  @NonNull
  public final View vie1w;

  @NonNull
  public final View view;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  @NonNull
  public final CustomTextView voiceFilters;

  @NonNull
  public final RadioGroup voiceRadioGroup;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked against null by then.
   */
  private VelrariaCameraClipPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMusicCustomLayout,
      @NonNull CustomTextView addSmileyAppCompatImageView,
      @NonNull CustomTextView addTextAppCompatImageView, @NonNull FrameLayout bottomFrameLayout,
      @NonNull CustomTextView controlsAppCompatTextView,
      @NonNull CustomTextView copyrightsAppCompatTextView, @NonNull Button editTextDoneButton,
      @NonNull PhotoEditorView editViewMotion, @NonNull CustomTextView filterAppCompatTextView,
      @NonNull FrameLayout layoutMovieWrapper, @NonNull LinearLayout musicAndVolumeLayout,
      @NonNull AppCompatTextView musicName, @NonNull AppCompatButton nextImageButton,
      @NonNull RadioButton rdChild, @NonNull RadioButton rdHorror, @NonNull RadioButton rdNormal,
      @NonNull AppCompatImageView selectMusicThumb, @NonNull RelativeLayout squareLayout,
      @NonNull TabLayout tabs, @NonNull LinearLayout topview, @NonNull View vie1w,
      @NonNull View view, @NonNull NonSwipeableViewPager viewpager,
      @NonNull CustomTextView voiceFilters, @NonNull RadioGroup voiceRadioGroup) {
    this.rootView = rootView;
    this.addMusicCustomLayout = addMusicCustomLayout;
    this.addSmileyAppCompatImageView = addSmileyAppCompatImageView;
    this.addTextAppCompatImageView = addTextAppCompatImageView;
    this.bottomFrameLayout = bottomFrameLayout;
    this.controlsAppCompatTextView = controlsAppCompatTextView;
    this.copyrightsAppCompatTextView = copyrightsAppCompatTextView;
    this.editTextDoneButton = editTextDoneButton;
    this.editViewMotion = editViewMotion;
    this.filterAppCompatTextView = filterAppCompatTextView;
    this.layoutMovieWrapper = layoutMovieWrapper;
    this.musicAndVolumeLayout = musicAndVolumeLayout;
    this.musicName = musicName;
    this.nextImageButton = nextImageButton;
    this.rdChild = rdChild;
    this.rdHorror = rdHorror;
    this.rdNormal = rdNormal;
    this.selectMusicThumb = selectMusicThumb;
    this.squareLayout = squareLayout;
    this.tabs = tabs;
    this.topview = topview;
    this.vie1w = vie1w;
    this.view = view;
    this.viewpager = viewpager;
    this.voiceFilters = voiceFilters;
    this.voiceRadioGroup = voiceRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; use the
   * three-argument overload when the root will be placed in a known parent.
   */
  @NonNull
  public static VelrariaCameraClipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's LayoutParams from the layout's attributes
   * even when attachToParent is false. When attachToParent is true, parent must not be null,
   * because addView is called on it directly.
   */
  @NonNull
  public static VelrariaCameraClipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the layout's own root to search and cast.
    View root = inflater.inflate(R.layout.velraria_camera_clip_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Can be called directly on a root that was inflated elsewhere. Lookups search only below the
   * given view, and the cast before construction requires that view to be a RelativeLayout.
   */
  @NonNull
  public static VelrariaCameraClipPreviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. The block ends in return, so a successful run never reaches the throw.
    missingId: {
      id = R.id.addMusicCustomLayout;
      // findChildViewById searches below the root, skipping the root itself, and returns null when
      // no view has the id. Its generic result is cast to the declared type, so a view of the
      // wrong class throws ClassCastException instead of taking the missing-view path.
      LinearLayout addMusicCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMusicCustomLayout == null) {
        break missingId;
      }

      id = R.id.add_smiley_AppCompatImageView;
      CustomTextView addSmileyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (addSmileyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.add_text_AppCompatImageView;
      CustomTextView addTextAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (addTextAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.bottomFrameLayout;
      FrameLayout bottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.controlsAppCompatTextView;
      CustomTextView controlsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (controlsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.copyrightsAppCompatTextView;
      CustomTextView copyrightsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.editTextDoneButton;
      Button editTextDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextDoneButton == null) {
        break missingId;
      }

      id = R.id.editViewMotion;
      PhotoEditorView editViewMotion = ViewBindings.findChildViewById(rootView, id);
      if (editViewMotion == null) {
        break missingId;
      }

      id = R.id.filterAppCompatTextView;
      CustomTextView filterAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.layout_movie_wrapper;
      FrameLayout layoutMovieWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieWrapper == null) {
        break missingId;
      }

      id = R.id.musicAndVolumeLayout;
      LinearLayout musicAndVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicAndVolumeLayout == null) {
        break missingId;
      }

      id = R.id.musicName;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.next_ImageButton;
      AppCompatButton nextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextImageButton == null) {
        break missingId;
      }

      id = R.id.rdChild;
      RadioButton rdChild = ViewBindings.findChildViewById(rootView, id);
      if (rdChild == null) {
        break missingId;
      }

      id = R.id.rdHorror;
      RadioButton rdHorror = ViewBindings.findChildViewById(rootView, id);
      if (rdHorror == null) {
        break missingId;
      }

      id = R.id.rdNormal;
      RadioButton rdNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdNormal == null) {
        break missingId;
      }

      id = R.id.selectMusicThumb;
      AppCompatImageView selectMusicThumb = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicThumb == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.vie1w;
      View vie1w = ViewBindings.findChildViewById(rootView, id);
      if (vie1w == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_filters;
      CustomTextView voiceFilters = ViewBindings.findChildViewById(rootView, id);
      if (voiceFilters == null) {
        break missingId;
      }

      id = R.id.voiceRadioGroup;
      RadioGroup voiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceRadioGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 25 lookups succeed. A missing view is
      // therefore reported before a wrong root type, which would surface as ClassCastException.
      return new VelrariaCameraClipPreviewBinding((RelativeLayout) rootView, addMusicCustomLayout,
          addSmileyAppCompatImageView, addTextAppCompatImageView, bottomFrameLayout,
          controlsAppCompatTextView, copyrightsAppCompatTextView, editTextDoneButton, editViewMotion,
          filterAppCompatTextView, layoutMovieWrapper, musicAndVolumeLayout, musicName,
          nextImageButton, rdChild, rdHorror, rdNormal, selectMusicThumb, squareLayout, tabs,
          topview, vie1w, view, viewpager, voiceFilters, voiceRadioGroup);
    }
    // The label and this local share a name without conflict, because labels live in their own
    // namespace. The result has the form package:id/entry, for example com.velraria.cinco:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. For example, if tabs and viewpager are both absent,
    // the 18 earlier lookups succeed, id still holds R.id.tabs at the break, and the message names
    // tabs alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
