/*
 * Holds a job posting's id, title, image path, post name, education, work years, company name and
 * salary, all as strings. Nothing is parsed or checked here, so salary and work years are free
 * text. Unset fields read null.
 */
package com.quavifen.baselib.bean;

public class WorkBean {
    private String JobId;
    private String Title;
    private String ImgPath;
    private String PostName;
    private String Education;
    private String WorkYears;
    private String CompanyName;
    private String Salary;

    public String getJobId() {
        return JobId;
    }

    public String getTitle() {
        return Title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getPostName() {
        return PostName;
    }

    public String getEducation() {
        return Education;
    }

    public String getWorkYears() {
        return WorkYears;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getSalary() {
        return Salary;
    }
}
