/*
 * Connects a ThankyouDialog to its inflated views. The constructor looks up each required view by
 * id, casts it into the dialog's matching field and adds debounced click listeners that forward to
 * playButtonClick and OnDismissDialog. The one-argument constructor searches the dialog window's
 * decor view, so the content view must already be set. unbind clears every field and listener and
 * may run only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public class ThankyouDialog_ViewBinding implements Unbinder {
  private ThankyouDialog target;

  /**
   * Keeps the play-icon view so that unbind can remove its listener.
   */
  private View view7f0a0c61;

  /**
   * Keeps the dismiss view so that unbind can remove its listener.
   */
  private View view7f0a0577;

  public ThankyouDialog_ViewBinding(ThankyouDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the error message
   * names the field or method involved.
   */
  public ThankyouDialog_ViewBinding(final ThankyouDialog target, View source) {
    this.target = target;

    View view;
    target.sharablePostThumnail = Utils.findRequiredViewAsType(source, R.id.dialogThumbnail, "field 'sharablePostThumnail'", SimpleDraweeView.class);
    // One lookup serves both the playIcon field and the play click handler.
    view = Utils.findRequiredView(source, R.id.playIcon, "field 'playIcon' and method 'playButtonClick'");
    target.playIcon = Utils.castView(view, R.id.playIcon, "field 'playIcon'", AppCompatImageView.class);
    view7f0a0c61 = view;
    // The debouncing listener turns a burst of rapid taps into a single playButtonClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playButtonClick(p0);
      }
    });
    target.autoResizeTextViewTitle = Utils.findRequiredViewAsType(source, R.id.autoResizeTextView, "field 'autoResizeTextViewTitle'", AutoResizeTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.bottomtext, "field 'subtitle'", TextView.class);
    target.intentShareChooserRV = Utils.findRequiredViewAsType(source, R.id.intent_share_chooser_rv, "field 'intentShareChooserRV'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.adSpace = Utils.findRequiredViewAsType(source, R.id.adspace, "field 'adSpace'", LinearLayout.class);
    target.shareOptions = Utils.findRequiredViewAsType(source, R.id.shareOptions, "field 'shareOptions'", LinearLayout.class);
    target.liveShowApprovalTextView = Utils.findRequiredViewAsType(source, R.id.liveShowApprovalTextView, "field 'liveShowApprovalTextView'", AppCompatTextView.class);
    target.viewYourShow = Utils.findRequiredViewAsType(source, R.id.viewYourShow, "field 'viewYourShow'", AppCompatButton.class);
    target.boostPost = Utils.findRequiredViewAsType(source, R.id.boostPost, "field 'boostPost'", RelativeLayout.class);
    // The dismiss view has a click method but no field, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'OnDismissDialog'");
    view7f0a0577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDismissDialog(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. Fields are then nulled and
   * both stored views lose their listeners.
   */
  @Override
  public void unbind() {
    ThankyouDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharablePostThumnail = null;
    target.playIcon = null;
    target.autoResizeTextViewTitle = null;
    target.subtitle = null;
    target.intentShareChooserRV = null;
    target.text = null;
    target.adSpace = null;
    target.shareOptions = null;
    target.liveShowApprovalTextView = null;
    target.viewYourShow = null;
    target.boostPost = null;

    view7f0a0c61.setOnClickListener(null);
    view7f0a0c61 = null;
    view7f0a0577.setOnClickListener(null);
    view7f0a0577 = null;
  }
}
