/*
 * Reports whether adding a bank or UPI account succeeded, with a message and the account id.
 */
package com.velraria.cinco.interfaces

interface BankOrUpiAccountAdded {
        /**
         * Payment Method Account Added
         */
        fun onBankOrUpiAccountAdded(additionSuccess: Boolean, msg: String, accountId: String)
    }
