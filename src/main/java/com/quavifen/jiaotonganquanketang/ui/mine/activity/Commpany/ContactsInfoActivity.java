/*
 * Shows one contact's profile. The contact id arrives in the launching Bundle under "id". bindView
 * asks DepartPresenterImpl2 to load that contact. The presenter calls showDepart back with a
 * DepartBean, and its avatar, nickname, company, department, real name and phone fill the six
 * bound views. Those views are injected by ContactsInfoActivity_ViewBinding, so they must be bound
 * before showDepart runs.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.DepartPresenterImpl2;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContactsInfoActivity extends BaseActivity<DepartPresenterImpl2> implements DepartContract.View2 {
    @BindView(R.id.riv_contacts_info_avatar)
    RoundedImageView rivAvatar;
    @BindView(R.id.tv_contacts_info_name)
    TextView tvName;
    @BindView(R.id.tv_contacts_info_name2)
    TextView tvName2;
    @BindView(R.id.tv_contacts_info_name3)
    TextView tvName3;
    @BindView(R.id.tv_contacts_info_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_contacts_info_phone)
    TextView tvPhone;

    /**
     * Starts as the empty string, and getBundleExtras also falls back to "" when the Bundle has no
     * "id" key, so loadDepart never gets null from here.
     */
    private String contactId = "";

    @Override
    public void showDepart(DepartBean departBean) {
        // Every value goes through StringUtil.isFullDef before it reaches a view, so one rule
        // decides what each label shows.
        String nickName = StringUtil.isFullDef(departBean.getNickName());
        String companyName = StringUtil.isFullDef(departBean.getCompanyName());
        String departName = StringUtil.isFullDef(departBean.getDepartName());
        String realName = StringUtil.isFullDef(departBean.getRealName());
        String phone = StringUtil.isFullDef(departBean.getPhone());
        String avatarUrl = StringUtil.isFullDef(departBean.getAvatar());

        GlideUtils.toImg(avatarUrl, rivAvatar);
        tvName.setText(nickName);
        tvName2.setText(companyName);
        tvName3.setText(departName);
        tvRealName.setText(realName);
        tvPhone.setText(phone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_info;
    }

    @Override
    protected void bindView() {
        setTitle("联系人信息");
        // Uses the id stored by getBundleExtras; if that has not run yet, the empty default is
        // sent.
        mPresenter.loadDepart(contactId);
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the View2 that the presenter answers through showDepart.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        contactId = extras.getString("id", "");
    }
}
