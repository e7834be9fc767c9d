// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.event;

/** Called with each event of the type it was registered for. */
public interface EventListener {
    void processEvent(Event event);
}
