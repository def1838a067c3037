/*
 * Read-only wrapper around a single SignOutTime String.
 */
package com.quavifen.baselib.bean;

public class CardUnBindSuccessBean {
    private String SignOutTime;

    public String getSignOutTime() {
        return SignOutTime;
    }
}
