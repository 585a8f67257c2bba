/*
 * Binds the screenshot share dialog. inflate creates the tree and hands the root to bind, which
 * resolves the cancel text, the card, the share-chooser RecyclerView, the image view, the title
 * and view22 by id. If any of them is missing, bind fails with a NullPointerException naming the
 * first id it cannot find. The root layout can be reached two ways, through getRoot() and through
 * the public root field, because both are set from the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ScreenshotShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView intentShareChooserRv;

  /**
   * Same instance as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView screenShotDrawee;

  @NonNull
  public final CustomTextView shareTitle;

  @NonNull
  public final View view22;

  private ScreenshotShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull CardView cardView,
      @NonNull RecyclerView intentShareChooserRv, @NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView screenShotDrawee, @NonNull CustomTextView shareTitle,
      @NonNull View view22) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.intentShareChooserRv = intentShareChooserRv;
    this.root = root;
    this.screenShotDrawee = screenShotDrawee;
    this.shareTitle = shareTitle;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only shapes the layout params. addView attaches the
    // root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screenshot_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. Each one assigns id first, so after a break the message
    // reports exactly the view that failed.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.intent_share_chooser_rv;
      RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so it cannot find an id
      // carried by the root itself, and the root is taken by cast instead. If the root is not a
      // ConstraintLayout, this throws ClassCastException after the first three lookups have
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screenShotDrawee;
      SimpleDraweeView screenShotDrawee = ViewBindings.findChildViewById(rootView, id);
      if (screenShotDrawee == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      CustomTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      return new ScreenshotShareDialogBinding((ConstraintLayout) rootView, cancel, cardView,
          intentShareChooserRv, root, screenShotDrawee, shareTitle, view22);
    }
    // id still holds the value assigned just before the lookup that returned null, so this
    // resolves the failing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
