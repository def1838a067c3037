/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip.listener
 * .SimpleTabItemSelectedListener), which no registry serves: told when another tab is selected.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    /**
     * @param index the tab now selected
     * @param old   the tab selected before
     */
    void onSelected(int index, int old);
}
