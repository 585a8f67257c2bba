/*
 * Declares one callback that asks an implementer to refill its adapter.
 */
package com.velraria.cinco.fragments;

public interface refillAdapter {
     public void refillTheAdapter();
}
