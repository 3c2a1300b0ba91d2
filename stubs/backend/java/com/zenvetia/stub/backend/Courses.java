// Stand-in backend: course endpoints that answer what is asked from the seed orders (seed
// learner.json "orders" and their subjects): a subject's detail in its order, the subjects of a
// package, the lessons, units, files and package files of the subject asked (the seed answers hold those of every
// subject), and the free classes of today, whose times follow the clock (one class about to start);
// the room of the class asked, the hours watched of the subject asked, the days with lessons and the lessons of the
// dates asked (of every subject).
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static com.zenvetia.stub.backend.Endpoints.codeFail;
import static com.zenvetia.stub.backend.Endpoints.codeOk;
import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;

final class Courses {
    /** How long before the free class of today begins, and how long it lasts, in minutes. */
    private static final int FREE_CLASS_STARTS_IN = 5;
    private static final int FREE_CLASS_LASTS = 60;

    private Courses() {
    }

    static void register(Endpoints e, Store store) {
        // The detail of the subject asked, in the order asked (any order of the learner when none is named).
        e.on("lexuesv/app/getSubjectDetail", ex -> {
            for (JsonElement o : store.seed.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (!ex.str("ordSerialNo").isEmpty() && !ex.str("ordSerialNo").equals(order.get("ordSerialNo").getAsString())) continue;
                for (JsonElement s : order.getAsJsonArray("subjects")) {
                    if (!s.getAsJsonObject().get("subjectId").getAsString().equals(ex.str("subjectId"))) continue;
                    JsonObject pack = userPackage(store, order.get("orderDetailId").getAsLong());
                    return codeOk(object("packageId", pack == null ? null : pack.get("packageId"), "productType", order.get("productType"),
                            "provinceId", order.get("provinceId"), "serviceEndDate", order.get("serviceEndDate"), "status", order.get("status"),
                            "subjectId", s.getAsJsonObject().get("subjectId"), "subjectName", s.getAsJsonObject().get("subjectName"),
                            "ordSerialNo", order.get("ordSerialNo"), "goodsName", order.get("goodsName")));
                }
            }
            return codeFail(404, "订单中没有该科目");
        });
        // The subjects of the package asked, with the subjects of its order: each subject's lessons, started lessons and
        // attended ones among those started (the rest its absences) counted from its seed lessons, summed for the term
        // and the package, whose progress is the share started. The subjects outside the exam plan (subjectList, with
        // their figures) are none of a package with one, whose subjects are all in its term.
        e.on("lessonUpgrade/getSubjectsByOrdDetailId", ex -> {
            for (JsonElement o : store.seed.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (order.get("orderDetailId").getAsLong() != ex.num("orderDetailId", -1)) continue;
                JsonObject answer = store.answer("lessonUpgrade/getSubjectsByOrdDetailId");
                JsonObject result = answer.getAsJsonObject("resultMessage");
                JsonObject template = result.getAsJsonArray("subjectList").get(0).getAsJsonObject();
                JsonArray subjects = new JsonArray();
                JsonArray units = store.answer("lessonUpgrade/getTeachUnitsBySubjectId").getAsJsonObject("resultMessage").getAsJsonArray("data");
                int total = 0, started = 0, attended = 0;
                for (JsonElement s : order.getAsJsonArray("subjects")) {
                    JsonObject subject = template.deepCopy();
                    subject.add("subjectId", s.getAsJsonObject().get("subjectId"));
                    subject.add("subjectName", s.getAsJsonObject().get("subjectName"));
                    subject.add("beginDate", order.get("bizDate"));
                    subject.add("endDate", order.get("serviceEndDate"));
                    JsonArray lessons = units.deepCopy();
                    ofSubject(lessons, s.getAsJsonObject().get("subjectId").getAsString());
                    int begun = 0, attend = 0;
                    for (JsonElement l : lessons) {
                        if (l.getAsJsonObject().get("courseLiveStatus").getAsInt() == 0) continue;
                        begun++;
                        if (l.getAsJsonObject().get("isAttend").getAsInt() == 1) attend++;
                    }
                    subject.addProperty("totalLessonCountOfAll", lessons.size());
                    subject.addProperty("totalLessonCountOfStarted", begun);
                    subject.addProperty("absenceLessonCount", begun - attend);
                    total += lessons.size();
                    started += begun;
                    attended += attend;
                    subjects.add(subject);
                }
                JsonObject pack = userPackage(store, order.get("orderDetailId").getAsLong());
                boolean examPlan = pack != null && pack.get("hasExamPlan").getAsInt() == 1;
                result.add("packageHasExamPlan", pack == null ? null : pack.get("hasExamPlan"));
                result.addProperty("totalSubjectCount", subjects.size());
                result.add("subjectList", examPlan ? new JsonArray() : subjects);
                String schedule = (total == 0 ? 0 : Math.round(started * 100f / total)) + "%";
                result.addProperty("studySchedule", schedule);
                result.addProperty("totalLessonCountNoExamPlan", examPlan ? 0 : total);
                result.addProperty("startedLessonCountNoExamPlan", examPlan ? 0 : started);
                result.addProperty("attendLessonCountNoExamPlan", examPlan ? 0 : attended);
                JsonObject term = result.getAsJsonArray("termSubject").get(0).getAsJsonObject();
                term.add("subjectDTOList", subjects.deepCopy());
                term.addProperty("studySchedule", schedule);
                term.addProperty("termTotalLessonCount", total);
                term.addProperty("termStartedLessonCount", started);
                term.addProperty("termAttendLessonCount", attended);
                return answer;
            }
            return legacyFail("课程包不存在");
        });
        // The lessons, units and files of the subject asked: the seed's entries of that subject.
        e.on("lexuesv/app/getLessonsBySubject/v2", ex -> {
            JsonObject answer = store.answer("lexuesv/app/getLessonsBySubject/v2");
            JsonObject data = answer.getAsJsonObject("data");
            JsonArray resources = data.getAsJsonArray("resourceList");
            for (JsonElement r : resources) ofSubject(r.getAsJsonObject().getAsJsonArray("lessonList"), ex.str("subjectId"));
            Store.removeIf(resources, r -> r.getAsJsonObject().getAsJsonArray("lessonList").size() == 0);
            JsonArray living = Endpoints.array(data.get("livingLesson"));
            ofSubject(living, ex.str("subjectId"));
            data.add("livingLesson", living.size() == 0 ? JsonNull.INSTANCE : living.get(0));
            return answer;
        });
        e.on("lessonUpgrade/getTeachUnitsBySubjectId", ex -> {
            JsonObject answer = store.answer("lessonUpgrade/getTeachUnitsBySubjectId");
            ofSubject(answer.getAsJsonObject("resultMessage").getAsJsonArray("data"), ex.str("subjectId"));
            JsonObject scores = answer.getAsJsonObject("resultMessage").getAsJsonObject("predictScore"); // the seed's, by subject
            answer.getAsJsonObject("resultMessage").add("predictScore", scores.get(ex.str("subjectId")));
            return answer;
        });
        e.on("studyTabV2/getTeachUnitsBySubjectId", ex -> {
            JsonObject answer = store.answer("studyTabV2/getTeachUnitsBySubjectId");
            JsonObject units = answer.getAsJsonObject("resultMessage");
            ofSubject(units.getAsJsonObject("data").getAsJsonArray("lesson"), ex.str("subjectId"));
            ofSubject(units.getAsJsonArray("lesson"), ex.str("subjectId"));
            return answer;
        });
        e.on("lexuesv/app/getDatum", ex -> {
            JsonObject answer = store.answer("lexuesv/app/getDatum");
            ofSubjectAndPackage(answer.getAsJsonArray("data"), ex);
            return answer;
        });
        e.on("lessonUpgrade/queryPackageDatum", ex -> {
            JsonObject answer = store.answer("lessonUpgrade/queryPackageDatum");
            ofSubjectAndPackage(answer.getAsJsonArray("resultMessage"), ex);
            return answer;
        });
        // The sign of the class's room: the room asked, each lesson's class its own.
        e.on("lexuesv/app/getLiveSign", ex -> {
            JsonObject answer = store.answer("lexuesv/app/getLiveSign");
            answer.getAsJsonObject("data").addProperty("roomId", ex.num("roomId", 0));
            return answer;
        });
        // The hours watched of the subject asked: its lessons' seconds learned, those of ended lessons as replay, the others live.
        e.on("lexuesv/app/getSubjectWatchLessonLength", ex -> {
            long live = 0, replay = 0;
            java.util.Set<String> counted = new java.util.HashSet<>();
            for (JsonElement r : store.answer("lexuesv/app/getLessonsBySubject/v2").getAsJsonObject("data").getAsJsonArray("resourceList")) {
                for (JsonElement l : r.getAsJsonObject().getAsJsonArray("lessonList")) {
                    JsonObject lesson = l.getAsJsonObject();
                    if (!lesson.get("subjectId").getAsString().equals(ex.str("subjectId")) || !counted.add(lesson.get("lessonId").getAsString())) continue;
                    int status = lesson.get("liveStatus").getAsInt();
                    if (status == 3 || status == 5) replay += lesson.get("learnedSecond").getAsLong();
                    else live += lesson.get("learnedSecond").getAsLong();
                }
            }
            return codeOk(object("replayLength", replay, "liveLength", live));
        });
        // The days that hold a lesson, oldest first, with how many each holds: the teach units of every subject.
        e.on("lessonUpgrade/getTeachUnitCalendar", ex -> {
            java.util.Map<String, Integer> days = new java.util.TreeMap<>();
            for (JsonElement l : lessonsByTime(store)) days.merge(l.getAsJsonObject().get("attendClassDate").getAsString(), 1, Integer::sum);
            JsonArray calendar = new JsonArray();
            days.forEach((day, count) -> calendar.add(object("classDate", day, "date", day, "hasClass", 1, "count", count)));
            return legacyOk(calendar);
        });
        // The lessons of the dates asked (lessonAndMock: [{"date": ..., "flag": 2}, ...]), from the teach units of every subject.
        e.on("lessonUpgrade/getLessonAndMockListByDate", ex -> {
            java.util.Set<String> dates = new java.util.HashSet<>();
            JsonElement asked = ex.json("lessonAndMock");
            if (asked != null && asked.isJsonArray()) for (JsonElement d : asked.getAsJsonArray()) dates.add(d.getAsJsonObject().get("date").getAsString());
            JsonArray lessons = new JsonArray();
            for (JsonElement l : lessonsByTime(store)) {
                if (!dates.contains(l.getAsJsonObject().get("attendClassDate").getAsString())) continue;
                l.getAsJsonObject().addProperty("lessonAndMock", "LESSON");
                lessons.add(l);
            }
            return legacyOk(lessons);
        });
        // Today's free classes: the seed's, beginning a few minutes from now.
        for (String path : new String[]{"mobile_uc/freeClass/getTodayCurrentFreeClass", "mobile_uc/freeClass/getTodayFreeCourse"}) {
            e.on(path, ex -> {
                JsonObject answer = store.answer(path);
                LocalDateTime begin = LocalDateTime.now().withNano(0).plusMinutes(FREE_CLASS_STARTS_IN);
                LocalDateTime end = begin.plusMinutes(FREE_CLASS_LASTS);
                // a class of today ends by midnight: its times of day name no later end
                if (!end.toLocalDate().equals(begin.toLocalDate())) end = begin.toLocalDate().atTime(23, 59, 59);
                for (JsonElement c : answer.getAsJsonArray("resultMessage")) {
                    JsonObject freeClass = c.getAsJsonObject();
                    // with a lessonDate, the times are times of day
                    DateTimeFormatter at = DateTimeFormatter.ofPattern(freeClass.has("lessonDate") ? "HH:mm:ss" : "yyyy-MM-dd HH:mm:ss");
                    freeClass.addProperty("beginTime", begin.format(at));
                    freeClass.addProperty("endTime", end.format(at));
                    if (freeClass.has("lessonDate")) freeClass.addProperty("lessonDate", begin.toLocalDate().toString());
                    freeClass.addProperty("diff", FREE_CLASS_STARTS_IN * 60);
                }
                return answer;
            });
        }
    }

