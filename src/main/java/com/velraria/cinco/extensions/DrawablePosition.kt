/*
 * Placement options for a drawable relative to its view.
 */
package com.velraria.cinco.extensions

enum class DrawablePosition { START, TOP, END, BOTTOM, CENTER }
