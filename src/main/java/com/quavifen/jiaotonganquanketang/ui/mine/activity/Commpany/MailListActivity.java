/*
 * Shows a company's departments with a search box. The company name arrives under "company" and
 * titles the screen. bindView asks DepartPresenterImpl to load departments with an empty search,
 * and enter in the search box reloads them with the typed text. showDepartments refills the shared
 * list and refreshes the adapter. Tapping a department's name opens MailList2Activity with the
 * company name, department name and department id.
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
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.MailList1Adapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartContract2;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.DepartPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录-部门列表
 */
public class MailListActivity extends BaseActivity<DepartPresenterImpl> implements DepartContract2.DepartView {

    @BindView(R.id.rec_mail_list)
    RecyclerView recList;
    @BindView(R.id.ed_mail_list_search)
    EditText edSearch;

    private MailList1Adapter adapter;
    /**
     * MailList1Adapter is built on this list, so updates are made by clear and addAll on it, never
     * by assigning a new list.
     */
    private List<DepartBean> dataList = new ArrayList<>();

    private String company = "";

    /**
     * Adapter and layout setup runs once; each later call only calls notifyDataSetChanged.
     */
    private void initAdapter() {
        if (adapter == null) {
            recList.setHasFixedSize(true);
            recList.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recList.setLayoutManager(linearLayoutManager);

            adapter = new MailList1Adapter(dataList);
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.tv_item_mail_list1) {
                        // The local companyName holds the department name and is sent under
                        // "departname"; the company passed on is this screen's own company value.
                        String companyName = StringUtil.isFullDef(dataList.get(position).getDepartName());
                        String id1 = StringUtil.isFullDef(dataList.get(position).getDepartId());
                        Bundle bundle = new Bundle();
                        // These three keys are the ones MailList2Activity reads in
                        // getBundleExtras.
                        bundle.putString("company", company);
                        bundle.putString("departname", companyName);
                        bundle.putString("id", id1);
                        startActivity(MailList2Activity.class, bundle);
                    }
                }
            });
            recList.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mail_list;
    }

    @Override
    protected void bindView() {
        setTitle(company);
        edSearch.setHint("搜索:" + company);

        // An empty search is sent at start; the enter handler sends the typed text through the
        // same call.
        mPresenter.loadDepartments("");

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    // Consumes the down half of enter without searching, so one key press triggers
                    // one load, on the up half; a null keyEvent returns false.
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    String search = edSearch.getText().toString();
                    mPresenter.loadDepartments(search);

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
    protected void getBundleExtras(Bundle extras) {
        company = extras.getString("company", "");
    }

    @Override
    public void showDepartments(List<DepartBean> list) {
        // Null leaves the current rows unchanged.
        if (list == null) {
            return;
        }

        dataList.clear();
        dataList.addAll(list);

        initAdapter();
    }
}
