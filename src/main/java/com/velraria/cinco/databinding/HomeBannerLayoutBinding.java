/*
 * Binds the views of the home_banner_layout resource to typed fields, so callers reach the banner
 * image, title, horizontal list and loading row without repeated lookups. Both inflate overloads
 * end in bind. bind resolves every required child by id and either returns a fully populated
 * instance or throws an exception naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView banner;

  @NonNull
  public final TextView hometitle;

  @NonNull
  public final RecyclerView horizontalRecylerview;

  @NonNull
  public final LinearLayout loadingLayout;

  private HomeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView banner, @NonNull TextView hometitle,
      @NonNull RecyclerView horizontalRecylerview, @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.hometitle = hometitle;
    this.horizontalRecylerview = horizontalRecylerview;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives that parent's layout params. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the view that
    // failed. For example, if banner is found but hometitle is not, the exception names
    // R.id.hometitle.
    missingId: {
      id = R.id.banner;
      SimpleDraweeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hometitle;
      TextView hometitle = ViewBindings.findChildViewById(rootView, id);
      if (hometitle == null) {
        break missingId;
      }

      id = R.id.horizontalRecylerview;
      RecyclerView horizontalRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecylerview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new HomeBannerLayoutBinding((LinearLayout) rootView, banner, hometitle,
          horizontalRecylerview, loadingLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
