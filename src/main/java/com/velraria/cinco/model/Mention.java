package com.velraria.cinco.model;

import com.percolate.mentions.Mentionable;

/**
 * A person mentioned in a caption or comment: the name shown in the text and the person's id.
 */
public class Mention implements Mentionable {
    private String mentionName;
    private String mentionId;

    @Override
    public String getMentionName() {
        return mentionName;
    }

    public void setMentionName(String mentionName) {
        this.mentionName = mentionName;
    }

    @Override
    public String getMentionId() {
        return mentionId;
    }

    public void setMentionId(String mentionId) {
        this.mentionId = mentionId;
    }
}
