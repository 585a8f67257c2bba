/*
 * Holds a paged response listing users who gave virtual gifts, with page pointers, status flags
 * and gift totals, and lets Android pass it between components as a Parcel. At each nesting level,
 * writeToParcel writes fields in a fixed order and the matching CREATOR.createFromParcel reads
 * them back in that same order. Lists are written as a count followed by each element, so Result
 * hands its entries on to BADGEDETAILS and VirtualGiftResult. Reordering or adding a field on one
 * side without the other shifts every later read onto the wrong bytes.
 */
package com.velraria.cinco.model

import android.os.Parcel
import android.os.Parcelable
import com.velraria.cinco.model.VirtualGiftResponse.VirtualGiftResult

data class VirtualGiftTopUserResponse(
    val cid: String,
    val currentPointer: Int,
    val description: String,
    val error: Boolean,
    val message: String,
    val nextPointer: Int,
    val result: List<Result>,
    val statusCode: Int,
    val success: Boolean,
    val totalNoOfLovesPerPage: Int,
    val GIFT_TOTAL_AMOUNT: Double,
    val TOTAL_SUPPORTERS: Int,
    val TOTAL_GIFT_RECIEVED: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeInt(currentPointer)
        parcel.writeString(description)
        // Parcel is given a Boolean as an int, 1 or 0, and createFromParcel turns it back with a
        // "!= 0" test.
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(nextPointer)
        // The size goes first so the reader knows how many Result entries follow. For example, two
        // supporters write 2, then all fields of the first entry, then all fields of the second.
        parcel.writeInt(result.size)
        for (result1 in result)
            result1.writeToParcel(parcel, flags)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(totalNoOfLovesPerPage)
        // These last three values must be read back as double, int, int in this order, as the
        // reads further down do.
        parcel.writeDouble(GIFT_TOTAL_AMOUNT)
        parcel.writeInt(TOTAL_SUPPORTERS)
        parcel.writeInt(TOTAL_GIFT_RECIEVED)
    }

    /**
     * Zero declares that no file descriptors are inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualGiftTopUserResponse> {
        /**
         * Reads happen strictly in write order. readString returns a nullable String, so each "!!"
         * throws NullPointerException if a null string was read where a value is required.
         */
        override fun createFromParcel(parcel: Parcel): VirtualGiftTopUserResponse {

            val cid = parcel.readString()
            val currentPointer = parcel.readInt()
            val description = parcel.readString()
            var error = parcel.readInt() != 0
            val message = parcel.readString()
            val nextPointer = parcel.readInt()
            var result = mutableListOf<Result>()
            result.apply {
                // This reads the count written by writeToParcel, then that many Result entries. A
                // count of 0 leaves the list empty.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Result.createFromParcel(parcel))
                }
            }
            val statusCode = parcel.readInt()
            var success = parcel.readInt() != 0
            val totalNoOfLovesPerPage = parcel.readInt()
            val getTotalAmount = parcel.readDouble()
            val totalSupporter = parcel.readInt()
            val totalGiftReceived = parcel.readInt()

            return VirtualGiftTopUserResponse(
                cid!!,
                currentPointer,
                description!!,
                error,
                message!!,
                nextPointer,
                result,
                statusCode,
                success,
                totalNoOfLovesPerPage,
                getTotalAmount,
                totalSupporter,
                totalGiftReceived

            )
        }

        /**
         * Android uses this to allocate typed arrays of this class when unparcelling. The slots
         * start as null.
         */
        override fun newArray(size: Int): Array<VirtualGiftTopUserResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds one supporter row: who the user is, their badges, the gifts they sent and their gift
     * totals. IS_FOLLOWED is the only var, so it can be changed after construction.
     */
    data class Result(
        val ADD_METHOD: String,
        val BADGE_DETAILS: List<BADGEDETAILS>,
        val FIRSTNAME: String,
        var IS_FOLLOWED: String,
        val PHOTO: String,
        val USERID: String,
        val VIRTUAL_GIFT_DETAILS: ArrayList<VirtualGiftResult>,
        val GIFT_TOTAL_AMOUNT: Double,
        val TOTAL_GIFT_GIVEN: Int,
        val GIFT_ITEM_ICON: String,

        ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ADD_METHOD)
            // Each nested list gets a count prefix. The reader depends on it to know where the
            // badge entries end and FIRSTNAME begins.
            parcel.writeInt(BADGE_DETAILS.size)
            for (badgedetails in BADGE_DETAILS)
                badgedetails.writeToParcel(parcel, flags)
            parcel.writeString(FIRSTNAME)
            parcel.writeString(IS_FOLLOWED)
            parcel.writeString(PHOTO)
            parcel.writeString(USERID)
            // The gift details are read back into an arrayListOf, because the constructor needs an
            // ArrayList and not just a List.
            parcel.writeInt(VIRTUAL_GIFT_DETAILS.size)
            for (virtualgiftdetails in VIRTUAL_GIFT_DETAILS)
                virtualgiftdetails.writeToParcel(parcel, flags)
            parcel.writeDouble(GIFT_TOTAL_AMOUNT)
            parcel.writeInt(TOTAL_GIFT_GIVEN)
            parcel.writeString(GIFT_ITEM_ICON)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            /**
             * This mirrors writeToParcel step by step: add method, badge count and badges, four
             * strings, gift count and gifts, then amount, count and icon.
             */
            override fun createFromParcel(parcel: Parcel): Result {
                val add_method = parcel.readString()
                var badgedetails = mutableListOf<BADGEDETAILS>()
                badgedetails.apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(BADGEDETAILS.createFromParcel(parcel))
                    }
                }
                val first_name = parcel.readString()
                val is_following = parcel.readString()
                val photo = parcel.readString()
                val user_id = parcel.readString()
                var virtualgiftdetails = arrayListOf<VirtualGiftResult>()
                virtualgiftdetails.apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // This defers to the CREATOR of VirtualGiftResult. That class's own write
                        // and read order must agree, or the fields after this list come out
                        // misaligned.
                        add(VirtualGiftResult.CREATOR.createFromParcel(parcel))
                    }
                }
                val gift_total_amount = parcel.readDouble()
                val total_gift_given = parcel.readInt()
                val gift_item_icon = parcel.readString()

                return Result(
                    add_method!!, badgedetails, first_name!!, is_following!!, photo!!,
                    user_id!!, virtualgiftdetails, gift_total_amount, total_gift_given,
                    gift_item_icon!!
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A badge carried by a supporter, made only of strings.
         */
        data class BADGEDETAILS(
            val APPROVAL: String,
            val BADGE_DESC: String,
            val BADGE_ICON: String,
            val BADGE_ID: String,
            val BADGE_NAME: String,
            val BADGE_TYPE: String
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(APPROVAL)
                parcel.writeString(BADGE_DESC)
                parcel.writeString(BADGE_ICON)
                parcel.writeString(BADGE_ID)
                parcel.writeString(BADGE_NAME)
                parcel.writeString(BADGE_TYPE)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BADGEDETAILS> {
                override fun createFromParcel(parcel: Parcel): BADGEDETAILS {
                    // Kotlin evaluates arguments left to right, so the six reads fill APPROVAL
                    // through BADGE_TYPE in the same order writeToParcel wrote them.
                    return BADGEDETAILS(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BADGEDETAILS?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
