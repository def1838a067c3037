/*
 * Holds one vehicle's summary record, an int id plus registration, owner, type, nature, issue,
 * brand, code and engine values, all exposed read-only through getters.
 */
package com.quavifen.baselib.bean;

public class CarBean {
    /**
     * No constructor or setter assigns CarId, so it reads 0 unless code outside this class fills
     * it, and every String field likewise reads null.
     */
    private int CarId;
    private String CarNo;
    private String RegDate;
    private String Owner;
    private String TypeName;
    private String NatureName;
    private String IssueDate;
    private String Brand;
    private String CarCode;
    private String EngineNo;

    public int getCarId() {
        return CarId;
    }

    public String getCarNo() {
        return CarNo;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getOwner() {
        return Owner;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getNatureName() {
        return NatureName;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getBrand() {
        return Brand;
    }

    public String getCarCode() {
        return CarCode;
    }

    public String getEngineNo() {
        return EngineNo;
    }
}
