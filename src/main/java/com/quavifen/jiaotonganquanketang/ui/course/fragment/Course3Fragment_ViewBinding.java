/*
 * Binds Course3Fragment's seven view fields from its inflated layout and routes clicks on the
 * submit and send views to the fragment's onClick. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. unbind nulls the fields, detaches both click
 * listeners, and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public class Course3Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private Course3Fragment target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View tvSummitView;
    private View btnSendCoreView;

    @UiThread
    public Course3Fragment_ViewBinding(final Course3Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the expected type,
        // and the quoted field name appears in the error message.
        target.smartManager = Utils.findRequiredViewAsType(source, R.id.smart_manger, "field 'smartManager'", SmartRefreshLayout.class);
        target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scale_rating_bar, "field 'scaleRatingBar'", ScaleRatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_summit, "field 'tvSummit' and method 'onClick'");
        target.tvSummit = Utils.castView(view, R.id.tv_summit, "field 'tvSummit'", TextView.class);
        tvSummitView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvScoreList = Utils.findRequiredViewAsType(source, R.id.rv_score_list, "field 'rvScoreList'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_core, "field 'btnSendCore' and method 'onClick'");
        target.btnSendCore = Utils.castView(view, R.id.btn_send_core, "field 'btnSendCore'", Button.class);
        btnSendCoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Course3Fragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartManager = null;
        target.scaleRatingBar = null;
        target.tvScore = null;
        target.tvSummit = null;
        target.rvScoreList = null;
        target.etComment = null;
        target.btnSendCore = null;

        // Removing the listeners drops the anonymous classes that still hold the fragment.
        tvSummitView.setOnClickListener(null);
        tvSummitView = null;
        btnSendCoreView.setOnClickListener(null);
        btnSendCoreView = null;
    }
}
