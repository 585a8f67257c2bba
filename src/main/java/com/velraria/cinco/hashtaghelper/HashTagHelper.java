package com.velraria.cinco.hashtaghelper;

import androidx.annotation.Nullable;

/**
 * Holds how hashtags are to be shown: their colour, who hears a tap on one, and the characters
 * besides letters and digits that a hashtag may contain. Made with {@link Creator#create}.
 */
public class HashTagHelper {

    /**
     * Told of a tapped hashtag, without its "#".
     */
    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }

    private final int hashTagColor;
    @Nullable
    private final OnHashTagClickListener listener;
    private final char[] additionalHashTagChars;

    private HashTagHelper(int hashTagColor, @Nullable OnHashTagClickListener listener,
            char[] additionalHashTagChars) {
        this.hashTagColor = hashTagColor;
        this.listener = listener;
        this.additionalHashTagChars = additionalHashTagChars;
    }

    /**
     * Makes helpers.
     */
    public static final class Creator {

        private Creator() {
        }

        public static HashTagHelper create(int color, @Nullable OnHashTagClickListener listener,
                char... additionalHashTagChars) {
            return new HashTagHelper(color, listener, additionalHashTagChars);
        }
    }
}
