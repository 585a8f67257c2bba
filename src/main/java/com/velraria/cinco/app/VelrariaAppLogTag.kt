/*
 * Function object that returns the same fixed application log tag on every call.
 */
package com.velraria.cinco.app

object VelrariaAppLogTag : () -> String {
    override fun invoke(): String {
        return "Velraria Application"
    }
}
