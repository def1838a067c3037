/*
 * Drives the training detail screen: fetches the detail, posts an arrival sign-in with address and
 * coordinates, and gets a single location fix from the AMap client. The location path starts at
 * checkLocationPermission. If both fine and coarse permissions are held, it calls startLocation
 * directly. Otherwise it shows an explanatory popup, then makes a PermissionX request that starts
 * location once everything is granted. The shared locationListener passes a successful fix to
 * showLocation as address, latitude and longitude strings.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task.presenter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.TrainDetailBean;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TrainDetailContract;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.HashMap;
import java.util.Map;

public class TrainDetailPresenterImpl extends TrainDetailContract.TrainDetailPresenter{
    /**
     * Both fields stay null until startLocation first runs, which is why stopLocation checks for
     * null.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * This one listener instance is attached to every client startLocation builds, so each new
     * client reports to the same callback.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored, with no log and no feedback.
            if (null != location) {
                int errorCode = location.getErrorCode();
                if (errorCode == 0) {
                    //解析定位结果
                    location.getLocationType();
                    double Latitude = location.getLatitude();//获取纬度
                    double Longitude = location.getLongitude();//获取经度
                    float Accuracy = location.getAccuracy();//获取精度信息
                    location.getAddress();
                    location.getCountry();
                    location.getProvince();
                    location.getCity();
                    location.getDistrict();
                    location.getStreet();
                    location.getStreetNum();
                    location.getCityCode();
                    location.getAdCode();
                    location.getAoiName();
                    location.getBuildingId();
                    String address = location.getAddress();
                    location.getFloor();
                    location.getGpsAccuracyStatus();

                    // Appending "" keeps Double's full text, so 31.2304 is passed as "31.2304"
                    // rather than a rounded value.
                    getView().showLocation(address, Latitude + "", Longitude + "");
                } else {
                    //定位失败
                    LogUtils.logd("AmapError：" + "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    // Every failure is logged, but only code 12 also shows a toast, asking the
                    // user to turn on the location service in settings. Other failures stay silent
                    // to the user.
                    if (location.getErrorCode() == 12) {
                        ToastUtil.showShort("定位服务没有开启，请在设置中打开定位服务开关");
                    }
                }
            }
        }
    };

    @Override
    public void stopLocation(){
        // The client is only stopped here, not destroyed; the next startLocation still destroys it
        // before building a new one.
        if(locationClient != null){
            locationClient.stopLocation();
        }
    }
    @Override
    public void checkLocationPermission(Context context) {
        // 权限检查与申请
        requestPermissionAndLocate(context);
    }

    /**
     * context is used for the permission checks, the popup and its string, the AMap client, and
     * PermissionX, which casts it to FragmentActivity.
     */
    private void requestPermissionAndLocate(Context context) {
        // 检查是否已经拥有权限
        boolean isFineLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean isCoarseLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        // Both permissions must be granted. Holding only coarse location still goes through the
        // popup and the request.
        if (isFineLocationGranted && isCoarseLocationGranted) {
            // 如果已经授权，直接开始定位
            startLocation(context);
        } else {
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(new PermissionPopupView(context, context.getString(R.string.str_permission_location), () -> {
                        // 如果未授权，请求权限
                        requestLocationPermission(context);
                    }))
                    .show();
        }
    }

    /**
     * Each call destroys the previous client, builds a new client and option and replaces the
     * stored references. stopLocation then acts on the latest client only.
     */
    private void startLocation(Context context) {
        // Any exception from building or starting the client is caught, logged and turned into a
        // generic failure toast, so it never reaches the caller.
        try {
            // Stopping and destroying the old client first keeps two clients from running at once
            // and both reporting to the shared listener.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            //初始化client
            locationClient = new AMapLocationClient(context);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once-location mode delivers a single result per start. Another fix needs another
            // startLocation call, which means another checkLocationPermission.
            locationOption.setOnceLocation(true);
            // 给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtils.logd("AmapError：" + e.getMessage());
            ToastUtil.showShort("定位失败");
        }
    }

    private void requestLocationPermission(Context context) {
        // The cast requires context to be a FragmentActivity, which hosts the PermissionX request.
        PermissionX.init((FragmentActivity) context)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) -> {
                    // allGranted needs both permissions. A partial grant falls to the else branch,
                    // and location does not start.
                    if (allGranted) {
                        // 用户同意权限后，启动定位
                        startLocation(context);
                    } else {
                        ToastUtil.show("需要定位权限！",1);
                    }
                });
    }

    @Override
    public void loadTrainDetail(String taskId, String trainId) {
        // A null id becomes the text "null" through the "" append; the same holds for every
        // parameter in submitArrival.
        HashMap<String, String> p = new HashMap<>();
        p.put("TaskId", taskId + "");
        p.put("TrainId", trainId + "");

        addDisposable(apiServer.getTrainDetail(p),
                new BaseObserver<TrainDetailBean>(getView()) {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(msg + "");
                    }

                    @Override
                    public void onSuccess(BaseResponse<TrainDetailBean> response) {
                        getView().showTrainDetail(response.getData());
                    }
                });
    }

    @Override
    public void submitArrival(String taskId, String trainId, String address, String lat, String lng) {
        // Address, Lat and Lng are sent exactly as passed in, as strings, the same form
        // showLocation delivers.
        HashMap<String, String> p = new HashMap<>();
        p.put("TaskId", taskId + "");
        p.put("TrainId", trainId + "");
        p.put("Address", address + "");
        p.put("Lat", lat + "");
        p.put("Lng", lng + "");

        addDisposable(apiServer.trainSignIn(p),
                new BaseObserver(getView()) {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(msg + "");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        getView().showArrivalSubmitted();
                    }
                });
    }
}
