/*
 * Turns the edit_collection layout, whose root is a LinearLayout, into an object with fifteen
 * public view fields. inflate builds the tree and delegates to bind. bind resolves fourteen of the
 * fields by searching for ids beneath the root. It takes the fifteenth, reveallinear, from the
 * root itself. The object is created only when every search succeeds; otherwise bind throws,
 * naming the first id it could not find. The root therefore ends up in two fields: the private
 * rootView returned by getRoot, and the public reveallinear.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.FeedImageView;
import com.velraria.cinco.R;

public final class EditCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosecover;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final EditText collectiondescription;

  @NonNull
  public final EditText collectionname;

  @NonNull
  public final FeedImageView coverphoto;

  @NonNull
  public final AppCompatImageView imageView1;

  /**
   * Refers to the same LinearLayout object as rootView, so any change made through either field
   * applies to one view.
   */
  @NonNull
  public final LinearLayout reveallinear;

  @NonNull
  public final LinearLayout saveLay;

  @NonNull
  public final TextView setCover;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Typed as ImageView, unlike textView, textView1 and textView3. The view carrying this id must
   * be an ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  private EditCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choosecover,
      @NonNull LinearLayout close, @NonNull EditText collectiondescription,
      @NonNull EditText collectionname, @NonNull FeedImageView coverphoto,
      @NonNull AppCompatImageView imageView1, @NonNull LinearLayout reveallinear,
      @NonNull LinearLayout saveLay, @NonNull TextView setCover, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull ImageView textView2, @NonNull TextView textView3,
      @NonNull View view1, @NonNull View view12) {
    this.rootView = rootView;
    this.choosecover = choosecover;
    this.close = close;
    this.collectiondescription = collectiondescription;
    this.collectionname = collectionname;
    this.coverphoto = coverphoto;
    this.imageView1 = imageView1;
    this.reveallinear = reveallinear;
    this.saveLay = saveLay;
    this.setCover = setCover;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers with no container: the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, because attaching here would make inflate return the parent
    // instead of the layout root that bind has to receive.
    View root = inflater.inflate(R.layout.edit_collection, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCollectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choosecover;
      // findChildViewById returns null when no view beneath the root has the id. The same happens
      // for every lookup when rootView is not a ViewGroup, which then ends the block at this first
      // check.
      LinearLayout choosecover = ViewBindings.findChildViewById(rootView, id);
      if (choosecover == null) {
        break missingId;
      }

      // The id resource is close_ while the field is close. An error message would name close_,
      // and a layout change must keep that id.
      id = R.id.close_;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collectiondescription;
      EditText collectiondescription = ViewBindings.findChildViewById(rootView, id);
      if (collectiondescription == null) {
        break missingId;
      }

      id = R.id.collectionname;
      EditText collectionname = ViewBindings.findChildViewById(rootView, id);
      if (collectionname == null) {
        break missingId;
      }

      id = R.id.coverphoto;
      FeedImageView coverphoto = ViewBindings.findChildViewById(rootView, id);
      if (coverphoto == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // This field is not looked up. findChildViewById searches only the root's children, so
      // reveallinear is taken as the root itself, cast directly, and it can never be the id
      // reported as missing.
      LinearLayout reveallinear = (LinearLayout) rootView;

      id = R.id.save_lay;
      LinearLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
        break missingId;
      }

      id = R.id.set_cover;
      TextView setCover = ViewBindings.findChildViewById(rootView, id);
      if (setCover == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Because the root was already cast to LinearLayout at reveallinear, a root of another type
      // throws ClassCastException there. That happens before any later missing view could be
      // reported.
      return new EditCollectionBinding((LinearLayout) rootView, choosecover, close,
          collectiondescription, collectionname, coverphoto, imageView1, reveallinear, saveLay,
          setCover, textView, textView1, textView2, textView3, view1, view12);
    }
    // The name has the form package:type/entry, for example "com.velraria.cinco:id/coverphoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
