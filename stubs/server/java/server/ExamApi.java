// Stand-in for the app's backend (ApiService, paths V3_*): the exams of a task (V3_Task/Exam_GetList)
// and the exam papers (V3_Exam/Exam_*): a paper is created for the user from the exam's question
// bank and timed from its start, its answers are saved, its score is computed from the answer keys
// at hand-in and ranked among the users who took the exam. Computed from ExamState.
package server;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExamApi {
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(BackendServer server) {
        server.onUser("V3_Task/Exam_GetList", ExamApi::list);
        server.onUser("V3_Exam/Exam_Create", ExamApi::create);
        server.onUser("V3_Exam/Exam_GetCard", withPaper(1, ExamApi::card));
        server.onUser("V3_Exam/Exam_GetQuestion", withPaper(1, ExamApi::question));
        server.onUser("V3_Exam/Exam_SaveAnswer", withPaper(1, ExamApi::saveAnswer));
        server.onUser("V3_Exam/Exam_Switch", withPaper(1, ExamApi::switchOut));
        server.onUser("V3_Exam/Exam_GetResult", withPaper(2, ExamApi::result));
        server.onUser("V3_Exam/Exam_GetRank", withPaper(2, ExamApi::rank));
    }

    /** Form: taskId, page. Data: the task's exams (ExamRecBean) with the user's latest paper. */
    static Reply list(Request req, User user) {
        int taskId = num(req.get("taskId", "0"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ExamState.Exam exam : req.state.exams.exams) {
            if (exam.taskId != taskId) {
                continue;
            }
            rows.add(row(exam, latestPaper(req.state, user, exam)));
        }
        int page = Math.max(1, num(req.get("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return Reply.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    /** The exam with the paper's times and status (ExamRecBean); paper null when none is started. */
    static Map<String, Object> row(ExamState.Exam exam, ExamState.Paper paper) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("UserExamId", paper == null ? 0 : paper.userExamId);
        row.put("TaskId", exam.taskId);
        row.put("PaperId", exam.examId);
        row.put("ExamName", exam.examName);
        row.put("FullScore", "" + fullScore(exam));
        row.put("Duration_Total", "" + exam.duration);
        row.put("StartTime", exam.startTime);
        row.put("EndTime", exam.endTime);
        row.put("ExStartTime", paper == null ? "" : format(paper.startMillis));
        row.put("ExEndTime", paper == null || paper.handMillis == 0 ? "" : format(paper.handMillis));
        row.put("ExamStatus", examStatus(exam));
        row.put("Status", paper == null ? 0 : paper.status);
        return row;
    }

    /**
     * Form: taskId, PaperId. Data: {UserExamId} of a new paper started now, or of the user's paper
     * of this exam that is not handed in yet.
     */
    static Reply create(Request req, User user) {
        ExamState.Exam exam = exam(req.state, num(req.get("PaperId", "0")));
        if (exam == null || exam.taskId != num(req.get("taskId", "0"))) {
            return Reply.fail("考试不存在");
        }
        int status = examStatus(exam);
        if (status != 1) {
            return Reply.fail(status == 0 ? "考试尚未开始" : "考试已结束");
        }
        ExamState.Paper paper = latestPaper(req.state, user, exam);
        if (paper == null || paper.status != 1) {
            paper = new ExamState.Paper();
            paper.userExamId = req.state.exams.nextPaperId++;
            paper.userId = user.id;
            paper.examId = exam.examId;
            paper.startMillis = System.currentTimeMillis();
            req.state.exams.papers.add(paper);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserExamId", "" + paper.userExamId);
        return Reply.ok(data);
    }

    /**
     * Form: UserExamId. Data (TaskExamBean): the exam with the time left, the question to show
     * first and the answer card.
     */
    static Reply card(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        List<ExamState.Question> questions = ordered(exam);
        int doneNum = paper.answers.size();
        // Per-question timing goes on with the first question not answered yet.
        int first = exam.durationType == 2 ? Math.min(doneNum, questions.size() - 1) : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Exam", examInfo(exam, paper));
        data.put("Ques", ques(questions.get(first), first + 1, paper, exam, false));
        data.put("List_ques_app", new ArrayList<>());
        data.put("List_card_type", cardTypes(questions, paper, false));
        data.put("List_card", cards(questions, paper, false));
        return Reply.ok(data);
    }

    /** Form: UserExamId, Qid. Data (QuesBean): the question with the saved answer. */
    static Reply question(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        List<ExamState.Question> questions = ordered(exam);
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).qId.equals(req.get("Qid"))) {
                return Reply.ok(ques(questions.get(i), i + 1, paper, exam, false));
            }
        }
        return Reply.fail("题目不存在");
    }

    /**
     * Form: UserExamId, Qid, SubAnswer, IsHand, HandType. Saves the answer while the paper's time
     * lasts; with IsHand "true" the paper is handed in and scored.
     */
    static Reply saveAnswer(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        boolean hand = "true".equals(req.get("IsHand"));
        boolean timeLeft = exam.durationType != 1 || secondsLeft(exam, paper) > 0;
        if (!timeLeft && !hand) {
            return Reply.fail("考试时间已到");
        }
        String qId = req.get("Qid", "");
        if (timeLeft && question(exam, qId) != null) {
            String answer = req.get("SubAnswer", "");
            if (answer.isEmpty()) {
                paper.answers.remove(qId);
            } else {
                paper.answers.put(qId, answer);
            }
        }
        if (hand) {
            paper.handMillis = System.currentTimeMillis();
            paper.handType = num(req.get("HandType", "1"));
            paper.status = 2;
            paper.score = 0;
            paper.rightNum = 0;
            for (ExamState.Question q : exam.questions) {
                if (right(q, paper.answers.get(q.qId))) {
                    paper.score += q.score;
                    paper.rightNum++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Exam", examInfo(exam, paper));
        return Reply.ok(data);
    }

    /** Form: UserExamId. Counts one switch away from the exam screen. */
    static Reply switchOut(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        paper.useSwitchTimes++;
        return Reply.ok(null);
    }

    /**
     * Form: UserExamId. Data (TaskExamBean) of a handed-in paper: the exam with the score, every
     * question with the user's answer, the key and the analysis, and the card marked right or
     * wrong.
     */
    static Reply result(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        List<ExamState.Question> questions = ordered(exam);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            all.add(ques(questions.get(i), i + 1, paper, exam, true));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Exam", examInfo(exam, paper));
        data.put("Ques", null);
        data.put("List_ques_app", all);
        data.put("List_card_type", cardTypes(questions, paper, true));
        data.put("List_card", cards(questions, paper, true));
        return Reply.ok(data);
    }

    /**
     * Form: UserExamId. Data (TaskExamRankBean): the paper's score, the minutes it took and its
     * rank among the users who handed in a paper of the exam (each with their best score).
     */
    static Reply rank(Request req, User user, ExamState.Paper paper, ExamState.Exam exam) {
        Map<String, Integer> best = new LinkedHashMap<>();
        for (ExamState.Paper p : req.state.exams.papers) {
            if (p.examId == exam.examId && p.status == 2 && !p.userId.equals(user.id)) {
                best.merge(p.userId, p.score, Math::max);
            }
        }
        int rank = 1;
        for (int score : best.values()) {
            if (score > paper.score) {
                rank++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ShowResult", exam.showResult);
        data.put("IsRanking", exam.isRanking);
        data.put("GetScore", "" + paper.score);
        data.put("RightNum", paper.rightNum);
        data.put("TotalNum", exam.questions.size());
        data.put("Exam_Time", "" + minutes(paper.handMillis - paper.startMillis));
        data.put("RankIndex", "" + rank);
        data.put("TimesType", 1);
        data.put("Times", 0);
        data.put("TaskId", exam.taskId);
        data.put("PaperId", exam.examId);
        return Reply.ok(data);
    }

    /** ExamBean: the exam's settings, and the paper's time left, progress and score. */
    static Map<String, Object> examInfo(ExamState.Exam exam, ExamState.Paper paper) {
        long elapsed = elapsedSeconds(paper);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ClassName", exam.className);
        info.put("DoneNum", paper.answers.size());
        info.put("ExamDuration", exam.duration);
        info.put("ExamDurationType", exam.durationType);
        info.put("ExamId", exam.examId);
        info.put("ExamName", exam.examName);
        // Both counted from the paper's start: the seconds left, and the seconds until hand-in.
        info.put("Hand_CD", secondsLeft(exam, paper));
        info.put("Ques_Hand_CD", exam.quesHandCd);
        info.put("Hand_Min_CD", Math.max(0, exam.handMinCd - elapsed));
        info.put("IsShowAnswer", exam.isShowAnswer);
        info.put("IsSwitch", exam.isSwitch);
        info.put("SwitchOut", exam.switchOut);
        info.put("SwitchTimes", exam.switchTimes);
        info.put("TaskId", exam.taskId);
        info.put("TotalNum", exam.questions.size());
        info.put("TotalScore", fullScore(exam));
        info.put("UseSwitchTimes", paper.useSwitchTimes);
        info.put("GetScore", paper.status == 2 ? "" + paper.score : "");
        info.put("RightNum", paper.status == 2 ? paper.rightNum : 0);
        return info;
    }

    /**
     * Ques/QuesBean: the question at position no with the paper's answer; the key and the analysis
     * only with withKey (a handed-in paper).
     */
    static Map<String, Object> ques(ExamState.Question q, int no, ExamState.Paper paper, ExamState.Exam exam,
                                    boolean withKey) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("QId", q.qId);
        row.put("No", "" + no);
        row.put("QType", q.qType);
        row.put("QTypeName", q.qTypeName);
        row.put("QTitle", q.qTitle);
        row.put("PQTitle", "");
        row.put("ParentId", 0);
        row.put("Score", "" + q.score);
        row.put("Answer", withKey && exam.isShowAnswer ? q.answer : "");
        row.put("SubAnswer", paper.answers.getOrDefault(q.qId, ""));
        row.put("Analy", withKey && exam.isShowAnswer ? q.analy : "");
        List<Map<String, Object>> options = new ArrayList<>();
        for (ExamState.Option o : q.options) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("Body", o.body);
            option.put("No", o.no);
            options.add(option);
        }
        row.put("Options", options);
        row.put("DoneNum", paper.answers.size());
        row.put("Ques_Hand_CD", exam.quesHandCd);
        return row;
    }

    /**
     * CardTypeBean per question type, its items numbered in paper order. Status: during the exam 1
     * answered, 0 not; after hand-in 1 right, 2 wrong, 0 not answered.
     */
    static List<Map<String, Object>> cardTypes(List<ExamState.Question> questions, ExamState.Paper paper,
                                               boolean marked) {
        Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            ExamState.Question q = questions.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("QId", q.qId);
            item.put("No", "" + (i + 1));
            item.put("QType", q.qType);
            item.put("Status", status(q, paper, marked));
            byType.computeIfAbsent(q.qTypeName, k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byType.entrySet()) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("QTypeName", e.getKey());
            type.put("Items", e.getValue());
            types.add(type);
        }
        return types;
    }

    /** CardsBean per question: its status (as on the card) and the paper's answer. */
    static List<Map<String, Object>> cards(List<ExamState.Question> questions, ExamState.Paper paper,
                                           boolean marked) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (ExamState.Question q : questions) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("QId", q.qId);
            card.put("Status", status(q, paper, marked));
            card.put("SubAnswer", paper.answers.getOrDefault(q.qId, ""));
            cards.add(card);
        }
        return cards;
    }

    static int status(ExamState.Question q, ExamState.Paper paper, boolean marked) {
        String answer = paper.answers.get(q.qId);
        if (answer == null) {
            return 0;
        }
        return !marked || right(q, answer) ? 1 : 2;
    }

    /** Multiple-choice letters count in any order; other answers must equal the key. */
    static boolean right(ExamState.Question q, String answer) {
        if (answer == null) {
            return false;
        }
        if (q.qType == 2) {
            return letters(answer).equals(letters(q.answer));
        }
        return answer.trim().equalsIgnoreCase(q.answer.trim());
    }

    static String letters(String answer) {
        char[] chars = answer.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** The bank's questions in paper order: grouped by type, as the answer card shows them. */
    static List<ExamState.Question> ordered(ExamState.Exam exam) {
        List<ExamState.Question> questions = new ArrayList<>(exam.questions);
        questions.sort((a, b) -> Integer.compare(a.qType, b.qType));
        return questions;
    }

    static ExamState.Question question(ExamState.Exam exam, String qId) {
        for (ExamState.Question q : exam.questions) {
            if (q.qId.equals(qId)) {
                return q;
            }
        }
        return null;
    }

    static ExamState.Exam exam(State state, int examId) {
        for (ExamState.Exam exam : state.exams.exams) {
            if (exam.examId == examId) {
                return exam;
            }
        }
        return null;
    }

    /** A handler of one of the user's papers, given with its exam. */
    interface PaperHandler {
        Reply handle(Request req, User user, ExamState.Paper paper, ExamState.Exam exam);
    }

    /**
     * Hands the user's paper named by the form's UserExamId, and its exam, to the handler if the
     * paper is open (status 1) or handed in (status 2) as asked; else the reply is a failure.
     */
    static UserHandler withPaper(int status, PaperHandler handler) {
        return (req, user) -> {
            ExamState.Paper paper = paper(req, user);
            if (paper == null) {
                return Reply.fail("试卷不存在");
            }
            if (paper.status != status) {
                return Reply.fail(status == 1 ? "该试卷已交卷" : "该试卷尚未交卷");
            }
            return handler.handle(req, user, paper, exam(req.state, paper.examId));
        };
    }

    /** The user's paper named by the form's UserExamId, or null. */
    static ExamState.Paper paper(Request req, User user) {
        int id = num(req.get("UserExamId", "0"));
        for (ExamState.Paper paper : req.state.exams.papers) {
            if (paper.userExamId == id && paper.userId.equals(user.id)) {
                return paper;
            }
        }
        return null;
    }

    static ExamState.Paper latestPaper(State state, User user, ExamState.Exam exam) {
        ExamState.Paper latest = null;
        for (ExamState.Paper paper : state.exams.papers) {
            if (paper.examId == exam.examId && paper.userId.equals(user.id)
                    && (latest == null || paper.userExamId > latest.userExamId)) {
                latest = paper;
            }
        }
        return latest;
    }

    /** 0 not open yet, 1 open, 2 ended. */
    static int examStatus(ExamState.Exam exam) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(exam.startTime, TIME))) {
            return 0;
        }
        return now.isAfter(LocalDateTime.parse(exam.endTime, TIME)) ? 2 : 1;
    }

    static int fullScore(ExamState.Exam exam) {
        int sum = 0;
        for (ExamState.Question q : exam.questions) {
            sum += q.score;
        }
        return sum;
    }

    static long elapsedSeconds(ExamState.Paper paper) {
        long end = paper.handMillis != 0 ? paper.handMillis : System.currentTimeMillis();
        return Math.max(0, (end - paper.startMillis) / 1000);
    }

    static long secondsLeft(ExamState.Exam exam, ExamState.Paper paper) {
        return Math.max(0, exam.duration * 60L - elapsedSeconds(paper));
    }

    /** Whole minutes, rounded up. */
    static long minutes(long millis) {
        return (Math.max(0, millis) + 59_999) / 60_000;
    }

    static String format(long millis) {
        return TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    static int num(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
