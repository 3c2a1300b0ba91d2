// Stand-in backend: the question bank. Papers and chapter practice hand out the seed questions
// (one of each type the question screens show) under a new record id; submitted answers are kept
// and scored against the seed's correct answers (correct 1 right, 2 wrong, 0 not judged, as the
// question screens read it); results, analyses, favourites, the paper lists and the practice
// records read what was kept.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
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
        return p;
    }

    /** The record types of the practice records, by a part of the path that hands the paper out. */
    private static final String[][] RECORD_TYPES = {{"realExamExercise", "REAL_EXAM"}, {"mockExamination", "MODEL_EXAM"},
            {"intelligentExercise", "INTELLIGENT_EXERCISE"}, {"llChapterExerciseV3", "CHAPTER_EXERCISE"}};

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
        JsonObject paper = paperFor(paperCode);
        if (record <= 0) {
            record = nextRecordId.getAndIncrement();
            String type = "";
            for (String[] t : RECORD_TYPES) if (ex.path.contains(t[0])) type = t[1];
            store.kept("records").add(object("recordId", record, "paperCode", paperCode, "recordType", type,
                    "recordName", paper == null ? "Chapter practice" : paper.get("paperName").getAsString(),
                    "recordDate", LocalDate.now().toString()));
        }
        long node = ex.num("lastLevelNodeId", 0);
        JsonArray list = new JsonArray();
        int sequence = 1;
        for (JsonElement q : questions()) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            if (paper != null && !paper.getAsJsonArray("questionIds").contains(question.get("questionId"))) continue;
            if (paper == null && node != 0 && question.get("lastLevelNodeId").getAsLong() != node) continue;
            question.addProperty("sequence", sequence++);
            question.addProperty("favorite", isFavourite(question.get("questionId").getAsLong()) ? 1 : 0);
            // a paper handed out to be sat carries no analysis: that comes with the record's analysis
            if (ex.path.contains("realExamExercise") || ex.path.contains("mockExamination") || ex.path.contains("homework/")) {
                question.remove("analysis");
            }
            list.add(question);
        }
        JsonObject body = object("recordId", record, "recordName", paper == null ? "Chapter practice" : paper.get("paperName").getAsString(),
                "paperCode", paper == null ? "" : paper.get("paperCode").getAsString(), "paperId", record,
                "total", list.size(), "totalSubQuestionNum", list.size(), "wrongQuestionCount", 0,
                "favorQuestionCount", store.kept("favourites").size(), "lastPositionSequence", 0, "lastPositionSubSequence", 0,
                "questionList", list);
        return legacyOk(body);
    }

    private JsonObject paperFor(String paperCode) {
        if (paperCode.isEmpty()) return null;
        for (JsonElement p : store.seed.getAsJsonArray("papers")) {
            if (p.getAsJsonObject().get("paperCode").getAsString().equals(paperCode)) return p.getAsJsonObject();
        }
        return null;
    }

    /** Keeps the answers of a record and scores each against the seed's correct answer. */
    private JsonObject submit(Exchange ex) {
        JsonElement answers = ex.json("answerList");
        if (answers == null || !answers.isJsonArray()) answers = ex.jsonBody != null && ex.jsonBody.isJsonArray() ? ex.jsonBody : new JsonArray();
        long record = ex.num("recordId", 0);
        JsonArray scored = new JsonArray();
        double total = 0;
        int right = 0;
        int time = 0;
        for (JsonElement a : answers.getAsJsonArray()) {
            JsonObject answer = a.getAsJsonObject().deepCopy();
            long sub = answer.has("questionSubId") ? answer.get("questionSubId").getAsLong() : 0;
            JsonObject q = question(sub > 0 ? sub : answer.has("questionId") ? answer.get("questionId").getAsLong() : -1);
            String given = answer.has("answer") && !answer.get("answer").isJsonNull() ? answer.get("answer").getAsString() : "";
            boolean objective = q != null && !q.get("questionAnswer").getAsString().isEmpty();
            boolean correct = objective && same(q.get("questionType").getAsString(), q.get("questionAnswer").getAsString(), given);
            double score = correct ? q.get("score").getAsDouble() : 0;
            answer.addProperty("correct", objective ? (correct ? 1 : 2) : 0);
            answer.addProperty("stuScore", score);
            answer.addProperty("judge", objective ? "MACHINE" : "MANUAL");
            if (q != null) answer.addProperty("questionType", q.get("questionType").getAsString());
            total += score;
            if (correct) right++;
            if (answer.has("answerTime")) time += answer.get("answerTime").getAsInt();
            scored.add(answer);
        }
        JsonObject submission = object("recordId", record, "lastLevelNodeId", ex.num("lastLevelNodeId", 0),
                "path", ex.path, "answers", scored, "score", total, "right", right, "wrong", scored.size() - right, "time", time);
        synchronized (store) {
            store.kept("submissions").add(submission);
            for (JsonElement s : scored) {
                JsonObject answer = s.getAsJsonObject();
                if (answer.get("correct").getAsInt() == 2) store.kept("mistakes").add(answer.get("questionId"));
            }
        }
        return legacyOk(object("recordId", record, "score", total, "rightQuestionNumber", right,
                "wrongQuestionNumber", scored.size() - right, "hasFinish", 1, "submit", 1));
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
        int right = 0;
        int wrong = 0;
        int time = 0;
        for (JsonObject a : byQuestion.values()) {
            answers.add(a);
            score += a.get("stuScore").getAsDouble();
            if (a.get("correct").getAsInt() == 1) right++;
            if (a.get("correct").getAsInt() == 2) wrong++;
            if (a.has("answerTime")) time += a.get("answerTime").getAsInt();
        }
        return object("recordId", record, "lastLevelNodeId", last.get("lastLevelNodeId"), "path", last.get("path"), "answers", answers,
                "score", score, "right", right, "wrong", wrong, "time", time);
    }

    /** The result of the latest matching submission (by record id, else by node): score, counts, answer card. */
    private JsonObject result(Exchange ex) {
        JsonObject s = latest(ex);
        if (s == null) return legacyFail("no answers submitted for this record");
        JsonArray paperQuestions = questions();
        synchronized (store) {
            for (JsonElement r : store.kept("records")) {
                JsonObject paper = r.getAsJsonObject().get("recordId").equals(s.get("recordId"))
                        ? paperFor(r.getAsJsonObject().get("paperCode").getAsString()) : null;
                if (paper == null) continue;
                paperQuestions = new JsonArray();
                for (JsonElement id : paper.getAsJsonArray("questionIds")) paperQuestions.add(question(id.getAsLong()));
            }
        }
        return legacyOk(result(s, paperQuestions));
    }

    /** The result body of a merged submission over a paper's questions. */
    JsonObject result(JsonObject s, JsonArray paperQuestions) {
        JsonArray card = new JsonArray();
        for (JsonElement a : s.getAsJsonArray("answers")) {
            JsonObject answer = a.getAsJsonObject();
            card.add(object("questionId", answer.get("questionId"), "sequence", answer.has("sequence") ? answer.get("sequence") : 0,
                    "questionType", answer.get("questionType"), "correct", answer.get("correct"), "studentAnswer", answer.get("answer")));
        }
        int count = s.getAsJsonArray("answers").size();
        double paperScore = 0;
        for (JsonElement q : paperQuestions) paperScore += q.getAsJsonObject().get("score").getAsDouble();
        int right = s.get("right").getAsInt();
        int rightRate = count == 0 ? 0 : right * 100 / count;
        // With one learner on the stand-in, the share of learners beaten is taken as the share answered right.
        return object("recordId", s.get("recordId"), "totalScore", s.get("score"), "score", s.get("score"),
                "paperScore", paperScore, "rightQuestionNumber", right, "wrongQuestionNumber", s.get("wrong"),
                "rightRate", rightRate, "scoreRate", rightRate + "%", "winOverPercent", rightRate, "answerTime", s.get("time"), "hasFinish", 1, "submit", 1,
                "studentAnswerInfo", card, "wrongQuestionNodeInfo", new JsonArray(), "ranking", "1", "mastery", "fair",
                "slogan", "Keep going", "currentKnowledgeNodeId", s.get("lastLevelNodeId"), "nextKnowledgeNodeId", 0);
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
                listed.addProperty("questionNum", s.getAsJsonArray("answers").size());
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
        for (JsonElement q : questions()) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            if (s != null) {
                for (JsonElement a : s.getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (answer.get("questionId").equals(question.get("questionId"))) {
                        question.add("studentAnswer", answer.get("answer"));
                        question.add("correct", answer.get("correct"));
                    }
                }
            }
            list.add(question);
        }
        return legacyOk(object("recordId", s == null ? 0 : s.get("recordId").getAsLong(), "questionList", list, "total", list.size()));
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
                if (question(id) == null) return legacyFail("no such question");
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

    /** Favourites (collectionType 1) or mistakes (2) as a page of questions. */
    private JsonObject collected(Exchange ex) {
        boolean mistakes = ex.num("collectionType", 1) == 2;
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement id : store.kept(mistakes ? "mistakes" : "favourites")) {
                JsonObject q = question(id.getAsLong());
                if (q != null && !list.contains(q)) list.add(q);
            }
        }
        if (list.size() == 0) return legacyFail("无符合条件的题目");
        return legacyOk(object("questionList", list, "total", list.size(), "pageStart", ex.num("pageStart", 0),
                "pageSize", ex.num("pageSize", 20), "collectedIds", list.size()));
    }
}
