/*
 * Wraps the inflated fragment_permission layout and holds direct references to its 15 named child
 * views, so callers can reach each one without repeated lookups. Instances come only from bind,
 * either called on an existing view or reached through the inflate overloads, which inflate the
 * layout and pass its root to bind. bind checks each required ID in a fixed order and builds the
 * object only when every child is found; otherwise it throws, naming the first missing ID. The
 * root view must be a ConstraintLayout, since bind casts it to that type.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allowPermissions;

  @NonNull
  public final Barrier bottomDivider;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final AppCompatTextView cameraText;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final AppCompatTextView generalMessage;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final AppCompatTextView micText;

  @NonNull
  public final AppCompatImageView storageIcon;

  @NonNull
  public final ConstraintLayout storageLayout;

  @NonNull
  public final AppCompatTextView storageText;

  /**
   * Private so that bind is the only way to construct an instance; because bind rejects any null
   * lookup, every field set here is non-null.
   */
  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allowPermissions, @NonNull Barrier bottomDivider,
      @NonNull AppCompatImageView cameraIcon, @NonNull ConstraintLayout cameraLayout,
      @NonNull AppCompatTextView cameraText, @NonNull AppCompatImageView contactIcon,
      @NonNull ConstraintLayout contactLayout, @NonNull AppCompatTextView contactText,
      @NonNull AppCompatTextView generalMessage, @NonNull AppCompatImageView micIcon,
      @NonNull ConstraintLayout micLayout, @NonNull AppCompatTextView micText,
      @NonNull AppCompatImageView storageIcon, @NonNull ConstraintLayout storageLayout,
      @NonNull AppCompatTextView storageText) {
    this.rootView = rootView;
    this.allowPermissions = allowPermissions;
    this.bottomDivider = bottomDivider;
    this.cameraIcon = cameraIcon;
    this.cameraLayout = cameraLayout;
    this.cameraText = cameraText;
    this.contactIcon = contactIcon;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.generalMessage = generalMessage;
    this.micIcon = micIcon;
    this.micLayout = micLayout;
    this.micText = micText;
    this.storageIcon = storageIcon;
    this.storageLayout = storageLayout;
    this.storageText = storageText;
  }

  /**
   * Returns the same view that was passed to bind, which the caller hands to its host as the
   * content to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs; a non-null parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and returns null when no view carries the
      // ID; the first null breaks out of the labeled block and skips the rest. For example, with
      // no cameraIcon in the layout, id is left at R.id.cameraIcon and the later IDs are never
      // checked.
      id = R.id.allowPermissions;
      AppCompatTextView allowPermissions = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissions == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      Barrier bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cameraLayout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cameraText;
      AppCompatTextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactText;
      AppCompatTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.generalMessage;
      AppCompatTextView generalMessage = ViewBindings.findChildViewById(rootView, id);
      if (generalMessage == null) {
        break missingId;
      }

      id = R.id.micIcon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.micLayout;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.micText;
      AppCompatTextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.storageIcon;
      AppCompatImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.storageLayout;
      ConstraintLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storageText;
      AppCompatTextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, allowPermissions,
          bottomDivider, cameraIcon, cameraLayout, cameraText, contactIcon, contactLayout,
          contactText, generalMessage, micIcon, micLayout, micText, storageIcon, storageLayout,
          storageText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
