/*
 * Finds the certificate ImageView by id in the source view and stores it in the fragment's ivCert;
 * unbind nulls it and the stored target, so a second unbind throws.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class TaskCertFragment_ViewBinding implements Unbinder {
    private TaskCertFragment target;

    @UiThread
    public TaskCertFragment_ViewBinding(TaskCertFragment target, View source) {
        this.target = target;

        // Fails at once if iv_cert is missing from the layout or is not an ImageView.
        target.ivCert = Utils.findRequiredViewAsType(source, R.id.iv_cert, "field 'ivCert'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCert = null;
    }
}
