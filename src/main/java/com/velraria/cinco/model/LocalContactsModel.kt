package com.velraria.cinco.model

/**
 * A contact read from the phone's address book; [invited] is set once the user invites it.
 */
data class LocalContactsModel(
    val name: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    var invited: Boolean = false
)
