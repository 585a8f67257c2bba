/*
 * Logs the wallet balance from the API response next to the activity's privateVideoCallPrice,
 * which is read at invoke time, so the two can be compared in one line.
 */
package com.velraria.cinco.activity

import com.velraria.cinco.repositories.WalletBalanceApiResponse

class WalletBalanceMessage(
    private val response: WalletBalanceApiResponse,
    private val activity: PrivateVideoCallActivity
) : () -> String {
    override fun invoke(): String {
        return "WALLET_BALANCE: ${response.result.BALANCE} privateVideoCallPrice: ${activity.privateVideoCallPrice}"
    }
}
