/*
 * Serves the find screen. It locates the device to choose an area and fetches area trees,
 * dictionaries, news lists and job lists, passing each result to the WorkInfoContract view.
 * Locating flows from loadAreas through an optional explain-popup and PermissionX request to
 * startLocation. From there the AMap client reports to locationListener, which either saves and
 * sends the located codes or sends the last saved ones. The three address parts are shared through
 * SpUtils under the keys address1, address2 and address3. Network calls are registered with
 * addDisposable, and results come back through BaseObserver's onSuccess or onError.
 */
package com.quavifen.jiaotonganquanketang.ui.find.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.AddressBean;
import com.quavifen.baselib.bean.AreaXBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.WorkBean;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.WorkInfoContract;
import com.quavifen.jiaotonganquanketang.widget.popw.PermissionPopupView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindPresenter extends WorkInfoContract.WorkInfoPresenter {
    /**
     * 声明Amap定位服务类
     */
    public AMapLocationClient locationClient = null;
    /**
     * 声明Amap定位设置类
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * Holds the starting page number, but no method here reads or changes it, because each load
     * method takes its page as a parameter.
     */
    private int pageIndex= 1;
    /**
     * Creates a new client and option on every call. If setup throws, the view receives the last
     * saved address through onPickerSelected.
     */
    private void startLocation(Context context) {
        // Stops and destroys any previous client before making a new one, so repeated calls leave
        // a single active client with the listener attached.
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(context);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(locationListener);
            // High-accuracy, one-shot mode means the listener is expected to fire once per
            // startLocation call rather than keep receiving updates.
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setOnceLocation(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtils.logd("AmapError：location setup failed, " + e.getMessage());
            locationListener.onLocationChanged(null);
        }
    }


    /**
     * On denial only a toast is shown, and onPickerSelected is not called.
     */
    private void onLocationPermissionResult(Activity activity,boolean allGranted, List grantedList, List deniedList) {
        // Location starts only when every requested permission was granted. Granting just one of
        // fine or coarse counts as denial.
        if (allGranted) {
            startLocation(activity);
        } else {
            ToastUtil.show("需要定位权限！", 1);
        }
    }

    private void requestLocationPermission(Activity activity) {
        // The cast needs the activity to be a FragmentActivity, or it throws ClassCastException.
        // The two dialogs explain the request and then point to app settings after a permanent
        // denial, and the final callback passes the outcome to onLocationPermissionResult.
        PermissionX.init((FragmentActivity) activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "稍后再说"))
                .request((allGranted, grantedList, deniedList) -> {
                    onLocationPermissionResult(activity, allGranted, grantedList, deniedList);
                });
    }


    @Override
    public void loadAreas(Activity activity) {

        int permission1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        // If either location permission is missing, a popup explains the need first. Only the
        // popup's confirm callback starts the system request, and the popup cannot be dismissed by
        // touching outside it.
        if (permission1 != PackageManager.PERMISSION_GRANTED ||
                permission2 != PackageManager.PERMISSION_GRANTED) { // 没有权限，申请权限。
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PermissionPopupView(activity, activity.getString(R.string.str_permission_location),
                            () -> {
                                requestLocationPermission(activity);
                            }))
                    .show();
        } else {
            // With both permissions already granted, locating starts at once without any popup.
            startLocation(activity);

        }

    }

    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only a zero result from getErrorCode() takes the success branch. Any other value, like a
                // null location, falls back to the last saved address.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功，依次读取定位结果信息（返回值未使用）
                    amapLocation.getLocationType();
                    amapLocation.getLatitude();
                    amapLocation.getLongitude();
                    amapLocation.getAccuracy();
                    amapLocation.getAddress();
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
                    amapLocation.getFloor();
                    amapLocation.getGpsAccuracyStatus();

                    // Keeps the first two characters of getAdCode() and appends "0000"; for example,
                    // "310115" becomes "310000". getAdCode() must return at least two characters, or
                    // substring throws.
                    String province = amapLocation.getAdCode().substring(0, 2) + "0000";//省
                    // For example, 上海市 becomes 上海. The last character is dropped whenever 市
                    // appears anywhere in the name, and a null city throws here.
                    String city = amapLocation.getCity();
                    if(city.contains("市")){//市
                        city = city.substring(0, city.length() - 1);
                    }
                    // The full adcode is kept as the district code, so "310115" gives province
                    // "310000" and area "310115".
                    String area = amapLocation.getAdCode(); //区


                    // Saving before notifying the view gives later failed or skipped locations a
                    // fallback. address2 holds the district code and address3 the trimmed city
                    // name.
                    SpUtils.setParam("address1",province);
                    SpUtils.setParam("address2",area);
                    SpUtils.setParam("address3",city);
                    // Arguments go in the order province code, district code, city name, matching
                    // the fallback branches below.
                    getView().onPickerSelected(province, area, city);

                } else {
                    LogUtils.logd("AmapError：location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    // With nothing saved yet, each part comes back as an empty string, and the
                    // view still gets an onPickerSelected call.
                    String province = (String) SpUtils.getParam("address1","");
                    String district = (String) SpUtils.getParam("address2","");
                    String city = (String) SpUtils.getParam("address3","");
                    getView().onPickerSelected(province, district, city);
                }
            }else{

                // The same fallback as an error code, reached when the listener is called with
                // null. That happens when startLocation fails and calls it directly.
                String province = (String) SpUtils.getParam("address1","");
                String district = (String) SpUtils.getParam("address2","");
                String city = (String) SpUtils.getParam("address3","");
                getView().onPickerSelected(province, district, city);
            }
        }
    };


    @Override
    public void loadCityAreas(String province,String district) {
        HashMap<String, String> map = new HashMap<>();

        // The request map is sent empty, so the response is the whole area tree. The province and
        // district parameters are used only to filter it on the client.
        addDisposable(apiServer.getArea(map),
                new BaseObserver<List<AddressBean>>(getView(), false) {
                    @Override
                    public void onError(String e) {
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AddressBean>> baseResponse) {
                        String city = null;//选择的地址
                        // The first pass finds, inside the matching province, the city whose child
                        // list contains district, and takes that city's id. If several match, the
                        // last one wins. For example, province "310000" and district "310115" give
                        // the id of the city listing "310115".
                        for (int i = 0; baseResponse.getData() != null && i < baseResponse.getData().size(); i++) {
                            if (baseResponse.getData().get(i).getAreaId().equals(province)) {//选择的省
                                for (int j = 0; j < baseResponse.getData().get(i).getAreaList().size(); j++) {
                                    for (int k = 0; k < baseResponse.getData().get(i).getAreaList().get(j).getAreaList().size(); k++) {
                                        if(baseResponse.getData().get(i).getAreaList().get(j).getAreaList().get(k).getAreaId().equals(district)){
                                            city = baseResponse.getData().get(i).getAreaList().get(j).getAreaId();
                                        }
                                    }
                                }
                            }
                        }
                        List<AreaXBean> l = new ArrayList<>();


                        // The second pass collects the children of the found city. When no city
                        // was found, district is treated as a city id itself and its children are
                        // collected. showAreas runs only after the matching province is found.
                        // With null or empty data, or no matching province, the view gets no call.
                        if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                            for (int i = 0; i < baseResponse.getData().size(); i++) {
                                if (baseResponse.getData().get(i).getAreaId().equals(province)) {//选择的省
                                    for (int j = 0; j < baseResponse.getData().get(i).getAreaList().size(); j++) {
                                        if(!TextUtils.isEmpty(city)){
                                            if (baseResponse.getData().get(i).getAreaList().get(j).getAreaId().equals(city)) {
                                                l.addAll(baseResponse.getData().get(i).getAreaList().get(j).getAreaList());
                                            }
                                        }else{
                                            if (baseResponse.getData().get(i).getAreaList().get(j).getAreaId().equals(district)) {
                                                l.addAll(baseResponse.getData().get(i).getAreaList().get(j).getAreaList());
                                            }
                                        }

                                    }
                                    getView().showAreas(l);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void loadDictionaries(String Code) {
        HashMap<String, String> map = new HashMap<>();
        // The code value is passed as given. The view gets the full list on success and nothing on
        // failure, apart from the toast.
        map.put("Code", Code);
        addDisposable(apiServer.getDictionaryAllList(map),
                new BaseObserver<List<DictionaryAllBean>>(getView(), true) {
                    @Override
                    public void onError(String e) {
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DictionaryAllBean>> baseResponse) {
                        getView().showAllDictionaries(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadInfos(int typeId,int page, String title) {
        HashMap<String, String> map = new HashMap<>();
        // The numbers are sent as decimal strings, and ShowDefImg is always "1". A null title is
        // stored as a null map value, since HashMap allows null.
        map.put("TypeId", typeId + "");
        map.put("page", page + "");
        map.put("ShowDefImg", "1");
        map.put("Title", title);

        addDisposable(apiServer.getNewsList(map),
                new BaseObserver<List<InfoBean>>(getView(), false) {
                    @Override
                    public void onError(String e) {
                        // The view receives null on error and must handle it alongside a normal,
                        // possibly empty, list.
                        getView().showInfos(null);
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<InfoBean>> baseResponse) {
                        getView().showInfos(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadDictionary(String Code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Code", Code);
        addDisposable(apiServer.getDictionaryList(map),
                new BaseObserver<List<DictionaryBean>>(getView(), true) {
                    @Override
                    public void onError(String e) {
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DictionaryBean>> baseResponse) {
                        getView().showDictionaries(baseResponse.getData());
                    }
                });
    }

    @Override
    public void loadWorks(String driverType, String areaCode, String postName, String salary, String welfare, String industry, String education, String workYears, String sex, String arrivalDay, String updateDay, int page) {
        HashMap<String, String> map = new HashMap<>();
        // Every filter is sent under its own key exactly as given, including null or empty values.
        // Only page is converted from int.
        map.put("AreaCode", areaCode);
        map.put("PostName", postName);
        map.put("DriverType", driverType);
        map.put("Salary", salary);
        map.put("Welfare", welfare);
        map.put("Industry", industry);
        map.put("Education", education);
        map.put("WorkYears", workYears);
        map.put("Sex", sex);
        map.put("ArrivalDay", arrivalDay);
        map.put("UpdateDay", updateDay);
        map.put("page", page + "");

        addDisposable(apiServer.getJobList(map),
                new BaseObserver<List<WorkBean>>(getView(), false) {
                    @Override
                    public void onError(String e) {
                        // On error the view gets null, as in loadInfos, followed by the error
                        // toast.
                        getView().showWorks(null);
                        ToastUtil.showShort(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<WorkBean>> baseResponse) {
                        getView().showWorks(baseResponse.getData());
                    }
                });
    }


}
