/*
 * Enumerates four kinds of view: brush drawing, text, image and emoji.
 */
package com.velraria.cinco.photoeditor;

public enum ViewType {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}
