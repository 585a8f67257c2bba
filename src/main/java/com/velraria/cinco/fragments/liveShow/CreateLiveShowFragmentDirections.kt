/*
 * Builds the navigation action from the create-live-show screen to the cover screen, carrying one
 * LiveShowMetaData. The companion factory returns the action as NavDirections. Each read of
 * arguments builds a new Bundle under the key "liveShowMetaData", which is the key
 * LiveShowCoverFragmentArgs reads back.
 */
package com.velraria.cinco.fragments.liveShow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velraria.cinco.R
import com.velraria.cinco.model.LiveShowMetaData
import java.io.Serializable

class CreateLiveShowFragmentDirections private constructor() {

    private data class ActionCreateLiveShowFragmentToLiveShowCoverFragment(
        val liveShowMetaData: LiveShowMetaData
    ) : NavDirections {
        override val actionId: Int = R.id.action_createLiveShowFragment_to_liveShowCoverFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable; a class implementing neither throws when the arguments are read,
                // not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
                    result.putParcelable("liveShowMetaData", this.liveShowMetaData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
                    result.putSerializable("liveShowMetaData", this.liveShowMetaData as Serializable)
                } else {
                    throw UnsupportedOperationException(LiveShowMetaData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCreateLiveShowFragmentToLiveShowCoverFragment(liveShowMetaData: LiveShowMetaData): NavDirections =
            ActionCreateLiveShowFragmentToLiveShowCoverFragment(liveShowMetaData)
    }
}
