/*
 * Binds the recommandation_tab_customview layout, a LinearLayout root with a single required
 * TextView, catName. inflate creates the layout and calls bind, which throws a
 * NullPointerException naming catName's ID if that child is missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class RecommandationTabCustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required child; bind fails without it.
   */
  @NonNull
  public final TextView catName;

  private RecommandationTabCustomviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catName) {
    this.rootView = rootView;
    this.catName = catName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandationTabCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandationTabCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: parent only supplies layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommandation_tab_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandationTabCustomviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new RecommandationTabCustomviewBinding((LinearLayout) rootView, catName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
