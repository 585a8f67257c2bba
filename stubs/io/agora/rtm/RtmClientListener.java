// Stand-in for the Agora RTM SDK's RtmClientListener (messaging service not rebuilt): client events.
package io.agora.rtm;

import java.util.Map;

/**
 * Connection changes and peer messages of one client, told on the main thread.
 */
public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onTokenPrivilegeWillExpire();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
