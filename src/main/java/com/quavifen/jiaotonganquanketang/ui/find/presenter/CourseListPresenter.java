/*
 * Builds course list requests, supplies fixed filter and sort options, and turns the server's
 * class tree into tab items. loadCourses maps each argument to a query key, and on error it still
 * sends the view an empty list so the screen gets a result. loadTypeTabs picks its endpoint by
 * flag and places an "all" tab before the tabs for the top-level classes.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.CourseTypeTabBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.find.a.CourseContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseListPresenter extends CourseContract.CoursePresenter {

    @Override
    public void loadCourses(String typeId, int page, String type, String title,
                            String classId, String order, int isPublic, String status) {
        // Page and IsPublic are sent as decimal strings; the other arguments are put in unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("Page", String.valueOf(page));
        params.put("TypeId", typeId);
        params.put("Title", title);
        params.put("Type", type);
        params.put("ClassId", classId);
        params.put("Order", order);
        params.put("IsPublic", String.valueOf(isPublic));
        params.put("Status", status);
        addDisposable(apiServer.getCourseList(params), new BaseObserver<List<CourseBean>>(getView(), false) {
            @Override
            public void onError(String error) {
                // Delivers an empty list before the toast, so the view can end its loading state
                // on failure too.
                getView().showCourses(new ArrayList<>());
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<List<CourseBean>> response) {
                getView().showCourses(response.getData());
            }
        });
    }

    @Override
    public List<DictionaryAllBean> getDictionaries(int flag) {
        List<DictionaryAllBean> filters = new ArrayList<>();
        List<DictionaryChildBean> childBeans1 = new ArrayList<>();
        childBeans1.add(new DictionaryChildBean(0, "未授权", "1", 0, false));
        childBeans1.add(new DictionaryChildBean(0, "已授权", "2", 0, false));
        childBeans1.add(new DictionaryChildBean(0, "公开课", "3", 0, false));
        List<DictionaryChildBean> childBeans2 = new ArrayList<>();
        childBeans2.add(new DictionaryChildBean(0, "已学习", "1", 0, false));
        childBeans2.add(new DictionaryChildBean(0, "未学习", "2", 0, false));
        List<DictionaryChildBean> childBeans3 = new ArrayList<>();
        childBeans3.add(new DictionaryChildBean(0, "视频课程", "1", 0, false));
        childBeans3.add(new DictionaryChildBean(0, "图文课程", "2", 0, false));
        // Only flag 1 offers the permission group, so other flags get two groups instead of three.
        if (flag == 1) {
            filters.add(new DictionaryAllBean(1, "课程权限", "IsPublic", 0, childBeans1));
        }
        filters.add(new DictionaryAllBean(2, "学习状态", "Status", 0, childBeans2));
        filters.add(new DictionaryAllBean(4, "课程形式", "Type", 0, childBeans3));
        return filters;
    }

    @Override
    public void loadTypeTabs(int flag) {
        HashMap<String, String> params = new HashMap<>();
        // Flag 1 uses the class list and flag 2 uses the common class list.
        addDisposable(flag == 1 ? apiServer.getClassList(params) : flag == 2 ? apiServer.getComClassList(params) : null,
                new BaseObserver<CourseTypeTabBean>(getView(), false) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<CourseTypeTabBean> response) {
                List<TypeTabBeanItem> tabBeanItems = new ArrayList<>();
                List<TypeTabTwoBean> twoBeans;
                TypeTabTwoBean twoBean;
                TypeTabBeanItem item;
                // An empty or null result skips building and delivers an empty tab list.
                if (response.getData() != null && response.getData().size() > 0) {
                    // first tab is "all", followed by one tab per top-level class
                    for (int index = 0; index <= response.getData().size(); index++) {
                        if (index == 0) {
                            twoBeans = new ArrayList<>();
                            // The "all" tab's sub-list has N+1 entries: a selected "all" entry
                            // with id "0", then one entry per top-level class.
                            for (int i = 0; i <= response.getData().size(); i++) {
                                if (i == 0)
                                    twoBean = new TypeTabTwoBean("0", "全部", "", "", true);
                                else
                                    twoBean = new TypeTabTwoBean(response.getData().get(i - 1).getClassId(),
                                            response.getData().get(i - 1).getClassName(), "", "", false);
                                twoBeans.add(twoBean);
                            }
                            item = new TypeTabBeanItem("0", "全部", twoBeans, true);
                        } else {
                            twoBeans = new ArrayList<>();
                            List<TypeTabTwoBean> typeTabTwoBeans = response.getData().get(index - 1).getItems();
                            // Trace: classes A with children a1 and a2, and B with none, give the
                            // tabs all[all, A, B], A[all, a1, a2] and B[all]; each sub-list's
                            // leading "all" carries the parent class id.
                            for (int j = 0; j < typeTabTwoBeans.size() + 1; j++) {
                                if (j == 0) {
                                    twoBean = new TypeTabTwoBean(response.getData().get(index - 1).getClassId(), "全部", "", "", false);
                                } else {
                                    twoBean = new TypeTabTwoBean(typeTabTwoBeans.get(j - 1).getClassId(),
                                            typeTabTwoBeans.get(j - 1).getClassName(), "", "", false);
                                }
                                twoBeans.add(twoBean);
                            }
                            item = new TypeTabBeanItem(response.getData().get(index - 1).getClassId(),
                                    response.getData().get(index - 1).getClassName(), twoBeans, false);
                        }
                        tabBeanItems.add(item);
                    }
                }
                getView().showTypeTabs(tabBeanItems);
            }
        });
    }

    @Override
    public List<SortBean> getSorts() {
        // Four sort choices with values "1" to "4", none selected at first.
        List<SortBean> sorts = new ArrayList<>();
        sorts.add(new SortBean("最新", "1", false));
        sorts.add(new SortBean("最热", "2", false));
        sorts.add(new SortBean("点赞", "3", false));
        sorts.add(new SortBean("评分", "4", false));
        return sorts;
    }
}
