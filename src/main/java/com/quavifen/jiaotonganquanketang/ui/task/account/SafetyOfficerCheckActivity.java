/*
 * Shows a car's supervision summary after a scan. getBundleExtras reads the car id and asks the
 * presenter to load it. The presenter's answer arrives in showSuperviseCardInfo. That method fills
 * in the car number, the current user's avatar and name, and three lists (drive records, warnings
 * and accidents), each capped at three items. Each list gets its RecyclerView setup and adapter on
 * the first call only. Tapping one of the four cards opens a detail screen with the car id as a
 * string; the three list cards also pass a type value.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CarWarmingBean;
import com.quavifen.baselib.bean.DriveRecordBean;
import com.quavifen.baselib.bean.SuperviseCardInfoBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.SuperviseCardContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.DrivingAccidentAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.DrivingLogAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.DrivingWarmingAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.SuperviseCardInfoPresenter;
import com.quavifen.jiaotonganquanketang.widget.MyItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 安全员校验
 */
public class SafetyOfficerCheckActivity extends BaseActivity<SuperviseCardInfoPresenter> implements SuperviseCardContract.View2 {

    @BindView(R.id.rv_car_log)
    RecyclerView rv_car_log;
    @BindView(R.id.rv_car_waring)
    RecyclerView rv_car_waring;
    @BindView(R.id.rv_car_accident)
    RecyclerView rv_car_accident;

    @BindView(R.id.riv_head)
    RoundedImageView riv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_car_info_no)
    TextView tv_car_info_no;

    /**
     * Car id from the launching extras, 0 when the extra is absent. It is reused as a string in
     * every navigation bundle.
     */
    private int carId;


    private DrivingLogAdapter drivingLogAdapter;
    private DrivingWarmingAdapter drivingWarmingAdapter;
    private DrivingAccidentAdapter drivingAccidentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_officer_check;
    }

    @Override
    protected void bindView() {
        setTitle("扫码绑定");
        setBtnLeft(R.mipmap.del_icon);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The load is started here, so data can only reach the views through
        // showSuperviseCardInfo. A CarId of 15 is sent as "15".
        carId = extras.getInt("CarId", 0);
        mPresenter.loadSuperviseCardInfo(carId + "");
    }


    @Override
    public void showSuperviseCardInfo(SuperviseCardInfoBean bean) {
        // One car number fills both the header and the car info card.
        String carNo = StringUtil.isFullDef(bean.getCarNo());
        tv_car_no.setText(carNo);
        tv_car_info_no.setText(carNo);

        // Avatar and name come from the logged-in session, not from bean. When no user is set,
        // these views keep their layout defaults.
        UserInfo currentUser = UserSession.currentUser;
        if (currentUser != null) {
            GlideUtils.toClearImg(StringUtil.isFullDef(currentUser.getAvatar()), riv_head, R.mipmap.def_icon);
            tv_name.setText(StringUtil.isFullDef(currentUser.getNickName()));
        }

        // All three lists must be non-null, since size() is called on each.
        List<DriveRecordBean> drive_record = bean.getDrive_Record();//驾驶行程
        List<CarWarmingBean> car_warming = bean.getCar_Warming();//报警信息
        List<CarWarmingBean> car_accident = bean.getCar_Accident();//事故信息

        // Only the first three entries are shown as a preview. Five records become subList(0, 3),
        // which holds items 0 to 2, while a list of two is passed whole. subList is a view backed
        // by the bean's list.
        if (drive_record.size() > 3) {
            loadDriveLogList(drive_record.subList(0, 3));
        } else {
            loadDriveLogList(bean.getDrive_Record());
        }
        if (car_warming.size() > 3) {
            loadWarningList(car_warming.subList(0, 3));
        } else {
            loadWarningList(bean.getCar_Warming());
        }
        if (car_accident.size() > 3) {
            loadAccidentList(car_accident.subList(0, 3));
        } else {
            loadAccidentList(bean.getCar_Accident());
        }


    }


    /**
     * 出行日志
     */
    private void loadDriveLogList(List<DriveRecordBean> data) {
        // Setup runs only while the adapter is null. A later call leaves the list and its data as
        // they were, because new data is never pushed into an existing adapter.
        if (drivingLogAdapter == null) {
            rv_car_log.setLayoutManager(new LinearLayoutManager(mContext));
            rv_car_log.setHasFixedSize(true);
            rv_car_log.setNestedScrollingEnabled(true);
            MyItemDecoration decoration = new MyItemDecoration(this, 1);
            // Rows are separated by the custom_divider drawable.
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            rv_car_log.addItemDecoration(decoration);
            drivingLogAdapter = new DrivingLogAdapter(data);
            rv_car_log.setAdapter(drivingLogAdapter);

            drivingLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }

    }

    /**
     * 报警信息
     */
    private void loadWarningList(List<CarWarmingBean> data) {
        // Same one-time setup as the drive log list, applied to the warning list.
        if (drivingWarmingAdapter == null) {
            rv_car_waring.setLayoutManager(new LinearLayoutManager(mContext));
            rv_car_waring.setHasFixedSize(true);
            rv_car_waring.setNestedScrollingEnabled(true);
            MyItemDecoration decoration = new MyItemDecoration(this, 1);
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            rv_car_waring.addItemDecoration(decoration);
            drivingWarmingAdapter = new DrivingWarmingAdapter(data);
            rv_car_waring.setAdapter(drivingWarmingAdapter);

            drivingWarmingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }
    }

    /**
     * 事故信息
     */
    private void loadAccidentList(List<CarWarmingBean> data) {
        // Same one-time setup again, for the accident list.
        if (drivingAccidentAdapter == null) {
            rv_car_accident.setLayoutManager(new LinearLayoutManager(mContext));
            rv_car_accident.setHasFixedSize(true);
            rv_car_accident.setNestedScrollingEnabled(true);
            MyItemDecoration decoration = new MyItemDecoration(this, 1);
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            rv_car_accident.addItemDecoration(decoration);
            drivingAccidentAdapter = new DrivingAccidentAdapter(data);
            rv_car_accident.setAdapter(drivingAccidentAdapter);

            drivingAccidentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }
    }

    @OnClick({R.id.cv_car_log, R.id.cv_car_warning, R.id.cv_car_accident, R.id.cv_car_info})
    public void onViewClicked(View view) {
        // A fresh Bundle is built per click. Every case sends CarId as a string even though it was
        // read as an int; for example, 15 becomes "15".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cv_car_log:
                bundle.putInt("type", 3);
                bundle.putString("CarId", carId + "");
                startActivity(AccountRecordsActivity.class, bundle);
                break;
            // Warning and accident cards both open AccountRecordsActivity and add a TypeId string
            // beside the type value. Warning sends type 6 with TypeId "3"; accident sends type 5
            // with TypeId "2".
            case R.id.cv_car_warning:
                bundle.putInt("type", 6);
                bundle.putString("CarId", carId + "");
                bundle.putString("TypeId", "3");

                startActivity(AccountRecordsActivity.class, bundle);
                break;
            case R.id.cv_car_accident:
                bundle.putInt("type", 5);
                bundle.putString("CarId", carId + "");
                bundle.putString("TypeId", "2");

                startActivity(AccountRecordsActivity.class, bundle);
                break;
            // The car info card opens CarInfoDetailActivity with only the car id and no type
            // value.
            case R.id.cv_car_info:
                bundle.putString("CarId", carId + "");

                startActivity(CarInfoDetailActivity.class, bundle);
                break;
        }
    }
}
