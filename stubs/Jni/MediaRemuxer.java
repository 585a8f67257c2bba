// Stand-in for the unserved library EpMedia (Jni): the part of its FFmpeg work that Android's MediaExtractor/MediaMuxer can do.
package Jni;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Writes inputs one after another into an output without re-encoding: MP4-family files are remuxed
 * (optionally clipped), anything else is copied byte for byte (which joins MP3/ADTS streams).
 * Filters, drawings, crops, scaling and mixing are not done.
 */
public final class MediaRemuxer {

    private MediaRemuxer() {
    }

    /** Joins the inputs into the output; a positive duration clips from startUs (MP4 only). */
    public static void join(@NonNull List<String> inputs, @NonNull String output, long startUs, long durationUs)
            throws IOException {
        if (inputs.isEmpty()) throw new IOException("No input");
        for (String input : inputs) if (!new File(input).isFile()) throw new IOException("Missing input " + input);
        File target = new File(output);
        File temp = new File(output + ".part");
        boolean mp4 = isMp4(output);
        for (String input : inputs) mp4 &= isMp4(input);
        if (mp4) {
            remux(inputs, temp.getPath(), startUs, durationUs);
        } else {
            try (OutputStream out = Files.newOutputStream(temp.toPath())) {
                for (String input : inputs) {
                    try (InputStream in = Files.newInputStream(new File(input).toPath())) {
                        byte[] buffer = new byte[64 * 1024];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                }
            }
        }
        if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
            throw new IOException("Cannot write " + output);
        }
    }

    private static boolean isMp4(String path) {
        String lower = path.toLowerCase(Locale.US);
        return lower.endsWith(".mp4") || lower.endsWith(".m4a") || lower.endsWith(".mov") || lower.endsWith(".3gp");
    }

    private static void remux(List<String> inputs, String output, long startUs, long durationUs) throws IOException {
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Map<String, Integer> tracks = new HashMap<>();
        int bufferSize = 2 * 1024 * 1024;
        MediaExtractor first = new MediaExtractor();
        try {
            first.setDataSource(inputs.get(0));
            for (int t = 0; t < first.getTrackCount(); t++) {
                MediaFormat format = first.getTrackFormat(t);
                String kind = kind(format);
                if (kind == null || tracks.containsKey(kind)) continue;
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if ("video".equals(kind) && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                tracks.put(kind, muxer.addTrack(format));
            }
        } finally {
            first.release();
        }
        if (tracks.isEmpty()) {
            muxer.release();
            throw new IOException("No audio or video track in " + inputs.get(0));
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offset = 0;
        try {
            for (String input : inputs) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(input);
                    int[] map = new int[extractor.getTrackCount()];
                    for (int t = 0; t < map.length; t++) {
                        Integer target = tracks.get(kind(extractor.getTrackFormat(t)));
                        map[t] = target != null ? target : -1;
                        if (target != null) extractor.selectTrack(t);
                    }
                    if (startUs > 0) extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    long base = -1;
                    long last = 0;
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        if (base < 0) base = extractor.getSampleTime();
                        long time = extractor.getSampleTime() - base;
                        if (durationUs > 0 && time > durationUs) break;
                        int target = map[extractor.getSampleTrackIndex()];
                        if (target >= 0 && info.size > 0) {
                            info.offset = 0;
                            info.presentationTimeUs = offset + Math.max(0, time);
                            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                            muxer.writeSampleData(target, buffer, info);
                            last = Math.max(last, info.presentationTimeUs);
                        }
                        extractor.advance();
                    }
                    offset = last + 33_000;
                } finally {
                    extractor.release();
                }
            }
            muxer.stop();
        } catch (IllegalStateException | IllegalArgumentException e) {
            throw new IOException("Remux failed", e);
        } finally {
            muxer.release();
        }
    }

    private static String kind(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) return null;
        return mime.startsWith("video/") ? "video" : mime.startsWith("audio/") ? "audio" : null;
    }
}
