// Stand-in backend: endpoints whose later reads reflect what the app sent: delivery and gift
// addresses, daily sign-in and its make-up (for coins, or a make-up card the learner holds),
// profile changes and the time the profile reckons the age by, feedback, the closing of the learner's account, uploads, the viewing history,
// the captures of the course video and their notes, the study plan and its calendar, lecture sign-ups, coins spent on gifts and on
// points-mall goods with a record of each change, the learner's goods, welfare codes, the
// learner's coupons by their dates, the coupons of a live class, short links, the chat a replay
// pulls, the live login token, and the payment endpoints, which check out an order's or deposit's
// own amount and answer as a billing stand-in does (unpaid unless a test's own call sets
// Store.setPaid).
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.YearMonth;
import java.util.Locale;
import java.util.UUID;

import static com.zenvetia.stub.backend.Endpoints.codeFail;
import static com.zenvetia.stub.backend.Endpoints.codeOk;
import static com.zenvetia.stub.backend.Endpoints.legacyFail;
import static com.zenvetia.stub.backend.Endpoints.legacyOk;
import static com.zenvetia.stub.backend.Endpoints.object;
import static com.zenvetia.stub.backend.Endpoints.text;

final class Kept {
    private Kept() {
    }

    static void register(Endpoints e, Store store) {
        // ---- the learner's orders by shop, and the subjects of an order ----
        e.on("lexuesv/app/getOrders", ex -> {
            JsonArray orders = new JsonArray();
            for (JsonElement o : ordersOf(store, ex.str("stuId"))) {
                if (ex.str("merchantId").isEmpty() || o.getAsJsonObject().get("merchantId").getAsString().equals(ex.str("merchantId"))) orders.add(o);
            }
            return codeOk(orders);
        });
        // The shops of the asked learner's orders; a learner without orders gets the shops open to all.
        e.on("lexuesv/app/myMerchantList/v2", ex -> {
            JsonArray shops = new JsonArray();
            for (JsonElement m : store.seed.getAsJsonArray("merchants")) {
                for (JsonElement o : ordersOf(store, ex.str("stuId"))) {
                    if (!shops.contains(m) && o.getAsJsonObject().get("merchantId").equals(m.getAsJsonObject().get("merchantId"))) shops.add(m);
                }
            }
            return codeOk(shops.size() == 0 ? store.seed.getAsJsonArray("merchants") : shops);
        });
        e.on("lexuesv/app/getOrderSubject", ex -> {
            for (JsonElement o : store.seed.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("ordSerialNo").getAsString().equals(ex.str("ordSerialNo"))) return codeOk(o.getAsJsonObject().get("subjects"));
            }
            return codeOk(new JsonArray());
        });

        // ---- course protocols: the seed's unsigned ones of the asked learner's orders less those signed since; both lists answer from them ----
        String[] protocolLists = {"signOrderList", "completeOrderList"}; // to ratify, to complete
        java.util.function.Predicate<JsonElement> protocolSigned = p ->
                store.collection("signedProtocols").contains(text(p.getAsJsonObject().get("stuProtocolId").getAsString()));
        e.on("mobile_uc/my_protocol/queryProtocolListByUserId.action", ex -> {
            JsonObject answer = store.answer("mobile_uc/my_protocol/queryProtocolListByUserId.action");
            JsonArray own = new JsonArray(); // the order numbers of the asked learner
            for (JsonElement o : ordersOf(store, ex.str("userId"))) own.add(o.getAsJsonObject().get("ordSerialNo"));
            for (String list : protocolLists) {
                Store.removeIf(answer.getAsJsonObject("resultMessage").getAsJsonArray(list),
                        p -> protocolSigned.test(p) || !own.contains(p.getAsJsonObject().get("serialNo")));
            }
            JsonObject learner = store.account(ex.str("userId"));
            for (String field : new String[]{"userName", "mobile"}) { // the asked learner's own name and number
                answer.getAsJsonObject("resultMessage").getAsJsonObject("stuProtocolDTO").add(field, learner == null ? text("") : learner.get(field));
            }
            return answer;
        });
        e.on("mobile_uc/my_protocol/signProtocol.action", ex -> {
            synchronized (store) {
                for (String id : ex.str("stuProtocolIds").split(",")) if (!id.trim().isEmpty()) store.kept("signedProtocols").add(id.trim());
            }
            return store.answer("mobile_uc/my_protocol/signProtocol.action");
        });
        e.on("lexuesv/app/unSignProtocolList", ex -> {
            JsonArray unsigned = new JsonArray();
            JsonObject lists = store.answer("mobile_uc/my_protocol/queryProtocolListByUserId.action").getAsJsonObject("resultMessage");
            for (String list : protocolLists) {
                for (JsonElement p : lists.getAsJsonArray(list)) {
                    if (protocolSigned.test(p)) continue;
                    for (JsonElement o : ordersOf(store, ex.str("stuId"))) {
                        JsonObject order = o.getAsJsonObject();
                        if (!order.get("ordSerialNo").equals(p.getAsJsonObject().get("serialNo"))) continue;
                        if (!ex.str("merchantId").isEmpty() && !order.get("merchantId").getAsString().equals(ex.str("merchantId"))) continue;
                        unsigned.add(object("merchantId", order.get("merchantId"), "orderSerialNo", order.get("ordSerialNo"),
                                "protocolSignUrl", p.getAsJsonObject().get("courseAgreement")));
                    }
                }
            }
            return codeOk(unsigned);
        });

