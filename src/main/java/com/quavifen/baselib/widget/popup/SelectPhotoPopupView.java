/*
 * Bottom sheet with three choices. onCreate sends clicks on shoot, select-video and cancel to
 * onClick. Shoot reports 1 and select-video reports 2 to the CallBack before dismissing, and
 * cancel only dismisses.
 */
package com.quavifen.baselib.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.baselib.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectPhotoPopupView extends BottomPopupView implements View.OnClickListener {

    CallBack mCallBack;
    TextView tv_shoot;
    TextView tv_select_video;
    TextView tv_cancel;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }


    public SelectPhotoPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_photo;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_shoot) {
            // mCallBack is called with no null check, so a callback must be set before the shoot
            // or video option is tapped.
            mCallBack.onCallBack(1);
            dismiss();
        } else if (id == R.id.tv_select_video) {
            mCallBack.onCallBack(2);
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_shoot = findViewById(R.id.tv_shoot);
        tv_select_video = findViewById(R.id.tv_select_video);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_shoot.setOnClickListener(this::onClick);
        tv_select_video.setOnClickListener(this::onClick);
        tv_cancel.setOnClickListener(this::onClick);

    }

    public interface CallBack {
        void onCallBack(int type);
    }
}
