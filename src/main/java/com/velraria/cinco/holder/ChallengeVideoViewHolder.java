/*
 * Shows one challenge video in a RecyclerView list and acts as a Toro player for it. onBind stores
 * the video Uri and cover URL, fills the name and hashtag text, loads the cover with Glide and
 * wires the item and mute clicks. The Toro container then calls initialize, play, pause and
 * release, which share the ExoPlayerViewHelper built in initialize. A player-state listener swaps
 * the cover image and the loading spinner, and the mute choice is kept in DefaultPreferences under
 * the key the banner video holder also uses.
 */
package com.velraria.cinco.holder;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.ChallengesView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.AutoResizeTextView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChallengeVideoViewHolder extends BaseChallengeViewHolder<ChallengesModelData> implements ToroPlayer {

    /**
     * Null until initialize and again after release; the playback methods skip their work while it
     * is null.
     */
    ExoPlayerViewHelper helper;
    /**
     * Read only when initialize builds a new helper, so rebinding while a helper exists does not
     * change what it plays.
     */
    Uri mediaUrl;
    private String videoCoverUrl;
    /**
     * The cover stays visible while idle or buffering, with the spinner shown only while
     * buffering. Ready, ended and all other states hide the cover (INVISIBLE, keeping its space)
     * and the spinner (GONE).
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


    @BindView(R.id.mute_unmute_ImageView)
    public ImageView videoMuteControlImageView;

    DefaultPreferences defaultPreferences;

    public ChallengeVideoViewHolder(View itemView) {
        super(itemView);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
    }

    @Override
    public void onBind(int position, final ChallengesModelData iItem) {

        mediaUrl = Uri.parse(iItem.getCHALLENGE_HEADER_VIDEO());
        videoCoverUrl = iItem.getCHALLENGE_HEADER_IMG();

        // Opens ChallengesView with this challenge wrapped in a one-item list. The list and
        // challengeId travel inside a Bundle stored as the extra named CHALLENGES_SERIALIZABLE,
        // the same name as the list's key inside that Bundle.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ChallengesModelData> challengeMetaDataList = new ArrayList<>();
                challengeMetaDataList.add(iItem);

                Intent intent = new Intent(itemView.getContext(), ChallengesView.class);
                Bundle bundle = new Bundle();
                // ArrayList is Serializable, so the cast holds; writing the bundle also needs each
                // ChallengesModelData in it to be serializable.
                bundle.putSerializable("CHALLENGES_SERIALIZABLE", (Serializable) challengeMetaDataList);
                bundle.putString("challengeId", iItem.getCHALLENGE_ID());
                intent.putExtra("CHALLENGES_SERIALIZABLE", bundle);
                itemView.getContext().startActivity(intent);
            }
        });

        // Cover load errors are printed and ignored so the text and click setup below still run.
        try {
            Glide.with(itemView.getContext()).load(videoCoverUrl).centerCrop().placeholder(new ColorDrawable(0xffdcdcdc)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(videoCoverImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Html.fromHtml turns any HTML markup in the name into styled text. An exception from
            // the getters or the text setters is printed and leaves the rest of the bind running.
            challengeName.setText(Html.fromHtml(iItem.getCHALLENGE_NAME()));
            hashTagTextView.setText(iItem.getHASHTAGS());

        } catch (Exception e) {
            e.printStackTrace();
        }

        //Mute & Unmute Video
        videoMuteControlImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only while a player is attached. Volume 0 means muted, so a click flips
                // the volume to 1 or 0, swaps the icon and saves the new state for the next
                // play(); this bind itself leaves the saved state unchanged.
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
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Falls back to a new empty PlaybackInfo when no helper exists, so callers never receive
        // null.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // Creates the helper and registers the listener only once per helper; each call
        // re-initializes it with the playback info the container passes.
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

            // The saved flag decides the volume each time playback starts; for example, a stored
            // true sets volume 0 and shows the mute icon. Nothing is applied if the view has no
            // player yet.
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
            // Removing the listener first stops state callbacks from changing the views after
            // release; clearing the field makes the next initialize build a new helper from
            // mediaUrl.
            helper.removeEventListener(listener);
            helper.release();
            helper = null;
        }
    }

    @Override
    public boolean wantsToPlay() {
        // Asks to play only when 85% or more of the player is visible inside the parent; exactly
        // 0.85 qualifies, 0.84 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        // The adapter position gives the order; it is -1 (NO_POSITION) when the holder has no
        // current position.
        return getAdapterPosition();
    }

    @Override
    public void setVolumeTozero() {

    }
}
