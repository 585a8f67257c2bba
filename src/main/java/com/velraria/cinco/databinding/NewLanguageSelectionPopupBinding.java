/*
 * Binds the new_language_selection_popup layout to typed view fields without data binding: inflate
 * creates the view tree and bind looks up each required child by id. Lookup stops at the first
 * missing child and reports it by resource name in a NullPointerException, so a returned instance
 * holds no null view. The root RelativeLayout is exposed twice, through getRoot and as rootLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NewLanguageSelectionPopupBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleType;

  private NewLanguageSelectionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView save, @NonNull TextView subTitle,
      @NonNull TextView titleType) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.save = save;
    this.subTitle = subTitle;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLanguageSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are supplied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLanguageSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_language_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLanguageSelectionPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id naming the child that was not found and skips the constructor call.
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, R.id.close_dialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly as rootLayout without a lookup; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, R.id.title_type);
      if (titleType == null) {
        break missingId;
      }

      return new NewLanguageSelectionPopupBinding((RelativeLayout) rootView, closeDialog,
          recyclerView, rootLayout, save, subTitle, titleType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
