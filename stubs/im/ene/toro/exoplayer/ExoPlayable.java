// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): a Uri played by ExoPlayer.
package im.ene.toro.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.LinkedHashSet;
import java.util.Set;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.media.VolumeInfo;

/**
 * Plays one Uri with a pooled {@link SimpleExoPlayer} from the creator's {@link ToroExo}.
 */
public class ExoPlayable implements Playable {

    protected final ExoCreator creator;
    protected final Uri mediaUri;
    @Nullable
    protected final String fileExt;
    @Nullable
    protected SimpleExoPlayer player;
    @Nullable
    protected MediaSource mediaSource;
    @Nullable
    protected PlayerView playerView;

    private final PlaybackInfo playbackInfo = new PlaybackInfo();
    private final VolumeInfo volumeInfo = new VolumeInfo(false, 1f);
    private final Set<EventListener> listeners = new LinkedHashSet<>();

    public ExoPlayable(@NonNull ExoCreator creator, @NonNull Uri mediaUri, @Nullable String fileExt) {
        this.creator = creator;
        this.mediaUri = mediaUri;
        this.fileExt = fileExt;
    }

    /** Called once the player exists and just before the media source is set on it. */
    protected void beforePrepareMediaSource() {
    }

    @Override
    public void prepare(boolean prepareSource) {
        if (player == null) {
            player = ToroExo.with(creator.getContext()).requestPlayer(creator);
            for (EventListener listener : listeners) player.addListener(listener);
            applyVolume();
            if (playerView != null) playerView.setPlayer(player);
        }
        if (prepareSource && mediaSource == null) {
            beforePrepareMediaSource();
            mediaSource = creator.createMediaSource(mediaUri, fileExt);
            if (playbackInfo.getResumePosition() != PlaybackInfo.TIME_UNSET) {
                player.setMediaSource(mediaSource, playbackInfo.getResumePosition());
            } else {
                player.setMediaSource(mediaSource);
            }
            player.prepare();
        }
    }

    @Override
    public void setPlayerView(@Nullable PlayerView view) {
        if (view == playerView) return;
        if (playerView != null) playerView.setPlayer(null);
        playerView = view;
        if (view != null && player != null) view.setPlayer(player);
    }

    @Nullable
    @Override
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public void play() {
        prepare(true);
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void reset() {
        playbackInfo.reset();
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        mediaSource = null;
    }

    @Override
    public void release() {
        setPlayerView(null);
        if (player != null) {
            updatePlaybackInfo();
            for (EventListener listener : listeners) player.removeListener(listener);
            ToroExo.with(creator.getContext()).releasePlayer(creator, player);
            player = null;
        }
        mediaSource = null;
    }

    @NonNull
    @Override
    public PlaybackInfo getPlaybackInfo() {
        updatePlaybackInfo();
        return new PlaybackInfo(playbackInfo.getResumeWindow(), playbackInfo.getResumePosition());
    }

    @Override
    public void setPlaybackInfo(@NonNull PlaybackInfo info) {
        playbackInfo.setResumeWindow(info.getResumeWindow());
        playbackInfo.setResumePosition(info.getResumePosition());
        if (player != null && mediaSource != null && info.getResumePosition() != PlaybackInfo.TIME_UNSET) {
            player.seekTo(Math.max(0, info.getResumeWindow()), info.getResumePosition());
        }
    }

    @Override
    public void addEventListener(@NonNull EventListener listener) {
        if (listeners.add(listener) && player != null) player.addListener(listener);
    }

    @Override
    public void removeEventListener(@Nullable EventListener listener) {
        if (listener != null && listeners.remove(listener) && player != null) player.removeListener(listener);
    }

    @Override
    public void setVolume(float volume) {
        volumeInfo.setTo(volume == 0f, volume);
        applyVolume();
    }

    @Override
    public float getVolume() {
        return volumeInfo.isMute() ? 0f : volumeInfo.getVolume();
    }

    @Override
    public void setVolumeInfo(@NonNull VolumeInfo info) {
        volumeInfo.setTo(info.isMute(), info.getVolume());
        applyVolume();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }


    private void applyVolume() {
        if (player != null) player.setVolume(volumeInfo.isMute() ? 0f : volumeInfo.getVolume());
    }

    private void updatePlaybackInfo() {
        if (player == null || mediaSource == null) return;
        playbackInfo.setResumeWindow(player.getCurrentWindowIndex());
        playbackInfo.setResumePosition(player.isCurrentWindowSeekable()
                ? Math.max(0, player.getCurrentPosition()) : PlaybackInfo.TIME_UNSET);
    }
}
