/*
 * Bottom sheet with one wheel of strings and confirm and cancel buttons. Each constructor fills
 * mData, the list the wheel shows: it is taken as given or built from TabsBean titles or
 * DepartBean names, with those beans kept in mData2 or mData3. onCreate gives mData to the wheel,
 * and confirm reports the selected string and its index to the CallBack and then dismisses.
 * setmData can swap the list before or after onCreate.
 */
package com.quavifen.baselib.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.baselib.R;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.bean.TabsBean;
import com.quavifen.baselib.util.StringUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelPopUpView extends BottomPopupView {

    private WheelView wheelView;
    List<String> mData;
    ArrayList<TabsBean> mData2;
    List<DepartBean> mData3;


    private String mTtitle;
    private String mTtitle2;
    private int flag = 0;

    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Before onCreate only the field changes; after it, the wheel is updated too, and the confirm
     * range check follows the new list.
     */
    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
        if (wheelView != null) {
            wheelView.setData(mData);
        }
    }

    public WheelPopUpView(@NonNull Context context) {
        super(context);
    }

    public WheelPopUpView(@NonNull Context context, String title, List<String> data) {
        super(context);
        mData = data;
        this.mTtitle = title;
    }

    /**
     * mData[i] is the title of data[i], so the reported position also indexes mData2.
     */
    public WheelPopUpView(@NonNull Context context, String title, String title2, List<TabsBean> data) {
        super(context);
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData2.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            mData.add(data.get(i).getTitle());
        }
        this.mTtitle2 = title2;
        this.mTtitle = title;
    }

    /**
     * Null or empty data gives an empty wheel instead of skipping setup.
     */
    public WheelPopUpView(@NonNull Context context, List<DepartBean> data, String title) {
        super(context);
        mData3 = data;
        mData = new ArrayList<>();
        if (mData3 != null && mData3.size() > 0) {
            for (int i = 0; i < mData3.size(); i++) {
                mData.add(mData3.get(i).getDepartName());
            }
        }
        this.mTtitle = title;
    }

    public WheelPopUpView(@NonNull Context context, ArrayList<String> data) {
        super(context);
        mData = data;
    }

    public WheelPopUpView(@NonNull Context context, ArrayList<String> data, int flag) {
        super(context);
        mData = data;
        this.flag = flag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wheel_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelView = findViewById(R.id.wheel_content);
        TextView confirm = findViewById(R.id.tv_wheel_confirm);
        TextView cancel = findViewById(R.id.tv_wheel_cancel);
        TextView title = findViewById(R.id.tv_wheel_title);
        TextView title2 = findViewById(R.id.tv_wheel_title2);
        // With null data, as from the context-only constructor, no listeners or titles are set.
        if (mData == null) {
            return;
        }
        wheelView.setData(mData);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = wheelView.getSelectedItemPosition();
                // Only an index inside mData reaches the callback; the popup closes either way.
                if (callBack != null && position >= 0 && position < mData.size()) {
                    callBack.onCallBack(mData.get(position), position);
                }
                dismiss();
            }
        });
        title.setText(mTtitle);
        if (StringUtil.isNullOrEmpty(mTtitle2)) {
            title2.setVisibility(View.GONE);
        } else {
            title2.setVisibility(View.VISIBLE);
            title2.setText(mTtitle2);
        }


        // Flag 1 replaces the title set above, adds 100 px side padding and turns off the curved
        // look.
        if (flag == 1) {
            title.setText("请输入反馈信息");
            wheelView.setPadding(100, 0, 100, 0);
            wheelView.setCurved(false);

        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }

    public interface CallBack {
        void onCallBack(String content, int position);
    }
}
