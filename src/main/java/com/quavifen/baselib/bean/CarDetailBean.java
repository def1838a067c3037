/*
 * Pairs a vehicle label with its content text, both fixed at construction since there are no
 * setters, with null arguments stored as given.
 */
package com.quavifen.baselib.bean;

public class CarDetailBean {
    private String CarName;
    private String CarContent;

    public CarDetailBean(String carName, String carContent) {
        CarName = carName;
        CarContent = carContent;
    }

    public String getCarName() {
        return CarName;
    }

    public String getCarContent() {
        return CarContent;
    }
}
