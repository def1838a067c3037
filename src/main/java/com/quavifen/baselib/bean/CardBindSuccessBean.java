/*
 * Read-only wrapper around a single SignInTime String.
 */
package com.quavifen.baselib.bean;

public class CardBindSuccessBean {
    private String SignInTime;

    public String getSignInTime() {
        return SignInTime;
    }
}
