package com.velraria.cinco.widget.tagview;

/**
 * Told when a chip of a {@link ChipCloud} is selected or deselected, by its index in the labels.
 */
public interface ChipListener {
    void chipSelected(int index);

    void chipDeselected(int index);
}
