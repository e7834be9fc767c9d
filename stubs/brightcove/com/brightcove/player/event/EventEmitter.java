// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Hands each emitted event to the listeners registered for its type, in order of registration. */
public class EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new HashMap<>();
    private int lastToken;

    /** Returns the token that off takes to remove this listener. */
    public int on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, key -> new LinkedHashMap<>()).put(++lastToken, listener);
        return lastToken;
    }

    public void off(String type, int token) {
        listeners.getOrDefault(type, new HashMap<>()).remove(token);
    }

    public void emit(String type) {
        Event event = new Event(type);
        // A copy, so a listener may register others while the event is handed out.
        for (EventListener listener : new ArrayList<>(listeners.getOrDefault(type, new HashMap<>()).values())) {
            listener.processEvent(event);
        }
    }
}
