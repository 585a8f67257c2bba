package com.velraria.cinco.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payout accounts (bank accounts and UPI ids) of the signed-in user, from earning.php's
 * "fetchAccount" action.
 */
data class AccountListResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = "",
    val result: List<BankOrUpiDetailModel>? = null
) {
    /** One payout account; [selected] is the screen's own choice and is not sent by the API. */
    @Parcelize
    data class BankOrUpiDetailModel(
        val ACCOUNT_ID: String = "",
        val ACCOUNT_TYPE: String = "",
        val ACC_NUM_OR_ID: String = "",
        val BANK_IFSC_CODE: String? = null,
        val BANK_NAME: String? = null,
        val NAME_IN_BANK: String? = null,
        var selected: Boolean = false
    ) : Parcelable
}
