/*
 * Connects the RecyclerView and title fields of SelectLanguageDialog to views in its window, found
 * through the dialog's decor view by default, and clears them in unbind. The target reference is
 * dropped on the first unbind, so a second call throws IllegalStateException.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class SelectLanguageDialog_ViewBinding implements Unbinder {
  private SelectLanguageDialog target;

  public SelectLanguageDialog_ViewBinding(SelectLanguageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLanguageDialog_ViewBinding(SelectLanguageDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an error that names the field given in the
    // string here.
    target.chooseInterestRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_RecyclerView, "field 'chooseInterestRecyclerView'", RecyclerView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseInterestRecyclerView = null;
    target.dialogTitle = null;
  }
}
