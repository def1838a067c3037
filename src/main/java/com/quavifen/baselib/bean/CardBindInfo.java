/*
 * Read-only car number, sign-in and sign-out times, and OtherPeople flag.
 */
package com.quavifen.baselib.bean;

public class CardBindInfo {
    private String CarNo;
    private String SignInTime;
    private String SignOutTime;
    /**
     * Unset, this boolean reads false; its getter is getOtherPeople, not an is-prefixed name.
     */
    private boolean OtherPeople;

    public String getCarNo() {
        return CarNo;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    public String getSignOutTime() {
        return SignOutTime;
    }

    public boolean getOtherPeople() {
        return OtherPeople;
    }
}
