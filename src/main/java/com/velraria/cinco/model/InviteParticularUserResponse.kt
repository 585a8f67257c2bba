package com.velraria.cinco.model

/**
 * The answer to a referral invite sent to one mobile number (referral.php).
 */
data class InviteParticularUserResponse(
    val success: Boolean = false,
    val statusCode: String = "",
    val message: String = ""
)
