/*
 * Connects each annotated field of LanguagePreferences to its view in the layout by id and routes
 * clicks on the retry and server views to onClickTapToRetry and changeServerBaseUrl. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * unbind() reverses all of this: it nulls the fields, detaches both click listeners, and throws if
 * it is called a second time.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class LanguagePreferences_ViewBinding implements Unbinder {
  private LanguagePreferences target;

  /**
   * Kept so that unbind can remove the retry click listener.
   */
  private View view7f0a0d82;

  /**
   * Kept so that unbind can remove the server click listener.
   */
  private View view7f0a0e74;

  public LanguagePreferences_ViewBinding(LanguagePreferences target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguagePreferences_ViewBinding(final LanguagePreferences target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type; the quoted text names the field in that message.
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLayout'", LinearLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'activityTitle'", TextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'doneButton'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.language_RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectYourLanguageLabel = Utils.findRequiredViewAsType(source, R.id.selectLanguageLable, "field 'selectYourLanguageLabel'", AppCompatTextView.class);
    // toolbar is stored as a plain View, so no type check applies to it.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar_include, "field 'toolbar'");
    target.languageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.lab_bg_simpledrawee, "field 'languageSimpleDraweeView'", SimpleDraweeView.class);
    target.progressBarLanguage = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'progressBarLanguage'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.retryButton, "field 'tapToRetry' and method 'onClickTapToRetry'");
    target.tapToRetry = Utils.castView(view, R.id.retryButton, "field 'tapToRetry'", CustomTextView.class);
    view7f0a0d82 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTapToRetry(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server, "field 'changeServer' and method 'changeServerBaseUrl'");
    target.changeServer = Utils.castView(view, R.id.server, "field 'changeServer'", AppCompatTextView.class);
    view7f0a0e74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeServerBaseUrl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguagePreferences target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLayout = null;
    target.activityTitle = null;
    target.doneButton = null;
    target.recyclerView = null;
    target.selectYourLanguageLabel = null;
    target.toolbar = null;
    target.languageSimpleDraweeView = null;
    target.progressBarLanguage = null;
    target.tapToRetry = null;
    target.changeServer = null;

    view7f0a0d82.setOnClickListener(null);
    view7f0a0d82 = null;
    view7f0a0e74.setOnClickListener(null);
    view7f0a0e74 = null;
  }
}
