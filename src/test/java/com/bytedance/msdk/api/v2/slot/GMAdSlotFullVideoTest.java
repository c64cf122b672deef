/*
 * Checks GMAdSlotFullVideo.Builder defaults and derived values. Volume is clamped into 0..1, the
 * GDT and Baidu options are non-null when never set, and reward name and amount default to "" and
 * 0. Muting, volume, surface-view use and extra objects set on the builder reach both the
 * TTVideoOption the slot creates and its request extra params.
 */
package com.bytedance.msdk.api.v2.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.TTVideoOption;

import org.junit.Test;

public class GMAdSlotFullVideoTest {

    @Test
    public void volumeIsClampedAndOptionsDefaulted() {
        // 3f is above the range and becomes 1f; -1f is below it and becomes 0f. The zero tolerance
        // in the asserts demands the exact bounds.
        GMAdSlotFullVideo loud = new GMAdSlotFullVideo.Builder().setVolume(3f).build();
        GMAdSlotFullVideo quiet = new GMAdSlotFullVideo.Builder().setVolume(-1f).build();
        assertEquals(1f, loud.getVolume(), 0f);
        assertEquals(0f, quiet.getVolume(), 0f);
        assertNotNull(loud.getGMAdSlotGDTOption());
        assertNotNull(loud.getGMAdSlotBaiduOption());
        assertEquals("", loud.getRewardName());
        assertEquals(0, loud.getRewardAmount());
    }

    @Test
    public void videoOptionAndExtraParamsCarryTheSlot() {
        GMAdSlotFullVideo slot = new GMAdSlotFullVideo.Builder().setMuted(true).setVolume(0.5f)
                .setUseSurfaceView(true).setExtraObject("k", "v").build();
        // The option is expected to copy muted and surface view, to expose the 0.5 volume as the
        // Admob app volume, and to carry non-null GDT and Baidu extra options the builder never
        // set.
        TTVideoOption option = slot.createTTVideoOption(true);
        assertTrue(option.isMuted() && option.isUseSurfaceView());
        assertEquals(0.5f, option.getAdmobAppVolume(), 0f);
        assertNotNull(option.getGDTExtraOption());
        assertNotNull(option.getBaiduExtraOption());
        assertEquals("v", slot.getTTRequestExtraParams().getExtraObject().get("k"));
    }
}
