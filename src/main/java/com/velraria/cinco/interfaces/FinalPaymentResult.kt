package com.velraria.cinco.interfaces

/** This interface is for getting the result after all confirmations
 saying that payment is successful **/
interface FinalPaymentResult{

    /**
     * No payload. Callers learn only whether payment succeeded or failed.
     */
    fun onSuccess()

    fun onFailure()

}
