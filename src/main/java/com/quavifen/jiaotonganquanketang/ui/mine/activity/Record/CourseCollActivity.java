/*
 * Shows the user's collected courses in a list with pull-to-refresh and load-more, and opens a
 * course's detail page on tap. onResume and pull-to-refresh ask the presenter for page 1, and
 * load-more asks for the current page. The presenter answers through showCourses, which merges the
 * reply into the shared courses list before setupAdapter redraws it. The page counter is the state
 * shared by these paths, and it only moves forward when a non-empty page arrives.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CourseContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CoursePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程收藏
 */

public class CourseCollActivity extends BaseActivity<CoursePresenterImpl> implements CourseContract.View2{

    @BindView(R.id.rec_curr2)
    RecyclerView recCUrr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    private Course2Adapter adapter;
    /**
     * The adapter holds this same list, so changes made here appear after notifyDataSetChanged.
     */
    private List<CourseBean> courses=new ArrayList<>();
    /**
     * Next page to request; it is set back to 1 on refresh and on resume.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_coll;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    //设置适配器
    private void setupAdapter() {
        // The adapter is built once, on the first reply; later calls only notify it.
        if (adapter == null) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            // A single span, so the items form one column.
            recCUrr.setLayoutManager(new GridLayoutManager(this, 1));
            adapter = new Course2Adapter(courses);
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_course_collect_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle=new Bundle();
                    // position indexes courses directly, so the tapped row's course id goes out as
                    // the "id" extra.
                    bundle.putString("id",courses.get(position).getCourseId());
                    startActivity(CourseDetailsActivity.class,bundle);
                }
            });
            recCUrr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showCourses(List<CourseBean> list) {
        // Both indicators are stopped before any check, so neither spinner stays on when the reply
        // is null.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (list==null)return;
        // Page 1 replaces the list instead of adding to it. Example: page 1 brings 10 items, the
        // list is cleared and filled with those 10, and page becomes 2. If page 2 then comes back
        // empty, page stays 2 and the next load-more asks for page 2 again.
        if (page==1){
            courses.clear();
        }
        if (list != null&&list.size()>0) {
            page ++;
            courses.addAll(list);
        }
        setupAdapter();
    }

    @Override
    protected void bindView() {
        setTitle("课程收藏");
        int lay_spacing= (int) getResources().getDimension(R.dimen.dp_10);
        recCUrr.setPadding(0,lay_spacing,0,0);
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCourses(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadCourses(page);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is reloaded every time the screen comes back to the front, so changes
        // made elsewhere show up on return.
        page=1;
        mPresenter.loadCourses(page);
    }

}
