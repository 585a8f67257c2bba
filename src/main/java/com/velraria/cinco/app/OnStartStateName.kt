/*
 * Function object that returns the same fixed start-state name on every call.
 */
package com.velraria.cinco.app

object OnStartStateName : () -> String {
    override fun invoke(): String {
        return "ON_START"
    }
}
