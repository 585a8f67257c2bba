/*
 * Holds typed references to the seventeen child views of the thank_you_dialog layout under a
 * RelativeLayout root. Inflation goes through inflate, which always delegates to bind, or a caller
 * can pass an existing tree straight to bind. bind checks each child in turn, and one missing id
 * aborts construction with a NullPointerException naming it. The result only collects references.
 * It sets no text, listeners or adapters, so whoever holds it must fill the views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

/**
 * Every public field is final and non-null after bind, so callers can use them without null
 * checks.
 */
public final class ThankYouDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adspace;

  /**
   * The field types must match the classes declared in the layout, since the lookup's generic cast
   * fails with ClassCastException on a mismatch. AutoResizeTextView here is the project's own
   * widget class.
   */
  @NonNull
  public final AutoResizeTextView autoResizeTextView;

  @NonNull
  public final RelativeLayout boostPost;

  @NonNull
  public final AutoResizeTextView bottomtext;

  /**
   * Typed as the image library's drawee view, so the layout must declare that same class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView dialogThumbnail;

  @NonNull
  public final AppCompatImageView dismiss;

  @NonNull
  public final AppCompatImageView graph;

  /**
   * Nothing here attaches an adapter or layout manager, and the list shows nothing until a caller
   * sets them.
   */
  @NonNull
  public final RecyclerView intentShareChooserRv;

  @NonNull
  public final AppCompatTextView liveShowApprovalTextView;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final LinearLayout shareOptions;

  @NonNull
  public final RelativeLayout squareLayout;

  /**
   * The id is text, so the field is named text and holds a plain TextView.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout topToolBarLayout;

  /**
   * Declared as plain View, so its lookup cannot fail on type. Using it as anything more specific
   * needs a cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView viewInsight;

  @NonNull
  public final AppCompatButton viewYourShow;

  /**
   * Eighteen positional parameters. dismiss, graph and playIcon are all AppCompatImageView, and
   * adspace and shareOptions are both LinearLayout, so a reordered argument list would compile and
   * silently misbind views.
   */
  private ThankYouDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adspace,
      @NonNull AutoResizeTextView autoResizeTextView, @NonNull RelativeLayout boostPost,
      @NonNull AutoResizeTextView bottomtext, @NonNull SimpleDraweeView dialogThumbnail,
      @NonNull AppCompatImageView dismiss, @NonNull AppCompatImageView graph,
      @NonNull RecyclerView intentShareChooserRv,
      @NonNull AppCompatTextView liveShowApprovalTextView, @NonNull AppCompatImageView playIcon,
      @NonNull LinearLayout shareOptions, @NonNull RelativeLayout squareLayout,
      @NonNull TextView text, @NonNull RelativeLayout topToolBarLayout, @NonNull View view,
      @NonNull AppCompatTextView viewInsight, @NonNull AppCompatButton viewYourShow) {
    this.rootView = rootView;
    this.adspace = adspace;
    this.autoResizeTextView = autoResizeTextView;
    this.boostPost = boostPost;
    this.bottomtext = bottomtext;
    this.dialogThumbnail = dialogThumbnail;
    this.dismiss = dismiss;
    this.graph = graph;
    this.intentShareChooserRv = intentShareChooserRv;
    this.liveShowApprovalTextView = liveShowApprovalTextView;
    this.playIcon = playIcon;
    this.shareOptions = shareOptions;
    this.squareLayout = squareLayout;
    this.text = text;
    this.topToolBarLayout = topToolBarLayout;
    this.view = view;
    this.viewInsight = viewInsight;
    this.viewYourShow = viewYourShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // and bind would then search the wrong tree. The parent is passed so layout params are
    // generated for it, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Sixteen lookups precede viewYourShow's, and each one sets id first, so the label break
    // leaves id on the first child that was not found. Only that one is reported even when several
    // are absent.
    missingId: {
      id = R.id.adspace;
      LinearLayout adspace = ViewBindings.findChildViewById(rootView, id);
      if (adspace == null) {
        break missingId;
      }

      id = R.id.autoResizeTextView;
      AutoResizeTextView autoResizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoResizeTextView == null) {
        break missingId;
      }

      id = R.id.boostPost;
      RelativeLayout boostPost = ViewBindings.findChildViewById(rootView, id);
      if (boostPost == null) {
        break missingId;
      }

      id = R.id.bottomtext;
      AutoResizeTextView bottomtext = ViewBindings.findChildViewById(rootView, id);
      if (bottomtext == null) {
        break missingId;
      }

      id = R.id.dialogThumbnail;
      SimpleDraweeView dialogThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (dialogThumbnail == null) {
        break missingId;
      }

      id = R.id.dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.graph;
      AppCompatImageView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.intent_share_chooser_rv;
      RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRv == null) {
        break missingId;
      }

      id = R.id.liveShowApprovalTextView;
      AppCompatTextView liveShowApprovalTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveShowApprovalTextView == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.shareOptions;
      LinearLayout shareOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareOptions == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topToolBarLayout;
      RelativeLayout topToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topToolBarLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups, this one only fails when the id is absent, because any view
      // matches the View type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewInsight;
      AppCompatTextView viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }

      id = R.id.viewYourShow;
      AppCompatButton viewYourShow = ViewBindings.findChildViewById(rootView, id);
      if (viewYourShow == null) {
        break missingId;
      }

      // The root is cast only after all seventeen children are found, so a layout whose root is
      // not a RelativeLayout still throws ClassCastException at this point.
      return new ThankYouDialogBinding((RelativeLayout) rootView, adspace, autoResizeTextView,
          boostPost, bottomtext, dialogThumbnail, dismiss, graph, intentShareChooserRv,
          liveShowApprovalTextView, playIcon, shareOptions, squareLayout, text, topToolBarLayout,
          view, viewInsight, viewYourShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
