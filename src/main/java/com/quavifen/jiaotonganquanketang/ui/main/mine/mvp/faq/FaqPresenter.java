/*
 * Loads the FAQ list page by page and keeps every page fetched so far in one list, which is handed
 * whole to FAQView after each success. A refresh resets the page counter and flag before sending,
 * and clears the list only once the reply succeeds. A load-more appends to the list. The counter
 * and flag live across calls, and page advances only after a full page arrives, so a failed
 * load-more asks for the same page again next time.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.faq;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.FaqListBean;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaqPresenter extends BasePresenter<FAQView> {
    /**
     * Page sent as PageIndex on the next request; it starts at 1 and is reset only by a refresh.
     */
    int page = 1;//当前页号
    boolean hasMoreData = true;//是否有更多数据
    List<FaqListBean> mList = new ArrayList<>();//数据集合

    public FaqPresenter(FAQView baseView) {
        super(baseView);
    }

    /*获取常见问题*/
    public void getFaq(boolean refresh) {

        if (refresh) {//刷新，需要改变数据，请求第一页
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        addDisposable(apiServer.getFaq(params), new BaseObserver<List<FaqListBean>>(baseView, false) {

            @Override
            public void onSuccess(BaseResponse<List<FaqListBean>> mBase) {
                if (baseView != null) {
                    //先关闭刷新
                    if (refresh) {
                        baseView.closeRefresh(true);
                        mList.clear();
                    } else {
                        baseView.closeLoadMore(true);
                    }

                    if (hasMoreData && !Utils.isNullOrEmpty(mBase.data)) {//有数据才解析
                        mList.addAll(mBase.data);//添加数据
                        // Ten rows count as a full page. For example, pages of 10 and then 4 rows
                        // give a 14-item list, with page left at 2 and hasMoreData false.
                        if (mBase.data.size() < 10) {//当本页数据小于10，则没有更多数据
                            hasMoreData = false;
                            baseView.closeLoadMore(hasMoreData);
                        } else {
                            page++;
                        }
                        baseView.onSuccess(mList);
                    } else {
                        // This branch runs for an empty or null page, or for any reply after the
                        // end was reached. Only a refresh still pushes the cleared list, so the
                        // screen can show it empty.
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
                    //先关闭刷新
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
