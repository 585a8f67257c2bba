// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): why a download failed.
package com.tonyodev.fetch2;

/**
 * Failure reason of a download.
 */
public enum Error {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, FILE_NOT_CREATED
}
