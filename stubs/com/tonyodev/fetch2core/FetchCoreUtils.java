// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2core): file helpers.
package com.tonyodev.fetch2core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * File helpers.
 */
public final class FetchCoreUtils {

    private FetchCoreUtils() {
    }

    /** file:// Uri of a path; a path that already is a Uri string is parsed as such. */
    @NonNull
    public static Uri getFileUri(@NonNull String path) {
        Uri uri = Uri.parse(path);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(path));
    }
}
