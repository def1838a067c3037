package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import static com.quavifen.testing.Views.rowTexts;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseDetailContract;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CourseDetailPresenter;
import com.quavifen.testing.TestServer;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The comment tab of a course page (Course3Fragment, hosted as CourseDetailsActivity hosts it):
 * write a comment, rate the course, then delete the comment, as a user of the seed data on the
 * general course 801 (two comments by others, a 4.5 average of four ratings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CourseCommentTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login("13900000102", "123456"));
    }

    @Test
    public void commentRateAndDeleteTheComment() {
        CourseHost host = Robolectric.buildActivity(CourseHost.class).setup().get();
        TestServer.waitFor(() -> host.fragment != null && host.fragment.getView() != null);
        View page = host.fragment.getView();
        RecyclerView rows = page.findViewById(R.id.rv_score_list);
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_comment_des).size() == 2);
        assertEquals(Arrays.asList("内容清楚，希望多一些案例。", "讲得很实用，车辆检查那一章值得反复看。"),
                rowTexts(rows, R.id.tv_comment_des));
        assertEquals(Arrays.asList("老王", "小赵"), rowTexts(rows, R.id.tv_comment_name));
        // Others' comments offer no delete.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_del_comment).getVisibility());
        assertEquals("4.5分", text(page, R.id.tv_score));
        assertEquals("提交", text(page, R.id.tv_summit));

        // An empty comment is not sent.
        click(page.findViewById(R.id.btn_send_core));
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_comment)).setText("每天出车前都按这个检查一遍。");
        click(page.findViewById(R.id.btn_send_core));
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_comment_des).size() == 3);
        assertEquals("每天出车前都按这个检查一遍。", rowTexts(rows, R.id.tv_comment_des).get(0));
        assertEquals("小李", rowTexts(rows, R.id.tv_comment_name).get(0));
        assertEquals("", text(page, R.id.et_comment));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_del_comment).getVisibility());

        // Two stars, then 提交: the course's average falls from 4.5 (4 ratings) to 4.0.
        ScaleRatingBar stars = page.findViewById(R.id.scale_rating_bar);
        tap(stars, 1);
        assertEquals(2f, stars.getRating(), 0f);
        assertEquals("2.0分", text(page, R.id.tv_score));
        int pages = host.commentPages;
        click(page.findViewById(R.id.tv_summit));
        // The rating also reloads the comments: the next steps wait for that page, as a user sees
        // the list redrawn before touching it.
        TestServer.waitFor(() -> "已评分".equals(text(page, R.id.tv_summit)) && host.commentPages > pages);
        assertEquals("4.0分", text(page, R.id.tv_score));
        assertFalse(stars.isClickable());
        // Rated once: the button does nothing more.
        click(page.findViewById(R.id.tv_summit));
        assertEquals("已评分", text(page, R.id.tv_summit));

        // Deleting asks first; 再想想 keeps the comment.
        click(rows.getChildAt(0).findViewById(R.id.iv_del_comment));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.findViewById(R.id.tv_dialog_comm2_right));
        assertFalse(ask.isShowing());
        assertEquals(3, rowTexts(rows, R.id.tv_comment_des).size());

        click(rows.getChildAt(0).findViewById(R.id.iv_del_comment));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认", ((TextView) confirm.findViewById(R.id.tv_dialog_comm2_left)).getText().toString());
        click(confirm.findViewById(R.id.tv_dialog_comm2_left));
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_comment_des).size() == 2);
        assertEquals(Arrays.asList("内容清楚，希望多一些案例。", "讲得很实用，车辆检查那一章值得反复看。"),
                rowTexts(rows, R.id.tv_comment_des));
    }

    /** A user just registered (no avatar, name or company yet) comments: the list shows it. */
    @Test
    public void aNewUsersFirstCommentIsListed() throws Exception {
        String phone = "13700009101";
        SpUtils.setParam("token", TestServer.register(phone, "pass9101"));
        CourseHost host = Robolectric.buildActivity(CourseHost.class).setup().get();
        TestServer.waitFor(() -> host.fragment != null && host.fragment.getView() != null);
        View page = host.fragment.getView();
        RecyclerView rows = page.findViewById(R.id.rv_score_list);
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_comment_des).size() == 2);

        ((EditText) page.findViewById(R.id.et_comment)).setText("新手上路，先学这门课。");
        click(page.findViewById(R.id.btn_send_core));
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_comment_des).size() == 3);
        assertEquals("新手上路，先学这门课。", rowTexts(rows, R.id.tv_comment_des).get(0));
        assertEquals(phone, rowTexts(rows, R.id.tv_comment_name).get(0));
    }

    /** Taps the star of the rating bar with this index (0 the first). */
    private static void tap(ScaleRatingBar bar, int index) {
        View star = bar.getChildAt(index);
        float x = (star.getLeft() + star.getRight()) / 2f;
        float y = star.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the main looper run (ButterKnife drops a click until it has). */
    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hosts the comment tab as CourseDetailsActivity does: loads the course page, gives the
     * fragment Course3Fragment.newInstance(courseId, taskId, detail), and on event 12 (a rating
     * saved) loads the page again and hands it to the fragment's setCourseDetail.
     */
    public static class CourseHost extends BaseActivity<CourseDetailPresenter> implements CourseDetailContract.CourseDetailView {
        static final int COURSE_ID = 801;
        Course3Fragment fragment;
        /** Pages of comments received (event 8, which the course page reads for its tab title). */
        int commentPages;
        private FrameLayout container;

        @Override
        protected void getBundleExtras(Bundle extras) {
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void createPresenter() {
            mPresenter.setView(this);
        }

        @Override
        protected void bindView() {
            container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPresenter.loadCourseDetail(COURSE_ID, "");
        }

        @Override
        public void showCourseDetail(CourseDetailBean bean) {
            if (fragment == null) {
                fragment = (Course3Fragment) Course3Fragment.newInstance(COURSE_ID, "", bean);
                getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
            } else {
                fragment.setCourseDetail(bean);
            }
        }

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventBus(EventMessage event) {
            if (event.code == 12) {
                mPresenter.loadCourseDetail(COURSE_ID, "");
            } else if (event.code == 8) {
                commentPages++;
            }
        }

        @Override
        public void onCollectSuccess() {
        }

        @Override
        public void onFavorSuccess() {
        }
    }
}
