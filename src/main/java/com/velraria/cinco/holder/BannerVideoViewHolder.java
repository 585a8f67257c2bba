/*
 * Shows one video banner in a RecyclerView list and acts as a Toro player for it. onBind stores
 * the video Uri and cover image URL, loads the cover with Glide and wires the item and mute
 * clicks. The Toro container later calls initialize, play, pause and release, and those calls
 * share the ExoPlayerViewHelper that initialize creates. A player-state listener swaps the cover
 * image and the loading spinner as the video buffers and becomes ready. Mute state is kept in
 * DefaultPreferences under the same key the challenge video holder reads, so a choice made on one
 * video carries over to the next video that plays.
 */
package com.velraria.cinco.holder;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.BannerMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.AutoResizeTextView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public class BannerVideoViewHolder extends BaseBannerViewHolder<BannerMetaData> implements ToroPlayer {

    /**
     * Created in initialize and set back to null in release; play, pause, isPlaying and
     * getCurrentPlaybackInfo treat null as no player attached.
     */
    ExoPlayerViewHelper helper;
    /**
     * Set on every bind but read only when initialize creates a new helper, so an existing helper
     * keeps its original source until release clears it.
     */
    Uri mediaUrl;
    private String videoCoverUrl;
    /**
     * Keeps the cover image over the player until the video is ready. Idle and buffering show the
     * cover, and buffering also shows the spinner. Ready, ended and any other state hide the cover
     * with INVISIBLE and the spinner with GONE.
     */
    private final Playable.EventListener listener = new Playable.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            if (playbackState == Player.STATE_IDLE) {
                videoLoadingProgressBar.setVisibility(View.GONE);
                videoCoverImageView.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_BUFFERING) {
                videoLoadingProgressBar.setVisibility(View.VISIBLE);
                videoCoverImageView.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                videoLoadingProgressBar.setVisibility(View.GONE);
                videoCoverImageView.setVisibility(View.INVISIBLE);
            } else if (playbackState == Player.STATE_ENDED) {
                videoLoadingProgressBar.setVisibility(View.GONE);
                videoCoverImageView.setVisibility(View.INVISIBLE);
            } else {
                videoLoadingProgressBar.setVisibility(View.GONE);
                videoCoverImageView.setVisibility(View.INVISIBLE);
            }

        }
    };

    @BindView(R.id.fb_video_player)
    PlayerView playerView;

    @BindView(R.id.video_cover)
    public ImageView videoCoverImageView;

    @BindView(R.id.video_loading_progressbar)
    public ProgressBar videoLoadingProgressBar;

    @BindView(R.id.fragment_challenges_name_challenge_textview)
    public AutoResizeTextView challengeName;

    @BindView(R.id.fragment_challenges_usehasgtag_challenge_textview)
    public TextView hashTagTextView;

    @BindView(R.id.textLayout)
    public LinearLayout textLayout;


    @BindView(R.id.mute_unmute_ImageView)
    public ImageView videoMuteControlImageView;

    @BindView(R.id.root_challenges_layout)
    public RelativeLayout rootLayout;

    DefaultPreferences defaultPreferences;


    public BannerVideoViewHolder(View itemView) {
        super(itemView);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
    }

    @Override
    public void onBind(int position, final BannerMetaData iItem) {

        // The overlay text block is hidden for banners; the bound text views are not filled in
        // this holder.
        textLayout.setVisibility(View.GONE);

        mediaUrl = Uri.parse(iItem.getBANNER_HEADER_VIDEO());
        videoCoverUrl = iItem.getBANNER_HEADER_IMG();

        // Tapping the banner opens the screen for its action type, id and URL, tagged with the
        // "Explore Screen" source, and then records the click.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralUtils.openBannerActionScreen(itemView.getContext(), iItem.getACTION_RESOURCE_TYPE(), iItem.getACTION_RESOURCE_ID(), iItem.getACTION_RESOURCE_URL(), "Explore Screen");
                CleverTapUtils.bannerClick(iItem.getBANNER_HEADER_IMG(), iItem.getBANNER_ID(), iItem.getBANNER_HEADER_IMG(), "Video");
            }
        });

        // Load failures are printed and swallowed so the rest of the bind, including the click
        // handlers, still runs; a light grey placeholder fills the view until the image arrives.
        try {
            Glide.with(itemView.getContext()).load(videoCoverUrl).centerCrop().placeholder(new ColorDrawable(0xffdcdcdc)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(videoCoverImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Mute & Unmute Video
        videoMuteControlImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only works once a player is attached to the view. A volume of 0 counts
                // as muted and any other value as unmuted, and the new state is saved so the next
                // play() applies it.
                if (playerView != null && playerView.getPlayer() != null) {
                    if (helper.getVolume() == 0) {
                        helper.setVolume(1);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_action_unmute_icon);
                        defaultPreferences.SavePreferencesBoolean("IS_CHALLENGE_VIDEO_MUTE", false);
                    } else {
                        helper.setVolume(0);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_action_mute_icon);
                        defaultPreferences.SavePreferencesBoolean("IS_CHALLENGE_VIDEO_MUTE", true);
                    }
                }
            }
        });

        // Every bind resets the saved state to muted, so a video that plays after this bind starts
        // silent even if it was unmuted earlier.
        defaultPreferences.SavePreferencesBoolean("IS_CHALLENGE_VIDEO_MUTE", true);
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Returns an empty PlaybackInfo rather than null when no helper exists, so the container
        // always gets a value to store.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // The helper is built and the listener added only once; later calls just re-initialize the
        // existing helper with the given playback info.
        if (helper == null) {
            helper = new ExoPlayerViewHelper(container, this, mediaUrl);
            helper.addEventListener(listener);
        }
        helper.initialize(container, playbackInfo);
    }

    @Override
    public void play() {
        if (helper != null) {
            helper.play();

            // Volume is applied after play, and only when the view already has a player. The saved
            // flag picks 0 or 1 and the matching icon; for example, a flag of true gives volume 0
            // and the mute icon.
            if (playerView.getPlayer() != null) {
                if (defaultPreferences.getValueBoolean("IS_CHALLENGE_VIDEO_MUTE")) {
                    helper.setVolume(0);
                    videoMuteControlImageView.setImageResource(R.drawable.ic_action_mute_icon);
                } else {
                    helper.setVolume(1);
                    videoMuteControlImageView.setImageResource(R.drawable.ic_action_unmute_icon);
                }

            }
        }
    }

    @Override
    public void pause() {
        if (helper != null)
            helper.pause();
    }

    @Override
    public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override
    public void release() {
        if (helper != null) {
            // The listener is removed before release so state callbacks stop touching the views,
            // and nulling the helper lets the next initialize build a fresh one from the current
            // mediaUrl.
            helper.removeEventListener(listener);
            helper.release();
            helper = null;
        }
    }

    @Override
    public boolean wantsToPlay() {
        // Playback is wanted only when at least 85% of the player is visible in its parent; for
        // example, 0.9 qualifies but 0.8 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        // Uses the adapter position, which is -1 (RecyclerView.NO_POSITION) while the holder has
        // no position.
        return getAdapterPosition();
    }

    @Override
    public void setVolumeTozero() {

    }


}
