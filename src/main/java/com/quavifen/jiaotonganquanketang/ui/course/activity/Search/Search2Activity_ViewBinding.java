/*
 * Connects Search2Activity's list, refresh layout, edit text and top bar fields to views in a
 * layout. It also routes debounced clicks on the cancel view to the activity's onClick. Only the
 * cancel view gets a listener, so it is the one view kept here for unbind to detach.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Search2Activity_ViewBinding implements Unbinder {
    private Search2Activity target;

    private View cancelView;

    @UiThread
    public Search2Activity_ViewBinding(Search2Activity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Search2Activity_ViewBinding(final Search2Activity target, View source) {
        this.target = target;

        target.recSearch = Utils.findRequiredViewAsType(source, R.id.rec_search2, "field 'recSearch'", RecyclerView.class);
        target.smSearch = Utils.findRequiredViewAsType(source, R.id.sm_search2, "field 'smSearch'", SmartRefreshLayout.class);
        target.clearEditText = Utils.findRequiredViewAsType(source, R.id.ed_search2_select, "field 'clearEditText'", ClearEditText.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_search2_top, "field 'linTop'", LinearLayout.class);

        // Found by id without assigning a field, because the activity needs only the click and not
        // a reference.
        View onClick = Utils.findRequiredView(source, R.id.tv_search2_cancel, "method 'onClick'");
        cancelView = onClick;
        onClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Search2Activity target = this.target;
        // Unbind works once, and a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recSearch = null;
        target.smSearch = null;
        target.clearEditText = null;
        target.linTop = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
