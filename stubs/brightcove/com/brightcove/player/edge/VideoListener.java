// Stand-in for the Brightcove player SDK (a video service and renderer that is not rebuilt here).
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

/** Receives the video a {@link Catalog} looked up. */
public abstract class VideoListener {
    public abstract void onVideo(Video video);
}
