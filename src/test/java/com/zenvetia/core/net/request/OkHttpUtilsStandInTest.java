/*
 * Runs a loopback HTTP server on /appServer/x that stores the raw request body. It answers with a
 * success envelope when the body contains data= and with a failure envelope otherwise. Forms are
 * posted through OkHttpUtils with the app's interceptors, and awaitCallback pumps the main looper
 * until either the result or the error reference is set. The assertions check which callback ran,
 * what it got and the exact body the server saw.
 */
package com.zenvetia.core.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zenvetia.core.net.api.SignInterceptor;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.security.EncryptionInterceptor;
import com.zenvetia.core.net.security.GzipResponseInterceptor;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OkHttpUtils stand-in carries the app's form requests to a server and back to its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsStandInTest {
    private HttpServer server;
    /**
     * Holds the last body the handler read; it is written on the server's thread and read by the
     * test after a callback has run.
     */
    private final AtomicReference<String> receivedBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // The legacy builders' client as the app sets it up (the first setup in a run holds, as in
        // OkHttpUtils): bodies encrypted unless marked Unsafe, gateway requests signed.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addNetworkInterceptor(new EncryptionInterceptor())
                .addNetworkInterceptor(new SignInterceptor())
                .addNetworkInterceptor(new GzipResponseInterceptor())
                .build());
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/appServer/x", exchange -> {
            // The \A delimiter matches only at the start of the input, so next returns the whole
            // body as one token.
            receivedBody.set(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            // The reply depends only on whether the text data= appears in the body as received.
            boolean ok = receivedBody.get().contains("data=");
            byte[] answer = (ok ? "{\"rs\":1,\"resultMessage\":{\"nickname\":\"Ada\"}}"
                    : "{\"rs\":0,\"rsdesp\":\"no data\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            // Closing the response stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/appServer/x";
    }

    /** Runs the main looper until a callback has answered (the request itself runs on OkHttp's threads). */
    private static void awaitCallback(AtomicReference<?>... results) throws InterruptedException {
        // Up to 500 rounds of about 10 ms; if neither reference is set it returns without failing,
        // and the assertions then fail.
        for (int i = 0; i < 500; i++) {
            // Idling first runs any callback already posted before the references are checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (AtomicReference<?> r : results) {
                // One set reference is enough, so a success and an error both end the wait.
                if (r.get() != null) return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void formPostReachesServerAndCallbackParsesTheAnswer() throws Exception {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // The data value is JSON text; form encoding percent-escapes it into the body checked
        // below.
        OkHttpUtils.post().url(url()).addParams("data", "{\"userId\":\"7\"}").addHeader("Unsafe", "True").build()
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        result.set(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        error.set(e);
                    }
                });
        awaitCallback(result, error);

        assertNull(error.get());
        // The reply's resultMessage object is what the callback delivers, so nickname is read from
        // it directly.
        assertEquals("Ada", result.get().getString("nickname"));
        // Marked Unsafe, so the form goes as it is.
        assertEquals("data=%7B%22userId%22%3A%227%22%7D", receivedBody.get());
    }

    /** Without Unsafe the body goes encrypted, so this server finds no data field and says so. */
    @Test
    public void failedAnswerReachesOnErrorWithTheServersMessage() throws Exception {
        AtomicReference<JSONObject> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        OkHttpUtils.post().url(url()).addParams("data", "{}").build()
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        result.set(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        error.set(e);
                    }
                });
        awaitCallback(result, error);

        // Only onError ran, so the result reference stays null.
        assertNull(result.get());
        // The message is the rsdesp text of the rs 0 answer.
        assertEquals("no data", error.get().getMessage());
    }
}
