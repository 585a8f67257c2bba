/*
 * Gives typed access to four views of the new_creation_with_prompt_rv_image layout and holds one
 * bindable FeedMetaData value for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind casts the binding that the base
 * class finds or creates for an existing view. A concrete subclass locates the views, passes them
 * to the protected constructor and implements setImageData; callers then read the public view
 * fields and get the stored data back through getImageData.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.FeedMetaData;

public abstract class NewCreationWithPromptRvImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button CTAButton;

  @NonNull
  public final SimpleDraweeView attachmentSimpleDrawee;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout imageConstraints;

  /**
   * Holds whatever setImageData last stored, possibly null; getImageData returns it unchanged.
   */
  @Bindable
  protected FeedMetaData mImageData;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected NewCreationWithPromptRvImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button CTAButton, SimpleDraweeView attachmentSimpleDrawee,
      CardView cardView3, ConstraintLayout imageConstraints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CTAButton = CTAButton;
    this.attachmentSimpleDrawee = attachmentSimpleDrawee;
    this.cardView3 = cardView3;
    this.imageConstraints = imageConstraints;
  }

  public abstract void setImageData(@Nullable FeedMetaData imageData);

  @Nullable
  public FeedMetaData getImageData() {
    return mImageData;
  }

  @NonNull
  public static NewCreationWithPromptRvImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCreationWithPromptRvImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root still supplies layout params to the inflated view when attachToRoot is false.
    return ViewDataBinding.<NewCreationWithPromptRvImageBinding>inflateInternal(inflater, R.layout.new_creation_with_prompt_rv_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewCreationWithPromptRvImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCreationWithPromptRvImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<NewCreationWithPromptRvImageBinding>inflateInternal(inflater, R.layout.new_creation_with_prompt_rv_image, null, false, component);
  }

  public static NewCreationWithPromptRvImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCreationWithPromptRvImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from new_creation_with_prompt_rv_image.
    return (NewCreationWithPromptRvImageBinding)bind(component, view, R.layout.new_creation_with_prompt_rv_image);
  }
}
