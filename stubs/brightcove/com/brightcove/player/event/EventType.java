// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.event;

/** Names of the player's events, the strings an {@link EventEmitter} carries. */
public final class EventType {
    public static final String COMPLETED = "completed";
    public static final String DID_ENTER_FULL_SCREEN = "didEnterFullScreen";
    public static final String DID_EXIT_FULL_SCREEN = "didExitFullScreen";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String READY_TO_PLAY = "readyToPlay";

    private EventType() {
    }
}
