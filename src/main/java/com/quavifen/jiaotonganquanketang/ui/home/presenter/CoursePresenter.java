/*
 * Backs a course browsing screen: it builds request maps, picks the endpoint to call, and passes
 * results to the SortContract view through showSortList, showCourseList, showCourseTypes and
 * onLoadComplete. getSorts, getSubSorts and getDictionaries make no request and return newly built
 * option lists. Their string ids are the values sent later under keys such as Order, Type, Status
 * and IsPublic. loadCourseByFilter chooses its endpoint from tabType and the session's company.
 * loadSortDetail turns the category response into a two-level tab tree with an "all" entry at the
 * head of each level.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

import io.reactivex.Observable;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseApp;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ComBindListBean;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.CourseTypeTabBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.contract.SortContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursePresenter extends SortContract.SortPresenter {
//全部课程：IsPublic 课程权限(1 未授权 2 已授权 3 公开课)
    @Override
    public void loadCompanies(int page) {
        HashMap<String, String> params = new HashMap<>();
        // The page is sent under lowercase "page", unlike the "Page" key in loadCourseByFilter.
        params.put("page", page + "");
        addDisposable(apiServer.getUserCompanyList(params), new BaseObserver<List<ComBindListBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                // Failure passes null rather than an empty list, so showSortList must accept null.
                getView().showSortList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<ComBindListBean>> t) {
                // Each company becomes an unselected SortBean labelled with its name and keyed by
                // its company id, in response order.
                List<SortBean> data = new ArrayList<>();
                for (int i = 0; i < t.getData().size(); i++) {
                    SortBean sortBean = new SortBean(t.getData().get(i).getCompanyName(), t.getData().get(i).getCompanyId(), false);
                    data.add(sortBean);
                }
                getView().showSortList(data);
            }
        });
    }

    @Override
    public List<SortBean> getSorts() {
        // Three fixed options with ids "0", "1" and "2", the first pre-selected; labels come from
        // string resources.
        List<SortBean> data = new ArrayList<>();
        data.add(new SortBean(BaseApp.getAppResources().getString(R.string.def0_str), "0", true));
        data.add(new SortBean(BaseApp.getAppResources().getString(R.string.condition_type0_str), "1", false));
        data.add(new SortBean(BaseApp.getAppResources().getString(R.string.condition_type1_str), "2", false));
        return data;
    }

    //未登录或未绑定企业时按公开课查询(IsPublic=3)
    @Override
    public void loadCourseByFilter(String type, String status, String order, int tabType, int page, int isPublic, int state, String studyStatus) {
        // Each call sends six keys. The type, status and order arguments go out as ClassId, Type
        // and Order, so the argument named status fills Type while studyStatus fills Status.
        HashMap<String, String> params = new HashMap<>();
        params.put("ClassId", type);
        params.put("Order", order);
        params.put("Type", status);
        params.put("Page", page + "");
        params.put("IsPublic", isPublic + "");
        params.put("Status", studyStatus);
        Observable<BaseResponse<List<CourseBean>>> observer = null;
        // tabType 0 sends TypeId=2 and tabType 1 sends TypeId=1 to the same getCourseList
        // endpoint; any other tabType takes the company branch. For example, tabType 0 with page 3
        // sends Page=3 and TypeId=2.
        if (tabType == 0) {
            params.put("TypeId", "2");
            observer = apiServer.getCourseList(params);
        } else if (tabType == 1) {
            params.put("TypeId", "1");
            observer = apiServer.getCourseList(params);
        } else {
            // companyId stays "0" unless the app reports a logged-in user and
            // UserSession.currentUser is set; even then isFullDef is given "0" as its default.
            String companyId = "0";
            UserInfo userInfo;
            if (BaseApplication.getInstance().isLoggedIn() && (userInfo = UserSession.currentUser) != null) {
                companyId = StringUtil.isFullDef(userInfo.getUser_CompanyId(), "0");
            }
            // With no company, the caller's isPublic is overwritten with 3 and the public list is
            // queried. With a company, the params go unchanged, including the caller's IsPublic,
            // to getComCourseList.
            if (companyId.equals("0")) {
                params.put("IsPublic", "3");
                observer = apiServer.getCourseList(params);
            } else {
                observer = apiServer.getComCourseList(params);
            }
        }
        addDisposable(observer, new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onError(String msg) {
                // Unlike loadCompanies, errors here give the view an empty list rather than null.
                getView().showCourseList(new ArrayList<>());
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> t) {
                getView().showCourseList(t.getData());
            }
        });
    }

    //获取所有筛选列表
    //课程权限(1 未授权 2 已授权 3 公开课)
    @Override
    public List<DictionaryAllBean> getDictionaries(int type_index) {
        // Builds four option groups whose child ids are the request values for the group's key:
        // IsPublic 1-3, Status 1-2, Type 1-2 and Order 1-4. Only type_index 1 adds the IsPublic
        // group, so any other index returns three groups with ids 2, 4 and 5.
        List<DictionaryAllBean> data = new ArrayList<>();
        //课程权限
        List<DictionaryChildBean> child_right = new ArrayList<>();
        child_right.add(new DictionaryChildBean(0, "未授权", "1", 0, false));
        child_right.add(new DictionaryChildBean(0, "已授权", "2", 0, false));
        child_right.add(new DictionaryChildBean(0, "公开课", "3", 0, false));
        //学习状态
        List<DictionaryChildBean> child_status = new ArrayList<>();
        child_status.add(new DictionaryChildBean(0, "已学习", "1", 0, false));
        child_status.add(new DictionaryChildBean(0, "未学习", "2", 0, false));
        //课程形式
        List<DictionaryChildBean> child_type = new ArrayList<>();
        child_type.add(new DictionaryChildBean(0, "视频课程", "1", 0, false));
        child_type.add(new DictionaryChildBean(0, "图文课程", "2", 0, false));
        //排序方式
        List<DictionaryChildBean> child_order = new ArrayList<>();
        child_order.add(new DictionaryChildBean(0, "最新", "1", 0, false));
        child_order.add(new DictionaryChildBean(0, "最热", "2", 0, false));
        child_order.add(new DictionaryChildBean(0, "点赞", "3", 0, false));
        child_order.add(new DictionaryChildBean(0, "评分", "4", 0, false));
        if (type_index == 1) {
            data.add(new DictionaryAllBean(1, "课程权限", "IsPublic", 0, child_right));
        }
        data.add(new DictionaryAllBean(2, "学习状态", "Status", 0, child_status));
        data.add(new DictionaryAllBean(4, "课程形式", "Type", 0, child_type));
        data.add(new DictionaryAllBean(5, "排序方式", "Order", 0, child_order));
        return data;
    }

    @Override
    public void loadSortDetail(int type) {
        HashMap<String, String> params = new HashMap<>();
        Observable<BaseResponse<CourseTypeTabBean>> observer = null;
        // type 1 sends TypeId=0 to getClassList; type 2 sends an empty map to getComClassList.
        if (type == 1) {
            params.put("TypeId", "0");
            observer = apiServer.getClassList(params);
        } else if (type == 2) {
            observer = apiServer.getComClassList(params);
        }

        addDisposable(observer, new BaseObserver<CourseTypeTabBean>(getView(), false) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<CourseTypeTabBean> t) {
                // One more tab is built than the response has entries. Index 0 is a selected "全部"
                // tab, and index i maps to response entry i-1, which is why the loops run to <=
                // size or < size + 1.
                List<TypeTabBeanItem> tb = new ArrayList<>();
                if (t.getData() != null && t.getData().size() > 0) {
                    for (int i = 0; i <= t.getData().size(); i++) {
                        TypeTabBeanItem tb_item = null;
                        if (i == 0) {
                            // The leading tab's second level lists every top-level class after its
                            // own selected "全部" entry with id "0"; two classes A and B give [全部,
                            // A, B].
                            List<TypeTabTwoBean> tb_two_item = new ArrayList<>();
                            for (int i1 = 0; i1 <= t.getData().size(); i1++) {
                                TypeTabTwoBean t_two;
                                if (i1 == 0) {
                                    t_two = new TypeTabTwoBean("0", "全部", "", "", true);
                                } else {
                                    t_two = new TypeTabTwoBean(t.getData().get(i1 - 1).getClassId(), t.getData().get(i1 - 1).getClassName(), "", "", false);
                                }
                                tb_two_item.add(t_two);
                            }
                            tb_item = new TypeTabBeanItem("0", "全部", tb_two_item, true);
                        } else {
                            // Each real tab's second level starts with a "全部" entry carrying the
                            // parent's ClassId rather than "0", followed by the parent's items; A
                            // with items A1 and A2 gives [全部(A), A1, A2].
                            List<TypeTabTwoBean> tb_two_item = new ArrayList<>();
                            List<TypeTabTwoBean> tb_two = t.getData().get(i - 1).getItems();
                            for (int n = 0; n < tb_two.size() + 1; n++) {
                                TypeTabTwoBean t_two;
                                if (n == 0) {
                                    t_two = new TypeTabTwoBean(t.getData().get(i - 1).getClassId(), "全部", "", "", false);
                                } else {
                                    t_two = new TypeTabTwoBean(tb_two.get(n - 1).getClassId(), tb_two.get(n - 1).getClassName(), "", "", false);
                                }
                                tb_two_item.add(t_two);
                            }
                            tb_item = new TypeTabBeanItem(t.getData().get(i - 1).getClassId(), t.getData().get(i - 1).getClassName(), tb_two_item, false);
                        }
                        tb.add(tb_item);
                    }
                }
                // A null or empty response still reaches showCourseTypes, with an empty list.
                getView().showCourseTypes(tb);
            }
        });
    }

    //排序方式列表
    @Override
    public List<SortBean> getSubSorts(int type) {
        // Returns the default option "0", pre-selected, followed by the same four order values
        // used by the Order group in getDictionaries.
        List<SortBean> data = new ArrayList<>();
        data.add(new SortBean(BaseApp.getAppResources().getString(R.string.def0_str), "0", true));
        data.add(new SortBean("最新", "1", false));
        data.add(new SortBean("最热", "2", false));
        data.add(new SortBean("点赞", "3", false));
        data.add(new SortBean("评分", "4", false));
        return data;
    }

    @Override
    public void setDefaultCompany(String companyId) {
        HashMap<String, String> params = new HashMap<>();
        // Success calls onLoadComplete and toasts the server's message. Failure passes null to
        // showCourseList.
        params.put("CompanyId", companyId);
        addDisposable(apiServer.setDefaultCompany(params), new BaseObserver(getView(), true) {
            @Override
            public void onError(String msg) {
                getView().showCourseList(null);
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse t) {
                getView().onLoadComplete();
                ToastUtil.showShort(t.getMessage());
            }
        });

    }
}
