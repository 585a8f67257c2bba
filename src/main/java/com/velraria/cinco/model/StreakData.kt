/*
 * Holds one streak record's fields so it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back strictly in sequence. Nullable numbers are written as a presence flag
 * followed by the value.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable

data class StreakData(val EXPIRED_HOURS : Long?,val STREAK_CREATION_COUNT : String?,
                      val IS_EXPIRED:Int?,val LB_TAB_ID: String?,val FIRST_COPY: String?,
                      val SECOND_COPY:String?,val IS_GREATER:Int? = 0,val RANK:String?):Parcelable{
    /**
     * The property already creates a JVM getter called getEXPIRED_HOURS, so these functions need
     * another JVM name to avoid a signature clash.
     */
    @JvmName("expiredHoursOf") fun getEXPIRED_HOURS() = EXPIRED_HOURS
    @JvmName("streakCreationCountOf") fun getSTREAK_CREATION_COUNT() = STREAK_CREATION_COUNT
    @JvmName("isExpiredOf") fun getIS_EXPIRED() = IS_EXPIRED
    @JvmName("lbTabIdOf") fun getLB_TAB_ID() = LB_TAB_ID

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 with no value, or 1 followed by the value, lets the reader tell null apart
        // from a real 0L.
        if (EXPIRED_HOURS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(EXPIRED_HOURS)
        }
        // writeString takes null directly, so string fields get no presence flag.
        parcel.writeString(STREAK_CREATION_COUNT)
        if (IS_EXPIRED == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(IS_EXPIRED)
        }
        parcel.writeString(LB_TAB_ID)
        parcel.writeString(FIRST_COPY)
        parcel.writeString(SECOND_COPY)
        if (IS_GREATER == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(IS_GREATER)
        }
        parcel.writeString(RANK)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<StreakData> {
        override fun createFromParcel(parcel: Parcel): StreakData {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return StreakData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StreakData?> {
            return arrayOfNulls(size)
        }
    }
}
