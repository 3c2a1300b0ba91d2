// Stand-in backend: the old question library and the old homework. Their question lists are the
// seed questions under the types those screens know, in the shape QuestionDetailEntity reads (options
// with ids, the right options as resultContent, isAnswered -1 until answered); each answer the app
// confirms is checked against the seed's correct answer and kept, as are removals from the wrong
// list and cleared trees, and the counts, the wrong list, the favourites and the homework result
// read what was kept.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;

final class Library {
    private final Store store;
    private final Practice practice;

    private Library(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
    }

    static void register(Endpoints e, Store store, Practice practice) {
        Library l = new Library(store, practice);
        for (String path : new String[]{"mobile_uc/my_tiku/retrieveFastQuestionDetailList", "mobile_uc/my_tiku/retrieveQuestionDetailList"}) {
            e.on(path, ex -> legacyOk(l.page(l.questions("KNOWLEDGE", false, false))));
        }
        e.on("mobile_uc/my_tiku/retrieveWrongQuestionDetailList", ex -> legacyOk(l.page(l.questions("KNOWLEDGE", true, false))));
        e.on("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action", ex -> legacyOk(l.page(l.questions("KNOWLEDGE", false, true))));
        e.on("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", ex -> legacyOk(l.page(l.questions("WORK", false, false))));
        e.on("mobile_uc/my_tiku/confirmMyAnswer", l::confirm);
        e.on("mobile_uc/my_tiku/retrieveSubjectQuestionCount", ex -> {
            JsonArray counts = new JsonArray();
            for (String subject : ex.str("subjectIds").split(",")) {
                if (!subject.trim().isEmpty()) counts.add(l.subjectCounts(Long.parseLong(subject.trim())));
            }
            return legacyOk(object("subjectQuestionCount", counts));
        });
        // the subject screen shows this answer in the same fields as the count above, whichever comes last
        e.on("mobile_uc/my_tiku/retrievePersonalSubjectInfo", ex -> legacyOk(l.subjectCounts(Long.parseLong(ex.str("subjectId")))));
        e.on("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount", ex -> {
            // the wrong-question tree counts the questions last answered wrong, done those answered again since
            boolean wrong = "1".equals(ex.str("isError"));
            JsonArray questions = l.questions("KNOWLEDGE", wrong, false);
            int redone = 0;
            for (JsonElement q : questions) if (l.tries("KNOWLEDGE", q.getAsJsonObject().get("questionId").getAsLong()) > 1) redone++;
            return legacyOk(object("treeQuestionCount", Endpoints.array(object("nodeId", 801,
                    "completeNum", wrong ? redone : l.answered("KNOWLEDGE"), "totalNum", questions.size()))));
        });
        // The last tree practised, or an empty object when the learner has answered nothing yet.
        e.on("mobile_uc/my_tiku/retrieveUserQuestionHistory.action", ex -> legacyOk(l.answered("KNOWLEDGE") == 0 ? new JsonObject()
                : object("nodeId", 801, "nodeName", "第一章 基础知识", "nodeIds", "801", "completeNum", l.answered("KNOWLEDGE"),
                "totalNum", l.questions("KNOWLEDGE", false, false).size())));
        e.on("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action", l::homeworkResult);
        // a question taken off the wrong list stays off until it is answered again
        e.on("mobile_uc/my_tiku/deleteQuestionsFromIncorrect", ex -> {
            store.kept("oldRemoved").add(ex.num("questionId", -1));
            return store.answer("mobile_uc/my_tiku/deleteQuestionsFromIncorrect");
        });
        // clearing the tree drops the learner's answers in it (every seed question sits in tree 801)
        e.on("mobile_uc/my_tiku/clearUserPaper.action", ex -> {
            synchronized (store) {
                JsonArray answers = store.kept("oldAnswers");
                for (int i = answers.size() - 1; i >= 0; i--) if ("KNOWLEDGE".equals(answers.get(i).getAsJsonObject().get("typeCode").getAsString())) answers.remove(i);
            }
            return store.answer("mobile_uc/my_tiku/clearUserPaper.action");
        });
    }

