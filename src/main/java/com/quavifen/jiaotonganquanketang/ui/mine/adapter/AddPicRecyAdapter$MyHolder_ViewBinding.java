/*
 * Binds the two image views of an AddPicRecyAdapter holder to its fields by id, and clears them
 * again on unbind. The constructor looks up iv_add_pic as a RoundedImageView and iv_add_pic_del as
 * an ImageView. It fails with the given field description if either view is absent or of another
 * type. unbind may run once; a second call throws.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddPicRecyAdapter$MyHolder_ViewBinding implements Unbinder {
    private AddPicRecyAdapter.MyHolder target;

    @UiThread
    public AddPicRecyAdapter$MyHolder_ViewBinding(AddPicRecyAdapter.MyHolder target, View source) {
        this.target = target;

        target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", RoundedImageView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_add_pic_del, "field 'ivDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPicRecyAdapter.MyHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind fails here rather than nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAddPic = null;
        target.ivDel = null;
    }
}
