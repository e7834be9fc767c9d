// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.event;

/** One event of an {@link EventEmitter}, named by its type. */
public class Event {
    private final String type;

    public Event(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Event(" + type + ")";
    }
}
