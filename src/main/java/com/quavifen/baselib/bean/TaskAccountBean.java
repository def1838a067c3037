/*
 * A driver's task account summary: exam and inspection flags, bound car id and number, real name,
 * total days, total mileage, ranking, and illegal and safe counts. All fields are read-only, each
 * at its Java default until filled from outside.
 */
package com.quavifen.baselib.bean;

public class TaskAccountBean {
    private boolean IsDriverExam;
    /**
     * BindCarId reads 0 when absent, alongside a null BindCarNo.
     */
    private int BindCarId;
    private String BindCarNo;
    private boolean Driver_Inspect_question;
    private String RealName;
    private int TotalDay;
    /**
     * TotalMileage is text while the other totals are ints, so it must be parsed before any
     * arithmetic.
     */
    private String TotalMileage;
    private int Ranking;
    private int IllegalCount;
    private int SafeCount;

    public boolean getIsDriverExam() {
        return IsDriverExam;
    }

    public int getBindCarId() {
        return BindCarId;
    }

    public String getBindCarNo() {
        return BindCarNo;
    }

    public boolean getDriver_Inspect_question() {
        return Driver_Inspect_question;
    }

    public String getRealName() {
        return RealName;
    }

    public int getTotalDay() {
        return TotalDay;
    }

    public String getTotalMileage() {
        return TotalMileage;
    }

    public int getRanking() {
        return Ranking;
    }

    public int getIllegalCount() {
        return IllegalCount;
    }

    public int getSafeCount() {
        return SafeCount;
    }
}
