// Stand-in backend: one request as the app sent it (host key, path, headers, body) and the values
// it carries, read from the query, a form, a multipart form (with its "data" JSON part) or a JSON
// body, after the request decryption of Security.
package com.zenvetia.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Exchange {
    final String method;
    final String hostKey;
    final String path;
    final Map<String, String> headers;
    byte[] rawBody = new byte[0];
    /** The body after decryption, and its content type. */
    byte[] body;
    String contentType;
    boolean encrypted;
    /** Every value the request carries, by name; JSON text values stay text unless parsed below. */
    final JsonObject params = new JsonObject();
    /** A JSON body that is not an object (e.g. an array) is kept here. */
    JsonElement jsonBody;
    final List<String> fileNames = new ArrayList<>();
    /** The bytes of each uploaded file, in the order of fileNames. */
    final List<byte[]> fileBytes = new ArrayList<>();

    Exchange(String method, String target, Map<String, String> headers) {
        this.method = method;
        this.headers = headers;
        String query = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            query = target.substring(q + 1);
            target = target.substring(0, q);
        }
        String clean = StandInBackend.decode(target.replace("+", "%2B")).trim().replaceAll("/{2,}", "/");
        String key = "";
        if (clean.startsWith("/h/")) {
            int slash = clean.indexOf('/', 3);
            key = slash < 0 ? clean.substring(3) : clean.substring(3, slash);
            clean = slash < 0 ? "" : clean.substring(slash);
        }
        hostKey = key;
        path = clean.startsWith("/") ? clean.substring(1) : clean;
        addPairs(query);
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** Fills params from the (decrypted) body. */
    void parseBody() {
        if (body == null || body.length == 0) return;
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(type);
        } else if (type.contains("x-www-form-urlencoded")) {
            addPairs(text);
        } else {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    merge(json.getAsJsonObject());
                } else {
                    jsonBody = json;
                }
            } catch (RuntimeException notJson) {
                params.addProperty("_text", text);
            }
        }
    }

    private void addPairs(String pairs) {
        if (pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String name = StandInBackend.decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : StandInBackend.decode(pair.substring(eq + 1));
            put(name, value);
        }
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps every byte as one char, so offsets match the raw bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                fileNames.add(fileName);
                fileBytes.add(value.getBytes(StandardCharsets.ISO_8859_1));
                put(name, fileName);
                continue;
            }
            put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A "data" value holding a JSON object is opened up, as the legacy builders pack every value in it. */
    private void put(String name, String value) {
        if ("data".equals(name) && value.trim().startsWith("{")) {
            try {
                merge(JsonParser.parseString(value).getAsJsonObject());
                return;
            } catch (RuntimeException ignored) {
            }
        }
        params.add(name, new JsonPrimitive(value));
    }

    private void merge(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) params.add(e.getKey(), e.getValue());
    }

    /** A value as text ("" when absent or null); a builder that puts a value as a header is read too. */
    String str(String name) {
        JsonElement e = params.get(name);
        if (e == null && headers.containsKey(name.toLowerCase())) return headers.get(name.toLowerCase());
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    long num(String name, long fallback) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A value that the app sends as JSON text or as JSON, parsed. */
    JsonElement json(String name) {
        JsonElement e = params.get(name);
        if (e != null && e.isJsonPrimitive()) {
            try {
                return JsonParser.parseString(e.getAsString());
            } catch (RuntimeException notJson) {
                return e;
            }
        }
        return e;
    }

    @Override
    public String toString() {
        return method + " " + hostKey + " " + path + " " + params + (encrypted ? " (encrypted)" : "");
    }
}
