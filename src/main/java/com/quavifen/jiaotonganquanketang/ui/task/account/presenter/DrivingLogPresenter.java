/*
 * Runs the driving-log screen. It gets a one-shot device location after checking or requesting
 * location permission, loads the day's log or a single drive's detail, records sign events with
 * coordinates and cargo weight, and uploads a signature image. Location flows from openCamera,
 * optionally through the explanation popup and the PermissionX request, to startLocationClient and
 * then the listener. The listener stores a good fix in SpUtils and falls back to the stored values
 * when no fix is available. The car id given to openCamera is kept in a field and echoed with
 * every location reported. The network methods are independent, and each ends in a view callback
 * or a toast.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DrivingLogTodayBean;
import com.quavifen.baselib.util.FileUtils;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingLogTodayContract;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.HashMap;
import java.util.List;

public class DrivingLogPresenter extends DrivingLogTodayContract.Presenter {

    /**
     * Holds the client from the last startLocationClient call. It is stopped and destroyed before
     * a new one replaces it, so this presenter runs at most one client at a time.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Car id echoed in showLocation; it starts as "0" and is overwritten each time openCamera
     * runs.
     */
    private String CarId = "0";

    /**
     * Every path except the one where getErrorCode() returns 12 ends in showLocation.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location, which startLocationClient also passes in when client setup throws,
            // falls through to the stored-location branch below.
            if (amapLocation != null) {
                // Only a zero from getErrorCode() is treated as a usable fix.
                if (amapLocation.getErrorCode() == 0) {
                    amapLocation.getLocationType();
                    double Lat = amapLocation.getLatitude();
                    double Lon = amapLocation.getLongitude();
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAddress();
                    amapLocation.getCountry();
                    amapLocation.getProvince();
                    String city1 = amapLocation.getProvince();
                    String city2 = amapLocation.getCity();
                    String street1 = amapLocation.getDistrict();
                    String street2 = amapLocation.getStreet();
                    String street3 = amapLocation.getStreetNum();
                    amapLocation.getCityCode();
                    amapLocation.getAdCode();
                    String street6 = amapLocation.getAoiName();
                    amapLocation.getBuildingId();
                    amapLocation.getFloor();
                    amapLocation.getGpsAccuracyStatus();

                    // Province, city, district, street, street number and AOI name are joined with
                    // no separators. A null part is appended as the text "null".
                    String address = city1 + city2 + street1 + street2 + street3 + street6;
                    //将坐标和地址信息回传
                    SpUtils.setParam("ADDRESS_LAT", Lat);
                    // Saving the coordinates and address here is what lets later failed fixes fall
                    // back to this last good position.
                    SpUtils.setParam("ADDRESS_LON", Lon);
                    SpUtils.setParam("ADDRESS_DETAIL", address);
                    getView().showLocation(Lat, Lon, address, CarId);
                } else {
                    LogUtils.logd("AmapError" + "：" + "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    if (amapLocation.getErrorCode() == 12) {
                        ToastUtil.showShort("定位服务没有开启，请在设置中打开定位服务开关");
                    } else {
                        //定位失败时使用上次保存的位置
                        double Lat = (Double) SpUtils.getParam("ADDRESS_LAT", 0.0);
                        // Before any fix has been stored, the defaults apply, so the view receives
                        // 0.0, 0.0 and an empty address.
                        double Lon = (Double) SpUtils.getParam("ADDRESS_LON", 0.0);
                        String address = (String) SpUtils.getParam("ADDRESS_DETAIL", "");
                        getView().showLocation(Lat, Lon, address, CarId);
                    }
                }
            } else {
                // Same fallback as the error branch: stored coordinates or the 0.0 defaults, plus
                // the current car id field.
                double Lat = (Double) SpUtils.getParam("ADDRESS_LAT", 0.0);
                double Lon = (Double) SpUtils.getParam("ADDRESS_LON", 0.0);
                String address = (String) SpUtils.getParam("ADDRESS_DETAIL", "");
                getView().showLocation(Lat, Lon, address, CarId);
            }
        }
    };

    /**
     * 已有定位权限则开始定位，否则先弹出权限说明
     *
     * @param activity
     */
    @Override
    public void openCamera(Activity activity, String carId) {
        // Stored before the permission check, so whichever path later starts location, the
        // listener reports this car id.
        CarId = carId;
        // Both fine and coarse permissions must already be granted to skip the popup. If either is
        // missing, the explanation popup is shown first.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationClient(activity);
        } else {
            // Touching outside does not dismiss the popup. The lambda passed to it starts the
            // PermissionX request.
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PermissionPopupView(activity, activity.getString(R.string.str_permission_location), () -> {
                        requestLocationPermission(activity);
                    }))
                    .show();
        }

    }

    private void startLocationClient(Context context) {
        // If anything here throws, it is caught and the view gets the last saved location.
        try {
            // Stopping and destroying the previous client keeps repeated calls from leaving
            // several clients running.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(context);
            locationOption = new AMapLocationClientOption();
            // The listener is attached before the option is applied and before startLocation() is
            // called.
            locationClient.setLocationListener(locationListener);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            // One-shot mode makes the client report a single fix, so each started client leads to
            // at most one listener call.
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtils.logd("AmapError" + "：" + "location client error: " + e.getMessage());
            // Passing null drives the listener's fallback branch, so the view still gets the
            // stored location when the client cannot be created.
            locationListener.onLocationChanged(null);
        }
    }

    private void requestLocationPermission(Activity activity) {
        // The cast requires the activity to be a FragmentActivity; any other Activity throws a
        // ClassCastException here.
        PermissionBuilder permissionBuilder = PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // PermissionX calls the first handler for a plain denial and the second once further
        // prompts are blocked, sending the user to app settings.
        permissionBuilder.onExplainRequestReason((explainScope, deniedList, beforeRequest) -> {
            explainScope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
        }).onForwardToSettings((forwardScope, deniedList) -> {
            forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
        }).request((allGranted, grantedList, deniedList) -> {
            onLocationPermissionResult(activity, allGranted, grantedList, deniedList);
        });
    }

    private void onLocationPermissionResult(Activity activity, boolean allGranted, List grantedList, List deniedList) {
        // Location starts only when every requested permission was granted. A partial grant such
        // as coarse-only ends in the toast.
        if (allGranted) {
            startLocationClient(activity);
        } else {
            ToastUtil.show("需要定位权限！", 1);
        }
    }

    @Override
    public void loadTodaySignInfo(String CarId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        // StringUtil.isEmpty on CarId picks the endpoint: getDriverDriveLog when it reports empty,
        // getDriverRecord otherwise. Both reply with the same bean type and end in showTodayLog.
        addDisposable(StringUtil.isEmpty(CarId) ? apiServer.getDriverDriveLog(map) : apiServer.getDriverRecord(map), new BaseObserver<DrivingLogTodayBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DrivingLogTodayBean> response) {
                getView().showTodayLog(response.getData());
            }
        });
    }

    /**
     * Type 0 selects getSuperviseRecordDetail and any other value selects getDriverDriveDetail. Only
     * driveId is sent, and the result reuses showTodayLog.
     */
    @Override
    public void loadStopRecords(String carId, int driveId, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("DriveId", driveId + "");
        addDisposable(type == 0 ? apiServer.getSuperviseRecordDetail(map) : apiServer.getDriverDriveDetail(map), new BaseObserver<DrivingLogTodayBean>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse<DrivingLogTodayBean> response) {
                getView().showTodayLog(response.getData());
            }
        });
    }

    @Override
    public void signIn(String CarId, String typeId, String address, double lon, double lat, String cargoWeight) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", CarId);
        map.put("TypeId", typeId);
        map.put("Address", address);
        // Coordinates use Java's default double text, so 120.5 becomes "120.5" and very small
        // values can appear in exponent form such as "1.0E-4".
        map.put("Lng", lon + "");
        map.put("Lat", lat + "");
        map.put("CargoWeight", cargoWeight);
        addDisposable(apiServer.driverRecord(map), new BaseObserver<BaseResponse>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // On success the view gets back the typeId that was sent, not data from the
                // response.
                getView().showSignResult(typeId);
            }
        });
    }

    @Override
    public void uploadSignImage(String carId, Bitmap bitmap) {
        // The Base64 text is prefixed with a JPEG data-URI header, so "SignName" holds a complete
        // data URI.
        String base64 = "data:image/jpeg;base64," + FileUtils.bitmapToBase64(bitmap);
        HashMap<String, String> map = new HashMap<>();
        map.put("CarId", carId);
        map.put("SignName", base64);
        addDisposable(apiServer.signDriverRecord(map), new BaseObserver<BaseResponse>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The same bitmap given to the upload is handed to the view once the server
                // accepts it; a failure only toasts.
                getView().showSignImage(bitmap);
            }
        });
    }
}
