// Stand-in for the unserved library Toro's ExoPlayer extension (im.ene.toro.exoplayer): turns a Uri into a MediaSource.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

/**
 * Builds the {@link MediaSource} for a media Uri.
 */
public interface MediaSourceBuilder {

    @NonNull
    MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri, @Nullable String fileExt,
            @NonNull DataSource.Factory dataSourceFactory);

    /** Progressive, HLS, DASH or SmoothStreaming by the Uri (or the given extension), as served modules allow. */
    MediaSourceBuilder DEFAULT = (context, uri, fileExt, dataSourceFactory) -> {
        MediaItem.Builder item = new MediaItem.Builder().setUri(uri);
        if (!TextUtils.isEmpty(fileExt)) {
            int type = Util.inferContentType(uri, fileExt);
            item.setMimeType(type == C.TYPE_HLS ? MimeTypes.APPLICATION_M3U8
                    : type == C.TYPE_DASH ? MimeTypes.APPLICATION_MPD
                    : type == C.TYPE_SS ? MimeTypes.APPLICATION_SS : null);
        }
        return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item.build());
    };
}
