/*
 * Looks up the upload screen's views by id, stores each one in the matching field of a
 * FinalContentUploadActivity, and routes taps on one of them to the activity. A binding is made
 * once per target, either from the activity's own window or from a given root view. unbind undoes
 * all of it and works only once: it clears the target reference first and throws if that reference
 * is already gone. Between construction and unbind every bound field is non-null, and after unbind
 * all of them are null, so activity code must not read them past that point.
 */
package com.velraria.cinco.camera;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.tagview.ChipCloud;

public class FinalContentUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind recognises a
   * second call.
   */
  private FinalContentUploadActivity target;

  /**
   * Holds the only view that gets a listener here, kept apart from the activity field so unbind
   * can still reach it to detach the listener after that field is nulled.
   */
  private View view7f0902c7;

  public FinalContentUploadActivity_ViewBinding(FinalContentUploadActivity target) {
    // Binds against the decor view, so this must run after the activity's content view is set;
    // otherwise the required lookups find none of the ids and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field in its message, when the id is absent from
   * source or the view has another type, so a layout change that drops or retypes any of these ids
   * fails here instead of leaving a null field.
   */
  public FinalContentUploadActivity_ViewBinding(final FinalContentUploadActivity target,
      View source) {
    this.target = target;

    target.hashtagCountAlert = Utils.findRequiredViewAsType(source, R.id.hashtagCountAlert, "field 'hashtagCountAlert'", AppCompatTextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", AppCompatImageView.class);
    target.chooseFriends = Utils.findRequiredViewAsType(source, R.id.selectMention, "field 'chooseFriends'", CustomTextView.class);
    target.selectLanguage = Utils.findRequiredViewAsType(source, R.id.select_language, "field 'selectLanguage'", CustomTextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", ChipCloud.class);
    target.peopleListLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.people_list_loading_progressbar, "field 'peopleListLoadingProgressbar'", ProgressBar.class);
    target.peopleListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_people_list, "field 'peopleListRecycler'", RecyclerView.class);
    target.peopleListLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_people_list, "field 'peopleListLayout'", RelativeLayout.class);
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.videothumbnail, "field 'videoThumbnail'", SimpleDraweeView.class);
    target.videoCaptionEdittext = Utils.findRequiredViewAsType(source, R.id.videoCaptionEditTextView, "field 'videoCaptionEdittext'", TextInputEditText.class);
    target.closeLinearLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLinearLayout'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'nextButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTextView'", TextView.class);
    target.selectCollectionList = Utils.findRequiredViewAsType(source, R.id.select_collection, "field 'selectCollectionList'", CustomTextView.class);
    // Fetched untyped first because the same view is both the field value and the click source;
    // the description names both so a failure message points at either use.
    View view = Utils.findRequiredView(source, R.id.who_can_use_wallpaper, "field 'whoCanUseMyWallpaper' and method 'onSelectWhoCanUseWallpaper'");
    target.whoCanUseMyWallpaper = Utils.castView(view, R.id.who_can_use_wallpaper, "field 'whoCanUseMyWallpaper'", CustomListItems.class);
    view7f0902c7 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // burst of taps calls onSelectWhoCanUseWallpaper once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWhoCanUseWallpaper();
      }
    });
    target.selectHashTagLabel = Utils.findRequiredViewAsType(source, R.id.hasTagTextView, "field 'selectHashTagLabel'", CustomTextView.class);
    // Bound as a plain View with no cast, so any view type placed at this id is accepted.
    target.selectHashTagLineView = Utils.findRequiredView(source, R.id.thirdTopView, "field 'selectHashTagLineView'");
    target.switchAllowComments = Utils.findRequiredViewAsType(source, R.id.switch_allow_comments, "field 'switchAllowComments'", SwitchCompat.class);
    target.hashTagListRecycler = Utils.findRequiredViewAsType(source, R.id.rv_search_hashtag_hint, "field 'hashTagListRecycler'", RecyclerView.class);
    target.layoutTopicList = Utils.findRequiredViewAsType(source, R.id.layout_topic_list, "field 'layoutTopicList'", RelativeLayout.class);
    target.topicListLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.topic_list_loading_progressbar, "field 'topicListLoadingProgressbar'", ProgressBar.class);
    target.lowPart = Utils.findRequiredViewAsType(source, R.id.low_part, "field 'lowPart'", RelativeLayout.class);
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'rootNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FinalContentUploadActivity target = this.target;
    // Makes unbind one-shot: a repeated call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding stops referencing the activity, while
    // the local copy finishes the work.
    this.target = null;

    target.hashtagCountAlert = null;
    target.playIcon = null;
    target.chooseFriends = null;
    target.selectLanguage = null;
    target.tagView = null;
    target.peopleListLoadingProgressbar = null;
    target.peopleListRecycler = null;
    target.peopleListLayout = null;
    target.videoThumbnail = null;
    target.videoCaptionEdittext = null;
    target.closeLinearLayout = null;
    target.nextButton = null;
    target.titleTextView = null;
    target.selectCollectionList = null;
    target.whoCanUseMyWallpaper = null;
    target.selectHashTagLabel = null;
    target.selectHashTagLineView = null;
    target.switchAllowComments = null;
    target.hashTagListRecycler = null;
    target.layoutTopicList = null;
    target.topicListLoadingProgressbar = null;
    target.lowPart = null;
    target.rootNestedScrollView = null;

    // Removing the listener matters because the anonymous listener captures the activity; leaving
    // it on the view would keep the activity reachable through that view.
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
