/*
 * Plain value holder of four strings, with data-class equality and copy.
 */
package com.velraria.cinco.model

data class EarnedRewardModelItem(
    val COPY: String,
    val FIRSTNAME: String,
    val REWARD_AMOUNT: String,
    val USERID: String
)
