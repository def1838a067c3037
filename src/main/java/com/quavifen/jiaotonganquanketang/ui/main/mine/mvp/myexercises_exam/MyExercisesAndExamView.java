/*
 * Callbacks a screen implements to receive exercise or exam record lists and to end its
 * pull-to-refresh and load-more indicators.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.myexercises_exam;

import com.quavifen.jiaotonganquanketang.base.mvp.BaseView;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;

import java.util.List;

public interface MyExercisesAndExamView extends BaseView {

    void onExercisesSuccess(List<MyExercisesListBean> list);

    void onExamSuccess(List<MyExercisesListBean> list);

    void closeRefresh(boolean isSuccess);

    void closeLoadMore(boolean isSuccess);


}
