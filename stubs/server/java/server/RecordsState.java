// Stand-in for the app's backend (ApiService, paths V3_*): the learning records and personal
// archives (RecordsApi). Rows are JSON objects under the app's own JSON names; rows of one user
// carry that user's "UserId".
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordsState {
    /**
     * Courses studied, as StudyRecordBean, with "Type": 1 general courses (V3_User/GetStudyRecord),
     * 2 the user's own (bought) courses (V3_User/GetCourseList).
     */
    public List<JsonObject> studyRecords = new ArrayList<>();
    /** Continuing-education courses (V3_User/GetContinueList), as ConEduBean. */
    public List<JsonObject> continueRecords = new ArrayList<>();
    /** Collected courses (V3_User/Collect_GetList), as CourseBean. */
    public List<JsonObject> collects = new ArrayList<>();

    /**
     * The resumes a company keeps (V3_Task/Resume_GetList): ResumeId, ResumeName and which
     * sections it has (TrainStatus, ExamStatus, RecordStatus, SafeBookStatus, SafeCertStatus).
     */
    public List<JsonObject> resumes = new ArrayList<>();
    /** A user's copy of a resume: UserResumeId, ResumeId, UserId and the personnel fields. */
    public List<JsonObject> userResumes = new ArrayList<>();
    /** Resume sections, each row with ResumeId and UserId and its own id field. */
    public List<JsonObject> resumeTrains = new ArrayList<>();
    public List<JsonObject> resumeExams = new ArrayList<>();
    public List<JsonObject> resumeSafeRecords = new ArrayList<>();
    public List<JsonObject> resumeSafeBooks = new ArrayList<>();
    public List<JsonObject> resumeSafeCerts = new ArrayList<>();
    /** Images uploaded through V3_Task/SaveAchievementImg: URL → the data URI sent. */
    public Map<String, String> images = new HashMap<>();
    /** The next id given to a saved row or image. */
    public int nextId = 1000;
}
