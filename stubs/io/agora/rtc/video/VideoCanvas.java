// Stand-in for the Agora RTC SDK's VideoCanvas (video engine not rebuilt): a view bound to a uid.
package io.agora.rtc.video;

import android.view.View;

/**
 * Where the video of one uid is drawn; a null view unbinds it.
 */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;
    public int mirrorMode;

    public VideoCanvas(View view, int renderMode, int uid) {
        this(view, renderMode, uid, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
        this.mirrorMode = mirrorMode;
    }
}
