/*
 * Loads the recruitment list page by page, fetches one posting's detail, and uploads a résumé file
 * for a posting, reporting results to a RecruitView. recruitList keeps the page counter, the
 * more-data flag and the accumulated list across calls. A refresh call must therefore come before
 * load-more calls to start again from page 1 with an empty list. Each request builds a string map
 * holding the stored token and hands it, with an observer, to addDisposable. Every callback
 * returns early once baseView is null.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.base.mvp.BaseObserver;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;
import com.quavifen.jiaotonganquanketang.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.util.Utils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RecruitPresenter extends BasePresenter<RecruitView> {
    /**
     * Next page index to request. It starts at 1, is reset by a refresh, and advances only after a
     * full page of 10 rows.
     */
    int page = 1;
    /**
     * Cleared once a page comes back empty or short. While it is false, later replies are dropped
     * without touching mList, and the view only hears that load-more is off.
     */
    boolean hasMoreData = true;

    /**
     * Holds all rows loaded so far; each success passes this whole list to the view, not just the
     * new page.
     */
    List<RecruitList> mList = new ArrayList<>();

    public RecruitPresenter(RecruitView baseView) {
        super(baseView);
    }

    public void recruitList(final boolean refresh) {
        if (refresh) {
            page = 1;
            hasMoreData = true;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("PageIndex", String.valueOf(page));
        params.put("Token", App.getInstance().getToken());
        addDisposable(apiServer.recruitList(params), new BaseObserver<List<RecruitList>>(baseView, false) {
            @Override
            public void onSuccess(BaseResponse<List<RecruitList>> mBase) {
                if (baseView == null) {
                    return;
                }
                // A refresh empties the list only when its reply arrives, so the old rows stay
                // shown until then and survive a failed refresh.
                if (refresh) {
                    baseView.closeRefresh(true);
                    mList.clear();
                } else {
                    baseView.closeLoadMore(true);
                }

                if (!hasMoreData || Utils.isNullOrEmpty(mBase.data)) {
                    hasMoreData = false;
                    baseView.closeLoadMore(hasMoreData);
                    return;
                }
                mList.addAll(mBase.data);
                // Example: pages of 10, 10 and 4 rows. The first two replies advance page to 3;
                // the third appends 4 rows and clears hasMoreData, and the view receives 24 rows.
                if (mBase.data.size() < 10) {
                    hasMoreData = false;
                    baseView.closeLoadMore(hasMoreData);
                } else {
                    page++;
                }
                baseView.onSuccess(mList);
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                if (refresh) {
                    baseView.closeRefresh(false);
                } else {
                    baseView.closeLoadMore(false);
                }

                baseView.showError(msg);
            }
        });
    }

    public void getRecruitDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("RecruitId", id);
        // The token is added only for a logged-in user, so the detail can also be requested
        // without one.
        if (App.getInstance().isLogin()) {//登录了
            params.put("Token", App.getInstance().getToken());
        }
        addDisposable(apiServer.recruitDetail(params), new BaseObserver<RecruitList>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<RecruitList> mBase) {
                if (baseView == null) {
                    return;
                }
                baseView.onDetailSuccess(mBase.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(msg);
            }
        });
    }

    public void recruitUpload(String id, File file) {
        HashMap<String, String> map = new HashMap<>();
        map.put("RecruitId", id);
        map.put("Token", App.getInstance().getToken());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String key = URLEncoder.encode(file.getName());//防止中文乱码
        // The file goes as a multipart part named File, with the encoded name as its filename,
        // sent next to the id and token map.
        MultipartBody.Part body = MultipartBody.Part.createFormData("File", key, requestBody);
        addDisposable(apiServer.recruitUpload(map, body), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse mBase) {
                if (baseView == null) {
                    return;
                }
                // Success shows only a toast; the view gets no callback for an upload.
                ToastUtil.showShort("简历上传成功");
            }

            @Override
            public void onError(String msg) {
                if (baseView == null) {
                    return;
                }
                baseView.showError(msg);
            }
        });
    }
}
