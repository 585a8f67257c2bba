/*
 * deleteAt receives one int position and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface FeedDeleteListener {
    public void deleteAt(int position);
}
