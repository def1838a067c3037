// Stand-in for the app's backend (ApiService, paths V3_*): the discover tab (ui/find): news,
// notices and laws (V3_News/GetList, GetCommendViewList, GetDetail, and the H5 page a detail's
// H5_Url names), job posts (V3_Home/GetJobList, GetJobDetail, AskForJob), the job filters
// (V3_Home/GetDictionaryAllList), the area tree (V3_Home/GetArea) and the consultation form
// (V3_Home/LeaveMessage).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.TaskApi.str;

public class FindApi {
    /** Rows per page of the news and job lists. */
    static final int PAGE_SIZE = 10;
    /** The picture a news row without one gets when the form asks for it (ShowDefImg 1). */
    static final String DEFAULT_NEWS_IMAGE = "upload/news/default.png";

    public static void register(BackendServer server) {
        server.on("V3_News/GetList", FindApi::newsList);
        server.on("V3_News/GetCommendViewList", FindApi::commendViewList);
        server.on("V3_News/GetDetail", req -> newsDetail(req, server));
        server.on("V3_News/H5", FindApi::newsPage);
        server.on("V3_Home/GetJobList", FindApi::jobList);
        server.on("V3_Home/GetJobDetail", FindApi::jobDetail);
        server.on("V3_Home/AskForJob", FindApi::askForJob);
        server.on("V3_Home/GetDictionaryAllList", FindApi::dictionaryAllList);
        server.on("V3_Home/GetArea", req -> Reply.ok(req.state.find.areas));
        server.on("V3_Home/LeaveMessage", FindApi::leaveMessage);
    }

    /**
     * Form: TypeId (1 news, 2 notices, 3 laws), ClassId (0 or none: every class of the type),
     * Title (part of the title), page (from 1), ShowDefImg. Data: that page, newest first, as
     * InfoBean.
     */
    static Reply newsList(Request req) {
        String typeId = req.get("TypeId", "");
        String classId = req.get("ClassId", "0");
        String title = req.get("Title", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : req.state.find.news) {
            if ((typeId.isEmpty() || typeId.equals(str(news, "TypeId")))
                    && (classId.equals("0") || classId.equals(str(news, "ClassId")))
                    && str(news, "Title").contains(title)) {
                rows.add(news);
            }
        }
        rows.sort(Comparator.comparing((JsonObject n) -> str(n, "AddTime")).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject news : page(rows, req.get("page", "1"))) {
            page.add(infoRow(news, req.get("ShowDefImg", "0").equals("1")));
        }
        return Reply.ok(page);
    }

