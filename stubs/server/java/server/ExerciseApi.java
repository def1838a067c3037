// Stand-in for the app's backend (ApiService, paths V3_*): practice (刷题) and mock exams of a task,
// V3_Task/Task_GetExercise and V3_Exam/Exercise_* / Wrong_*, computed from ExerciseState. A practice
// answer is marked right or wrong against the question's key and counted on the answer card; a mock
// setting makes a paper with those counts, timed from its setting and scored when handed in.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ExerciseApi {
    static final int PAGE_SIZE = 10;
    static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题", "填空题", "问答题", "综合题"};

    public static void register(BackendServer server) {
        server.onUser("V3_Task/Task_GetExercise", ExerciseApi::taskExercises);
        server.onUser("V3_Exam/Exercise_GetCard", ExerciseApi::practiceCard);
        server.onUser("V3_Exam/Exercise_SaveAnswer", ExerciseApi::saveAnswer);
        server.onUser("V3_Exam/Exercise_Reset", ExerciseApi::reset);
        server.onUser("V3_Exam/Wrong_GetCard", ExerciseApi::wrongCard);
        server.onUser("V3_Exam/Wrong_SaveAnswer", ExerciseApi::wrongSaveAnswer);
        server.onUser("V3_Exam/Exercise_GetMockCount", ExerciseApi::mockCount);
        server.onUser("V3_Exam/Exercise_MockSet", ExerciseApi::mockSet);
        server.onUser("V3_Exam/Exercise_GetMockCard", ExerciseApi::mockCard);
        server.onUser("V3_Exam/Exercise_GetMockResultForApp", ExerciseApi::mockResult);
    }

    /** The practice sets of a task (PracticeBean), a page of 10. */
    static Reply taskExercises(Request req, User user) {
        List<Object> rows = new ArrayList<>();
        for (ExerciseState.Exercise e : req.state.exercise.exercises) {
            if (String.valueOf(e.TaskId).equals(req.get("TaskId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ExerciseId", e.ExerciseId);
                row.put("ExerciseName", e.ExerciseName);
                row.put("QuesCount", e.questions.size());
                rows.add(row);
            }
        }
        int page = Math.max(1, intOf(req.get("page"), 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return Reply.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    // ---- practice

    /** The practice card of one mode (Random 0 in order, 1 shuffled per user, 2 recite), at the user's current question. */
    static Reply practiceCard(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        String mode = req.get("Random", "0");
        return Reply.ok(card(e, order(e, user, mode), progress(req, user, e, mode)));
    }

    static Reply saveAnswer(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        if ("1".equals(req.get("Mock"))) {
            return saveMockAnswer(req, user, e);
        }
        String mode = req.get("Random", "0");
        return save(req, e, order(e, user, mode), progress(req, user, e, mode));
    }

    /** Starts a mode of the practice again: its answers are cleared and it is back at the first question. */
    static Reply reset(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        req.state.exercise.progress.remove(key(user, e) + "/" + req.get("Random", "0"));
        return Reply.ok("重置成功", null);
    }

    /** The questions of the set that the user last answered wrong in practice, as a card of their own. */
    static Reply wrongCard(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        return Reply.ok(card(e, wrongOrder(req, user, e), progress(req, user, e, "w")));
    }

    static Reply wrongSaveAnswer(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        return save(req, e, wrongOrder(req, user, e), progress(req, user, e, "w"));
    }

    /** Saves the answer to QId (when one is sent), marks it against the key and moves to NextQId. */
    static Reply save(Request req, ExerciseState.Exercise e, List<ExerciseState.Question> order,
                      ExerciseState.Progress p) {
        String qId = req.get("QId");
        String answer = req.get("SubAnswer", "");
        ExerciseState.Question q = qId == null ? null : e.question(qId);
        if (qId != null && q == null) {
            return Reply.fail("题目不存在");
        }
        if (q != null && !answer.isEmpty()) {
            p.answers.put(q.QId, answer);
        }
        ExerciseState.Question next = e.question(req.get("NextQId", qId == null ? "" : qId));
        if (next != null) {
            p.current = next.QId;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Ques", next == null ? null : ques(next, order, p.answers, p.answers.size(), null));
        data.put("Status", q == null ? 0 : status(q, p.answers.get(q.QId)));
        return Reply.ok(data);
    }

    static Map<String, Object> card(ExerciseState.Exercise e, List<ExerciseState.Question> order, ExerciseState.Progress p) {
        ExerciseState.Question current = e.question(p.current == null ? "" : p.current);
        if (current == null || !order.contains(current)) {
            current = order.isEmpty() ? null : order.get(0);
        }
        Map<String, Object> exercise = exerciseInfo(e, order.size(), p.answers.size());
        exercise.put("Hand_CD", 0);
        exercise.put("IsShowAnswer", true);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("Exercise", exercise);
        card.put("Ques", current == null ? null : ques(current, order, p.answers, p.answers.size(), null));
        card.put("List_card_type", cardTypes(order, qu -> status(qu, p.answers.get(qu.QId))));
        card.put("List_card", cards(order, p.answers, qu -> status(qu, p.answers.get(qu.QId))));
        return card;
    }

    /** The questions in card order: grouped by type; in random mode shuffled within a type, the same way each time for a user. */
    static List<ExerciseState.Question> order(ExerciseState.Exercise e, User user, String mode) {
        List<ExerciseState.Question> order = new ArrayList<>();
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            List<ExerciseState.Question> ofType = new ArrayList<>();
            for (ExerciseState.Question q : e.questions) {
                if (q.QType == type) {
                    ofType.add(q);
                }
            }
            if ("1".equals(mode)) {
                Collections.shuffle(ofType, new Random((user.id + "/" + e.ExerciseId).hashCode()));
            }
            order.addAll(ofType);
        }
        return order;
    }

    static List<ExerciseState.Question> wrongOrder(Request req, User user, ExerciseState.Exercise e) {
        List<ExerciseState.Question> wrong = new ArrayList<>();
        for (ExerciseState.Question q : order(e, user, "0")) {
            for (String mode : new String[]{"0", "1"}) {
                ExerciseState.Progress p = req.state.exercise.progress.get(key(user, e) + "/" + mode);
                if (p != null && status(q, p.answers.get(q.QId)) == 2 && !wrong.contains(q)) {
                    wrong.add(q);
                }
            }
        }
        return wrong;
    }

    /** 0 not answered, 1 right, 2 wrong. */
    static int status(ExerciseState.Question q, String answer) {
        if (answer == null || answer.isEmpty()) {
            return 0;
        }
        return normalize(q, answer).equals(normalize(q, q.Answer)) ? 1 : 2;
    }

    static String normalize(ExerciseState.Question q, String answer) {
        String a = answer == null ? "" : answer.trim();
        if (q.QType == 2) {
            char[] letters = a.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
            Arrays.sort(letters);
            return new String(letters);
        }
        if (q.QType == 4) {
            return String.join("|", Arrays.stream(a.split("\\|")).map(String::trim).toArray(String[]::new));
        }
        return q.QType == 1 ? a.toUpperCase() : a;
    }

    // ---- mock exams

    /** How many questions of each type the set has (Count1 single choice … Count6 compound). */
    static Reply mockCount(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            data.put("Count" + type, available(e, type).size());
        }
        return Reply.ok(data);
    }

    /** Makes the user's mock paper from the counts and points per type; its time runs from now. */
    static Reply mockSet(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        if (e == null) {
            return Reply.fail("练习不存在");
        }
        ExerciseState.MockPaper paper = new ExerciseState.MockPaper();
        boolean shuffle = "true".equalsIgnoreCase(req.get("ADisorder"));
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            Integer count = intOrNull(req.get("Count_" + type, "0"));
            List<ExerciseState.Question> ofType = available(e, type);
            if (count == null || count < 0) {
                return Reply.fail(TYPE_NAMES[type] + "题数不正确");
            }
            if (count > ofType.size()) {
                return Reply.fail(TYPE_NAMES[type] + "最多" + ofType.size() + "道");
            }
            if (count == 0) {
                continue;
            }
            Double score = doubleOrNull(req.get("Score_" + type, ""));
            if (score == null || score <= 0) {
                return Reply.fail("请设置" + TYPE_NAMES[type] + "分值");
            }
            if (shuffle) {
                Collections.shuffle(ofType);
            }
            for (ExerciseState.Question q : ofType.subList(0, count)) {
                paper.qIds.add(q.QId);
            }
            paper.scores.put(type, score);
            paper.fullScore += score * count;
        }
        if (paper.qIds.isEmpty()) {
            return Reply.fail("请设置考试题数");
        }
        Integer duration = intOrNull(req.get("Duration", ""));
        if (duration == null || duration <= 0) {
            return Reply.fail("请输入考试时长");
        }
        Double pass = doubleOrNull(req.get("PassScore", ""));
        if (pass == null || pass < 0) {
            return Reply.fail("请输入及格分数");
        }
        if (pass > paper.fullScore) {
            return Reply.fail("及格分数不能大于总分");
        }
        paper.durationMinutes = duration;
        paper.passScore = pass;
        paper.showAnswer = !"false".equalsIgnoreCase(req.get("ShowAnswer"));
        paper.startMillis = System.currentTimeMillis();
        req.state.exercise.mocks.put(key(user, e), paper);
        return Reply.ok("设置成功", null);
    }

    /** The paper being taken: its first question, the seconds left and which questions are answered. */
    static Reply mockCard(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        ExerciseState.MockPaper paper = e == null ? null : req.state.exercise.mocks.get(key(user, e));
        if (paper == null) {
            return Reply.fail("请先设置模拟考试");
        }
        if (paper.endMillis != 0) {
            return Reply.fail("本次模拟考试已交卷，请重新设置");
        }
        List<ExerciseState.Question> order = paperQuestions(e, paper);
        long left = paper.durationMinutes * 60L - (System.currentTimeMillis() - paper.startMillis) / 1000;
        Map<String, Object> exercise = exerciseInfo(e, order.size(), paper.answers.size());
        exercise.put("Hand_CD", Math.max(0, left));
        exercise.put("IsShowAnswer", paper.showAnswer);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("Exercise", exercise);
        ExerciseState.Question first = order.get(0);
        card.put("Ques", ques(first, order, paper.answers, paper.answers.size(), paper.scores.get(first.QType)));
        card.put("List_card_type", cardTypes(order, qu -> paper.answers.containsKey(qu.QId) ? 1 : 0));
        card.put("List_card", cards(order, paper.answers, qu -> paper.answers.containsKey(qu.QId) ? 1 : 0));
        return Reply.ok(card);
    }

    static Reply saveMockAnswer(Request req, User user, ExerciseState.Exercise e) {
        ExerciseState.MockPaper paper = req.state.exercise.mocks.get(key(user, e));
        if (paper == null) {
            return Reply.fail("请先设置模拟考试");
        }
        if (paper.endMillis != 0) {
            return Reply.fail("本次模拟考试已交卷");
        }
        String qId = req.get("QId");
        String answer = req.get("SubAnswer", "");
        if (qId != null && !paper.qIds.contains(qId)) {
            return Reply.fail("题目不存在");
        }
        if (qId != null && !answer.isEmpty()) {
            paper.answers.put(qId, answer);
        }
        List<ExerciseState.Question> order = paperQuestions(e, paper);
        ExerciseState.Question next = e.question(req.get("NextQId", qId == null ? "" : qId));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Ques", next == null || !order.contains(next) ? null
                : ques(next, order, paper.answers, paper.answers.size(), paper.scores.get(next.QType)));
        // During the exam only "answered" is told, not right or wrong.
        data.put("Status", qId != null && paper.answers.containsKey(qId) ? 1 : 0);
        return Reply.ok(data);
    }

    /** Hands the paper in (the first time) and scores it from the keys: score, right answers, minutes used, the reviewed questions. */
    static Reply mockResult(Request req, User user) {
        ExerciseState.Exercise e = exercise(req);
        ExerciseState.MockPaper paper = e == null ? null : req.state.exercise.mocks.get(key(user, e));
        if (paper == null) {
            return Reply.fail("没有模拟考试记录");
        }
        if (paper.endMillis == 0) {
            paper.endMillis = Math.min(System.currentTimeMillis(), paper.startMillis + paper.durationMinutes * 60_000L);
        }
        List<ExerciseState.Question> order = paperQuestions(e, paper);
        double score = 0;
        int right = 0;
        List<Object> list = new ArrayList<>();
        for (ExerciseState.Question q : order) {
            if (status(q, paper.answers.get(q.QId)) == 1) {
                right++;
                score += paper.scores.get(q.QType);
            }
            list.add(ques(q, order, paper.answers, paper.answers.size(), paper.scores.get(q.QType)));
        }
        Map<String, Object> exercise = exerciseInfo(e, order.size(), paper.answers.size());
        exercise.put("Hand_CD", 0);
        exercise.put("IsShowAnswer", paper.showAnswer);
        exercise.put("GetScore", number(score));
        exercise.put("RightNum", right);
        exercise.put("Exam_Time", String.valueOf((paper.endMillis - paper.startMillis + 59_999) / 60_000));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("Exercise", exercise);
        card.put("List_ques", list);
        card.put("List_card_type", cardTypes(order, qu -> status(qu, paper.answers.get(qu.QId))));
        card.put("List_card", cards(order, paper.answers, qu -> status(qu, paper.answers.get(qu.QId))));
        return Reply.ok(card);
    }

    static List<ExerciseState.Question> paperQuestions(ExerciseState.Exercise e, ExerciseState.MockPaper paper) {
        List<ExerciseState.Question> order = new ArrayList<>();
        for (String qId : paper.qIds) {
            order.add(e.question(qId));
        }
        return order;
    }

    static List<ExerciseState.Question> available(ExerciseState.Exercise e, int type) {
        List<ExerciseState.Question> ofType = new ArrayList<>();
        for (ExerciseState.Question q : e.questions) {
            if (q.QType == type) {
                ofType.add(q);
            }
        }
        return ofType;
    }

    // ---- reply pieces (the JSON names of ExerciseCardBean, Ques, CardTypeBean, Items, CardsBean)

    interface StatusOf {
        int of(ExerciseState.Question q);
    }

    static Map<String, Object> exerciseInfo(ExerciseState.Exercise e, int total, int done) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ExerciseId", e.ExerciseId);
        info.put("ExerciseName", e.ExerciseName);
        info.put("TotalNum", total);
        info.put("DoneNum", done);
        return info;
    }

    static Map<String, Object> ques(ExerciseState.Question q, List<ExerciseState.Question> order,
                                    Map<String, String> answers, int done, Double score) {
        Map<String, Object> ques = new LinkedHashMap<>();
        ques.put("QId", q.QId);
        ques.put("No", String.valueOf(order.indexOf(q) + 1));
        ques.put("QType", q.QType);
        ques.put("QTypeName", TYPE_NAMES[q.QType]);
        ques.put("QTitle", q.QTitle);
        ques.put("PQTitle", "");
        ques.put("ParentId", 0);
        ques.put("Score", score == null ? q.Score : number(score));
        ques.put("Answer", q.Answer);
        ques.put("SubAnswer", answers.getOrDefault(q.QId, ""));
        ques.put("Analy", q.Analy);
        List<Object> options = new ArrayList<>();
        // True/false questions carry no options: the app shows 正确 and 错误 itself.
        if (q.QType != 3) {
            for (ExerciseState.Option o : q.Options) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("Body", o.Body);
                option.put("No", o.No);
                options.add(option);
            }
        }
        ques.put("Options", options);
        ques.put("DoneNum", done);
        ques.put("Ques_Hand_CD", 0);
        return ques;
    }

    static List<Object> cardTypes(List<ExerciseState.Question> order, StatusOf status) {
        List<Object> types = new ArrayList<>();
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            List<Object> items = new ArrayList<>();
            for (ExerciseState.Question q : order) {
                if (q.QType == type) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("QId", q.QId);
                    item.put("No", String.valueOf(order.indexOf(q) + 1));
                    item.put("QType", q.QType);
                    item.put("Status", status.of(q));
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("QTypeName", TYPE_NAMES[type]);
                group.put("Items", items);
                types.add(group);
            }
        }
        return types;
    }

    static List<Object> cards(List<ExerciseState.Question> order, Map<String, String> answers, StatusOf status) {
        List<Object> cards = new ArrayList<>();
        for (ExerciseState.Question q : order) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("QId", q.QId);
            card.put("Status", status.of(q));
            card.put("SubAnswer", answers.getOrDefault(q.QId, ""));
            cards.add(card);
        }
        return cards;
    }

    // ---- helpers

    static ExerciseState.Exercise exercise(Request req) {
        for (ExerciseState.Exercise e : req.state.exercise.exercises) {
            if (String.valueOf(e.ExerciseId).equals(req.get("ExerciseId"))) {
                return e;
            }
        }
        return null;
    }

    static String key(User user, ExerciseState.Exercise e) {
        return user.id + "/" + e.ExerciseId;
    }

    static ExerciseState.Progress progress(Request req, User user, ExerciseState.Exercise e, String mode) {
        return req.state.exercise.progress.computeIfAbsent(key(user, e) + "/" + mode, k -> new ExerciseState.Progress());
    }

    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static int intOf(String text, int def) {
        Integer value = intOrNull(text);
        return value == null ? def : value;
    }

    static Integer intOrNull(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static Double doubleOrNull(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
