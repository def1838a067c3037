/*
 * Binds the six profile views of ContactsInfoActivity to their layout ids and clears them again on
 * unbind. The one-argument constructor looks them up under the activity window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and the quoted
 * string names the field in that message.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContactsInfoActivity_ViewBinding implements Unbinder {
    private ContactsInfoActivity target;

    @UiThread
    public ContactsInfoActivity_ViewBinding(ContactsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsInfoActivity_ViewBinding(ContactsInfoActivity target, View source) {
        this.target = target;

        target.rivAvatar = Utils.findRequiredViewAsType(source, R.id.riv_contacts_info_avatar, "field 'rivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_info_name, "field 'tvName'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_contacts_info_name2, "field 'tvName2'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_contacts_info_name3, "field 'tvName3'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_info_real_name, "field 'tvRealName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_info_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target and nulls it first, so a second unbind hits the IllegalStateException
        // instead of clearing the fields twice.
        ContactsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbound, the activity no longer refers to any of these views, so its code must not
        // touch them afterwards.
        target.rivAvatar = null;
        target.tvName = null;
        target.tvName2 = null;
        target.tvName3 = null;
        target.tvRealName = null;
        target.tvPhone = null;
    }
}
