/*
 * Shows the outcome of a finished exam or chapter practice and offers a retry and a review. The
 * launch extras decide the source: a non-empty paperId loads an exam through
 * ExamPresenter.getExam, and otherwise chapterId loads practice results through getExercises. The
 * presenter answers with showExam or showExercises, which fill the score, question counts and
 * answer tally. The buttons then reopen ExamActivity or ExercisesActivity with the same id and
 * flags, and close this screen. isLianxi only switches labels, hides the time line and is
 * forwarded in the extras.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.ExamBean;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.exam.ExamView;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestResultActivity extends BaseActivity<ExamPresenter> implements ExamView {

    /**
     * Read from the extras; it selects the title and button text in bindView and is passed on when
     * the review is opened.
     */
    private boolean isLianxi;
    /**
     * Non-empty means exam mode; an empty value makes every branch fall back to chapterId.
     */
    private String paperId;
    @BindView(R.id.mTitle)
    TitleBar mTitle;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_exam_result)
    TextView tvExamResult;
    @BindView(R.id.ll_fen)
    LinearLayout llFen;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tv_see_content)
    TextView tvSeeContent;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    private String chapterId;
    /**
     * Holds the elapsed time as HH:MM:SS, and is set only when both timestamps parse.
     */
    private String useTime;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        paperId = bundle.getString("paperId", "");
        chapterId = bundle.getString("chapterId", "");
        isLianxi = bundle.getBoolean("isLianxi", false);
        // The request is sent as soon as the extras are read, with the app's stored token.
        if (!TextUtils.isEmpty(paperId))
            mPresenter.getExam(paperId, App.getInstance().getToken());
        else
            mPresenter.getExercises(chapterId, App.getInstance().getToken());

    }

    @Override
    protected void bindView() {
        mTitle.setLeftOnClickListener(v -> {
            finish();
        });
        // Practice mode hides the elapsed-time line but keeps its space, since INVISIBLE still
        // takes up layout.
        if (isLianxi) {
            mTitle.setTitle("练习结果");
            tvMake.setText("重做练习");
            tvUseTime.setVisibility(View.INVISIBLE);
        } else {
            mTitle.setTitle("考试结果");
            tvMake.setText("返回");
        }

    }

    @Override
    protected ExamPresenter createPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testresult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showExamSubject(ExamSubjectBean mData) {

    }

    @Override
    public void showExam(ExamBean data) {
        tvTitle.setText(data.getTitle());
        tvType.setText("所属分类：" + data.getCategoryName());
        // Example: a total score of 100 and 20 questions fill the two %s slots as "100" and "20".
        tvNum.setText(String.format("总分%s分，共%s道试题", data.getTotalScore() + "", data.getTotalNum()));
        tvExamResult.setText(data.getGetScore() + "");
        String aa = data.getSubTime();
        String bb = data.getStartDoTime();
        // Both timestamps must match yyyy-MM-dd HH:mm:ss exactly; the start time is parsed first,
        // then the submit time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = simpleDateFormat.parse(bb);
            d2 = simpleDateFormat.parse(aa);
            // Milliseconds from start to submit, e.g. start 10:00:00 and submit 10:02:05 gives
            // 125000.
            long diff = d2.getTime() - d1.getTime();
            // The cast applies before the division, so 125000 becomes 125 seconds and then
            // "00:02:05".
            useTime = secToTime((int) diff / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvUseTime.setText(String.format("考试用时：%s", useTime));
        if (isLianxi) {
            // Unanswered count is what is neither right nor wrong, e.g. 20 total, 15 right and 3
            // wrong leaves 2.
            int cuoScore = data.getTotalNum() - data.getRightNum() - data.getWrongNum();
            tvAbout.setText(String.format("答题情况：对%d题/错%d题/%d题未做", data.getRightNum(), data.getWrongNum(), cuoScore));
        } else {
            int cuoScore = data.getTotalNum() - data.getRightNum() - data.getWrongNum();
            tvAbout.setText(String.format("答题情况：对%d题/错%d题/%d题未做", data.getRightNum(), data.getWrongNum(), cuoScore));
        }

    }

    @Override
    public void showExercises(ExamBean data) {
        // Practice results show no top block and no score, only the category, the title, the count
        // and the tally.
        ll_top.setVisibility(View.GONE);
        tvType.setText("所属分类：" + data.getCategoryName());
        tvExamResult.setVisibility(View.GONE);
        tvTitle.setText(data.getTitle());
        tvNum.setText("共" + data.getTotalNum() + "道试题");
        if (isLianxi) {
            int cuoScore = data.getTotalNum() - data.getRightNum() - data.getWrongNum();
            tvAbout.setText(String.format("答题情况：对%d题/错%d题/%d题未做", data.getRightNum(), data.getWrongNum(), cuoScore));
        } else {
            int cuoScore = data.getTotalNum() - data.getRightNum() - data.getWrongNum();
            tvAbout.setText(String.format("答题情况：对%d题/错%d题/%d题未做", data.getRightNum(), data.getWrongNum(), cuoScore));
        }

    }

    @Override
    public void setExamResetSuccess() {
        // Closes this screen and reopens ExamActivity for the same paperId.
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        startActivity(ExamActivity.class, bundle);
    }

    @Override
    public void setExercisesSuccess() {
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("chapterId", chapterId);
        // Reopens ExamActivity for the chapter, carrying the practice flag along.
        bundle.putBoolean("isLianxi", isLianxi);
        startActivity(ExamActivity.class, bundle);
    }

    @Override
    public void getExamSaveAnswerSuccess() {

    }

    @OnClick({R.id.tv_make, R.id.tv_see_content})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_make:
                // For an exam this button only closes the screen; for practice it restarts
                // ExercisesActivity with isLianxi and reStart both set.
                if (!TextUtils.isEmpty(paperId)) {
                    finish();
                } else {
                    bundle.putString("chapterId", chapterId);
                    bundle.putBoolean("isLianxi", true);
                    bundle.putBoolean("reStart", true);
                    startActivity(ExercisesActivity.class, bundle);
                    finish();
                }
                break;
            case R.id.tv_see_content:
                // isLook opens the target activity for review; which activity opens depends on
                // whether paperId is set.
                bundle.putBoolean("isLook", true);
                bundle.putBoolean("isLianxi", isLianxi);
                if (!TextUtils.isEmpty(paperId)) {
                    bundle.putString("paperId", paperId);
                    startActivity(ExamActivity.class, bundle);
                } else {
                    bundle.putString("chapterId", chapterId);
                    startActivity(ExercisesActivity.class, bundle);
                }

                // This screen closes after launching the review in either case.
                finish();
                break;
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded by unitFormat. Example: 3725
     * gives 62 minutes, so the else branch sets hour 1, minute 2 and second 3725-3600-120=5,
     * giving "01:02:05". Zero or negative input returns "00:00:00".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00:00";
        } else {
            minute = time / 60;
            // Below one hour, the hour stays 0 and the seconds are just the remainder, e.g. 125
            // gives "00:02:05".
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero (7 gives "07"); 10 and above, and negative values, are
     * returned as plain digits, so 125 hours shows as "125".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
