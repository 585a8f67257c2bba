/*
 * Generated ButterKnife binder that fills eleven view fields of ChooseCollectionDialog by id from
 * the source view. Each lookup is required, so a missing view or one of the wrong type fails
 * binding instead of leaving a null field. Unlike the bank list binder, it adds no click
 * listeners; the dialog sets those itself in onCreate. unbind sets every bound field back to null
 * and may run only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class ChooseCollectionDialog_ViewBinding implements Unbinder {
  private ChooseCollectionDialog target;

  public ChooseCollectionDialog_ViewBinding(ChooseCollectionDialog target) {
    // Searches from the window's decor view so the whole dialog content is covered.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCollectionDialog_ViewBinding(ChooseCollectionDialog target, View source) {
    this.target = target;

    // The string names the field in the error raised if the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.namecollectionlist, "field 'recyclerView'", RecyclerView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.create_new = Utils.findRequiredViewAsType(source, R.id.create_new, "field 'create_new'", LinearLayout.class);
    target.selectCollectionLabel = Utils.findRequiredViewAsType(source, R.id.select_collection_label, "field 'selectCollectionLabel'", TextView.class);
    target.dynamicCollection = Utils.findRequiredViewAsType(source, R.id.Auto_collection, "field 'dynamicCollection'", LinearLayout.class);
    target.createNewCollection = Utils.findRequiredViewAsType(source, R.id.create_collection, "field 'createNewCollection'", LinearLayout.class);
    target.check_icon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'check_icon'", ImageView.class);
    target.dynamicEdittextCollection = Utils.findRequiredViewAsType(source, R.id.edit_collectionName, "field 'dynamicEdittextCollection'", EditText.class);
    target.dynamicCollectionName = Utils.findRequiredViewAsType(source, R.id.collectionName, "field 'dynamicCollectionName'", TextView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerLayout'", LinearLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCollectionDialog target = this.target;
    // A second call fails because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a failure partway through still blocks a repeat.
    this.target = null;

    // Every field assigned in the constructor is reset here, so the dialog no longer references
    // these views after unbinding.
    target.recyclerView = null;
    target.dialogTitle = null;
    target.create_new = null;
    target.selectCollectionLabel = null;
    target.dynamicCollection = null;
    target.createNewCollection = null;
    target.check_icon = null;
    target.dynamicEdittextCollection = null;
    target.dynamicCollectionName = null;
    target.shimmerLayout = null;
    target.shimmerFrameLayout = null;
  }
}
