/*
 * Checks that GMViewBinder.Builder copies every id setter into the matching public field of the
 * built binder. It also checks that addExtras replaces the extras gathered so far, and that
 * binders built from one builder share a single extras map, so later additions show up in binders
 * already built.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Collections;

public class GMViewBinderTest {

    @Test
    public void idsReachTheBinder() {
        // The ids are the distinct numbers 1 to 13, one per setter. A setter wired to the wrong
        // field would put a number out of place in the array compared below. Note that
        // mediaViewIdId fills mediaViewId, and descriptionTextId fills the field spelled
        // decriptionTextId.
        GMViewBinder binder = new GMViewBinder.Builder(1).titleId(2).descriptionTextId(3).callToActionId(4)
                .iconImageId(5).mainImageId(6).mediaViewIdId(7).groupImage1Id(8).groupImage2Id(9)
                .groupImage3Id(10).logoLayoutId(11).sourceId(12).shakeViewContainerId(13).build();
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{binder.layoutId,
                binder.titleId, binder.decriptionTextId, binder.callToActionId, binder.iconImageId,
                binder.mainImageId, binder.mediaViewId, binder.groupImage1Id, binder.groupImage2Id,
                binder.groupImage3Id, binder.logoLayoutId, binder.sourceId, binder.shakeViewContainerId});
    }

    @Test
    public void addExtrasReplacesAndBindersShareTheMap() {
        // addExtras comes after addExtra here, so the test expects "old" to be gone and only "new"
        // to remain.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(1).addExtra("old", 1)
                .addExtras(Collections.singletonMap("new", 2));
        GMViewBinder first = builder.build();
        assertFalse(first.extras.containsKey("old"));
        builder.addExtra("later", 3);
        GMViewBinder second = builder.build();
        // Both binders hold the same map instance. That is why the "later" entry, added after the
        // first build, is read back through the first binder with value 3.
        assertSame(first.extras, second.extras);
        assertEquals(Integer.valueOf(3), first.extras.get("later"));
    }
}
