/*
 * Declares a preview-layout contract plus a fluent Builder that collects its creation settings. A
 * caller fills the Builder through chained setters and hands it to a factory such as
 * LivePreviewProvider.createLayout, which reads the values back through the getters. The resulting
 * layout exposes its View, reports readiness or an error message through a Listener, and is driven
 * by show, hide, pause and resume.
 */
package com.bytedance.android.live.base.api.outer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.android.live.base.api.LivePreviewConfig;

public interface ILivePreviewLayout {
    class Builder {
        private final Context context;
        /**
         * Stays null unless setConfig is called, so anything reading getConfig must handle null.
         */
        private LivePreviewConfig config = null;
        /**
         * Final and owned by the builder: putExtras merges into this one Bundle, and getExtras
         * hands out the same instance, so callers can also add keys directly.
         */
        private final Bundle extras = new Bundle();

        /**
         * Defaults until a setter changes them: unmuted, visible, auto-starting, not fullscreen,
         * portrait, controls shown.
         */
        private boolean muted = false;
        private boolean hidden = false;
        private boolean autoStart = true;
        private boolean fullscreen = false;
        private boolean landscape = false;
        private boolean showControls = true;

        public Builder(Context context) {
            this.context = context;
        }


        public LivePreviewConfig getConfig() {
            return config;
        }

        public Builder putExtras(Bundle extras) {
            // A null argument is ignored. Otherwise every key is copied in, and a key already
            // present is overwritten, so repeated calls accumulate rather than replace.
            if (extras != null) {
                this.extras.putAll(extras);
            }
            return this;
        }

        public Builder setConfig(LivePreviewConfig config) {
            // Accepts null, which clears any config set earlier.
            this.config = config;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Bundle getExtras() {
            return extras;
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public boolean isHidden() {
            return hidden;
        }

        public Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public boolean isMuted() {
            return muted;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public boolean isAutoStart() {
            return autoStart;
        }

        public Builder setShowControls(boolean showControls) {
            this.showControls = showControls;
            return this;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public boolean isLandscape() {
            return landscape;
        }

        public boolean isShowControls() {
            return showControls;
        }

        public Context getContext() {
            return this.context;
        }
    }

    interface Listener {
        void onReady();

        void onError(String message);
    }

    View getView();

    void setListener(Listener l);

    void show();

    void hide();

    void pause();

    void resume();
}
