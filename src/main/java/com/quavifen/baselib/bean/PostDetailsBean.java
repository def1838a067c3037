/*
 * Details of a job post: title, image path, company, post name, required education, work years,
 * salary, welfare and body, each a read-only String.
 */
package com.quavifen.baselib.bean;

public class PostDetailsBean {
    private String Title;
    private String ImgPath;
    private String CompanyName;
    private String PostName;
    private String Education;
    private String WorkYears;
    /**
     * Salary and WorkYears are text, so ranges and units arrive as given, and sorting by them
     * needs parsing first.
     */
    private String Salary;
    private String Welfare;
    private String Body;

    public String getTitle() {
        return Title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getCompanyName() {
        return CompanyName;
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

    public String getSalary() {
        return Salary;
    }

    public String getWelfare() {
        return Welfare;
    }

    public String getBody() {
        return Body;
    }
}
