// Stand-in for the Agora RTC SDK's ClientRoleOptions (video engine not rebuilt): the audience latency level.
package io.agora.rtc.models;

/**
 * Options passed with an audience role; the stand-in engine only keeps them.
 */
public class ClientRoleOptions {
    public int audienceLatencyLevel = 2;
}
