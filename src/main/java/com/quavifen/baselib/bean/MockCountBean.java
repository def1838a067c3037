/*
 * Holds six int counters, Count1 to Count6, read-only and each 0 when absent; the class attaches
 * no meaning to them beyond their order.
 */
package com.quavifen.baselib.bean;

public class MockCountBean {
    private int Count1;
    private int Count2;
    private int Count3;
    private int Count4;
    private int Count5;
    private int Count6;

    public int getCount1() {
        return Count1;
    }

    public int getCount2() {
        return Count2;
    }

    public int getCount3() {
        return Count3;
    }

    public int getCount4() {
        return Count4;
    }

    public int getCount5() {
        return Count5;
    }

    public int getCount6() {
        return Count6;
    }
}
