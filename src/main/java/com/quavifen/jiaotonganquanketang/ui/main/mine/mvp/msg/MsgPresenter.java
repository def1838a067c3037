/*
 * Pages through the messages of one type, keeping every page fetched so far in mList and handing
 * the whole list to MsgView after each success. A refresh resets page and hasMoreData before
 * sending, and clears mList only once the reply succeeds, so a failed refresh leaves the old list
 * in place. The page counter and the flag live across calls.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.MsgBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgPresenter extends BasePresenter<MsgView> {
    int page = 1;//当前页号
    boolean hasMoreData = true;//是否有更多数据
    List<MsgBean> mList = new ArrayList<>();//数据集合

    public MsgPresenter(MsgView baseView) {
        super(baseView);
    }

    /*根据类型获取消息*/
    public void msgList(boolean refresh, String type) {

        // The type is not part of the stored state, so a caller switching type must refresh, or it
        // would continue the old type's page number and list.
        if (refresh) {//刷新，需要改变数据，请求第一页
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("MessageType", type);
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.messageList(params), new BaseObserver<List<MsgBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<MsgBean>> mBase) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        // On load-more the view can get closeLoadMore(true) here and then
                        // closeLoadMore(false) below, when the page turns out to be the last.
                        baseView.closeLoadMore(true);
                    }
                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {//有数据才解析
                        mList.addAll(mBase.data);//添加数据
                        // A page with 10 or more rows moves page on. For example, 10 rows and then
                        // 3 leave 13 items, with page at 2 and hasMoreData false.
                        if (mBase.data.size() < 10) {//当本页数据小于10，则没有更多数据
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        hasMoreData = false;
                        baseView.closeLoadMore(hasMoreData);
                        if (refresh) {
                            baseView.onSuccess(mList);
                        }
                    }
                }


            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    if (refresh) {
                        baseView.closeRefresh(false);
                    } else {
                        baseView.closeLoadMore(false);
                    }
                    baseView.showError(msg);
                }
            }
        });

    }
}
