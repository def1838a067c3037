package com.quavifen.baselib.bean;

/**
 * des:企业排序类型
 */
public class CompanySortBean  implements Comparable<CompanySortBean>{
      private String Zimu;
      private String CompanyId;
      private String CompanyName;

    public CompanySortBean(String zimu, String companyId, String companyName) {
        Zimu = zimu;
        CompanyId = companyId;
        CompanyName = companyName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getZimu() {
        return Zimu;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setZimu(String zimu) {
        Zimu = zimu;
    }

    /**
     * A Zimu starting with "#" goes before all others; two such, like all others, sort by
     * String.compareTo, so "B" comes before "a". A null Zimu throws NullPointerException.
     */
    @Override
    public int compareTo(CompanySortBean obj) {
        if (this.getZimu().startsWith("#") && !obj.getZimu().startsWith("#")) {
            return -1;
        } else if (obj.getZimu().startsWith("#") && !this.getZimu().startsWith("#")) {
            return 1;
        } else {

            return this.getZimu().compareTo(obj.getZimu());
        }
    }
}
