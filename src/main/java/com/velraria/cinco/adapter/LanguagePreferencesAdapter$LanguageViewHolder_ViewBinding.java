/*
 * Finds a language row's root LinearLayout and title TextView by id and assigns them to a
 * LanguageViewHolder. unbind sets both back to null and throws if it is called a second time.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class LanguagePreferencesAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguagePreferencesAdapter.LanguageViewHolder target;

  public LanguagePreferencesAdapter$LanguageViewHolder_ViewBinding(
      LanguagePreferencesAdapter.LanguageViewHolder target, View source) {
    this.target = target;

    // The view with id mainLayout goes into the holder's rootLayout field. If either id is
    // missing, the lookup fails here, while the row is being bound.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'rootLayout'", LinearLayout.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguagePreferencesAdapter.LanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.languageTitle = null;
  }
}
