/*
 * Shows one tab of a course detail page, chosen by the type argument: 0 inflates an HTML course
 * description from the passed-in bean, 1 inflates a paged comment list whose pages come from the
 * presenter. newInstance packs the type, course id and bean into arguments, getBundleExtras reads
 * them back, and initView builds the matching view and puts it in mContent. The presenter reports
 * results through showCommetList, closeRefresh and closeLoadMore, and a refresh event with what 9
 * reloads the first comment page.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.bean.CommentBean;
import com.quavifen.jiaotonganquanketang.bean.CourseDetailBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.CommentAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.CourseDetailPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.course.CourseDetailView;
import com.quavifen.jiaotonganquanketang.util.LogUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.rxbus.Subscribe;
import com.quavifen.jiaotonganquanketang.util.rxbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/***
 * 课程详情切换fragment
 */

public class CourseDetailFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailView {

    /**
     * Created only in the comment tab; it stays null in the description tab.
     */
    CommentAdapter mAdapter;
    @BindView(R.id.mContent)
    FrameLayout mContent;
    /**
     * Set only when type is 1; refreshComment uses null here to tell it has no list to update.
     */
    RecyclerView mRecycle;
    View mView = null;
    CourseDetailBean bean;
    /**
     * Comment rows backing the adapter; replaced wholesale by refreshComment and showCommetList.
     */
    List<CommentBean> mData = new ArrayList<>();
    /**
     * 0 for the description tab, 1 for the comment tab; other values build no content view.
     */
    int type;
    String courseId;

    public CourseDetailFragment() {
    }

    /**
     * The bean is put in the arguments only when non-null, so getBundleExtras reads null
     * otherwise; the description tab calls bean.getBody(), so it needs a bean.
     */
    public static CourseDetailFragment newInstance(int type, String courseId, CourseDetailBean mParcelable) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("courseId", courseId);
        if (mParcelable != null) {
            args.putSerializable("mParcelable", mParcelable);
        }
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Missing type falls back to 0, the description tab.
        type = bundle.getInt("type", 0);
        courseId = bundle.getString("courseId");
        bean = (CourseDetailBean) bundle.getSerializable("mParcelable");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail_pager;
    }

    /**
     * Swaps in the given list, creating the adapter if none exists, and ends any load-more in
     * progress; when the comment list view was never built, it only logs whether a content view
     * exists.
     */
    public void refreshComment(List<CommentBean> bean) {
        mData.clear();
        mData = bean;
        if (mRecycle != null) {
            if (mAdapter == null) {
                mAdapter = new CommentAdapter(mData);
                mRecycle.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(mData);
            }
            mAdapter.loadMoreComplete();
        } else {
            if (mView != null) {
                LogUtils.logd("不是空的");
            } else {
                LogUtils.logd("空的");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override//接收刷新事件，在评论页时重新加载评论
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        // Only a refresh event with what 9 reloads, and only in the comment tab, requesting the
        // first page.
        if (event.what == 9) {
            if (type == 1) {
                mPresenter.getComment(true, courseId);
            }
        }
    }

    @Override
    protected void initView() {
        if (type == 0) {

            //课程描述
            mView = getLayoutInflater().inflate(R.layout.layout_course_describe, null);
            HtmlTextView tvDescribe = mView.findViewById(R.id.tvDescribe);
            // An empty body shows the placeholder text instead of blank HTML.
            if (bean.getBody().isEmpty())
                tvDescribe.setHtml("暂无介绍");
            else
                tvDescribe.setHtml(bean.getBody());
        } else if (type == 1) {
            //课程评论
            mView = getLayoutInflater().inflate(R.layout.layout_course_comment, null);
            mRecycle = mView.findViewById(R.id.mRecycler);
            mRecycle.setLayoutManager(new LinearLayoutManager(this.getContext()));
            mRecycle.setHasFixedSize(true);
            // 评论适配器
            mAdapter = new CommentAdapter(mData);
            mRecycle.setAdapter(mAdapter);
            // true requests the first page; the load-more listener below passes false for the next
            // page.
            mPresenter.getComment(true, courseId);
            // The empty view shows while the adapter holds no comments.
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal,null));
            //上拉加载更多操作的View
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Waits 1000 ms before asking the presenter for the next comment page.
                    mRecycle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getComment(false, courseId);
                        }
                    }, 1000);
                }
            }, mRecycle);
        }
        mContent.removeAllViews();//避免复用时重复添加View
        // Type values other than 0 and 1 leave mView null at this point.
        mContent.addView(mView);
    }

    /**
     * No-op in this fragment; it only reacts to comment list results.
     */
    @Override
    public void onSuccess(CourseDetailBean bean) {

    }

    @Override
    public void onCollectSuccess(boolean flag) {

    }

    @Override
    public void showCommetList(List<CommentBean> bean) {
        mData = bean;
        // A null or empty result leaves the adapter's current rows in place rather than clearing
        // them.
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // A successful refresh scrolls back to the first comment; either way the load-more footer
        // is reset.
        if (success)
            mRecycle.scrollToPosition(0);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void closeLoadMore(boolean success) {
        mAdapter.loadMoreComplete();
        // A failed page ends load-more, so the adapter stops requesting further pages.
        if (!success) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onCommentSuccess() {

    }
}
