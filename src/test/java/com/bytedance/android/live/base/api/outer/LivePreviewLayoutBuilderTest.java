/*
 * Checks the live-preview layout builder on a Robolectric application context. It checks the
 * builder's default flags and its null config. It checks that each setter returns the builder
 * itself and stores its value. It checks that putExtras merges bundles into the builder's own
 * Bundle.
 */
package com.bytedance.android.live.base.api.outer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.live.base.api.LivePreviewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivePreviewLayoutBuilderTest {

    @Test
    public void defaultsSettersAndExtras() {
        Context context = RuntimeEnvironment.getApplication();
        ILivePreviewLayout.Builder builder = new ILivePreviewLayout.Builder(context);
        // A new builder auto-starts and shows controls, and every other flag starts false.
        assertTrue(builder.isAutoStart());
        assertTrue(builder.isShowControls());
        assertFalse(builder.isMuted() || builder.isHidden() || builder.isFullscreen() || builder.isLandscape());
        assertNull(builder.getConfig());

        LivePreviewConfig config = new LivePreviewConfig();
        // assertSame proves that the whole setter chain returns this same builder.
        assertSame(builder, builder.setMuted(true).setHidden(true).setAutoStart(false)
                .setFullscreen(true).setLandscape(true).setShowControls(false).setConfig(config));
        assertTrue(builder.isMuted() && builder.isHidden() && builder.isFullscreen() && builder.isLandscape());
        assertFalse(builder.isAutoStart() || builder.isShowControls());
        assertSame(config, builder.getConfig());
        assertSame(context, builder.getContext());

        // The extras Bundle is captured before merging, to show that putExtras fills it in place
        // instead of replacing it.
        Bundle own = builder.getExtras();
        Bundle first = new Bundle();
        first.putString("a", "1");
        first.putString("b", "1");
        Bundle second = new Bundle();
        second.putString("b", "2");
        // A null bundle is skipped without error. When keys collide, the later bundle wins, so "b"
        // ends as "2" while "a" keeps "1".
        builder.putExtras(first).putExtras(null).putExtras(second);
        assertSame(own, builder.getExtras());
        assertEquals("1", own.getString("a"));
        assertEquals("2", own.getString("b"));
    }
}
