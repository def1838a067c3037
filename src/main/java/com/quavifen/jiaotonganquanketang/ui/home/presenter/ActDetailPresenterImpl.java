/*
 * Gets a one-shot device location and sends activity requests for the detail screen. The locate
 * call goes through a permission check, and an optional popup and PermissionX request, before
 * startLocation builds a fresh location client. The listener stores the latest latitude, longitude
 * and address in fields and passes the address to the view. signIn later reads those shared
 * fields, so the position it sends depends on whether a fix arrived first. Each request builds a
 * string map, subscribes through addDisposable with a BaseObserver, shows failures as a toast and
 * passes successes to the view.
 */
package com.quavifen.jiaotonganquanketang.ui.home.presenter;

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
import com.quavifen.baselib.bean.ActDetailBean;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActDetailContract;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the activity detail screen. The AMap location client is created only after
 * location permissions are granted. Join, cancel and detail requests send the activity id and
 * company id as strings; join also sends the last located position.
 */
public class ActDetailPresenterImpl extends ActDetailContract.ActDetailPresenter {
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    // The last position located, sent with the check-in: the server accepts it only at the
    // activity's place.
    private String latitude = "";
    private String longitude = "";
    /**
     * All three position fields start empty and change only on a successful fix, so signIn before
     * any fix sends empty strings for Address, Lat and Lng.
     */
    private String address = "";
    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location is ignored, and the stored fields and the view stay unchanged.
            if (amapLocation != null) {
                // Error code 0 marks a successful fix; any other code leaves the previous position
                // in place.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();
                    // String concatenation turns the double into its decimal text, so a latitude
                    // of 30.5 is stored as "30.5".
                    latitude = amapLocation.getLatitude() + "";//获取纬度
                    longitude = amapLocation.getLongitude() + "";//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    String strAddress = amapLocation.getAddress();
                    address = strAddress;
                    amapLocation.getCountry();
                    amapLocation.getProvince();
                    amapLocation.getCity();
                    amapLocation.getDistrict();
                    amapLocation.getStreet();
                    amapLocation.getStreetNum();
                    amapLocation.getCityCode();
                    amapLocation.getAdCode();
                    amapLocation.getAoiName();
                    amapLocation.getBuildingId();
                    amapLocation.getAddress();
                    amapLocation.getFloor();
                    amapLocation.getGpsAccuracyStatus();
                    // The view gets the same address string that was just stored for signIn.
                    getView().showLocation(strAddress);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    LogUtils.logd("AmapError：location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    // Besides the log line, only error code 12 gets a user-facing toast, which
                    // asks the user to turn on the location service in settings.
                    if (amapLocation.getErrorCode() == 12) {
                        ToastUtil.showShort("定位服务没有开启，请在设置中打开定位服务开关");
                    }
                }
            }
        }
    };

    @Override
    public void signIn(int id, int comId) {
        HashMap<String, String> map = new HashMap<>();
        // Ids go out as decimal text, so an id of 42 is sent as "42".
        map.put("activityId", id + "");
        map.put("companyId", comId + "");
        // These three values come from the most recent successful fix, which may be stale if
        // locate was not called again.
        map.put("Address", address);
        map.put("Lat", latitude);
        map.put("Lng", longitude);
        // The raw BaseObserver is used because the response body is not read; only success or
        // failure matters.
        addDisposable(apiServer.activitySignIn(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                // On failure the view is not notified, so it gets no signal beyond the toast.
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().onSignInSuccess();
            }
        });
    }

    @Override
    public void signUp(int id, int comId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", id + "");
        map.put("companyId", comId + "");
        addDisposable(apiServer.activitySignUp(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // As with sign-in, the view is told only on success.
                getView().onSignUpSuccess();
            }
        });
    }

    @Override
    public void stopLocation() {
        // The null check makes stopLocation a no-op when called before any client exists.
        if (locationClient != null)
            locationClient.stopLocation();
    }

    @Override
    public void locate(Context context) {
        // Location never starts here directly; it always goes through the permission check first.
        checkLocationPermission(context);
    }

    private void checkLocationPermission(Context c) {
        // Both fine and coarse location must already be granted, and missing either one leads to
        // the explanation popup.
        boolean locationPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationPermission) {
            startLocation(c);
        } else {
            // The popup cannot be dismissed by tapping outside it, and the system permission
            // request runs only when the popup invokes the callback passed to it.
            new XPopup.Builder(c).dismissOnTouchOutside(false).asCustom(new PermissionPopupView(c, c.getString(R.string.str_permission_location), () -> {
                requestLocationPermission(c);
            })).show();
        }
    }

    private void startLocation(Context c) {
        try {
            //初始化定位
            if (locationClient != null) {
                // The previous client is destroyed before a new one is made, so repeated locate
                // calls never leave two clients feeding the same listener.
                locationClient.onDestroy();
                locationClient = null;
            }
            locationClient = new AMapLocationClient(c);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // With once-location set, each start delivers at most one fix, so a fresh position
            // needs another locate call.
            locationOption.setOnceLocation(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Any exception while building or starting the client is logged and toasted, and the
            // previously stored position is kept.
            LogUtils.logd("AmapError：start location failed: " + e.getMessage());
            ToastUtil.showShort("定位失败");
        }
    }

    private void requestLocationPermission(Context c) {
        // The context is cast to FragmentActivity, so locate must be called with a
        // FragmentActivity or this throws ClassCastException.
        PermissionX.init((FragmentActivity) c)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // This shows a reason dialog for the denied permissions before asking again.
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                })
                .onForwardToSettings((forwardScope, deniedList) -> {
                    // When the permissions can no longer be requested in the app, this dialog
                    // offers to send the user to the app settings.
                    forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说");
                }).request((allGranted, grantedList, deniedList) -> {
                    onPermissionResult(c, allGranted, grantedList, deniedList);
                });
    }

    private void onPermissionResult(final Context c, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Location starts only if both permissions are granted; a partial grant, such as coarse
        // only, goes to the toast branch.
        if (allGranted) {
            startLocation(c);
        } else {
            ToastUtil.show("需要定位权限！", 1);
        }
    }

    @Override
    public void loadActDetail(int id, int comId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", id + "");
        map.put("companyId", comId + "");
        // This typed observer passes the response data to the view unchanged.
        addDisposable(apiServer.getActivityDetail(map), new BaseObserver<ActDetailBean>(getView(), true) {
            @Override
            public void onError(String message) {
                // A failed load only shows a toast, and whatever details the view already shows
                // stay as they are.
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<ActDetailBean> baseResponse) {
                getView().showActDetail(baseResponse.getData());
            }
        });
    }
}
