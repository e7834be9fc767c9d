// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks videos up by id. The service is not reached: the answer is a Video of the id asked for,
 * given later on the main thread to each listener still held, as a service's reply would be.
 * The account and policy key name the service account, which the stand-in has no use for.
 */
public class Catalog {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<VideoListener> listeners = new ArrayList<>();

    public Catalog(EventEmitter eventEmitter, String account, String policy) {
    }

    public void findVideoByID(String id, VideoListener listener) {
        listeners.add(listener);
        mainThread.post(() -> {
            if (listeners.remove(listener)) {
                listener.onVideo(new Video(id));
            }
        });
    }

    /** Drops the listeners still waiting, so none of them is answered. */
    public void removeListeners() {
        listeners.clear();
    }
}
