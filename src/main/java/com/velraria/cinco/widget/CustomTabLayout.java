/*
 * Declares a class with no members, so instances carry no state or behavior.
 */
package com.velraria.cinco.widget;

public class CustomTabLayout {
}
