/*
 * Shows a bottom sheet of share targets and reports which one was tapped as an integer code. Each
 * share row calls ShareCallBack with its own code and then closes the sheet. The cancel row only
 * closes it. The sheet height is capped at a fraction of the window height.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SharePopupView extends BottomPopupView {
    Context hostContext;
    LinearLayout cancelLayout;
    LinearLayout shareFriendLayout;
    LinearLayout shareMomentsLayout;
    LinearLayout shareQqLayout;
    LinearLayout copyLinkLayout;
    ShareCallBack callBack;
    String shareText;
    /**
     * Codes sent by onCreate: 1 friends row, 2 moments row, 3 QQ row, 4 copy-link row.
     */
    public interface ShareCallBack {
        void onCallBack(int position);
    }
    public SharePopupView(@NonNull Context context,
                          ShareCallBack callBack) {
        super(context);
        this.hostContext = context;
        this.callBack = callBack;
    }

    public void setCallBack(ShareCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_share;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 80% of the window height XPopupUtils.getWindowHeight returns.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelLayout = findViewById(R.id.ll_cancel);
        shareFriendLayout = findViewById(R.id.ll_share_hy);
        shareMomentsLayout = findViewById(R.id.ll_share_pyq);
        shareQqLayout = findViewById(R.id.ll_share_qq);
        copyLinkLayout = findViewById(R.id.ll_share_copy);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without calling the callback, so the host cannot tell
                // cancel from a tap outside.
                dismiss();
            }
        });
        //好友
        shareFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss sits inside the null check, so with no callback set a share row leaves
                // the sheet open; the same holds for the other three rows.
                if (callBack != null) {
                    callBack.onCallBack(1);
                    dismiss();
                }
            }
        });
        //朋友圈
        shareMomentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallBack(2);
                    dismiss();
                }
            }
        });
        //qq
        shareQqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallBack(3);
                    dismiss();
                }
            }
        });
        //copy
        copyLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallBack(4);
                    dismiss();
                }
            }
        });
    }
}
