// Stand-in for the app's backend (ApiService, paths V3_*): the learning records (V3_User) and the
// personal archives (V3_Task/Resume_*) of the Me tab, computed from RecordsState; the exam,
// training and wrong-answer records from the exam papers, training check-ins and practice answers.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.TaskApi.num;
import static server.TaskApi.page;
import static server.TaskApi.str;

public class RecordsApi {
    static final Section TRAIN = new Section("ResumeTrainId", "PX",
            new String[]{"Body", "Address", "StartTime", "EndTime", "StudyTime", "GetScore"}, new String[]{"TrainResult"}) {
        @Override
        List<JsonObject> rows(RecordsState records) {
            return records.resumeTrains;
        }

        @Override
        void listFields(JsonObject row) {
            row.addProperty("TrainTime", str(row, "StartTime") + " 至 " + str(row, "EndTime"));
        }
    };
    static final Section EXAM = new Section("ResumeExamId", "KH",
            new String[]{"ExamTime", "SignName", "Body"}, new String[]{"Result"}) {
        @Override
        List<JsonObject> rows(RecordsState records) {
            return records.resumeExams;
        }
    };
    static final Section SAFE_RECORD = new Section("ResumeRecordId", "YJ",
            new String[]{"RecordTime", "Department", "Body"}, new String[0]) {
        @Override
        List<JsonObject> rows(RecordsState records) {
            return records.resumeSafeRecords;
        }
    };
    static final Section SAFE_BOOK = new Section("ResumeBookId", "SC",
            new String[]{"SignTime", "DutyImage", "PromiseImage", "NoticeImage"}, new String[0]) {
        @Override
        List<JsonObject> rows(RecordsState records) {
            return records.resumeSafeBooks;
        }
    };
    static final String[] PERSONNEL_TEXT = {"RealName", "IDCard", "Birthday", "Nationality", "Education",
            "PoliticCountenance", "Health", "Address", "WorkUnit", "Department", "Post", "Position", "StartTime",
            "EndTime", "WorkExperience"};
    static final String[] CERT_TEXT = {"CertName", "TrainUnit", "CertDepartment", "CertDate", "Validate", "CertNo",
            "CourseName", "RefresherDate"};

    public static void register(BackendServer server) {
        server.onUser("V3_User/GetExamRecord", (req, user) -> page(req, examRecords(req.state, user)));
        server.onUser("V3_User/TrainRecord_GetList", (req, user) -> page(req, trainRecords(req.state, user)));
        server.onUser("V3_User/GetWrongRecord", (req, user) -> page(req, wrongRecords(req, user)));
        server.onUser("V3_User/GetStudyRecord", (req, user) -> page(req, studied(req, user, 1)));
        server.onUser("V3_User/GetCourseList", (req, user) -> page(req, studied(req, user, 2)));
        server.onUser("V3_User/GetContinueList", (req, user) -> page(req, mine(req.state.records.continueRecords, user)));
        server.onUser("V3_User/Collect_GetList", (req, user) -> page(req, mine(req.state.records.collects, user)));

        server.onUser("V3_Task/Resume_GetList", RecordsApi::resumeList);
        server.onUser("V3_Task/Resume_GetUserList", RecordsApi::resumeUserList);
        server.onUser("V3_Task/Resume_GetUserDetail", RecordsApi::resumeUserDetail);
        server.onUser("V3_Task/Resume_UserDetail_Edit", RecordsApi::resumeUserDetailEdit);
        server.onUser("V3_Task/Resume_GetTrainList", TRAIN::list);
        server.onUser("V3_Task/Resume_GetTrain", TRAIN::detail);
        server.onUser("V3_Task/Resume_TrainEdit", TRAIN::edit);
        server.onUser("V3_Task/Resume_Train_Del", TRAIN::delete);
        server.onUser("V3_Task/Resume_GetExamList", EXAM::list);
        server.onUser("V3_Task/Resume_GetExam", EXAM::detail);
        server.onUser("V3_Task/Resume_ExamEdit", EXAM::edit);
        server.onUser("V3_Task/Resume_Exam_Del", EXAM::delete);
        server.onUser("V3_Task/Resume_GetSafeRecordList", SAFE_RECORD::list);
        server.onUser("V3_Task/Resume_SafeRecord", SAFE_RECORD::detail);
        server.onUser("V3_Task/Resume_SafeRecordEdit", SAFE_RECORD::edit);
        server.onUser("V3_Task/Resume_Record_Del", SAFE_RECORD::delete);
        server.onUser("V3_Task/Resume_GetSafeBookList", SAFE_BOOK::list);
        server.onUser("V3_Task/Resume_GetSafeBook", SAFE_BOOK::detail);
        server.onUser("V3_Task/Resume_SafeBookEdit", SAFE_BOOK::edit);
        server.onUser("V3_Task/Resume_Book_Del", SAFE_BOOK::delete);
        server.onUser("V3_Task/Resume_GetSafeCert", RecordsApi::safeCert);
        server.onUser("V3_Task/Resume_SafeCertEdit", RecordsApi::safeCertEdit);
        server.onUser("V3_Task/SaveAchievementImg", RecordsApi::saveImage);
    }

