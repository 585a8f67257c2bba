/*
 * Binds the video_search layout, whose root must be a CoordinatorLayout, to typed fields. inflate
 * builds the tree and calls bind, which looks up seven child views by id in a fixed order. A
 * missing view stops the lookups and throws a NullPointerException naming it. Otherwise all seven
 * go with the root into the private constructor, and the final public fields keep those views for
 * the binding's life.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class VideoSearchBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLay;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView youtbeRecylerview;

  private VideoSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton clearBtn, @NonNull LinearLayout headerLay,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLay,
      @NonNull EditText searchEditText, @NonNull RecyclerView youtbeRecylerview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.headerLay = headerLay;
    this.progressBar = progressBar;
    this.progressBarLay = progressBarLay;
    this.searchEditText = searchEditText;
    this.youtbeRecylerview = youtbeRecylerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any null check jumps past the return to the throw below, with id left at the
    // view that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.headerLay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      // This id is read from com.razorpay.R instead of the app's R class, so the lookup matches
      // the child whose id equals that resource value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_lay;
      LinearLayout progressBarLay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLay == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.youtbe_recylerview;
      RecyclerView youtbeRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (youtbeRecylerview == null) {
        break missingId;
      }

      // Casting needs the inflated root to be a CoordinatorLayout; another root class throws
      // ClassCastException here.
      return new VideoSearchBinding((CoordinatorLayout) rootView, backBtn, clearBtn, headerLay,
          progressBar, progressBarLay, searchEditText, youtbeRecylerview);
    }
    // For example, if back_btn is absent the first check breaks out, none of the other six are
    // searched, and the message names back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
