/*
 * Adapts a plain title to the tab layout library's CustomTabEntity, so each tab carries text only.
 */
package com.quavifen.baselib.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Returning 0 for both icon ids supplies no drawable resource for either the selected or
        // the unselected state.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
