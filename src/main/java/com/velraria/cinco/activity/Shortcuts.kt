/*
 * Constant id strings named for the website and messages shortcuts.
 */
package com.velraria.cinco.activity

const val shortcut_website_id = "id_website"
const val shortcut_messages_id = "id_messages"
