/*
 * Function object that returns the same fixed log message on every call.
 */
package com.velraria.cinco.app

object OnCreateLogMessage : () -> String {
    override fun invoke(): String {
        return "here in Velraria Application line no 208"
    }
}
