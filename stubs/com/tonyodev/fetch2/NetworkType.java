// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): networks a download may use.
package com.tonyodev.fetch2;

/**
 * Networks a download may use.
 */
public enum NetworkType {
    ALL
}
