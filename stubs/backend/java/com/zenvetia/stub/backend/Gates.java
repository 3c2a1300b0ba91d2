// Stand-in backend: the live WebSocket gates of app/live/net/ServerConfig (/h/xlive/ws/gate,
// /ws/danmu-gate, /ws/vod-gate). Messages are {"cmd":N,"payload":"<json>"} both ways, with the
// command codes of com.melsanor.live.entity.CmdCode: login (checked against the token that
// appServer/sunlandspro/getLoginToken issued; a second login of the same user kicks the first), heartbeat, public chat (sent to every session of
// the room, chat lines and gifts by their msgType, and kept with their time for the replay's chat), danmu pulls of a replay, logout. A class's player logs in to the room with the sign that
// lexuesv/app/getLiveSign hands out (payload type "SIGN"); once a learner has joined a room that the
// seed holds goods for (seed roomGoods), the gate pushes them to him as a custom message.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class Gates {
    private final Store store;
    private final StandInBackend server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    Gates(Store store, StandInBackend server) {
        this.store = store;
        this.server = server;
    }

    /** One open socket: its gate ("ws/gate", "ws/danmu-gate", "ws/vod-gate") and the user once logged in. */
    private final class Session {
        final String gate;
        final OutputStream out;
        JsonObject user;

        Session(String gate, OutputStream out) {
            this.gate = gate;
            this.out = out;
        }

        synchronized void send(int cmd, JsonObject payload) throws IOException {
            JsonObject message = new JsonObject();
            message.addProperty("cmd", cmd);
            message.addProperty("payload", payload.toString().replace("${base}", server.baseUrl()));
            writeFrame(out, 0x1, message.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    void serve(Exchange ex, InputStream in, OutputStream out) throws IOException {
        String key = ex.header("sec-websocket-key");
        if (key == null || !ex.path.startsWith("ws/")) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Session session = new Session(ex.path, out);
        sessions.add(session);
        Store.log("websocket open " + ex.path);
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) return;
                int b1 = in.read();
                long len = b1 & 0x7f;
                if (len == 126) len = ((in.read() & 0xff) << 8) | (in.read() & 0xff);
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | (in.read() & 0xff);
                }
                byte[] mask = (b1 & 0x80) != 0 ? StandInBackend.readFully(in, 4) : null;
                byte[] data = StandInBackend.readFully(in, (int) len);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 0x8) {
                    synchronized (session) {
                        writeFrame(out, 0x8, data);
                    }
                    return;
                } else if (opcode == 0x9) {
                    synchronized (session) {
                        writeFrame(out, 0xA, data);
                    }
                } else if (opcode == 0x1 || opcode == 0x0 || opcode == 0x2) {
                    message.write(data);
                    if ((b0 & 0x80) != 0) {
                        onMessage(session, message.toString("UTF-8"), ex);
                        message.reset();
                    }
                }
            }
        } finally {
            sessions.remove(session);
            Store.log("websocket closed " + ex.path);
        }
    }

    void closeAll() {
        for (Session s : sessions) {
            try {
                s.out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void onMessage(Session session, String text, Exchange ex) throws IOException {
        Store.log("websocket " + session.gate + " <- " + text);
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        int cmd = message.has("cmd") && !message.get("cmd").isJsonNull() ? message.get("cmd").getAsInt() : 0;
        JsonObject payload = parse(message.get("payload"));
        JsonObject room = store.seed.getAsJsonObject("liveRoom");
        switch (cmd) {
            case 100001: // CMD_LIVE_LOGIN
            case 400001: // CMD_DANMU_LOGIN
            case 600001: { // CMD_VOD_LOGIN
                String token = payload.has("payload") ? payload.get("payload").getAsString() : ex.str("token");
                JsonObject user = payload.has("type") && "SIGN".equals(payload.get("type").getAsString())
                        ? signedUser(parse(payload.get("payload"))) : store.liveTokens.get(token);
                if (user == null) {
                    session.send(cmd, Endpoints.object("code", 0, "desc", "登录凭证无效"));
                    return;
                }
                for (Session s : sessions) { // a second login of the same user on a gate kicks the first: 1 = repeated login
                    if (s != session && s.user == user && s.gate.equals(session.gate)) {
                        s.send(210003, Endpoints.object("code", 1, "desc", "您的账号已在其他地方登录"));
                        s.user = null;
                    }
                }
                session.user = user;
                session.send(cmd, Endpoints.object("code", 1, "desc", "ok", "roomInfo", room, "userInfo", user));
                if (cmd == 100001 && room.get("status").getAsInt() == 2) {
                    session.send(110000, Endpoints.object("msg", "直播已开始",
                            "hlsPullUrl", room.get("hlsPullUrl").getAsString(), "flvPullUrl", room.get("flvPullUrl").getAsString()));
                }
                JsonObject goods = store.seed.getAsJsonObject("roomGoods");
                if (cmd == 100001 && goods.has(user.get("roomId").getAsString())) {
                    session.send(110014, goods.getAsJsonObject(user.get("roomId").getAsString())); // CMD_LIVE_CUSTOM_MESSAGE
                }
                return;
            }
            case 200001: // CMD_LIVE_HEART_BEAT / CMD_DANMU_HEART_BEAT
            case 700001: // CMD_VOD_HEART_BEAT
                session.send(cmd, Endpoints.object("code", 1, "desc", "ok", "userCount", loggedIn()));
                return;
            case 300002: { // CMD_LIVE_PUBLIC_CHAT_AGREEMENT: a chat line (or, msgType 6, a gift) to the room
                if (session.user == null) return;
                JsonObject chat = Endpoints.object("msg", payload.has("msg") ? payload.get("msg").getAsString() : "",
                        "msgType", payload.has("msgType") ? payload.get("msgType").getAsInt() : 1,
                        "msgId", "m" + System.nanoTime(), "time", System.currentTimeMillis() / 1000, "sender", session.user);
                synchronized (store) {
                    store.kept("chats").add(chat);
                }
                for (Session s : sessions) { // to the sessions of the sender's room
                    if (s.user != null && !s.gate.equals("ws/vod-gate") && java.util.Objects.equals(s.user.get("roomId"), session.user.get("roomId"))) s.send(310002, chat);
                }
                return;
            }
            case 600003: { // CMD_VOD_PULL_DANMU: the danmu between start and end (seconds of the replay)
                long start = payload.has("start") ? payload.get("start").getAsLong() : 0;
                long end = payload.has("end") ? payload.get("end").getAsLong() : Long.MAX_VALUE;
                JsonArray danmus = new JsonArray();
                for (JsonElement d : store.seed.getAsJsonArray("danmus")) {
                    long at = d.getAsJsonObject().get("start").getAsLong();
                    if (at >= start && at <= end) danmus.add(d);
                }
                session.send(600003, Endpoints.object("code", 1, "desc", "ok", "danmus", danmus));
                return;
            }
            case 100002: // CMD_LIVE_LOGOUT
            case 600002: // CMD_VOD_LOGOUT
                session.user = null;
                session.send(cmd, Endpoints.object("code", 1, "desc", "已退出"));
                return;
            default:
                Store.log("websocket command not known: " + cmd);
        }
    }

    /** The user of a class's init param, when it carries the sign the course site hands out. */
    private JsonObject signedUser(JsonObject param) {
        String sign = store.answers.getAsJsonObject("lexuesv/app/getLiveSign").getAsJsonObject("data").get("sign").getAsString();
        if (!param.has("sign") || !sign.equals(param.get("sign").getAsString())) return null;
        return Endpoints.object("userId", text(param, "userId"), "name", text(param, "userName"),
                "avatar", text(param, "userAvatar"), "role", 2, "roomId", text(param, "liveId"));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private int loggedIn() {
        int n = 0;
        for (Session s : sessions) if (s.user != null) n++;
        return n + store.seed.getAsJsonObject("liveRoom").get("otherUsers").getAsInt();
    }

    private static JsonObject parse(JsonElement payload) {
        try {
            if (payload != null && payload.isJsonPrimitive()) return JsonParser.parseString(payload.getAsString()).getAsJsonObject();
            if (payload != null && payload.isJsonObject()) return payload.getAsJsonObject();
        } catch (RuntimeException notJson) {
            // a bare token
            JsonObject o = new JsonObject();
            o.addProperty("payload", payload.getAsString());
            return o;
        }
        return new JsonObject();
    }

    static void writeFrame(OutputStream out, int opcode, byte[] data) throws IOException {
        out.write(0x80 | opcode);
        if (data.length < 126) {
            out.write(data.length);
        } else if (data.length < 65536) {
            out.write(126);
            out.write(data.length >> 8);
            out.write(data.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xff);
        }
        out.write(data);
        out.flush();
    }
}
