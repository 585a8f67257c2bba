/*
 * Gives the post-composition screen typed, non-null handles on its thirteen child views: a next
 * button, the text editor, attachment-selection, close and thumbnail rows, a thumbnail
 * RecyclerView, four attachment buttons for video, voice, photo and quote, plus an image, a sort
 * menu row and a text view. Both inflate overloads end in bind, which resolves every child by id
 * against the root and stops at the first absent one, so an instance exists only when the layout
 * holds all thirteen. All fields are final and set once in the private constructor, so callers
 * obtain the holder only through inflate or bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomEditText;
import com.velraria.cinco.widget.DoubleVectorButton;

public final class AddNewPostBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAddNewPostButtonNext;

  @NonNull
  public final CustomEditText activityAddNewPostEdittextPostContent;

  @NonNull
  public final LinearLayout activityAddNewPostLinearlayoutAttachmentSelection;

  @NonNull
  public final LinearLayout activityAddNewPostLinearlayoutClose;

  @NonNull
  public final LinearLayout activityAddNewPostLinearlayoutThumnailLayout;

  @NonNull
  public final DoubleVectorButton addVelrariaVideo;

  @NonNull
  public final DoubleVectorButton addVelrariaVoice;

  @NonNull
  public final DoubleVectorButton addPhoto;

  @NonNull
  public final DoubleVectorButton addQuote;

  @NonNull
  public final RecyclerView horizontalThumnailsRecycler;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final LinearLayout sortMenu;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so no instance can be built with a missing or mistyped child; every argument has
   * already passed the checks in bind.
   */
  private AddNewPostBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAddNewPostButtonNext,
      @NonNull CustomEditText activityAddNewPostEdittextPostContent,
      @NonNull LinearLayout activityAddNewPostLinearlayoutAttachmentSelection,
      @NonNull LinearLayout activityAddNewPostLinearlayoutClose,
      @NonNull LinearLayout activityAddNewPostLinearlayoutThumnailLayout,
      @NonNull DoubleVectorButton addVelrariaVideo, @NonNull DoubleVectorButton addVelrariaVoice,
      @NonNull DoubleVectorButton addPhoto, @NonNull DoubleVectorButton addQuote,
      @NonNull RecyclerView horizontalThumnailsRecycler, @NonNull AppCompatImageView imageView1,
      @NonNull LinearLayout sortMenu, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.activityAddNewPostButtonNext = activityAddNewPostButtonNext;
    this.activityAddNewPostEdittextPostContent = activityAddNewPostEdittextPostContent;
    this.activityAddNewPostLinearlayoutAttachmentSelection = activityAddNewPostLinearlayoutAttachmentSelection;
    this.activityAddNewPostLinearlayoutClose = activityAddNewPostLinearlayoutClose;
    this.activityAddNewPostLinearlayoutThumnailLayout = activityAddNewPostLinearlayoutThumnailLayout;
    this.addVelrariaVideo = addVelrariaVideo;
    this.addVelrariaVoice = addVelrariaVoice;
    this.addPhoto = addPhoto;
    this.addQuote = addQuote;
    this.horizontalThumnailsRecycler = horizontalThumnailsRecycler;
    this.imageView1 = imageView1;
    this.sortMenu = sortMenu;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters from, so the
    // root's layout attributes take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.add_new_post, parent, false);
    // The view is added before bind runs, so if a lookup then fails, the view is still attached to
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewPostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and tells the error path
    // which lookup failed.
    int id;
    missingId: {
      // Checks run in the order below; if both the editor and the sort menu were missing, the
      // search stops at the editor, and only its id is reported.
      id = R.id.activity_add_new_post_button_next;
      // The result type is taken from the local variable, so a view with this id but another class
      // fails here with a ClassCastException instead of the missing-view message.
      Button activityAddNewPostButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostButtonNext == null) {
        break missingId;
      }

      id = R.id.activity_add_new_post_edittext_post_content;
      CustomEditText activityAddNewPostEdittextPostContent = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostEdittextPostContent == null) {
        break missingId;
      }

      id = R.id.activity_add_new_post_linearlayout_attachment_selection;
      LinearLayout activityAddNewPostLinearlayoutAttachmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostLinearlayoutAttachmentSelection == null) {
        break missingId;
      }

      id = R.id.activity_add_new_post_linearlayout_close;
      LinearLayout activityAddNewPostLinearlayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostLinearlayoutClose == null) {
        break missingId;
      }

      id = R.id.activity_add_new_post_linearlayout_thumnail_layout;
      LinearLayout activityAddNewPostLinearlayoutThumnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostLinearlayoutThumnailLayout == null) {
        break missingId;
      }

      id = R.id.add_velraria_video;
      DoubleVectorButton addVelrariaVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVelrariaVideo == null) {
        break missingId;
      }

      id = R.id.add_velraria_voice;
      DoubleVectorButton addVelrariaVoice = ViewBindings.findChildViewById(rootView, id);
      if (addVelrariaVoice == null) {
        break missingId;
      }

      id = R.id.add_photo;
      DoubleVectorButton addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_quote;
      DoubleVectorButton addQuote = ViewBindings.findChildViewById(rootView, id);
      if (addQuote == null) {
        break missingId;
      }

      id = R.id.horizontalThumnailsRecycler;
      RecyclerView horizontalThumnailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalThumnailsRecycler == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.sort_menu;
      LinearLayout sortMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with a
      // ClassCastException even after all thirteen children were found.
      return new AddNewPostBinding((LinearLayout) rootView, activityAddNewPostButtonNext,
          activityAddNewPostEdittextPostContent, activityAddNewPostLinearlayoutAttachmentSelection,
          activityAddNewPostLinearlayoutClose, activityAddNewPostLinearlayoutThumnailLayout,
          addVelrariaVideo, addVelrariaVoice, addPhoto, addQuote, horizontalThumnailsRecycler,
          imageView1, sortMenu, textView3);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name, and the failure is thrown as a NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
