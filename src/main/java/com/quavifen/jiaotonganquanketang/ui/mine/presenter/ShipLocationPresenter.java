/*
 * Runs a repeating cycle that gets a one-shot device location, hands the coordinates to the view,
 * and then waits on a countdown before locating again. loadRouteDetail checks the fine and coarse
 * location permissions, asking through a popup and PermissionX when they are missing, and then
 * builds a fresh AMapLocationClient. mLocationListener receives the fix, reports it through
 * showRouteDetail according to fetchRequested and reportRequested, and stops the client.
 * startCountdown runs RxHelper.countdown and, when it finishes, sets fetchRequested and calls
 * loadRouteDetail again. deleteRoute restarts the countdown after every reply, and so does a
 * location error other than 12 once a context is stored; release disposes the countdown.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.ShipRoutesDetailBean;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipRouteContract;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.HashMap;
import java.util.List;

public class ShipLocationPresenter extends ShipRouteContract.Presenter {

    /**
     * Holds the listener of the current countdown. It is replaced each time startCountdown starts
     * a countdown and cleared by release.
     */
    private RxHelper.onCountdownOnClickListener onCountdownOnClickListener;
    /**
     * Disposable of the current countdown. startCountdown removes the previous one first, so only
     * one countdown is live at a time.
     */
    private Disposable collect;

    /**
     * Recreated by every initLocationClient call, which destroys the previous instance first;
     * loadRoutes only stops it.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Set by initLocationClient and used by the listener to restart the countdown after a location
     * error. Until a client has been created it is null, and such errors restart nothing.
     */
    private Context locationContext;
    public AMapLocationClientOption locationOption = null;
    /**
     * Both flags are read on the next successful fix: each flag that is true causes one
     * showRouteDetail call and is then cleared. The countdown sets fetchRequested to false on each
     * tick and to true when it finishes.
     */
    public boolean fetchRequested = false;
    public boolean reportRequested = false;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 marks a usable fix; any other value goes to the else branch.
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    amapLocation.getLocationType();
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    amapLocation.getGpsAccuracyStatus();
                    // The flags are passed as they stand at each call. With both flags true the
                    // view is called twice, first with (true, true) and then, after fetchRequested
                    // is cleared, with (false, true). With neither flag set, the fix is not passed
                    // to the view.
                    if (fetchRequested) {
                        getView().showRouteDetail("" + longitude, "" + latitude, fetchRequested, reportRequested);
                        fetchRequested = false;
                    }
                    if (reportRequested) {
                        getView().showRouteDetail("" + longitude, "" + latitude, fetchRequested, reportRequested);
                        reportRequested = false;
                    }
                    // loadRoutes only stops the client. Because of setOnceLocation(true) this ends
                    // the single request, and the next fix needs another loadRouteDetail.
                    loadRoutes();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    LogUtils.logd("AmapError：" + "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // Only the value 12 shows a toast and clears the route view; other non-zero
                    // values start the next countdown.
                    if (amapLocation.getErrorCode()==12){
                        ToastUtil.showShort("定位服务没有开启，请在设置中打开定位服务开关");
                        getView().showRouteEmpty();

                    } else if (locationContext != null) {
                        startCountdown(locationContext);
                    }
                }
            }
        }
    };


    /**
     * Precondition: context must be a FragmentActivity, because the PermissionX path casts it to
     * one and the deny and cancel paths cast it to Activity to finish it. Location starts only
     * when both permissions are granted; denying them or cancelling the popup closes that
     * activity.
     */
    private void checkLocationPermission(Context context) {
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocationClient(context);
        } else {
            // The popup cannot be dismissed by touching outside it, so the user has to choose
            // confirm or cancel.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PermissionPopupView(context, context.getString(R.string.str_permission_location), new PermissionPopupView.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            PermissionX.init((FragmentActivity) context)
                                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,
                                            "即将申请的权限是程序必须依赖的权限", "我已明白"))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                            "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            initLocationClient(context);
                                        } else {
                                            ToastUtil.show("需要定位权限！", 1);
                                            ((Activity) context).finish();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                            ((Activity) context).finish();
                        }
                    })).show();

        }

    }

    private void initLocationClient(Context context) {
        try {
            locationContext = context;
            // Destroying the old client before replacing it keeps a single client bound to
            // mLocationListener. Without this step, each restart of the cycle would drop a client
            // that was never destroyed.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            //初始化定位
            locationClient = new AMapLocationClient(context);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(mLocationListener);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Each start yields one fix, so the cycle depends on initLocationClient being called
            // again, via loadRouteDetail, for every new location.
            locationOption.setOnceLocation(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
        }

    }

    @Override
    public void loadRoutes() {
        // Only stops the location client when one exists; nothing is requested here.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void loadRouteDetail(Context context) {
        checkLocationPermission(context);
    }

    @Override
    public void saveRoute(String id, String longitude, String latitude) {
        // The signature takes longitude before latitude, the same order the listener uses for
        // showRouteDetail. The route id is sent with both coordinates to getShipRoutesDetail.
        HashMap<String, String> params = new HashMap<>();
        params.put("ShipRouteId", id);
        params.put("Latitude", latitude);
        params.put("Longitude", longitude);

        Observable<BaseResponse<List<ShipRoutesDetailBean>>> observable = apiServer.getShipRoutesDetail(params);
        addDisposable(observable, new BaseObserver<List<ShipRoutesDetailBean>>(getView(), true) {
            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                // On failure the message is toasted and then onRouteSaved is called; on success
                // the returned list goes to showRoutes instead.
                getView().onRouteSaved();
            }

            @Override
            public void onSuccess(BaseResponse<List<ShipRoutesDetailBean>> baseResponse) {
                getView().showRoutes(baseResponse.getData());
            }
        });
    }


    @Override
    public void deleteRoute(String longitude, String latitude, Context context) {
        // Posts the coordinates to updateStatusByLatAndLon. Both the success path and the error
        // path end in startCountdown(context), so the location cycle continues whatever the reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", latitude);
        params.put("Longitude", longitude);

        Observable<BaseResponse> observable = apiServer.updateStatusByLatAndLon(params);
        addDisposable(observable, new BaseObserver<BaseResponse>(getView(), true) {
            @Override
            public void onError(String msg) {

                ToastUtil.showShort(msg);
                startCountdown(context);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // onRouteDeleted fires only when the response and its data are present and the
                // data is boolean true. A false result or missing data skips it but still restarts
                // the countdown.
                if (baseResponse != null) {
                    if (baseResponse.data != null) {
                        boolean result = (boolean) baseResponse.data;
                        if (result) {
                            getView().onRouteDeleted();
                        }
                    }
                }
                startCountdown(context);
            }

        });
    }

    public void release() {
        // Disposing the countdown stops its onFinish from triggering another location request.
        removeDisposable(collect);
        if (onCountdownOnClickListener != null) {
            onCountdownOnClickListener = null;
        }
    }

    public void startCountdown(Context context) {
        // Without both location permissions nothing is scheduled, and the cycle stops here without
        // any message.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (collect != null) {
                removeDisposable(collect);
            }
            // 180 is passed to RxHelper.countdown. onCountdown only logs the value it receives and
            // keeps fetchRequested false. onFinish sets fetchRequested to true before
            // loadRouteDetail, so the coming fix is reported to the view as a fetch.
            addDisposable(collect = RxHelper.countdown(180, onCountdownOnClickListener = new RxHelper.onCountdownOnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCountdown(long time) {
                    LogUtils.loge("任务点状态更新倒计时：" + (int) time + "s");
                    fetchRequested=false;
                }

                @Override
                public void onFinish() {
                    fetchRequested=true;
                    loadRouteDetail(context);
                }
            }));
        }

    }
}
