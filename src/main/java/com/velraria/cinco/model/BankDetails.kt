package com.velraria.cinco.model

/** The bank details of a payout account, as the bank KYC call returns them. */
typealias BankDetails = BankDetailKYCResponse.Result
