// Stand-in for the unserved library EpMedia (Jni): runs FFmpeg command lines; FFmpeg itself is not rebuilt.
package Jni;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import VideoHandle.OnEditorListener;

/**
 * Produces the command's output file (its last argument) without FFmpeg: a concat-demuxer list is
 * joined, otherwise the first input of the output's file type is copied; "-t" clips MP4 output.
 * Encoding, filters, mapping and mixing are not applied. Fails when no input fits.
 */
public final class FFmpegCmd {

    private FFmpegCmd() {
    }

    public static void exec(@NonNull String[] cmds, long duration, @NonNull OnEditorListener listener) {
        new Thread(() -> {
            try {
                String output = cmds[cmds.length - 1];
                List<String> inputs = new ArrayList<>();
                long durationUs = 0;
                boolean concat = false;
                for (int i = 0; i < cmds.length - 1; i++) {
                    if ("-f".equals(cmds[i]) && "concat".equals(cmds[i + 1])) concat = true;
                    if ("-i".equals(cmds[i])) inputs.add(cmds[i + 1]);
                    if ("-t".equals(cmds[i])) durationUs = seconds(cmds[i + 1]) * 1_000_000L;
                }
                List<String> sources = new ArrayList<>();
                if (concat && !inputs.isEmpty()) {
                    for (String line : Files.readAllLines(new File(inputs.get(0)).toPath(), StandardCharsets.UTF_8)) {
                        line = line.trim();
                        if (line.startsWith("file ")) sources.add(line.substring(5).trim().replaceAll("^'|'$", ""));
                    }
                } else {
                    for (String input : inputs) {
                        if (extension(input).equals(extension(output))) {
                            sources = Collections.singletonList(input);
                            break;
                        }
                    }
                }
                if (sources.isEmpty()) throw new IOException("No input of the output's type");
                MediaRemuxer.join(sources, output, 0, durationUs);
                listener.onProgress(1f);
                listener.onSuccess();
            } catch (IOException | RuntimeException e) {
                android.util.Log.e("FFmpegCmd", "Command failed", e);
                listener.onFailure();
            }
        }, "FFmpegCmd").start();
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }

    private static long seconds(String value) {
        String[] parts = value.split(":");
        double total = 0;
        for (String part : parts) total = total * 60 + Double.parseDouble(part);
        return (long) total;
    }
}
