/*
 * Callbacks a wrong-answer screen implements to receive the paged list, a single record, its
 * questions and the save result, and to end its indicators.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;

import java.util.List;

public interface MyWrongView extends BaseView {

    /**
     * 我的错题列表
     */
    void showMyWrongList(List<MyWrongListBean> mList);


    /**
     * 我的错题
     */
    void showWrong(MyWrongListBean mData);

    /**
     * 获取错题试题
     * @param mData
     */
    void showWrongSubject(ExamSubjectBean mData);

    /**
     * 获取保存错题状态成功
     */
    void getWrongSaveAnswerSuccess();

    void closeRefresh(boolean isSuccess);

    /**
     * Also called with false after a successful list request once the last page is reached.
     */
    void closeLoadMore(boolean isSuccess);

}
