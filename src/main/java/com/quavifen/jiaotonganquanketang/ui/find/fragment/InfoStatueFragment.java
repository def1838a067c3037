/*
 * Fragment that only inflates fragment_info_statue and has no behavior: it reads no arguments,
 * registers no view with its presenter and sets up nothing in initView.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.TabsContract;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.TabsPresenter;

@SuppressLint("NonConstantResourceId")
public class InfoStatueFragment extends BaseFragment<TabsPresenter> implements TabsContract.TabsView {
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new InfoStatueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_statue;
    }

    /**
     * setView is not called, so no TabsView callbacks reach this fragment.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initView() {

    }

}
