/*
 * Shows the summary of one wrong-answer record. It reads recordId and wrongId from the launching
 * extras, asks MyWrongPresenter for the record in bindView, and fills the title, category and
 * question count when showWrong is called back. Two buttons then open WrongExamActivity, in review
 * mode or redo mode, passing the same ids plus a type string, and close this screen. The other
 * MyWrongView callbacks are empty here.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.ExamSubjectBean;
import com.quavifen.jiaotonganquanketang.bean.MyWrongListBean;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mywrong.MyWrongView;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import java.util.List;

public class WrongResultActivity extends BaseActivity<MyWrongPresenter> implements MyWrongView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_see_content)
    TextView tvSeeContent;
    @BindView(R.id.tv_make)
    TextView tvMake;
    private String recordId;
    private String wrongId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The "" defaults mean missing extras become empty strings rather than null, and those are
        // what the presenter call and both buttons receive.
        recordId = extras.getString("recordId", "");
        wrongId = extras.getString("wrongId", "");
    }

    @Override
    protected void bindView() {
        // The left toolbar button simply closes the screen.
        toolbar.setLeftOnClickListener(view -> finish());
        //获取错题记录
        mPresenter.getWrong(recordId, "", App.getInstance().getToken());
    }

    @Override
    protected MyWrongPresenter createPresenter() {
        return new MyWrongPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_testresult;
    }


    @Override
    public void closeRefresh(boolean refreshEnable) {

    }

    @Override
    public void closeLoadMore(boolean loadMoreEnable) {

    }

    @Override
    public void showMyWrongList(List<MyWrongListBean> mData) {

    }

    /**
     * Null until showWrong runs; the redo button reads it to decide between finishing and redoing.
     */
    MyWrongListBean listBean;

    @Override
    public void showWrong(MyWrongListBean data) {
        // Stored so the tv_make click repeats the same zero check that chose the button label.
        listBean = data;
        tvTitle.setText(data.getTitle());
        tvType.setText("所属分类：" + data.getCategoryName());
        tvNum.setText(String.format("共%s道试题", data.getTotalNumber()));
        // getTotalNumber is parsed as an integer, and a non-numeric value throws
        // NumberFormatException. For example "0" labels the button as finishing, while "3" offers
        // a redo.
        if (Integer.valueOf(data.getTotalNumber()) == 0) {
            tvMake.setText("完成答题");
        } else {
            tvMake.setText("重做错题");
        }
    }

    @Override
    public void showWrongSubject(ExamSubjectBean data) {

    }

    @Override
    public void getWrongSaveAnswerSuccess() {

    }

    @OnClick({R.id.tv_see_content, R.id.tv_make})
    public void onViewClicked(View view) {
        // One bundle serves both branches; only the chosen branch fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_see_content:
                //查看错题
                bundle.putBoolean("isLook", true);
                bundle.putString("wrongId", wrongId);
                bundle.putString("recordId", recordId);
                // Review mode sends isLook true with type "0"; the redo branch below sends isLook
                // false with type "1".
                bundle.putString("type","0");
                startActivity(WrongExamActivity.class, bundle);
                // Finishing after the start removes this summary from the back stack, so back does
                // not return here.
                finish();
                break;
            case R.id.tv_make:
                // Reads listBean, so a tap before showWrong has delivered the record does nothing.
                if (listBean == null) {
                    break;
                }
                // Zero wrong questions means the button was labelled as finishing, so it just
                // closes the screen without opening the exam.
                if (Integer.valueOf(listBean.getTotalNumber()) == 0) {
                    finish();
                } else {
                    bundle.putBoolean("isLook", false);
                    bundle.putString("wrongId", wrongId);
                    bundle.putString("recordId", recordId);
                    bundle.putString("type","1");
                    startActivity(WrongExamActivity.class, bundle);
                    finish();
                }
                break;
        }
    }
}
