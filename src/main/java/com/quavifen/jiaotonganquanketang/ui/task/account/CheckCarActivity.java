/*
 * Shows a questionnaire of check questions, collects one answer per question and submits them as
 * JSON. bindView asks the presenter for the question list, and the presenter answers through
 * showQuestionList, which builds the adapter once and seeds one blank answer per question. The
 * submit button refuses to send while any seeded answer is still empty, then serializes the
 * adapter's answers with Gson and hands them to the presenter. On any error the activity shows the
 * message, posts an event on the RxBus and closes.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DriverAnswer;
import com.quavifen.baselib.bean.DriverQuestionBean;
import com.quavifen.baselib.bean.DriverQuestionDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.DriverQuestionAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DriverQuestionContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DriverQuestionPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CheckCarActivity extends BaseActivity<DriverQuestionPresenter> implements DriverQuestionContract.View2 {

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DriverQuestionAdapter adapter;
    /**
     * Holds one entry per question, keyed by question id. It is handed to the adapter and checked
     * for empty answers before submitting.
     */
    private List<DriverAnswer> answers = new ArrayList<>();


    /**
     * The first call sets up the list view, creates blank answers in question order and attaches
     * the adapter. Later calls only ask the existing adapter to redraw.
     */
    private void refreshList(List<DriverQuestionBean> list) {
        if (adapter == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            for (DriverQuestionBean questionBean : list) {
                answers.add(new DriverAnswer(questionBean.getQuesId(), ""));
            }
            adapter = new DriverQuestionAdapter(list);
            adapter.setAnswers(answers);
            View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
            adapter.setEmptyView(emptyView);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQuestionList(List<DriverQuestionBean> list) {
        refreshList(list);
    }

    @Override
    public void showQuestionDetail(DriverQuestionDetailBean detail) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_car;
    }

    @Override
    protected void bindView() {
        setTitle("出车检查");
        setBtnLeft(R.mipmap.del_icon);
        mPresenter.loadQuestionList();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否全部答题
                for (DriverAnswer answer : answers) {
                    if (TextUtils.isEmpty(answer.getAnswer())) {
                        ToastUtil.showShort("还有未选答案");
                        return;
                    }
                }
                // Without an adapter no question list has arrived yet, so nothing is sent.
                if (adapter != null) {
                    List<DriverAnswer> list = adapter.getAnswers();
                    Gson gson = new Gson();
                    mPresenter.submitAnswer(gson.toJson(list));
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
        // Event code 10 with no payload is broadcast to other subscribers before this screen
        // closes.
        RxBus.getDefault().post(new EventMessage<>(10, null));
        finish();
    }
}