    /**
     * Form: TypeId, ClassId (0: every class), Top (how many). Data: the most read items of that
     * type and class, as InfoBean.
     */
    static Reply commendViewList(Request req) {
        String typeId = req.get("TypeId", "");
        String classId = req.get("ClassId", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : req.state.find.news) {
            if (typeId.equals(str(news, "TypeId"))
                    && (classId.equals("0") || classId.equals(str(news, "ClassId")))) {
                rows.add(news);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject n) -> n.get("PageView").getAsInt()).reversed());
        int top = Integer.parseInt(req.get("Top", "4"));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject news : rows.subList(0, Math.min(top, rows.size()))) {
            data.add(infoRow(news, true));
        }
        return Reply.ok(data);
    }

    /**
     * Form: NewsId. Counts one more read. Data (InfoDetails): the item with its H5_Url, a page of
     * this server showing the body.
     */
    static Reply newsDetail(Request req, BackendServer server) {
        JsonObject news = findNews(req.state, req.get("NewsId", ""));
        if (news == null) {
            return Reply.fail("资讯不存在");
        }
        news.addProperty("PageView", news.get("PageView").getAsInt() + 1);
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"Title", "Source", "Author", "AddTime", "PageView", "Body"}) {
            detail.add(key, news.get(key));
        }
        detail.addProperty("H5_Url", "http://127.0.0.1:" + server.getPort() + "/V3_News/H5?NewsId="
                + str(news, "NewsId"));
        return Reply.ok(detail);
    }

    /** Query: NewsId. The item's title and body as an HTML page (what H5_Url shows). */
    static Reply newsPage(Request req) {
        JsonObject news = findNews(req.state, req.get("NewsId", ""));
        String html = news == null ? "<p>资讯不存在</p>"
                : "<h3>" + str(news, "Title") + "</h3>" + str(news, "Body");
        return new RawReply("text/html; charset=utf-8",
                "<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>");
    }

    /**
     * Form: AreaCode (a district, or a city or province: the posts in it), PostName, DriverType,
     * Salary, Welfare (one of the post's), Industry, Education, WorkYears, Sex, ArrivalDay,
     * UpdateDay (each left out or empty: any), page. Data: that page of the matching posts, as
     * WorkBean.
     */
    static Reply jobList(Request req) {
        String[] exact = {"PostName", "DriverType", "Salary", "Industry", "Education",
                "WorkYears", "Sex", "ArrivalDay", "UpdateDay"};
        // "320100" (a city) covers "3201xx", "320000" (a province) "32xxxx".
        String area = req.get("AreaCode", "").replaceAll("(00)+$", "");
        String welfare = req.get("Welfare", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : req.state.find.jobs) {
            boolean match = str(job, "AreaCode").startsWith(area)
                    && (welfare.isEmpty() || List.of(str(job, "Welfare").split(",")).contains(welfare));
            for (String key : exact) {
                String wanted = req.get(key, "");
                match &= wanted.isEmpty() || wanted.equals(str(job, key));
            }
            if (match) {
                rows.add(job);
            }
        }
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject job : page(rows, req.get("page", "1"))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"JobId", "Title", "ImgPath", "PostName", "Education",
                    "WorkYears", "CompanyName", "Salary"}) {
                row.add(key, job.get(key));
            }
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** Form: JobId. Data: the post (PostDetailsBean). */
    static Reply jobDetail(Request req) {
        JsonObject job = findJob(req.state, req.get("JobId", ""));
        return job == null ? Reply.fail("岗位不存在") : Reply.ok(job);
    }

    /**
     * Form: JobId, Name, sex, Birthday, Education, Phone, WorkYears, Wechat. Stores the
     * application (with the user when the Token header names one).
     */
    static Reply askForJob(Request req) {
        State state = req.state;
        if (findJob(state, req.get("JobId", "")) == null) {
            return Reply.fail("岗位不存在");
        }
        if (req.get("Name", "").trim().isEmpty()) {
            return Reply.fail("请输入姓名");
        }
        if (req.get("Phone", "").trim().isEmpty()) {
            return Reply.fail("请输入电话号码");
        }
        JsonObject application = new JsonObject();
        application.addProperty("JobId", req.get("JobId"));
        application.addProperty("UserId", userId(req));
        for (String key : new String[]{"Name", "sex", "Birthday", "Education", "Phone", "WorkYears", "Wechat"}) {
            application.addProperty(key, req.get(key, ""));
        }
        application.addProperty("Time", now());
        state.find.jobApplications.add(application);
        return Reply.ok("提交成功，请等待企业联系", null);
    }

    /**
     * Form: Code (empty: every group). Data (DictionaryAllBean): the groups with their entries
     * as ChidreList.
     */
    static Reply dictionaryAllList(Request req) {
        String code = req.get("Code", "");
        List<JsonObject> data = new ArrayList<>();
        int groupId = 0;
        for (JsonObject group : req.state.find.dictionaryGroups) {
            groupId++;
            String groupCode = str(group, "Code");
            if (!code.isEmpty() && !code.equals(groupCode)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("DictionaryId", groupId);
            row.addProperty("DictionaryName", str(group, "Name"));
            row.addProperty("DictionaryValue", groupCode);
            row.addProperty("ParentId", 0);
            JsonArray children = new JsonArray();
            List<String> names = req.state.account.dictionaries.getOrDefault(groupCode, new ArrayList<>());
            for (int i = 0; i < names.size(); i++) {
                JsonObject child = new JsonObject();
                child.addProperty("DictionaryId", groupId * 100 + i + 1);
                child.addProperty("DictionaryName", names.get(i));
                child.addProperty("DictionaryValue", names.get(i));
                child.addProperty("ParentId", groupId);
                children.add(child);
            }
            row.add("ChidreList", children);
            data.add(row);
        }
        return Reply.ok(data);
    }

    /**
     * Form: Name, Phone, TypeId (5 education upgrade, with Education; 4 driving school). Stores
     * the consultation.
     */
    static Reply leaveMessage(Request req) {
        String typeId = req.get("TypeId", "");
        if (req.get("Name", "").trim().isEmpty()) {
            return Reply.fail("请输入姓名");
        }
        if (req.get("Phone", "").trim().isEmpty()) {
            return Reply.fail("请输入电话号码");
        }
        if (typeId.equals("5") && req.get("Education", "").isEmpty()) {
            return Reply.fail("请选择最高学历");
        }
        JsonObject message = new JsonObject();
        message.addProperty("TypeId", typeId);
        message.addProperty("UserId", userId(req));
        message.addProperty("Name", req.get("Name"));
        message.addProperty("Phone", req.get("Phone"));
        message.addProperty("Education", req.get("Education", ""));
        message.addProperty("Time", now());
        req.state.find.leaveMessages.add(message);
        return Reply.ok("提交成功，我们会尽快与您联系", null);
    }

    private static JsonObject infoRow(JsonObject news, boolean defaultImage) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"NewsId", "Title", "ImgPath", "AddTime", "ClassName", "PageView"}) {
            row.add(key, news.get(key));
        }
        if (defaultImage && str(news, "ImgPath").isEmpty()) {
            row.addProperty("ImgPath", DEFAULT_NEWS_IMAGE);
        }
        return row;
    }

    private static List<JsonObject> page(List<JsonObject> rows, String page) {
        int from = (Math.max(1, Integer.parseInt(page)) - 1) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static JsonObject findNews(State state, String newsId) {
        for (JsonObject news : state.find.news) {
            if (str(news, "NewsId").equals(newsId)) {
                return news;
            }
        }
        return null;
    }

    private static JsonObject findJob(State state, String jobId) {
        for (JsonObject job : state.find.jobs) {
            if (str(job, "JobId").equals(jobId)) {
                return job;
            }
        }
        return null;
    }

    /** The id of the user the Token header names, or "" without a valid one. */
    private static String userId(Request req) {
        User user = req.state.userByToken(req.token);
        return user == null ? "" : user.id;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