        // ---- delivery address (one per learner) and gift addresses ----
        e.on("mobile_um/address/getUserAddress", ex -> legacyOk(store.collection("addresses")));
        e.on("mobile_um/address/modifyUserAddress", ex -> {
            if (ex.str("consignee").isEmpty() || ex.str("mobile").isEmpty() || ex.str("address").isEmpty()) {
                return legacyFail("收货人、手机号和详细地址不能为空");
            }
            JsonObject a = object("id", ex.num("id", 0) != 0 ? ex.num("id", 0) : 301 + store.kept("addresses").size(),
                    "consignee", ex.str("consignee"), "mobile", ex.str("mobile"), "address", ex.str("address"),
                    "provinceId", ex.num("provinceId", 0), "cityId", ex.num("cityId", 0),
                    "provinceName", regionName(store, ex.num("provinceId", 0)), "cityName", regionName(store, ex.num("cityId", 0)));
            synchronized (store) {
                Store.removeIf(store.kept("addresses"), old -> old.getAsJsonObject().get("id").getAsLong() == a.get("id").getAsLong());
                store.kept("addresses").add(a);
            }
            return legacyOk(text("地址保存成功"));
        });
        e.on("mobile_um/address/deleteUserAddress", ex -> {
            long id = ex.num("addressId", 0);
            synchronized (store) {
                int before = store.kept("addresses").size();
                Store.removeIf(store.kept("addresses"), old -> old.getAsJsonObject().get("id").getAsLong() == id);
                return before == store.kept("addresses").size() ? legacyFail("地址不存在") : legacyOk(text("地址删除成功"));
            }
        });
        e.on("mobile_uc/my_gift/getAllProvince.action", ex -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement p : store.seed.getAsJsonArray("regions")) {
                JsonObject copy = p.getAsJsonObject().deepCopy();
                copy.remove("cities");
                provinces.add(copy);
            }
            return legacyOk(provinces);
        });
        e.on("mobile_uc/my_gift/getAllCityByProvinceId.action", ex -> {
            for (JsonElement p : store.seed.getAsJsonArray("regions")) {
                if (p.getAsJsonObject().get("areaId").getAsString().equals(ex.str("provinceId"))) return legacyOk(p.getAsJsonObject().get("cities"));
            }
            return legacyOk(new JsonArray());
        });
        e.on("mobile_uc/my_gift/queryGiftList.action", ex -> legacyOk(store.collection("gifts")));
        e.on("mobile_uc/my_gift/saveGiftAddress.action", ex -> {
            synchronized (store) {
                for (JsonElement g : store.kept("gifts")) {
                    JsonObject gift = g.getAsJsonObject();
                    if (gift.get("ordDetailId").getAsString().equals(ex.str("ordDetailId"))) {
                        gift.addProperty("consignee", ex.str("consignee"));
                        gift.addProperty("fullAddress", regionName(store, ex.num("provinceId", 0)) + " "
                                + regionName(store, ex.num("cityId", 0)) + " " + ex.str("address"));
                        gift.addProperty("status", 1);
                        gift.addProperty("statusName", "待发货");
                        return legacyOk(text("地址保存成功"));
                    }
                }
            }
            return legacyFail("该订单没有赠品");
        });

        // ---- daily sign-in ----
        e.on("mobile_um/sign/userSignIn", ex -> legacyOk(signIn(store, false, false)));
        // the sign card screen's make-up dialog offers it for coins
        e.on("mobile_um/sign/userReplenishSignIn", ex -> legacyOk(signIn(store, true, false)));
        e.on("mobile_um/score_system/signIn", ex -> {
            JsonObject info = signIn(store, false, false);
            return legacyOk(object("remark", info.get("signYN").getAsInt() == 1 ? "签到成功" : "今天已经签到过了",
                    "zenvetiaAmount", info.get("currentZenvetiaAmount")));
        });
        e.on("mobile_um/score_system/getSignInfo", ex -> {
            JsonObject s = store.seed.getAsJsonObject("signIn");
            return legacyOk(object("seriesDays", s.get("seriesDays"), "beat", s.get("beat"), "ruleArray", s.get("ruleArray")));
        });
        // the older sign-in screen's make-up: with a make-up card among the learner's goods, a card (cardFlag 1) instead of coins
        e.on("mobile_um/score_system/canReplenishSignIn", ex -> {
            synchronized (store) {
                JsonObject s = store.seed.getAsJsonObject("signIn");
                if (s.get("breakupDays").getAsInt() == 0) return legacyFail("没有可补签的日期");
                return legacyOk(object("seriesDays", s.get("seriesDays"), "cardFlag", signCard(store) != null ? 1 : 0,
                        "signInAmount", s.get("replenishAmount")));
            }
        });
        e.on("mobile_um/score_system/replenishSignIn", ex -> {
            JsonObject info = signIn(store, true, true);
            return info.get("replenishSignInFail").getAsInt() == 1 ? legacyOk(object("remark", "补签成功"))
                    : legacyFail(info.get("failMessage").getAsString());
        });

        // ---- profile ----
        // the stand-in's own time, from whose year the profile reckons the age
        e.on("mobile_uc/my_lesson/getSysTime.action", ex -> legacyOk(object("sysTime", String.valueOf(System.currentTimeMillis()))));
        e.on("appServer/user/getUserInfo", ex -> legacyOk(publicUser(store)));
        e.on("appServer/user/updateUserInfo", ex -> {
            JsonObject l = store.signedIn;
            if (!ex.str("nickname").isEmpty()) l.addProperty("nickname", ex.str("nickname"));
            if (!ex.str("imageUrl").isEmpty()) l.addProperty("imageUrl", ex.str("imageUrl"));
            return legacyOk(publicUser(store));
        });
        e.on("mobile_um/userManage/userInfoManage.action", ex -> {
            JsonObject l = store.signedIn;
            for (String key : new String[]{"nickName", "sex", "birthday", "signature", "address"}) {
                if (!ex.str(key).isEmpty()) l.addProperty(key.equals("nickName") ? "nickname" : key, ex.str(key));
            }
            return legacyOk(publicUser(store));
        });
        e.on("appServer/assist/pic/upload", ex -> legacyOk(text(keepFiles(store, ex).get(0).getAsJsonObject().get("url").getAsString())));
        // Uploads answer one entry per file, in the order sent; the files host serves them after.
        for (String path : new String[]{"safetyAuth/uploadImage", "mobile_uc/upload/uploadImage", "mobile_uc/upload/uploadPicture",
                "mobile_uc/upload/uploadPictureUrl", "mobile_uc/upload/urlUploadPicture"}) {
            e.on(path, ex -> ex.fileNames.isEmpty() ? legacyFail("没有上传文件") : legacyOk(keepFiles(store, ex)));
        }

        // ---- feedback, reports and ratings: kept as sent ----
        for (String path : new String[]{"appServer/proxy/as/feedbackNew/add", "userFeedback/submit",
                "mobile_uc/problem_back/problemBack.action", "player-war/comment/app/submitOption",
                "mobile_uc/live/addScoreRecord.action", "mobile_uc/my_tiku/confirmWrongQuestionInfo.action", "common/reportQuestionError",
                "safetyAuth/submitAppeal", "userFeedback/submitFeedback"}) {
            e.on(path, ex -> {
                store.kept("feedback").add(object("path", ex.path, "values", ex.params));
                JsonObject ok = legacyOk(text("提交成功"));
                ok.addProperty("message", "提交成功");
                return ok;
            });
        }

        // ---- closing the account: the reasons kept, the signed-in learner's account taken from the
        // accounts, so that its logins find no account ----
        e.on("appServer/logoff/submitOption", ex -> {
            synchronized (store) {
                store.kept("logoffs").add(ex.params.deepCopy());
                store.kept("accounts").remove(store.signedIn);
            }
            return legacyOk(text("注销成功"));
        });

        // ---- viewing history: pages after the last record id the app holds; deletions are kept ----
        e.on("studyRecord/getStudyRecordsByStuId", ex -> {
            JsonArray page = new JsonArray();
            synchronized (store) {
                for (JsonElement r : store.kept("viewingHistory")) {
                    if (r.getAsJsonObject().get("recordId").getAsLong() > ex.num("recordId", 0) && page.size() < ex.num("pageSize", 20)) page.add(r);
                }
            }
            return legacyOk(page);
        });
        e.on("studyRecord/deleteStudyRecords", ex -> {
            JsonElement sent = ex.json("teachUnitsIdList");
            if (sent == null || !sent.isJsonArray()) return legacyFail("没有要删除的记录");
            synchronized (store) {
                for (JsonElement r : sent.getAsJsonArray()) {
                    Store.removeIf(store.kept("viewingHistory"), old -> old.getAsJsonObject().get("recordId").equals(r.getAsJsonObject().get("recordId")));
                }
            }
            return legacyOk(new JsonPrimitive(true));
        });

        // ---- captures of the course video (key points and unclear parts): saved, then listed by lesson ----
        e.on("course/studyTab/saveImportantCard", ex -> {
            synchronized (store) {
                JsonArray captures = store.kept("captures");
                long id = captures.size() == 0 ? 1 : captures.get(captures.size() - 1).getAsJsonObject().get("id").getAsLong() + 1;
                captures.add(object("id", id, "ordDetailId", ex.num("ordDetailId", 0), "teachUnitId", ex.num("teachUnitId", 0),
                        "fileUrl", ex.str("fileUrl"), "imageWidth", ex.json("imageWidth"), "imageHeight", ex.json("imageHeight"),
                        "isOpenNotes", false, "notes", "", "tag", ex.str("tag"), "time", ex.num("time", 0)));
                return legacyOk(object("id", id));
            }
        });
        e.on("course/studyTab/updateTagNotes", ex -> {
            synchronized (store) {
                for (JsonElement c : store.kept("captures")) {
                    if (c.getAsJsonObject().get("id").getAsLong() != ex.num("id", -1)) continue;
                    c.getAsJsonObject().addProperty("notes", ex.str("notes"));
                    return legacyOk(new JsonPrimitive(true));
                }
            }
            return legacyFail("没有这条截图");
        });
        e.on("course/studyTab/getCaptureUnitList", ex -> {
            JsonArray units = new JsonArray();
            synchronized (store) {
                for (JsonElement l : store.answer("lessonUpgrade/getTeachUnitsBySubjectId").getAsJsonObject("resultMessage").getAsJsonArray("data")) {
                    long important = 0, doubt = 0;
                    for (JsonElement c : store.kept("captures")) {
                        JsonObject capture = c.getAsJsonObject();
                        if (capture.get("ordDetailId").getAsLong() != ex.num("ordDetailId", 0) || !capture.get("teachUnitId").equals(l.getAsJsonObject().get("teachUnitId"))) continue;
                        if ("IMPORTANT".equals(capture.get("tag").getAsString())) important++;
                        if ("DOUBT".equals(capture.get("tag").getAsString())) doubt++;
                    }
                    if (important + doubt > 0) units.add(object("teachUnitId", l.getAsJsonObject().get("teachUnitId"),
                            "teachUnitName", l.getAsJsonObject().get("teachUnitName"), "importantNum", important, "doubtNum", doubt));
                }
            }
            return legacyOk(object("pageNo", 1, "pageSize", 20, "totalNum", units.size(), "teachUnitList", units));
        });
        e.on("course/studyTab/getCaptureTagList", ex -> {
            JsonArray tags = new JsonArray();
            synchronized (store) {
                for (JsonElement c : store.kept("captures")) {
                    JsonObject capture = c.getAsJsonObject();
                    if (capture.get("ordDetailId").getAsLong() == ex.num("ordDetailId", 0) && capture.get("teachUnitId").getAsLong() == ex.num("teachUnitId", 0)) tags.add(capture);
                }
            }
            return legacyOk(object("pageNo", 1, "pageSize", 20, "totalNum", tags.size(), "tagList", tags));
        });

        // ---- the study plan (times in seconds, as the punch screens read them; the goal is sent in minutes) ----
        e.on("studyPlan/getStudyPlan", ex -> legacyOk(store.seed.getAsJsonObject("studyPlan").deepCopy()));
        e.on("studyPlan/getStudyPlanResult", ex -> {
            JsonObject answer = store.answer("studyPlan/getStudyPlanResult");
            JsonObject result = answer.getAsJsonObject("resultMessage");
            JsonElement target = store.seed.getAsJsonObject("studyPlan").get("targetTime");
            result.add("targetTime", target);
            result.addProperty("completeStatus", goalReached(result.get("currentStudyTime").getAsInt(), target.getAsInt()) ? 1 : 0);
            return answer;
        });
        e.on("studyPlan/saveStudyPlan", ex -> {
            if (ex.str("remindTime").isEmpty()) return legacyFail("请选择提醒时间");
            JsonObject plan = store.seed.getAsJsonObject("studyPlan");
            plan.addProperty("targetTime", ex.num("targetTime", 0) * 60);
            plan.addProperty("remindTime", ex.str("remindTime"));
            return legacyOk(new JsonPrimitive(true));
        });

        // ---- the study calendar: the month asked for, from the plan's first day up to today; the days
        // of the learner's punch streak (getStudyPlanResult) were studied, and reach the kept goal or not ----
        e.on("studyPlan/getStudyPlanCalendar", ex -> {
            YearMonth month;
            try {
                month = YearMonth.parse(ex.str("month"));
            } catch (java.time.format.DateTimeParseException e2) {
                return legacyFail("请选择月份");
            }
            JsonObject answer = store.answer("studyPlan/getStudyPlanCalendar");
            JsonObject calendar = answer.getAsJsonObject("resultMessage");
            JsonObject punches = store.answer("studyPlan/getStudyPlanResult").getAsJsonObject("resultMessage");
            LocalDate first = LocalDate.parse(calendar.get("firstSetDay").getAsString());
            LocalDate today = LocalDate.now();
            LocalDate streakStart = today.minusDays(punches.get("continueDays").getAsInt() - 1);
            int target = store.seed.getAsJsonObject("studyPlan").get("targetTime").getAsInt();
            JsonArray days = new JsonArray();
            for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()) && !day.isAfter(today); day = day.plusDays(1)) {
                if (day.isBefore(first)) continue;
                int studied = day.isBefore(streakStart) ? 0 : punches.get("currentStudyTime").getAsInt();
                days.add(object("date", day.toString(), "day", day.getDayOfMonth(), "firstSetDay", first.toString(), "selected", false,
                        "status", goalReached(studied, target) ? 1 : 0, "studyTime", studied, "targetTime", target));
            }
            calendar.add("calendarDays", days);
            return answer;
        });

        // ---- lectures: the learner's sign-ups are kept; the lists and the introduction answer from them ----
        for (String path : new String[]{"mobile_uc/lecture/applyLecture", "mobile_uc/lecture/apply"}) {
            e.on(path, ex -> {
                JsonObject lecture = lecture(store, ex.num("id", -1));
                if (lecture == null) return legacyFail("讲座不存在");
                synchronized (store) {
                    Store.removeIf(store.kept("lectureSignUps"), id -> id.getAsLong() == ex.num("id", -1));
                    if (ex.num("applyType", 1) == 1) store.kept("lectureSignUps").add(lecture.get("id"));
                }
                return legacyOk(text("${base}/h/page/lecture/" + lecture.get("id").getAsString()));
            });
        }
        e.on("mobile_uc/lecture/getLiveLectures", ex -> {
            JsonObject answer = store.answer("mobile_uc/lecture/getLiveLectures");
            for (JsonElement l : answer.getAsJsonArray("resultMessage")) signedUp(store, l.getAsJsonObject());
            return answer;
        });
        e.on("mobile_uc/lecture/getMyLectures", ex -> {
            JsonArray mine = new JsonArray();
            for (JsonElement l : store.answer("mobile_uc/lecture/getLiveLectures").getAsJsonArray("resultMessage")) {
                JsonObject lecture = l.getAsJsonObject();
                if (signedUp(store, lecture) != 1) continue;
                lecture.add("lessonDate", lecture.get("beginTime"));
                mine.add(lecture);
            }
            return legacyOk(mine);
        });
        e.on("mobile_uc/lecture/getIntroduction", ex -> {
            JsonObject answer = store.answer("mobile_uc/lecture/getIntroduction");
            signedUp(store, answer.getAsJsonObject("resultMessage"));
            return answer;
        });

        // ---- coins: the learner's coin count (the sign-in's), spent on gifts at the gift's price and on
        // points-mall products at the product's, which then count among the learner's goods; one
        // record a change (coinRecords, oldest first), answered newest first; today's coins are the sum of today's gains,
        // the experience the sum of the rules' experience of the gains kept and of today's ----
        e.on("mobile_um/score_system/getUserCurrentAccount.action", ex -> {
            JsonObject answer = store.answer("mobile_um/score_system/getUserCurrentAccount.action");
            synchronized (store) {
                answer.getAsJsonObject("resultMessage").add("totalZenvetiaAmount", store.seed.getAsJsonObject("signIn").get("coins"));
                long today = 0;
                double totalExperience = 0;
                double todayExperience = 0;
                JsonArray rules = store.answer("mobile_um/score_system/getScoreRuleList.action").getAsJsonArray("resultMessage");
                for (JsonElement r : store.kept("coinRecords")) {
                    JsonObject record = r.getAsJsonObject();
                    long amount = record.get("zenvetiaAmount").getAsLong();
                    boolean ofToday = record.get("createTime").getAsString().startsWith(LocalDate.now().toString());
                    if (amount > 0 && ofToday) today += amount;
                    for (JsonElement rule : rules) {
                        if (amount <= 0 || !rule.getAsJsonObject().get("ruleName").equals(record.get("ruleName"))) continue;
                        totalExperience += rule.getAsJsonObject().get("experience").getAsDouble();
                        if (ofToday) todayExperience += rule.getAsJsonObject().get("experience").getAsDouble();
                    }
                }
                answer.getAsJsonObject("resultMessage").addProperty("todayZenvetiaAmount", today);
                answer.getAsJsonObject("resultMessage").addProperty("totalExperience", totalExperience);
                answer.getAsJsonObject("resultMessage").addProperty("todayExperience", todayExperience);
            }
            return answer;
        });
        e.on("mobile_um/score_system/getScoreRecordListWithPagination", ex -> {
            long size = Math.max(1, ex.num("pageSize", 20));
            long page = Math.max(1, ex.num("pageNum", 1));
            JsonArray records = store.collection("coinRecords");
            JsonArray newestFirst = new JsonArray();
            for (long i = records.size() - 1 - (page - 1) * size; i >= 0 && newestFirst.size() < size; i--) newestFirst.add(records.get((int) i));
            return legacyOk(object("totalNum", records.size(), "pageNum", page, "pageCount", (records.size() + size - 1) / size,
                    "pageSize", size, "recordList", newestFirst));
        });
        for (String path : new String[]{"mobile_um/score_system/exchangeCommodity", "mobile_um/score_system/exchangeItem"}) {
            e.on(path, ex -> {
                JsonObject product = product(store, ex.num("prodId", -1));
                if (product == null) return legacyFail("商品不存在");
                long count = ex.num("count", 1);
                long cost = product.get("prodFee").getAsLong() * count;
                synchronized (store) {
                    JsonObject s = store.seed.getAsJsonObject("signIn");
                    if (s.get("coins").getAsLong() < cost) return legacyFail("学币不足");
                    s.addProperty("coins", s.get("coins").getAsLong() - cost);
                    coinRecord(store, "兑换商品", -cost);
                    JsonObject item = null;
                    for (JsonElement i : store.kept("myItems")) if (i.getAsJsonObject().get("prodId").equals(product.get("prodId"))) item = i.getAsJsonObject();
                    if (item == null) {
                        item = product.deepCopy();
                        item.addProperty("myItemId", store.kept("myItems").size() + 1);
                        item.addProperty("count", 0);
                        store.kept("myItems").add(item);
                    }
                    item.addProperty("count", item.get("count").getAsLong() + count);
                    return legacyOk(object("myItemId", item.get("myItemId")));
                }
            });
        }
        e.on("mobile_um/score_system/listMoreMyItems", ex -> {
            JsonArray mine = new JsonArray();
            for (JsonElement i : store.collection("myItems")) {
                if (ex.str("categoryId").isEmpty() || i.getAsJsonObject().get("categoryId").getAsString().equals(ex.str("categoryId"))) mine.add(i);
            }
            return legacyOk(mine);
        });
        e.on("login/gold/queryGoldAmount", ex -> {
            JsonObject answer = store.answer("login/gold/queryGoldAmount");
            synchronized (store) {
                answer.getAsJsonObject("resultMessage").add("goldNumber", store.seed.getAsJsonObject("signIn").get("coins"));
            }
            return answer;
        });
        e.on("community/gift/sendGift", ex -> {
            for (JsonElement g : store.answer("community/gift/getLiveGiftList").getAsJsonObject("resultMessage").getAsJsonArray("giftList")) {
                if (g.getAsJsonObject().get("id").getAsLong() != ex.num("giftId", -1)) continue;
                long cost = g.getAsJsonObject().get("price").getAsLong() * ex.num("giftCount", 1);
                synchronized (store) {
                    JsonObject s = store.seed.getAsJsonObject("signIn");
                    if (s.get("coins").getAsLong() < cost) return legacyFail("学币不足");
                    s.addProperty("coins", s.get("coins").getAsLong() - cost);
                    coinRecord(store, "赠送礼物", -cost);
                }
                return legacyOk(new JsonPrimitive(true));
            }
            return legacyFail("礼物不存在");
        });

        // ---- order notices: the one of the type asked for, else the first (the entrance notice is a page) ----
        e.on("joint/app/api/orderVerify/getNotice", ex -> {
            for (JsonElement n : store.seed.getAsJsonArray("notices")) {
                String type = n.getAsJsonObject().get("noticeType").getAsString();
                if (ex.str("noticeType").isEmpty() || type.equals(ex.str("noticeType"))) return codeOk(n);
            }
            return codeFail(404, "没有该类须知");
        });

        // ---- welfare: the seed's codes, each redeemed once ----
        e.on("mobile_uc/welfare/checkObtainWelfare", ex -> {
            boolean open = false;
            for (JsonElement c : store.seed.getAsJsonArray("welfareCodes")) open |= !redeemed(store, c.getAsJsonObject().get("code").getAsString());
            JsonObject o = legacyOk(object("canObtain", open ? 1 : 0));
            o.addProperty("rs", open ? 0 : 1);
            return o;
        });
        e.on("mobile_uc/welfare/addWelfareRecord", ex -> {
            synchronized (store) {
                for (JsonElement c : store.seed.getAsJsonArray("welfareCodes")) {
                    JsonObject code = c.getAsJsonObject();
                    if (!code.get("code").getAsString().equals(ex.str("welfareCode"))) continue;
                    if (redeemed(store, ex.str("welfareCode"))) return legacyFail("该兑换码已被使用");
                    JsonObject record = code.deepCopy();
                    record.addProperty("id", store.kept("welfareRecords").size() + 1);
                    record.addProperty("state", 1);
                    store.kept("welfareRecords").add(record);
                    return legacyOk(text("兑换成功"));
                }
            }
            return legacyFail("兑换码无效");
        });
        e.on("mobile_uc/welfare/getWelfareRecord", ex -> legacyOk(object("activities", store.collection("welfareRecords"))));

        // ---- the coupons of a live class: the seed's, those asked for, each drawn once ----
        e.on("joint/app/api/coupon/list", ex -> {
            JsonObject answer = store.answer("joint/app/api/coupon/list");
            JsonElement asked = ex.json("activityIds");
            JsonArray list = new JsonArray();
            for (JsonElement c : answer.getAsJsonArray("data")) {
                JsonObject coupon = c.getAsJsonObject();
                if (asked != null && asked.isJsonArray() && asked.getAsJsonArray().size() > 0 && !asked.getAsJsonArray().contains(coupon.get("activityId"))) continue;
                coupon.addProperty("isJoined", store.collection("drawnCoupons").contains(coupon.get("activityId")));
                list.add(coupon);
            }
            answer.add("data", list);
            return answer;
        });
        e.on("joint/app/api/coupon/draw", ex -> {
            synchronized (store) {
                for (JsonElement c : store.answer("joint/app/api/coupon/list").getAsJsonArray("data")) {
                    JsonElement id = c.getAsJsonObject().get("activityId");
                    if (id.getAsLong() != ex.num("activityId", -1)) continue;
                    if (store.kept("drawnCoupons").contains(id)) return codeFail(20001, "您已领取过该优惠券");
                    store.kept("drawnCoupons").add(id);
                    return codeOk(new JsonPrimitive(true));
                }
            }
            return codeFail(404, "优惠券不存在");
        });

        // ---- the learner's coupons: a coupon not used is expired once its last day is past; the states asked for ----
        e.on("PromotionOpenApi/couponApi/sv/queryCouponHandler", ex -> {
            JsonObject answer = store.answer("PromotionOpenApi/couponApi/sv/queryCouponHandler");
            java.util.List<String> asked = java.util.Arrays.asList(ex.str("couponStatus").split(","));
            JsonArray coupons = answer.getAsJsonArray("data");
            for (JsonElement c : coupons) {
                JsonObject coupon = c.getAsJsonObject();
                if (!"USED".equals(coupon.get("couponStatus").getAsString())
                        && LocalDate.now().isAfter(LocalDate.parse(coupon.get("validEnd").getAsString()))) {
                    coupon.addProperty("couponStatus", "EXPIRED");
                }
            }
            if (!ex.str("couponStatus").isEmpty()) Store.removeIf(coupons, c -> !asked.contains(c.getAsJsonObject().get("couponStatus").getAsString()));
            return answer;
        });

        // ---- short links: each long link kept under its own code; <base>/h/s/<code> sends the browser on to it (Endpoints) ----
        e.on("activity/mlink_upgrade/getShortChain", ex -> ex.str("longChain").isEmpty() ? legacyFail("链接不能为空")
                : legacyOk(text(shortLink(store, ex.str("longChain")))));
        e.on("shortUrlApi/create", ex -> {
            if (ex.str("longUrl").isEmpty()) return codeFail(400, "链接不能为空");
            JsonObject answer = codeOk(object("shortUrl", shortLink(store, ex.str("longUrl"))));
            answer.add("shortUrl", answer.getAsJsonObject("data").get("shortUrl"));
            return answer;
        });

        // ---- the chat of a class as its replay pulls it (the live SDK's IM host): the lines the room's
        // gate keeps (seed chats and those sent since), of the live asked, between the times asked ----
        e.on("imHttpHost:h/get_live_message_history", ex -> {
            JsonArray records = new JsonArray();
            for (JsonElement c : store.collection("chats")) {
                JsonObject chat = c.getAsJsonObject();
                JsonObject sender = chat.getAsJsonObject("sender");
                long at = chat.has("time") ? chat.get("time").getAsLong() : 0;
                if (!sender.get("roomId").getAsString().equals(ex.str("live_id"))
                        || at < ex.num("ts_lower_bound", 0) || at >= ex.num("ts_upper_bound", Long.MAX_VALUE)) continue;
                records.add(object("message_ts", at, "message_type", chat.get("msgType"), "message_content", chat.get("msg"),
                        "user_name", sender.get("name"), "user_portrait", sender.get("avatar"), "sender_id_str", sender.get("userId")));
            }
            return object("result", 0, "reason", "", "message_list", records);
        });

        // ---- own-platform live: the token the gates check ----
        e.on("appServer/sunlandspro/getLoginToken", ex -> {
            if (ex.str("userId").isEmpty() || ex.str("roomId").isEmpty()) return legacyFail("缺少用户或房间信息");
            String token = UUID.randomUUID().toString();
            store.liveTokens.put(token, object("userId", ex.str("userId"), "name", ex.str("userName"), "avatar", ex.str("userAvatar"),
                    "role", 2, "roomId", ex.str("roomId")));
            return legacyOk(object("type", "JWT", "payload", token, "cli", 2));
        });

        // ---- own-platform replay: downloads for the holder of a live token ----
        e.on("v1/api/vod/download/hls", ex -> vod(store, ex, "replay"));
        e.on("v1/api/vod/download/danmu", ex -> vod(store, ex, "replayDanmu"));

        // ---- payment: a billing stand-in, unpaid unless a test sets it paid ----
        e.on("tradeApi/trade/paySingle", ex -> {
            if (!store.paid()) return payFail("支付未完成");
            JsonObject ok = new JsonObject();
            ok.addProperty("code", "1");
            ok.addProperty("msg", "success");
            JsonElement param = "FM_ALIPAY".equals(ex.str("payMethodCode")) ? text("stand-in-order=" + ex.str("orderNumber"))
                    : object("partnerid", "stand-in", "prepayid", "prepay-" + ex.str("orderNumber"), "package", "Sign=WXPay",
                    "noncestr", "n", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
            ok.add("data", object("payMethodCode", ex.str("payMethodCode"), "actionType", "SDK", "payParam", param));
            return ok;
        });
        e.on("tradeApi/trade/loadCheckout", ex -> {
            JsonObject ok = new JsonObject();
            ok.addProperty("code", "1");
            ok.addProperty("msg", "success");
            String amount = amountDue(store, ex.str("orderNumber"));
            if (amount == null) return payFail("订单不存在");
            ok.add("data", object("orderNumber", ex.str("orderNumber"), "orderStatus", store.paid() ? "PAID" : "UNPAID",
                    "waitPaidAmount", amount, "payBankList", Endpoints.array(object("payMethodCode", "FM_WEIXIN", "payMethodName", "微信支付"),
                            object("payMethodCode", "FM_ALIPAY", "payMethodName", "支付宝"))));
            return ok;
        });
        e.on("tradeApi/trade/createOrder", ex -> {
            JsonObject order = object("orderNumber", "SO" + (70001 + store.kept("orders").size()), "itemNo", ex.str("itemNo"),
                    "totalAmount", ex.str("itemPrice").isEmpty() ? "0" : ex.str("itemPrice"), "orderStatus", "UNPAID");
            store.kept("orders").add(order);
            return object("isSuccess", true, "orderNumber", order.get("orderNumber"), "totalAmount", Double.parseDouble(order.get("totalAmount").getAsString()));
        });
        e.on("joint/app/api/productItem/createOrder", ex -> {
            JsonObject order = object("orderNo", "JO" + (80001 + store.kept("orders").size()), "itemNo", ex.str("itemNo"),
                    "orderStatus", "UNPAID", "itemName", "课程商品", "totalAmount", itemPrice(store, ex.str("itemNo")));
            store.kept("orders").add(order);
            return codeOk(object("orderNumber", order.get("orderNo"), "mobile", store.learner().get("mobile"), "h5CreateOrderUrl", "${base}/h/page/order"));
        });
        e.on("joint/app/api/productOrder/detail", ex -> {
            synchronized (store) {
                for (JsonElement o : store.kept("orders")) {
                    JsonObject order = o.getAsJsonObject().deepCopy();
                    if (ex.str("orderNo").equals(order.has("orderNo") ? order.get("orderNo").getAsString() : "")) {
                        order.addProperty("orderStatus", store.paid() ? "PAID" : "UNPAID");
                        return codeOk(order);
                    }
                }
            }
            return codeFail(404, "订单不存在");
        });
        e.on("joint/app/api/productItem/createDeposit", ex -> {
            JsonObject deposit = object("depositNo", "DP" + (90001 + store.kept("deposits").size()), "classId", ex.str("classId"),
                    "mobile", ex.str("phone"), "url", "${base}/h/page/deposit", "depositAmount", money(ex.str("depositAmount")));
            store.kept("deposits").add(deposit);
            return codeOk(deposit);
        });
        e.on("joint/app/api/productDeposit/detail", ex -> {
            JsonObject found = null;
            synchronized (store) {
                for (JsonElement d : store.kept("deposits")) {
                    if (d.getAsJsonObject().get("classId").getAsString().equals(ex.str("classId"))) found = d.getAsJsonObject();
                }
            }
            if (found == null) return codeFail(20300, "尚未支付定金");
            return codeOk(object("depositNo", found.get("depositNo"), "depositState", store.paid() ? "PAID" : "UNPAID",
                    "depositAmount", found.get("depositAmount"), "mchName", "店铺", "currentTime", System.currentTimeMillis(),
                    "expireTime", System.currentTimeMillis() + 86_400_000L));
        });
    }

    /** The amount still to pay for a kept deposit (depositNo) or order (orderNumber or orderNo), as "99.00"; null for none. */
    private static String amountDue(Store store, String number) {
        synchronized (store) {
            for (String kind : new String[]{"deposits", "orders"}) {
                for (JsonElement k : store.kept(kind)) {
                    JsonObject o = k.getAsJsonObject();
                    for (String key : new String[]{"depositNo", "orderNumber", "orderNo"}) {
                        if (o.has(key) && o.get(key).getAsString().equals(number)) {
                            return money(o.get(kind.equals("deposits") ? "depositAmount" : "totalAmount").getAsString());
                        }
                    }
                }
            }
        }
        return null;
    }

    /** An amount as the checkout shows it, e.g. "99.0" as "99.00". */
    private static String money(String amount) {
        return String.format(Locale.ROOT, "%.2f", amount.isEmpty() ? 0 : Double.parseDouble(amount));
    }

    /** The price of a goods item of the seed's live-class list by its itemNo, as text ("0" for none). */
    private static String itemPrice(Store store, String itemNo) {
        for (JsonElement i : store.answer("joint/app/api/productItem/list").getAsJsonArray("data")) {
            if (i.getAsJsonObject().get("itemNo").getAsString().equals(itemNo)) return i.getAsJsonObject().get("price").getAsString();
        }
        return "0";
    }

    /** The short link of a long one: <base>/h/s/<code>, the code kept with the link (the same code for the same link). */
    private static String shortLink(Store store, String longLink) {
        synchronized (store) {
            JsonArray links = store.kept("shortLinks");
            for (JsonElement l : links) {
                if (l.getAsJsonObject().get("url").getAsString().equals(longLink)) return "${base}/h/s/" + l.getAsJsonObject().get("code").getAsString();
            }
            String code = Integer.toString(46656 + links.size(), 36);
            links.add(object("code", code, "url", longLink));
            return "${base}/h/s/" + code;
        }
    }

    /** A points-mall product of the seed's categories by id, or null. */
    private static JsonObject product(Store store, long prodId) {
        for (JsonElement c : store.answer("mobile_um/score_system/getProductCategories").getAsJsonArray("resultMessage")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("productList")) {
                if (p.getAsJsonObject().get("prodId").getAsLong() == prodId) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** A lecture of the seed's live list by id, or null. */
    private static JsonObject lecture(Store store, long id) {
        for (JsonElement l : store.answer("mobile_uc/lecture/getLiveLectures").getAsJsonArray("resultMessage")) {
            if (l.getAsJsonObject().get("id").getAsLong() == id) return l.getAsJsonObject();
        }
        return null;
    }

    /** Sets a lecture's applyStatus (and the learner in its count) from the kept sign-ups; answers the status. */
    private static int signedUp(Store store, JsonObject lecture) {
        int status = store.collection("lectureSignUps").contains(lecture.get("id")) ? 1 : 0;
        lecture.addProperty("applyStatus", status);
        if (lecture.has("subscribeCount")) lecture.addProperty("subscribeCount", lecture.get("subscribeCount").getAsInt() + status);
        return status;
    }

    private static boolean redeemed(Store store, String code) {
        synchronized (store) {
            for (JsonElement r : store.kept("welfareRecords")) if (r.getAsJsonObject().get("code").getAsString().equals(code)) return true;
        }
        return false;
    }

    /** Keeps each uploaded file under a new name; one {imageUrl, linkUrl, url} a file (one in all when none came). */
    private static JsonArray keepFiles(Store store, Exchange ex) {
        JsonArray urls = new JsonArray();
        for (int i = 0; i < Math.max(1, ex.fileNames.size()); i++) {
            String name = "upload-" + UUID.randomUUID() + ".png";
            if (i < ex.fileBytes.size()) store.files.put(name, ex.fileBytes.get(i));
            String url = "${base}/h/files/" + name;
            urls.add(object("imageUrl", url, "linkUrl", url, "url", url));
        }
        return urls;
    }

    private static JsonObject vod(Store store, Exchange ex, String what) {
        if (!store.liveTokens.containsKey(ex.str("Authorization"))) {
            return object("code", 0, "msg", "登录凭证无效");
        }
        return object("code", 1, "msg", "ok", "data", store.seed.getAsJsonObject("liveRoom").get(what));
    }

    private static JsonObject payFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", message);
        o.addProperty("errorMsg", message);
        return o;
    }

    private static String regionName(Store store, long id) {
        for (JsonElement p : store.seed.getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("areaId").getAsLong() == id) return province.get("areaName").getAsString();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("areaId").getAsLong() == id) return c.getAsJsonObject().get("areaName").getAsString();
            }
        }
        return "";
    }

    /** A day's study reaches the goal (both in seconds) when something was studied and no less than the goal. */
    private static boolean goalReached(int studied, int target) {
        return studied > 0 && studied >= target;
    }

    /** The learner's make-up cards (goods of a SIGN_CARD category) while he holds one, else null; under the store's lock. */
    private static JsonObject signCard(Store store) {
        for (JsonElement c : store.answer("mobile_um/score_system/getProductCategories").getAsJsonArray("resultMessage")) {
            if (!"SIGN_CARD".equals(c.getAsJsonObject().get("categoryType").getAsString())) continue;
            for (JsonElement i : store.kept("myItems")) {
                JsonObject item = i.getAsJsonObject();
                if (item.get("categoryId").getAsString().equals(c.getAsJsonObject().get("categoryId").getAsString())
                        && item.get("count").getAsLong() > 0) return item;
            }
        }
        return null;
    }

    /** Keeps a change of the learner's coins for the coin records; under the store's lock. */
    private static void coinRecord(Store store, String what, long amount) {
        store.kept("coinRecords").add(object("ruleName", what, "zenvetiaAmount", amount,
                "createTime", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
    }

    /** The seed's orders of a learner (each seed order names its learner). */
    private static JsonArray ordersOf(Store store, String stuId) {
        JsonArray orders = new JsonArray();
        for (JsonElement o : store.seed.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("stuId").getAsString().equals(stuId)) orders.add(o);
        }
        return orders;
    }

    private static JsonObject publicUser(Store store) {
        JsonObject u = store.signedIn.deepCopy();
        u.remove("password");
        u.remove("merchantCount");
        u.remove("wechatBound");
        u.addProperty("userId", u.get("id").getAsString());
        u.addProperty("nickName", u.get("nickname").getAsString());
        return u;
    }

    /** The rule of the streak's day (the 8th's from then on): the coins a sign-in on it earns. */
    private static int streakDayAward(JsonObject s) {
        JsonArray rules = s.getAsJsonArray("ruleArray");
        return rules.get(Math.min(s.get("seriesDays").getAsInt(), rules.size()) - 1).getAsJsonObject().get("zenvetiaAmount").getAsInt();
    }

    /**
     * Signs in for today (or, with replenish, makes up the missed days for coins, or with a make-up
     * card where cards may be used and the learner holds one) and answers the sign-in state as
     * SignInfoEntity reads it.
     */
    private static JsonObject signIn(Store store, boolean replenish, boolean cardsTaken) {
        synchronized (store) {
            JsonObject s = store.seed.getAsJsonObject("signIn");
            String today = LocalDate.now().toString();
            int signYN = 0;
            int fail = 0;
            String failMessage = "";
            if (replenish) {
                JsonObject card = cardsTaken ? signCard(store) : null;
                if (s.get("breakupDays").getAsInt() == 0) {
                    fail = 3;
                    failMessage = "没有可补签的日期";
                } else if (card == null && s.get("coins").getAsInt() < s.get("replenishAmount").getAsInt()) {
                    fail = 2;
                    failMessage = "学币不足";
                } else {
                    fail = 1;
                    if (card != null) {
                        card.addProperty("count", card.get("count").getAsLong() - 1);
                    } else {
                        s.addProperty("coins", s.get("coins").getAsInt() - s.get("replenishAmount").getAsInt());
                        coinRecord(store, "补签", -s.get("replenishAmount").getAsInt());
                    }
                    s.addProperty("seriesDays", s.get("seriesDays").getAsInt() + s.get("breakupDays").getAsInt());
                    s.addProperty("breakupDays", 0);
                    if (store.kept("signIns").contains(text(today))) {
                        // today signed already: its award rises to the rule of the new streak day, the
                        // difference credited on today's record, so the day's experience counts once
                        int more = streakDayAward(s) - s.get("todayAward").getAsInt();
                        s.addProperty("todayAward", streakDayAward(s));
                        s.addProperty("coins", s.get("coins").getAsInt() + more);
                        for (JsonElement r : store.kept("coinRecords")) {
                            JsonObject record = r.getAsJsonObject();
                            if (record.get("ruleName").getAsString().equals("每日签到")
                                    && record.get("createTime").getAsString().startsWith(today))
                                record.addProperty("zenvetiaAmount", record.get("zenvetiaAmount").getAsInt() + more);
                        }
                    }
                }
            } else if (!store.kept("signIns").contains(text(today))) {
                store.kept("signIns").add(today);
                s.addProperty("seriesDays", s.get("seriesDays").getAsInt() + 1);
                s.addProperty("todayAward", streakDayAward(s));
                s.addProperty("coins", s.get("coins").getAsInt() + s.get("todayAward").getAsInt());
                coinRecord(store, "每日签到", s.get("todayAward").getAsInt());
                signYN = 1;
            }
            JsonArray days = new JsonArray();
            LocalDate now = LocalDate.now();
            for (int back = 6; back >= 0; back--) {
                LocalDate day = now.minusDays(back);
                boolean signed = store.kept("signIns").contains(text(day.toString())) || back > 0 && back < s.get("seriesDays").getAsInt();
                days.add(object("date", day.getDayOfMonth(), "hadSignIn", signed ? 1 : 0, "isCurrentDay", back == 0 ? 1 : 0));
            }
            return object("currentDate", today, "signYN", signYN, "seriesDays", s.get("seriesDays"),
                    "currentZenvetiaAmount", s.get("coins"), "awardZenvetiaAmount", store.kept("signIns").contains(text(today)) ? s.get("todayAward").getAsInt() : 0,
                    "awardDay", 7, "awardDayOpen", 0, "surpriseDays", Math.max(0, 7 - s.get("seriesDays").getAsInt()),
                    "replenishSignIn", s.get("breakupDays").getAsInt() > 0 ? 1 : 0,
                    "replenishSignInInfo", object("breakupDays", s.get("breakupDays"),
                            "seriesDays", s.get("seriesDays").getAsInt() + s.get("breakupDays").getAsInt(),
                            "useZenvetiaAmount", s.get("replenishAmount")),
                    "showSignInDays", days, "replenishSignInFail", fail, "failMessage", failMessage);
        }
    }
}
