// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): a playable media item.
package im.ene.toro.exoplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;

/**
 * One media item with its own player, shown in an optional {@link PlayerView}.
 */
public interface Playable {

    void prepare(boolean prepareSource);

    void setPlayerView(@Nullable PlayerView playerView);

    @Nullable
    PlayerView getPlayerView();

    void play();

    void pause();

    void reset();

    void release();

    @NonNull
    PlaybackInfo getPlaybackInfo();

    void setPlaybackInfo(@NonNull PlaybackInfo playbackInfo);

    void addEventListener(@NonNull EventListener listener);

    void removeEventListener(@Nullable EventListener listener);

    void setVolume(float volume);

    float getVolume();

    void setVolumeInfo(@NonNull VolumeInfo volumeInfo);

    boolean isPlaying();

    /** All player, video, text and metadata events of the item's player. */
    interface EventListener extends Player.Listener {
    }

    /** An {@link EventListener} that ignores every event; override what is needed. */
    class DefaultEventListener implements EventListener {
    }
}