    /** Keeps the entries of the subject asked (every entry when none is named). */
    private static void ofSubject(JsonArray entries, String subjectId) {
        if (!subjectId.isEmpty()) Store.removeIf(entries, l -> !l.getAsJsonObject().get("subjectId").getAsString().equals(subjectId));
    }

    /** The teach units of every subject (the seed's lessonUpgrade/getTeachUnitsBySubjectId), by start time. */
    private static java.util.List<JsonElement> lessonsByTime(Store store) {
        java.util.List<JsonElement> lessons = new java.util.ArrayList<>();
        store.answer("lessonUpgrade/getTeachUnitsBySubjectId").getAsJsonObject("resultMessage").getAsJsonArray("data").forEach(lessons::add);
        lessons.sort(java.util.Comparator.comparing(l -> l.getAsJsonObject().get("startTime").getAsString()));
        return lessons;
    }

    /** Keeps the files of the subject and the package asked. */
    private static void ofSubjectAndPackage(JsonArray files, Exchange ex) {
        ofSubject(files, ex.str("subjectId"));
        if (!ex.str("packageId").isEmpty()) Store.removeIf(files, f -> !f.getAsJsonObject().get("packageId").getAsString().equals(ex.str("packageId")));
    }

    /** The learner's package (lessonUpgrade/getUserPackages) of an order detail, or null. */
    private static JsonObject userPackage(Store store, long orderDetailId) {
        for (JsonElement p : store.answer("lessonUpgrade/getUserPackages").getAsJsonObject("resultMessage").getAsJsonArray("packageList")) {
            if (p.getAsJsonObject().get("orderDetailId").getAsLong() == orderDetailId) return p.getAsJsonObject();
        }
        return null;
    }
}
