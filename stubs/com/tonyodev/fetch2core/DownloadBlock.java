// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2core): a byte range of a download.
package com.tonyodev.fetch2core;

/**
 * A part of a download; this stand-in downloads over one connection and reports no blocks.
 */
public interface DownloadBlock {

    int getDownloadId();

    long getDownloadedBytes();
}
