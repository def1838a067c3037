/*
 * Bottom sheet holding a numeric keypad that sends key presses to a CallBack. onCreate sizes the
 * container, takes the key list and the adapter from the NumberKeyboardView, turns on the
 * adapter's submit flag and maps item positions to actions. Position 11 calls onDel, position 12
 * calls onCallBack() and then dismisses, and any other position sends that key's map_key_name
 * value to onCallBack(String). setFlag has effect only after onCreate, because mAdapter is null
 * before.
 */
package com.quavifen.baselib.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.R;
import com.quavifen.baselib.util.DynamicSetUpView;
import com.quavifen.baselib.widget.numKeyboard.view.NumberKeyboardView;
import com.quavifen.dingdanbao.widget.numKeyboard.view.NumberKeyboardAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayPwdPopupView2 extends BottomPopupView {

    private NumberKeyboardView numberKeyboard;
    private NumberKeyboardAdapter mAdapter;
    private List<Map<String, String>> valueList = new ArrayList<>();
    private Context mContext;
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public PayPwdPopupView2(@NonNull Context context, CallBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_pay_pwd2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        numberKeyboard = findViewById(R.id.number_Keyboard);
        DynamicSetUpView.DynamincHW(3, bottomPopupContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clicks look up the key name by adapter position, so this list's order must match the
        // adapter's items.
        valueList = numberKeyboard.getKeyValueList();
        mAdapter = numberKeyboard.getAdapter();
        mAdapter.setSubmitFlagAndRefresh(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 11) {
                    if (callBack != null) {
                        callBack.onDel();
                    }
                } else {
                    // The popup dismisses only when a callback is set; without one, this key does
                    // nothing.
                    if (position == 12) {//确定
                        if (callBack != null) {
                            callBack.onCallBack();
                            dismiss();
                        }
                    } else {
                        if (position == 12) {
                            return;
                        }
                        if (callBack != null) {
                            // E.g. position 3 sends the map_key_name of the fourth entry in
                            // valueList.
                            String str = valueList.get(position).get("map_key_name");
                            callBack.onCallBack(str);
                        }
                    }
                }
            }
        });

    }

    /**
     * 设置键盘adapter里的flag
     *
     * @param flag
     */
    public void setFlag(boolean flag) {
        if (mAdapter != null) {
            mAdapter.setSubmitFlagAndRefresh(flag);
        }
    }


    public interface CallBack {
        void onCallBack();

        void onCallBack(String result);

        void onDel();
    }
}
