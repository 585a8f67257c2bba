/*
 * Gives direct, typed access to the views of the include_tagcollapsing layout, rooted in a
 * LinearLayout. The inflate overloads produce the view tree and delegate to bind, which is also
 * the entry point for an existing root. bind fetches nine children by id and passes them, with the
 * root, to the private constructor. Lookups stop at the first absent child, and its resource name
 * goes into the NullPointerException thrown at the end.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.FollowButton;

public final class IncludeTagcollapsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutTagDescriptionLayout;

  @NonNull
  public final FollowButton customfollowbtn;

  @NonNull
  public final ExpandableTextView expendableView;

  @NonNull
  public final AppCompatTextView icText;

  @NonNull
  public final LinearLayout nflakes;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView stories;

  @NonNull
  public final SocialTextView tagDescription;

  @NonNull
  public final TextView tagname;

  /**
   * Every field is final and assigned once here, so a binding keeps the same view references for
   * its whole life. It does not repeat the lookups if views in the tree are later replaced.
   */
  private IncludeTagcollapsingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutTagDescriptionLayout, @NonNull FollowButton customfollowbtn,
      @NonNull ExpandableTextView expendableView, @NonNull AppCompatTextView icText,
      @NonNull LinearLayout nflakes, @NonNull TextView seeMore, @NonNull TextView stories,
      @NonNull SocialTextView tagDescription, @NonNull TextView tagname) {
    this.rootView = rootView;
    this.aboutTagDescriptionLayout = aboutTagDescriptionLayout;
    this.customfollowbtn = customfollowbtn;
    this.expendableView = expendableView;
    this.icText = icText;
    this.nflakes = nflakes;
    this.seeMore = seeMore;
    this.stories = stories;
    this.tagDescription = tagDescription;
    this.tagname = tagname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTagcollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so parent is never dereferenced on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTagcollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_tagcollapsing, parent, false);
    // This is the only use of parent after inflation. With attachToParent true the caller must
    // pass a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTagcollapsingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump. Any break skips the return below and lands on the
    // shared failure path, so no lookup needs its own error branch.
    missingId: {
      id = R.id.aboutTagDescriptionLayout;
      RelativeLayout aboutTagDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTagDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.customfollowbtn;
      FollowButton customfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (customfollowbtn == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
        break missingId;
      }

      id = R.id.ic_text;
      AppCompatTextView icText = ViewBindings.findChildViewById(rootView, id);
      if (icText == null) {
        break missingId;
      }

      id = R.id.nflakes;
      LinearLayout nflakes = ViewBindings.findChildViewById(rootView, id);
      if (nflakes == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.stories;
      TextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tagDescription;
      SocialTextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }

      id = R.id.tagname;
      TextView tagname = ViewBindings.findChildViewById(rootView, id);
      if (tagname == null) {
        break missingId;
      }

      // bind accepts any View at compile time, but this cast makes it fail with ClassCastException
      // if the root is not a LinearLayout. That happens only once all nine children have been
      // found.
      return new IncludeTagcollapsingBinding((LinearLayout) rootView, aboutTagDescriptionLayout,
          customfollowbtn, expendableView, icText, nflakes, seeMore, stories, tagDescription,
          tagname);
    }
    // Example: if tagname is the only absent view, all eight earlier lookups pass and id is
    // R.id.tagname. getResourceName turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
