/*
 * Shows one record of either a vehicle condition report or a safety accident, chosen by the type
 * extra. getBundleExtras reads the record id and type, sets the title and field captions for that
 * type, and asks the presenter for the record. The presenter answers through showAccidentDetail,
 * which fills the text views and turns the comma-separated image paths into a four-column grid. A
 * record id of 0 loads nothing and leaves the captions as in the layout.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DrivingAccidentDetailBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.ImgGridAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingAccidentContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DrivingAccidentDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class DrivingAccidentDetailActivity extends BaseActivity<DrivingAccidentDetailPresenter> implements DrivingAccidentContract.View2 {


    @BindView(R.id.tv_accident_date)
    TextView tv_accident_date;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_accident_problem)
    TextView tv_accident_problem;
    @BindView(R.id.tv_accident_detail)
    TextView tv_accident_detail;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_accident_problem_txt)
    TextView tv_accident_problem_txt;
    @BindView(R.id.tv_accident_detail_txt)
    TextView tv_accident_detail_txt;

    private ImgGridAdapter imgAdapter;
    private int recordId;
    /**
     * "1" selects the vehicle condition wording, and any other value selects the accident wording.
     * It is read again when the record is shown.
     */
    private String type = "1";

    /**
     * The first call creates the grid from the given list. Later calls only redraw the existing
     * adapter and do not take in the new list.
     */
    private void initImageGrid(List<String> list) {
        if (imgAdapter == null) {
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            imgAdapter = new ImgGridAdapter(list);
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            rv.setLayoutManager(manager);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            rv.setAdapter(imgAdapter);
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showAccidentDetail(DrivingAccidentDetailBean record) {
        tv_car_no.setText(StringUtil.isFullDef(record.getCarNo()));
        // Uses the same type test as getBundleExtras, so the heading suffix matches the captions.
        String typeStr = type.equals("1") ? "车况申报" : "安全事故";
        tv_accident_date.setText(StringUtil.isFullDef(record.getDate()) + typeStr);
        tv_time.setText(StringUtil.isFullDef(record.getTime()));
        tv_accident_problem.setText(StringUtil.isFullDef(record.getTitle()));
        tv_accident_detail.setText(StringUtil.isFullDef(record.getBody()));
        String imgPaths = record.getImgPaths();
        List<String> list = new ArrayList<>();
        // When StringUtil.isEmpty reports the paths as empty, the grid gets an empty list. "a,b"
        // becomes two entries, and a string without a comma becomes one entry. String.split drops
        // trailing empty pieces, so "a,b," also gives two.
        if (!StringUtil.isEmpty(imgPaths)) {
            if (imgPaths.contains(",")) {
                String[] split = imgPaths.split(",");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                list.add(imgPaths);
            }
        }
        initImageGrid(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_accident_detail;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        recordId = extras.getInt("RecordId", 0);
        type = extras.getString("type", "1");
        // The captions set below touch bound views, so binding must be done before this runs.
        if (recordId != 0) {
            if (type.equals("1")) {
                setCenTitle(getString(R.string.car_to_declare_record_str));
                tv_accident_problem_txt.setText(getString(R.string.car_to_declare_problem_str));
                tv_accident_detail_txt.setText(getString(R.string.car_to_declare_detail_str));
            } else {
                setCenTitle(getString(R.string.driving_accident_record_str));
                tv_accident_problem_txt.setText(getString(R.string.accident_problem_str));
                tv_accident_detail_txt.setText(getString(R.string.accident_problem_detail_str));
            }
            // The int id is passed to the presenter as a string, for example 42 becomes "42".
            mPresenter.loadAccidentDetail(recordId + "");
        }
    }


}
