/*
 * File-level state shared by every VirtualGiftPaymentUtil instance across calls.
 */
@file:JvmName("VirtualGiftPaymentUtilKt")

package com.velraria.cinco.utils

import java.util.ArrayList

 var walletBalance = 0.0

 var allowedPriceArray= ArrayList<String>()

var isDirectGifted : Boolean = false
