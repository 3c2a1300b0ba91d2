// Stand-in backend: the learner's exams. The old exam (tExam) is taken once: taking it opens a
// record whose time runs from then, answers are kept by the question bank (Practice) and scored
// when the paper is handed in; the exam plan keeps the province and subject changes within the
// changes left; the registration stages are the province's; the transcript keeps the admission
// tickets and answers the scores the seed holds for a ticket.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;
import static com.zenvetia.stub.backend.Endpoints.text;

final class Exams {
    private final Store store;
    private final Practice practice;

    private Exams(Store store, Practice practice) {
        this.store = store;
        this.practice = practice;
    }

    static void register(Endpoints e, Store store, Practice practice) {
        Exams x = new Exams(store, practice);
        e.on("tExam/queryStudentExamInfo", ex -> x.exam(ex) == null ? legacyFail("没有这场考试") : legacyOk(x.examInfo(x.exam(ex))));
        e.on("tExam/studentTakeExam", x::take);
        e.on("tExam/queryStudentAnswerInfo", ex -> {
            JsonObject record = x.record(ex);
            if (record == null) return legacyFail("考试尚未开始");
            long left = x.exam(ex).get("totalTime").getAsLong() * 60 - (System.currentTimeMillis() - record.get("start").getAsLong()) / 1000;
            return legacyOk(object("recordId", record.get("recordId"), "leftTime", Math.max(0, left),
                    "studentAnswerInfo", x.answerSheet(record.get("recordId").getAsLong())));
        });
        e.on("tExam/queryStudentExamReport", x::report);
        // the paper while the exam runs: numbered 1..n, without the analysis and the answers
        e.on("tQuestion/queryQuestionContent", ex -> {
            JsonArray list = new JsonArray();
            for (JsonElement q : x.paperQuestions()) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                question.addProperty("sequence", list.size() + 1);
                question.remove("analysis");
                question.remove("questionAnswer");
                question.remove("answer");
                list.add(question);
            }
            return legacyOk(list);
        });
        e.on("tQuestion/queryQuestionAnalyze", ex -> {
            JsonObject record = x.record(ex);
            JsonObject s = record == null ? null : practice.merged(record.get("recordId").getAsLong());
            JsonArray list = new JsonArray();
            for (JsonElement q : x.paperQuestions()) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                question.addProperty("sequence", list.size() + 1);
                if (s != null) practice.judge(question, s);
                list.add(question);
            }
            return legacyOk(list);
        });
        e.on("tExam/queryExamRank", ex -> {
            JsonObject record = x.record(ex);
            JsonObject s = record == null || !x.handedIn(record) ? null : practice.merged(record.get("recordId").getAsLong());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement mate : store.seed.getAsJsonArray("examClassmates")) rows.add(mate.getAsJsonObject().deepCopy());
            if (s != null) {
                rows.add(object("stuId", store.learner().get("id").getAsLong(), "stuName", store.learner().get("nickname"),
                        "totalScore", s.get("score"), "answerPaperTime", s.get("time")));
            }
            rows.sort((a, b) -> Double.compare(b.get("totalScore").getAsDouble(), a.get("totalScore").getAsDouble()));
            JsonArray ranks = new JsonArray();
            for (JsonObject row : rows) {
                row.addProperty("rank", ranks.size() + 1);
                ranks.add(row);
            }
            return legacyOk(ranks);
        });

        // the registration stages of the province asked (named as the province list names it), else the seed's own
        e.on("stApi/sartreApp/homePage/myExamine", ex -> {
            JsonObject answer = store.answer("stApi/sartreApp/homePage/myExamine");
            for (Map.Entry<String, JsonElement> p : answer.remove("provinces").getAsJsonObject().entrySet()) {
                if (!ex.str("province").isEmpty() && p.getKey().startsWith(ex.str("province"))) answer.add("data", p.getValue());
            }
            return answer;
        });

        e.on("stuExamPlan/getStuExamArrDetailV2", ex -> legacyOk(x.plan()));
        e.on("stuExamPlan/updateExamProvince", x::changeProvince);
        e.on("stuExamPlan/getOptionalExamCoursesWithLabels", x::optionalCourses);
        e.on("stuExamPlan/getExamArrRoundDetail", ex -> legacyOk(object("totalSize", 1, "roundGroupList", Endpoints.array(
                object("isOptional", 1, "conflictDetail", "", "roundGroup", store.seed.getAsJsonObject("examPlan").get("rounds"), "isSelect", false)))));
        e.on("stuExamPlan/updateExamArrWithRound", x::changeCourse);

        e.on("info/app/getStuInfo", ex -> legacyOk(x.stuInfo()));
        e.on("info/app/ticketCheckSave", x::saveTicket);
        e.on("info/app/delTicket", ex -> {
            synchronized (store) {
                int before = store.kept("tickets").size();
                Store.removeIf(store.kept("tickets"), t -> t.getAsJsonObject().get("ticketId").getAsString().equals(ex.str("ticketId")));
                return before == store.kept("tickets").size() ? legacyFail("没有这张准考证") : legacyOk(text("删除成功"));
            }
        });
        e.on("exam/app/getTicketInfo", ex -> {
            JsonObject kept = x.ticket(ex.str("ticketId"));
            if (kept == null) return legacyFail("没有这张准考证");
            JsonObject info = kept.deepCopy();
            for (JsonElement p : store.seed.getAsJsonObject("transcript").getAsJsonArray("packageList")) {
                if (p.getAsJsonObject().get("packageId").equals(kept.get("packageId"))) info.add("provinceName", p.getAsJsonObject().get("provinceName"));
            }
            return legacyOk(info);
        });
        e.on("exam/app/getScoreById", ex -> {
            if (x.ticket(ex.str("ticketId")) == null) return legacyFail("没有这张准考证");
            JsonObject scores = store.seed.getAsJsonObject("transcript").getAsJsonObject("scores");
            JsonObject score = scores.has(ex.str("ticketId")) ? scores.getAsJsonObject(ex.str("ticketId")).deepCopy()
                    : object("status", 3, "currentScoreList", new JsonArray(), "historyScoreList", new JsonArray());
            score.add("userName", store.learner().get("userName"));
            score.addProperty("ticketId", ex.str("ticketId"));
            return legacyOk(score);
        });
    }

    // ---- the old exam ----------------------------------------------------------------------

    private JsonObject exam(Exchange ex) {
        JsonObject exam = store.seed.getAsJsonObject("exam");
        return exam.get("examId").getAsLong() == ex.num("examId", -1) ? exam : null;
    }

    /** The exam's questions: those of the seed's question content answer. */
    private JsonArray paperQuestions() {
        return store.answer("tQuestion/queryQuestionContent").getAsJsonArray("resultMessage");
    }

    /** The learner's record of the exam, or null before it is taken. */
    private JsonObject record(Exchange ex) {
        JsonObject found = null;
        synchronized (store) {
            for (JsonElement r : store.kept("examRecords")) {
                if (r.getAsJsonObject().get("examId").getAsLong() == ex.num("examId", -1)) found = r.getAsJsonObject();
            }
        }
        return found;
    }

    private boolean handedIn(JsonObject record) {
        synchronized (store) {
            for (JsonElement s : store.kept("submissions")) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("recordId").equals(record.get("recordId")) && "tExam/submitPaper".equals(o.get("path").getAsString())) return true;
            }
        }
        return false;
    }

    /** StudentExamInfo: the exam, its paper's size and score, and the learner's state in it. */
    private JsonObject examInfo(JsonObject exam) {
        JsonObject info = exam.deepCopy();
        double score = 0;
        for (JsonElement q : paperQuestions()) score += q.getAsJsonObject().get("score").getAsDouble();
        info.addProperty("questionAmount", paperQuestions().size());
        info.addProperty("score", score);
        JsonObject record = null;
        synchronized (store) {
            for (JsonElement r : store.kept("examRecords")) {
                if (r.getAsJsonObject().get("examId").equals(exam.get("examId"))) record = r.getAsJsonObject();
            }
        }
        info.addProperty("studentExamStatus", record == null ? "NOT_ATTEND" : handedIn(record) ? "COMPLETE" : "NOT_SUBMIT");
        return info;
    }

    private JsonObject take(Exchange ex) {
        JsonObject exam = exam(ex);
        if (exam == null) return legacyFail("没有这场考试");
        JsonObject record = record(ex);
        if (record != null && handedIn(record)) return legacyFail("本场考试已交卷");
        if (record == null) {
            record = object("recordId", 70001 + store.kept("examRecords").size(), "examId", exam.get("examId"),
                    "paperId", exam.get("paperId"), "start", System.currentTimeMillis());
            store.kept("examRecords").add(record);
        }
        long left = exam.get("totalTime").getAsLong() * 60 - (System.currentTimeMillis() - record.get("start").getAsLong()) / 1000;
        return legacyOk(object("recordId", record.get("recordId"), "leftTime", Math.max(0, left)));
    }

    /** The answer sheet: the paper's questions by type, each answered or not (and right, wrong or half right once handed in). */
    private JsonArray answerSheet(long recordId) {
        JsonObject s = practice.merged(recordId);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int sequence = 0;
        // once the paper is handed in, a question with no answer is unanswered (correct 4), before that not judged (0)
        int unanswered = handedIn(object("recordId", recordId)) ? 4 : 0;
        for (JsonElement e : paperQuestions()) {
            JsonObject q = e.getAsJsonObject();
            JsonObject answer = null;
            // a question some of whose blanks are right and some wrong is half right (3)
            int correct = 0;
            for (JsonElement a : s == null ? new JsonArray() : s.getAsJsonArray("answers")) {
                if (!a.getAsJsonObject().get("questionId").equals(q.get("questionId"))) continue;
                answer = a.getAsJsonObject();
                correct = Practice.mark(correct, answer.get("correct").getAsInt());
            }
            groups.computeIfAbsent(typeName(q.get("questionType").getAsString()), t -> new JsonArray()).add(object("questionId", q.get("questionId"),
                    "sequence", ++sequence, "answered", answer == null ? 0 : 1,
                    "correct", answer == null ? unanswered : correct));
        }
        JsonArray sheet = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) sheet.add(object("questionName", g.getKey(), "answerInfo", g.getValue()));
        return sheet;
    }

    /** The heading of a group of questions on the answer sheet. */
    private static String typeName(String type) {
        if (type.equals("SINGLE_CHOICE")) return "单选题";
        if (type.endsWith("_CHOICE")) return type.startsWith("JUDGE") ? "判断题" : "多选题";
        return type.endsWith("FILL_BLANK") ? "填空题" : "主观题";
    }

    private JsonObject report(Exchange ex) {
        JsonObject record = record(ex);
        if (record == null || !handedIn(record)) return legacyFail("本场考试尚未交卷");
        long recordId = record.get("recordId").getAsLong();
        JsonObject s = practice.merged(recordId);
        JsonObject r = practice.result(s, paperQuestions());
        int rank = 1;
        for (JsonElement mate : store.seed.getAsJsonArray("examClassmates")) {
            if (mate.getAsJsonObject().get("totalScore").getAsDouble() > s.get("score").getAsDouble()) rank++;
        }
        r.addProperty("studentExamStatus", "COMPLETE");
        r.addProperty("startTime", LocalDate.now().toString());
        r.addProperty("scoreRate", r.get("rightRate").getAsInt() + "%");
        r.addProperty("rank", rank);
        r.addProperty("totalStudentNum", store.seed.getAsJsonArray("examClassmates").size() + 1);
        r.addProperty("answerPaperTime", s.get("time").getAsInt());
        r.addProperty("hint", "");
        r.add("studentAnswerInfo", answerSheet(recordId));
        return legacyOk(r);
    }

    // ---- the exam plan ---------------------------------------------------------------------

    /** ExamPlanEntity: the province, the changes left and the subjects by exam date. */
    private JsonObject plan() {
        JsonObject plan = store.seed.getAsJsonObject("examPlan").deepCopy();
        plan.remove("arrangements");
        plan.remove("rounds");
        plan.remove("provinceNames");
        return plan;
    }

    private JsonObject changeProvince(Exchange ex) {
        synchronized (store) {
            JsonObject plan = store.seed.getAsJsonObject("examPlan");
            JsonElement name = plan.getAsJsonObject("provinceNames").get(ex.str("provinceId"));
            if (name == null) return legacyFail("该省份暂无考试安排");
            if (plan.get("provinceModifiableNumber").getAsInt() <= 0) return legacyFail("报考省份已不能再变更");
            plan.addProperty("provinceId", ex.num("provinceId", 0));
            plan.add("provinceName", name);
            plan.addProperty("provinceModifiableNumber", plan.get("provinceModifiableNumber").getAsInt() - 1);
            return legacyOk(plan());
        }
    }

    /** The subject planned at a date and period, among the arrangements the seed offers. */
    private JsonObject planned(String examTime, String period) {
        for (JsonElement d : store.seed.getAsJsonObject("examPlan").getAsJsonArray("examSubjectArrangeDTOs")) {
            if (!d.getAsJsonObject().get("examTime").getAsString().equals(examTime)) continue;
            for (JsonElement s : d.getAsJsonObject().getAsJsonArray("subjectArrangeDTOs")) {
                if (s.getAsJsonObject().get("period").getAsString().equals(period)) return s.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject optionalCourses(Exchange ex) {
        JsonObject plan = store.seed.getAsJsonObject("examPlan");
        JsonObject current = planned(ex.str("examTime"), ex.str("period"));
        if (current == null) return legacyFail("该时间段暂无科目安排");
        JsonObject allotted = null;
        JsonArray others = new JsonArray();
        for (JsonElement a : plan.getAsJsonArray("arrangements")) {
            JsonObject arr = a.getAsJsonObject();
            if (!arr.get("examTime").getAsString().equals(ex.str("examTime")) || !arr.get("period").getAsString().equals(ex.str("period"))) continue;
            if (arr.get("subjectId").equals(current.get("subjectId"))) {
                allotted = object("examArrId", arr.get("examArrId"), "subjectId", arr.get("subjectId"), "subjectName", arr.get("subjectName"),
                        "roundGruop", plan.get("rounds"));
            } else {
                others.add(object("examArrId", arr.get("examArrId"), "subjectId", arr.get("subjectId"), "subjectName", arr.get("subjectName"),
                        "isOptional", 1, "allotDetail", "", "labelList", arr.get("labelList")));
            }
        }
        return legacyOk(object("ordDetailId", ex.num("ordDetailId", 0), "examTime", ex.str("examTime"), "period", ex.str("period"),
                "hasAllotExamArr", allotted, "examArrList", others));
    }

    private JsonObject changeCourse(Exchange ex) {
        synchronized (store) {
            JsonObject plan = store.seed.getAsJsonObject("examPlan");
            if (plan.get("courseModifiableNumber").getAsInt() <= 0) return legacyFail("科目已不能再变更");
            JsonObject current = planned(ex.str("examTime"), ex.str("period"));
            JsonObject chosen = null;
            for (JsonElement a : plan.getAsJsonArray("arrangements")) {
                if (a.getAsJsonObject().get("examArrId").getAsLong() == ex.num("chooseExamArrId", -1)) chosen = a.getAsJsonObject();
            }
            if (current == null || chosen == null || !chosen.get("examTime").getAsString().equals(ex.str("examTime"))) {
                return legacyFail("该时间段不开考此科目");
            }
            current.add("subjectId", chosen.get("subjectId"));
            current.add("subjectName", chosen.get("subjectName"));
            plan.addProperty("courseModifiableNumber", plan.get("courseModifiableNumber").getAsInt() - 1);
            return legacyOk(text("变更成功"));
        }
    }

    // ---- the transcript --------------------------------------------------------------------

    private JsonObject ticket(String ticketId) {
        synchronized (store) {
            for (JsonElement t : store.kept("tickets")) if (t.getAsJsonObject().get("ticketId").getAsString().equals(ticketId)) return t.getAsJsonObject();
        }
        return null;
    }

    /**
     * StuInfoEntity: the learner, the packages that take a ticket, and the tickets of each; the
     * ticket form starts from the name and ID number of his last kept ticket (the seed's if none is kept).
     */
    private JsonObject stuInfo() {
        JsonArray packages = store.seed.getAsJsonObject("transcript").getAsJsonArray("packageList");
        JsonArray ticketList = new JsonArray();
        JsonObject own;
        synchronized (store) {
            JsonArray tickets = store.kept("tickets").size() > 0 ? store.kept("tickets") : store.seed.getAsJsonArray("tickets");
            own = tickets.get(tickets.size() - 1).getAsJsonObject();
            for (JsonElement p : packages) {
                JsonArray ids = new JsonArray();
                for (JsonElement t : store.kept("tickets")) {
                    if (t.getAsJsonObject().get("packageId").equals(p.getAsJsonObject().get("packageId"))) ids.add(t.getAsJsonObject().get("ticketId"));
                }
                if (ids.size() > 0) {
                    ticketList.add(object("packageId", p.getAsJsonObject().get("packageId"), "ordDetailId", p.getAsJsonObject().get("ordDetailId"),
                            "packageTicketList", ids));
                }
            }
        }
        return object("userName", own.get("userName"), "certNo", own.get("certNo"), "ticketFlag", ticketList.size() > 0 ? 1 : 0,
                "packageList", packages, "ticketList", ticketList);
    }

    private JsonObject saveTicket(Exchange ex) {
        JsonObject pack = null;
        for (JsonElement p : store.seed.getAsJsonObject("transcript").getAsJsonArray("packageList")) {
            if (p.getAsJsonObject().get("packageId").getAsLong() == ex.num("packageId", -1)) pack = p.getAsJsonObject();
        }
        String id = ex.str("ticketId");
        if (pack == null) return legacyFail("没有这个套餐");
        if (id.length() != pack.get("ticketIdLength").getAsInt()) return legacyFail("准考证号码位数不对");
        synchronized (store) {
            if (!ex.str("oldTicketId").isEmpty()) {
                Store.removeIf(store.kept("tickets"), t -> t.getAsJsonObject().get("ticketId").getAsString().equals(ex.str("oldTicketId")));
            }
            JsonObject kept = ticket(id);
            if (kept == null) {
                kept = object("packageId", pack.get("packageId"), "ordDetailId", pack.get("ordDetailId"), "ticketId", id);
                store.kept("tickets").add(kept);
            }
            // the learner's ticket, new or edited, keeps what the form sent
            kept.addProperty("userName", ex.str("userName"));
            kept.addProperty("certNo", ex.str("certNo"));
            kept.addProperty("provinceId", ex.num("provinceId", 0));
            if (!ex.str("pwd").isEmpty()) kept.addProperty("pwd", ex.str("pwd"));
            if (!ex.str("firstExam").isEmpty()) kept.addProperty("firstExam", ex.str("firstExam"));
        }
        return legacyOk(text("保存成功"));
    }
}
