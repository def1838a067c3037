// Stand-in for the app's backend (ApiService, paths V3_*): the courses (V3_Course), their payment
// (V3_Pay) and the deletion of a comment (V3_User/Comment_Del), computed from CourseState.
// Lists answer without a login too; what depends on the user (collected, rated, own comment,
// bought) is read from the token when one is sent. Payment never completes here: an order stays
// unpaid, and the pay paths only answer what the app hands to the WeChat and Alipay SDKs.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static server.TaskApi.str;

public class CourseApi {
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(BackendServer server) {
        server.on("V3_Course/GetCourseList", req -> courseList(req, false));
        server.onUser("V3_Course/GetComCourseList", (req, user) -> courseList(req, true));
        server.on("V3_Course/GetClassList", req -> Reply.ok(req.state.course.classes));
        server.onUser("V3_Course/GetClassListByCom", (req, user) -> Reply.ok(companyClasses(req.state, user)));
        server.onUserList("V3_Course/GetComClassList", (req, user) -> Reply.ok(companyClasses(req.state, user)));
        server.onUser("V3_Course/GetSearchHistory", CourseApi::searchHistory);
        server.onUser("V3_Course/CleanSearchHistory", CourseApi::cleanSearchHistory);
        server.on("V3_Course/GetDetail", CourseApi::detail);
        server.onUser("V3_Course/GetChapterVideo", withCourse(CourseApi::chapterVideo));
        server.onUser("V3_Course/Collection", withCourse(CourseApi::collect));
        server.onUser("V3_Course/Favor", withCourse(CourseApi::favor));
        server.onUser("V3_Course/StudyCount", withCourse(CourseApi::studyCount));
        server.onUser("V3_Course/Comment", withCourse(CourseApi::comment));
        server.on("V3_Course/GetCommentList", CourseApi::commentList);
        server.onUser("V3_Course/Evaluate", withCourse(CourseApi::evaluate));
        server.onUser("V3_Course/GetChapterText", withCourse((req, user, course) -> chapterText(req, user, course, server)));
        server.on("V3_Course/H5", CourseApi::lessonPage);
        server.onUser("V3_Course/CreateOrder", withCourse(CourseApi::createOrder));
        server.onUser("V3_Course/GetPayOrder", CourseApi::payOrder);
        server.onUser("V3_Pay/PayOrder_ByWxApp", CourseApi::payByWeChat);
        server.onUser("V3_Pay/PayOrder_ByAli", CourseApi::payByAli);
        server.onUser("V3_User/Comment_Del", CourseApi::deleteComment);
    }

