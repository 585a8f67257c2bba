/*
 * Forwards SimpleSet callbacks to FeedCommentOps: a non-null, non-empty string refreshes comments,
 * and list callbacks are ignored.
 */
package com.velraria.cinco.fragments

import com.velraria.cinco.interfaces.SimpleSet
import java.util.ArrayList

class FeedCommentSimpleSet(private val ops: FeedCommentOps) : SimpleSet {
    override fun simpleSet(string: String?) {
        if (string != null && string.isNotEmpty()) {
            ops.refreshComment(true)
        }
    }

    override fun ArraySet(set: ArrayList<String>) {}

}
