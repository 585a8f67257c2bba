/*
 * Holds a creator's call settings (enable flags, caps, prices, commission percentages,
 * availability) as an immutable value that can travel in an Android Parcel. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them. CREATOR unparcels
 * through that constructor, so any added or reordered field must change both places together.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Most settings are nullable strings; only the two commission percentages, the private call price
 * and the call type are numeric. AVAILBALE_FOR_CALL defaults to "0" rather than an empty string.
 */
data class CreatorServiceDataModel(val IS_PUBLIC_CALL_ENABLE : String? = "",
                                   val IS_PRIVATE_CALL_ENABLE : String? = "",
                                   val MIN_CAP : String?  = "",
                                   val MAX_CAP : String? ="",
                                   val CALL_PRICE : String?= "",
                                   val CREATOR_COMMISION_PERCENTAGE: String? = "",
                                   val PUBLIC_CREATOR_COMMISION_PERCENTAGE: Double? = 0.0,
                                   val PRIVATE_CREATOR_COMMISION_PERCENTAGE: Double? = 0.0,
                                   val PRIVATE_CALL_PRICE : Double? = 0.0,
                                   val PRIVATE_CALL_TYPE : Int? = 0,
                                   val AVAILBALE_FOR_CALL : String? = "0"):Parcelable{

    /**
     * Each numeric field reads its flag int first and becomes null when the flag is 0, so a
     * written null comes back as null, not as the 0.0 or 0 default.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt()==0) null else source.readDouble(),
            if (source.readInt()==0) null else source.readDouble(),
            if (source.readInt()==0) null else source.readDouble(),
            if (source.readInt()==0) null else source.readInt(),
            source.readString()
    )

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(IS_PUBLIC_CALL_ENABLE)
        writeString(IS_PRIVATE_CALL_ENABLE)
        writeString(MIN_CAP)
        writeString(MAX_CAP)
        writeString(CALL_PRICE)
        writeString(CREATOR_COMMISION_PERCENTAGE)
        // For example, 12.5 is written as int 1 then double 12.5, while null is written as int 0
        // alone.
        if (PUBLIC_CREATOR_COMMISION_PERCENTAGE == null) writeInt(0) else { writeInt(1); writeDouble(PUBLIC_CREATOR_COMMISION_PERCENTAGE) }
        if (PRIVATE_CREATOR_COMMISION_PERCENTAGE == null) writeInt(0) else { writeInt(1); writeDouble(PRIVATE_CREATOR_COMMISION_PERCENTAGE) }
        if (PRIVATE_CALL_PRICE == null) writeInt(0) else { writeInt(1); writeDouble(PRIVATE_CALL_PRICE) }
        if (PRIVATE_CALL_TYPE == null) writeInt(0) else { writeInt(1); writeInt(PRIVATE_CALL_TYPE) }
        writeString(AVAILBALE_FOR_CALL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorServiceDataModel> = object : Parcelable.Creator<CreatorServiceDataModel> {
            override fun createFromParcel(source: Parcel): CreatorServiceDataModel = CreatorServiceDataModel(source)
            override fun newArray(size: Int): Array<CreatorServiceDataModel?> = arrayOfNulls(size)
        }
    }
}
