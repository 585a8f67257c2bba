// Stand-in for the unserved library Mp4Composer-android (com.daasuu.mp4compose): how video fills the output size.
package com.daasuu.mp4compose;

/**
 * Fitting of the source into the output size.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
