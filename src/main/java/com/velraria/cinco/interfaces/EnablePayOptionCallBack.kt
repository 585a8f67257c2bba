/*
 * Asks the implementer to enable or disable a payment option at a list position.
 */
package com.velraria.cinco.interfaces

import com.velraria.cinco.model.PaymentMethodsParent

interface EnablePayOptionCallBack {
    fun setPayOptionEnable(
        paymentMethodsPa: PaymentMethodsParent,
        position:Int,
        isToEnable: Boolean
    )
}
