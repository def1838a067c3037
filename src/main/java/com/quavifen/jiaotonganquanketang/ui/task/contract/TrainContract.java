/*
 * Lists training registrations by page, int type and text, and loads a training detail by id and
 * stageId. The list items are TrainRegBean, the type TaskTrainRegAdapter renders. The detail
 * reuses StudyDetailBean, the same bean as the study detail screens.
 */
package com.quavifen.jiaotonganquanketang.ui.task.contract;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.StudyDetailBean;
import com.quavifen.baselib.bean.TrainRegBean;

import java.util.List;

public interface TrainContract {
    interface TrainView extends BaseView {
        //我的培训列表
        void showTrainList(List<TrainRegBean> list);

        //返回学习详情
        void showTrainDetail(StudyDetailBean bean);
    }

    abstract class TrainPresenter extends BasePresenter<TrainView> {
        public abstract void loadTrainList(int page, int type, String text);

        public abstract void loadTrainDetail(String id, int stageId);
    }

}
