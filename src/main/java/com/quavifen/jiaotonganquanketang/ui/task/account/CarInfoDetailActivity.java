/*
 * Shows one vehicle's record as a vertical list of label/value rows. getBundleExtras reads the
 * "CarId" extra and hands it to CarInfoDetailPresenter. The presenter answers through
 * showCarInfoDetail, which sets the title to the plate number and builds every row in a fixed
 * display order. Only after the list is complete does it create the adapter and attach it to the
 * RecyclerView. The rv field is assigned by the companion binding class.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CarInfoDetailBean;
import com.quavifen.baselib.bean.CarInfoDetailItem;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.CarInfoDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CarInfoDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.CarInfoDetailPresenter;
import com.quavifen.jiaotonganquanketang.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarInfoDetailActivity extends BaseActivity<CarInfoDetailPresenter> implements CarInfoDetailContract.View2 {
    @BindView(R.id.rv)
    RecyclerView rv;
    private CarInfoDetailAdapter adapter;
    /**
     * Six vehicle-type labels: small, medium and large, each as passenger then freight.
     * showCarInfoDetail reads them at index typeId - 1, so their order must follow the numbering
     * of typeId in the loaded data.
     */
    private String[] typeNames = new String[]{"小型客运汽车", "小型货运汽车", "中型客运汽车", "中型货运汽车", "大型客运汽车", "大型货运汽车"};

    /**
     * Expects a non-null extras bundle.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing CarId key gives an empty string, which is still passed to the presenter
        // unchanged.
        String carId = extras.getString("CarId","");
        // The loaded record comes back through showCarInfoDetail, not as a return value.
        mPresenter.loadCarInfoDetail(carId);
    }

    /**
     * Called from showCarInfoDetail with the finished row list. Each call builds a new adapter
     * from items and adds one more decoration to rv, which RecyclerView keeps alongside any added
     * before.
     */
    private void initRecycler(List<CarInfoDetailItem> items){
        adapter = new CarInfoDetailAdapter(items);
        MyItemDecoration decoration = new MyItemDecoration(this, 1);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        rv.addItemDecoration(decoration);
        // Vertical layout, not reversed, so rows appear in the order they were added to the list.
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
    }

    @Override
    public void showCarInfoDetail(CarInfoDetailBean data) {
        List<CarInfoDetailItem> items = new ArrayList<>();

        // The title passes the plate number through StringUtil.isFullDef, while the plate row
        // below passes the raw value.
        setTitle(StringUtil.isFullDef(data.getCarNo()));
        // The list order here is the on-screen order. The third argument is "2" only for the
        // image-path row and "1" for every other row; CarInfoDetailAdapter receives that code with
        // each item.
        items.add(new CarInfoDetailItem("车牌号",data.getCarNo(),"1"));
        items.add(new CarInfoDetailItem("车辆图片",data.getImgPath(),"2"));
        items.add(new CarInfoDetailItem("颜色",data.getCarColor(),"1"));
        items.add(new CarInfoDetailItem("注册(变更)日期",data.getRegDate(),"1"));
        items.add(new CarInfoDetailItem("强制报废于",data.getScrapDate(),"1"));
        items.add(new CarInfoDetailItem("品牌",data.getBrand(),"1"));
        items.add(new CarInfoDetailItem("车主",data.getOwner(),"1"));

        // typeId is 1-based over typeNames
        String type = "";
        int typeId = data.getTypeId();
        // Values outside 1..6 leave the type empty. For example, typeId 3 maps to index 2,
        // "中型客运汽车", and typeId 0 or 7 gives "".
        if (typeId <= typeNames.length && typeId > 0){
            type = typeNames[typeId -1];
        }
        items.add(new CarInfoDetailItem("车辆类型",type,"1"));
        items.add(new CarInfoDetailItem("购车日期",data.getBuyDate(),"1"));
        items.add(new CarInfoDetailItem("年审信息",data.getAnnuallyDate(),"1"));
        items.add(new CarInfoDetailItem("车辆保险",data.getInsuranceData(),"1"));
        items.add(new CarInfoDetailItem("运输证",data.getTransportCertificate(),"1"));
        items.add(new CarInfoDetailItem("业户名称",data.getBusinessName(),"1"));
        items.add(new CarInfoDetailItem("运营证号",data.getOperationCertificate(),"1"));
        items.add(new CarInfoDetailItem("经营范围",data.getBusinessScope(),"1"));
        items.add(new CarInfoDetailItem("发证日期",data.getIssueDate(),"1"));
        items.add(new CarInfoDetailItem("品牌型号",data.getCarMode(),"1"));
        items.add(new CarInfoDetailItem("车辆识别号",data.getCarIdentificationNo(),"1"));
        items.add(new CarInfoDetailItem("底盘型号",data.getSiteMode(),"1"));
        items.add(new CarInfoDetailItem("制造厂名",data.getManufacturer(),"1"));
        items.add(new CarInfoDetailItem("出厂日期",data.getProductionDate(),"1"));
        items.add(new CarInfoDetailItem("外轮廓尺寸",data.getOutSize(),"1"));
        items.add(new CarInfoDetailItem("货箱内部尺寸或罐体容积",data.getInSize(),"1"));
        items.add(new CarInfoDetailItem("国产/进口",data.getDomesticImported(),"1"));
        items.add(new CarInfoDetailItem("总质量",data.getWeightTotal(),"1"));
        items.add(new CarInfoDetailItem("整备质量",data.getWeightCurb(),"1"));
        items.add(new CarInfoDetailItem("准牵引总质量",data.getWeightTow(),"1"));
        items.add(new CarInfoDetailItem("核定载质量",data.getWeightApproved(),"1"));
        items.add(new CarInfoDetailItem("核定载人数",data.getApprovedNumber(),"1"));
        items.add(new CarInfoDetailItem("空调系统",data.getAirSystem(),"1"));
        items.add(new CarInfoDetailItem("动力类型",data.getPowerType(),"1"));
        items.add(new CarInfoDetailItem("排放标准",data.getEmissionStandard(),"1"));
        items.add(new CarInfoDetailItem("发动机号码",data.getEngineNo(),"1"));
        items.add(new CarInfoDetailItem("发动机型号",data.getEngineMode(),"1"));
        items.add(new CarInfoDetailItem("发动机排量",data.getEngineDisplacement(),"1"));
        items.add(new CarInfoDetailItem("发动机净功率",data.getEngineNetpower(),"1"));
        items.add(new CarInfoDetailItem("电池类型",data.getBatteryType(),"1"));
        items.add(new CarInfoDetailItem("驱动电机型号",data.getDrivemotorMode(),"1"));
        items.add(new CarInfoDetailItem("电机功率",data.getMotorPower(),"1"));
        items.add(new CarInfoDetailItem("车轴数量",data.getAxlesNumber(),"1"));
        items.add(new CarInfoDetailItem("轴距",data.getWheelbase(),"1"));
        items.add(new CarInfoDetailItem("轮胎数/规格",data.getTires(),"1"));
        items.add(new CarInfoDetailItem("行车制动方式",data.getBrakingMode(),"1"));
        items.add(new CarInfoDetailItem("缓速器",data.getRetarder(),"1"));
        items.add(new CarInfoDetailItem("卫星定位装置",data.getSatellitePositioningDevice(),"1"));

        // The adapter is created only here, after all rows exist, so the list stays empty until
        // data has arrived.
        initRecycler(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info_detail;
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view so the presenter can deliver
        // showCarInfoDetail.
        mPresenter.setView(this);
    }

    /**
     * Nothing to prepare here; all list setup waits for showCarInfoDetail.
     */
    @Override
    protected void bindView() {
    }

}
