// Stand-in backend: the answer to each endpoint path. Endpoints whose answer depends on what the
// app sent (login, SMS codes, passwords, addresses, favourites, answers, sign-in, feedback,
// payment) are handled here; every other path is answered from the seed files
// seed/answers-*.json, keyed by path or by "hostKey:path" where two hosts share a path. The files
// host serves what the app uploaded and the pictures of seed/files; the s host sends a short link
// on to its long one.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

final class Endpoints {
    private final Store store;
    private final StandInBackend server;
    private final Map<String, Function<Exchange, JsonObject>> handlers = new HashMap<>();

    Endpoints(Store store, StandInBackend server) {
        this.store = store;
        this.server = server;
        Account.register(this, store);
        Practice practice = Practice.register(this, store);
        Library.register(this, store, practice);
        Exams.register(this, store, practice);
        Kept.register(this, store);
        Courses.register(this, store);
    }

    void on(String path, Function<Exchange, JsonObject> handler) {
        handlers.put(path, handler);
    }

    StandInBackend.Answer answer(Exchange ex) {
        if (!Security.open(ex, store.setting("getEncryptKey"))) {
            return new StandInBackend.Answer(400, legacyFail("请求内容无法解密").toString(), "application/json;charset=UTF-8");
        }
        ex.parseBody();
        store.record(ex);
        if ("1".equals(ex.header("gateway"))) {
            String wrong = Security.checkGateway(ex, store.setting("getAppId"), store.setting("getSecretKey"));
            if (wrong != null) {
                Store.log("gateway signature refused: " + wrong);
                return new StandInBackend.Answer(401, "{\"message\":\"签名校验失败：" + wrong + "\"}", "application/json;charset=UTF-8");
            }
        }
        if ("files".equals(ex.hostKey)) return file(ex.path);
        if ("s".equals(ex.hostKey)) return shortLink(ex.path);
        Function<Exchange, JsonObject> handler = handlers.get(ex.hostKey + ":" + ex.path);
        if (handler == null) handler = handlers.get(ex.path);
        JsonElement body;
        if (handler != null) {
            body = handler.apply(ex);
        } else {
            body = store.answers.get(ex.hostKey + ":" + ex.path);
            if (body == null) body = store.answers.get(ex.path);
        }
        if (body == null && "GET".equals(ex.method) && ex.header("accept") != null && ex.header("accept").contains("text/html")) {
            body = text("<html><head><meta charset=\"utf-8\"></head><body><h1>页面建设中</h1><p>" + ex.path + "</p></body></html>");
        }
        if (body != null && body.isJsonPrimitive()) {
            // a web page the app opens in a WebView
            return new StandInBackend.Answer(200, body.getAsString().replace("${base}", server.baseUrl()), "text/html;charset=UTF-8");
        }
        if (body == null) {
            Store.log("no answer for " + ex.hostKey + " " + ex.path);
            JsonObject missing = legacyFail("暂无此服务：" + ex.path);
            missing.addProperty("code", 404);
            missing.addProperty("msg", "暂无此服务：" + ex.path);
            return new StandInBackend.Answer(404, missing.toString(), "application/json;charset=UTF-8");
        }
        return StandInBackend.Answer.json(body.toString().replace("${base}", server.baseUrl()));
    }

    /** A short link (Kept's short links) sends the browser on to its long link; a page saying so when the code is unknown. */
    private StandInBackend.Answer shortLink(String code) {
        for (JsonElement l : store.collection("shortLinks")) {
            if (l.getAsJsonObject().get("code").getAsString().equals(code)) return StandInBackend.Answer.redirect(l.getAsJsonObject().get("url").getAsString());
        }
        return new StandInBackend.Answer(404, "<html><head><meta charset=\"utf-8\"></head><body><h1>链接已失效</h1></body></html>",
                "text/html;charset=UTF-8");
    }

    /** An uploaded file or one of seed/files; 404 when there is neither. */
    private StandInBackend.Answer file(String name) {
        byte[] bytes = store.files.get(name);
        if (bytes == null) {
            try (java.io.InputStream in = Store.class.getClassLoader().getResourceAsStream("seed/files/" + name)) {
                if (in != null) bytes = in.readAllBytes();
            } catch (java.io.IOException e) {
                Store.log("cannot read seed file " + name + ": " + e);
            }
        }
        if (bytes == null) return new StandInBackend.Answer(404, "no such file", "text/plain");
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        return new StandInBackend.Answer(200, bytes, type);
    }

    // ---- the envelopes the callers parse ----------------------------------------------------

    /** Legacy: rs 1 and the result under resultMessage. */
    static JsonObject legacyOk(JsonElement resultMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("rs", 1);
        o.addProperty("rsdesp", "success");
        o.add("resultMessage", resultMessage);
        return o;
    }

    /** Legacy failure: rs 0, the message in rsdesp, errMsg and resultMessage (callers read any of them). */
    static JsonObject legacyFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("rs", 0);
        o.addProperty("rsdesp", message);
        o.addProperty("errMsg", message);
        o.addProperty("resultMessage", message);
        return o;
    }

    /** code/data: code 200 and the result under data. */
    static JsonObject codeOk(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    static JsonObject codeFail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.addProperty("errorMsg", message);
        return o;
    }

    /** rs/data (BaseCommResponse): rs 1 and the result under data. */
    static JsonObject rsData(int rs, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("rs", rs);
        o.addProperty("message", message);
        o.addProperty("errMsg", message);
        o.add("data", data);
        return o;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }

    static JsonObject object(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
