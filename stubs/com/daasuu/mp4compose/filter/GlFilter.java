// Stand-in for the unserved library Mp4Composer-android (com.daasuu.mp4compose): base of OpenGL video filters (not rendered).
package com.daasuu.mp4compose.filter;

/**
 * An OpenGL filter for {@link com.daasuu.mp4compose.composer.Mp4Composer}; the stand-in composer renders no filter.
 */
public class GlFilter {
}
