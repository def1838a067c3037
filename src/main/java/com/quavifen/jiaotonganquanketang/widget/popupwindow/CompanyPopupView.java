/*
 * Bottom sheet that lets the user pick one company from a wheel and returns the matching
 * CompanyBean. onCreate copies each company's name into data in list order and gives it to the
 * wheel, so a wheel position indexes straight into list. OK dismisses and passes the bean at the
 * selected position to the callback; close only dismisses.
 */
package com.quavifen.jiaotonganquanketang.widget.popupwindow;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.CompanyBean;
import com.quavifen.baselib.util.Utils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CompanyPopupView extends BottomPopupView {

    public CompanyPopupView(@NonNull Context context, List<CompanyBean> list) {
        super(context);
        this.list = list;
    }

    WheelView wheelView;
    LinearLayout ll_close, ll_ok;
    List<CompanyBean> list = new ArrayList<>();
    /**
     * Names shown on the wheel; index i is the name of element i of list.
     */
    List<String> data = new ArrayList<>();

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_choose_company;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelView = findViewById(R.id.wheelView);
        ll_close = findViewById(R.id.ll_close);
        ll_ok = findViewById(R.id.ll_ok);

        // With a null or empty list the wheel gets an empty list, and OK later sends nothing.
        if (!Utils.isNullOrEmpty(list)) {
            // Cleared so a repeated onCreate does not append the names twice.
            data.clear();
            for (int i = 0; i < list.size(); i++) {
                data.add(list.get(i).getCompanyName());
            }
        }
        wheelView.setData(data);

        ll_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null && !Utils.isNullOrEmpty(list)) {
                    // Relies on data and list sharing order and size; with three companies, wheel
                    // position 2 returns the third bean.
                    callBack.onCallBack(list.get(wheelView.getSelectedItemPosition()));
                }
            }
        });
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallBack(CompanyBean bean);
    }
}
