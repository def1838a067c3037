/*
 * Bottom sheet with a date wheel and confirm and cancel buttons. onCreate first styles the picker.
 * Only when mData is non-null does it go on: confirm sends the selected date string to the
 * CallBack and dismisses, the titles are set, and cancel dismisses. mData is only checked for null
 * here and holds no dates.
 */
package com.quavifen.baselib.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.baselib.R;
import com.quavifen.baselib.util.StringUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.picker.DatePickerView;

import java.util.ArrayList;

public class DateWheelPopUpView extends BottomPopupView {

    private DatePickerView wheelView;
    ArrayList<String> mData;

    private String mTtitle;
    private String mTtitle2;

    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public DateWheelPopUpView(@NonNull Context context) {
        super(context);
    }

    /**
     * The only constructor that sets titles; it also gives an empty list, so onCreate goes on to
     * set up the buttons.
     */
    public DateWheelPopUpView(@NonNull Context context, String title, String title2) {
        super(context);
        mData = new ArrayList<>();
        this.mTtitle2 = title2;
        this.mTtitle = title;

    }

    public DateWheelPopUpView(@NonNull Context context, ArrayList<String> data) {
        super(context);
        mData = data;
    }

    public DateWheelPopUpView(@NonNull Context context, ArrayList<String> data, int flag) {
        super(context);
        mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wheel_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelView = findViewById(R.id.wheel_date_content);
        TextView confirm = findViewById(R.id.tv_wheel_date_confirm);
        TextView cancel = findViewById(R.id.tv_wheel_date_cancel);
        TextView title = findViewById(R.id.tv_wheel_date_title);
        TextView title2 = findViewById(R.id.tv_wheel_date_title2);

        // Text size and line spacing come from dimension resources, in pixels.
        wheelView.setTextSize(this.getResources().getDimension(R.dimen.sp_16));
        wheelView.setVisibleItems(7);
        wheelView.setLineSpacing(this.getResources().getDimension(R.dimen.dp_16));
        // With no data the picker is still styled, but no click listeners or titles are set.
        if(mData==null){
            return;
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the popup whether or not a callback is set.
                if (callBack != null) {
                    String content = wheelView.getSelectedDate();
                    callBack.onCallBack(content);
                }
                dismiss();
            }
        });
        title.setText(mTtitle);
        // The second title is hidden when it is null or empty and shown otherwise.
        if (StringUtil.isNullOrEmpty(mTtitle2)) {
            title2.setVisibility(View.GONE);
        } else {
            title2.setVisibility(View.VISIBLE);
            title2.setText(mTtitle2);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }

    public interface CallBack {
        void onCallBack(String content);
    }
}
