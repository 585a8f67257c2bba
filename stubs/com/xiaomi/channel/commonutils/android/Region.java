// Stand-in for the Xiaomi push SDK's Region (push service not rebuilt): the data region of the push service.
package com.xiaomi.channel.commonutils.android;

/**
 * Where Xiaomi push data is kept.
 */
public enum Region {
    Global
}
