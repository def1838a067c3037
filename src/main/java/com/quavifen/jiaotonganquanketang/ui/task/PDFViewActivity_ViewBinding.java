package com.quavifen.jiaotonganquanketang.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds pdfView by id; it throws if the view is missing or has the wrong type.
 */
public class PDFViewActivity_ViewBinding implements Unbinder {
    private PDFViewActivity target;

    @UiThread
    public PDFViewActivity_ViewBinding(PDFViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PDFViewActivity_ViewBinding(PDFViewActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    /**
     * Clears pdfView. A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PDFViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
