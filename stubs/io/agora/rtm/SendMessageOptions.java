// Stand-in for the Agora RTM SDK's SendMessageOptions (messaging service not rebuilt): no offline or history storage.
package io.agora.rtm;

/**
 * Options of a sent message; the in-process service stores no messages, so there are none to set.
 */
public class SendMessageOptions {
}
