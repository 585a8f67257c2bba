/*
 * Adapts the SimpleSet callback so that any string value finishes the calling activity, whatever
 * the value is.
 */
package com.velraria.cinco.privateVideoCalling.ui

import com.velraria.cinco.interfaces.SimpleSet

import java.util.ArrayList

private object FinishActivitySimpleSet : SimpleSet {
    override fun simpleSet(value: String) {
        PrivateCreatorConsumerCallingActivity.finishTheActivity()
    }

    /**
     * List results are ignored, so only simpleSet finishes the activity.
     */
    override fun ArraySet(value: ArrayList<String?>?) {}
}
