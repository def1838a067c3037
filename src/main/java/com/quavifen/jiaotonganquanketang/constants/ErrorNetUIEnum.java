/*
 * Lists the three header layouts an error view may be placed under.
 */
package com.quavifen.jiaotonganquanketang.constants;

public enum ErrorNetUIEnum {
    TopBar, //状态栏以下，顶部标题头部下面
    TopBarTab, //状态栏以下，顶部标题头部下面有标签的下面
    TopBarBottomButton //默认的沉浸式状态栏以上，带底部按钮
}
