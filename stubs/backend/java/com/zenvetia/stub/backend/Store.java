// Stand-in backend: the seed data (stubs/backend/seed, on the class path as seed/...) and what the
// app sends while the server runs: issued SMS codes, the learner's password, saved addresses,
// favourites, answers, sign-ins, feedback, uploaded files and every request, for later reads and
// for tests.
package com.zenvetia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    /** The answer files of seed/, each a JSON object from path (or hostKey:path) to the whole answer. */
    static final String[] ANSWER_FILES = {"home", "course", "questions", "rewards", "shared"};

    /** The learner, shops, orders, subjects, lessons, questions, papers, ... (seed/learner.json). */
    final JsonObject seed;
    final JsonObject answers = new JsonObject();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> smsTokens = new ConcurrentHashMap<>();
    /** Tokens of appServer/sunlandspro/getLoginToken for the live gates, with the user they stand for. */
    final Map<String, JsonObject> liveTokens = new ConcurrentHashMap<>();
    /** Collections the app adds to while the server runs, by name ("addresses", "favourites", ...). */
    final Map<String, JsonArray> kept = new ConcurrentHashMap<>();
    /** Files the app uploaded, by the name their URL (files host) ends in. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private volatile boolean paid;
    /** The account of the last login taken (the seed learner until then). */
    volatile JsonObject signedIn;

    Store() {
        seed = read("seed/learner.json").getAsJsonObject();
        kept("accounts").add(learner());
        signedIn = learner();
        for (String name : ANSWER_FILES) {
            for (Map.Entry<String, JsonElement> e : read("seed/answers-" + name + ".json").getAsJsonObject().entrySet()) {
                answers.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonElement read(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("seed file missing on the class path: " + resource);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    static void log(String line) {
        System.out.println("[stand-in backend] " + line);
    }

    /**
     * A key setting of the app (NetEnvironment.getAppId/getSecretKey/getEncryptKey), read each time
     * so that a changed setting is honoured; the seed's copy where the app's classes are not at hand.
     */
    String setting(String getter) {
        try {
            Class<?> env = Class.forName("com.zenvetia.core.net.NetEnvironment");
            Object owner = null;
            try {
                owner = env.getField("INSTANCE").get(null);
            } catch (NoSuchFieldException staticMembers) {
                // a Java class or @JvmStatic members
            }
            Object value = env.getMethod(getter).invoke(owner);
            if (value != null) return value.toString();
        } catch (Throwable notAtHand) {
            // the server runs without the app's classes (main method)
        }
        return seed.getAsJsonObject("settings").get(getter).getAsString();
    }

    // ---- SMS codes -------------------------------------------------------------------------

    /**
     * Issues a new four-digit code for the phone number (the app's code entry takes four; no
     * leading zero) and logs it, so a run can read it.
     */
    String issueSmsCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(mobile, code);
        log("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to this phone number (null if none). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Checks a code; a right one is used up and answered with a token for the next login call. */
    String redeemSmsCode(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(mobile))) return null;
        smsCodes.remove(mobile);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        smsTokens.put(token, mobile);
        return token;
    }

    boolean smsTokenValid(String mobile, String token) {
        return token != null && mobile.equals(smsTokens.get(token));
    }

    /** A copy of a seed answer (seed/answers-*.json) by path, or null. */
    JsonObject answer(String path) {
        JsonElement a = answers.get(path);
        return a == null ? null : a.getAsJsonObject().deepCopy();
    }

    // ---- the learner -----------------------------------------------------------------------

    /** The seed learner (the one with orders, courses and records). */
    JsonObject learner() {
        return seed.getAsJsonObject("learner");
    }

    /** The account whose phone number or id this is (the learner or one registered since), or null. */
    synchronized JsonObject account(String mobileOrId) {
        for (JsonElement e : kept("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (mobileOrId.equals(a.get("mobile").getAsString()) || mobileOrId.equals(a.get("id").getAsString())) return a;
        }
        return null;
    }

    // ---- payment ---------------------------------------------------------------------------

    /** Payments answer unpaid unless a test's own call sets this. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    boolean paid() {
        return paid;
    }

    // ---- what the app sent -----------------------------------------------------------------

    JsonArray kept(String name) {
        return kept.computeIfAbsent(name, n -> {
            JsonElement seeded = seed.get(n);
            return seeded != null && seeded.isJsonArray() ? seeded.getAsJsonArray().deepCopy() : new JsonArray();
        });
    }

    /** A copy of a kept collection, for tests. */
    public JsonArray collection(String name) {
        synchronized (this) {
            return kept(name).deepCopy();
        }
    }

    static void removeIf(JsonArray array, java.util.function.Predicate<JsonElement> test) {
        for (int i = array.size() - 1; i >= 0; i--) if (test.test(array.get(i))) array.remove(i);
    }

    void record(Exchange ex) {
        requests.add(ex.hostKey + " " + ex.path + " " + ex.params + (ex.encrypted ? " (encrypted)" : ""));
        log(ex.toString());
    }

    /** Every request so far as "hostKey path {values}" (and " (encrypted)" for an encrypted body), oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
