/*
 * Binds the information_layout_for_creator layout, a ConstraintLayout holding a close button,
 * three plain image views, three DraweeView images, three RelativeLayouts and six text views.
 * Either inflate overload passes the new root to bind. bind looks up sixteen descendants in a
 * fixed order and stops at the first missing one with a NullPointerException naming its id.
 * infoLayoutDetails is the exception: it is not looked up but is the root view itself, so that
 * field and getRoot return the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.DraweeView;
import com.velraria.cinco.R;

public final class InformationLayoutForCreatorBinding implements ViewBinding {
  /**
   * Same object as infoLayoutDetails; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView imgOver;

  @NonNull
  public final ImageView imgOver1;

  @NonNull
  public final ImageView imgOver3;

  /**
   * Not a child view: bind stores the root here, so changes made through this field affect the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout infoLayoutDetails;

  /**
   * The three DraweeView fields use the image library imported above. bind only finds them, and
   * this class puts no image into them.
   */
  @NonNull
  public final DraweeView liveViewerImg;

  @NonNull
  public final DraweeView liveViewerImg2;

  @NonNull
  public final DraweeView liveViewerImg3;

  @NonNull
  public final RelativeLayout liveViewerLayout;

  @NonNull
  public final RelativeLayout onlineGiftLayout;

  @NonNull
  public final RelativeLayout ticketViewerLayout;

  @NonNull
  public final AppCompatTextView totalAvgTimeSpend;

  @NonNull
  public final TextView totalGiftRevenue;

  @NonNull
  public final TextView totalGiftSupporters;

  @NonNull
  public final AppCompatTextView totalOnlineViewers;

  @NonNull
  public final TextView totalTicketedRevenue;

  @NonNull
  public final TextView totalTicketedViewers;

  /**
   * Stores references only. rootView and infoLayoutDetails arrive as the same object, and the
   * argument order must follow the call in bind, because most neighbouring parameters share a
   * type.
   */
  private InformationLayoutForCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ImageView imgOver,
      @NonNull ImageView imgOver1, @NonNull ImageView imgOver3,
      @NonNull ConstraintLayout infoLayoutDetails, @NonNull DraweeView liveViewerImg,
      @NonNull DraweeView liveViewerImg2, @NonNull DraweeView liveViewerImg3,
      @NonNull RelativeLayout liveViewerLayout, @NonNull RelativeLayout onlineGiftLayout,
      @NonNull RelativeLayout ticketViewerLayout, @NonNull AppCompatTextView totalAvgTimeSpend,
      @NonNull TextView totalGiftRevenue, @NonNull TextView totalGiftSupporters,
      @NonNull AppCompatTextView totalOnlineViewers, @NonNull TextView totalTicketedRevenue,
      @NonNull TextView totalTicketedViewers) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imgOver = imgOver;
    this.imgOver1 = imgOver1;
    this.imgOver3 = imgOver3;
    this.infoLayoutDetails = infoLayoutDetails;
    this.liveViewerImg = liveViewerImg;
    this.liveViewerImg2 = liveViewerImg2;
    this.liveViewerImg3 = liveViewerImg3;
    this.liveViewerLayout = liveViewerLayout;
    this.onlineGiftLayout = onlineGiftLayout;
    this.ticketViewerLayout = ticketViewerLayout;
    this.totalAvgTimeSpend = totalAvgTimeSpend;
    this.totalGiftRevenue = totalGiftRevenue;
    this.totalGiftSupporters = totalGiftSupporters;
    this.totalOnlineViewers = totalOnlineViewers;
    this.totalTicketedRevenue = totalTicketedRevenue;
    this.totalTicketedViewers = totalTicketedViewers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationLayoutForCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a binding whose root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationLayoutForCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater to attach would make it return the parent, so false is passed to keep
    // the layout's own root for bind. Attachment happens in the next step.
    View root = inflater.inflate(R.layout.information_layout_for_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationLayoutForCreatorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Any break from here skips construction and falls through to the error path, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_over;
      ImageView imgOver = ViewBindings.findChildViewById(rootView, id);
      if (imgOver == null) {
        break missingId;
      }

      id = R.id.img_over_1;
      ImageView imgOver1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOver1 == null) {
        break missingId;
      }

      id = R.id.img_over_3;
      ImageView imgOver3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOver3 == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup, because findChildViewById searches
      // only the root's descendants. It needs no null check, and a root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout infoLayoutDetails = (ConstraintLayout) rootView;

      id = R.id.liveViewerImg;
      DraweeView liveViewerImg = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerImg == null) {
        break missingId;
      }

      id = R.id.liveViewerImg_2;
      DraweeView liveViewerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerImg2 == null) {
        break missingId;
      }

      id = R.id.liveViewerImg_3;
      DraweeView liveViewerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerImg3 == null) {
        break missingId;
      }

      id = R.id.liveViewerLayout;
      RelativeLayout liveViewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewerLayout == null) {
        break missingId;
      }

      id = R.id.onlineGiftLayout;
      RelativeLayout onlineGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineGiftLayout == null) {
        break missingId;
      }

      id = R.id.ticket_viewer_layout;
      RelativeLayout ticketViewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewerLayout == null) {
        break missingId;
      }

      id = R.id.totalAvgTimeSpend;
      AppCompatTextView totalAvgTimeSpend = ViewBindings.findChildViewById(rootView, id);
      if (totalAvgTimeSpend == null) {
        break missingId;
      }

      id = R.id.totalGiftRevenue;
      TextView totalGiftRevenue = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftRevenue == null) {
        break missingId;
      }

      id = R.id.totalGiftSupporters;
      TextView totalGiftSupporters = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftSupporters == null) {
        break missingId;
      }

      id = R.id.totalOnlineViewers;
      AppCompatTextView totalOnlineViewers = ViewBindings.findChildViewById(rootView, id);
      if (totalOnlineViewers == null) {
        break missingId;
      }

      id = R.id.totalTicketedRevenue;
      TextView totalTicketedRevenue = ViewBindings.findChildViewById(rootView, id);
      if (totalTicketedRevenue == null) {
        break missingId;
      }

      id = R.id.totalTicketedViewers;
      TextView totalTicketedViewers = ViewBindings.findChildViewById(rootView, id);
      if (totalTicketedViewers == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as infoLayoutDetails, in the
      // constructor's parameter order.
      return new InformationLayoutForCreatorBinding((ConstraintLayout) rootView, closeButton,
          imgOver, imgOver1, imgOver3, infoLayoutDetails, liveViewerImg, liveViewerImg2,
          liveViewerImg3, liveViewerLayout, onlineGiftLayout, ticketViewerLayout, totalAvgTimeSpend,
          totalGiftRevenue, totalGiftSupporters, totalOnlineViewers, totalTicketedRevenue,
          totalTicketedViewers);
    }
    // For example, if ticket_viewer_layout is the first id not found, the message ends in
    // id/ticket_viewer_layout even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
