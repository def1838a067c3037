/*
 * Carries the full detail record of one vehicle: registration and ownership dates, certificates
 * and business data, body size and weights, power train, running gear and positioning equipment.
 * Only TypeId is numeric, and everything else, including dates, weights, counts and sizes, is a
 * String, so callers parse or display them as they come and this class checks no format. There is
 * no constructor or setter, so values must be written by code outside the class, and any field
 * left unset reads null, or 0 for TypeId.
 */
package com.quavifen.baselib.bean;

public class CarInfoDetailBean {
    /**
     * The sole int field stays 0 when unset, which callers cannot tell apart from a real id of 0.
     */
    private int TypeId;
    private String CarNo;
    /**
     * The image location is kept as an opaque String, and nothing here checks that it is a path or
     * URL.
     */
    private String ImgPath;
    private String CarColor;
    /**
     * RegDate, ScrapDate, BuyDate, AnnuallyDate, IssueDate and ProductionDate are all free-form
     * Strings, so comparing or sorting them needs parsing by the caller, and no order between them
     * is enforced.
     */
    private String RegDate;
    private String ScrapDate;
    private String Brand;
    private String Owner;
    private String BuyDate;
    private String AnnuallyDate;
    private String InsuranceData;
    private String TransportCertificate;
    private String BusinessName;
    private String OperationCertificate;
    private String BusinessScope;
    private String IssueDate;
    private String CarMode;
    private String CarIdentificationNo;
    private String SiteMode;
    private String Manufacturer;
    private String ProductionDate;
    /**
     * OutSize and InSize are a single String each, so any split into separate dimensions is left
     * to the reader of the value.
     */
    private String OutSize;
    private String InSize;
    private String DomesticImported;
    /**
     * The four weight fields are Strings with no unit attached here, so arithmetic on them first
     * needs a parse that can fail on empty or null values.
     */
    private String WeightTotal;
    private String WeightCurb;
    private String WeightTow;
    private String WeightApproved;
    private String ApprovedNumber;
    private String AirSystem;
    private String PowerType;
    private String EmissionStandard;
    /**
     * Engine and motor fields sit side by side, and nothing here ties which of them are filled to
     * PowerType, so any of them may be null for a given vehicle.
     */
    private String EngineNo;
    private String EngineMode;
    private String EngineDisplacement;
    private String EngineNetpower;
    private String BatteryType;
    private String DrivemotorMode;
    private String MotorPower;
    private String AxlesNumber;
    private String Wheelbase;
    private String Tires;
    private String BrakingMode;
    private String Retarder;
    private String SatellitePositioningDevice;

    public int getTypeId() {
        return TypeId;
    }

    public String getCarNo() {
        return CarNo;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getCarColor() {
        return CarColor;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getScrapDate() {
        return ScrapDate;
    }

    public String getBrand() {
        return Brand;
    }

    public String getOwner() {
        return Owner;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public String getAnnuallyDate() {
        return AnnuallyDate;
    }

    public String getInsuranceData() {
        return InsuranceData;
    }

    public String getTransportCertificate() {
        return TransportCertificate;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public String getOperationCertificate() {
        return OperationCertificate;
    }

    public String getBusinessScope() {
        return BusinessScope;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getCarMode() {
        return CarMode;
    }

    public String getCarIdentificationNo() {
        return CarIdentificationNo;
    }

    public String getSiteMode() {
        return SiteMode;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public String getOutSize() {
        return OutSize;
    }

    public String getInSize() {
        return InSize;
    }

    public String getDomesticImported() {
        return DomesticImported;
    }

    public String getWeightTotal() {
        return WeightTotal;
    }

    public String getWeightCurb() {
        return WeightCurb;
    }

    public String getWeightTow() {
        return WeightTow;
    }

    public String getWeightApproved() {
        return WeightApproved;
    }

    public String getApprovedNumber() {
        return ApprovedNumber;
    }

    public String getAirSystem() {
        return AirSystem;
    }

    public String getPowerType() {
        return PowerType;
    }

    public String getEmissionStandard() {
        return EmissionStandard;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public String getEngineMode() {
        return EngineMode;
    }

    public String getEngineDisplacement() {
        return EngineDisplacement;
    }

    public String getEngineNetpower() {
        return EngineNetpower;
    }

    public String getBatteryType() {
        return BatteryType;
    }

    public String getDrivemotorMode() {
        return DrivemotorMode;
    }

    public String getMotorPower() {
        return MotorPower;
    }

    public String getAxlesNumber() {
        return AxlesNumber;
    }

    public String getWheelbase() {
        return Wheelbase;
    }

    public String getTires() {
        return Tires;
    }

    public String getBrakingMode() {
        return BrakingMode;
    }

    public String getRetarder() {
        return Retarder;
    }

    public String getSatellitePositioningDevice() {
        return SatellitePositioningDevice;
    }
}
