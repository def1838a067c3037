/*
 * Shows one job post's details. The post id arrives as the "id" extra, and bindView asks the
 * presenter to load that post. The presenter's result comes back through showPostDetails, which
 * fills the cover image, the texts and a tag list of welfare items. The apply button opens
 * PostConActivity and passes the same id on. bindView and onClick both read postId, so both see
 * the empty default if no "id" extra was given.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.PostDetailsBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.PostDetailsContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.PostDetailsPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class PostDetailsActivity extends BaseActivity<PostDetailsPresenter> implements PostDetailsContract.PostDetailsView, View.OnClickListener {
    @BindView(R.id.iv_post_details_cover)
    ImageView ivCover;
    @BindView(R.id.tv_post_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_post_details_company)
    TextView tvCompany;
    @BindView(R.id.tv_post_details_money)
    TextView tvMoeny;
    @BindView(R.id.tv_post_details_post1)
    TextView tvPost1;
    @BindView(R.id.tv_post_details_post2)
    TextView tvPost2;
    @BindView(R.id.tv_post_details_post3)
    TextView tvPost3;
    @BindView(R.id.tv_post_details_content)
    TextView tvContent;
    @BindView(R.id.tv_post_details_bt)
    TextView tvBt;
    @BindView(R.id.tag_post_details_welfare)
    TagFlowLayout tagWelfare;
    /**
     * Built on the first showPostDetails call and reused on every later call.
     */
    private TagAdapter welfareAdapter;
    /**
     * Final and refilled in place, because the adapter is constructed from this list and later
     * loads only call notifyDataChanged on it.
     */
    private final ArrayList<String> welfareList = new ArrayList<>();
    /**
     * Holds the empty default until getBundleExtras reads the "id" extra; a missing extra leaves
     * it empty.
     */
    private String postId="";
    @Override
    protected void getBundleExtras(Bundle extras) {
        postId=extras.getString("id","");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_details;
    }

    @Override
    protected void bindView() {
        setTitle("岗位详情");
        mPresenter.loadPostDetails(postId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showPostDetails(PostDetailsBean postDetailsBean) {
        // Every field passes through StringUtil.isFullDef before it reaches a view.
        String imgPath = StringUtil.isFullDef(postDetailsBean.getImgPath());
        String title = StringUtil.isFullDef(postDetailsBean.getTitle());
        String companyName = StringUtil.isFullDef(postDetailsBean.getCompanyName());
        String content = StringUtil.isFullDef(postDetailsBean.getBody());
        String postName = StringUtil.isFullDef(postDetailsBean.getPostName());
        String eduLevel = StringUtil.isFullDef(postDetailsBean.getEducation());
        String workYear = StringUtil.isFullDef(postDetailsBean.getWorkYears());
        String welfare = StringUtil.isFullDef(postDetailsBean.getWelfare());
        String salary = StringUtil.isFullDef(postDetailsBean.getSalary());


        GlideUtils.toImg(imgPath,ivCover);
        tvTitle.setText(title);
        tvCompany.setText(companyName);
        tvContent.setText(content);
        tvPost1.setText(postName);
        tvPost2.setText(eduLevel);
        tvPost3.setText(workYear);
        tvMoeny.setText(salary);

        // Clearing first stops tags from an earlier load from piling up. StringUtil.getList turns
        // the welfare text into a list, with "," as the separator.
        welfareList.clear();
        welfareList.addAll(StringUtil.getList(welfare, ","));
        // The first load builds the adapter and attaches it to the flow layout. A later load only
        // tells the existing adapter that the shared list changed.
        if (welfareAdapter == null) {
            welfareAdapter = new TagAdapter<String>(welfareList) {
                @Override
                public View getView(FlowLayout parent, int position, String welfare) {
                    // Each tag is a new item_welfare TextView. It is inflated against tagWelfare
                    // but not attached, so it gets that parent's layout params and the flow layout
                    // adds it itself.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_welfare, tagWelfare, false);
                    textView.setText(welfare);
                    return textView;
                }
            };
            tagWelfare.setAdapter(welfareAdapter);
        } else {
            welfareAdapter.notifyDataChanged();
        }

    }

    /**
     * Reached through the binding's listener on the apply button. The post id is passed on under
     * the same "id" key that getBundleExtras reads.
     */
    @OnClick({R.id.tv_post_details_bt})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_post_details_bt:
                Bundle bundle = new Bundle();
                bundle.putString("id",postId);
                startActivity(PostConActivity.class,bundle);
                break;
             default:
                 break;
        }
    }
}
