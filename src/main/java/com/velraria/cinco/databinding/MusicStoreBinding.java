/*
 * Holds typed references to the six looked-up children of the music_store layout, whose root must
 * be a LinearLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * each child by id in order and either returns the filled holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MusicStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView musicRecyclerview;

  @NonNull
  public final AppCompatTextView noResultFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView searchClearButton;

  @NonNull
  public final EditText searchEditText;

  private MusicStoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView musicRecyclerview, @NonNull AppCompatTextView noResultFound,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView searchClearButton,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.musicRecyclerview = musicRecyclerview;
    this.noResultFound = noResultFound;
    this.progressBar = progressBar;
    this.searchClearButton = searchClearButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_store, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicStoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the id whose lookup
    // returned null.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.music_recyclerview;
      RecyclerView musicRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (musicRecyclerview == null) {
        break missingId;
      }

      id = R.id.noResultFound;
      AppCompatTextView noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      // This id constant comes from the R class of a different package than the other lookups, so
      // the layout's progress bar must carry that id for the lookup to succeed.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      AppCompatImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout fails with ClassCastException only once all lookups pass.
      return new MusicStoreBinding((LinearLayout) rootView, backButton, musicRecyclerview,
          noResultFound, progressBar, searchClearButton, searchEditText);
    }
    // getResourceName resolves the stored id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
