/*
 * Shows one recruitment posting and lets the user go on to apply for it. The posting id comes from
 * the launch extras and is used three ways: it is passed to the presenter to load the detail, it
 * is forwarded to WriteInfoActivity when the submit button is pressed, and it is sent with a
 * chosen file in onActivityResult. The detail is shown in onDetailSuccess. Rows for city, years
 * and headcount are hidden when their value is empty, and the two rich-text sections are rendered
 * as HTML.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.RecruitList;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit.RecruitPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.recruit.RecruitView;
import com.quavifen.jiaotonganquanketang.util.MyImageGetter;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import java.io.File;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class RecruitDetailActivity extends BaseActivity<RecruitPresenter> implements RecruitView {

    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.tv_RecruitmentPosts)
    TextView tvRecruitmentPosts;
    @BindView(R.id.tv_RecruitldCity)
    TextView tvRecruitldCity;
    @BindView(R.id.ll_RecruitldCity)
    LinearLayout llRecruitldCity;
    @BindView(R.id.tv_RecruitldYears)
    TextView tvRecruitldYears;
    @BindView(R.id.ll_RecruitldYears)
    LinearLayout llRecruitldYears;
    @BindView(R.id.tv_RecruitldNumber)
    TextView tvRecruitldNumber;
    @BindView(R.id.ll_RecruitldNumber)
    LinearLayout llRecruitldNumber;
    @BindView(R.id.tv_ReleaseTtime)
    TextView tvReleaseTtime;
    @BindView(R.id.tv_OperatingDuty)
    HtmlTextView tvOperatingDuty;
    @BindView(R.id.tv_Qualifications)
    HtmlTextView tvQualifications;
    @BindView(R.id.sb_submit)
    SuperButton sbSubmit;

    private String mSavePath;
    /**
     * Posting id from the "recruitId" extra; the same key is used when forwarding it to
     * WriteInfoActivity.
     */
    String recruitId;
    /**
     * Request code that onActivityResult matches before it treats a result as a chosen file.
     */
    int REQUEST_CODE_CHOOSE = 1123;

    @Override
    protected void getBundleExtras(Bundle extras) {
        recruitId = extras.getString("recruitId");

    }

    @Override
    protected void bindView() {
        // The toolbar's back arrow only closes this screen.
        toolbar.setLeftOnClickListener(v -> RecruitDetailActivity.this.finish());

        // Asks the presenter for the detail of this posting; onDetailSuccess renders it.
        mPresenter.getRecruitDetail(recruitId);

    }

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(List<RecruitList> bean) {

    }

    @Override
    public void onDetailSuccess(RecruitList bean) {
        // A null bean is ignored, so the views keep their layout defaults.
        if(bean==null) return;

        tvRecruitmentPosts.setText(bean.getRecruitmentPosts());
        tvReleaseTtime.setText(bean.getReleaseTtime());

        // TextUtils.isEmpty is true for both null and "", so either case hides the whole row
        // rather than leaving a bare label.
        if(TextUtils.isEmpty(bean.getRecruitldCity())){
            llRecruitldCity.setVisibility(View.GONE);
        }else {
            tvRecruitldCity.setText(bean.getRecruitldCity());
        }
        if(TextUtils.isEmpty(bean.getRecruitldYears())){
            llRecruitldYears.setVisibility(View.GONE);
        }else {
            tvRecruitldYears.setText(bean.getRecruitldYears());
        }
        if(TextUtils.isEmpty(bean.getRecruitldNumber())){
            llRecruitldNumber.setVisibility(View.GONE);
        }else {
            // The headcount gets the unit "人" appended, so "5" is shown as "5人".
            tvRecruitldNumber.setText(bean.getRecruitldNumber()+"人");
        }

        // Each HTML field gets its own MyImageGetter, built for the view that displays it, which
        // handles images embedded in the markup.
        tvOperatingDuty.setHtml(bean.getOperatingDuty(),new MyImageGetter(this, tvOperatingDuty));
        tvQualifications.setHtml(bean.getQualifications(),new MyImageGetter(this, tvQualifications));
    }

    @Override
    public void closeRefresh(boolean isSuccess) {

    }

    @Override
    public void closeLoadMore(boolean isSuccess) {

    }

    @OnClick(R.id.sb_submit)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Forwards the posting id under the same "recruitId" key that getBundleExtras reads.
        bundle.putString("recruitId",recruitId);
        startActivity(WriteInfoActivity.class,bundle);
    }

    private void downloadFiles() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored.
        if (data == null) {
            return;
        }
        // A result counts as a chosen file only when both the request code and
        // ChooseWordActivity.RESULT_CODE match.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == ChooseWordActivity.RESULT_CODE) {

            String filePath = data.getExtras()
                    .getString("filePath");

            // The path from the "filePath" extra is wrapped in a File and uploaded against this
            // posting's id.
            mPresenter.recruitUpload(recruitId,  new File(filePath));

        }
    }
}
