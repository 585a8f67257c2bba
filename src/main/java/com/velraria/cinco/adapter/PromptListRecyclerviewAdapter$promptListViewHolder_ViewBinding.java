/*
 * Connects the image row's drawee view and CTA button to the holder's fields by id and nulls them
 * on unbind. A missing or mistyped view makes the constructor fail, and unbind works only once
 * before it throws.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class PromptListRecyclerviewAdapter$promptListViewHolder_ViewBinding implements Unbinder {
  private PromptListRecyclerviewAdapter.promptListViewHolder target;

  @UiThread
  public PromptListRecyclerviewAdapter$promptListViewHolder_ViewBinding(
      PromptListRecyclerviewAdapter.promptListViewHolder target, View source) {
    this.target = target;

    // The view with this id must be a Fresco SimpleDraweeView, because the lookup checks that
    // type.
    target.postAttachmentSimpleDrawee = Utils.findRequiredViewAsType(source, R.id.attachmentSimpleDrawee, "field 'postAttachmentSimpleDrawee'", SimpleDraweeView.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.CTA_button, "field 'ctaButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptListRecyclerviewAdapter.promptListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postAttachmentSimpleDrawee = null;
    target.ctaButton = null;
  }
}
