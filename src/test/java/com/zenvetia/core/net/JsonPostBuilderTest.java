/*
 * Starts a loopback HTTP server that records the path, content type, body and appChannelCode
 * header of one request and sends back a fixed reply. It points NetEnvironment at that server and
 * sends one request through Http.newParamBuilder. The test waits on the queue the handler fills,
 * then checks the path prefix the setting adds, the multipart content type and the JSON in the
 * data part. part cuts that part's value out of the raw body.
 */
package com.zenvetia.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * A legacy request (Http.newParamBuilder) goes to the app host of the stand-in setting as a
 * multipart form whose "data" part holds every put value as JSON, with the app's channel code in
 * the appChannelCode header beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonPostBuilderTest {

    private HttpServer server;
    /**
     * With capacity one, offer does not block: a second request that arrives while the first is
     * still unread is dropped.
     */
    private final BlockingQueue<String[]> received = new ArrayBlockingQueue<>(1);

    @Before
    public void setUp() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        // The app's client encrypts bodies while encryption is on (the default); this test reads them plain.
        AccountUtils.setEncryptStatus(RuntimeEnvironment.getApplication(), false);
        // Port 0 lets the system pick a free port, which is read back through getAddress; the
        // server is bound to the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                // Copies the whole request body in 4096-byte chunks until the stream ends.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The entries are path, Content-Type, body text and appChannelCode, which the test
            // reads as indexes 0 to 3.
            received.offer(new String[]{exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body.toString("UTF-8"),
                    exchange.getRequestHeaders().getFirst("appChannelCode")});
            // The reply is fixed; the assertions look only at what was received, so the callbacks
            // below do nothing.
            byte[] answer = "{\"rs\":1,\"resultMessage\":{}}".getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 reply, not its character count.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // From here on the app's hosts resolve under this server's address, which is why the
        // relative URL below reaches it.
        NetEnvironment.setStandInBackend("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // A delay of zero stops the server at once and frees its port.
        server.stop(0);
    }

    @Test
    public void legacyRequestCarriesDataPartAndAppChannelCode() throws Exception {
        Http.newParamBuilder()
                .setUrl("appServer/login/sendSMS")
                .putValue("mobile", "13800000000")
                .putIntParam("type", 1)
                .build()
                .execute(new RawJsonObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });

        // Waits up to ten seconds for the handler; null means nothing arrived, and the next line
        // fails.
        String[] request = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The relative URL is joined to the app base URL, which under this setting is the server
        // address plus /h/appBaseUrl/.
        assertEquals("/h/appBaseUrl/appServer/login/sendSMS", request[0]);
        assertTrue(request[1], request[1].startsWith("multipart/form-data"));
        String data = part(request[2], "data");
        JSONObject json = new JSONObject(data);
        assertEquals("13800000000", json.getString("mobile"));
        // putIntParam stores the number as the string "1", so comparing with the String "1" passes
        // where an Integer would not.
        assertEquals("1", json.get("type"));
        // The header carries the same value as NetEnvironment.getAppId.
        assertEquals(NetEnvironment.getAppId(), request[3]);
    }

    /** The value of the form part with that name. */
    private static String part(String body, String name) {
        int header = body.indexOf("name=\"" + name + "\"");
        assertTrue("no part " + name + " in " + body, header >= 0);
        // The value starts after the blank line that ends the part headers; if that CRLF pair
        // begins at index 100, start is 104.
        int start = body.indexOf("\r\n\r\n", header) + 4;
        // The value ends before the CRLF that comes before the next boundary line.
        int end = body.indexOf("\r\n--", start);
        return body.substring(start, end);
    }
}
