// Stand-in for the app's backend (ApiService, paths V3_*): the practice sets of the tasks with their
// question banks, the users' practice answers and their mock-exam papers (ExerciseApi).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExerciseState {
    /** Practice sets (V3_Task/Task_GetExercise), each with its question bank. */
    public List<Exercise> exercises = new ArrayList<>();
    /** Practice answers by "userId/exerciseId/mode" (mode: the Random sent, 0 in order, 1 random, 2 recite; "w" wrong questions). */
    public Map<String, Progress> progress = new HashMap<>();
    /** Mock papers made by V3_Exam/Exercise_MockSet, by "userId/exerciseId" (a new setting replaces the paper). */
    public Map<String, MockPaper> mocks = new HashMap<>();

    public static class Exercise {
        public int ExerciseId;
        public int TaskId;
        public String ExerciseName;
        public List<Question> questions = new ArrayList<>();

        Question question(String qId) {
            for (Question q : questions) {
                if (q.QId.equals(qId)) {
                    return q;
                }
            }
            return null;
        }
    }

    /** A question with its key: QType 1 single choice, 2 multiple choice, 3 true/false ("正确"/"错误"), 4 fill-in ("|" between blanks), 5 essay, 6 compound. */
    public static class Question {
        public String QId;
        public int QType;
        public String QTitle;
        public String Score = "1";
        public String Answer;
        public String Analy = "";
        public List<Option> Options = new ArrayList<>();
    }

    public static class Option {
        public String No;
        public String Body;
    }

    public static class Progress {
        /** QId → the answer given. */
        public Map<String, String> answers = new LinkedHashMap<>();
        /** The question the user is at (the NextQId of the last save). */
        public String current;
    }

    public static class MockPaper {
        /** The paper's questions in order. */
        public List<String> qIds = new ArrayList<>();
        /** Points of one question, by QType. */
        public Map<Integer, Double> scores = new HashMap<>();
        public int durationMinutes;
        public double passScore;
        public double fullScore;
        public boolean showAnswer;
        public long startMillis;
        /** Set when the result is first asked for (the paper is handed in); 0 before. */
        public long endMillis;
        public Map<String, String> answers = new LinkedHashMap<>();
    }
}
