// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

/** The ExoPlayer-backed player view. */
public class BrightcoveExoPlayerVideoView extends BrightcoveVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Completes a view built in code: adds its controls. */
    public void finishInitialization() {
        mediaController = new MediaController(getContext());
        addView(mediaController);
    }
}
