/*
 * Under Robolectric, loads a string, a color, a drawable and a layout through this package's R ids
 * and checks their values. A resource mapped to the wrong id therefore fails on a value mismatch
 * rather than going unnoticed.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mappedResourcesLoad() {
        // The argument 3 fills the format placeholder of the hours string, giving "3 hours".
        assertEquals("3 hours", context.getString(R.string.tt_appdownloader_duration_hours, 3));
        assertEquals(0xFF2A90D7, context.getColor(R.color.tt_appdownloader_s18));
        // The drawable must be a plain ColorDrawable for the cast to succeed; its color is then
        // compared exactly.
        assertEquals(0xFF1E88E5, ((ColorDrawable) context.getDrawable(R.drawable.tt_appdownloader_action_bg)).getColor());
        // The layout is inflated with no parent, and it must contain a view carrying the framework
        // id text2.
        View item = LayoutInflater.from(context).inflate(R.layout.ttdownloader_item_permission, null);
        assertNotNull(item.findViewById(android.R.id.text2));
    }
}
