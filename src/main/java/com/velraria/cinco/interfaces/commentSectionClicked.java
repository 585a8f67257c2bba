/*
 * Contract with one callback, openCommentSection, that takes no arguments and returns nothing.
 */
package com.velraria.cinco.interfaces;

public interface commentSectionClicked {
    public void openCommentSection();
}
