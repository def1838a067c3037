/*
 * Bottom sheet offering two feedback kinds and a cancel option. Each button reports a fixed type
 * code with its label to the listener, when one is set, and then dismisses the sheet.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FeedBackBottomPopup extends BottomPopupView {
    public FeedBackBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_popw_feedback1 = findViewById(R.id.tv_popw_feedback1);
        TextView tv_popw_feedback2 = findViewById(R.id.tv_popw_feedback2);
        TextView tv_popw_feedback_cancel = findViewById(R.id.tv_popw_feedback_cancel);
        // Types 1 and 2 carry their labels. Cancel reports type 3 with an empty label, so the
        // listener sees cancel as a third choice.
        tv_popw_feedback1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onFeedbackSelected(1, "建议");
                }
                dismiss();
            }
        });
        tv_popw_feedback2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onFeedbackSelected(2, "投诉");
                }
                dismiss();
            }
        });
        tv_popw_feedback_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onFeedbackSelected(3, "");
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popw_feedback;
    }

    public interface FeedBackListener {
        void onFeedbackSelected(int type, String content);
    }

    /**
     * Optional: each click checks it before use, and the sheet closes either way.
     */
    FeedBackListener callBack;

    public void setCallBack(FeedBackListener callBack) {
        this.callBack = callBack;
    }
}
