/*
 * Connects CompanySelectActivity's search box, letter bar and list fields to views in its layout;
 * no click handlers are bound. unbind clears the three fields and throws if the bindings were
 * already cleared.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.LetterBar;
import com.quavifen.jiaotonganquanketang.R;

public class CompanySelectActivity_ViewBinding implements Unbinder {
    private CompanySelectActivity target;

    @UiThread
    public CompanySelectActivity_ViewBinding(CompanySelectActivity target) {
        // Searches from the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanySelectActivity_ViewBinding(CompanySelectActivity target, View source) {
        this.target = target;

        target.edSelect = Utils.findRequiredViewAsType(source, R.id.ed_company_select, "field 'edSelect'", EditText.class);
        target.lettSelect = Utils.findRequiredViewAsType(source, R.id.lett_company_select, "field 'lettSelect'", LetterBar.class);
        target.recSelect = Utils.findRequiredViewAsType(source, R.id.rec_company_select, "field 'recSelect'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanySelectActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws.
        this.target = null;

        target.edSelect = null;
        target.lettSelect = null;
        target.recSelect = null;
    }
}
