/*
 * Shows one of two lists, picked by the "type" argument: type 0 lists exam papers grouped under
 * section headers, and type 1 lists practice exercise sets. Each load goes through initData. For
 * type 0, a refresh first fetches the in-progress exams. onExamNowSuccess then asks for the first
 * page of all exams, and onExamSuccess flattens the groups in examList into header and item rows
 * with initList. The search title and category from setTitleSearch and upCateGory are kept in
 * fields and sent with later requests. Pull-to-refresh, any activity result and a RefreshEvent
 * with what 10 all reload from scratch.
 */
package com.quavifen.jiaotonganquanketang.ui.main.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.bean.ExamList;
import com.quavifen.jiaotonganquanketang.bean.ExamListSection;
import com.quavifen.jiaotonganquanketang.bean.ExamTitleBean;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.jiaotonganquanketang.bean.ExerciseList;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.main.exam.adapter.ExamAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.exam.adapter.PracticeAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.exam.mvp.ExamFragmentPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.exam.mvp.ExamFragmentView;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.ExamActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.ExercisesActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.TestResultActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.util.LinearLayoutManagerWrapper;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.rxbus.Subscribe;
import com.quavifen.jiaotonganquanketang.util.rxbus.ThreadMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试子页面
 */

public class ExamChildFragment extends BaseFragment<ExamFragmentPresenter> implements ExamFragmentView {

    /**
     * Set in onCreateView and released in onDestroyView, so the views bound below live only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    ExamAdapter examAdapter;
    PracticeAdapter practiceAdapter;
    /**
     * Exam groups, each with an optional title and its exams. Both callbacks append to it and a
     * refresh clears it. The click handler indexes initList(examList), so row positions match the
     * adapter's order.
     */
    List<ExamTitleBean> examList = new ArrayList<>();
    List<ExamList> pData = new ArrayList<>();
    List<ExamList> allData = new ArrayList<>();
    /**
     * Read from the arguments: 0 means exams and 1 means practice. Any other value builds no
     * adapter and loads nothing.
     */
    int type;
    boolean refresh = true;
    /**
     * Handed to PracticeAdapter when it is built, and replaced by each onExerciseSuccess result.
     */
    List<ExerciseList> practiceData = new ArrayList<>();
    /**
     * Search text, null until setTitleSearch runs; passed to every presenter request.
     */
    String title;
    String categoryId;
    /**
     * Becomes true once examList already holds a "全部考题" group, so later pages are added without a
     * second header. A refresh resets it to false.
     */
    boolean titleFlag = false;

    /**
     * Stores type under the "type" key, which getBundleExtras reads back with 0 as the default.
     */
    public static ExamChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        ExamChildFragment fragment = new ExamChildFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the list for the current type is cleared here. initData(true) also clears it and its
     * adapter before fetching.
     */
    public void setTitleSearch(String title) {
        this.title = title;
        if (type == 0) {
            examList.clear();
        } else if (type == 1) {
            practiceData.clear();
        }

        initData(true);
    }

    /**
     * categoryId is sent only with exam requests (getExamList); the exercise request does not take
     * it.
     */
    public void upCateGory(String categoryId) {
        this.categoryId = categoryId;
        if (type == 0) {
            examList.clear();
        }
        initData(true);
    }

