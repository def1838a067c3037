/*
 * Shows a HeWeather SDK weather widget. bindView initializes the SDK config, then sets the
 * widget's centered gravity, horizontal layout, padding of 5 on each side and black text, and
 * finally calls show. No presenter is used, so createPresenter returns null.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.base.mvp.BasePresenter;

import heweather.com.weathernetsdk.view.HeWeatherConfig;
import heweather.com.weathernetsdk.view.SynopticNetworkCustomView;

public class WeatherActivity extends BaseActivity {
    @BindView(R.id.synopticNetworkCustomView)
    SynopticNetworkCustomView synopticNetworkCustomView;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        HeWeatherConfig.init("YOUR_HEWEATHER_KEY", "");
        synopticNetworkCustomView.setViewGravity(
                "center");
        synopticNetworkCustomView.setViewType(
                "horizontal");
        synopticNetworkCustomView.setViewPadding(5, 5, 5, 5);
        synopticNetworkCustomView.setViewTextColor(Color.BLACK);
        synopticNetworkCustomView.show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field to this activity's views through ButterKnife.
        ButterKnife.bind(this);
    }


}
