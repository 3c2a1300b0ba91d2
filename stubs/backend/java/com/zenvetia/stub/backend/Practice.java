// Stand-in backend: the question bank. Papers and chapter practice hand out the seed questions
// (one of each type the question screens show) under a new record id; submitted answers are kept
// and scored against the seed's correct answers (correct 1 right, 2 wrong, 0 not judged, as the
// question screens read it); results, analyses, favourites, the paper lists, the practice
// records, the counts of the tab, chapters, homepage and study report, the chapter's last node,
// the push guide, the study report's predicted score and the after-class exercises' state read
// what was kept.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;
import static com.zenvetia.stub.backend.Endpoints.text;

final class Practice {
    private final Store store;
    private final AtomicInteger nextRecordId = new AtomicInteger(50001);

    private Practice(Store store) {
        this.store = store;
    }

    static final String[] PAPER_CONTENT = {
            "appServer/proxy/tiku/llChapterExerciseV3/getLastNodeQuestions", "studyReport/getLastNodeQuestions",
            "fragment/nodeQuestions", "appServer/proxy/tiku/groupExercise/paperContent",
            "appServer/proxy/tiku/assignments/paperContentForLexueCloud",
            "appServer/proxy/tiku/realExamExercise/queryRealExamPaperContentByCondition",
            "appServer/proxy/tiku/homework/queryNewQuizContentByCondition", "chapterExerciseDeluxe/getKnowledgeNodeQuestions",
            "mockExamination/queryMockExaminationPaperContent", "intelligentExercise/getIntelligentExerciseQuestions",
            "studyAnalysisExercise/getStudyAnalysisQuestions", "wrongQuestionPushExercise/getWrongQuestionPushQuestions",
            "appServer/proxy/tiku/questionCollection/lexueCloud/getQuestionCollectionExerciseQuestionList",
            "intelligentPushing/questionList", "groupExercise/queryPaperContentByCondition",
            "groupExercise/queryPaperContentByConditionAgain", "appServer/proxy/tiku/homework/queryHomeworkPaperContentByCondition"};
    static final String[] SUBMIT = {
            "appServer/proxy/tiku/llChapterExerciseV3/submitExercise", "studyReport/submitExercise", "fragment/submitExercise",
            "appServer/proxy/tiku/groupExercise/submitExercise", "appServer/proxy/tiku/assignments/submitExercise",
            "appServer/proxy/tiku/assignments/submitPaper", "appServer/proxy/tiku/groupExercise/submitPaper",
            "appServer/proxy/tiku/realExamExercise/submitRealExamExercise", "appServer/proxy/tiku/mockExamination/submitMockExamination",
            "appServer/proxy/tiku/intelligentExercise/submitIntelligentExercise",
            "appServer/proxy/tiku/chapterExerciseDeluxe/chapterExerciseSubmit", "appServer/proxy/tiku/groupExercise/submitGroupExercise",
            "appServer/proxy/tiku/questionCollection/questionCollectionExerciseSubmit",
            "appServer/proxy/tiku/wrongQuestionPushExercise/wrongQuestionPushSubmit", "appServer/proxy/tiku/intelligentPushing/submitAnswer",
            "appServer/proxy/tiku/studyAnalysisExercise/studyAnalysisSubmit", "appServer/proxy/tiku/homework/submitHomework",
            "fragment/submitVideoExercise", "tExam/submitPaper", "tExam/submitAnswer"};
    static final String[] RESULT = {
            "appServer/proxy/tiku/llChapterExerciseV3/exerciseResult", "studyReport/exerciseResult", "fragment/exerciseResult",
            "appServer/proxy/tiku/groupExercise/queryExerciseResult", "appServer/proxy/tiku/assignments/queryExerciseResult",
            "appServer/proxy/tiku/groupExercise/queryGroupExerciseResult", "appServer/proxy/tiku/homework/queryHomeworkResult",
            "appServer/proxy/tiku/mockExamination/queryMockExaminationResult",
            "appServer/proxy/tiku/realExamExercise/queryRealExamExerciseResult", "chapterExerciseDeluxe/getChapterExerciseResult",
            "appServer/proxy/tiku/questionCollection/getQuestionCollectionExerciseResult",
            "wrongQuestionPushExercise/getWrongQuestionPushResult", "appServer/proxy/tiku/homework/queryQuizResult",
            "intelligentExercise/getIntelligentExerciseResult", "studyAnalysisExercise/getStudyAnalysisPredictResult"};
    static final String[] ANALYSIS = {
            "appServer/proxy/tiku/chapterExerciseDeluxe/getChapterExerciseAnalysis",
            "appServer/proxy/tiku/wrongQuestionPushExercise/getWrongQuestionPushAnalysis",
            "appServer/proxy/tiku/pkExercise/getPkExerciseQuestionAnalysisAndStuAnswer",
            "appServer/proxy/tiku/common/getQuestionAnalysisAndStuAnswerByRecordId"};
    /** The papers of the chapter practice screen, which judges each answer at once and shows its analysis. */
    private static final List<String> JUDGED_AT_ONCE = Arrays.asList(Arrays.copyOf(PAPER_CONTENT, 5));
    /** The results whose screens show the answer time in minutes (the others show seconds). */
    private static final List<String> IN_MINUTES = Arrays.asList("wrongQuestionPushExercise/getWrongQuestionPushResult",
            "appServer/proxy/tiku/homework/queryQuizResult", "chapterExerciseDeluxe/getChapterExerciseResult",
            "appServer/proxy/tiku/questionCollection/getQuestionCollectionExerciseResult");
    /** The question types whose sub-questions are numbered each on their own. */
    private static final List<String> COMPOSITE = Arrays.asList("READING_COMPREHENSION", "COMPREHENSIVE", "MANY_TO_MANY");

