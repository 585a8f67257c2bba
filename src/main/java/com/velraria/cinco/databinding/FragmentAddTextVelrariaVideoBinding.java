/*
 * Gives typed, null-checked access to the views of one inflated layout whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up nine descendant views by id and passes them, with the root, to the private constructor.
 * A caller that inflated the tree some other way can call bind directly. Once built, a binding
 * only holds fixed view references and shares no other state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentAddTextVelrariaVideoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the interface's View return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView SeekBarLayoutDoneImageView;

  @NonNull
  public final LinearLayout fontColorLinearLayout;

  @NonNull
  public final RecyclerView fontColorRecyclerView;

  @NonNull
  public final LinearLayout fontSizeLinearLayout;

  @NonNull
  public final LinearLayout fontStyleLinearLayout;

  @NonNull
  public final RecyclerView fontStyleRecyclerView;

  @NonNull
  public final AppCompatImageView recyclerviewLayoutDoneImageView;

  @NonNull
  public final AppCompatSeekBar seekBarFontSize;

  @NonNull
  public final LinearLayout selectTextFontLl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentAddTextVelrariaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView SeekBarLayoutDoneImageView,
      @NonNull LinearLayout fontColorLinearLayout, @NonNull RecyclerView fontColorRecyclerView,
      @NonNull LinearLayout fontSizeLinearLayout, @NonNull LinearLayout fontStyleLinearLayout,
      @NonNull RecyclerView fontStyleRecyclerView,
      @NonNull AppCompatImageView recyclerviewLayoutDoneImageView,
      @NonNull AppCompatSeekBar seekBarFontSize, @NonNull LinearLayout selectTextFontLl) {
    this.rootView = rootView;
    this.SeekBarLayoutDoneImageView = SeekBarLayoutDoneImageView;
    this.fontColorLinearLayout = fontColorLinearLayout;
    this.fontColorRecyclerView = fontColorRecyclerView;
    this.fontSizeLinearLayout = fontSizeLinearLayout;
    this.fontStyleLinearLayout = fontStyleLinearLayout;
    this.fontStyleRecyclerView = fontStyleRecyclerView;
    this.recyclerviewLayoutDoneImageView = recyclerviewLayoutDoneImageView;
    this.seekBarFontSize = seekBarFontSize;
    this.selectTextFontLl = selectTextFontLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTextVelrariaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTextVelrariaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams from the
    // root's layout_ attributes while inflate still returns the layout's own root. With true it
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_text_velraria_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include every id below. A root
   * of another type fails at the final cast with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static FragmentAddTextVelrariaVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first view that
    // was not found, and the later ids are never checked. findChildViewById searches only the
    // root's descendants, never the root itself.
    missingId: {
      id = R.id.SeekBarLayoutDoneImageView;
      AppCompatImageView SeekBarLayoutDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarLayoutDoneImageView == null) {
        break missingId;
      }

      id = R.id.fontColorLinearLayout;
      LinearLayout fontColorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLinearLayout == null) {
        break missingId;
      }

      id = R.id.fontColorRecyclerView;
      RecyclerView fontColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.fontSizeLinearLayout;
      LinearLayout fontSizeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLinearLayout == null) {
        break missingId;
      }

      id = R.id.fontStyleLinearLayout;
      LinearLayout fontStyleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleLinearLayout == null) {
        break missingId;
      }

      id = R.id.fontStyleRecyclerView;
      RecyclerView fontStyleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerviewLayoutDoneImageView;
      AppCompatImageView recyclerviewLayoutDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLayoutDoneImageView == null) {
        break missingId;
      }

      id = R.id.seekBar_font_size;
      AppCompatSeekBar seekBarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFontSize == null) {
        break missingId;
      }

      id = R.id.selectTextFontLl;
      LinearLayout selectTextFontLl = ViewBindings.findChildViewById(rootView, id);
      if (selectTextFontLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentAddTextVelrariaVideoBinding((LinearLayout) rootView,
          SeekBarLayoutDoneImageView, fontColorLinearLayout, fontColorRecyclerView,
          fontSizeLinearLayout, fontStyleLinearLayout, fontStyleRecyclerView,
          recyclerviewLayoutDoneImageView, seekBarFontSize, selectTextFontLl);
    }
    // Example: if fontColorRecyclerView is absent, id still equals R.id.fontColorRecyclerView.
    // getResourceName turns it into a name of the form package:id/fontColorRecyclerView, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
