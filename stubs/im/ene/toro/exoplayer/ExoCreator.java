// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): makes players and sources.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Builds players and media sources from one {@link Config}.
 */
public interface ExoCreator {

    @NonNull
    Context getContext();

    @NonNull
    SimpleExoPlayer createPlayer();

    @NonNull
    MediaSource createMediaSource(@NonNull Uri uri, @Nullable String fileExt);
}
