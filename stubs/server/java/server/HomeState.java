// Stand-in for the app's backend (ApiService, paths V3_*): the home tab's own data (HomeContentApi):
// banners, the users' messages, and the activities with their sign-ups and check-ins. Rows are
// JSON objects under the app's own JSON names.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class HomeState {
    /** Home banners (BannerBean): "TypeId" (1 link, 2 course, 3 news, 4 activity, 5 tab), "Title", "Link", "RelateId", "ImgPath". */
    public List<JsonObject> banners = new ArrayList<>();
    /**
     * Messages (MessBean), each to one user: "NoticeId", "UserId", "TypeId" (1 system message, 2
     * company notice), "Title", "Body" (HTML), "AddTime", and "IsRead", set once the user opens it.
     */
    public List<JsonObject> messages = new ArrayList<>();
    /**
     * Activities (ActBean and ActDetailBean fields) with "ActivityId", "CompanyId" (0: for every
     * user), the place to check in at ("Lat", "Lng", "Radius" in metres) and the times
     * "SignEndTime", "StartTime", "EndTime" (yyyy.MM.dd HH:mm), or "SignEndInMinutes",
     * "StartInMinutes", "EndInMinutes" from the moment the server starts.
     */
    public List<JsonObject> activities = new ArrayList<>();
    /**
     * Sign-ups: "ActivityId", "UserId", "SignUpTime", and once checked in "SignTime", "Address",
     * "Lat", "Lng".
     */
    public List<JsonObject> activitySigns = new ArrayList<>();
}
