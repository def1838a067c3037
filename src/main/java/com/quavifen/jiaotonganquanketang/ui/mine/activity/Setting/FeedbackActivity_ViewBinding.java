/*
 * Binds FeedbackActivity's view fields and its click handler. The constructor finds each required
 * view in source, casts it, stores it in the activity's field, and routes clicks on the type and
 * submit views to onClick through a debouncing listener. unbind reverses this: it nulls the fields
 * and detaches both listeners, and it can run only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value marks the binding as already released.
     */
    private FeedbackActivity target;

    /**
     * Kept, like submitView, so that unbind can detach the click listener after the activity's
     * field is nulled.
     */
    private View typeView;

    private View submitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;
        View view;
        // Throws if the view is absent. The message names the field and the method for that error.
        view = Utils.findRequiredView(source, R.id.tv_feedback_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_feedback_type, "field 'tvType'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.edInfo = Utils.findRequiredViewAsType(source, R.id.ed_feedback_info, "field 'edInfo'", EditText.class);
        target.tvInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_info_num, "field 'tvInfoNum'", TextView.class);
        target.edContact = Utils.findRequiredViewAsType(source, R.id.ed_feedback_contact, "field 'edContact'", EditText.class);
        target.recPic = Utils.findRequiredViewAsType(source, R.id.rec_feedback_pic, "field 'recPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_feedback_sumbit, "field 'tvSumbit' and method 'onClick'");
        target.tvSumbit = Utils.castView(view, R.id.tv_feedback_sumbit, "field 'tvSumbit'", TextView.class);
        submitView = view;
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
        FeedbackActivity target = this.target;
        // A second call throws instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.edInfo = null;
        target.tvInfoNum = null;
        target.edContact = null;
        target.recPic = null;
        target.tvSumbit = null;

        // Listeners are removed so the views no longer call into the released activity.
        typeView.setOnClickListener(null);
        typeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
