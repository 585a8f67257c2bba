// Stand-in for the unserved library Mentions (com.percolate.mentions): shows or hides the suggestion list.
package com.percolate.mentions;

/**
 * Told whether suggestions should be visible.
 */
public interface SuggestionsListener {

    void displaySuggestions(boolean display);
}
