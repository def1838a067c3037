/*
 * Attaches five MineItemView fields to child views found by id in a source view, and clears those
 * fields again on unbind. The one-argument constructor searches the target view itself. unbind may
 * run only once: it nulls the stored target and throws on a second call.
 */
package com.quavifen.baselib.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.baselib.R;

public class MineItemView_ViewBinding implements Unbinder {
    /**
     * The bound view until unbind. It is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private MineItemView target;

    @UiThread
    public MineItemView_ViewBinding(MineItemView target) {
        this(target, target);
    }

    @UiThread
    public MineItemView_ViewBinding(MineItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class, and
        // the quoted text names the field in that error.
        target.vTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'vTvSubtitle'", TextView.class);
        target.vTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'vTvHint'", TextView.class);
        target.vLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'vLeftIcon'", ImageView.class);
        target.tRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'tRightIcon'", ImageView.class);
        target.vRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'vRightIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTvSubtitle = null;
        target.vTvHint = null;
        target.vLeftIcon = null;
        target.tRightIcon = null;
        target.vRightIcon = null;
    }
}
