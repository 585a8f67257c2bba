// Stand-in for the unserved library Fetch 2 (com.tonyodev.fetch2): download priority.
package com.tonyodev.fetch2;

/**
 * Queued downloads with higher priority start first.
 */
public enum Priority {
    LOW, NORMAL, HIGH
}
