/*
 * Holds one trending topic with its inspiration posts so it can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator reads them back in that
 * same order, so adding or reordering a field means changing both.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class TrendingTopicsModel(
    var TOPIC_ID: String = "",
    var TOPIC_NAME: String = "",
    var CUSTOM_TYPE_ID: String = "",
    var CUSTOM_CODE: String = "",
    var CUSTOM_TYPE: String = "",
    var TOPIC_POSTS  : List<InspirationsDataModel> = emptyList<InspirationsDataModel>(),
    var isViewAdded  : Boolean = false
): Parcelable {

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TOPIC_ID)
        parcel.writeString(TOPIC_NAME)
        parcel.writeString(CUSTOM_TYPE_ID)
        parcel.writeString(CUSTOM_CODE)
        parcel.writeString(CUSTOM_TYPE)
        // The count goes first so the reader knows how many posts follow; each post is written
        // inline, and read back with InspirationsDataModel.CREATOR.
        parcel.writeInt(TOPIC_POSTS.size)
        for (item in TOPIC_POSTS) {
            item.writeToParcel(parcel, flags)
        }
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (isViewAdded) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrendingTopicsModel> {
        override fun createFromParcel(parcel: Parcel): TrendingTopicsModel {
            // The !! calls hold because every string field is non-null when it is written.
            return TrendingTopicsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Element count followed by the posts, as written by writeToParcel
                parcel.readInt().let { size ->
                    ArrayList<InspirationsDataModel>(size).apply {
                        for (i in 0 until size) {
                            add(InspirationsDataModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrendingTopicsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendingTopicsModel> = Creator()
    }
}
