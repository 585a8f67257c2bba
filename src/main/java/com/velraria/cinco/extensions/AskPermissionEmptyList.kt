/*
 * Permission-list supplier that always returns an empty list.
 */
package com.velraria.cinco.extensions

internal object AskPermissionEmptyList : () -> List<String> {
    override fun invoke(): List<String> = emptyList()
}
