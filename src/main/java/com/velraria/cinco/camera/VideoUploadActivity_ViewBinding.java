/*
 * Fills VideoUploadActivity's view fields by looking each one up by resource id under a root view,
 * and clears them again in unbind. The constructor must run after the activity's layout is in
 * place, and unbind may be called only once; target records whether the binding is still active.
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
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.tagview.ChipCloud;

public class VideoUploadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to refuse a second call.
     */
    private VideoUploadActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have been called or
     * the lookups fail.
     */
    public VideoUploadActivity_ViewBinding(VideoUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws IllegalStateException when the id is absent under source
     * or the view has a different type; the quoted text names the field in that message. Binding
     * stops at the first failure, leaving the fields bound before it set.
     */
    public VideoUploadActivity_ViewBinding(VideoUploadActivity target, View source) {
        this.target = target;

        target.hashtagCountAlert = Utils.findRequiredViewAsType(source, R.id.hashtagCountAlert, "field 'hashtagCountAlert'", AppCompatTextView.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", AppCompatImageView.class);
        target.selectLanguage = Utils.findRequiredViewAsType(source, R.id.select_language, "field 'selectLanguage'", CustomTextView.class);
        // Field names need not match their ids; chooseFriends is bound to selectMention.
        target.chooseFriends = Utils.findRequiredViewAsType(source, R.id.selectMention, "field 'chooseFriends'", CustomTextView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", ChipCloud.class);
        target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.videothumbnail, "field 'videoThumbnail'", SimpleDraweeView.class);
        target.videoCaptionEdittext = Utils.findRequiredViewAsType(source, R.id.videoCaptionEditTextView, "field 'videoCaptionEdittext'", TextInputEditText.class);
        target.closeLinearLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLinearLayout'", LinearLayout.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'nextButton'", Button.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTextView'", TextView.class);
        target.selectCollectionList = Utils.findRequiredViewAsType(source, R.id.select_collection, "field 'selectCollectionList'", CustomTextView.class);
        target.selectHashTagLabel = Utils.findRequiredViewAsType(source, R.id.hasTagTextView, "field 'selectHashTagLabel'", CustomTextView.class);
        // findRequiredView returns a plain View with no type check, so no cast target is given.
        target.selectHashTagLineView = Utils.findRequiredView(source, R.id.thirdTopView, "field 'selectHashTagLineView'");
        target.switchAllowComments = Utils.findRequiredViewAsType(source, R.id.switch_allow_comments, "field 'switchAllowComments'", SwitchCompat.class);
        target.hashTagListRecycler = Utils.findRequiredViewAsType(source, R.id.rv_search_hashtag_hint, "field 'hashTagListRecycler'", RecyclerView.class);
        target.lowPart = Utils.findRequiredViewAsType(source, R.id.low_part, "field 'lowPart'", RelativeLayout.class);
        target.layoutTopicList = Utils.findRequiredViewAsType(source, R.id.layout_topic_list, "field 'layoutTopicList'", RelativeLayout.class);
        target.topicListLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.topic_list_loading_progressbar, "field 'topicListLoadingProgressbar'", ProgressBar.class);
        target.peopleListLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.peopleListLoadingProgressbar, "field 'peopleListLoadingProgressbar'", ProgressBar.class);
        target.peopleListRecycler = Utils.findRequiredViewAsType(source, R.id.peopleListRecyclerView, "field 'peopleListRecycler'", RecyclerView.class);
        target.peopleListLayout = Utils.findRequiredViewAsType(source, R.id.peopleListLayout, "field 'peopleListLayout'", RelativeLayout.class);
        target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'rootNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        VideoUploadActivity target = this.target;
        // A second unbind fails here rather than nulling the fields of an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding holds no reference to the activity after this call.
        this.target = null;

        // After this every bound field on the activity reads null, so code that touches these
        // views must not run after unbind.
        target.hashtagCountAlert = null;
        target.playIcon = null;
        target.selectLanguage = null;
        target.chooseFriends = null;
        target.tagView = null;
        target.videoThumbnail = null;
        target.videoCaptionEdittext = null;
        target.closeLinearLayout = null;
        target.nextButton = null;
        target.titleTextView = null;
        target.selectCollectionList = null;
        target.selectHashTagLabel = null;
        target.selectHashTagLineView = null;
        target.switchAllowComments = null;
        target.hashTagListRecycler = null;
        target.lowPart = null;
        target.layoutTopicList = null;
        target.topicListLoadingProgressbar = null;
        target.peopleListLoadingProgressbar = null;
        target.peopleListRecycler = null;
        target.peopleListLayout = null;
        target.rootNestedScrollView = null;
    }
}
