/*
 * Shows one video in a full-screen dialog with a PlayerView backed by its own SimpleExoPlayer.
 * newInstance packs the list order, the attachment and the saved PlaybackInfo into arguments.
 * onCreate unpacks them and notifies the parent, and onCreateView builds the player and starts
 * playback from the saved window and position. When the view is destroyed, the latest position is
 * read, the player is released, and order, video and position go back to the parent. While the
 * fragment is open, getCurrentState exposes that same position.
 */
package com.velraria.cinco.player;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.model.PostAttachments;

import im.ene.toro.media.PlaybackInfo;

/**
 * Plays one video full screen, resuming from the list's playback position. The parent fragment
 * (a {@link Callback}) is told when it opens and, with the last position, when it closes.
 */
public class BigPlayerFragment extends DialogFragment {

    /**
     * getCurrentState reuses these keys, so its bundle uses the same names as the fragment
     * arguments.
     */
    private static final String ARG_ORDER = "fb:player:bundle:order";
    private static final String ARG_VIDEO = "fb:player:bundle:video";
    private static final String ARG_INFO = "fb:player:bundle:info";

    /** Implemented by the parent fragment. */
    public interface Callback {
        void onBigPlayerCreated();

        void onBigPlayerDestroyed(int order, PostAttachments baseItem, @Nullable PlaybackInfo latestInfo);
    }

    private int order;
    private PostAttachments video;
    private PlaybackInfo info;
    private SimpleExoPlayer player;
    private Callback callback;

    public static BigPlayerFragment newInstance(int order, @NonNull PostAttachments video, @Nullable PlaybackInfo info) {
        BigPlayerFragment fragment = new BigPlayerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, order);
        args.putParcelable(ARG_VIDEO, video);
        args.putParcelable(ARG_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        order = args.getInt(ARG_ORDER);
        video = args.getParcelable(ARG_VIDEO);
        info = args.getParcelable(ARG_INFO);
        // The callback is set only when the parent fragment implements Callback. Hosted anywhere
        // else it stays null and both notifications are skipped.
        if (getParentFragment() instanceof Callback) callback = (Callback) getParentFragment();
        if (callback != null) callback.onBigPlayerCreated();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PlayerView playerView = new PlayerView(requireContext());
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        playerView.setPlayer(player);
        // Without a URL the player is still created and attached, but nothing is loaded, so the
        // view stays empty.
        if (video != null && video.getPOST_ATTACHMENT_URL() != null) {
            player.setMediaItem(MediaItem.fromUri(video.getPOST_ATTACHMENT_URL()));
            // The seek happens before prepare, so the first frames played come from the saved
            // position rather than the start.
            if (info != null) player.seekTo(info.getResumeWindow(), info.getResumePosition());
            player.prepare();
            player.setPlayWhenReady(true);
        }
        return playerView;
    }

    /** The current position, in the bundle form MoreVideoDarkFragment saves and restores. */
    public Bundle getCurrentState() {
        Bundle state = new Bundle();
        state.putInt(ARG_ORDER, order);
        // Only order and position go into this bundle; the video is not included.
        state.putParcelable(ARG_INFO, latestInfo());
        return state;
    }

    @Nullable
    private PlaybackInfo latestInfo() {
        // Before onCreateView or after onDestroyView there is no player, so the position passed in
        // the arguments is returned.
        if (player == null) return info;
        // A stream that cannot seek reports C.TIME_UNSET, and a negative position is clamped to 0.
        long position = player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition()) : C.TIME_UNSET;
        return new PlaybackInfo(player.getCurrentWindowIndex(), position);
    }

    @Override
    public void onDestroyView() {
        // The position must be read before release, because release nulls the player and
        // latestInfo would then only return the original info.
        PlaybackInfo latest = latestInfo();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
        // The parent is told after the view is torn down, with the position captured above.
        if (callback != null) callback.onBigPlayerDestroyed(order, video, latest);
    }
}
