// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): plays a ToroPlayer's PlayerView.
package im.ene.toro.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/**
 * Binds an {@link ExoPlayable} to the {@link PlayerView} of a {@link ToroPlayer} and reports its
 * state as {@link ToroPlayer.EventListener} calls.
 */
public class ExoPlayerViewHelper {

    private final ToroPlayer toroPlayer;
    private final ExoPlayable playable;
    private final List<ToroPlayer.EventListener> playerListeners = new CopyOnWriteArrayList<>();

    private final Playable.EventListener stateListener = new Playable.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            for (ToroPlayer.EventListener listener : playerListeners) {
                if (playbackState == Player.STATE_BUFFERING) listener.onBuffering();
                else if (playbackState == Player.STATE_READY && playWhenReady) listener.onPlaying();
                else if (playbackState == Player.STATE_READY) listener.onPaused();
                else if (playbackState == Player.STATE_ENDED) listener.onCompleted();
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            for (ToroPlayer.EventListener listener : playerListeners) listener.onFirstFrameRendered();
        }
    };

    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull ExoPlayable playable) {
        if (!(player.getPlayerView() instanceof PlayerView)) {
            throw new IllegalArgumentException("The player view must be a PlayerView");
        }
        this.toroPlayer = player;
        this.playable = playable;
        playable.addEventListener(stateListener);
    }

    public ExoPlayerViewHelper(@NonNull ToroPlayer player, @NonNull Uri uri, @Nullable String fileExt,
            @NonNull ExoCreator creator) {
        this(player, new ExoPlayable(creator, uri, fileExt));
    }

    public ExoPlayerViewHelper(@NonNull Container container, @NonNull ToroPlayer player, @NonNull Uri uri) {
        this(player, uri, null, ToroExo.with(container.getContext()).getDefaultCreator());
    }

    /** Restores the given position and shows the player in the view; the media loads on the first play(). */
    public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
        if (playbackInfo != null) playable.setPlaybackInfo(playbackInfo);
        playable.prepare(false);
        playable.setPlayerView((PlayerView) toroPlayer.getPlayerView());
    }

    public void play() {
        playable.play();
    }

    public void pause() {
        playable.pause();
    }

    public boolean isPlaying() {
        return playable.isPlaying();
    }

    public void release() {
        playable.release();
    }

    @NonNull
    public PlaybackInfo getLatestPlaybackInfo() {
        return playable.getPlaybackInfo();
    }

    public void setVolume(float volume) {
        playable.setVolume(volume);
    }

    public float getVolume() {
        return playable.getVolume();
    }

    public void addEventListener(@NonNull Playable.EventListener listener) {
        playable.addEventListener(listener);
    }

    public void removeEventListener(@Nullable Playable.EventListener listener) {
        playable.removeEventListener(listener);
    }

    public void addPlayerEventListener(@Nullable ToroPlayer.EventListener listener) {
        if (listener != null && !playerListeners.contains(listener)) playerListeners.add(listener);
    }

    public void removePlayerEventListener(@Nullable ToroPlayer.EventListener listener) {
        playerListeners.remove(listener);
    }
}
