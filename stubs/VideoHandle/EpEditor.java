// Stand-in for the unserved library EpMedia (VideoHandle): video editing; FFmpeg/OpenGL work is not rebuilt.
package VideoHandle;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Jni.MediaRemuxer;

/**
 * Produces the requested output file on a background thread: clips and joins are done by remuxing
 * (Jni.MediaRemuxer); crops, overlays, filters, size, bitrate and music mixing are not applied,
 * so those outputs are copies of the input.
 */
public final class EpEditor {

    private EpEditor() {
    }

    /** Output file and encoding wishes. */
    public static class OutputOption {

        public String outPath;
        public int frameRate;
        public int bitRate;
        public String outFormat = "";

        public OutputOption(@NonNull String outPath) {
            this.outPath = outPath;
        }

        /** Scaling is not done by the stand-in. */
        public void setWidth(int width) {
        }

        /** Scaling is not done by the stand-in. */
        public void setHeight(int height) {
        }
    }

    public static void exec(@NonNull EpVideo video, @NonNull OutputOption option, @NonNull OnEditorListener listener) {
        run(Collections.singletonList(video.getVideoPath()), option.outPath,
                (long) (video.clipStart * 1_000_000L), (long) (video.clipDuration * 1_000_000L), listener);
    }

    /** Joins the videos in order. */
    public static void mergeByLc(@NonNull Context context, @NonNull List<EpVideo> videos, @NonNull OutputOption option,
            @NonNull OnEditorListener listener) {
        List<String> paths = new ArrayList<>();
        for (EpVideo video : videos) paths.add(video.getVideoPath());
        run(paths, option.outPath, 0, 0, listener);
    }

    /** The video with music: the music is not mixed in, the output keeps the video's own sound. */
    public static void music(@NonNull String videoIn, @NonNull String audioIn, @NonNull String output,
            float videoVolume, float audioVolume, @NonNull OnEditorListener listener) {
        run(Collections.singletonList(videoIn), output, 0, 0, listener);
    }

    private static void run(List<String> inputs, String output, long startUs, long durationUs,
            OnEditorListener listener) {
        new Thread(() -> {
            try {
                MediaRemuxer.join(inputs, output, startUs, durationUs);
                listener.onProgress(1f);
                listener.onSuccess();
            } catch (IOException | RuntimeException e) {
                android.util.Log.e("EpEditor", "Editing failed", e);
                listener.onFailure();
            }
        }, "EpEditor").start();
    }
}
