/*
 * Holds the ids, names, codes and URL of one list, together with its nested InspirationsDataModel
 * posts, and can be parcelled and rebuilt. Ints default to -1, strings to empty and posts to an
 * empty list. writeToParcel writes the scalar fields in a fixed order, then a count and then each
 * post. Creator reads them back in the same sequence and rebuilds the posts through
 * InspirationsDataModel.CREATOR.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFeedMetaData(
    val LIST_ID: Int = -1,
    val LIST_NAME: String = "",
    val LIST_CUSTOM_TYPE_ID: Int = -1,
    val LIST_CUSTOM_TYPE: String = "",
    val LIST_CUSTOM_CODE: String = "",
    val LIST_RESOURCE_ID: String = "",
    val LIST_URL: String = "",
    val LIST_CUSTOM_NAME: String = "",
    val LIST_POSTS: List<InspirationsDataModel> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(LIST_ID)
        parcel.writeString(LIST_NAME)
        parcel.writeInt(LIST_CUSTOM_TYPE_ID)
        parcel.writeString(LIST_CUSTOM_TYPE)
        parcel.writeString(LIST_CUSTOM_CODE)
        parcel.writeString(LIST_RESOURCE_ID)
        parcel.writeString(LIST_URL)
        parcel.writeString(LIST_CUSTOM_NAME)
        // Size followed by the posts, without per-item null markers
        parcel.writeInt(LIST_POSTS.size)
        for (model in LIST_POSTS) {
            // Each post writes itself inline. Its layout must match what
            // InspirationsDataModel.CREATOR reads, or the posts that follow are read from shifted
            // positions.
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExploreFeedMetaData> {
        override fun createFromParcel(parcel: Parcel): ExploreFeedMetaData {
            // List(n) runs the lambda n times in order, so the posts are read one after another. A
            // count of 2 reads two posts, and a count of 0 gives an empty list.
            return ExploreFeedMetaData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { InspirationsDataModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ExploreFeedMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreFeedMetaData> = Creator()
    }
}
