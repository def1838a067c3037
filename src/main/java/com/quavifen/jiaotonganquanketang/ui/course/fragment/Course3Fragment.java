/*
 * Shows a course's rating panel and a paged comment list, and lets the user rate the course, post
 * a comment or delete one. newInstance stores the arguments, getBundleExtras reads them back, and
 * initView then requests page 1, applies the course detail to the rating widgets and attaches
 * listeners. The presenter replies through showComments, onCommentsLoadFailed and
 * onCommentsChanged. pageNo is the shared paging cursor: it is reset to 1 at start, on
 * pull-to-refresh and after a change, and it advances only when a non-empty page arrives.
 * Submitting a rating is blocked once the course is evaluated, and when a taskId is present it
 * also requires a passed course.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CommentBean;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.adapter.CommentListAdapter;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CommentPresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CommentContract;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评价 （评论列表）
 */
public class Course3Fragment extends BaseFragment<CommentPresenter> implements CommentContract.CommentView, View.OnClickListener {

    @BindView(R.id.smart_manger)
    SmartRefreshLayout smartManager;
    @BindView(R.id.scale_rating_bar)
    ScaleRatingBar scaleRatingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_summit)
    TextView tvSummit;
    @BindView(R.id.rv_score_list)
    RecyclerView rvScoreList;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.btn_send_core)
    Button btnSendCore;

    /**
     * Created lazily on the first initCommentList call and reused for every later page.
     */
    private CommentListAdapter commentAdapter;

    /**
     * Backing list given to the adapter; showComments clears and appends to this same object
     * instead of replacing it, then notifies the adapter.
     */
    private List<CommentBean> comments = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * pageNo is the next page to request, and pageSize is fixed at 20. courseId comes from the
     * arguments and is overwritten by setCourseDetail.
     */
    private int pageNo = 1, pageSize = 20, courseId;
    /**
     * An empty taskId means a rating does not require finished study.
     */
    private String taskId;
    private CourseDetailBean courseDetail;

    /**
     * 加载评论列表
     */
    private void initCommentList() {
        // Setup runs only once; every later call just refreshes the existing adapter from the
        // shared list.
        if (commentAdapter == null) {
            rvScoreList.setHasFixedSize(true);
            rvScoreList.setNestedScrollingEnabled(false);
            rvScoreList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            commentAdapter = new CommentListAdapter(comments);
            //Empty View
            commentAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            rvScoreList.setAdapter(commentAdapter);

            //删除评论
            commentAdapter.setOnItemChildClickListener((adapter, view, position) -> confirmDeleteComment(adapter, view, position));
        }

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        //点击评分
        scaleRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> onScoreChanged(ratingBar, rating, fromUser));

        //下拉刷新，上啦加载数据
        smartManager.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Uses the pageNo that showComments last advanced; if the previous page came back
            // empty, pageNo was not advanced, so the same page is requested again.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上啦
                mPresenter.loadComments(courseId, pageNo, pageSize);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉
                pageNo = 1;
                mPresenter.loadComments(courseId, pageNo, pageSize);
            }
        });
    }

    /**
     * 确定删除评论
     */
    private void confirmDeleteComment(BaseQuickAdapter adapter, View view, int position) {
        HtmlMessageDialog htmlDialog = new HtmlMessageDialog(getContext());
        htmlDialog.setHtmlContent("确认删除评论？");
        htmlDialog.setLeftText("确认");
        htmlDialog.setRightText("再想想");
        htmlDialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                //确认删除
                mPresenter.deleteComment(comments.get(position).getCommentId());
                htmlDialog.dismiss();
            }

            @Override
            public void onRight() {
                htmlDialog.dismiss();
            }
        });
        htmlDialog.show();
    }

    /**
     * 点击评分
     */
    private void onScoreChanged(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        //更新评分
        tvScore.setText((rating) + "分");
        // Switches to the highlight colour on every rating change, including a change to zero.
        tvScore.setTextColor(getResources().getColor(R.color.color_FFAB33));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course3;
    }

    /**
     * Keys must match those read in getBundleExtras.
     */
    public static Fragment newInstance(int courseId, String taskId, CourseDetailBean detailBean) {
        Fragment fragment = new Course3Fragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putString("taskId", taskId);
        args.putSerializable("detailBean", detailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Falls back to courseId 0 and an empty taskId when the arguments lack them; courseDetail
        // is null if it was not supplied.
        courseId = extras.getInt("courseId", 0);
        taskId = extras.getString("taskId", "");
        courseDetail = (CourseDetailBean) extras.getSerializable("detailBean");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Public so a caller can push an updated detail after creation; a null detail only clears the
     * field and leaves the widgets untouched.
     */
    public void setCourseDetail(CourseDetailBean detailBean) {
        courseDetail = detailBean;
        if (detailBean != null) {
            courseId = detailBean.getCourseId();
            tvScore.setText(detailBean.getStar() + "分");
            // Grey when the star value is exactly 0, orange otherwise.
            tvScore.setTextColor(getResources().getColor(detailBean.getStar() == 0 ? R.color.color_909090 : R.color.color_FFAB33));
            // Casts the star value to int, so a star of 4.5 shows the text "4.5分" but sets the bar
            // to 4.
            scaleRatingBar.setRating((int) detailBean.getStar());
            // An evaluated course locks the rating bar and turns the submit control into a grey
            // "已评分" label.
            if (detailBean.getIsEvaluate()) {
                //已评分
                scaleRatingBar.setScrollable(false);
                scaleRatingBar.setClickable(false);
                tvSummit.setText("已评分");
                tvSummit.setBackgroundResource(R.color.white);
                tvSummit.setTextColor(getResources().getColor(R.color.color_909090));
            } else {
                scaleRatingBar.setScrollable(true);
                scaleRatingBar.setClickable(true);
                tvSummit.setText("提交");
                tvSummit.setBackgroundResource(R.drawable.shape_course3_score_radius_19);
                tvSummit.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        pageNo = 1;
        // pageNo is 1 here, so showComments clears the list before filling it.
        mPresenter.loadComments(courseId, pageNo, pageSize);
        setCourseDetail(courseDetail);
        // Listeners are attached after setCourseDetail, so the initial setRating happens before
        // the rating-change listener exists.
        bindListeners();
    }

    /**
     * 提示先完成学习再评分
     */
    private void showScoreFirstDialog() {
        SingleButtonDialog singleDialog = new SingleButtonDialog(getContext());
        singleDialog.setTitleText("请先完成学习再评分哦~");
        singleDialog.setYesText("我知道了");
        singleDialog.setYesColor(getResources().getColor(R.color.color_F02A2E));
        singleDialog.setTouchOutsideCancel(false);
        singleDialog.setListener(new SingleButtonDialog.OnYesClickListener() {
            @Override
            public void onConfirm() {
                singleDialog.dismiss();
            }
        });
        singleDialog.show();
    }

    @Override
    public void showComments(List<CommentBean> comments, int count) {
        // Both indicators are finished, because the same callback serves refresh and load-more.
        smartManager.finishRefresh();
        smartManager.finishLoadMore();
        //清空
        if (pageNo == 1) {
            this.comments.clear();
        }

        // Only a non-empty page advances the cursor: after page 1 returns 20 items, pageNo becomes
        // 2 and the next load-more asks for page 2. An empty page 1 leaves the list cleared and
        // posts no count.
        if (comments != null && comments.size() > 0) {
            pageNo++;
            this.comments.addAll(comments);
            // The total count is published on RxBus as an EventMessage with code 8, for
            // subscribers outside this fragment.
            Bundle bundle = new Bundle();
            bundle.putInt("count", count);
            //通知评论总数
            RxBus.getDefault().post(new EventMessage<>(8, bundle));
        }
        //加载评论列表
        initCommentList();

    }

    @Override
    public void onCommentsLoadFailed() {
        // A failure only stops the indicators; pageNo and the list keep their previous state.
        smartManager.finishRefresh();
        smartManager.finishLoadMore();
    }

    @Override
    public void onCommentsChanged() {
        //提交成功后，重新加载所有评论
        etComment.setText("");
        // A successful send, rating or delete reloads from page 1, so the list is replaced rather
        // than patched.
        pageNo = 1;
        mPresenter.loadComments(courseId, pageNo, pageSize);
    }

    /**
     * The generated binding wires both views to this method through a debouncing listener.
     */
    @OnClick({R.id.tv_summit, R.id.btn_send_core})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_summit:
                // Taps are ignored once the course has been rated.
                if (courseDetail.getIsEvaluate()) {
                    return;
                }
                //评分
                int score = (int) scaleRatingBar.getRating();
                // With no taskId, the score is sent directly; otherwise it is sent only when
                // courseDetail reports the course passed. The score is truncated to an int, so 3.5
                // is sent as "3".
                if (StringUtil.isNullOrEmpty(taskId)) {
                    //无需学习，可直接评分
                    mPresenter.rateCourse(courseId, score + "");
                } else {
                    //校验是否已学习，学习完成才可评分
                    if (courseDetail.getIsPass()) {
                        //已学完完成，可评分
                        mPresenter.rateCourse(courseId, score + "");
                    } else {
                        //学习未完成，提示先去完成学习
                        showScoreFirstDialog();
                    }
                }
                break;
            case R.id.btn_send_core:
                // Empty input shows a toast and sends nothing.
                if (StringUtil.isNullOrEmpty(etComment.getText().toString())) {
                    ToastUtil.showShort("请先输入评论内容");
                    return;
                }
                //发布评论
                mPresenter.sendComment(courseId, etComment.getText().toString());
                break;
        }
    }
}
