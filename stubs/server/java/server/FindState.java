// Stand-in for the app's backend (ApiService, paths V3_*): the discover tab's data (FindApi):
// news, notices and laws, job posts with their applications, the consultation messages, the area
// tree and the groups of the job filters. Rows are JSON objects under the app's own JSON names.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FindState {
    /**
     * News (TypeId 1), notices (2) and laws (3), each with its "NewsId", "ClassId" and
     * "ClassName", "Title", "ImgPath", "AddTime" (yyyy-MM-dd HH:mm), "PageView" (counted up by
     * each V3_News/GetDetail), "Source", "Author" and "Body" (HTML).
     */
    public List<JsonObject> news = new ArrayList<>();
    /**
     * Job posts (WorkBean and PostDetailsBean fields) with what the filters match: "AreaCode" (a
     * district of areas), "PostName", "DriverType", "Salary", "Industry", "Education",
     * "WorkYears", "ArrivalDay", "Sex", "UpdateDay", and "Welfare" (comma list).
     */
    public List<JsonObject> jobs = new ArrayList<>();
    /** Applications (V3_Home/AskForJob): "JobId", "UserId", the form's fields and "Time". */
    public List<JsonObject> jobApplications = new ArrayList<>();
    /**
     * Consultations left on the education upgrade ("TypeId" 5, with "Education") and driving
     * school ("TypeId" 4) pages (V3_Home/LeaveMessage): "UserId", "Name", "Phone", "Time".
     */
    public List<JsonObject> leaveMessages = new ArrayList<>();
    /** Provinces → cities → districts (AddressBean): "AreaId", "AreaName", "AreaList". */
    public List<JsonObject> areas = new ArrayList<>();
    /**
     * The groups of V3_Home/GetDictionaryAllList in order: "Code" (a code of the dictionaries of
     * V3_Home/GetDictionaryList, whose entries are the group's children) and "Name".
     */
    public List<JsonObject> dictionaryGroups = new ArrayList<>();
}
