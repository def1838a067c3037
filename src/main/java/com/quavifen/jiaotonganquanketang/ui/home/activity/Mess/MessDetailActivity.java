/*
 * Shows one message's title, time and body. The extras give a message id and a flag; bindView
 * posts an RxBus event and asks NoticePresenter to load the detail. The presenter answers through
 * showMessageDetail, which fills the three text views and posts a second event.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity.Mess;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.contract.MessageDetailContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.NoticePresenter;

public class MessDetailActivity extends BaseActivity<NoticePresenter> implements MessageDetailContract.MessageDetailView {
    @BindView(R.id.tv_item_mess_detail_title) TextView tvTitle;
    @BindView(R.id.tv_item_mess_detail_time) TextView tvTime;
    @BindView(R.id.tv_item_mess_detail_content) TextView tvContent;

    /**
     * Flag 1 picks the system-notice title prefix; any other value, including the default 2, picks
     * the other prefix.
     */
    private int flag=2;
    private String messId="";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to an empty id and flag 2.
        messId=extras.getString("id","");
        flag=extras.getInt("flag",2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mess_detail;
    }

    @Override
    protected void createPresenter() {
        // Registers this activity with the presenter so the result of loadMessageDetail comes back
        // to showMessageDetail.
        mPresenter.setView(MessDetailActivity.this);
    }

    @Override
    protected void bindView() {
        setTitle("消息详情");
        // Posts event code 6 with no payload before the load starts; the code 10 event below is
        // posted only after a non-null result.
        RxBus.getDefault().post(new EventMessage<>(6, null));
        //查询通知详情
        mPresenter.loadMessageDetail(messId);
    }

    @Override
    public void showMessageDetail(MessBean mess) {
        // A null result leaves the views empty and posts no event.
        if(mess!=null){
            String title=StringUtil.isFullDef(mess.getTitle());
            if (flag==1){
                title="【系统通知】" + title;
            }else {
                title="【通知发文】"+title;
            }
            // The body is rendered as HTML-formatted text, not as plain text.
            Spanned body=StringUtil.toHtmlStr(StringUtil.isFullDef(mess.getBody()));
            String time=StringUtil.isFullDef(mess.getAddTime());
            tvContent.setText(body);
            tvTime.setText(time);
            tvTitle.setText(title);
            RxBus.getDefault().post(new EventMessage<>(10, null));
        }
    }



}
