/*
 * Lists message categories from MsgCenterPresenter and opens MsgActivity for the tapped one,
 * passing that category's message type as the "type" extra. The index is requested during setup
 * and again each time a launched activity returns, so the list is reloaded after the user comes
 * back from a category. Results arrive through onSuccess, which only replaces the list when the
 * result is non-empty.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.MsgIndex;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.MsgCenterAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg.MsgCenterPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.msg.MsgCenterView;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseActivity<MsgCenterPresenter> implements MsgCenterView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    MsgCenterAdapter mAdapter;
    /**
     * List handed to the adapter; each non-empty result replaces it.
     */
    List<MsgIndex> mData = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setHasFixedSize(true);
        mPresenter.messageIndex();
        mAdapter = new MsgCenterAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which is the latest non-empty
                // index.
                bundle.putString("type", mAdapter.getData().get(position).getMessageType());
                // Uses request code 1, but onActivityResult below reloads without checking either
                // the request code or the result code.
                startActivityForResult(MsgActivity.class, bundle, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs on every return, including when the user backs out without reading
        // anything.
        mPresenter.messageIndex();
    }

    @Override
    protected MsgCenterPresenter createPresenter() {
        return new MsgCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    public void onSuccess(List<MsgIndex> beans) {
        // A null or empty index leaves the previously shown categories in place.
        if (!Utils.isNullOrEmpty(beans)) {
            mData = beans;
            mAdapter.setNewData(mData);
        }
    }
}
