// Stand-in for the unserved library Mentions (com.percolate.mentions): something that can be mentioned in text.
package com.percolate.mentions;

/**
 * A mentionable item: the text inserted for it and its id.
 */
public interface Mentionable {

    String getMentionName();

    String getMentionId();
}
