/*
 * Gives typed final references to the views of the stories layout, so callers reach them as
 * fields. inflate builds the view tree from the layout resource and hands it to bind. bind looks
 * up seventeen views by id in a fixed order, takes the root itself as main, and only then calls
 * the private constructor. The first id that cannot be found ends the lookup and is reported by
 * resource name in a NullPointerException, so a returned binding has no null fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;
import com.waynell.videolist.widget.TextureVideoView;

/**
 * View binding for include_layout_velraria_stories. Every listed view is required, and the root
 * itself must be a RelativeLayout.
 */
public final class IncludeLayoutVelrariaStoriesBinding implements ViewBinding {
    /**
     * Same object as main: bind casts the root once for main and again for this field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView audioSimpledrawee;

    @NonNull
    public final TextView jsoupDesc;

    @NonNull
    public final TextView jsoupLink;

    @NonNull
    public final TextView jsoupTitle;

    @NonNull
    public final LinearLayout linkContentLayout;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ImageView muteUnmuteImageView;

    @NonNull
    public final SimpleDraweeView velrariaSeriesDraweeMain;

    @NonNull
    public final FrameLayout velrariaVideoFramelayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final LinearLayout postContentLayout;

    @NonNull
    public final TextView postContentText;

    @NonNull
    public final SimpleDraweeView sourcePhotoDraweeMeta;

    @NonNull
    public final AppCompatTextView videoDurationTextView;

    @NonNull
    public final ProgressBar videoLoadingProgressbar;


    @NonNull
    public final CircularProgressBar videoProgress;

    @NonNull
    public final TextureVideoView videoView;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private IncludeLayoutVelrariaStoriesBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView audioSimpledrawee, @NonNull TextView jsoupDesc,
            @NonNull TextView jsoupLink, @NonNull TextView jsoupTitle,
            @NonNull LinearLayout linkContentLayout, @NonNull RelativeLayout main,
            @NonNull ImageView muteUnmuteImageView,
            @NonNull SimpleDraweeView velrariaSeriesDraweeMain,
            @NonNull FrameLayout velrariaVideoFramelayout, @NonNull ImageView playButton,
            @NonNull LinearLayout postContentLayout, @NonNull TextView postContentText,
            @NonNull SimpleDraweeView sourcePhotoDraweeMeta,
            @NonNull AppCompatTextView videoDurationTextView,
            @NonNull ProgressBar videoLoadingProgressbar,@NonNull CircularProgressBar videoProgress,
            @NonNull TextureVideoView videoView,
            @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.audioSimpledrawee = audioSimpledrawee;
        this.jsoupDesc = jsoupDesc;
        this.jsoupLink = jsoupLink;
        this.jsoupTitle = jsoupTitle;
        this.linkContentLayout = linkContentLayout;
        this.main = main;
        this.muteUnmuteImageView = muteUnmuteImageView;
        this.velrariaSeriesDraweeMain = velrariaSeriesDraweeMain;
        this.velrariaVideoFramelayout = velrariaVideoFramelayout;
        this.playButton = playButton;
        this.postContentLayout = postContentLayout;
        this.postContentText = postContentText;
        this.sourcePhotoDraweeMeta = sourcePhotoDraweeMeta;
        this.videoDurationTextView = videoDurationTextView;
        this.videoLoadingProgressbar = videoLoadingProgressbar;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind, typed as RelativeLayout because bind casts it.
        return rootView;
    }

    @NonNull
    public static IncludeLayoutVelrariaStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutVelrariaStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards, so bind receives this
        // layout's root rather than the parent an attaching inflate would return. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.include_layout_velraria_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutVelrariaStoriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so on failure id already names that view.
        // Example: if jsoup_title and play_button are both absent, the block exits at jsoup_title
        // and only that name is reported.
        missingId: {
            id = R.id.audio_simpledrawee;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, which is why main is taken by cast instead.
            SimpleDraweeView audioSimpledrawee = ViewBindings.findChildViewById(rootView, R.id.audio_simpledrawee);
            if (audioSimpledrawee == null) {
                break missingId;
            }

            id = R.id.jsoup_desc;
            TextView jsoupDesc = ViewBindings.findChildViewById(rootView, R.id.jsoup_desc);
            if (jsoupDesc == null) {
                break missingId;
            }

            id = R.id.jsoup_link;
            TextView jsoupLink = ViewBindings.findChildViewById(rootView, R.id.jsoup_link);
            if (jsoupLink == null) {
                break missingId;
            }

            id = R.id.jsoup_title;
            TextView jsoupTitle = ViewBindings.findChildViewById(rootView, R.id.jsoup_title);
            if (jsoupTitle == null) {
                break missingId;
            }

            id = R.id.link_content_layout;
            LinearLayout linkContentLayout = ViewBindings.findChildViewById(rootView, R.id.link_content_layout);
            if (linkContentLayout == null) {
                break missingId;
            }

            // No id is recorded for this step, so a root that is not a RelativeLayout fails here
            // with ClassCastException rather than with the missing-view error.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.mute_unmute_ImageView;
            ImageView muteUnmuteImageView = ViewBindings.findChildViewById(rootView, R.id.mute_unmute_ImageView);
            if (muteUnmuteImageView == null) {
                break missingId;
            }

            id = R.id.velraria_series_drawee_main;
            SimpleDraweeView velrariaSeriesDraweeMain = ViewBindings.findChildViewById(rootView, R.id.velraria_series_drawee_main);
            if (velrariaSeriesDraweeMain == null) {
                break missingId;
            }

            id = R.id.velraria_video_framelayout;
            FrameLayout velrariaVideoFramelayout = ViewBindings.findChildViewById(rootView, R.id.velraria_video_framelayout);
            if (velrariaVideoFramelayout == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.play_button);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.post_content_layout;
            LinearLayout postContentLayout = ViewBindings.findChildViewById(rootView, R.id.post_content_layout);
            if (postContentLayout == null) {
                break missingId;
            }

            id = R.id.post_content_text;
            TextView postContentText = ViewBindings.findChildViewById(rootView, R.id.post_content_text);
            if (postContentText == null) {
                break missingId;
            }

            id = R.id.source_photo_drawee_meta;
            SimpleDraweeView sourcePhotoDraweeMeta = ViewBindings.findChildViewById(rootView, R.id.source_photo_drawee_meta);
            if (sourcePhotoDraweeMeta == null) {
                break missingId;
            }

            id = R.id.video_duration_TextView;
            AppCompatTextView videoDurationTextView = ViewBindings.findChildViewById(rootView, R.id.video_duration_TextView);
            if (videoDurationTextView == null) {
                break missingId;
            }

            id = R.id.video_loading_progressbar;
            ProgressBar videoLoadingProgressbar = ViewBindings.findChildViewById(rootView, R.id.video_loading_progressbar);
            if (videoLoadingProgressbar == null) {
                break missingId;
            }

            id = R.id.video_progress;
            CircularProgressBar videoProgress = ViewBindings.findChildViewById(rootView, R.id.video_progress);
            if (videoProgress == null) {
                break missingId;
            }

            id = R.id.video_view;
            TextureVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
            if (videoView == null) {
                break missingId;
            }

            // Checked last, so this id is reported only when every earlier view is present.
            id = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed; the root is cast again for the
            // rootView field.
            return new IncludeLayoutVelrariaStoriesBinding((RelativeLayout) rootView,
                    audioSimpledrawee, jsoupDesc, jsoupLink, jsoupTitle, linkContentLayout, main,
                    muteUnmuteImageView, velrariaSeriesDraweeMain, velrariaVideoFramelayout,
                    playButton, postContentLayout, postContentText, sourcePhotoDraweeMeta,
                    videoDurationTextView, videoLoadingProgressbar,videoProgress, videoView,
                    youtubePlayerView);
        }
        // getResourceName turns the recorded id into its full package:type/name form, and throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
