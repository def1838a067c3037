// Stand-in for the app's backend (ApiService, paths V3_*): the Tasks tab's tasks, study courses,
// trainings with their location check-in, questionnaires, the study signature and the photos of
// the face checks during study (V3_Task), computed from TaskState and, for the study progress,
// the seconds each user studied of the lessons (CourseState.studies).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TaskApi {
    /** Rows per page when the request names no "limit". */
    static final int PAGE_SIZE = 10;
    /** How long before its start a training can be checked in to (the app offers it from then). */
    static final long EARLY_CHECK_IN_MS = 30 * 60 * 1000L;
    /** The time format of trainings, as TrainDetailActivity parses it. */
    static final String TIME_FORMAT = "yyyy.MM.dd HH:mm";
    /** Fields of a training that stay on the server. */
    static final String[] TRAIN_PRIVATE = {"Lat", "Lng", "Radius", "StartInMinutes", "EndInMinutes"};

    public static void register(BackendServer server) {
        resolveTrainingTimes(server.getState().tasks, System.currentTimeMillis());
        server.onUserList("V3_Task/GetTaskList_20240306", TaskApi::taskList);
        server.onUser("V3_Task/GetTaskDetail", TaskApi::taskDetail);
        server.onUser("V3_Task/GetTaskDetail_ForTertiary", TaskApi::taskDetailForTertiary);
        server.onUser("V3_Task/Study_GetList_x1", TaskApi::studyDetail);
        server.onUser("V3_Task/Study_GetDetail", TaskApi::studyDetail);
        server.onUser("V3_Task/Task_GetTrainList", TaskApi::trainList);
        server.onUser("V3_Task/Train_GetDetail", TaskApi::trainDetail);
        server.onUser("V3_Task/Train_SignIn", TaskApi::trainSignIn);
        server.onUser("V3_Task/Questionnaire_GetList", TaskApi::questionnaireList);
        server.onUser("V3_Task/Questionnaire_GetDetail", TaskApi::questionnaireDetail);
        server.onUser("V3_Task/Questionnaire_Sub", TaskApi::questionnaireSubmit);
        server.onUser("V3_Task/Questionnaire_GetResult", TaskApi::questionnaireResult);
        server.onUser("V3_Task/Task_Study_SignName", TaskApi::signName);
        server.onUser("V3_Task/Task_Study_Photo", TaskApi::studyPhoto);
    }

    /** Gives the trainings timed relative to the server's start their StartTime and EndTime. */
    static void resolveTrainingTimes(TaskState state, long now) {
        resolveTimes(state.trainings, new String[][]{{"StartInMinutes", "StartTime"}, {"EndInMinutes", "EndTime"}}, now);
    }

    /** Gives each row the times of its fields timed relative to now: keys are {minutes, time} pairs. */
    static void resolveTimes(List<JsonObject> rows, String[][] keys, long now) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA);
        for (JsonObject row : rows) {
            for (String[] key : keys) {
                if (row.has(key[0])) {
                    row.addProperty(key[1], format.format(new Date(now + row.get(key[0]).getAsLong() * 60000L)));
                }
            }
        }
    }

    // ---- tasks

    /**
     * Form: State (0 or empty: all; 1 not started, 2 in progress, 3 ended, i.e. Status 0, 1, 2),
     * TypeId (0 or empty: all), page. Data: the user's tasks (TaskBean).
     */
    static Reply taskList(Request req, User user) {
        int state = num(req.get("State", "0"));
        int type = num(req.get("TypeId", "0"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : req.state.tasks.tasks) {
            if (!visible(task, user)
                    || (state > 0 && num(str(task, "Status")) != state - 1)
                    || (type > 0 && num(str(task, "TaskType")) != type)) {
                continue;
            }
            rows.add(taskOut(req.state, task, user));
        }
        return page(req, rows);
    }

    /** Form: TaskId. Data: the task's detail (TaskDetailBean). */
    static Reply taskDetail(Request req, User user) {
        JsonObject task = task(req.state.tasks, "TaskId", req.get("TaskId", ""), user);
        return task == null ? Reply.fail("任务不存在") : Reply.ok(taskOut(req.state, task, user));
    }

    /** Form: TertiaryId. Data: the three-level task's detail with its groups (TaskDetailBean). */
    static Reply taskDetailForTertiary(Request req, User user) {
        JsonObject task = task(req.state.tasks, "TertiaryId", req.get("TertiaryId", ""), user);
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        JsonObject out = taskOut(req.state, task, user);
        for (JsonElement group : out.getAsJsonArray("Groups")) {
            JsonObject g = group.getAsJsonObject();
            g.addProperty("IsSign", signature(req.state.tasks, str(g, "TaskId"), user) != null);
        }
        return Reply.ok(out);
    }

    /**
     * Form: TaskId, SignName (the signature picture as a data URI). Stores the user's signature
     * of the task, replacing an earlier one.
     */
    static Reply signName(Request req, User user) {
        String taskId = req.get("TaskId", "");
        if (!taskExists(req.state.tasks, taskId, user)) {
            return Reply.fail("任务不存在");
        }
        String sign = req.get("SignName", "");
        int comma = sign.indexOf(',');
        if (!sign.startsWith("data:image/") || comma < 0 || comma == sign.length() - 1) {
            return Reply.fail("请先签名");
        }
        JsonObject row = signature(req.state.tasks, taskId, user);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("TaskId", taskId);
            row.addProperty("UserId", user.id);
            req.state.tasks.signatures.add(row);
        }
        row.addProperty("SignName", sign);
        row.addProperty("Time", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
        return Reply.ok("签名成功", null);
    }

    // ---- study

    /**
     * Form: TaskId (a task's or a group's), page. Data (StudyDetailBean): the task's dates and the
     * user's progress with a page of its courses, and whether its videos are watched over by the
     * camera (the task's IsVideoSurv).
     */
    static Reply studyDetail(Request req, User user) {
        String taskId = req.get("TaskId", "");
        JsonObject task = task(req.state.tasks, "TaskId", taskId, user);
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject course : req.state.tasks.courses) {
            if (str(course, "TaskId").equals(taskId)) {
                courses.add(courseOut(req.state, course, user));
            }
        }
        if (task == null && courses.isEmpty()) {
            return Reply.fail("任务不存在");
        }
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject course : pageOf(req, courses)) {
            list.add(course);
        }
        data.add("CourseList", list);
        data.addProperty("TaskName", task == null ? "" : str(task, "TaskName"));
        data.addProperty("StartTime", task == null ? "" : str(task, "StartTime"));
        data.addProperty("EndTime", task == null ? "" : str(task, "EndTime"));
        progress(req.state, data, Collections.singletonList(taskId), task == null ? 0 : num(str(task, "NeedStudyTime")), user);
        // The task's face checks during study: whether, which check (1 FaceDetectExpActivity, else
        // FaceLivenseActivity), every how many minutes, and whether the camera watches the video.
        data.addProperty("IsFaceRecognition", task != null && Boolean.parseBoolean(str(task, "IsFaceRecognition")));
        data.addProperty("FaceRecognitionType", task == null ? 0 : num(str(task, "FaceRecognitionType")));
        data.addProperty("FaceRecognitionTime", task == null ? 0 : num(str(task, "FaceRecognitionTime")));
        data.addProperty("IsVideoSurv", task != null && Boolean.parseBoolean(str(task, "IsVideoSurv")));
        return Reply.ok(data);
    }

    /**
     * Form: TaskId, CourseId, Photo (a data URI): the photo taken at a face check while the user
     * studies a course of the task, kept under the task and course.
     */
    static Reply studyPhoto(Request req, User user) {
        String taskId = req.get("TaskId", "");
        String courseId = req.get("CourseId", "");
        if (!taskExists(req.state.tasks, taskId, user)
                || find(req.state.tasks.courses, "TaskId", taskId, "CourseId", courseId) == null) {
            return Reply.fail("课程不存在");
        }
        String photo = req.get("Photo", "");
        if (CarCertApi.decode(photo) == null) {
            return Reply.fail("请上传照片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("TaskId", taskId);
        row.addProperty("CourseId", courseId);
        row.addProperty("UserId", user.id);
        row.addProperty("Photo", photo);
        row.addProperty("Time", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
        req.state.tasks.studyPhotos.add(row);
        return Reply.ok("上传成功", null);
    }

    // ---- trainings

    /**
     * Form: TaskId, Status (0 all, 1 not started, 2 in progress, 3 ended), page. Data: the task's
     * trainings (TrainRegBean), State and Status both the training's state.
     */
    static Reply trainList(Request req, User user) {
        String taskId = req.get("TaskId", "");
        int status = num(req.get("Status", "0"));
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject train : req.state.tasks.trainings) {
            int state = trainState(train, now);
            if (!str(train, "TaskId").equals(taskId) || (status > 0 && state != status)) {
                continue;
            }
            rows.add(trainRow(train, now));
        }
        return page(req, rows);
    }

    /** The training as the lists show it (TrainRegBean), State and Status both the training's state. */
    static JsonObject trainRow(JsonObject train, long now) {
        JsonObject row = new JsonObject();
        row.addProperty("TaskId", num(str(train, "TaskId")));
        row.addProperty("RelateId", num(str(train, "TrainId")));
        for (String key : new String[]{"TrainName", "ContactName", "StartTime", "EndTime", "Address"}) {
            row.addProperty(key, str(train, key));
        }
        int state = trainState(train, now);
        row.addProperty("State", state);
        row.addProperty("Status", state);
        return row;
    }

    /**
     * Form: TaskId, TrainId. Data (TrainDetailBean): the training with Status (1 not started, 2
     * in progress, 3 ended), IsEnd and whether the user has checked in (IsSign).
     */
    static Reply trainDetail(Request req, User user) {
        JsonObject train = training(req.state.tasks, req.get("TaskId", ""), req.get("TrainId", ""));
        if (train == null) {
            return Reply.fail("培训不存在");
        }
        JsonObject data = train.deepCopy();
        for (String key : TRAIN_PRIVATE) {
            data.remove(key);
        }
        int state = trainState(train, System.currentTimeMillis());
        data.addProperty("Status", state);
        data.addProperty("IsEnd", state == 3);
        data.addProperty("IsSign", trainSign(req.state.tasks, str(train, "TrainId"), user) != null);
        return Reply.ok(data);
    }

    /**
     * Form: TaskId, TrainId, Address, Lat, Lng. Accepted only from 30 minutes before the start
     * to the end, within the training's radius of its place, and once per user.
     */
    static Reply trainSignIn(Request req, User user) {
        JsonObject train = training(req.state.tasks, req.get("TaskId", ""), req.get("TrainId", ""));
        if (train == null) {
            return Reply.fail("培训不存在");
        }
        String trainId = str(train, "TrainId");
        if (trainSign(req.state.tasks, trainId, user) != null) {
            return Reply.fail("您已打卡，请勿重复打卡");
        }
        long now = System.currentTimeMillis();
        long start = time(str(train, "StartTime"));
        long end = time(str(train, "EndTime"));
        if (now < start - EARLY_CHECK_IN_MS) {
            return Reply.fail("培训尚未开始，开始前30分钟方可打卡");
        }
        if (now > end) {
            return Reply.fail("培训已结束，无法打卡");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(req.get("Lat", ""));
            lng = Double.parseDouble(req.get("Lng", ""));
        } catch (NumberFormatException e) {
            return Reply.fail("未获取到您的位置，请开启定位后重试");
        }
        double distance = distance(lat, lng, train.get("Lat").getAsDouble(), train.get("Lng").getAsDouble());
        if (distance > train.get("Radius").getAsDouble()) {
            return Reply.fail("您不在培训地点范围内（距离约" + Math.round(distance) + "米），无法打卡");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("TrainId", trainId);
        sign.addProperty("UserId", user.id);
        sign.addProperty("Time", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date(now)));
        sign.addProperty("Address", req.get("Address", ""));
        sign.addProperty("Lat", lat);
        sign.addProperty("Lng", lng);
        req.state.tasks.trainSigns.add(sign);
        return Reply.ok("打卡成功", null);
    }

    /** 1 not started, 2 in progress, 3 ended. */
    static int trainState(JsonObject train, long now) {
        if (now < time(str(train, "StartTime"))) {
            return 1;
        }
        return now > time(str(train, "EndTime")) ? 3 : 2;
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- questionnaires

    /**
     * Form: taskId, page. Data: the task's questionnaires (TaskQuesBean), IsPass when the user has
     * handed one in.
     */
    static Reply questionnaireList(Request req, User user) {
        String taskId = req.get("taskId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ques : req.state.tasks.questionnaires) {
            if (!str(ques, "TaskId").equals(taskId)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("QuestionnaireId", num(str(ques, "QuestionnaireId")));
            row.addProperty("TaskId", num(str(ques, "TaskId")));
            for (String key : new String[]{"RelateName", "StartTime", "EndTime"}) {
                row.addProperty(key, str(ques, key));
            }
            row.addProperty("IsPass", answers(req.state.tasks, str(ques, "QuestionnaireId"), user) != null);
            rows.add(row);
        }
        return page(req, rows);
    }

    /** Form: taskId, QuestionnaireId. Data (TaskQuesDetailBean): the questions, unanswered. */
    static Reply questionnaireDetail(Request req, User user) {
        JsonObject ques = questionnaire(req.state.tasks, req.get("taskId", ""), req.get("QuestionnaireId", ""));
        return ques == null ? Reply.fail("问卷不存在") : Reply.ok(questionnaireOut(ques, null));
    }

    /**
     * Form: taskId, QuestionnaireId, Items (JSON [{QuesId, Answer}]). Every question needs an
     * answer: single choice one option's text, multiple choice option texts each followed by a
     * comma, fill-in any text. A questionnaire is handed in once.
     */
    static Reply questionnaireSubmit(Request req, User user) {
        JsonObject ques = questionnaire(req.state.tasks, req.get("taskId", ""), req.get("QuestionnaireId", ""));
        if (ques == null) {
            return Reply.fail("问卷不存在");
        }
        String quesId = str(ques, "QuestionnaireId");
        if (answers(req.state.tasks, quesId, user) != null) {
            return Reply.fail("您已提交过该问卷");
        }
        JsonArray items;
        try {
            JsonElement parsed = new JsonParser().parse(req.get("Items", "[]"));
            items = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (JsonParseException e) {
            return Reply.fail("答案格式错误");
        }
        JsonArray questions = ques.getAsJsonArray("List_ques");
        JsonArray saved = new JsonArray();
        for (int i = 0; i < questions.size(); i++) {
            JsonObject question = questions.get(i).getAsJsonObject();
            String answer = answerOf(items, str(question, "QuesId"));
            if (!valid(question, answer)) {
                return Reply.fail("请完成第" + (i + 1) + "题");
            }
            JsonObject item = new JsonObject();
            item.addProperty("QuesId", str(question, "QuesId"));
            item.addProperty("Answer", answer);
            saved.add(item);
        }
        JsonObject row = new JsonObject();
        row.addProperty("QuestionnaireId", quesId);
        row.addProperty("UserId", user.id);
        row.add("Items", saved);
        req.state.tasks.questionnaireAnswers.add(row);
        return Reply.ok("提交成功", null);
    }

    /**
     * Form: taskId, QuestionnaireId. Data (TaskQuesDetailBean): the questions with the user's
     * answers, once handed in.
     */
    static Reply questionnaireResult(Request req, User user) {
        JsonObject ques = questionnaire(req.state.tasks, req.get("taskId", ""), req.get("QuestionnaireId", ""));
        if (ques == null) {
            return Reply.fail("问卷不存在");
        }
        JsonObject answers = answers(req.state.tasks, str(ques, "QuestionnaireId"), user);
        if (answers == null) {
            return Reply.fail("您尚未提交该问卷");
        }
        return Reply.ok(questionnaireOut(ques, answers.getAsJsonArray("Items")));
    }

    static JsonObject questionnaireOut(JsonObject ques, JsonArray answers) {
        JsonObject data = new JsonObject();
        data.addProperty("QuestionName", str(ques, "RelateName"));
        JsonArray list = new JsonArray();
        for (JsonElement element : ques.getAsJsonArray("List_ques")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.addProperty("Answer", answers == null ? "" : answerOf(answers, str(question, "QuesId")));
            list.add(question);
        }
        data.add("List_ques", list);
        return data;
    }

    static String answerOf(JsonArray items, String quesId) {
        for (JsonElement element : items) {
            if (element.isJsonObject() && str(element.getAsJsonObject(), "QuesId").equals(quesId)) {
                return str(element.getAsJsonObject(), "Answer");
            }
        }
        return "";
    }

    static boolean valid(JsonObject question, String answer) {
        if (answer.trim().isEmpty()) {
            return false;
        }
        Set<String> options = new HashSet<>();
        for (JsonElement item : question.getAsJsonArray("Items")) {
            options.add(str(item.getAsJsonObject(), "Body"));
        }
        switch (num(str(question, "QType"))) {
            case 1:
                return options.contains(answer);
            case 2:
                for (String part : answer.split(",")) {
                    if (!part.isEmpty() && !options.contains(part)) {
                        return false;
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- lookups

    static boolean visible(JsonObject task, User user) {
        return str(task, "CompanyId").equals(user.companyId);
    }

    static JsonObject task(TaskState state, String key, String value, User user) {
        for (JsonObject task : state.tasks) {
            if (visible(task, user) && !value.isEmpty() && str(task, key).equals(value)) {
                return task;
            }
        }
        return null;
    }

    /** A task of the user, or a group of one of the user's three-level tasks. */
    static boolean taskExists(TaskState state, String taskId, User user) {
        if (task(state, "TaskId", taskId, user) != null) {
            return true;
        }
        for (JsonObject task : state.tasks) {
            if (visible(task, user) && task.has("Groups") && task.get("Groups").isJsonArray()) {
                for (JsonElement group : task.getAsJsonArray("Groups")) {
                    if (str(group.getAsJsonObject(), "TaskId").equals(taskId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The task as the app reads it: without the company, signed or not by this user, with the
     * user's progress in it and in each of its groups (a three-level task's own courses are its
     * study groups').
     */
    static JsonObject taskOut(State state, JsonObject task, User user) {
        JsonObject out = task.deepCopy();
        out.remove("CompanyId");
        out.addProperty("IsSign", signature(state.tasks, str(task, "TaskId"), user) != null);
        List<String> taskIds = new ArrayList<>(Collections.singletonList(str(task, "TaskId")));
        for (JsonElement element : out.getAsJsonArray("Groups")) {
            JsonObject group = element.getAsJsonObject();
            progress(state, group, Collections.singletonList(str(group, "TaskId")), 0, user);
            if (num(str(group, "TaskForm")) == 1) {
                taskIds.add(str(group, "TaskId"));
            }
        }
        progress(state, out, taskIds, num(str(task, "NeedStudyTime")), user);
        return out;
    }

    /**
     * Puts the user's progress in the courses of these tasks (tasks.courses) into out: StudyTime
     * the minutes studied of their lessons, StudyDegree that time against need minutes, at most
     * 100, or with no time needed the share of the lessons studied to their end.
     */
    static void progress(State state, JsonObject out, List<String> taskIds, int need, User user) {
        int seconds = 0;
        int lessons = 0;
        int ended = 0;
        for (JsonObject row : state.tasks.courses) {
            CourseState.Course course = CourseApi.course(state, str(row, "CourseId"));
            if (!taskIds.contains(str(row, "TaskId")) || course == null) {
                continue;
            }
            for (CourseState.Chapter chapter : course.chapters) {
                for (CourseState.Lesson lesson : chapter.items) {
                    int studied = CourseApi.studied(state, user, lesson);
                    seconds += studied;
                    lessons++;
                    ended += studied >= lesson.seconds ? 1 : 0;
                }
            }
        }
        out.addProperty("StudyTime", seconds / 60);
        out.addProperty("StudyDegree", need > 0 ? Math.min(100, seconds / 60 * 100 / need)
                : lessons == 0 ? 0 : ended * 100 / lessons);
    }

    /**
     * A course row of a task as the user studied it: LearnTo the share of the course studied, the
     * lesson studied last (ChapterName) and when (LastTime, in the tasks' yyyy.MM.dd HH:mm), Status
     * 1 once studied to its end.
     */
    static JsonObject courseOut(State state, JsonObject row, User user) {
        JsonObject out = row.deepCopy();
        CourseState.Course course = CourseApi.course(state, str(row, "CourseId"));
        CourseState.Lesson current = course == null ? null : CourseApi.currentLesson(state, user, course);
        CourseState.Study last = current == null ? null : CourseApi.study(state, user, current.id);
        int seconds = 0;
        int length = 0;
        if (last != null) {
            for (CourseState.Chapter chapter : course.chapters) {
                for (CourseState.Lesson lesson : chapter.items) {
                    seconds += CourseApi.studied(state, user, lesson);
                    length += lesson.seconds;
                }
            }
        }
        out.addProperty("LearnTo", last == null ? "" : seconds * 100 / length + "%");
        out.addProperty("ChapterName", last == null ? "" : current.name);
        out.addProperty("LastTime", last == null ? "" : last.lastTime.replace('-', '.'));
        out.addProperty("Status", last != null && CourseApi.passed(state, user, course) ? 1 : 0);
        return out;
    }

    static JsonObject signature(TaskState state, String taskId, User user) {
        return find(state.signatures, "TaskId", taskId, "UserId", user.id);
    }

    static JsonObject training(TaskState state, String taskId, String trainId) {
        return find(state.trainings, "TrainId", trainId, "TaskId", taskId);
    }

    static JsonObject trainSign(TaskState state, String trainId, User user) {
        return find(state.trainSigns, "TrainId", trainId, "UserId", user.id);
    }

    static JsonObject questionnaire(TaskState state, String taskId, String quesId) {
        return find(state.questionnaires, "QuestionnaireId", quesId, "TaskId", taskId);
    }

    static JsonObject answers(TaskState state, String quesId, User user) {
        return find(state.questionnaireAnswers, "QuestionnaireId", quesId, "UserId", user.id);
    }

    // ---- helpers (find, page, str and num serve the other Api classes of JSON rows too)

    /** The first of the rows whose key holds value and key2 holds value2, or null. */
    static JsonObject find(List<JsonObject> rows, String key, String value, String key2, String value2) {
        for (JsonObject row : rows) {
            if (str(row, key).equals(value) && str(row, key2).equals(value2)) {
                return row;
            }
        }
        return null;
    }

    /** Form: page (from 1), limit. Data: that page of rows. */
    static <T> Reply page(Request req, List<T> rows) {
        return Reply.ok(pageOf(req, rows));
    }

    static <T> List<T> pageOf(Request req, List<T> rows) {
        int page = Math.max(1, num(req.get("page", "1")));
        int limit = Math.max(1, num(req.get("limit", "" + PAGE_SIZE)));
        int from = Math.min(rows.size(), (page - 1) * limit);
        int to = Math.min(rows.size(), from + limit);
        return new ArrayList<>(rows.subList(from, to));
    }

    /** Milliseconds of a yyyy.MM.dd HH:mm time; 0 when it cannot be read. */
    static long time(String value) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
