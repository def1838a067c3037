/*
 * Lists companies for the user to pick one, with a keyword search box and a letter bar for jumping
 * through the list. CompanyListPresenterImpl.loadCompanies fills the shared companies list through
 * showCompanySort, first with an empty keyword and then with each submitted search. Tapping a
 * company name posts an RxBus EventMessage with code 8 and a Bundle of "name" and "id", which
 * BindCompanyActivity handles, and then closes this screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CompanySortBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.KeyboardStateObserver;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.widget.LetterBar;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.CompanySelectAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CompanySortContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CompanyListPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：所在公司选择
 */
public class CompanySelectActivity extends BaseActivity<CompanyListPresenterImpl> implements
        CompanySortContract.View2 {

    @BindView(R.id.ed_company_select) EditText edSelect;
    @BindView(R.id.lett_company_select) LetterBar lettSelect;
    @BindView(R.id.rec_company_select) RecyclerView recSelect;

    private String keyword = "";
    private CompanySelectAdapter adapter;
    /**
     * Shared with the adapter and with findCompanyIndex, so it is only cleared and refilled after
     * bindView creates it.
     */
    private List<CompanySortBean> companies;

    /**
     * The first call sets up the RecyclerView around the still-empty list; later calls only
     * refresh it.
     */
    private void initAdapter() {
        if(adapter == null) {
            recSelect.setLayoutManager(new LinearLayoutManager(mContext));
            recSelect.setHasFixedSize(true);
            recSelect.setNestedScrollingEnabled(true);
            adapter = new CompanySelectAdapter(companies);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId() == R.id.tv_company_select_name) {
                        Bundle bundle = new Bundle();
                        // Both values fall back to "" through StringUtil.isFullDef, and both keys
                        // are put in the bundle whatever their values.
                        String name = StringUtil.isFullDef(companies.get(position).getCompanyName(), "");
                        String id = StringUtil.isFullDef(companies.get(position).getCompanyId(), "");
                        bundle.putString("name", name);
                        bundle.putString("id", id);
                        RxBus.getDefault().post(new EventMessage<>(8, bundle));
                        finish();
                    }
                }
            });
            recSelect.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_select;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setTitle("选择所在公司");
        // The list must exist before initAdapter hands it to the adapter and before the first
        // load.
        companies = new ArrayList<>();
        lettSelect.isShowHighlightBg(true);
        initAdapter();
        // The first load uses the empty keyword.
        mPresenter.loadCompanies(keyword);
        lettSelect.setOnLetterChangeListener(new LetterBar.OnLetterChangeListner() {
            @Override
            public void onLetterChanged(String letter) {
                // Both letter callbacks scroll so the position returned by findCompanyIndex sits
                // at the top, with offset 0.
                int position = mPresenter.findCompanyIndex(letter, companies);
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recSelect.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onLetterChoosed(String letter) {
                int position = mPresenter.findCompanyIndex(letter, companies);
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recSelect.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        edSelect.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only a real Enter key event starts a search; an editor action that arrives with
                // a null KeyEvent returns false and is left to default handling.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    // Searching on key up only avoids a second request for the key-down of the
                    // same press, while returning true consumes both.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        keyword = edSelect.getText().toString();
                        mPresenter.loadCompanies(keyword);
                        KeyboardStateObserver.hideKeyboard(edSelect);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showCompanySort(List<CompanySortBean> data) {
        // Each reply replaces the whole list, so a search shows only its own results.
        companies.clear();
        companies.addAll(data);
        initAdapter();
    }
}
