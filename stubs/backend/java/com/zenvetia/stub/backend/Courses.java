// Stand-in backend: course endpoints that answer what is asked from the seed orders (seed
// learner.json "orders" and their subjects): a subject's detail in its order, the subjects of a
// package, and the free classes of today, whose times follow the clock (one class about to start).
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static com.zenvetia.stub.backend.Endpoints.codeFail;
import static com.zenvetia.stub.backend.Endpoints.codeOk;
import static com.zenvetia.stub.backend.Endpoints.legacyFail;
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
            return codeFail(404, "no such subject in the order");
        });
        // The subjects of the package asked: the seed answer's figures, with the subjects of its order.
        e.on("lessonUpgrade/getSubjectsByOrdDetailId", ex -> {
            for (JsonElement o : store.seed.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (order.get("orderDetailId").getAsLong() != ex.num("orderDetailId", -1)) continue;
                JsonObject answer = store.answer("lessonUpgrade/getSubjectsByOrdDetailId");
                JsonObject result = answer.getAsJsonObject("resultMessage");
                JsonObject template = result.getAsJsonArray("subjectList").get(0).getAsJsonObject();
                JsonArray subjects = new JsonArray();
                for (JsonElement s : order.getAsJsonArray("subjects")) {
                    JsonObject subject = template.deepCopy();
                    subject.add("subjectId", s.getAsJsonObject().get("subjectId"));
                    subject.add("subjectName", s.getAsJsonObject().get("subjectName"));
                    subject.add("beginDate", order.get("bizDate"));
                    subject.add("endDate", order.get("serviceEndDate"));
                    subjects.add(subject);
                }
                JsonObject pack = userPackage(store, order.get("orderDetailId").getAsLong());
                result.add("packageHasExamPlan", pack == null ? null : pack.get("hasExamPlan"));
                result.addProperty("totalSubjectCount", subjects.size());
                result.add("subjectList", subjects);
                result.getAsJsonArray("termSubject").get(0).getAsJsonObject().add("subjectDTOList", subjects.deepCopy());
                return answer;
            }
            return legacyFail("no such package");
        });
        // Today's free classes: the seed's, beginning a few minutes from now.
        for (String path : new String[]{"mobile_uc/freeClass/getTodayCurrentFreeClass", "mobile_uc/freeClass/getTodayFreeCourse"}) {
            e.on(path, ex -> {
                JsonObject answer = store.answer(path);
                LocalDateTime begin = LocalDateTime.now().withNano(0).plusMinutes(FREE_CLASS_STARTS_IN);
                LocalDateTime end = begin.plusMinutes(FREE_CLASS_LASTS);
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

    /** The learner's package (lessonUpgrade/getUserPackages) of an order detail, or null. */
    private static JsonObject userPackage(Store store, long orderDetailId) {
        for (JsonElement p : store.answer("lessonUpgrade/getUserPackages").getAsJsonObject("resultMessage").getAsJsonArray("packageList")) {
            if (p.getAsJsonObject().get("orderDetailId").getAsLong() == orderDetailId) return p.getAsJsonObject();
        }
        return null;
    }
}
