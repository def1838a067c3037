/*
 * Contract for an item with a selected flag, display text and result.
 */
package com.quavifen.jiaotonganquanketang.util;

public interface ISelectModel {
    public void setSelected(boolean select);
    public String getText();
    public boolean getSelected();
    public String getResult();
}