    static Practice register(Endpoints e, Store store) {
        Practice p = new Practice(store);
        for (String path : PAPER_CONTENT) e.on(path, p::paper);
        for (String path : SUBMIT) e.on(path, p::submit);
        for (String path : RESULT) e.on(path, p::result);
        for (String path : ANALYSIS) e.on(path, p::analysis);
        e.on("appServer/proxy/tiku/questionCollection/addToFavoriteQuestionCollection", ex -> p.favourite(ex, true));
        e.on("appServer/proxy/tiku/questionCollection/removeFromQuestionCollection", ex -> p.favourite(ex, false));
        e.on("mobile_uc/my_tiku/addToFavoriteQuestion", ex -> p.favourite(ex, true));
        e.on("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action", ex -> p.favourite(ex, false));
        e.on("appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByNode", p::collected);
        e.on("appServer/proxy/tiku/questionCollection/lexueCloud/queryQuestionCollectionByTime", p::collected);
        e.on("common/subjectiveMarking", ex -> legacyOk(object("score", 0, "judge", "MANUAL", "recordId", ex.num("recordId", 0))));
        e.on("appServer/proxy/tiku/realExamExercise/queryRealExamPapers", ex -> p.papers("appServer/proxy/tiku/realExamExercise/queryRealExamPapers"));
        e.on("mockExamination/queryMockExamination", ex -> p.papers("mockExamination/queryMockExamination"));
        e.on("exerciseRecord/queryStuPaperRecordBySubject", p::records);
        e.on("appServer/proxy/tiku/navigation/lexueCloud/index", p::navigation);
        for (String path : new String[]{"appServer/proxy/tiku/llChapterExerciseV3/getSubjectLastLevelNodes",
                "appServer/proxy/tiku/llChapterExerciseV3/getSubjectFirstLevelNodes"}) {
            e.on(path, ex -> {
                JsonObject answer = store.answer(path);
                p.countNodes(answer, p.done(""));
                // the first-level answer's total is the subject's question count, which the chapter tab shows
                JsonObject result = answer.getAsJsonObject("resultMessage");
                if (result.has("firstLevelNodeList")) {
                    int total = 0;
                    for (JsonElement node : result.getAsJsonArray("firstLevelNodeList")) total += node.getAsJsonObject().get("questionCount").getAsInt();
                    result.addProperty("total", total);
                }
                return answer;
            });
        }
        e.on("homePage/getCurrentTermSubjectAndExerciseInfo", ex -> {
            JsonObject answer = store.answer("homePage/getCurrentTermSubjectAndExerciseInfo");
            for (JsonElement t : answer.getAsJsonArray("resultMessage")) {
                for (JsonElement subject : t.getAsJsonObject().getAsJsonArray("subjectList")) {
                    subject.getAsJsonObject().addProperty("hasDoneQuestionNum", p.done("").size());
                }
            }
            return answer;
        });
        e.on("questionCollection/getQuestionCollectionCurrentTermSubject", p::collectionSubjects);
        e.on("questionCollection/getQuestionCollectionAllTermSubject", p::collectionSubjects);
        e.on("studyReport/knowledgeNodeMasteryList", ex -> p.reportNodes("studyReport/knowledgeNodeMasteryList", "masteryStatus", ex.num("masteryStatus", 0)));
        e.on("studyReport/quickIncreaseScore", ex -> p.reportNodes("studyReport/quickIncreaseScore", "frequentness", ex.num("frequentness", 0)));
        e.on("studyReport/lastNodeQuestionsRate", p::nodeRate);
        e.on("appServer/proxy/tiku/llChapterExerciseV3/getNextExerciseNode", p::lastExercise);
        e.on("intelligentPushing/titlePage", p::pushGuide);
        // the study report's predicted score, as the push guide's
        e.on("studyReport/subjectStudyReportAnalysis", ex -> {
            JsonObject answer = store.answer("studyReport/subjectStudyReportAnalysis");
            answer.getAsJsonObject("resultMessage").addProperty("knowledgeNodeScore", (int) p.predicted());
            return answer;
        });
        // after-class exercises: done once handed in, with the record of the hand-in
        e.on("appServer/proxy/tiku/common/getExerciseCompleteStatus", ex -> {
            JsonObject done = p.handedIn(ex.str("paperCode"));
            return legacyOk(object("completeStatus", done == null ? 0 : 2, "recordId", done == null ? 0 : done.get("recordId")));
        });
        e.on("afterClassExercise/getAfterClassExerciseList", ex -> {
            JsonObject answer = store.answer("afterClassExercise/getAfterClassExerciseList");
            JsonArray rows = new JsonArray();
            for (JsonElement r : answer.getAsJsonArray("resultMessage")) {
                JsonObject row = r.getAsJsonObject();
                if (!row.get("type").getAsString().equals(ex.str("type"))) continue;
                JsonObject done = p.handedIn(row.get("paperCode").getAsString());
                row.addProperty("hasDone", done == null ? 0 : 1);
                row.addProperty("recordId", done == null ? 0 : done.get("recordId").getAsLong());
                rows.add(row);
            }
            answer.add("resultMessage", rows);
            return answer;
        });
        // the guide's learners and their average: the stand-in's one learner, once he has handed the paper in
        e.on("appServer/proxy/tiku/common/getExerciseGuide", ex -> {
            JsonObject answer = store.answer("appServer/proxy/tiku/common/getExerciseGuide");
            JsonObject done = p.handedIn(ex.str("paperCode"));
            answer.getAsJsonObject("resultMessage").addProperty("hasDoneUserCount", done == null ? "0" : "1");
            answer.getAsJsonObject("resultMessage").addProperty("avgScore", done == null ? 0 : done.get("score").getAsDouble());
            return answer;
        });
        return p;
    }

    /** The record types of the practice records, by a part of the path that hands the paper out. */
    private static final String[][] RECORD_TYPES = {{"realExamExercise", "REAL_EXAM"}, {"mockExamination", "MODEL_EXAM"},
            {"intelligentExercise", "INTELLIGENT_EXERCISE"}, {"llChapterExerciseV3", "CHAPTER_EXERCISE"}};

    /** The names of the practices that hand out no seed paper, by a part of the path that hands them out (the last that fits; chapter practice if none). */
    private static final String[][] KINDS = {{"homework/", "课后作业"}, {"groupExercise", "课后作业"}, {"assignments", "课后作业"},
            {"queryNewQuiz", "随堂考"}, {"intelligentExercise", "智能练习"}, {"intelligentPushing", "提分练习"},
            {"studyAnalysisExercise", "考点练习"}, {"wrongQuestionPushExercise", "错题练习"}, {"studyReport", "自适应练习"}};

    private JsonArray questions() {
        return store.seed.getAsJsonArray("questions");
    }

    /** A seed question by id, or a sub-question of one (reading, comprehensive, matching). */
    JsonObject question(long id) {
        for (JsonElement q : questions()) {
            if (q.getAsJsonObject().get("questionId").getAsLong() == id) return q.getAsJsonObject();
            for (JsonElement sub : q.getAsJsonObject().getAsJsonArray("subQuestion")) {
                if (sub.getAsJsonObject().get("questionId").getAsLong() == id) return sub.getAsJsonObject();
            }
        }
        return null;
    }

