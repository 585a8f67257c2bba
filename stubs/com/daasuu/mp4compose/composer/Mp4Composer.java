// Stand-in for the unserved library Mp4Composer-android (com.daasuu.mp4compose): OpenGL re-encoding is not rebuilt.
package com.daasuu.mp4compose.composer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Writes the destination file as a copy of the source on a background thread; size, fill mode and
 * filter are not applied.
 */
public class Mp4Composer {

    /** Job callbacks, called on the job's thread. */
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    @Nullable
    private Listener listener;

    public Mp4Composer(@NonNull String srcPath, @NonNull String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Scaling is not done by the stand-in. */
    public Mp4Composer size(int width, int height) {
        return this;
    }

    /** Scaling is not done by the stand-in. */
    public Mp4Composer fillMode(@NonNull FillMode fillMode) {
        return this;
    }

    /** Filters are not rendered by the stand-in. */
    public Mp4Composer filter(@Nullable GlFilter filter) {
        return this;
    }

    public Mp4Composer listener(@Nullable Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try {
                File temp = new File(destPath + ".part");
                Files.copy(new File(srcPath).toPath(), temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(temp.toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (listener != null) {
                    listener.onProgress(1.0);
                    listener.onCompleted();
                }
            } catch (IOException | RuntimeException e) {
                if (listener != null) listener.onFailed(e);
            }
        }, "Mp4Composer").start();
        return this;
    }
}
