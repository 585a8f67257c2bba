/*
 * Connects a FeedOpsDialog to its views. The constructor looks up eleven views by resource id,
 * casts each one to the type of the matching dialog field and assigns it, then wires two of those
 * views to the dialog's click handlers. The dialog window's decor view is the lookup root unless
 * the caller passes in a different root. unbind reverses the work: it clears the fields and
 * detaches the two listeners, and it may run only once per binding.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

public class FeedOpsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private FeedOpsDialog target;

  /**
   * Kept only so that unbind can remove the click listener set on the use-background layout.
   */
  private View useThisResourceView;

  /**
   * Kept only so that unbind can remove the click listener set on the related-stories layout.
   */
  private View resourceDetailsView;

  public FeedOpsDialog_ViewBinding(FeedOpsDialog target) {
    // Needs the dialog's window to exist. The whole decor view is searched, so every required id
    // must appear in the content set on that window.
    this(target, target.getWindow().getDecorView());
  }

  public FeedOpsDialog_ViewBinding(final FeedOpsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent.
    // castView throws when the view is not of the field's type. Either way, a layout change fails
    // at bind time instead of showing up later as a null or a bad cast.
    view = Utils.findRequiredView(source, R.id.layout_download, "field 'downloadButton'");
    target.downloadButton = Utils.castView(view, R.id.layout_download, "field 'downloadButton'", DoubleVectorButton.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancel'");
    target.cancel = Utils.castView(view, R.id.btn_cancel, "field 'cancel'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_use_background, "field 'useThisResourceButton' and method 'onClickUserThisWallpaper'");
    target.useThisResourceButton = Utils.castView(view, R.id.layout_use_background, "field 'useThisResourceButton'", RelativeLayout.class);
    useThisResourceView = view;
    // The debouncing listener drops any click that arrives before it re-enables itself on the main
    // thread after the previous click. A quick double tap therefore reaches
    // onClickUserThisWallpaper once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserThisWallpaper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_share_chooser_rv, "field 'intentChooserRecyclerView'");
    target.intentChooserRecyclerView = Utils.castView(view, R.id.intent_share_chooser_rv, "field 'intentChooserRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_related_stories, "field 'resourceDetails' and method 'onClickResourceDetails'");
    target.resourceDetails = Utils.castView(view, R.id.layout_related_stories, "field 'resourceDetails'", DoubleVectorButton.class);
    resourceDetailsView = view;
    // Uses the same debouncing as the use-background layout and forwards to
    // onClickResourceDetails.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResourceDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment_off, "field 'layoutCommentOff'");
    target.layoutCommentOff = Utils.castView(view, R.id.layout_comment_off, "field 'layoutCommentOff'", DoubleVectorButton.class);
    view = Utils.findRequiredView(source, R.id.layout_comment_on, "field 'layoutCommentOn'");
    target.layoutCommentOn = Utils.castView(view, R.id.layout_comment_on, "field 'layoutCommentOn'", DoubleVectorButton.class);
    view = Utils.findRequiredView(source, R.id.new_badge_use_background, "field 'useThisWallpaperBadge'");
    target.useThisWallpaperBadge = Utils.castView(view, R.id.new_badge_use_background, "field 'useThisWallpaperBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.action_ist, "field 'feedOperationLayout'");
    target.feedOperationLayout = Utils.castView(view, R.id.action_ist, "field 'feedOperationLayout'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.shareTitle, "field 'shareTitle'");
    target.shareTitle = Utils.castView(view, R.id.shareTitle, "field 'shareTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    FeedOpsDialog target = this.target;
    // A second unbind fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadButton = null;
    target.cancel = null;
    target.useThisResourceButton = null;
    target.intentChooserRecyclerView = null;
    target.resourceDetails = null;
    target.layoutCommentOff = null;
    target.layoutCommentOn = null;
    target.useThisWallpaperBadge = null;
    target.progressBar = null;
    target.feedOperationLayout = null;
    target.shareTitle = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog, so these
    // views no longer keep it reachable.
    useThisResourceView.setOnClickListener(null);
    useThisResourceView = null;
    resourceDetailsView.setOnClickListener(null);
    resourceDetailsView = null;
  }
}
