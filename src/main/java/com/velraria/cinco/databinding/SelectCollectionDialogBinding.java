/*
 * Wraps the select_collection_dialog layout in an object whose public fields point to its child
 * views. Both inflate methods build the view tree and pass it to bind. bind looks up each required
 * child by id and hands them all to the private constructor. The first lookup that returns null
 * stops bind with a NullPointerException naming that id, so a binding only exists when every child
 * was found. Callers keep the returned object and reach views through its fields or through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class SelectCollectionDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AutoCollection;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final LinearLayout createCollection;

  @NonNull
  public final LinearLayout createNew;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editCollectionName;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView namecollectionlist;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Holds the same object as rootView and is not found by id, so anything done through this field
   * acts on the root itself.
   */
  @NonNull
  public final LinearLayout reveallinear;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView selectCollectionLabel;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after it has checked that no argument is null.
   */
  private SelectCollectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AutoCollection, @NonNull ImageView checkIcon,
      @NonNull TextView collectionName, @NonNull LinearLayout createCollection,
      @NonNull LinearLayout createNew, @NonNull TextView dialogTitle,
      @NonNull EditText editCollectionName, @NonNull ImageView imageView2,
      @NonNull RecyclerView namecollectionlist, @NonNull LinearLayout progressLayout,
      @NonNull LinearLayout reveallinear, @NonNull LinearLayout rootLayout,
      @NonNull TextView selectCollectionLabel, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.AutoCollection = AutoCollection;
    this.checkIcon = checkIcon;
    this.collectionName = collectionName;
    this.createCollection = createCollection;
    this.createNew = createNew;
    this.dialogTitle = dialogTitle;
    this.editCollectionName = editCollectionName;
    this.imageView2 = imageView2;
    this.namecollectionlist = namecollectionlist;
    this.progressLayout = progressLayout;
    this.reveallinear = reveallinear;
    this.rootLayout = rootLayout;
    this.selectCollectionLabel = selectCollectionLabel;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its XML layout attributes are not
   * resolved against any parent. The caller must place it in a hierarchy, for example as dialog
   * content.
   */
  @NonNull
  public static SelectCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is still passed so
    // the inflater can create layout parameters that match it, and attaching is done below with
    // addView.
    View root = inflater.inflate(R.layout.select_collection_dialog, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated. The lookups run in a fixed order, so only the
   * first missing id is reported.
   */
  @NonNull
  public static SelectCollectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block, which skips the
    // return. Reaching the code after the block therefore always means a view was missing.
    missingId: {
      // findChildViewById searches the views below rootView and returns null if none matches. Its
      // generic result is assigned without a type check, so a view with this id but another type
      // throws ClassCastException here.
      LinearLayout AutoCollection = ViewBindings.findChildViewById(rootView, R.id.Auto_collection);
      if (AutoCollection == null) {
        id = R.id.Auto_collection;
        break missingId;
      }

      ImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.check_icon);
      if (checkIcon == null) {
        id = R.id.check_icon;
        break missingId;
      }

      TextView collectionName = ViewBindings.findChildViewById(rootView, R.id.collectionName);
      if (collectionName == null) {
        id = R.id.collectionName;
        break missingId;
      }

      LinearLayout createCollection = ViewBindings.findChildViewById(rootView, R.id.create_collection);
      if (createCollection == null) {
        id = R.id.create_collection;
        break missingId;
      }

      LinearLayout createNew = ViewBindings.findChildViewById(rootView, R.id.create_new);
      if (createNew == null) {
        id = R.id.create_new;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      EditText editCollectionName = ViewBindings.findChildViewById(rootView, R.id.edit_collectionName);
      if (editCollectionName == null) {
        id = R.id.edit_collectionName;
        break missingId;
      }

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      RecyclerView namecollectionlist = ViewBindings.findChildViewById(rootView, R.id.namecollectionlist);
      if (namecollectionlist == null) {
        id = R.id.namecollectionlist;
        break missingId;
      }

      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
      if (progressLayout == null) {
        id = R.id.progressLayout;
        break missingId;
      }

      // Obtained by casting rootView, not by lookup. This cast runs before the remaining lookups,
      // so a root that is not a LinearLayout throws ClassCastException even if a later view is
      // also missing.
      LinearLayout reveallinear = (LinearLayout) rootView;

      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        id = R.id.root_layout;
        break missingId;
      }

      TextView selectCollectionLabel = ViewBindings.findChildViewById(rootView, R.id.select_collection_label);
      if (selectCollectionLabel == null) {
        id = R.id.select_collection_label;
        break missingId;
      }

      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmerViewContainer);
      if (shimmerViewContainer == null) {
        id = R.id.shimmerViewContainer;
        break missingId;
      }

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. rootView is passed both as the root
      // and as reveallinear, so those two arguments are one object.
      return new SelectCollectionDialogBinding((LinearLayout) rootView, AutoCollection, checkIcon,
          collectionName, createCollection, createNew, dialogTitle, editCollectionName, imageView2,
          namecollectionlist, progressLayout, reveallinear, rootLayout, selectCollectionLabel,
          shimmerViewContainer, textView2, view2);
    }
    // Turns the stored int id into its full resource name in package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no binding is ever handed out with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
