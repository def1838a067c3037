// Stand-in for the app's backend (ApiService, paths V3_*): the home tab (ui/home): the home page
// (V3_Home/GetHomeIndex_20240306), the user's messages (V3_User/Notice_GetList, Notice_Detail)
// and the activities with sign-up and check-in at their place (V3_Home/GetActivityList,
// GetActivityDetail, ActivitySignUp, ActivitySignIn, V3_User/ActivetyRecord_GetList), computed
// from HomeState, with the courses of CourseState, the news of FindState and the tasks of
// TaskState.
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.TaskApi.num;
import static server.TaskApi.str;

public class HomeContentApi {
    /** Rows per page when the request names no "limit". */
    static final int PAGE_SIZE = 10;
    /** Rows of each list of the home page. */
    static final int HOME_ROWS = 4;
    /** How long before its start an activity can be checked in to (the app offers it from then). */
    static final long EARLY_CHECK_IN_MS = 30 * 60 * 1000L;
    /** The time format of activities, as ActDetailActivity parses it. */
    static final String TIME_FORMAT = "yyyy.MM.dd HH:mm";
    /** Fields of an activity that stay on the server. */
    static final String[] ACTIVITY_PRIVATE = {"Lat", "Lng", "Radius", "SignEndInMinutes", "StartInMinutes", "EndInMinutes"};

    public static void register(BackendServer server) {
        resolveTimes(server.getState().home, System.currentTimeMillis());
        server.on("V3_Home/GetHomeIndex_20240306", HomeContentApi::homeIndex);
        server.onUser("V3_User/Notice_GetList", HomeContentApi::noticeList);
        server.onUser("V3_User/Notice_Detail", HomeContentApi::noticeDetail);
        server.onUserList("V3_Home/GetActivityList", HomeContentApi::activityList);
        server.onUser("V3_User/ActivetyRecord_GetList", HomeContentApi::activityRecords);
        server.onUser("V3_Home/GetActivityDetail", HomeContentApi::activityDetail);
        server.onUser("V3_Home/ActivitySignUp", HomeContentApi::signUp);
        server.onUser("V3_Home/ActivitySignIn", HomeContentApi::signIn);
    }

    /** Gives the activities timed relative to the server's start their times. */
    static void resolveTimes(HomeState state, long now) {
        String[][] keys = {{"SignEndInMinutes", "SignEndTime"}, {"StartInMinutes", "StartTime"}, {"EndInMinutes", "EndTime"}};
        TaskApi.resolveTimes(state.activities, keys, now);
    }

    // ---- home page

    /**
     * No form. Data (HomeBean): banners, the user's tasks under way (when logged in), boutique and
     * online courses, hot activities, news and notices, and the user's unread messages.
     */
    static Reply homeIndex(Request req) {
        User user = req.state.userByToken(req.token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Banner_List", req.state.home.banners);
        data.put("IsLogin", user != null);
        List<JsonObject> tasks = new ArrayList<>();
        if (user != null) {
            for (JsonObject task : req.state.tasks.tasks) {
                if (TaskApi.visible(task, user) && TaskApi.num(TaskApi.str(task, "Status")) != 2 && tasks.size() < HOME_ROWS) {
                    tasks.add(TaskApi.taskOut(req.state, task, user));
                }
            }
        }
        data.put("Task_List", tasks);
        data.put("Course_Boutique_List", courses(req.state, 2));
        data.put("Course_Online_List", courses(req.state, 1));
        List<JsonObject> activities = new ArrayList<>();
        for (JsonObject activity : req.state.home.activities) {
            if ((user == null ? str(activity, "CompanyId").equals("0") : visible(activity, user))
                    && activityStatus(activity, System.currentTimeMillis()) != 3 && activities.size() < HOME_ROWS) {
                JsonObject row = new JsonObject();
                row.addProperty("ActivityId", num(str(activity, "ActivityId")));
                row.addProperty("CompanyId", num(str(activity, "CompanyId")));
                row.addProperty("ImgPath", str(activity, "ImgPath"));
                activities.add(row);
            }
        }
        data.put("list_activity", activities);
        data.put("News_New_List", news(req.state, "1"));
        data.put("News_Tongzhi_List", news(req.state, "2"));
        int unread = 0;
        if (user != null) {
            for (JsonObject message : req.state.home.messages) {
                if (str(message, "UserId").equals(user.id) && !message.get("IsRead").getAsBoolean()) {
                    unread++;
                }
            }
        }
        data.put("Notice_Count", unread);
        return Reply.ok(data);
    }

    /** The first courses open to everyone of a type (1 general, 2 boutique), as CourseBean. */
    static List<Map<String, Object>> courses(State state, int typeId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CourseState.Course course : state.course.courses) {
            if (course.typeId == typeId && course.companyId.isEmpty() && rows.size() < HOME_ROWS) {
                rows.add(CourseApi.courseRow(state, course));
            }
        }
        return rows;
    }

