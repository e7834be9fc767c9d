// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The player view. It renders nothing: it keeps the videos added, whether it plays and its
 * position, and tells its EventEmitter "readyToPlay" when a video is added, "play" on start and
 * "pause" on pause. As a renderer reports what it has done, each event comes after the call, on
 * the main thread.
 */
public class BrightcoveVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Video> videos = new ArrayList<>();
    private boolean playing;
    private int position;
    /** The on-screen controls; views built in code get them from finishInitialization. */
    protected MediaController mediaController;

    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public MediaController getMediaController() {
        return mediaController;
    }

    public void add(Video video) {
        videos.add(video);
        report(EventType.READY_TO_PLAY);
    }

    public void start() {
        playing = true;
        report(EventType.PLAY);
    }

    public void pause() {
        playing = false;
        report(EventType.PAUSE);
    }

    public void seekTo(int milliseconds) {
        position = milliseconds;
    }

    public int getCurrentPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Stops and rewinds; the videos stay added. */
    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    /** Removes the videos added. */
    public void clear() {
        videos.clear();
    }

    private void report(String type) {
        mainThread.post(() -> eventEmitter.emit(type));
    }

    /** The controls drawn over the video. */
    public static class MediaController extends View {
        public MediaController(Context context) {
            super(context);
        }

        public void hide() {
            setVisibility(GONE);
        }
    }
}
