// Stand-in for the unserved library EpMedia (VideoHandle): an image drawn over a video.
package VideoHandle;

import androidx.annotation.NonNull;

/**
 * An overlay picture with position, size and optional time range (seconds); the stand-in editor does not draw it.
 */
public class EpDraw {

    private final String picPath;

    public EpDraw(@NonNull String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
    }

    public EpDraw(@NonNull String picPath, int x, int y, float width, float height, boolean animation,
            int startTime, int endTime) {
        this.picPath = picPath;
    }

    @NonNull
    public String getPicPath() {
        return picPath;
    }
}
