/*
 * Wraps the single required argument of the live-show cover screen in a typed class. toBundle and
 * toSavedStateHandle write the metadata under "liveShowMetaData", preferring Parcelable over
 * Serializable. fromBundle and fromSavedStateHandle read it back, throwing
 * IllegalArgumentException when the key is missing or maps to null. UnsupportedOperationException
 * is thrown whenever LiveShowMetaData implements neither interface.
 */
package com.velraria.cinco.fragments.liveShow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velraria.cinco.model.LiveShowMetaData
import java.io.Serializable

data class LiveShowCoverFragmentArgs(
    val liveShowMetaData: LiveShowMetaData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A class implementing both Parcelable and Serializable takes this branch.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
            result.set("liveShowMetaData", this.liveShowMetaData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
            result.set("liveShowMetaData", this.liveShowMetaData as Serializable)
        } else {
            throw UnsupportedOperationException(LiveShowMetaData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveShowCoverFragmentArgs {
            // The app's class loader is set so that a parceled LiveShowMetaData can be
            // unmarshalled; the default loader may not find application classes.
            bundle.setClassLoader(LiveShowCoverFragmentArgs::class.java.classLoader)
            val __liveShowMetaData : LiveShowMetaData?
            if (bundle.containsKey("liveShowMetaData")) {
                // Either storage kind is accepted, because bundle.get returns the stored object
                // whichever put method wrote it.
                if (Parcelable::class.java.isAssignableFrom(LiveShowMetaData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type.
                    __liveShowMetaData = bundle.get("liveShowMetaData") as LiveShowMetaData?
                } else {
                    throw UnsupportedOperationException(LiveShowMetaData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null still fails, since the property is
                // non-null.
                if (__liveShowMetaData == null) {
                    throw IllegalArgumentException("Argument \"liveShowMetaData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value is defined, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"liveShowMetaData\" is missing and does not have an android:defaultValue")
            }
            return LiveShowCoverFragmentArgs(__liveShowMetaData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveShowCoverFragmentArgs {
            val __liveShowMetaData : LiveShowMetaData?
            if (savedStateHandle.contains("liveShowMetaData")) {
                if (Parcelable::class.java.isAssignableFrom(LiveShowMetaData::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiveShowMetaData::class.java)) {
                    // The generic get infers LiveShowMetaData? from the declared type, so no
                    // explicit cast is written and no class loader is set here.
                    __liveShowMetaData = savedStateHandle["liveShowMetaData"]
                } else {
                    throw UnsupportedOperationException(LiveShowMetaData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__liveShowMetaData == null) {
                    throw IllegalArgumentException("Argument \"liveShowMetaData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveShowMetaData\" is missing and does not have an android:defaultValue")
            }
            return LiveShowCoverFragmentArgs(__liveShowMetaData)
        }
    }
}
