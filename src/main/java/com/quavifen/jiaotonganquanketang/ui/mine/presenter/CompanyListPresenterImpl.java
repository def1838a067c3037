/*
 * Fetches companies whose names match a query and turns each one into a CompanySortBean keyed by a
 * CharacterParser sort key. The view then gets one ordered list. Entries with a letter key come
 * first, then entries with an empty name, then the other "#" entries. findCompanyIndex and
 * findCompanyPosition scan a list like the one passed to showCompanySort and return the first
 * matching position, or -1.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.CompanyList;
import com.quavifen.baselib.bean.CompanySortBean;
import com.quavifen.baselib.util.CharacterParser;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CompanySortContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyListPresenterImpl extends CompanySortContract.Presenter {


    private void groupByInitial(List<CompanySortBean> dataList) {
        Map<String, List<CompanySortBean>> groupMap = new HashMap<>();

        // 遍历数据源并按首字母分组
        for (CompanySortBean data : dataList) {
            String initial = data.getZimu();
            if (groupMap.containsKey(initial)) {
                groupMap.get(initial).add(data);
            } else {
                List<CompanySortBean> group = new ArrayList<>();
                group.add(data);
                groupMap.put(initial, group);
            }
        }
    }


    @Override
    public void loadCompanies(String companyName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CompanyName", companyName);
        addDisposable(apiServer.getCompanyList(map), new BaseObserver<List<CompanyList>>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<CompanyList>> response) {
                List<CompanyList> data = new ArrayList<>();
                data.addAll(response.getData());
                // There are three buckets. daylist holds entries whose key is not "#", daylist2
                // holds non-empty names keyed "#", and daylist3 holds empty names keyed "#".
                List<CompanySortBean> daylist = new ArrayList<>();
                List<CompanySortBean> daylist2 = new ArrayList<>();
                List<CompanySortBean> daylist3 = new ArrayList<>();

                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        List<CompanyList> list = new ArrayList<CompanyList>();
                        list.add(data.get(i));
                        String name = data.get(i).getCompanyName();
                        CharacterParser characterParser = CharacterParser.getInstance();
                        // 汉字转换成拼音
                        String pinyin = characterParser.getSortKey(name);
                        CompanySortBean bean = new CompanySortBean(pinyin, data.get(i).getCompanyId() + "", data.get(i).getCompanyName());
                        // Only entries keyed "#" are split by whether the name is empty. An empty
                        // name with any other key stays in daylist.
                        if (pinyin.equals("#")) {
                            if (name.equals("")) {
                                daylist3.add(bean);
                            } else {
                                daylist2.add(bean);
                            }
                        } else {
                            daylist.add(bean);
                        }
                    }
                }
                // Both buckets are sorted by CompanySortBean's natural ordering. The empty-name
                // bucket is not sorted and keeps the server's order.
                Collections.sort(daylist2);
                Collections.sort(daylist);
                // The order of appends sets the final layout. For one lettered entry X, one
                // empty-name entry Z and one "#" entry Y, the view receives X, Z, Y.
                daylist.addAll(daylist3);
                daylist.addAll(daylist2);
                ((CompanySortContract.View2)getView()).showCompanySort(daylist);
            }
        });
    }

    @Override
    public int findCompanyIndex(String zimu, List<CompanySortBean> companySortBeans) {
        // A null or empty list returns -1 without scanning.
        if(companySortBeans != null && companySortBeans.size() > 0){
            for (int i = 0; i < companySortBeans.size(); i++) {
                // Keys must match exactly and case-sensitively, and the first match wins. With
                // keys [A, A, B], asking for "B" returns 2. zimu itself must not be null, since
                // equals is called on it.
                if(zimu.equals(companySortBeans.get(i).getZimu())){
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int findCompanyPosition(String companyName, List<CompanySortBean> companySortBeans) {
        if(companySortBeans != null && companySortBeans.size() > 0){
            for (int i = 0; i < companySortBeans.size(); i++) {
                // This is a substring test, not equality, so the first company whose name contains
                // companyName wins. An empty companyName matches position 0 of any non-empty list.
                if(companySortBeans.get(i).getCompanyName().contains(companyName)){
                    return i;
                }
            }
        }
        return -1;
    }
}
