/*
 * Binds MailListActivity's department list and search field, from the decor view or from a given
 * source view, and clears both on unbind. Each lookup throws if the id is missing or the view has
 * another type. A second unbind throws IllegalStateException because target is already null.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MailListActivity_ViewBinding implements Unbinder {
    private MailListActivity target;

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target, View source) {
        this.target = target;

        target.recList = Utils.findRequiredViewAsType(source, R.id.rec_mail_list, "field 'recList'", RecyclerView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_mail_list_search, "field 'edSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any later use of these fields in the activity would meet null.
        target.recList = null;
        target.edSearch = null;
    }
}
