// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands each emitted event to the listeners registered for its type, in order of registration. */
public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public void on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
    }

    public void emit(String type) {
        Event event = new Event(type);
        // A copy, so a listener may register others while the event is handed out.
        for (EventListener listener : new ArrayList<>(listeners.getOrDefault(type, new ArrayList<>()))) {
            listener.processEvent(event);
        }
    }
}
