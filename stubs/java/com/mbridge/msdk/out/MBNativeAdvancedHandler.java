/*
 * Stand-in for the com.mbridge.msdk network SDK (not the real SDK): loads a template ad by unit id
 * or bid token. A load answers on the main looper: a non-empty id makes the ad's view (with a close
 * button when it is on), an empty one fails. The first resume logs the impression; the view keeps
 * the screen on while the ad plays, between resume and pause. Clicking the view or its close
 * button reports a click or a close.
 */
package com.mbridge.msdk.out;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBNativeAdvancedHandler {
    private final Activity activity;
    private final String placementId;
    private final String unitId;
    private NativeAdvancedAdListener listener;
    private boolean closeButton;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private FrameLayout adView;
    private String loadedToken;
    private String requestId;
    private int loads;
    private boolean impressed;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setCloseButtonState(MBMultiStateEnum state) {
        this.closeButton = state == MBMultiStateEnum.positive;
    }

    public void setNativeViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The mute state is ignored in this stub, unlike the com.mbridge.msdk SDK, where it sets
     * whether the template ad's video plays muted.
     */
    public void setPlayMuteState(int state) {
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        deliver(unitId, null);
    }

    public void loadByToken(String token) {
        deliver(token, token);
    }

    private void deliver(final String id, final String token) {
        final MBridgeIds ids = new MBridgeIds(placementId, unitId, token);
        MBNativeHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    listener.onLoadFailed(ids, "no unit id or token to load");
                    return;
                }
                adView = new FrameLayout(activity);
                adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(ids);
                        }
                    }
                });
                if (closeButton) {
                    TextView close = new TextView(activity);
                    close.setText("×");
                    close.setContentDescription("close");
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClose(ids);
                            }
                        }
                    });
                    adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
                }
                loadedToken = token;
                requestId = id + "-" + (++loads);
                impressed = false;
                listener.onLoadSuccessed(ids);
            }
        });
    }

    public ViewGroup getAdViewGroup() {
        return adView;
    }

    public boolean isReady() {
        return adView != null;
    }

    public boolean isReady(String token) {
        return adView != null && token != null && token.equals(loadedToken);
    }

    public String getRequestId() {
        return requestId;
    }

    public void onResume() {
        if (adView == null) {
            return;
        }
        adView.setKeepScreenOn(true);
        if (!impressed && listener != null) {
            impressed = true;
            listener.onLogImpression(new MBridgeIds(placementId, unitId, loadedToken));
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.setKeepScreenOn(false);
        }
    }

    public void release() {
        adView = null;
        listener = null;
    }
}
