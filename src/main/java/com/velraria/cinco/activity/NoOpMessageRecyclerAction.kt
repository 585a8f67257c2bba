/*
 * An action for the message list that does nothing when invoked.
 */
package com.velraria.cinco.activity

object NoOpMessageRecyclerAction : () -> Unit {
    override fun invoke() {}
}
