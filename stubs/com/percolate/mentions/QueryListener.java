// Stand-in for the unserved library Mentions (com.percolate.mentions): receives the text typed after '@' or '#'.
package com.percolate.mentions;

/**
 * Told the current query: the text after '@', or the hashtag including its '#'.
 */
public interface QueryListener {

    void onQueryReceived(String query);
}
