/*
 * A bare View subclass whose two constructors only call View's; it draws nothing beyond what View
 * itself does.
 */
package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 人脸框图层（播放器布局 jz_layout_std 中的 faceView），盖在相机预览上
 */
public class FaceView extends View {

    public FaceView(Context context) {
        super(context);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
