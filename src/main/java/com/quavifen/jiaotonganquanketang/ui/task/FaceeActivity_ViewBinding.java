package com.quavifen.jiaotonganquanketang.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.CameraView;
import com.quavifen.jiaotonganquanketang.widget.FaceView;

/**
 * Binds FaceeActivity's four views by id. findRequiredViewAsType throws if a view is missing or
 * has the wrong type.
 */
public class FaceeActivity_ViewBinding implements Unbinder {
    private FaceeActivity target;

    @UiThread
    public FaceeActivity_ViewBinding(FaceeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceeActivity_ViewBinding(FaceeActivity target, View source) {
        this.target = target;

        target.cameraView = Utils.findRequiredViewAsType(source, R.id.face_image, "field 'cameraView'", CameraView.class);
        target.faceView = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'faceView'", FaceView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    }

    /**
     * Clears the view fields. A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FaceeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraView = null;
        target.faceView = null;
        target.tvDes = null;
        target.ivPic = null;
    }
}
