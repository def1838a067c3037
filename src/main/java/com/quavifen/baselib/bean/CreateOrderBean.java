/*
 * Read-only wrapper around a single OrderId String.
 */
package com.quavifen.baselib.bean;

public class CreateOrderBean {
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }
}
