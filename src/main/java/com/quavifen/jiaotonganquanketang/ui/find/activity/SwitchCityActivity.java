/*
 * Lets the user pick a city in two steps. The presenter's address list fills a one-column province
 * list and a three-column city grid. Choosing a province swaps in that province's areas. Choosing
 * a city returns its name and codes to the caller and closes the screen. The click handlers share
 * selectedProvince and both lists, so the city handler reads the province chosen last. Both
 * recyclers are built only when addresses arrive in showAddresses.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.AddressBean;
import com.quavifen.baselib.bean.AreaBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.AddressContract;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.SwitchCityAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.SwitchProvinceAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SwitchCityActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.rv_province_list)
    RecyclerView recProvince;
    @BindView(R.id.rv_city_lit)
    RecyclerView recCity;
    private List<AddressBean> provinces = new ArrayList<>();
    private List<AreaBean> cities = new ArrayList<>();
    private SwitchProvinceAdapter provinceAdapter;
    private SwitchCityAdapter cityAdapter;
    /**
     * Index into provinces. It starts at the first province, which matches the initial selection
     * made in showAddresses.
     */
    private int selectedProvince = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_city;
    }

    private void initCityRecycler() {
        recCity.setLayoutManager(new GridLayoutManager(this, 3));
        recCity.setHasFixedSize(true);
        cityAdapter = new SwitchCityAdapter(cities);
        recCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent();
                // cityName and areaCode come from the tapped city, and cityCode comes from the
                // selected province. For example, with the third province chosen and the first
                // city tapped, cityCode is the id of provinces.get(2) and areaCode is the id of
                // cities.get(0).
                it.putExtra("cityName", cities.get(position).getAreaName());
                it.putExtra("cityCode", provinces.get(selectedProvince).getAreaId());
                it.putExtra("areaCode", cities.get(position).getAreaId());
                setResult(RESULT_OK, it);
                cityAdapter.deselectAll();
                cityAdapter.selectItem(position);
                finish();
            }
        });
    }

    private void initProvinceRecycler() {
        recProvince.setLayoutManager(new GridLayoutManager(this, 1));
        recProvince.setHasFixedSize(true);
        provinceAdapter = new SwitchProvinceAdapter(provinces);
        recProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedProvince = position;
                provinceAdapter.deselectAll();
                provinceAdapter.selectItem(position);
                cities.clear();
                // The city contents are replaced in place and the same list goes to the adapter,
                // so the city click handler indexes the list that is on screen.
                cities.addAll(provinces.get(position).getAreaList());
                cityAdapter.setNewData(cities);
            }
        });
    }

    @Override
    public void showAddresses(List<AddressBean> addresses) {
        provinces.clear();
        provinces.addAll(addresses);
        cities.clear();
        // An empty address list makes this get(0) throw. Otherwise the first province's cities are
        // shown first.
        cities.addAll(provinces.get(0).getAreaList());
        //省份列表
        initProvinceRecycler();
        //城市列表
        initCityRecycler();
        // Marks the first province as selected, to match selectedProvince and the cities already
        // loaded.
        provinceAdapter.selectItem(0);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void bindView() {
        setTitle("选择城市");
        mPresenter.loadAddresses();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }
}
