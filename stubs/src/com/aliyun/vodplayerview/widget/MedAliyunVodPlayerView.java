/*
 * Stand-in for the Aliyun VOD player view (not served by any registry): only what the app calls.
 * It decodes nothing: once it has a source and may play, it "plays" the video through at once and
 * reports the completion to the listener; an error tip is shown as text.
 */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.view.control.MedControlView;

public class MedAliyunVodPlayerView extends FrameLayout {
    private VidAuth auth;
    private boolean autoPlay;
    private boolean playing;
    private OnCompletionListener completionListener;

    public MedAliyunVodPlayerView(Context context) { super(context); }

    public MedAliyunVodPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAuthInfo(VidAuth auth) {
        this.auth = auth;
        if (autoPlay) start();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && auth != null) start();
    }

    public void start() {
        if (auth == null || playing) return;
        playing = true;
        post(() -> {
            playing = false;
            if (completionListener != null) completionListener.onCompletion(this);
        });
    }

    public void pause() { }

    public void onDestroy() {
        auth = null;
    }

    public void changedToLandForwardScape(boolean fromPort) { }

    public void enableCache(int maxDurationS, String dir, int maxSizeMB) { }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        TextView tip = new TextView(getContext());
        tip.setText(errorMsg);
        addView(tip);
    }

    public void setCompletionListener(OnCompletionListener listener) { completionListener = listener; }

    public void setOnRePlayClickListener(OnRePlayClickListener listener) { }

    public void setOnScreenModeChangeListener(OnScreenModeChangeListener listener) { }

    public void setOnBackClickListener(OnBackClickListener listener) { }

    public void setOnShapClickListener(OnShapClickListener listener) { }

    public interface OnCompletionListener {
        void onCompletion(MedAliyunVodPlayerView view);
    }

    public interface OnRePlayClickListener {
        void onReplayClick();
    }

    public interface OnScreenModeChangeListener {
        void onScreenModeChange(MedControlView controlView, AliyunScreenMode mode);
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnShapClickListener {
        void onShapClick();
    }

    public interface OnNetChangeListener {
        void on4GToWifi();

        void onWifiTo4G();
    }
}
