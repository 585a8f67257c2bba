/*
 * Wraps the view tree of the fragment_bottom_search_gif layout, whose root is a LinearLayout, and
 * exposes seven required child views as public final fields. inflate creates the tree and passes
 * it to bind, which finds each child by id in a fixed order and throws on the first one absent,
 * naming its resource. Only a complete set reaches the private constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentBottomSearchGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView clearBtn;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvGif;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  private FragmentBottomSearchGifBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView clearBtn,
      @NonNull View lineView, @NonNull RecyclerView rvGif, @NonNull EditText searchEditText,
      @NonNull TextView txtClose, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.lineView = lineView;
    this.rvGif = rvGif;
    this.searchEditText = searchEditText;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSearchGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSearchGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflated top view, not the parent, goes to bind, while a
    // non-null parent still supplies its layout params. With attachToParent true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_search_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSearchGifBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Field names are camelCase while some ids use underscores: backBtn comes from R.id.back_btn
      // and clearBtn from R.id.clear_btn, so the error for a missing one shows back_btn or
      // clear_btn.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvGif;
      RecyclerView rvGif = ViewBindings.findChildViewById(rootView, id);
      if (rvGif == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentBottomSearchGifBinding((LinearLayout) rootView, backBtn, clearBtn,
          lineView, rvGif, searchEditText, txtClose, txtDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
