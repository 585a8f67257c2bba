/*
 * A click action for the boost button that does nothing when invoked.
 */
package com.velraria.cinco.activity

object BoostButtonClickAction : () -> Unit {
    override fun invoke() {}
}
