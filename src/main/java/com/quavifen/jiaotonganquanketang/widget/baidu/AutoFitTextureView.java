/*
 * A TextureView subclass with no behaviour of its own: both constructors pass straight to
 * TextureView, so sizing and drawing stay TextureView's.
 */
package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 相机预览用的 TextureView（播放器布局 jz_layout_std 中的 textureView）
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
