package com.quavifen.jiaotonganquanketang;

import androidx.databinding.BindingBuildInfo;

/**
 * This is generated code. Do not modify. Changes will break data binding.
 */
@BindingBuildInfo
public class DataBindingBuildInfo {
}
