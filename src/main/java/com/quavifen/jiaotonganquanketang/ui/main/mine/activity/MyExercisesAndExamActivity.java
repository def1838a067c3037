/*
 * Shows the signed-in user's practice records or exam records in one refreshable list, picked by
 * the "type" extra ("0" for practice, "1" for exams). The type is read in getBundleExtras and then
 * drives the title, the empty-view text, which presenter request initData makes, and which screen
 * a tapped row opens. The presenter answers through onExercisesSuccess or onExamSuccess and then
 * closeRefresh or closeLoadMore. Returning from any opened screen reloads the first page.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.MyExercisesListBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.ExamActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.ExercisesActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.TestResultActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.MyExercisesAndExamAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.myexercises_exam.MyExercisesAndExamPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.myexercises_exam.MyExercisesAndExamView;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyExercisesAndExamActivity extends BaseActivity<MyExercisesAndExamPresenter> implements MyExercisesAndExamView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * List mode from the launching intent. Only "0" and "1" get a title, a request and a click
     * target; any other value gives an untitled, never-loaded list that shows the exam empty text.
     */
    String type;
    MyExercisesAndExamAdapter mAdapter;
    View mView;
    /**
     * Starts as the list handed to the adapter; the success callbacks later point it at the
     * presenter's list.
     */
    List<MyExercisesListBean> mData = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Callers must put "type" in the extras, because bindView calls equals on it straight
        // away.
        type = extras.getString("type");
    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (type.equals("0")) {
            toolbar.setTitle("我的练习");
        } else if (type.equals("1")) {
            toolbar.setTitle("我的考试");
        }
        // Detached empty-state layout that the adapter shows while it holds no rows. Its image and
        // text are filled in below.
        mView =View.inflate(this, R.layout.empty_normal,null);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter=new MyExercisesAndExamAdapter(mData,type);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(mView);
        ImageView img=mView.findViewById(R.id.img);
        TextView tv=mView.findViewById(R.id.tv);
        img.setBackground(getResources().getDrawable(R.drawable.ic_exam_empty));
        if(type.equals("0")){
            tv.setText("暂无练习内容");
        }else{
            tv.setText("暂无考试内容");
        }
        initData(true);
        // Pull-up paging on the refresh layout is turned off, so paging runs only through the
        // adapter's load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the current rows and redraws before asking for the first page again, so
                // stale rows are not shown during the reload.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before asking for the next page (refresh false). The answer comes
                // back through closeLoadMore.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                },1000);
            }
        },mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // isHand() picks the target: true opens TestResultActivity, false opens the
                // practice or exam screen.
                boolean status = mAdapter.getData().get(position).isHand();

                if (type.equals("0")) {
                    // Practice mode sends the paper id under "chapterId", while exam mode below
                    // sends it under "paperId". Each target screen reads its own key.
                    bundle.putString("chapterId", mAdapter.getData().get(position).getPaperId());
                    bundle.putBoolean("isLianxi",true);
                    //true已做过,false没做过
                    if (status) {
                        startActivityForResult(TestResultActivity.class, bundle, 1);
                    } else {
                        startActivityForResult(ExercisesActivity.class, bundle, 1);
                    }
                } else if (type.equals("1")) {
                    bundle.putBoolean("isLianxi",false);
                    bundle.putString("paperId", mAdapter.getData().get(position).getPaperId());
                    if (status) {
                        startActivityForResult(TestResultActivity.class, bundle, 1);
                    } else {
                        startActivityForResult(ExamActivity.class, bundle, 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page after any child screen returns, whatever the request or result
        // code, so a finished item shows its new state.
        initData(true);
    }

    /**
     * refresh true asks for the first page, false for the next page. The presenter call is chosen
     * by type.
     */
    public void initData(boolean refresh){
        if (type.equals("0")) {
            mPresenter.getMyExerciseslList(refresh);
        } else if (type.equals("1")) {
            mPresenter.getMyExamlList(refresh);
        }
    }

    @Override
    protected MyExercisesAndExamPresenter createPresenter() {
        return new MyExercisesAndExamPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_exercises;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onExercisesSuccess(List<MyExercisesListBean> bean) {
        // A null or empty result leaves the adapter unchanged. After a pull-to-refresh the rows
        // were already cleared, so the empty view shows; after a return from a child screen the
        // old rows stay.
        mData = bean;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void onExamSuccess(List<MyExercisesListBean> bean) {
        mData = bean;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }
    @Override
    public void closeRefresh(boolean success){
        if(refreshLayout!=null){
            if(success){
                // Only a successful refresh jumps back to the top. The refresh spinner is closed
                // in both cases, and any pending load-more state is reset.
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if(refreshLayout!=null){
            // A failed or exhausted page call marks load-more as ended, so the adapter stops
            // asking for more pages.
            mAdapter.loadMoreComplete();
            if(!success){
                mAdapter.loadMoreEnd();
            }
        }
    }

}
