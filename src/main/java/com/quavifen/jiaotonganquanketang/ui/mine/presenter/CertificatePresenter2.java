/*
 * Job-certification presenter that shows a two-level region picker, fetches dictionary names and
 * the user's existing certification record, and submits the certification form. The picker's
 * labels come from an AddressPickerHepler, and the chosen region goes back to the view through
 * showVocationResult. Each network method passes an apiServer call and a BaseObserver to
 * addDisposable; onError shows a toast and onSuccess hands the data to getView(). The picker and
 * helper are kept in fields: the helper is created on first use and reused, and the picker must
 * exist before its custom buttons are tapped.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.quavifen.baselib.base.BaseObserver;
import com.quavifen.baselib.base.BaseResponse;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.VocationAuthBean;
import com.quavifen.baselib.util.AddressPickerHepler;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.Utils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.VocationAuthContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificatePresenter2 extends VocationAuthContract.Presenter {

    /**
     * Kept as a field because the confirm and cancel listeners created inside customLayout refer
     * to it after build() has assigned it.
     */
    OptionsPickerView pickerView;
    private AddressPickerHepler addressPicker;

    @Override
    public void pickVocationImage(Activity context, int options1, int options2) {
        // The helper is fetched only on the first call; later calls reuse it and the lists it
        // already holds.
        if (addressPicker == null) {
            addressPicker = AddressPickerHepler.getInstance(context);
        }
        // The method's options1/options2 only preselect the wheels; inside the callback,
        // parameters of the same names shadow them and hold the indexes the user picked.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = "";
                // An empty first-level list leaves the label as "" instead of indexing into
                // nothing.
                if (addressPicker.getOptions1Items().size() > 0) {
                    province = addressPicker.getOptions1Items().get(options1);
                }
                String city = "";
                // The city name needs both the outer list and the sub-list for the picked province
                // to be non-empty; otherwise it stays "".
                if (addressPicker.getOptions2Items().size() > 0 && addressPicker.getOptions2Items().get(options1).size() > 0) {
                    city = addressPicker.getOptions2Items().get(options1).get(options2);
                }
                String cityId = "";
                String areaId = "";

                LogUtils.logd("索引：" + options1 + "::" + options2 + "::" + options3);
                // When the province has second-level regions, the label becomes "province/city"
                // (for example "A/B") and cityId is that region's id. A third level then replaces
                // the label with the city name alone and reads areaId at options3.
                if (!Utils.isNullOrEmpty(addressPicker.getBeans().get(options1).getRegiontwo())) {
                    province = province + "/" + city;
                    cityId = addressPicker.getBeans().get(options1).getRegiontwo().get(options2).getId() + "";
                    if (!Utils.isNullOrEmpty(addressPicker.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree())) {
                        // With a third region level only the city name is shown
                        province = "" + city;
                        areaId = addressPicker.getBeans().get(options1).getRegiontwo().get(options2).getRegionthree().get(options3).getId() + "";
                    }
                }
                // The view gets both indexes, the label, the first-level bean's id as a string,
                // and cityId, which stays "" when there is no second level.
                getView().showVocationResult(options1, options2, province, addressPicker.getBeans().get(options1).getId() + "", cityId);
            }
        }).setLayoutRes(R.layout.popupview_choose_address, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_wheel_date_confirm);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_wheel_date_cancel);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the picker, so onOptionsSelect is not called.
                        pickerView.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheel positions, so
                        // the view is updated before the picker closes.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setContentTextSize(18)
                .setSelectOptions(options1, options2)

                .setLineSpacingMultiplier(1.9f)

                .setDividerType(WheelView.DividerType.FILL)

                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Only two item levels are supplied, so the picker shows a province column and a city
        // column.
        pickerView.setPicker(addressPicker.getOptions1Items(), addressPicker.getOptions2Items());
        pickerView.show();

    }

    @Override
    public void loadVocationAuth(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Code", code);
        // Looks up dictionary entries by Code and keeps only their names, in server order.
        addDisposable(apiServer.getDictionaryList(map), new BaseObserver<List<DictionaryBean>>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<List<DictionaryBean>> response) {
                List<String> filePaths = new ArrayList<>();
                // A null data field still gives the view an empty list rather than null.
                if (response.getData() != null) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        filePaths.add(response.getData().get(i).getDictionaryName());
                    }
                }
                getView().showVocationImages(filePaths);
            }
        });
    }

    @Override
    public void loadVocationTypes() {
        HashMap<String, String> map = new HashMap<>();
        // The request is sent with an empty parameter map.
        addDisposable(apiServer.getUserJobAuthDetail(map), new BaseObserver<VocationAuthBean>(getView(), true) {
            @Override
            public void onError(String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse<VocationAuthBean> response) {
                getView().showVocationAuth(response.getData());
            }
        });
    }

    @Override
    public void submitVocationAuth(String photo, String realName, String certType, String certNo, String initialDate, String dueDate, String regionTwoId) {
        HashMap map = new HashMap();
        // photo is expected to be base64 JPEG data; the prefix makes it a data URI.
        map.put("Photo", "data:image/jpeg;base64," + photo);
        map.put("RealName", realName);
        map.put("CertType", certType);
        map.put("CertNo", certNo);
        map.put("InitialDate", initialDate);
        map.put("DueDate", dueDate);
        // The second-level region id chosen in the picker is sent under the CityId key.
        map.put("CityId", regionTwoId);
        addDisposable(apiServer.userJobAuth(map), new BaseObserver(getView(), true) {
            @Override
            public void onError(String message) {
                // Failure is reported to the view before the toast, so the screen can reset its
                // submit state.
                getView().showVocationState(false);
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                getView().showVocationState(true);
            }
        });
    }
}
