/*
 * Binds the private_video_call_item_layout layout to typed fields, one for each of its sixteen
 * required children, with the ConstraintLayout root kept apart and exposed through getRoot. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the children in
 * declaration order and calls the private constructor only after every lookup has succeeded. If
 * any child is absent, binding ends with a NullPointerException that carries that child's resource
 * name, so a returned instance never holds a null view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * A new instance is needed for each inflated item view, since the fields point into exactly one
 * tree.
 */
public final class PrivateVideoCallItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other class throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeText;

  /**
   * A LinearLayout here, so the lookup requires the view with this id to be that class or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout activeUserAndCallsLayout;

  @NonNull
  public final AppCompatImageView activeUserStatus;

  @NonNull
  public final ConstraintLayout activeUserStatusLayout;

  /**
   * bottomBlackGradient and upperBlackGradient are typed as plain View, so any widget class
   * satisfies their lookups.
   */
  @NonNull
  public final View bottomBlackGradient;

  @NonNull
  public final ConstraintLayout callBtnLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView callPrice;

  @NonNull
  public final AppCompatTextView callText;

  /**
   * categoryNameWithBackground, simpleDraweeView and userAvatar are all SimpleDraweeView fields,
   * so each id must refer to a view of that class in the layout.
   */
  @NonNull
  public final SimpleDraweeView categoryNameWithBackground;

  @NonNull
  public final AppCompatTextView letsTalkText;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final AppCompatTextView totalCalls;

  @NonNull
  public final View upperBlackGradient;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private PrivateVideoCallItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeText, @NonNull LinearLayout activeUserAndCallsLayout,
      @NonNull AppCompatImageView activeUserStatus,
      @NonNull ConstraintLayout activeUserStatusLayout, @NonNull View bottomBlackGradient,
      @NonNull ConstraintLayout callBtnLayout, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatTextView callPrice, @NonNull AppCompatTextView callText,
      @NonNull SimpleDraweeView categoryNameWithBackground,
      @NonNull AppCompatTextView letsTalkText, @NonNull SimpleDraweeView simpleDraweeView,
      @NonNull AppCompatTextView totalCalls, @NonNull View upperBlackGradient,
      @NonNull SimpleDraweeView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.activeText = activeText;
    this.activeUserAndCallsLayout = activeUserAndCallsLayout;
    this.activeUserStatus = activeUserStatus;
    this.activeUserStatusLayout = activeUserStatusLayout;
    this.bottomBlackGradient = bottomBlackGradient;
    this.callBtnLayout = callBtnLayout;
    this.callIcon = callIcon;
    this.callPrice = callPrice;
    this.callText = callText;
    this.categoryNameWithBackground = categoryNameWithBackground;
    this.letsTalkText = letsTalkText;
    this.simpleDraweeView = simpleDraweeView;
    this.totalCalls = totalCalls;
    this.upperBlackGradient = upperBlackGradient;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root is returned detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root even when a parent is given;
    // the parent is used only to create layout parameters.
    View root = inflater.inflate(R.layout.private_video_call_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed bind leaves an already attached root in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each null result jump to the shared error code after it. The id
    // assigned before each lookup survives the jump and names the missing view.
    missingId: {
      id = R.id.activeText;
      // findChildViewById looks only below the root, so the root's own id never matches. The
      // result is cast to the declared type, so a view with this id of another class throws a
      // ClassCastException.
      AppCompatTextView activeText = ViewBindings.findChildViewById(rootView, id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.activeUserAndCallsLayout;
      LinearLayout activeUserAndCallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeUserAndCallsLayout == null) {
        break missingId;
      }

      id = R.id.activeUserStatus;
      AppCompatImageView activeUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeUserStatus == null) {
        break missingId;
      }

      id = R.id.activeUserStatusLayout;
      ConstraintLayout activeUserStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeUserStatusLayout == null) {
        break missingId;
      }

      id = R.id.bottomBlackGradient;
      View bottomBlackGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlackGradient == null) {
        break missingId;
      }

      id = R.id.callBtnLayout;
      ConstraintLayout callBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callBtnLayout == null) {
        break missingId;
      }

      // The ids for callIcon, callPrice and callText are written with underscores while the fields
      // are camel case, so an error for these views shows names such as call_icon rather than the
      // field names.
      id = R.id.call_icon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_price;
      AppCompatTextView callPrice = ViewBindings.findChildViewById(rootView, id);
      if (callPrice == null) {
        break missingId;
      }

      id = R.id.call_text;
      AppCompatTextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.categoryNameWithBackground;
      SimpleDraweeView categoryNameWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameWithBackground == null) {
        break missingId;
      }

      id = R.id.letsTalkText;
      AppCompatTextView letsTalkText = ViewBindings.findChildViewById(rootView, id);
      if (letsTalkText == null) {
        break missingId;
      }

      id = R.id.simpleDraweeView;
      SimpleDraweeView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.totalCalls;
      AppCompatTextView totalCalls = ViewBindings.findChildViewById(rootView, id);
      if (totalCalls == null) {
        break missingId;
      }

      id = R.id.upperBlackGradient;
      View upperBlackGradient = ViewBindings.findChildViewById(rootView, id);
      if (upperBlackGradient == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new PrivateVideoCallItemLayoutBinding((ConstraintLayout) rootView, activeText,
          activeUserAndCallsLayout, activeUserStatus, activeUserStatusLayout, bottomBlackGradient,
          callBtnLayout, callIcon, callPrice, callText, categoryNameWithBackground, letsTalkText,
          simpleDraweeView, totalCalls, upperBlackGradient, userAvatar, userName);
    }
    // Example: if callPrice is missing, id still holds R.id.call_price, so the message ends with a
    // name of the form package:id/call_price. When several views are missing, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
