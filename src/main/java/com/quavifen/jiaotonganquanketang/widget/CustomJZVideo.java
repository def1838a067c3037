/*
 * Extends the JzvdStd video player so four state changes (playing, paused, finished and error)
 * each first run the player's own handling and then notify the one Callback stored through
 * setCallback.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

public class CustomJZVideo extends JzvdStd {

    public CustomJZVideo(Context context) {
        super(context);
    }

    public CustomJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Callback callback;

    public interface Callback {
        void onClickToPlaying();

        void onClickToPause();

        void onStateAutoComplete();

        void onStateError();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The callback runs after super so the player has already finished its own update;
        // setCallback has to be called before playback starts, as callback is used here with no
        // check.
        callback.onClickToPlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        callback.onClickToPause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        callback.onStateAutoComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        callback.onStateError();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
