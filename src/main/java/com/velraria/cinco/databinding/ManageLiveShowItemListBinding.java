/*
 * Binds the manage_live_show_item_list layout, a CardView root, to typed fields for nine children:
 * seven text views, a nested CardView and a SimpleDraweeView. inflate produces the tree and passes
 * it to bind. bind resolves the nine ids one after another and stops at the first one not found,
 * throwing with its resource name. If all are found, it hands every view to the private
 * constructor, so each instance refers to one complete inflated tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ManageLiveShowItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * A second CardView distinct from the root; both have the same type, so getRoot and this field
   * must not be confused.
   */
  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final AppCompatTextView invite;

  @NonNull
  public final AppCompatTextView postBooked;

  @NonNull
  public final AppCompatTextView postDateTime;

  @NonNull
  public final AppCompatTextView revenueText;

  @NonNull
  public final AppCompatTextView showName;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final AppCompatTextView totalAmount;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, after every lookup has
   * returned non-null.
   */
  private ManageLiveShowItemListBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancel, @NonNull CardView imageHolder,
      @NonNull AppCompatTextView invite, @NonNull AppCompatTextView postBooked,
      @NonNull AppCompatTextView postDateTime, @NonNull AppCompatTextView revenueText,
      @NonNull AppCompatTextView showName, @NonNull SimpleDraweeView simpleDrawee,
      @NonNull AppCompatTextView totalAmount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageHolder = imageHolder;
    this.invite = invite;
    this.postBooked = postBooked;
    this.postDateTime = postDateTime;
    this.revenueText = revenueText;
    this.showName = showName;
    this.simpleDrawee = simpleDrawee;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageLiveShowItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageLiveShowItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent for layout parameters but never attached by the inflater;
    // attachment, when asked for, is the addView below.
    View root = inflater.inflate(R.layout.manage_live_show_item_list, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageLiveShowItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Nine lookups run in this order; if both postBooked and totalAmount are missing, id holds
    // R.id.postBooked at the break, since postBooked is checked first.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatTextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.postBooked;
      AppCompatTextView postBooked = ViewBindings.findChildViewById(rootView, id);
      if (postBooked == null) {
        break missingId;
      }

      id = R.id.postDateTime;
      AppCompatTextView postDateTime = ViewBindings.findChildViewById(rootView, id);
      if (postDateTime == null) {
        break missingId;
      }

      id = R.id.revenueText;
      AppCompatTextView revenueText = ViewBindings.findChildViewById(rootView, id);
      if (revenueText == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.simpleDrawee;
      SimpleDraweeView simpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawee == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; the children were found inside it, so all
      // references belong to the same tree.
      return new ManageLiveShowItemListBinding((CardView) rootView, cancel, imageHolder, invite,
          postBooked, postDateTime, revenueText, showName, simpleDrawee, totalAmount);
    }
    // Turns the id kept from the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
