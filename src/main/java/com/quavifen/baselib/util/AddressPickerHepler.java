/*
 * Parses the raw region JSON with Gson into ProvinceBean objects and derives two parallel lists
 * for a two-column picker: province names, and each province's city names. Index i of
 * options1Items and options2Items belongs to beans.get(i). Parsing runs in the private
 * constructor, which is reached only through getInstance. A read or parse failure is logged and
 * leaves all three lists empty instead of throwing.
 */
package com.quavifen.baselib.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavifen.baselib.R;
import com.quavifen.baselib.bean.CityBean;
import com.quavifen.baselib.bean.ProvinceBean;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择器数据：省、市两级列表，读自 res/raw/address_region.json
 */
public class AddressPickerHepler {

    /**
     * It is not volatile; getInstance is synchronized, so each read and write of this field
     * happens under the class lock.
     */
    private static AddressPickerHepler instance;

    /**
     * These final lists are filled once in the constructor, and the getters hand out the same
     * objects, so an edit by one caller is seen by every later caller.
     */
    private final List<ProvinceBean> beans = new ArrayList<>();
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();

    /**
     * The data is read once, on the first call; later calls return the same helper.
     */
    public static synchronized AddressPickerHepler getInstance(Activity activity) {
        if (instance == null) {
            // The activity is used only to open the resource and isn't stored, so the singleton
            // keeps no reference to it.
            instance = new AddressPickerHepler(activity);
        }
        return instance;
    }

    private AddressPickerHepler(Activity activity) {
        // It stays null if opening or parsing fails, or if the resource is empty, since Gson then
        // returns null; the check below turns that into an early return.
        List<ProvinceBean> provinces = null;
        try (InputStream in = activity.getResources().openRawResource(R.raw.address_region);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic type List<ProvinceBean> at
            // runtime, which Gson needs to build ProvinceBean elements instead of maps.
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (Exception e) {
            LogUtils.loge("地区数据读取失败：" + e);
        }
        if (provinces == null) {
            return;
        }
        beans.addAll(provinces);
        // A province without cities gets an empty second-level list, so the two lists stay in
        // step by index.
        for (ProvinceBean province : provinces) {
            options1Items.add(province.getName());
            List<String> cities = new ArrayList<>();
            if (province.getRegiontwo() != null) {
                for (CityBean city : province.getRegiontwo()) {
                    cities.add(city.getName());
                }
            }
            options2Items.add(cities);
        }
    }

    public List<ProvinceBean> getBeans() {
        return beans;
    }

    public List<String> getOptions1Items() {
        return options1Items;
    }

    public List<List<String>> getOptions2Items() {
        return options2Items;
    }
}
