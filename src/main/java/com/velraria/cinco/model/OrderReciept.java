/*
 * Declares a package-private class that has no fields or methods.
 */
package com.velraria.cinco.model;

class OrderReciept {
}
