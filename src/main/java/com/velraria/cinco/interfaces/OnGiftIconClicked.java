/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.velraria.cinco.interfaces;

public interface OnGiftIconClicked {
}
