/*
 * Holds typed references to the required views of the category layout so callers need no id
 * lookups of their own. Both inflate overloads build the tree from that layout and pass it to
 * bind. bind finds four children by id, reuses the root as rootCircle, and then either returns one
 * holder whose fields are final and non-null or throws, naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catname;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final SimpleDraweeView imageViewRound;

  @NonNull
  public final LinearLayout rootCircle;

  @NonNull
  public final RelativeLayout subrootCircle1;

  private CategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView catname,
      @NonNull CheckBox checkBox1, @NonNull SimpleDraweeView imageViewRound,
      @NonNull LinearLayout rootCircle, @NonNull RelativeLayout subrootCircle1) {
    this.rootView = rootView;
    this.catname = catname;
    this.checkBox1 = checkBox1;
    this.imageViewRound = imageViewRound;
    this.rootCircle = rootCircle;
    this.subrootCircle1 = subrootCircle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a parent only supplies layout parameters for the
    // root. Attaching happens below through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.catname;
      TextView catname = ViewBindings.findChildViewById(rootView, id);
      if (catname == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.imageViewRound;
      SimpleDraweeView imageViewRound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRound == null) {
        break missingId;
      }

      LinearLayout rootCircle = (LinearLayout) rootView;

      id = R.id.subroot_circle1;
      RelativeLayout subrootCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (subrootCircle1 == null) {
        break missingId;
      }

      return new CategoryBinding((LinearLayout) rootView, catname, checkBox1, imageViewRound,
          rootCircle, subrootCircle1);
    }
    // Reached only through a break, with id still holding the lookup that failed; if
    // imageViewRound is absent, the message ends in a name like <package>:id/imageViewRound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
