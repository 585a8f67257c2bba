package com.velraria.cinco.listeners;

/**
 * Told the result of loving or unloving a post: the new love count and the love flag.
 */
public interface PostLikeListener {
    void awsmCount(int awsmCount);

    void awsmFlag(String awsmFlag);
}
