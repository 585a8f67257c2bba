/*
 * Permission-result callback that ignores the granted flag.
 */
package com.velraria.cinco.activity

object PermissionsCheckedAction : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {}
}