    /** Copies of the user's rows. */
    static List<JsonObject> mine(List<JsonObject> rows, User user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (user.id.equals(str(row, "UserId"))) {
                result.add(row.deepCopy());
            }
        }
        return result;
    }

    /** The user's exam papers, newest first, as the exam lists show them (ExamRecBean). */
    static List<Map<String, Object>> examRecords(State state, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ExamState.Paper paper : state.exams.papers) {
            if (paper.userId.equals(user.id)) {
                rows.add(0, ExamApi.row(ExamApi.exam(state, paper.examId), paper));
            }
        }
        return rows;
    }

    /** The trainings the user has checked in to (TrainRegBean). */
    static List<JsonObject> trainRecords(State state, User user) {
        List<JsonObject> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject train : state.tasks.trainings) {
            if (TaskApi.trainSign(state.tasks, str(train, "TrainId"), user) != null) {
                rows.add(TaskApi.trainRow(train, now));
            }
        }
        return rows;
    }

    /** The practice sets in which the user's last answer to a question is wrong (WrongRecordBean). */
    static List<Map<String, Object>> wrongRecords(Request req, User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ExerciseState.Exercise e : req.state.exercise.exercises) {
            if (!ExerciseApi.wrongOrder(req, user, e).isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ExerciseId", e.ExerciseId);
                row.put("ExerciseName", e.ExerciseName);
                rows.add(row);
            }
        }
        return rows;
    }

    static List<JsonObject> studied(Request req, User user, int type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : mine(req.state.records.studyRecords, user)) {
            if (row.has("Type") && row.get("Type").getAsInt() == type) {
                result.add(row);
            }
        }
        return result;
    }

    static JsonObject resume(Request req) {
        for (JsonObject row : req.state.records.resumes) {
            if (str(row, "ResumeId").equals(req.get("ResumeId", ""))) {
                return row;
            }
        }
        return null;
    }

    /** The user's copy of the resume, made when first asked for. */
    static JsonObject userResume(Request req, JsonObject resume, User user) {
        RecordsState records = req.state.records;
        for (JsonObject row : records.userResumes) {
            if (str(row, "ResumeId").equals(str(resume, "ResumeId")) && user.id.equals(str(row, "UserId"))) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserResumeId", records.nextId++);
        row.addProperty("ResumeId", resume.get("ResumeId").getAsInt());
        row.addProperty("UserId", user.id);
        records.userResumes.add(row);
        return row;
    }

    /** Data: the resumes, as Resume (ResumeId, ResumeName). */
    static Reply resumeList(Request req, User user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : req.state.records.resumes) {
            JsonObject item = new JsonObject();
            item.add("ResumeId", row.get("ResumeId"));
            item.add("ResumeName", row.get("ResumeName"));
            result.add(item);
        }
        return Reply.ok(result);
    }

    /**
     * Form: ResumeId. Data: ResumeUser, the user's copy of the resume with the sections it has and
     * a number for each section that holds something ("" for an empty one).
     */
    static Reply resumeUserList(Request req, User user) {
        JsonObject resume = resume(req);
        if (resume == null) {
            return Reply.fail("履历不存在");
        }
        JsonObject own = userResume(req, resume, user);
        int userResumeId = own.get("UserResumeId").getAsInt();
        RecordsState records = req.state.records;
        JsonObject data = new JsonObject();
        data.addProperty("UserResumeId", userResumeId);
        data.addProperty("No", own.has("RealName") ? String.format("RY%05d", userResumeId) : "");
        data.add("TrainStatus", resume.get("TrainStatus"));
        data.addProperty("Train_No", TRAIN.number(records, resume, user, userResumeId));
        data.add("ExamStatus", resume.get("ExamStatus"));
        data.addProperty("Exam_No", EXAM.number(records, resume, user, userResumeId));
        data.add("RecordStatus", resume.get("RecordStatus"));
        data.addProperty("Records_No", SAFE_RECORD.number(records, resume, user, userResumeId));
        data.add("SafeBookStatus", resume.get("SafeBookStatus"));
        data.addProperty("SafeBook_No", SAFE_BOOK.number(records, resume, user, userResumeId));
        data.add("SafeCertStatus", resume.get("SafeCertStatus"));
        data.addProperty("SafeCert_No", certOf(req, user) == null ? "" : String.format("ZS%05d", userResumeId));
        return Reply.ok(data);
    }

    static JsonObject ownUserResume(Request req, User user) {
        for (JsonObject row : req.state.records.userResumes) {
            if (str(row, "UserResumeId").equals(req.get("UserResumeId", "")) && user.id.equals(str(row, "UserId"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Form: ResumeId, UserResumeId. Data: ResumeDetailBean; before the first save the name and ID
     * card come from the user's account.
     */
    static Reply resumeUserDetail(Request req, User user) {
        JsonObject own = ownUserResume(req, user);
        if (own == null) {
            return Reply.fail("履历不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserId", num(user.id));
        for (String key : PERSONNEL_TEXT) {
            data.addProperty(key, str(own, key));
        }
        data.addProperty("Sex", own.has("Sex") ? own.get("Sex").getAsInt() : 0);
        if (!own.has("RealName")) {
            data.addProperty("RealName", user.realName);
            data.addProperty("IDCard", user.idCard);
        }
        return Reply.ok(data);
    }

    /** Form: ResumeId, UserResumeId, UserId, the personnel fields, Sex (1 male, 2 female). */
    static Reply resumeUserDetailEdit(Request req, User user) {
        JsonObject own = ownUserResume(req, user);
        if (own == null) {
            return Reply.fail("履历不存在");
        }
        if (req.get("RealName", "").isEmpty() || req.get("IDCard", "").isEmpty()) {
            return Reply.fail("请填写姓名和身份证号");
        }
        for (String key : PERSONNEL_TEXT) {
            own.addProperty(key, req.get(key, ""));
        }
        own.addProperty("Sex", num(req.get("Sex", "0")));
        return Reply.ok("保存成功", null);
    }

    static JsonObject certOf(Request req, User user) {
        for (JsonObject row : req.state.records.resumeSafeCerts) {
            if (str(row, "ResumeId").equals(req.get("ResumeId", "")) && user.id.equals(str(row, "UserId"))) {
                return row;
            }
        }
        return null;
    }

    /** Form: ResumeId. Data: SecurityCertDetailBean, or null before the certificate is saved. */
    static Reply safeCert(Request req, User user) {
        if (resume(req) == null) {
            return Reply.fail("履历不存在");
        }
        JsonObject cert = certOf(req, user);
        if (cert == null) {
            return Reply.ok(null);
        }
        JsonObject data = new JsonObject();
        for (String key : CERT_TEXT) {
            data.addProperty(key, str(cert, key));
        }
        return Reply.ok(data);
    }

    /** Form: ResumeId and the certificate fields. */
    static Reply safeCertEdit(Request req, User user) {
        JsonObject resume = resume(req);
        if (resume == null) {
            return Reply.fail("履历不存在");
        }
        JsonObject cert = certOf(req, user);
        if (cert == null) {
            cert = new JsonObject();
            cert.add("ResumeId", resume.get("ResumeId"));
            cert.addProperty("UserId", user.id);
            req.state.records.resumeSafeCerts.add(cert);
        }
        for (String key : CERT_TEXT) {
            cert.addProperty(key, req.get(key, ""));
        }
        return Reply.ok("保存成功", null);
    }

    /** Form: Img, an image as a data URI (data:image/...;base64,...). Data: the stored image's URL. */
    static Reply saveImage(Request req, User user) {
        String img = req.get("Img", "");
        int comma = img.indexOf(";base64,");
        if (!img.startsWith("data:image/") || comma < 0) {
            return Reply.fail("请上传图片");
        }
        try {
            if (Base64.getMimeDecoder().decode(img.substring(comma + 8)).length == 0) {
                return Reply.fail("请上传图片");
            }
        } catch (IllegalArgumentException e) {
            return Reply.fail("图片格式错误");
        }
        RecordsState records = req.state.records;
        String url = "upload/resume/" + (records.nextId++) + ".jpg";
        records.images.put(url, img);
        return Reply.ok("上传成功", url);
    }

    /** One kind of resume record: training, appraisal, safety performance or safety book. */
    abstract static class Section {
        final String idKey;
        final String prefix;
        final String[] textFields;
        final String[] intFields;

        Section(String idKey, String prefix, String[] textFields, String[] intFields) {
            this.idKey = idKey;
            this.prefix = prefix;
            this.textFields = textFields;
            this.intFields = intFields;
        }

        abstract List<JsonObject> rows(RecordsState records);

        /** Fields a row has in the list besides its own (ResumeRecords). */
        void listFields(JsonObject row) {
        }

        String number(RecordsState records, JsonObject resume, User user, int userResumeId) {
            for (JsonObject row : rows(records)) {
                if (str(row, "ResumeId").equals(str(resume, "ResumeId")) && user.id.equals(str(row, "UserId"))) {
                    return String.format("%s%05d", prefix, userResumeId);
                }
            }
            return "";
        }

        JsonObject find(Request req, User user) {
            for (JsonObject row : rows(req.state.records)) {
                if (str(row, idKey).equals(req.get(idKey, "")) && user.id.equals(str(row, "UserId"))) {
                    return row;
                }
            }
            return null;
        }

        /** Form: ResumeId, page, limit. Data: the user's records of the resume, as ResumeRecords. */
        Reply list(Request req, User user) {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject row : mine(rows(req.state.records), user)) {
                if (str(row, "ResumeId").equals(req.get("ResumeId", ""))) {
                    listFields(row);
                    result.add(row);
                }
            }
            return page(req, result);
        }

        /** Form: the record's id. Data: the record's fields. */
        Reply detail(Request req, User user) {
            JsonObject row = find(req, user);
            if (row == null) {
                return Reply.fail("记录不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : textFields) {
                data.addProperty(key, str(row, key));
            }
            for (String key : intFields) {
                data.add(key, row.get(key));
            }
            return Reply.ok(data);
        }

        /** Form: ResumeId, the record's id ("0" or none adds a record) and its fields. */
        Reply edit(Request req, User user) {
            JsonObject resume = resume(req);
            if (resume == null) {
                return Reply.fail("履历不存在");
            }
            JsonObject row;
            if (num(req.get(idKey, "0")) == 0) {
                RecordsState records = req.state.records;
                row = new JsonObject();
                row.addProperty(idKey, records.nextId++);
                row.add("ResumeId", resume.get("ResumeId"));
                row.addProperty("UserId", user.id);
                rows(records).add(row);
            } else {
                row = find(req, user);
                if (row == null) {
                    return Reply.fail("记录不存在");
                }
            }
            for (String key : textFields) {
                row.addProperty(key, req.get(key, ""));
            }
            for (String key : intFields) {
                row.addProperty(key, num(req.get(key, "0")));
            }
            return Reply.ok("保存成功", null);
        }

        /** Form: the record's id. */
        Reply delete(Request req, User user) {
            Iterator<JsonObject> it = rows(req.state.records).iterator();
            while (it.hasNext()) {
                JsonObject row = it.next();
                if (str(row, idKey).equals(req.get(idKey, "")) && user.id.equals(str(row, "UserId"))) {
                    it.remove();
                    return Reply.ok("删除成功", null);
                }
            }
            return Reply.fail("记录不存在");
        }
    }
}
