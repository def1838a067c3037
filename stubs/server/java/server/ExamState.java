// Stand-in for the app's backend (ApiService, paths V3_*): the exams of the tasks and the users'
// exam papers (ExamApi).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExamState {
    /** The exams of the tasks, each with its question bank. */
    public List<Exam> exams = new ArrayList<>();
    /** Every user's papers, one per attempt at an exam. */
    public List<Paper> papers = new ArrayList<>();
    /** The next UserExamId given to a paper. */
    public int nextPaperId = 5001;

    public static class Exam {
        /** The exam's id, sent by the app as PaperId. */
        public int examId;
        public int taskId;
        public String examName;
        public String className = "";
        /** Open from startTime to endTime, "yyyy-MM-dd HH:mm". */
        public String startTime;
        public String endTime;
        /** 1: the whole exam is timed (duration), 2: each question is timed (quesHandCd), 3: untimed. */
        public int durationType = 1;
        /** Minutes a paper may take, counted from its start. */
        public int duration;
        /** Seconds for one question when durationType is 2. */
        public int quesHandCd;
        /** Seconds from a paper's start before it may be handed in. */
        public int handMinCd;
        /** Whether leaving the exam screen is counted, and how often that is allowed. */
        public boolean isSwitch;
        public int switchOut;
        public int switchTimes;
        /** Whether the result shows the score, the rank, and the right answers. */
        public boolean showResult = true;
        public boolean isRanking = true;
        public boolean isShowAnswer = true;
        public List<Question> questions = new ArrayList<>();
    }

    public static class Question {
        public String qId;
        /** 1 single choice, 2 multiple choice, 3 true or false (answer 正确 or 错误). */
        public int qType;
        public String qTypeName;
        public String qTitle;
        public int score;
        public String answer;
        public String analy = "";
        public List<Option> options = new ArrayList<>();
    }

    public static class Option {
        public String no;
        public String body;
    }

    public static class Paper {
        public int userExamId;
        public String userId;
        public int examId;
        /** Start and hand-in, in milliseconds since the epoch; handMillis 0 until handed in. */
        public long startMillis;
        public long handMillis;
        /** 1 in the exam, 2 handed in. */
        public int status = 1;
        /** 1 handed in by the user, 2 by the timer or the switch limit. */
        public int handType;
        public int useSwitchTimes;
        /** Answers by question id. */
        public Map<String, String> answers = new LinkedHashMap<>();
        /** Set at hand-in from the answer keys. */
        public int score;
        public int rightNum;
    }
}
