/*
 * Hands a BankDetails object to the implementer through getBankDetails.
 */
package com.velraria.cinco.interfaces

import com.velraria.cinco.model.BankDetails

interface gotBankDetails {
    fun getBankDetails(bank: BankDetails)
}
