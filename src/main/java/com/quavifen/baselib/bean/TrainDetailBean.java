/*
 * Holds one training's name, file path, start and end times, address, contact name and phone, body
 * text, an int status, and sign and end flags. Each value is private and reached only through its
 * getter. Unset strings read null, Status reads 0 and both flags read false. Times are plain
 * strings, and no format is checked here.
 */
package com.quavifen.baselib.bean;

public class TrainDetailBean {
    private String TrainName;
    private String FilePath;
    private String StartTime;
    private String EndTime;
    private String Address;
    private String ContactName;
    private String ContactPhone;
    private String Body;
    private int Status;
    private boolean IsSign;
    private boolean IsEnd;

    public String getTrainName() {
        return TrainName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getAddress() {
        return Address;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public String getBody() {
        return Body;
    }

    public int getStatus() {
        return Status;
    }

    public boolean getIsSign() {
        return IsSign;
    }

    public boolean getIsEnd() {
        return IsEnd;
    }
}
