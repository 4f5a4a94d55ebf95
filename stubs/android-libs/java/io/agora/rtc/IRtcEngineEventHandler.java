// Stand-in for Agora's io.agora.rtc.IRtcEngineEventHandler (RTC SDK 3.x): the events RtcEngine reports.
// Every event does nothing unless overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** What a call amounted to, given with onLeaveChannel. */
    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
        /** Users in the channel when it was left, this one included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }
}
