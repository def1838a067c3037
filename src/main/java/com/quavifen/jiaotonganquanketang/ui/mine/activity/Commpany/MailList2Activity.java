/*
 * Lists the members of one department and lets the user search them. getBundleExtras takes the
 * company name, department name and department id from the Bundle that MailListActivity builds.
 * bindView shows the names and asks DepartPresenter for the department's list with an empty
 * search, and the presenter answers through showDepartList. Pressing enter in the search field
 * reloads the list with the typed text. Tapping a row opens ContactsInfoActivity for that member's
 * user id.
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
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.MailList2Adapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.DepartListContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.DepartPresenter;

import java.util.ArrayList;
import java.util.List;

public class MailList2Activity extends BaseActivity<DepartPresenter> implements DepartListContract.View2 {
    @BindView(R.id.rec_mail_list2)
    RecyclerView recList;
    @BindView(R.id.ed_mail_list2_search)
    EditText edSearch;
    @BindView(R.id.tv_mail_list2_name1)
    TextView tvName1;
    @BindView(R.id.tv_mail_list2_name2)
    TextView tvName2;

    private MailList2Adapter adapter;
    /**
     * The adapter wraps this same list, so showDepartList refills it in place instead of replacing
     * it.
     */
    private List<DepartBean> dataList = new ArrayList<>();

    private String company = "";
    private String departName = "";
    private String departId = "";

    /**
     * The RecyclerView setup runs only on the first call; later calls just refresh the rows from
     * dataList.
     */
    private void initAdapter() {
        if (adapter == null) {
            recList.setHasFixedSize(true);
            recList.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recList.setLayoutManager(linearLayoutManager);

            adapter = new MailList2Adapter(dataList);
            // The empty layout is shown whenever dataList holds no members, for example after a
            // search with no match.
            adapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.lin_item_mail_list2) {
                        // The user id goes under "id", the key that ContactsInfoActivity reads in
                        // getBundleExtras.
                        String id1 = dataList.get(position).getUserId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id1);
                        startActivity(ContactsInfoActivity.class, bundle);
                    }
                }
            });
            recList.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mail_list2;
    }

    @Override
    protected void bindView() {
        setTitle(departName);
        edSearch.setHint("搜索:" + company);

        tvName1.setText(company);
        tvName2.setText(departName);

        mPresenter.loadDepartList(departId, "");

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only enter key events act here; a callback with a null keyEvent returns false,
                // so the default editor handling runs.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    // Enter arrives as a down event and an up event. The down event is consumed
                    // without work, so each press searches once, on the up event.
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    String search = edSearch.getText().toString();
                    mPresenter.loadDepartList(departId, search);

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
        departName = extras.getString("departname", "");
        departId = extras.getString("id", "");
    }

    @Override
    public void showDepartList(List<DepartBean> list) {
        // A null result leaves the previous rows on screen.
        if (list == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        initAdapter();
    }
}