    /** The newest news (TypeId 1) or notices (TypeId 2), as NewsBean. */
    static List<JsonObject> news(State state, String typeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : state.find.news) {
            if (str(news, "TypeId").equals(typeId)) {
                rows.add(news);
            }
        }
        rows.sort(Comparator.comparing((JsonObject n) -> str(n, "AddTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject news : rows.subList(0, Math.min(HOME_ROWS, rows.size()))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"NewsId", "Title", "ImgPath", "AddTime", "ClassName"}) {
                row.addProperty(key, str(news, key));
            }
            row.addProperty("PageView", num(str(news, "PageView")));
            out.add(row);
        }
        return out;
    }

    // ---- messages

    /** Form: TypeId (1 system messages, 2 company notices), page. Data: the user's messages, newest first (MessBean). */
    static Reply noticeList(Request req, User user) {
        String typeId = req.get("TypeId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : req.state.home.messages) {
            if (str(message, "UserId").equals(user.id) && str(message, "TypeId").equals(typeId)) {
                rows.add(messageOut(message));
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "AddTime")).reversed());
        return Reply.ok(TaskApi.pageOf(req, rows));
    }

    /** Form: NoticeId. Data: the message (MessBean), which counts as read from now on. */
    static Reply noticeDetail(Request req, User user) {
        String id = req.get("NoticeId", "");
        for (JsonObject message : req.state.home.messages) {
            if (str(message, "NoticeId").equals(id) && str(message, "UserId").equals(user.id)) {
                message.addProperty("IsRead", true);
                return Reply.ok(messageOut(message));
            }
        }
        return Reply.fail("消息不存在");
    }

    static JsonObject messageOut(JsonObject message) {
        JsonObject out = message.deepCopy();
        out.remove("UserId");
        out.remove("TypeId");
        return out;
    }

    // ---- activities

    /**
     * Form: page, limit, State (0 or empty: all; 1 not started, 2 in progress, 3 ended). Data: the
     * activities of the user's company, latest first (ActBean).
     */
    static Reply activityList(Request req, User user) {
        int state = num(req.get("State", "0"));
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : sorted(req.state.home.activities)) {
            int status = activityStatus(activity, now);
            if (!visible(activity, user) || (state == 1 && status > 1) || (state == 2 && status != 2) || (state == 3 && status != 3)) {
                continue;
            }
            rows.add(activityOut(req.state.home, activity, user, now));
        }
        return Reply.ok(TaskApi.pageOf(req, rows));
    }

    /** Form: page. Data: the activities the user signed up for, latest first (ActBean). */
    static Reply activityRecords(Request req, User user) {
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : sorted(req.state.home.activities)) {
            if (sign(req.state.home, str(activity, "ActivityId"), user) != null) {
                rows.add(activityOut(req.state.home, activity, user, now));
            }
        }
        return Reply.ok(TaskApi.pageOf(req, rows));
    }

    /**
     * Form: activityId. Data (ActDetailBean): the activity with its Status (0 sign-up open, 1
     * sign-up closed, 2 in progress, 3 ended), IsSignUp, IsSignIn and the check-in time.
     */
    static Reply activityDetail(Request req, User user) {
        JsonObject activity = activity(req.state.home, req.get("activityId", ""), user);
        if (activity == null) {
            return Reply.fail("活动不存在");
        }
        return Reply.ok(activityOut(req.state.home, activity, user, System.currentTimeMillis()));
    }

    /** Form: activityId, companyId. Accepted while sign-up is open, once per user. */
    static Reply signUp(Request req, User user) {
        JsonObject activity = activity(req.state.home, req.get("activityId", ""), user);
        if (activity == null) {
            return Reply.fail("活动不存在");
        }
        String activityId = str(activity, "ActivityId");
        if (sign(req.state.home, activityId, user) != null) {
            return Reply.fail("您已报名该活动");
        }
        if (activityStatus(activity, System.currentTimeMillis()) != 0) {
            return Reply.fail("报名已截止");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("ActivityId", activityId);
        sign.addProperty("UserId", user.id);
        sign.addProperty("SignUpTime", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
        req.state.home.activitySigns.add(sign);
        return Reply.ok("报名成功", null);
    }

    /**
     * Form: activityId, companyId, Address, Lat, Lng. Accepted for a user who signed up, from 30
     * minutes before the start to the end, within the activity's radius of its place, and once.
     */
    static Reply signIn(Request req, User user) {
        JsonObject activity = activity(req.state.home, req.get("activityId", ""), user);
        if (activity == null) {
            return Reply.fail("活动不存在");
        }
        JsonObject sign = sign(req.state.home, str(activity, "ActivityId"), user);
        if (sign == null) {
            return Reply.fail("您未报名该活动，无法打卡");
        }
        if (sign.has("SignTime")) {
            return Reply.fail("您已打卡，请勿重复打卡");
        }
        long now = System.currentTimeMillis();
        if (now < TaskApi.time(str(activity, "StartTime")) - EARLY_CHECK_IN_MS) {
            return Reply.fail("活动尚未开始，开始前30分钟方可打卡");
        }
        if (now > TaskApi.time(str(activity, "EndTime"))) {
            return Reply.fail("活动已结束，无法打卡");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(req.get("Lat", ""));
            lng = Double.parseDouble(req.get("Lng", ""));
        } catch (NumberFormatException e) {
            return Reply.fail("未获取到您的位置，请开启定位后重试");
        }
        double distance = TaskApi.distance(lat, lng, activity.get("Lat").getAsDouble(), activity.get("Lng").getAsDouble());
        if (distance > activity.get("Radius").getAsDouble()) {
            return Reply.fail("您不在活动地点范围内（距离约" + Math.round(distance) + "米），无法打卡");
        }
        sign.addProperty("SignTime", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date(now)));
        sign.addProperty("Address", req.get("Address", ""));
        sign.addProperty("Lat", lat);
        sign.addProperty("Lng", lng);
        return Reply.ok("打卡成功", null);
    }

    /** 0 sign-up open, 1 sign-up closed before the start, 2 in progress, 3 ended. */
    static int activityStatus(JsonObject activity, long now) {
        if (now > TaskApi.time(str(activity, "EndTime"))) {
            return 3;
        }
        if (now >= TaskApi.time(str(activity, "StartTime"))) {
            return 2;
        }
        return now <= TaskApi.time(str(activity, "SignEndTime")) ? 0 : 1;
    }

    /** The activity as the app reads it, with the user's sign-up and check-in. */
    static JsonObject activityOut(HomeState state, JsonObject activity, User user, long now) {
        JsonObject out = activity.deepCopy();
        for (String key : ACTIVITY_PRIVATE) {
            out.remove(key);
        }
        out.addProperty("ActivityId", num(str(activity, "ActivityId")));
        out.addProperty("CompanyId", num(str(activity, "CompanyId")));
        out.addProperty("Status", activityStatus(activity, now));
        JsonObject sign = sign(state, str(activity, "ActivityId"), user);
        out.addProperty("IsSignUp", sign != null);
        out.addProperty("IsSignIn", sign != null && sign.has("SignTime"));
        out.addProperty("SignTime", sign != null && sign.has("SignTime") ? str(sign, "SignTime") : "");
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> activities) {
        List<JsonObject> rows = new ArrayList<>(activities);
        rows.sort(Comparator.comparingLong((JsonObject a) -> TaskApi.time(str(a, "StartTime"))).reversed());
        return rows;
    }

    static boolean visible(JsonObject activity, User user) {
        String companyId = str(activity, "CompanyId");
        return companyId.equals("0") || companyId.equals(user.companyId);
    }

    static JsonObject activity(HomeState state, String activityId, User user) {
        for (JsonObject activity : state.activities) {
            if (str(activity, "ActivityId").equals(activityId) && visible(activity, user)) {
                return activity;
            }
        }
        return null;
    }

    static JsonObject sign(HomeState state, String activityId, User user) {
        return TaskApi.find(state.activitySigns, "ActivityId", activityId, "UserId", user.id);
    }
}
