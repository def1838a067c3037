/*
 * Plain screen with no presenter that shows a car number taken from the launch extras, under a
 * fixed title with a close icon.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

public class GeneralStaffActivity extends BaseActivity {

    @BindView(R.id.tv_card_no)
    TextView tv_card_no;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The key is read without a default, so an absent key passes null to isFullDef.
        String CarNo = extras.getString("CarNo");
        tv_card_no.setText(StringUtil.isFullDef(CarNo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_staff;
    }

    @Override
    protected void bindView() {
        setCenTitle("普通员工");
        setBtnLeft(R.mipmap.del_icon);
    }

    @Override
    protected void createPresenter() {

    }
}
