package com.velraria.cinco.interfaces;

/**
 * Passes an entered search keyword on to another component.
 */

public interface SearchKeywordListener {
    /**
     * The keyword is passed on as given, with no trimming here.
     */
    void searchValue(String keyword);
}
