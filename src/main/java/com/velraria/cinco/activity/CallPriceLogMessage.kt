/*
 * Builds a log line from the value held in a shared DoubleRef, read when the line is built.
 */
package com.velraria.cinco.activity

import kotlin.jvm.internal.Ref

class CallPriceLogMessage(private val callPrice: Ref.DoubleRef) : () -> String {
    override fun invoke(): String {
        return "callPrice: ${callPrice.element}"
    }
}
