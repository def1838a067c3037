/*
 * A vehicle's supervision card: car number, drive records, and lists of warnings and accidents,
 * all read-only.
 */
package com.quavifen.baselib.bean;

import java.util.List;

public class SuperviseCardInfoBean {
    private String CarNo;
    private List<DriveRecordBean> Drive_Record;
    private List<CarWarmingBean> Car_Warming;
    /**
     * Car_Accident reuses CarWarmingBean as its element type, so accident and warning entries
     * share one shape.
     */
    private List<CarWarmingBean> Car_Accident;

    public String getCarNo() {
        return CarNo;
    }

    public List<DriveRecordBean> getDrive_Record() {
        return Drive_Record;
    }

    public List<CarWarmingBean> getCar_Warming() {
        return Car_Warming;
    }

    public List<CarWarmingBean> getCar_Accident() {
        return Car_Accident;
    }
}
