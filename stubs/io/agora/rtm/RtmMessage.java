// Stand-in for the Agora RTM SDK's RtmMessage (messaging service not rebuilt): a text message.
package io.agora.rtm;

/**
 * A text message, made by {@link RtmClient#createMessage()}.
 */
public class RtmMessage {
    private String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
