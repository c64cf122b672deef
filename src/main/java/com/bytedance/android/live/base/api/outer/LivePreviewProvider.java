/*
 * Entry point for live previews. It can launch a URL directly, build an overlay, session surface
 * or layout, or page through media items. Most calls take a Context and an integer place.
 */
package com.bytedance.android.live.base.api.outer;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.live.base.api.outer.model.MediaItem;

import java.util.List;

public interface LivePreviewProvider {
    void launch(Context context, int place, String url, Bundle args);

    PreviewOverlay createPlayer(Context context, int place, Bundle args);

    PreviewSurface createSession(Context context, int place, String url, boolean autoPlay, Bundle args);

    ILivePreviewLayout createLayout(ILivePreviewLayout.Builder configBuilder);

    /**
     * start and size select the page of items returned for the given place.
     */
    List<MediaItem> queryItems(int place, int start, int size);

    String getName();
}
