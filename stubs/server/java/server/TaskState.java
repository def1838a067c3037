// Stand-in for the app's backend (ApiService, paths V3_*): the tasks of the Tasks tab (TaskApi):
// tasks with their study courses, trainings and questionnaires, and what the users did with them
// (check-ins, questionnaire answers, signatures). Rows are JSON objects under the app's own JSON
// names.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TaskState {
    /**
     * Tasks (TaskBean and TaskDetailBean fields), each for the users of its "CompanyId". A task
     * with TaskType 2 is a three-level one, found by its "TertiaryId", with "Groups".
     */
    public List<JsonObject> tasks = new ArrayList<>();
    /** Study courses (StudyRecordBean), each with its "TaskId". */
    public List<JsonObject> courses = new ArrayList<>();
    /**
     * Trainings (TrainDetailBean fields) with "TrainId", "TaskId", the check-in place ("Lat",
     * "Lng", "Radius" in metres) and the time: "StartTime"/"EndTime" (yyyy.MM.dd HH:mm), or
     * "StartInMinutes"/"EndInMinutes" from the moment the server starts.
     */
    public List<JsonObject> trainings = new ArrayList<>();
    /** Check-ins: "TrainId", "UserId", "Time", "Address", "Lat", "Lng". */
    public List<JsonObject> trainSigns = new ArrayList<>();
    /** Questionnaires: "QuestionnaireId", "TaskId", "RelateName", times and "List_ques". */
    public List<JsonObject> questionnaires = new ArrayList<>();
    /** Answers handed in: "QuestionnaireId", "UserId", "Items" [{QuesId, Answer}]. */
    public List<JsonObject> questionnaireAnswers = new ArrayList<>();
    /** Signatures: "TaskId", "UserId", "SignName" (a data URI), "Time". */
    public List<JsonObject> signatures = new ArrayList<>();
    /** Photos of the face checks during study: "TaskId", "CourseId", "UserId", "Photo" (a data URI), "Time". */
    public List<JsonObject> studyPhotos = new ArrayList<>();
}
