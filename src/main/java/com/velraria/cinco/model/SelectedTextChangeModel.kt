/*
 * An immutable value that pairs a selection range with an Int text color.
 */
package com.velraria.cinco.model

data class SelectedTextChangeModel(val startSelection:Int,val endSelection:Int,val textColor:Int)
