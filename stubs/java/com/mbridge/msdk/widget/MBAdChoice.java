/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): the AdChoices badge of a
 * campaign.
 */
package com.mbridge.msdk.widget;

import android.content.Context;
import android.view.View;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends View {

    public MBAdChoice(Context context) {
        super(context);
    }

    public void setCampaign(Campaign campaign) {
    }
}
