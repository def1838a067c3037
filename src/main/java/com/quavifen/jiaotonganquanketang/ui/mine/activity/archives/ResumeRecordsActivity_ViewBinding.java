/*
 * Binds the rv and srl views of ResumeRecordsActivity by id into its fields, and sets them back to
 * null in unbind. A missing view, or one of the wrong type, makes findRequiredViewAsType throw. A
 * second unbind throws IllegalStateException, because the first call clears target.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeRecordsActivity_ViewBinding implements Unbinder {
    private ResumeRecordsActivity target;

    @UiThread
    public ResumeRecordsActivity_ViewBinding(ResumeRecordsActivity target) {
        // Without a source view, the decor view of the activity's window is used as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeRecordsActivity_ViewBinding(ResumeRecordsActivity target,
                                             View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source,
                R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source,
                R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeRecordsActivity target = this.target;
        // The target is cleared first, so only the first unbind releases the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
        target.srl = null;
    }
}
