// Stand-in for the unserved library EpMedia (VideoHandle): a video and the edits asked for it.
package VideoHandle;

import androidx.annotation.NonNull;

/**
 * Source path and clip range; crops, overlays and filters are accepted but the stand-in editor does not apply them.
 */
public class EpVideo {

    private final String videoPath;
    float clipStart;
    float clipDuration;

    public EpVideo(@NonNull String videoPath) {
        this.videoPath = videoPath;
    }

    @NonNull
    public String getVideoPath() {
        return videoPath;
    }

    /** Keeps duration seconds from start (seconds). */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpVideo crop(float width, float height, float x, float y) {
        return this;
    }

    public EpVideo addDraw(@NonNull EpDraw draw) {
        return this;
    }

    public EpVideo addFilter(@NonNull String filter) {
        return this;
    }
}
