// Stand-in for the app's backend (ApiService, paths V3_*): a user's binding to a company, in one
// of its departments; one binding per user is the default company.
package server;

public class CompanyBind {
    public String userId;
    public String companyId;
    public String departId;
    /** The day the user joined, e.g. "2023-03-01". */
    public String addTime;
    public boolean isDef;
}
