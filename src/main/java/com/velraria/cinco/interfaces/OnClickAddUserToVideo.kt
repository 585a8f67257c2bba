/*
 * Click callbacks that add, select or remove co-host users by name and id, or add one by role.
 */
package com.velraria.cinco.interfaces

interface OnClickAddUserToVideo {
    fun onClickAddUser(userName: String, userId: String)
    fun onClickUser(userName: String, userId: String)
    fun onClickRemoveUserFromCoHost(userName: String, userId: String)
    fun onClickNewUserToCoHost(userRole: String)
}
