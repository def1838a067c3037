/*
 * There is one constant, so a switch over this type has only the TopBar case.
 */
package com.quavifen.baselib.constant;

/**
 * 标题栏类型
 */
public enum TopBarType {
    TopBar
}
