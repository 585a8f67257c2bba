// Stand-in for the unserved library ExoPlayerFilter (com.daasuu.epf): base of OpenGL preview filters (not rendered).
package com.daasuu.epf.filter;

/**
 * An OpenGL filter for {@link com.daasuu.epf.EPlayerView}; the stand-in view renders no filter.
 */
public class GlFilter {
}
