// Stand-in for the Agora RTM SDK's RtmChannelAttribute (messaging service not rebuilt): one key-value attribute of a channel.
package io.agora.rtm;

/**
 * A channel attribute; who last set it and when are given but not kept.
 */
public class RtmChannelAttribute {
    private final String key;
    private final String value;

    public RtmChannelAttribute(String key, String value, String lastUpdateUserId, long lastUpdateTs) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