    /** The old screens' name of a seed question type: the choices, blanks, and short answers for the rest. */
    private static String oldType(String type) {
        if (type.endsWith("_CHOICE")) return type;
        if ("JUDGE_ESSAY".equals(type)) return "JUDGE_CHOICE";
        return type.endsWith("FILL_BLANK") ? "FILLIN_BLANKS" : "SHORT_ANSWER";
    }

    /** An option's id: the question id and the option's place, e.g. 90012 for B of 9001. */
    private static long optionId(JsonObject q, int sequence) {
        return q.get("questionId").getAsLong() * 10 + sequence;
    }

    /** The learner's latest confirmed answer to each question, for one kind of practice. */
    private JsonObject latestAnswer(String typeCode, long questionId) {
        JsonObject found = null;
        synchronized (store) {
            for (JsonElement a : store.kept("oldAnswers")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("typeCode").getAsString().equals(typeCode) && answer.get("questionId").getAsLong() == questionId) found = answer;
            }
        }
        return found;
    }

    /** How many answers the learner confirmed to a question, for one kind of practice. */
    private int tries(String typeCode, long questionId) {
        int n = 0;
        synchronized (store) {
            for (JsonElement a : store.kept("oldAnswers")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("typeCode").getAsString().equals(typeCode) && answer.get("questionId").getAsLong() == questionId) n++;
            }
        }
        return n;
    }

    /** A subject's question counts from the learner's answers and favourites. */
    private JsonObject subjectCounts(long subjectId) {
        int total = questions("KNOWLEDGE", false, false).size();
        int done = answered("KNOWLEDGE");
        return object("subjectId", subjectId, "testNum", total, "totalNum", total, "finishedNum", done,
                "fastTotalNum", total, "fastFinishedNum", done, "falseNum", questions("KNOWLEDGE", true, false).size(),
                "favoriteNum", questions("KNOWLEDGE", false, true).size(),
                "treeProgress", done * 100 / Math.max(1, total), "fastProgress", done * 100 / Math.max(1, total));
    }

    private int answered(String typeCode) {
        int n = 0;
        for (JsonElement q : questions(typeCode, false, false)) if (q.getAsJsonObject().get("isAnswered").getAsInt() != -1) n++;
        return n;
    }

    /** The old-shape questions: all, or those last answered wrong, or the favourites. */
    private JsonArray questions(String typeCode, boolean wrongOnly, boolean favouritesOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String type = oldType(q.get("questionType").getAsString());
            long id = q.get("questionId").getAsLong();
            JsonObject answer = latestAnswer(typeCode, id);
            int isAnswered = answer == null ? -1 : answer.get("right").getAsBoolean() ? 1 : 0;
            if (wrongOnly && (isAnswered != 0 || store.kept("oldRemoved").contains(q.get("questionId"))) || favouritesOnly && !practice.isFavourite(id)) continue;
            JsonArray options = new JsonArray();
            StringBuilder right = new StringBuilder();
            for (JsonElement o : type.endsWith("_CHOICE") ? q.getAsJsonArray("optionList") : new JsonArray()) {
                JsonObject option = o.getAsJsonObject();
                long optionId = optionId(q, option.get("sequence").getAsInt());
                options.add(object("id", optionId, "optioncolContent", option.get("optionContent")));
                if (option.get("correct").getAsInt() == 1) right.append(optionId).append(',');
            }
            // a fill-in's analysis shows its options as the answer: one option for each blank's answer
            for (JsonElement b : "FILLIN_BLANKS".equals(type) ? q.getAsJsonArray("blankList") : new JsonArray()) {
                options.add(object("id", optionId(q, b.getAsJsonObject().get("id").getAsInt()), "optioncolContent", b.getAsJsonObject().get("answer")));
            }
            // the old screens show the title as text: a blank reads as a line
            String title = q.get("questionContent").getAsString().replace("<img class=\"__blank__placeholder\">", "____");
            list.add(object("questionId", id, "userQuestionId", id, "userPaperId", 0, "questionType", type,
                    "title", title, "hasMaterial", 0, "material", "", "optionList", options,
                    "fillinBlankSize", q.getAsJsonArray("blankList").size(),
                    "questionResult", answer == null ? "" : answer.get("answer").getAsString(),
                    "resultContent", right.length() > 0 ? right.toString() : "SHORT_ANSWER".equals(type) ? q.get("analysis").getAsString()
                            : q.get("questionAnswer").getAsString(),
                    "examPoint", q.get("viceNodeName"), "expertContent", q.get("analysis"), "isAnswered", isAnswered,
                    "isFavorite", practice.isFavourite(id) ? 1 : 0, "favoriteId", id, "isDisable", 0, "scoringRulesId", 0));
        }
        return list;
    }

    /** A page of questions with its answer card. */
    private static JsonObject page(JsonArray questions) {
        JsonArray cards = new JsonArray();
        for (JsonElement q : questions) {
            cards.add(object("questionType", q.getAsJsonObject().get("questionType"), "isAnswered", q.getAsJsonObject().get("isAnswered")));
        }
        return object("totalNum", questions.size(), "pageNum", 1, "pageSize", questions.size(), "questionList", questions, "cardList", cards);
    }

    /**
     * One answer: choices come as option ids ("90012,"), other types as the text; it is checked
     * against the seed's correct answer and kept. stateCode "success" tells the screens it was right.
     */
    private JsonObject confirm(Exchange ex) {
        JsonObject q = practice.question(ex.num("questionId", -1));
        if (q == null) {
            JsonObject fail = legacyFail("题目不存在");
            fail.addProperty("stateCode", "fail");
            return fail;
        }
        // the old screens join the blanks of a fill-in as "a#,#b#,#"
        String given = ex.str("questionResult").replace("#,#", ",");
        if (oldType(q.get("questionType").getAsString()).endsWith("_CHOICE")) {
            StringBuilder letters = new StringBuilder();
            for (String id : given.split(",")) {
                for (JsonElement o : q.getAsJsonArray("optionList")) {
                    int sequence = o.getAsJsonObject().get("sequence").getAsInt();
                    if (id.trim().equals(String.valueOf(optionId(q, sequence)))) letters.append((char) ('A' + sequence - 1));
                }
            }
            given = letters.toString();
        }
        String expected = q.get("questionAnswer").getAsString();
        boolean right = !expected.isEmpty() && Practice.same(q.get("questionType").getAsString(), expected, given);
        store.kept("oldRemoved").remove(q.get("questionId"));
        store.kept("oldAnswers").add(object("questionId", q.get("questionId"), "typeCode", ex.str("typeCode"), "paperId", ex.str("userPaperId"),
                "answer", ex.str("questionResult"), "right", right, "answerTime", ex.num("answerTime", 0)));
        JsonObject ok = legacyOk(object("right", right, "questionAnswer", expected));
        ok.addProperty("stateCode", right ? "success" : "wrong");
        return ok;
    }

    /** The homework result: the learner's counts and time, ranked among the seed's classmates by right answers. */
    private JsonObject homeworkResult(Exchange ex) {
        JsonArray questions = questions("WORK", false, false);
        int right = 0;
        int shortAnswers = 0;
        long time = 0;
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("isAnswered").getAsInt() == 1) right++;
            if ("SHORT_ANSWER".equals(q.get("questionType").getAsString())) shortAnswers++;
        }
        // the time of every answer kept, a look back included
        synchronized (store) {
            for (JsonElement a : store.kept("oldAnswers")) {
                if ("WORK".equals(a.getAsJsonObject().get("typeCode").getAsString())) time += a.getAsJsonObject().get("answerTime").getAsLong();
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement mate : store.seed.getAsJsonArray("homeworkClassmates")) rows.add(mate.getAsJsonObject().deepCopy());
        rows.add(object("userName", store.learner().get("nickname"), "correctNum", right, "answeredTime", time, "isCurrectUser", 1));
        // more right answers first, the faster first on a tie
        rows.sort((a, b) -> a.get("correctNum").getAsInt() != b.get("correctNum").getAsInt() ? b.get("correctNum").getAsInt() - a.get("correctNum").getAsInt()
                : Long.compare(a.get("answeredTime").getAsLong(), b.get("answeredTime").getAsLong()));
        JsonArray rankList = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("rank", rankList.size() + 1);
            rankList.add(row);
        }
        return legacyOk(object("questionCorrect", right, "questionTotal", questions.size(), "shortAnswerNum", shortAnswers,
                "correctLevel", right * 2 >= questions.size() ? "良好" : "待提高", "totalTime", time, "rankList", rankList));
    }
}