    @Override
    protected ExamFragmentPresenter createPresenter() {
        return new ExamFragmentPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        type = bundle.getInt("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // Runs before either adapter exists, so the null checks in initData skip the adapter
        // updates on this first load.
        initData(true);
        // Bottom pull is turned off; paging instead goes through each adapter's load-more listener
        // below.
        refreshLayout.setEnableLoadMore(false);
        if (type == 0) {
            examList.clear();
            mRecycler.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false));
            mRecycler.setHasFixedSize(true);
            // Starts empty; onExamSuccess replaces its data with the flattened initList(examList).
            examAdapter = new ExamAdapter(R.layout.item_view_exam_list, R.layout.item_view_exam_title, new ArrayList<>());
            mRecycler.setAdapter(examAdapter);
            examAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));
            examAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The next page is requested one second after the adapter asks for more.
                    mRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData(false);
                        }
                    }, 1000);
                }
            }, mRecycler);

            examAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A logged-out user is sent to login and nothing opens.
                    if (!App.getInstance().isLogin()) {
                        startActivity(LoginActivity.class);

                        return;
                    }
                    // initList is rebuilt on each call. A position past the flattened rows, or one
                    // landing on a header, is ignored. For example, one titled group with two
                    // exams gives [header, exam, exam], so position 0 does nothing.
                    if (position >= initList(examList).size() || initList(examList).get(position).isHeader) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // papers with status "2" or "0" cannot be opened
                    if (examList != null && examList.size() > 0
                            && !initList(examList).get(position).t.getPaperStatus().equals("2")
                            && !initList(examList).get(position).t.getPaperStatus().equals("0")
                    ) {
                        bundle.putBoolean("isLianxi", false);
                        bundle.putString("paperId", initList(examList).get(position).t.getPaperId());
                        // A user status of "2" opens the result page; anything else opens the
                        // exam. Both use request code 1, so returning triggers onActivityResult's
                        // reload.
                        if (initList(examList).get(position).t.getUserStatus().equals("2"))
                            startActivityForResult(TestResultActivity.class, bundle, 1);
                        else
                            startActivityForResult(ExamActivity.class, bundle, 1);
                    }

                }
            });

        } else if (type == 1) {
            mRecycler.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false));
            mRecycler.setHasFixedSize(true);
            practiceAdapter = new PracticeAdapter(practiceData);
            mRecycler.setAdapter(practiceAdapter);
            practiceAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));
            practiceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData(false);
                        }
                    }, 1000);
                }
            }, mRecycler);

            practiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!App.getInstance().isLogin()) {
                        startActivity(LoginActivity.class);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The practice list has no header rows, so position indexes the adapter data
                    // directly. The paper id is sent under the "chapterId" key.
                    bundle.putString("chapterId", practiceAdapter.getData().get(position).getPaperId());
                    bundle.putBoolean("isLianxi", true);
                    // Sets are flagged with getIsHand true open with reStart set.
                    if (practiceAdapter.getData().get(position).getIsHand())
                        bundle.putBoolean("reStart", true);

                    startActivityForResult(ExercisesActivity.class, bundle, 1);
                }
            });
        }


        // Pull-to-refresh reloads from scratch for either type.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(true);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its request or result code, reloads the list.
        super.onActivityResult(requestCode, resultCode, data);
        initData(true);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Only what 10 reloads; other events are left to the base class.
        switch (event.what) {
            case 10:
                initData(true);
                break;
            default:
                break;
        }
    }


    /**
     * With refresh true, type 0 clears its groups and adapter and starts with the in-progress
     * exams. With refresh false it asks for the next exam page. Type 1 clears its list on refresh,
     * then passes the flag to getExerciseList either way.
     */
    public void initData(boolean refresh) {
        if (type == 0) {

            if (refresh) {
                titleFlag = false;
                examList.clear();

                if (examAdapter != null && examAdapter.getData() != null) {
                    examAdapter.getData().clear();
                    examAdapter.notifyDataSetChanged();
                }

                // categoryId is not sent here. It only reaches the presenter when onExamNowSuccess
                // chains on to getExamList(true, ...).
                mPresenter.getExamListNow(title);
            } else
                mPresenter.getExamList(refresh, categoryId, title);
        } else if (type == 1) {
            if (refresh) {
                if (practiceData != null)
                    practiceData.clear();
                if (practiceAdapter != null)
                    practiceAdapter.notifyDataSetChanged();
            }
            mPresenter.getExerciseList(refresh, title);
        }

    }


    /**
     * Flattens groups into rows: a header for each non-empty title, followed by one row per exam.
     * For example, a group titled with 2 exams plus an untitled group with 3 exams gives 1 + 2 + 3
     * = 6 rows. An empty input returns an empty list.
     */
    private List<ExamListSection> initList(List<ExamTitleBean> beanList) {
        List<ExamListSection> list = new ArrayList<>();
        if (beanList.size() == 0) {
            return list;
        }
        for (int i = 0; i < beanList.size(); i++) {
            if (!TextUtils.isEmpty(beanList.get(i).getTitle())) {
                ExamListSection mListSection = new ExamListSection(true, beanList.get(i).getTitle());
                list.add(mListSection);
            }
            if (beanList.get(i).getExamList().size() != 0) {
                for (int j = 0; j < beanList.get(i).getExamList().size(); j++) {
                    ExamListSection mSection = new ExamListSection(beanList.get(i).getExamList().get(j));
                    list.add(mSection);
                }
            }

        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view, and unbinder must be set here
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Exam types are not used by this page.
     */
    @Override
    public void onExamTypeSuccess(List<ExamType> bean) {

    }

    @Override
    public void onExamNowSuccess(List<ExamList> bean) {
        // Every in-progress exam is marked "1", which is neither "2" nor "0", so the click handler
        // lets it open.
        if (!Utils.isNullOrEmpty(bean)) {
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).setPaperStatus("1");
            }
        }

        ExamTitleBean examTitleBean = new ExamTitleBean();
        List<ExamTitleBean> temp = new ArrayList<>();
        if (!Utils.isNullOrEmpty(bean)) {
            // A group is added only when exams came back. With a null or empty result nothing is
            // added, but the full list is still requested.
            examTitleBean.setTitle("当前正在进行的考试");
            examTitleBean.getExamList().addAll(bean);
            temp.add(examTitleBean);
        }
        examList.addAll(temp);
        // Chains to the first page of all exams; its result arrives in onExamSuccess.
        mPresenter.getExamList(true, categoryId, title);
    }

    @Override
    public void onExamSuccess(List<ExamList> bean) {
        // Stops the pull-to-refresh animation.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        ExamTitleBean examTitleBean = new ExamTitleBean();
        List<ExamTitleBean> temp = new ArrayList<>();
        if (!Utils.isNullOrEmpty(bean)) {
            if (!Utils.isNullOrEmpty(examList)) {
                // titleFlag ends true only if some group is titled "全部考题". The first page creates
                // that group, and later load-more pages see it.
                for (int i = 0; i < examList.size(); i++) {
                    if ("全部考题".equals(examList.get(i).getTitle())) {
                        titleFlag = true;
                        break;
                    } else {
                        titleFlag = false;
                    }
                }
            }

            // only the first page gets the section header
            if (!titleFlag)
                examTitleBean.setTitle("全部考题");

            // Each page becomes its own group. Only the first page carries a title, so initList
            // adds no header for later pages.
            examTitleBean.getExamList().addAll(bean);
            temp.add(examTitleBean);
        }
        examList.addAll(temp);
        // The adapter is handed the whole flattened list each time, not just the new page. When
        // examList is empty the adapter keeps what it has, which after a refresh was already
        // cleared.
        if (!Utils.isNullOrEmpty(examList)) {
            examAdapter.setNewData(initList(examList));
        }
    }


    /**
     * Scrolls to the top when content is shown, passes the success flag to the refresh layout, and
     * re-arms load-more.
     */
    @Override
    public void closeExamRefresh(boolean isShowContent) {
        if (refreshLayout != null) {
            if (isShowContent) mRecycler.scrollToPosition(0);
            refreshLayout.finishRefresh(isShowContent);
            examAdapter.loadMoreComplete();
            examAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void closeExamLoadMore(boolean isHasNext) {
        // The refreshLayout check stands in for "view still bound". Load-more is turned off once
        // the presenter reports no next page.
        if (refreshLayout != null) {
            if (!isHasNext)
                examAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onExerciseSuccess(List<ExerciseList> bean) {
        // The field is swapped to the new list, but the adapter receives it only when it holds
        // items.
        practiceData = bean;
        if (!Utils.isNullOrEmpty(bean)) {
            practiceAdapter.setNewData(practiceData);
        }
    }

    @Override
    public void closeExerciseRefresh(boolean isShowContent) {
        // Same steps as the exam version, but on the practice adapter.
        if (refreshLayout != null) {
            if (isShowContent) mRecycler.scrollToPosition(0);
            refreshLayout.finishRefresh(isShowContent);
            practiceAdapter.loadMoreComplete();
            practiceAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void closeExerciseLoadMore(boolean isHasNext) {
        if (refreshLayout != null) {
            // Ends the current load-more, then turns it off when there is no next page.
            practiceAdapter.loadMoreComplete();
            if (!isHasNext)
                practiceAdapter.setEnableLoadMore(false);
        }
    }
}
