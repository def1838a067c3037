/*
 * Binds the member list, search field and two name labels of MailList2Activity, from the decor
 * view or from a given source view, and clears them on unbind. A missing or wrongly typed view
 * makes the lookup throw, with the quoted field name in the message.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class MailList2Activity_ViewBinding implements Unbinder {
    private MailList2Activity target;

    @UiThread
    public MailList2Activity_ViewBinding(MailList2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailList2Activity_ViewBinding(MailList2Activity target, View source) {
        this.target = target;

        target.recList = Utils.findRequiredViewAsType(source, R.id.rec_mail_list2, "field 'recList'", RecyclerView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_mail_list2_search, "field 'edSearch'", EditText.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_mail_list2_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_mail_list2_name2, "field 'tvName2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields means a repeated unbind throws rather than running
        // twice.
        MailList2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so no code that touches them may run
        // after unbind.
        target.recList = null;
        target.edSearch = null;
        target.tvName1 = null;
        target.tvName2 = null;
    }
}