    /**
     * Form: page (or Page, from 1), limit, TypeId (1 general, 2 boutique, else both), Title (part
     * of the name), ClassId (a class or a sub-class), Type (1 video, 2 text lessons), Status (1
     * studied by the user, 2 not), IsPublic (1 not open to the user, 2 open to the user though not
     * public, 3 public), Order (1 newest, i.e. highest id, 2 most studied, 3 most liked, 4 best
     * rated first). Data: that page of courses (CourseBean); a Title sent with a login is kept in
     * the user's search history.
     */
    static Reply courseList(Request req, boolean company) {
        User user = req.state.userByToken(req.token);
        String typeId = req.get("TypeId", "0");
        String title = req.get("Title", "");
        String classId = req.get("ClassId", "");
        String type = req.get("Type", "0");
        String status = req.get("Status", "0");
        String isPublic = req.get("IsPublic", "0");
        List<CourseState.Course> found = new ArrayList<>();
        for (CourseState.Course course : req.state.course.courses) {
            if (company ? !course.companyId.equals(user.companyId) : !course.companyId.isEmpty()) {
                continue;
            }
            if ((typeId.equals("1") || typeId.equals("2")) && course.typeId != Integer.parseInt(typeId)) {
                continue;
            }
            if (!title.isEmpty() && !title.equals("null") && !course.name.contains(title)) {
                continue;
            }
            if (!classId.isEmpty() && !classId.equals("0") && !inClass(req.state, course, classId)) {
                continue;
            }
            if ((type.equals("1") || type.equals("2")) && course.formatType != Integer.parseInt(type)) {
                continue;
            }
            if ((status.equals("1") || status.equals("2")) && !status.equals(learned(req.state, user, course) ? "1" : "2")) {
                continue;
            }
            String access = course.isPublic ? "3" : authorized(req.state, user, course) ? "2" : "1";
            if ((isPublic.equals("1") || isPublic.equals("2") || isPublic.equals("3")) && !access.equals(isPublic)) {
                continue;
            }
            found.add(course);
        }
        switch (req.get("Order", "0")) {
            case "1":
                found.sort((a, b) -> b.id - a.id);
                break;
            case "2":
                found.sort((a, b) -> b.studyView - a.studyView);
                break;
            case "3":
                found.sort((a, b) -> likes(req.state, b) - likes(req.state, a));
                break;
            case "4":
                found.sort((a, b) -> Float.compare(star(req.state, b), star(req.state, a)));
                break;
            default:
                break;
        }
        if (user != null && !title.isEmpty() && !title.equals("null")) {
            remember(req.state, user, title);
        }
        int page = Math.max(1, num(req.get("page", req.get("Page", "1"))));
        int limit = Math.max(1, num(req.get("limit", "" + PAGE_SIZE)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            rows.add(courseRow(req.state, found.get(i)));
        }
        return new Reply(Reply.OK, "成功", rows, found.size());
    }

    static boolean inClass(State state, CourseState.Course course, String classId) {
        if (classId.equals(course.classId)) {
            return true;
        }
        for (CourseState.CourseClass parent : state.course.classes) {
            if (parent.ClassId.equals(classId)) {
                for (CourseState.SubClass sub : parent.Items) {
                    if (sub.ClassId.equals(course.classId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether the user has a study record of the course. */
    static boolean learned(State state, User user, CourseState.Course course) {
        for (JsonObject row : state.records.studyRecords) {
            if (user != null && str(row, "UserId").equals(user.id) && str(row, "CourseId").equals("" + course.id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user may study the course: a company course of the user's company, else bought or free. */
    static boolean authorized(State state, User user, CourseState.Course course) {
        return user != null && (course.companyId.isEmpty() ? bought(state, course, user) : course.companyId.equals(user.companyId));
    }

    /** The seeded likes and the users' likes. */
    static int likes(State state, CourseState.Course course) {
        int likes = course.favorCount;
        for (CourseState.Favor favor : state.course.favors) {
            if (favor.courseId == course.id) {
                likes++;
            }
        }
        return likes;
    }

    /** The classes that the user's company courses belong to. */
    static List<CourseState.CourseClass> companyClasses(State state, User user) {
        List<CourseState.CourseClass> result = new ArrayList<>();
        for (CourseState.CourseClass parent : state.course.classes) {
            for (CourseState.Course course : state.course.courses) {
                if (course.companyId.equals(user.companyId) && inClass(state, course, parent.ClassId)) {
                    result.add(parent);
                    break;
                }
            }
        }
        return result;
    }

    static Map<String, Object> courseRow(State state, CourseState.Course course) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CourseId", "" + course.id);
        row.put("CourseName", course.name);
        row.put("ClassName", course.className);
        row.put("ImgPath", course.imgPath);
        row.put("StarNum", String.format(Locale.ROOT, "%.1f", star(state, course)));
        row.put("Price", course.price);
        row.put("TypeId", "" + course.typeId);
        row.put("StudyView", course.studyView);
        row.put("UserAvatars", "");
        row.put("SearchKey", "");
        return row;
    }

    static void remember(State state, User user, String key) {
        state.course.searches.removeIf(s -> s.userId.equals(user.id) && s.key.equals(key));
        CourseState.SearchKey search = new CourseState.SearchKey();
        search.userId = user.id;
        search.key = key;
        state.course.searches.add(0, search);
    }

    /** Data: the user's search keys, newest first, as CourseBean rows with SearchKey. */
    static Reply searchHistory(Request req, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CourseState.SearchKey search : req.state.course.searches) {
            if (search.userId.equals(user.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("SearchKey", search.key);
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    static Reply cleanSearchHistory(Request req, User user) {
        req.state.course.searches.removeIf(s -> s.userId.equals(user.id));
        return Reply.ok("清除成功", null);
    }

    static CourseState.Course course(State state, String courseId) {
        int id = num(courseId);
        for (CourseState.Course course : state.course.courses) {
            if (course.id == id) {
                return course;
            }
        }
        return null;
    }

    /** A handler of the course named by the form's CourseId (or courseId). */
    interface CourseHandler {
        Reply handle(Request req, User user, CourseState.Course course);
    }

    /** Hands the course named by the form to the handler; without one the reply is a failure. */
    static UserHandler withCourse(CourseHandler handler) {
        return (req, user) -> {
            CourseState.Course course = course(req.state, courseId(req));
            return course == null ? Reply.fail("课程不存在") : handler.handle(req, user, course);
        };
    }

    /** The course id under either spelling the app sends. */
    static String courseId(Request req) {
        return req.get("CourseId", req.get("courseId", ""));
    }

    /** The average of the seeded ratings and the users' ratings, one decimal. */
    static float star(State state, CourseState.Course course) {
        float sum = course.baseStar * course.baseRatings;
        int count = course.baseRatings;
        for (CourseState.Rating rating : state.course.ratings) {
            if (rating.courseId == course.id) {
                sum += rating.star;
                count++;
            }
        }
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10f;
    }

    static boolean bought(State state, CourseState.Course course, User user) {
        if (course.price.isEmpty() || course.buyers.contains(user.id)) {
            return true;
        }
        for (CourseState.CourseOrder order : state.course.orders) {
            if (order.courseId == course.id && order.userId.equals(user.id) && order.paid) {
                return true;
            }
        }
        return false;
    }

    /** Whether the task (of the user's company) includes the course: its lessons are then free. */
    static boolean inTask(State state, CourseState.Course course, String taskId) {
        if (taskId.isEmpty() || taskId.equals("0")) {
            return false;
        }
        for (JsonObject row : state.tasks.courses) {
            if (str(row, "TaskId").equals(taskId) && str(row, "CourseId").equals("" + course.id)) {
                return true;
            }
        }
        return false;
    }

    static CourseState.Study study(State state, User user, int lessonId) {
        for (CourseState.Study study : state.course.studies) {
            if (study.userId.equals(user.id) && study.lessonId == lessonId) {
                return study;
            }
        }
        return null;
    }

    static int studied(State state, User user, CourseState.Lesson lesson) {
        CourseState.Study study = user == null ? null : study(state, user, lesson.id);
        return study == null ? 0 : study.seconds;
    }

    /** Whether the user has studied every lesson of the course to its end. */
    static boolean passed(State state, User user, CourseState.Course course) {
        for (CourseState.Chapter chapter : course.chapters) {
            for (CourseState.Lesson lesson : chapter.items) {
                if (studied(state, user, lesson) < lesson.seconds) {
                    return false;
                }
            }
        }
        return user != null;
    }

    static CourseState.Lesson lesson(CourseState.Course course, int lessonId) {
        for (CourseState.Chapter chapter : course.chapters) {
            for (CourseState.Lesson lesson : chapter.items) {
                if (lesson.id == lessonId) {
                    return lesson;
                }
            }
        }
        return null;
    }

    static CourseState.Lesson firstLesson(CourseState.Course course) {
        for (CourseState.Chapter chapter : course.chapters) {
            if (!chapter.items.isEmpty()) {
                return chapter.items.get(0);
            }
        }
        return null;
    }

    /** The lesson the user studied last, else the first. */
    static CourseState.Lesson currentLesson(State state, User user, CourseState.Course course) {
        CourseState.Study last = null;
        for (CourseState.Study study : state.course.studies) {
            if (user != null && study.userId.equals(user.id) && study.courseId == course.id
                    && (last == null || study.lastTime.compareTo(last.lastTime) >= 0)) {
                last = study;
            }
        }
        CourseState.Lesson lesson = last == null ? null : lesson(course, last.lessonId);
        return lesson == null ? firstLesson(course) : lesson;
    }

    static boolean collected(State state, User user, CourseState.Course course) {
        for (JsonObject row : state.records.collects) {
            if (user != null && str(row, "UserId").equals(user.id) && str(row, "CourseId").equals("" + course.id)) {
                return true;
            }
        }
        return false;
    }

    /** Form: CourseId, taskId (or TaskId). Data: the course page (CourseDetailBean). */
    static Reply detail(Request req) {
        User user = req.state.userByToken(req.token);
        CourseState.Course course = course(req.state, courseId(req));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        String taskId = req.get("TaskId", req.get("taskId", ""));
        boolean inTask = inTask(req.state, course, taskId);
        boolean bought = user != null && bought(req.state, course, user);
        boolean companyCourse = !course.companyId.isEmpty();
        boolean allowed;
        String allowMsg = "";
        if (course.typeId == 2) {
            allowed = inTask || (user != null && course.buyers.contains(user.id));
        } else if (companyCourse) {
            allowed = inTask || (user != null && course.companyId.equals(user.companyId));
            allowMsg = allowed ? "" : "该课程仅对本企业员工开放";
        } else {
            allowed = true;
        }
        CourseState.Lesson current = currentLesson(req.state, user, course);
        CourseState.Study last = current == null || user == null ? null : study(req.state, user, current.id);
        int favors = likes(req.state, course);
        boolean favored = false;
        for (CourseState.Favor favor : req.state.course.favors) {
            favored |= user != null && favor.courseId == course.id && favor.userId.equals(user.id);
        }
        boolean evaluated = false;
        for (CourseState.Rating rating : req.state.course.ratings) {
            evaluated |= user != null && rating.courseId == course.id && rating.userId.equals(user.id);
        }
        int comments = 0;
        for (CourseState.Comment comment : req.state.course.comments) {
            if (comment.courseId == course.id) {
                comments++;
            }
        }
        List<Map<String, Object>> chapters = new ArrayList<>();
        for (CourseState.Chapter chapter : course.chapters) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (CourseState.Lesson lesson : chapter.items) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ChapterId", lesson.id);
                item.put("ChapterName", lesson.name);
                item.put("Duration", String.format(Locale.ROOT, "%02d:%02d", lesson.seconds / 60, lesson.seconds % 60));
                items.add(item);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ChapterId", chapter.id);
            row.put("ChapterName", chapter.name);
            row.put("Items", items);
            chapters.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("AllowMsg", allowMsg);
        data.put("H5_Url", course.h5Url);
        data.put("Body", course.body);
        data.put("ChapterId", current == null ? 0 : current.id);
        data.put("Chapters", chapters);
        data.put("CommentCount", comments);
        data.put("CourseId", course.id);
        data.put("CourseName", course.name);
        data.put("Duration", course.duration);
        data.put("FavorCount", favors);
        data.put("FormatType", course.formatType);
        data.put("ImgPath", course.imgPath);
        data.put("IsAllow", allowed);
        data.put("IsBuy", bought);
        data.put("IsCollection", collected(req.state, user, course));
        data.put("IsEvaluate", evaluated);
        data.put("IsFavor", favored);
        data.put("IsLogin", user != null);
        data.put("IsPass", passed(req.state, user, course));
        data.put("IsPublic", course.isPublic);
        data.put("LearnTo", last == null ? "" : "上次学习到：" + current.name);
        data.put("PageView", course.pageView);
        data.put("StudyView", course.studyView);
        data.put("ValidityDay", course.validityDay);
        data.put("SuitCrowd", course.suitCrowd);
        data.put("TypeId", course.typeId);
        data.put("star", star(req.state, course));
        return Reply.ok(data);
    }

    /** Whether the user may study the course's lessons (free, in the task, or bought). */
    static boolean mayStudy(State state, User user, CourseState.Course course, String taskId) {
        return course.typeId != 2 || inTask(state, course, taskId) || bought(state, course, user);
    }

    /** Form: CourseId, TaskId, ChapterId (a lesson; "" or 0 the current one). Data: VideoPlayBean. */
    static Reply chapterVideo(Request req, User user, CourseState.Course course) {
        if (!mayStudy(req.state, user, course, req.get("TaskId", ""))) {
            return Reply.fail("该课程需要购买后才能学习");
        }
        CourseState.Lesson lesson = lesson(course, num(req.get("ChapterId", "0")));
        if (lesson == null) {
            lesson = currentLesson(req.state, user, course);
        }
        if (lesson == null) {
            return Reply.fail("章节不存在");
        }
        CourseState.Study study = study(req.state, user, lesson.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("VideoUrl_M", lesson.videoUrl);
        data.put("ChapterId", lesson.id);
        data.put("ChapterName", lesson.name);
        data.put("Duration", lesson.seconds);
        data.put("LastDuration", study == null ? 0 : study.lastDuration);
        data.put("MaxStudyDuration", study == null ? 0 : study.seconds);
        return Reply.ok(data);
    }

    /** Form: CourseId, Status (or status): "0" collect, "1" cancel. Rows: records.collects. */
    static Reply collect(Request req, User user, CourseState.Course course) {
        String status = req.get("Status", req.get("status", "0"));
        Iterator<JsonObject> it = req.state.records.collects.iterator();
        while (it.hasNext()) {
            JsonObject row = it.next();
            if (str(row, "UserId").equals(user.id) && str(row, "CourseId").equals("" + course.id)) {
                it.remove();
            }
        }
        if (status.equals("1")) {
            return Reply.ok("已取消收藏", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserId", user.id);
        for (Map.Entry<String, Object> field : courseRow(req.state, course).entrySet()) {
            Object value = field.getValue();
            if (value instanceof Number) {
                row.addProperty(field.getKey(), (Number) value);
            } else {
                row.addProperty(field.getKey(), String.valueOf(value));
            }
        }
        req.state.records.collects.add(0, row);
        return Reply.ok("收藏成功", null);
    }

    /** Form: CourseId. A like, once per user. */
    static Reply favor(Request req, User user, CourseState.Course course) {
        for (CourseState.Favor favor : req.state.course.favors) {
            if (favor.courseId == course.id && favor.userId.equals(user.id)) {
                return Reply.fail("您已点过赞");
            }
        }
        CourseState.Favor favor = new CourseState.Favor();
        favor.courseId = course.id;
        favor.userId = user.id;
        req.state.course.favors.add(favor);
        return Reply.ok("点赞成功", null);
    }

    /**
     * Form: CourseId, TaskId, ChapterId (the lesson), StudyDuration (seconds studied of it since the
     * last report), LastDuration (where the video is). Each report adds to the lesson's study time,
     * up to its length; what it grows by adds to the user's total (User.studyTotal, minutes) and the
     * course's row in the study records.
     */
    static Reply studyCount(Request req, User user, CourseState.Course course) {
        CourseState.Lesson lesson = lesson(course, num(req.get("ChapterId", "0")));
        if (lesson == null) {
            return Reply.fail("章节不存在");
        }
        String taskId = req.get("TaskId", "");
        if (!mayStudy(req.state, user, course, taskId)) {
            return Reply.fail("该课程需要购买后才能学习");
        }
        int duration = Math.max(0, num(req.get("StudyDuration", "0")));
        CourseState.Study study = study(req.state, user, lesson.id);
        if (study == null) {
            study = new CourseState.Study();
            study.userId = user.id;
            study.courseId = course.id;
            study.lessonId = lesson.id;
            req.state.course.studies.add(study);
        }
        study.taskId = taskId;
        study.lastDuration = Math.max(0, num(req.get("LastDuration", "0")));
        study.lastTime = LocalDateTime.now().format(TIME);
        int seconds = Math.min(lesson.seconds, study.seconds + duration);
        int added = seconds - study.seconds;
        study.seconds = seconds;
        int pending = req.state.course.studySeconds.getOrDefault(user.id, 0) + added;
        user.studyTotal = "" + (num(user.studyTotal == null ? "0" : user.studyTotal) + pending / 60);
        req.state.course.studySeconds.put(user.id, pending % 60);
        recordStudy(req.state, user, course, lesson, study);
        return Reply.ok("学习时长已记录", null);
    }

    /** Updates (or adds) the course's row of the user's study records (StudyRecordBean). */
    static void recordStudy(State state, User user, CourseState.Course course, CourseState.Lesson lesson,
                            CourseState.Study study) {
        JsonObject row = null;
        for (JsonObject r : state.records.studyRecords) {
            if (str(r, "UserId").equals(user.id) && str(r, "CourseId").equals("" + course.id)) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserId", user.id);
            row.addProperty("Type", course.typeId == 2 ? 2 : 1);
            row.addProperty("CourseId", course.id);
            row.addProperty("ImgPath", course.imgPath);
            row.addProperty("CourseName", course.name);
            row.addProperty("CourseClassName", course.className);
            state.records.studyRecords.add(0, row);
        }
        row.addProperty("TaskId", study.taskId);
        row.addProperty("LastTime", study.lastTime);
        row.addProperty("LearnTo", lesson.name);
        row.addProperty("ChapterName", lesson.name);
        row.addProperty("Status", passed(state, user, course) ? 1 : 0);
    }

    /** Form: courseId (or CourseId), body (or Body). */
    static Reply comment(Request req, User user, CourseState.Course course) {
        String body = req.get("body", req.get("Body", "")).trim();
        if (body.isEmpty()) {
            return Reply.fail("请先输入评论内容");
        }
        CourseState.Comment comment = new CourseState.Comment();
        comment.id = req.state.course.nextId++;
        comment.courseId = course.id;
        comment.userId = user.id;
        comment.body = body;
        comment.addTime = LocalDateTime.now().format(TIME);
        req.state.course.comments.add(comment);
        return Reply.ok("评论成功", null);
    }

    /** Form: CourseId, page (from 1), limit. Data: that page, newest first (CommentBean); count: all. */
    static Reply commentList(Request req) {
        User user = req.state.userByToken(req.token);
        int courseId = num(courseId(req));
        List<CourseState.Comment> all = new ArrayList<>();
        for (CourseState.Comment comment : req.state.course.comments) {
            if (comment.courseId == courseId) {
                all.add(0, comment);
            }
        }
        int page = Math.max(1, num(req.get("page", "1")));
        int limit = Math.max(1, num(req.get("limit", "" + PAGE_SIZE)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            CourseState.Comment comment = all.get(i);
            User writer = req.state.userById(comment.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CommentId", comment.id);
            row.put("Avatar", writer == null ? "" : writer.avatar);
            row.put("CallName", writer == null ? "" : writer.nickName);
            row.put("AddTimeFormart", comment.addTime);
            row.put("AddTime", comment.addTime);
            row.put("Body", comment.body);
            row.put("IsMyComment", user != null && user.id.equals(comment.userId));
            rows.add(row);
        }
        return new Reply(Reply.OK, "成功", rows, all.size());
    }

    /** Form: commentId. Only its writer may delete a comment. */
    static Reply deleteComment(Request req, User user) {
        int id = num(req.get("commentId", req.get("CommentId", "0")));
        for (CourseState.Comment comment : req.state.course.comments) {
            if (comment.id == id) {
                if (!comment.userId.equals(user.id)) {
                    return Reply.fail("只能删除自己的评论");
                }
                req.state.course.comments.remove(comment);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.fail("评论不存在");
    }

    /** Form: CourseId, Star (1-5). One rating per user; it changes the course's average. */
    static Reply evaluate(Request req, User user, CourseState.Course course) {
        int star = num(req.get("Star", "0"));
        if (star < 1 || star > 5) {
            return Reply.fail("请选择评分");
        }
        for (CourseState.Rating rating : req.state.course.ratings) {
            if (rating.courseId == course.id && rating.userId.equals(user.id)) {
                return Reply.fail("您已评过分了");
            }
        }
        CourseState.Rating rating = new CourseState.Rating();
        rating.courseId = course.id;
        rating.userId = user.id;
        rating.star = star;
        req.state.course.ratings.add(rating);
        return Reply.ok("评分成功", null);
    }

    /**
     * Form: CourseId, TaskId. Data: the course's text lesson (GraphicCourseBean): HasTask when it is
     * studied for a task, TimeCD the seconds still to read (0 once read to its end), Url the
     * lesson's page (V3_Course/H5).
     */
    static Reply chapterText(Request req, User user, CourseState.Course course, BackendServer server) {
        String taskId = req.get("TaskId", "");
        if (!mayStudy(req.state, user, course, taskId)) {
            return Reply.fail("该课程需要购买后才能学习");
        }
        CourseState.Lesson lesson = currentLesson(req.state, user, course);
        if (lesson == null) {
            return Reply.fail("章节不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("HasTask", !taskId.isEmpty() && !taskId.equals("0"));
        data.put("TimeCD", studied(req.state, user, lesson) >= lesson.seconds ? 0 : lesson.seconds);
        data.put("ChapterId", lesson.id);
        data.put("Body", lesson.body);
        data.put("Url", "http://127.0.0.1:" + server.getPort() + "/V3_Course/H5?CourseId=" + course.id
                + "&ChapterId=" + lesson.id);
        return Reply.ok(data);
    }

    /** Query: CourseId, ChapterId (a text lesson). The lesson as an HTML page (chapterText's Url). */
    static Reply lessonPage(Request req) {
        CourseState.Course course = course(req.state, courseId(req));
        CourseState.Lesson lesson = course == null ? null : lesson(course, num(req.get("ChapterId", "0")));
        return new RawReply("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body>"
                + (lesson == null ? "<p>章节不存在</p>" : lesson.body) + "</body></html>");
    }

    /**
     * Form: CourseId. Data: {OrderId} of the user's unpaid order for the course (made now, or the
     * one made before); the order is listed among the user's orders (Order_GetList) as unpaid.
     */
    static Reply createOrder(Request req, User user, CourseState.Course course) {
        if (bought(req.state, course, user)) {
            return Reply.fail("您已购买该课程，无需重复购买");
        }
        for (CourseState.CourseOrder order : req.state.course.orders) {
            if (order.courseId == course.id && order.userId.equals(user.id) && !order.paid) {
                return Reply.ok(orderId(order.orderId));
            }
        }
        int id = 3001;
        for (AccountState.Order order : req.state.account.orders) {
            id = Math.max(id, order.id + 1);
        }
        AccountState.Order order = new AccountState.Order();
        order.id = id;
        order.userId = user.id;
        order.orderNo = "JT" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id % 10000);
        order.courseName = course.name;
        order.amount = course.price;
        order.payTime = "";
        order.payWay = "未支付";
        req.state.account.orders.add(order);
        CourseState.CourseOrder courseOrder = new CourseState.CourseOrder();
        courseOrder.orderId = id;
        courseOrder.userId = user.id;
        courseOrder.courseId = course.id;
        req.state.course.orders.add(courseOrder);
        return Reply.ok(orderId(id));
    }

    static Map<String, Object> orderId(int id) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("OrderId", "" + id);
        return data;
    }

    static CourseState.CourseOrder order(Request req, User user) {
        int id = num(req.get("OrderId", req.get("orderId", "0")));
        for (CourseState.CourseOrder order : req.state.course.orders) {
            if (order.orderId == id && order.userId.equals(user.id)) {
                return order;
            }
        }
        return null;
    }

    /** Form: OrderId. Data: what the order confirmation shows (CoursePayOrderDetailBean). */
    static Reply payOrder(Request req, User user) {
        CourseState.CourseOrder order = order(req, user);
        CourseState.Course course = order == null ? null : course(req.state, "" + order.courseId);
        if (course == null) {
            return Reply.fail("订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CourseName", course.name);
        data.put("ImgPath", course.imgPath);
        data.put("Price", course.price);
        data.put("Amount", course.price);
        return Reply.ok(data);
    }

    /**
     * Form: orderId, orderType. Data: the prepay request the app hands to the WeChat SDK (PayBean).
     * The order stays unpaid: no WeChat payment ever reports back here.
     */
    static Reply payByWeChat(Request req, User user) {
        CourseState.CourseOrder order = order(req, user);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (order.paid) {
            return Reply.fail("订单已支付");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        // WeChat Pay's server issues the prepay id and the app payment's sign is computed over the
        // request fields with the merchant's key. Here APPID and MCHID are fixed, and PrepayId is
        // built locally from the order id and the nonce. Sign is only the first sixteen characters
        // of the random nonce, in upper case, computed over nothing.
        data.put("APPID", "wx0000000000000000");
        data.put("PrepayId", "wx" + order.orderId + nonce.substring(0, 12));
        data.put("MCHID", "1900000000");
        data.put("NonceStr", nonce);
        data.put("Timestamp", "" + System.currentTimeMillis() / 1000);
        data.put("Sign", nonce.substring(0, 16).toUpperCase(Locale.ROOT));
        return Reply.ok(data);
    }

    /**
     * Form: orderId, orderType. Data: the signed order string the app hands to the Alipay SDK. The
     * order stays unpaid.
     */
    static Reply payByAli(Request req, User user) {
        CourseState.CourseOrder order = order(req, user);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (order.paid) {
            return Reply.fail("订单已支付");
        }
        CourseState.Course course = course(req.state, "" + order.courseId);
        // In a real Alipay app payment order string, the sign value is an RSA2 signature of the
        // other parameters under the merchant's private key, and the values are URL-encoded. Here
        // app_id is fixed, sign is a random UUID, and nothing is encoded, including the JSON in
        // biz_content.
        String info = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                + "&biz_content={\"out_trade_no\":\"" + order.orderId + "\",\"total_amount\":\""
                + course.price + "\",\"subject\":\"" + course.name + "\"}&sign_type=RSA2&sign="
                + UUID.randomUUID().toString().replace("-", "");
        return Reply.ok(info);
    }

    static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
