// Stand-in for the Agora RTC SDK's Constants (video engine not rebuilt): the values the app reads.
package io.agora.rtc;

/**
 * Channel profiles, client roles, audio settings and offline reasons of the engine.
 */
public final class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int AUDIO_SCENARIO_GAME_STREAMING = 3;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int USER_OFFLINE_DROPPED = 1;
    public static final int USER_OFFLINE_BECOME_AUDIENCE = 2;
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_NOT_SUPPORTED = -4;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private Constants() {
    }
}
