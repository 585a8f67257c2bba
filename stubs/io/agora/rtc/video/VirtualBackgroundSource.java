// Stand-in for the Agora RTC SDK's VirtualBackgroundSource (video engine not rebuilt): the chosen background.
package io.agora.rtc.video;

/**
 * A background: type 1 plain colour, 2 image at {@link #source}, 3 blur of {@link #blur_degree}.
 */
public class VirtualBackgroundSource {
    public int backgroundSourceType = 1;
    public String source;
    public int blur_degree = 3;
}