    /** A paper: the seed questions (a paper's own list where the seed names one) under a new record id. */
    private JsonObject paper(Exchange ex) {
        long record = ex.num("recordId", 0);
        String paperCode = ex.str("paperCode");
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                if (paperCode.isEmpty() && r.getAsJsonObject().get("recordId").getAsLong() == record) paperCode = r.getAsJsonObject().get("paperCode").getAsString();
            }
        }
        // the in-class quiz asks for its paper by id
        for (JsonElement p : store.seed.getAsJsonArray("papers")) {
            JsonObject seeded = p.getAsJsonObject();
            if (paperCode.isEmpty() && seeded.has("paperId") && seeded.get("paperId").getAsLong() == ex.num("paperId", -1)) paperCode = seeded.get("paperCode").getAsString();
        }
        JsonObject paper = paperFor(paperCode);
        long node = ex.num("lastLevelNodeId", 0);
        // mistake and favourite practice hands out the kept mistakes or favourites, as the type asks
        JsonArray collected = ex.path.endsWith("getQuestionCollectionExerciseQuestionList")
                ? store.collection("WRONG_QUESTION_EXERCISE".equals(ex.str("type")) ? "mistakes" : "favourites") : null;
        List<Long> picked = ex.path.startsWith("intelligent") ? picked() : null;
        JsonArray list = new JsonArray();
        JsonArray ids = new JsonArray();
        int sequence = 1;
        for (JsonElement q : questions()) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            if (paper != null && !paper.getAsJsonArray("questionIds").contains(question.get("questionId"))) continue;
            if (paper == null && node != 0 && question.get("lastLevelNodeId").getAsLong() != node) continue;
            if (collected != null && !collected.contains(question.get("questionId"))) continue;
            if (picked != null && !picked.contains(question.get("questionId").getAsLong())) continue;
            sequence = number(question, sequence);
            // the chapter practice screen reads a question's number as its place on the node, a sub-question's as its place in its question
            if (JUDGED_AT_ONCE.contains(ex.path)) {
                question.addProperty("sequence", list.size() + 1);
                int place = 1;
                for (JsonElement sub : question.getAsJsonArray("subQuestion")) sub.getAsJsonObject().addProperty("sequence", place++);
            }
            question.addProperty("favorite", isFavourite(question.get("questionId").getAsLong()) ? 1 : 0);
            // a paper answered on the paper screen carries no analysis: that comes with the record's analysis
            if (!JUDGED_AT_ONCE.contains(ex.path)) {
                question.remove("analysis");
                for (JsonElement sub : question.getAsJsonArray("subQuestion")) sub.getAsJsonObject().remove("analysis");
            }
            list.add(question);
            ids.add(question.get("questionId"));
        }
        String name = paper == null ? "章节练习" : paper.get("paperName").getAsString();
        for (String[] kind : KINDS) if (paper == null && ex.path.contains(kind[0])) name = kind[1];
        if (collected != null) name = "WRONG_QUESTION_EXERCISE".equals(ex.str("type")) ? "错题练习" : "收藏练习";
        // a node reopened to go on (resetFlag 0), or a group homework's paper asked for again (retry 0) once handed in, goes on under its kept record, its answered questions judged, from the first unanswered one
        JsonObject kept = paper == null && node != 0 && JUDGED_AT_ONCE.contains(ex.path) && ex.num("resetFlag", -1) == 0 ? nodeRecord(ex.path, node)
                : ex.path.endsWith("groupExercise/paperContent") && ex.num("retry", -1) == 0 ? handedIn(paperCode)
                : ex.num("roundId", 0) > 0 ? merged(ex.num("roundId", 0)) : null;
        int resumeAt = 0;
        if (kept != null) {
            record = kept.get("recordId").getAsLong();
            for (JsonElement q : list) {
                if (answered(q.getAsJsonObject(), kept)) judge(q.getAsJsonObject(), kept);
                else if (resumeAt == 0) resumeAt = q.getAsJsonObject().get("sequence").getAsInt();
            }
        }
        if (record <= 0) {
            record = nextRecordId.getAndIncrement();
            String type = "";
            for (String[] t : RECORD_TYPES) if (ex.path.contains(t[0])) type = t[1];
            store.kept("records").add(object("recordId", record, "paperCode", paperCode, "recordType", type,
                    "recordName", name, "recordDate", LocalDate.now().toString(), "questionIds", ids));
        }
        JsonObject body = object("recordId", record, "recordName", name,
                "paperCode", paper == null ? "" : paper.get("paperCode").getAsString(), "paperId", record,
                "total", list.size(), "totalSubQuestionNum", sequence - 1, "wrongQuestionCount", 0,
                "favorQuestionCount", store.kept("favourites").size(), "lastPositionSequence", resumeAt, "lastPositionSubSequence", 0,
                "questionList", list);
        return legacyOk(body);
    }

    /** The latest record handed in on a node from the practice a paper path belongs to (its submissions share the path's folder), merged; null if none. */
    private JsonObject nodeRecord(String path, long node) {
        String folder = path.substring(0, path.lastIndexOf('/') + 1);
        long found = 0;
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("lastLevelNodeId").getAsLong() == node && o.get("path").getAsString().startsWith(folder)) found = o.get("recordId").getAsLong();
            }
        }
        return found == 0 ? null : merged(found);
    }

    /** Whether a merged submission holds an answer to the question or to one of its parts. */
    private static boolean answered(JsonObject question, JsonObject s) {
        JsonArray ids = Endpoints.array(question.get("questionId"));
        for (JsonElement sub : question.getAsJsonArray("subQuestion")) ids.add(sub.getAsJsonObject().get("questionId"));
        for (JsonElement a : s.getAsJsonArray("answers")) {
            if (ids.contains(a.getAsJsonObject().get("questionId")) || ids.contains(a.getAsJsonObject().get("questionSubId"))) return true;
        }
        return false;
    }

    /**
     * Numbers a question from sequence as the paper screens count: the sub-questions of a reading,
     * comprehensive or matching question each on from it (the question takes its first one's), the
     * judge and essay parts of a judge-essay the judge-essay's own. Answers the next question's sequence.
     */
    private static int number(JsonObject question, int sequence) {
        question.addProperty("sequence", sequence);
        boolean composite = COMPOSITE.contains(question.get("questionType").getAsString());
        int next = sequence;
        for (JsonElement sub : question.getAsJsonArray("subQuestion")) sub.getAsJsonObject().addProperty("sequence", composite ? next++ : sequence);
        return Math.max(next, sequence + 1);
    }

    /** The seed questions handed out under a record; for a record not handed out here, those of its node (all without one). */
    private JsonArray recordQuestions(long record, long node) {
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                JsonObject o = r.getAsJsonObject();
                if (o.get("recordId").getAsLong() != record || !o.has("questionIds")) continue;
                JsonArray list = new JsonArray();
                for (JsonElement id : o.getAsJsonArray("questionIds")) list.add(question(id.getAsLong()));
                return list;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement q : questions()) {
            if (node == 0 || q.getAsJsonObject().get("lastLevelNodeId").getAsLong() == node) list.add(q);
        }
        return list;
    }

    private JsonObject paperFor(String paperCode) {
        if (paperCode.isEmpty()) return null;
        for (JsonElement p : store.seed.getAsJsonArray("papers")) {
            if (p.getAsJsonObject().get("paperCode").getAsString().equals(paperCode)) return p.getAsJsonObject();
        }
        return null;
    }

    /** Keeps the answers of a record and scores each against the seed's correct answer; a seed question without one (an essay) keeps the app's mark and points. */
    private JsonObject submit(Exchange ex) {
        JsonElement answers = ex.json("answerList");
        if (answers == null || !answers.isJsonArray()) answers = ex.jsonBody != null && ex.jsonBody.isJsonArray() ? ex.jsonBody : new JsonArray();
        long record = ex.num("recordId", 0);
        JsonArray scored = new JsonArray();
        double total = 0;
        // each question's time, once: a fill-in's blanks and a question's parts each carry the whole question's
        Map<String, Integer> times = new HashMap<>();
        // the answers of each any-order fill-in not yet taken by a blank of this hand-in
        Map<Long, List<String>> left = new HashMap<>();
        for (JsonElement a : answers.getAsJsonArray()) {
            JsonObject answer = a.getAsJsonObject().deepCopy();
            long sub = answer.has("questionSubId") ? answer.get("questionSubId").getAsLong() : 0;
            JsonObject q = question(sub > 0 && question(sub) != null ? sub : answer.has("questionId") ? answer.get("questionId").getAsLong() : -1);
            String given = answer.has("answer") && !answer.get("answer").isJsonNull() ? answer.get("answer").getAsString() : "";
            String expected = q == null ? "" : q.get("questionAnswer").getAsString();
            double full = q == null ? 0 : q.get("score").getAsDouble();
            boolean taken = true;
            // a fill-in may come one answer a blank, under the blank's id
            for (JsonElement b : q == null ? new JsonArray() : q.getAsJsonArray("blankList")) {
                if (b.getAsJsonObject().get("id").getAsLong() != sub) continue;
                expected = b.getAsJsonObject().get("answer").getAsString();
                full = b.getAsJsonObject().get("score").getAsDouble();
                // an any-order fill-in takes each of its answers once, wherever the blank stands
                if (!q.get("questionType").getAsString().startsWith("DISORDER")) continue;
                List<String> answersLeft = left.computeIfAbsent(q.get("questionId").getAsLong(), id -> {
                    List<String> all = new ArrayList<>();
                    for (JsonElement one : q.getAsJsonArray("blankList")) all.add(one.getAsJsonObject().get("answer").getAsString());
                    return all;
                });
                int at = -1;
                for (int i = answersLeft.size() - 1; i >= 0; i--) if (same("DISORDER_FILL_BLANK", answersLeft.get(i), given)) at = i;
                taken = at >= 0;
                if (taken) expected = answersLeft.remove(at);
            }
            boolean objective = q != null && !expected.isEmpty();
            boolean appMarked = q != null && !objective; // no key: the mark and points the app sent, if any, stand
            boolean correct = objective && taken && same(q.get("questionType").getAsString(), expected, given);
            double score = correct ? full : appMarked && answer.has("stuScore") ? answer.get("stuScore").getAsDouble() : 0;
            answer.addProperty("correct", objective ? (correct ? 1 : 2) : appMarked && answer.has("correct") ? answer.get("correct").getAsInt() : 0);
            answer.addProperty("stuScore", score);
            answer.addProperty("judge", objective ? "MACHINE" : "MANUAL");
            if (q != null) answer.addProperty("questionType", q.get("questionType").getAsString());
            total += score;
            if (answer.has("answerTime")) times.merge(String.valueOf(answer.get("questionId")), answer.get("answerTime").getAsInt(), Math::max);
            scored.add(answer);
        }
        int time = times.values().stream().mapToInt(Integer::intValue).sum();
        Map<String, Integer> judged = judged(scored);
        int right = Collections.frequency(judged.values(), 1);
        int wrong = Collections.frequency(judged.values(), 2);
        JsonObject submission = object("recordId", record, "lastLevelNodeId", ex.num("lastLevelNodeId", 0), "path", ex.path,
                "answers", scored, "score", total, "right", right, "wrong", wrong, "questions", judged.size(), "time", time,
                "date", LocalDate.now().toString());
        synchronized (store) {
            store.kept("submissions").add(submission);
            for (JsonElement s : scored) {
                JsonObject answer = s.getAsJsonObject();
                if (answer.get("correct").getAsInt() == 2) store.kept("mistakes").add(answer.get("questionId"));
            }
        }
        // the fragment question's answer is read as a string
        if (ex.path.equals("fragment/submitVideoExercise")) return legacyOk(text("提交成功"));
        JsonObject body = object("recordId", record, "score", total, "rightQuestionNumber", right,
                "wrongQuestionNumber", wrong, "hasFinish", 1, "submit", 1);
        if (ex.path.endsWith("intelligentPushing/submitAnswer")) {
            // the push's result: the predicted score with the points won in the pushes so far, and the answer card
            body.addProperty("predictScore", predicted());
            body.addProperty("increaseScore", total);
            body.addProperty("notice", "答对" + right + "题（共" + judged.size() + "题），得" + (int) total + "分");
            body.add("studentAnswerInfo", result(merged(record), recordQuestions(record, 0)).get("studentAnswerInfo"));
        }
        return legacyOk(body);
    }

    /** Same answer: choices compare as sets of letters, blanks by their parts in order (any order for DISORDER). */
    static boolean same(String type, String expected, String given) {
        if (type.endsWith("CHOICE") || type.equals("MANY_TO_MANY")) return letters(expected).equals(letters(given));
        List<String> e = parts(expected);
        List<String> g = parts(given);
        if (type.startsWith("DISORDER")) {
            e.sort(null);
            g.sort(null);
        }
        return e.equals(g);
    }

    private static String letters(String s) {
        char[] c = s.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static List<String> parts(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("[,;|，；]")) out.add(p.trim());
        return out;
    }

    /** The record of the latest matching submission (by record id, else by node), all its answers merged. */
    private JsonObject latest(Exchange ex) {
        long record = ex.num("recordId", 0);
        long node = ex.num("lastLevelNodeId", ex.num("lastNodeId", 0));
        JsonObject found = null;
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                JsonObject o = s.getAsJsonObject();
                if (record != 0 ? o.get("recordId").getAsLong() == record : node == 0 || o.get("lastLevelNodeId").getAsLong() == node) found = o;
            }
        }
        return found == null || found.get("recordId").getAsLong() == 0 ? found : merged(found.get("recordId").getAsLong());
    }

    /** Every answer handed in under a record (the last one for each question), scored together; null if none. */
    JsonObject merged(long record) {
        Map<String, JsonObject> byQuestion = new LinkedHashMap<>();
        JsonObject last = null;
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("recordId").getAsLong() != record) continue;
                last = o;
                for (JsonElement a : o.getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    byQuestion.put(answer.get("questionId") + "/" + answer.get("questionSubId"), answer);
                }
            }
        }
        if (last == null) return null;
        JsonArray answers = new JsonArray();
        double score = 0;
        // each question's time once, as on a hand-in
        Map<String, Integer> times = new HashMap<>();
        for (JsonObject a : byQuestion.values()) {
            answers.add(a);
            score += a.get("stuScore").getAsDouble();
            if (a.has("answerTime")) times.merge(String.valueOf(a.get("questionId")), a.get("answerTime").getAsInt(), Math::max);
        }
        int time = times.values().stream().mapToInt(Integer::intValue).sum();
        Map<String, Integer> judged = judged(answers);
        return object("recordId", record, "lastLevelNodeId", last.get("lastLevelNodeId"), "path", last.get("path"), "answers", answers,
                "score", score, "right", Collections.frequency(judged.values(), 1), "wrong", Collections.frequency(judged.values(), 2),
                "questions", judged.size(), "time", time);
    }

    /**
     * The judgement of each question that answers were given to, as the answer card numbers them
     * (a sub-question of a reading, comprehensive or matching question on its own): right when
     * each of its answers is (a fill-in when all its blanks are), half right (3) when some are
     * right and some wrong, else wrong when one is wrong.
     */
    private Map<String, Integer> judged(JsonArray answers) {
        Map<String, Integer> judged = new LinkedHashMap<>();
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            String numbered = answer.has("questionId") ? answer.get("questionId").getAsString() : "";
            for (JsonElement q : questions()) {
                for (JsonElement sub : COMPOSITE.contains(q.getAsJsonObject().get("questionType").getAsString())
                        ? q.getAsJsonObject().getAsJsonArray("subQuestion") : new JsonArray()) {
                    if (sub.getAsJsonObject().get("questionId").equals(answer.get("questionSubId"))) numbered = answer.get("questionSubId").getAsString();
                }
            }
            judged.merge(numbered, answer.get("correct").getAsInt(), Practice::mark);
        }
        return judged;
    }

    /** Two answers' judgements of one question together: half right (3) when one is right (1) and one wrong (2), else the larger. */
    static int mark(int one, int other) {
        return one * other == 2 ? 3 : Math.max(one, other);
    }

    /** The result of the latest matching submission (by record id, else by node): score, counts, answer card. */
    private JsonObject result(Exchange ex) {
        JsonObject s = latest(ex);
        if (s == null) return legacyFail("该记录尚未交卷");
        JsonObject body = result(s, recordQuestions(s.get("recordId").getAsLong(), s.get("lastLevelNodeId").getAsLong()));
        if (IN_MINUTES.contains(ex.path)) body.addProperty("answerTime", s.get("time").getAsInt() / 60);
        return legacyOk(body);
    }

    /** The result body of a merged submission over a paper's questions; the card has one entry per numbered question. */
    JsonObject result(JsonObject s, JsonArray paperQuestions) {
        JsonArray card = new JsonArray();
        int sequence = 1;
        for (JsonElement e : paperQuestions) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            sequence = number(question, sequence);
            JsonArray entries = COMPOSITE.contains(question.get("questionType").getAsString())
                    ? question.getAsJsonArray("subQuestion") : Endpoints.array(question);
            for (JsonElement q : entries) {
                JsonObject entry = q.getAsJsonObject();
                JsonElement given = text("");
                int correct = 0;
                for (JsonElement a : s.getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (!entry.get("questionId").equals(answer.get("questionId")) && !entry.get("questionId").equals(answer.get("questionSubId"))) continue;
                    given = answer.get("answer");
                    correct = mark(correct, answer.get("correct").getAsInt());
                }
                card.add(object("questionId", entry.get("questionId"), "sequence", entry.get("sequence"),
                        "questionType", entry.get("questionType"), "correct", correct, "studentAnswer", given));
            }
        }
        int count = s.get("questions").getAsInt();
        double paperScore = 0;
        for (JsonElement q : paperQuestions) paperScore += q.getAsJsonObject().get("score").getAsDouble();
        int right = s.get("right").getAsInt();
        int rightRate = count == 0 ? 0 : right * 100 / count;
        // With one learner on the stand-in, the share of learners beaten is taken as the share answered right.
        return object("recordId", s.get("recordId"), "totalScore", s.get("score"), "score", s.get("score"),
                "paperScore", paperScore, "rightQuestionNumber", right, "wrongQuestionNumber", s.get("wrong"),
                "rightRate", rightRate, "scoreRate", rightRate + "%", "winOverPercent", rightRate, "answerTime", s.get("time"),
                "anserTime", s.get("time"), "hasFinish", 1, "submit", 1,
                "studentAnswerInfo", card, "wrongQuestionNodeInfo", new JsonArray(), "ranking", ranking(s), "mastery", "fair",
                "slogan", "继续加油", "currentKnowledgeNodeId", s.get("lastLevelNodeId"),
                "nextKnowledgeNodeId", nextNode(s.get("lastLevelNodeId").getAsLong()), "continuousLearningDays", practiceDays());
    }

    /** The days in a row, up to today, on which the learner handed answers in. */
    private int practiceDays() {
        HashSet<String> days = new HashSet<>();
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) if (s.getAsJsonObject().has("date")) days.add(s.getAsJsonObject().get("date").getAsString());
        }
        int n = 0;
        while (days.contains(LocalDate.now().minusDays(n).toString())) n++;
        return n;
    }

    /** The chapter tree's last-level nodes in order. */
    private List<JsonObject> nodes() {
        List<JsonObject> nodes = new ArrayList<>();
        JsonObject tree = store.answer("appServer/proxy/tiku/llChapterExerciseV3/getSubjectLastLevelNodes");
        countNodes(tree, done(""));
        for (JsonElement second : tree.getAsJsonObject("resultMessage").getAsJsonArray("secondLevelNodeList")) {
            for (JsonElement n : second.getAsJsonObject().getAsJsonArray("lastLevelNodeList")) nodes.add(n.getAsJsonObject());
        }
        return nodes;
    }

    /** The node after this one in the chapter tree, -1 after the last one (and for none). */
    private long nextNode(long node) {
        List<JsonObject> nodes = nodes();
        for (int i = 0; i + 1 < nodes.size(); i++) {
            if (nodes.get(i).get("lastLevelNodeId").getAsLong() == node) return nodes.get(i + 1).get("lastLevelNodeId").getAsLong();
        }
        return -1;
    }

    /** The chapter practice's last node (-1 before any), whether all of its questions are done, and the node after it. */
    private JsonObject lastExercise(Exchange ex) {
        long last = -1;
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("path").getAsString().contains("llChapterExerciseV3") && o.get("lastLevelNodeId").getAsLong() != 0) last = o.get("lastLevelNodeId").getAsLong();
            }
        }
        List<JsonObject> nodes = nodes();
        JsonObject result = object("lastExerciseNodeId", -1, "lastExerciseNodeName", "", "hasFinish", 0,
                "nextKnowledgeNodeId", nodes.get(0).get("lastLevelNodeId"));
        for (JsonObject node : nodes) {
            if (node.get("lastLevelNodeId").getAsLong() != last) continue;
            result = object("lastExerciseNodeId", last, "lastExerciseNodeName", node.get("lastLevelNodeName"),
                    "hasFinish", node.get("hasFinish"), "nextKnowledgeNodeId", nextNode(last));
        }
        return legacyOk(result);
    }

    /** The learner's place among the handed-in records of the same paper, as n/total. */
    private String ranking(JsonObject s) {
        String paperCode = null;
        int rank = 1;
        int total = 0;
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                if (r.getAsJsonObject().get("recordId").equals(s.get("recordId"))) paperCode = r.getAsJsonObject().get("paperCode").getAsString();
            }
            for (JsonElement r : store.kept("records")) {
                JsonObject record = r.getAsJsonObject();
                JsonObject other = record.get("paperCode").getAsString().equals(paperCode) ? merged(record.get("recordId").getAsLong()) : null;
                if (other == null) continue;
                total++;
                if (other.get("score").getAsDouble() > s.get("score").getAsDouble()) rank++;
            }
        }
        return rank + "/" + Math.max(total, rank);
    }

    /** The seed answer of a paper list, each paper with its question count and the learner's latest record of it. */
    private JsonObject papers(String path) {
        JsonObject answer = store.answer(path);
        for (JsonElement p : answer.getAsJsonObject("resultMessage").getAsJsonArray("paperList")) {
            JsonObject listed = p.getAsJsonObject();
            JsonObject paper = paperFor(listed.get("paperCode").getAsString());
            if (paper != null) listed.addProperty("questionAmount", paper.getAsJsonArray("questionIds").size());
            long record = -1;
            synchronized (store) {
                for (JsonElement r : store.kept("records")) {
                    if (r.getAsJsonObject().get("paperCode").equals(listed.get("paperCode"))) record = r.getAsJsonObject().get("recordId").getAsLong();
                }
            }
            listed.addProperty("recordId", record);
            listed.addProperty("hasSubmit", record != -1 && merged(record) != null ? 1 : 0);
        }
        return answer;
    }

    /** The practice records: the papers handed in while the server runs. */
    private JsonObject records(Exchange ex) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                JsonObject record = r.getAsJsonObject();
                JsonObject s = merged(record.get("recordId").getAsLong());
                if (s == null || record.get("recordType").getAsString().isEmpty()) continue;
                JsonObject listed = record.deepCopy();
                listed.addProperty("sequence", "1");
                HashSet<String> questionIds = new HashSet<>();
                for (JsonElement a : s.getAsJsonArray("answers")) questionIds.add(String.valueOf(a.getAsJsonObject().get("questionId")));
                listed.addProperty("questionNum", questionIds.size());
                listed.addProperty("timeTakes", s.get("time").getAsLong());
                listed.addProperty("hasSubmit", 1);
                list.add(listed);
            }
        }
        return legacyOk(object("total", list.size(), "pageNo", 1, "pageSize", ex.num("pageSize", 20), "recordList", list));
    }

    /** The questions of a record with the learner's answers and the correct ones. */
    private JsonObject analysis(Exchange ex) {
        JsonObject s = latest(ex);
        JsonArray list = new JsonArray();
        int sequence = 1;
        for (JsonElement q : s == null ? questions() : recordQuestions(s.get("recordId").getAsLong(), s.get("lastLevelNodeId").getAsLong())) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            sequence = number(question, sequence);
            if (s != null) judge(question, s);
            list.add(question);
        }
        return legacyOk(object("recordId", s == null ? 0 : s.get("recordId").getAsLong(), "questionList", list, "total", list.size()));
    }

    /**
     * Puts on a question of a handed-in record, and on its sub-questions, the learner's answer, its
     * judgement, the points it won (questionScore, as the analysis shows it) and its answer time;
     * a question not answered is unanswered (correct 4) with 0 points.
     */
    void judge(JsonObject question, JsonObject s) {
        for (JsonElement sub : question.getAsJsonArray("subQuestion")) judge(sub.getAsJsonObject(), s);
        JsonElement given = null;
        int correct = 0;
        double won = 0;
        int time = 0;
        for (JsonElement a : s.getAsJsonArray("answers")) {
            JsonObject answer = a.getAsJsonObject();
            if (!question.get("questionId").equals(answer.get("questionId")) && !question.get("questionId").equals(answer.get("questionSubId"))) continue;
            given = answer.get("answer");
            correct = mark(correct, answer.get("correct").getAsInt());
            won += answer.get("stuScore").getAsDouble();
            if (answer.has("answerTime")) time = Math.max(time, answer.get("answerTime").getAsInt());
        }
        question.add("studentAnswer", given == null ? text("") : given);
        question.addProperty("correct", given == null ? 4 : correct);
        // each blank of a fill-in its own answer and mark, kept under the blank's id
        for (JsonElement b : question.getAsJsonArray("blankList")) {
            for (JsonElement a : s.getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (!question.get("questionId").equals(answer.get("questionId")) || !b.getAsJsonObject().get("id").equals(answer.get("questionSubId"))) continue;
                b.getAsJsonObject().add("studentAnswer", answer.get("answer"));
                b.getAsJsonObject().add("correct", answer.get("correct"));
            }
        }
        question.addProperty("questionScore", won);
        question.addProperty("answerTime", time);
    }

    boolean isFavourite(long questionId) {
        synchronized (store) {
            for (JsonElement f : store.kept("favourites")) if (f.getAsLong() == questionId) return true;
        }
        return false;
    }

    private JsonObject favourite(Exchange ex, boolean add) {
        long id = ex.num("questionId", 0);
        String type = ex.str("type");
        synchronized (store) {
            JsonArray favourites = store.kept("favourites");
            if (add) {
                if (question(id) == null) return legacyFail("题目不存在");
                if (!isFavourite(id)) favourites.add(id);
            } else if ("ALL".equals(type)) {
                Store.removeIf(favourites, e -> true);
            } else if ("WRONG".equals(type)) {
                Store.removeIf(store.kept("mistakes"), e -> e.getAsLong() == id);
            } else {
                String ids = ex.str("favoriteIds").isEmpty() ? String.valueOf(id) : ex.str("favoriteIds");
                for (String one : ids.split(",")) Store.removeIf(favourites, e -> e.getAsString().equals(one.trim()));
            }
        }
        return legacyOk(text("ok"));
    }

    /**
     * Mistakes and favourites (collectionType 0, each once), mistakes (1) or favourites (2) as a page
     * of questions, each with its two flags, how often it was handed in and handed in wrong, and its
     * date (yyyy/MM/dd): a mistake's that of its last wrong answer, a favourite's today's.
     */
    private JsonObject collected(Exchange ex) {
        long type = ex.num("collectionType", 0);
        JsonArray list = new JsonArray();
        synchronized (store) {
            JsonArray ids = new JsonArray();
            if (type != 2) ids.addAll(store.kept("mistakes"));
            if (type != 1) ids.addAll(store.kept("favourites"));
            HashSet<Long> listed = new HashSet<>();
            for (JsonElement id : ids) {
                JsonObject q = question(id.getAsLong());
                if (q == null || !listed.add(id.getAsLong())) continue;
                q = q.deepCopy();
                boolean mistake = false;
                for (JsonElement m : store.kept("mistakes")) mistake |= m.getAsLong() == id.getAsLong();
                int answerTimes = 0;
                int wrongTimes = 0;
                String day = LocalDate.now().toString();
                for (JsonElement s : store.kept("submissions")) {
                    int correct = -1;
                    for (JsonElement a : s.getAsJsonObject().getAsJsonArray("answers")) {
                        JsonObject answer = a.getAsJsonObject();
                        if (!q.get("questionId").equals(answer.get("questionId")) && !q.get("questionId").equals(answer.get("questionSubId"))) continue;
                        correct = Math.max(correct, answer.get("correct").getAsInt());
                    }
                    if (correct >= 0) answerTimes++;
                    if (correct == 2) {
                        wrongTimes++;
                        if (mistake && s.getAsJsonObject().has("date")) day = s.getAsJsonObject().get("date").getAsString();
                    }
                }
                q.addProperty("wrongQuestionFlag", mistake ? 1 : 0);
                q.addProperty("favorQuestionFlag", isFavourite(id.getAsLong()) ? 1 : 0);
                q.addProperty("answerTimes", answerTimes);
                q.addProperty("wrongTimes", wrongTimes);
                q.addProperty("collectionTime", day.replace('-', '/'));
                list.add(q);
            }
        }
        return legacyOk(object("questionList", list, "total", list.size(), "pageStart", ex.num("pageStart", 0),
                "pageSize", ex.num("pageSize", 20), "collectedIds", list.size()));
    }

    // ---- counts from what was kept ----------------------------------------------------------

    /** Smart practice and the push hand out five questions: the smart result screen has a ball for each. */
    private static final int PICKED = 5;

    /** The questions smart practice and the push hand out: of the chapter tree's nodes, those not yet answered right first. */
    private List<Long> picked() {
        Map<Long, Integer> done = done("");
        List<Long> ids = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement q : questions()) {
                long id = q.getAsJsonObject().get("questionId").getAsLong();
                boolean right = Integer.valueOf(1).equals(done.get(id));
                if (ids.size() < PICKED && q.getAsJsonObject().get("lastLevelNodeId").getAsLong() != 0 && right == (pass == 1)) ids.add(id);
            }
        }
        return ids;
    }

    /** The push's predicted score: the seed's, raised by the points won in the pushes handed in, each push once. */
    private double predicted() {
        double score = store.answer("intelligentPushing/titlePage").getAsJsonObject("resultMessage").get("predictScore").getAsDouble();
        // each push record once, all its hand-ins merged
        HashSet<Long> counted = new HashSet<>();
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                long record = s.getAsJsonObject().get("recordId").getAsLong();
                if (s.getAsJsonObject().get("path").getAsString().endsWith("intelligentPushing/submitAnswer") && counted.add(record)) score += merged(record).get("score").getAsDouble();
            }
        }
        return score;
    }

    /**
     * The push's guide: the predicted score, the points its questions are worth, how many it hands
     * out, and the tree's nodes they come from, each with its frequency (as the quick score-raising
     * list has it) and its count.
     */
    private JsonObject pushGuide(Exchange ex) {
        JsonObject answer = store.answer("intelligentPushing/titlePage");
        JsonObject guide = answer.getAsJsonObject("resultMessage");
        List<Long> picked = picked();
        double worth = 0;
        for (long id : picked) worth += question(id).get("score").getAsDouble();
        JsonArray nodes = new JsonArray();
        for (JsonObject node : nodes()) {
            int count = 0;
            for (long id : picked) if (question(id).get("lastLevelNodeId").equals(node.get("lastLevelNodeId"))) count++;
            int frequency = 0;
            for (JsonElement g : store.answer("studyReport/quickIncreaseScore").getAsJsonArray("resultMessage")) {
                for (JsonElement n : g.getAsJsonObject().getAsJsonArray("lastLevelNodeList")) {
                    if (n.getAsJsonObject().get("lastLevelNodeId").equals(node.get("lastLevelNodeId"))) frequency = n.getAsJsonObject().get("frequentness").getAsInt();
                }
            }
            if (count > 0) {
                nodes.add(object("knowledgeNodeId", node.get("lastLevelNodeId"), "knowledgeNodeName", node.get("lastLevelNodeName"),
                        "frequencyType", frequency, "countNum", count));
            }
        }
        guide.addProperty("predictScore", predicted());
        guide.addProperty("increaseScore", worth);
        guide.addProperty("questionNum", picked.size());
        guide.add("containNodeList", nodes);
        return answer;
    }

    /** The papers' hand-ins of the after-class exercises. */
    private static final List<String> HAND_INS = Arrays.asList("appServer/proxy/tiku/groupExercise/submitPaper",
            "appServer/proxy/tiku/assignments/submitPaper", "appServer/proxy/tiku/groupExercise/submitGroupExercise");

    /** The learner's latest after-class hand-in of a paper, all its answers merged; null if none. */
    private JsonObject handedIn(String paperCode) {
        JsonObject found = null;
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                JsonObject record = r.getAsJsonObject();
                JsonObject s = record.get("paperCode").getAsString().equals(paperCode) ? merged(record.get("recordId").getAsLong()) : null;
                if (s != null && HAND_INS.contains(s.get("path").getAsString())) found = s;
            }
        }
        return found;
    }

    /** The seed questions answered in submissions whose path holds pathPart, each with its last judgement (correct). */
    Map<Long, Integer> done(String pathPart) {
        Map<Long, Integer> done = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                if (!s.getAsJsonObject().get("path").getAsString().contains(pathPart)) continue;
                for (JsonElement a : s.getAsJsonObject().getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    long id = answer.has("questionId") ? answer.get("questionId").getAsLong() : -1;
                    for (JsonElement q : questions()) {
                        JsonObject question = q.getAsJsonObject();
                        boolean sub = false;
                        for (JsonElement e : question.getAsJsonArray("subQuestion")) sub |= e.getAsJsonObject().get("questionId").getAsLong() == id;
                        if (sub || question.get("questionId").getAsLong() == id) done.put(question.get("questionId").getAsLong(), answer.get("correct").getAsInt());
                    }
                }
            }
        }
        return done;
    }

    /** How many different questions a kept collection ("favourites", "mistakes") holds. */
    private int distinct(String name) {
        HashSet<String> ids = new HashSet<>();
        for (JsonElement id : store.collection(name)) ids.add(id.getAsString());
        return ids.size();
    }

    /** The tab's counts: the chapter tree's questions and those done, past-paper questions done, favourites and mistakes. */
    private JsonObject navigation(Exchange ex) {
        JsonObject answer = store.answer("appServer/proxy/tiku/navigation/lexueCloud/index");
        for (JsonElement e : answer.getAsJsonArray("resultMessage")) {
            JsonObject item = e.getAsJsonObject();
            String type = item.get("exerciseType").getAsString();
            if (type.equals("CHAPTER_EXERCISE")) {
                // the chapter tree's own questions: those on a node
                Map<Long, Integer> done = done("");
                int total = 0;
                int answered = 0;
                for (JsonElement q : questions()) {
                    if (q.getAsJsonObject().get("lastLevelNodeId").getAsLong() == 0) continue;
                    total++;
                    if (done.containsKey(q.getAsJsonObject().get("questionId").getAsLong())) answered++;
                }
                item.addProperty("totalQuestionNum", total);
                item.addProperty("hasDoneQuestionNum", answered);
            }
            if (type.equals("REAL_EXAM")) item.addProperty("hasDoneQuestionNum", done("realExamExercise").size());
            if (type.equals("FAVORITE_QUESTION_EXERCISE")) item.addProperty("questionFavoriteCount", distinct("favourites"));
            if (type.equals("WRONG_QUESTION_EXERCISE")) item.addProperty("questionWrongCount", distinct("mistakes"));
        }
        return answer;
    }

    /** Sets the counts of every chapter and node in a seed answer: its questions, those done, the share right. */
    void countNodes(JsonElement e, Map<Long, Integer> done) {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) countNodes(item, done);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> child : o.entrySet()) countNodes(child.getValue(), done);
        if (o.has("lastLevelNodeId") && o.has("questionCount")) {
            int total = 0;
            int answered = 0;
            int right = 0;
            for (JsonElement q : questions()) {
                long id = q.getAsJsonObject().get("questionId").getAsLong();
                if (q.getAsJsonObject().get("lastLevelNodeId").getAsLong() != o.get("lastLevelNodeId").getAsLong()) continue;
                total++;
                if (done.containsKey(id)) answered++;
                if (done.containsKey(id) && done.get(id) == 1) right++;
            }
            o.addProperty("questionCount", total);
            o.addProperty("questionAmount", total);
            o.addProperty("doneQuestionCount", answered);
            o.addProperty("rightRate", answered == 0 ? 0 : right * 100 / answered);
            o.addProperty("hasFinish", total > 0 && answered == total ? 1 : 0);
        } else if (o.has("firstLevelNodeId") && o.has("lastLevelNodeList")) {
            int total = 0;
            int answered = 0;
            for (JsonElement node : o.getAsJsonArray("lastLevelNodeList")) {
                total += node.getAsJsonObject().get("questionCount").getAsInt();
                answered += node.getAsJsonObject().get("doneQuestionCount").getAsInt();
            }
            o.addProperty("questionCount", total);
            o.addProperty("questionAmount", total);
            o.addProperty("allCount", total);
            o.addProperty("doneQuestionCount", answered);
            o.addProperty("wrongQuestionCount", distinct("mistakes"));
            o.addProperty("wrongCount", distinct("mistakes"));
            o.addProperty("favCount", distinct("favourites"));
        }
    }

    /** The subjects of the mistakes or favourites page, each with the count of the kind asked for. */
    private JsonObject collectionSubjects(Exchange ex) {
        String path = ex.path.endsWith("AllTermSubject") ? "questionCollection/getQuestionCollectionAllTermSubject"
                : "questionCollection/getQuestionCollectionCurrentTermSubject";
        JsonObject answer = store.answer(path);
        int count = distinct("WRONG_QUESTION_EXERCISE".equals(ex.str("type")) ? "mistakes" : "favourites");
        JsonElement result = answer.get("resultMessage");
        JsonArray groups = result.isJsonArray() ? result.getAsJsonArray() : result.getAsJsonObject().getAsJsonArray("termList");
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            for (JsonElement subject : group.getAsJsonArray(group.has("subjectList") ? "subjectList" : "currentSubjectList")) {
                subject.getAsJsonObject().addProperty("questionCollectionCount", count);
                if (subject.getAsJsonObject().has("wrongQuestionCount")) subject.getAsJsonObject().addProperty("wrongQuestionCount", distinct("mistakes"));
            }
        }
        return answer;
    }

    /** A study report's node list: the nodes whose field (mastery status, frequentness) is the one asked for. */
    private JsonObject reportNodes(String path, String field, long asked) {
        JsonObject answer = store.answer(path);
        JsonArray groups = new JsonArray();
        for (JsonElement g : answer.getAsJsonArray("resultMessage")) {
            JsonArray nodes = new JsonArray();
            for (JsonElement node : g.getAsJsonObject().getAsJsonArray("lastLevelNodeList")) {
                if (node.getAsJsonObject().get(field).getAsLong() == asked) nodes.add(node);
            }
            g.getAsJsonObject().add("lastLevelNodeList", nodes);
            if (nodes.size() > 0) groups.add(g);
        }
        answer.add("resultMessage", groups);
        return answer;
    }

    /** The node asked for, with its name and how many of its questions were done. */
    private JsonObject nodeRate(Exchange ex) {
        JsonObject answer = store.answer("studyReport/lastNodeQuestionsRate");
        JsonObject nodes = store.answer("appServer/proxy/tiku/llChapterExerciseV3/getSubjectLastLevelNodes");
        countNodes(nodes, done(""));
        for (JsonElement second : nodes.getAsJsonObject("resultMessage").getAsJsonArray("secondLevelNodeList")) {
            for (JsonElement n : second.getAsJsonObject().getAsJsonArray("lastLevelNodeList")) {
                JsonObject node = n.getAsJsonObject();
                if (node.get("lastLevelNodeId").getAsLong() != ex.num("lastNodeId", 0)) continue;
                answer.add("resultMessage", object("lastNodeId", node.get("lastLevelNodeId"), "lastNodeName", node.get("lastLevelNodeName"),
                        "doneQuestionNum", node.get("doneQuestionCount"), "totalQuestionNum", node.get("questionCount")));
            }
        }
        return answer;
    }
}
