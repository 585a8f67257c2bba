// Stand-in for the unserved library video-list (com.waynell.videolist): a TextureView that can show a video.
package com.waynell.videolist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Video surface used in layouts; the app drives no playback through it.
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(@NonNull Context context) {
        super(context);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
