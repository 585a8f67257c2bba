/*
 * Tells the implementer whether suggestions should currently be shown.
 */
package com.velraria.cinco.interfaces

interface InsertSuggestionInterface {
    fun needToShowSuggestions(isNeedToShowSuggestions: Boolean)
}
