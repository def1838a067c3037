/*
 * Read-only driver record of real name, ID card, file number, driving model, initial and due
 * dates, front and back photos and an int status.
 */
package com.quavifen.baselib.bean;

public class DriverAuthBean {
    private String RealName;
    private String IDCard;
    private String FileNumber;
    private String DrivingModel;
    /**
     * InitialDate and DueDate are Strings, so comparing them needs parsing first.
     */
    private String InitialDate;
    private String DueDate;
    private String Photo;
    private String PhotoBack;
    /**
     * Status is the only int and reads 0 when unset; its values have no named constants here.
     */
    private int Status;

    public String getRealName() {
        return RealName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getFileNumber() {
        return FileNumber;
    }

    public String getDrivingModel() {
        return DrivingModel;
    }

    public String getInitialDate() {
        return InitialDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhotoBack() {
        return PhotoBack;
    }

    public int getStatus() {
        return Status;
    }
}
