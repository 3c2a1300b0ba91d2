/*
 * Points NetEnvironment at the StandInBackend and installs the legacy builders' client with
 * encryption, signing and gzip network interceptors. It then sends requests through
 * Http.newParamBuilder, GatewayRequestBuilder and a Retrofit service. Callbacks arrive through the
 * main looper, so each test stores its result in an AtomicReference and calls await, which pumps
 * the Robolectric main looper until the reference is set. The backend's store holds each request
 * as text and the SMS codes it issued; lastRequest and smsCode read them to check what was sent
 * and to pass one answer into the next request.
 */
package com.zenvetia.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.api.GatewayRequestBuilder;
import com.zenvetia.core.net.api.SignInterceptor;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.net.request.callback.TypedResultCallback;
import com.zenvetia.core.net.security.EncryptionInterceptor;
import com.zenvetia.core.net.security.GzipResponseInterceptor;
import com.zenvetia.core.netretrofit.bean.BaseGatewayResponse;
import com.zenvetia.core.netretrofit.service.ZenvetiaApiRetrofit;
import com.zenvetia.stub.backend.StandInBackend;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Requests built by the app's own builders reach the stand-in backend, which checks what they
 * carry, and the callbacks get the parsed answer or the error.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInBackendRequestTest {
    private static final String MOBILE = "13800000001";
    private StandInBackend server;

    @Before
    public void pointAppAtServer() {
        // The instance comes from StandInBackend.shared; lastRequest reads only the newest entry
        // in its store.
        server = StandInBackend.shared();
        NetEnvironment.setStandInBackend(server.baseUrl());
        // The legacy builders' client, as the app sets it up: bodies encrypted, gateway requests signed.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addNetworkInterceptor(new EncryptionInterceptor())
                .addNetworkInterceptor(new SignInterceptor())
                .addNetworkInterceptor(new GzipResponseInterceptor())
                .build());
    }

    /** Lets the main looper deliver the callback that the network thread posts. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; if nothing arrives it returns null, and
        // the caller's next use of the result fails.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(20);
            // Runs what the network thread posted to the main looper, which is where the callback
            // runs.
            ShadowLooper.idleMainLooper();
        }
        return ref.get();
    }

    private String lastRequest() {
        List<String> seen = server.store().requests();
        // Throws if the backend has recorded no request yet.
        return seen.get(seen.size() - 1);
    }

    @Test
    public void legacyBuilderSendsEncryptedBodyAndGetsIssuedSmsCodeChecked() throws Exception {
        AtomicReference<JSONObject> sent = new AtomicReference<>();
        Http.newParamBuilder()
                .setUrl(NetEnvironment.getAppBaseUrl() + "appServer/login/sendSMS")
                .putValue("mobile", MOBILE)
                .putIntParam("type", 0)
                .build().execute(new RawJsonObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        sent.set(response);
                    }
                });
        assertEquals(1, await(sent).optInt("rs"));
        // The request as the store recorded it must hold the mobile field and end with the
        // (encrypted) marker.
        assertTrue(lastRequest(), lastRequest().contains("\"mobile\":\"" + MOBILE + "\"") && lastRequest().endsWith("(encrypted)"));

        AtomicReference<JSONObject> checked = new AtomicReference<>();
        // The code the backend issued for this mobile is read from its store, so this step depends
        // on the first request having reached the server.
        Http.newParamBuilder()
                .setUrl("login/util/checkSMS.action")
                .putValue("mobile", MOBILE)
                .putValue("code", server.store().smsCode(MOBILE))
                .build().execute(new JsonObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        checked.set(response);
                    }
                });
        // A passed check answers with an smsToken longer than eight characters.
        assertTrue(await(checked).optString("smsToken").length() > 8);
    }

    @Test
    public void failureEnvelopeReachesErrorPathWithItsMessage() throws Exception {
        AtomicReference<Exception> failed = new AtomicReference<>();
        // With a wrong code the backend answers with a failure envelope; JsonObjectCallback sends
        // it to onError, with the envelope's message as the exception message.
        Http.newParamBuilder()
                .setUrl("login/util/checkSMS.action")
                .putValue("mobile", MOBILE)
                .putValue("code", "wrong")
                .build().execute(new JsonObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        failed.set(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });
        assertEquals("验证码错误", await(failed).getMessage());
    }

    @Test
    public void gatewayRequestIsSignedAndAnsweredButRefusedWithAnotherSecret() throws Exception {
        AtomicReference<JSONObject> notice = new AtomicReference<>();
        // TypedResultCallback gets the status field name, the success value 200 and the name of
        // the field holding the result; here the object under data is delivered.
        new GatewayRequestBuilder()
                .withUrl(NetEnvironment.getApiServer() + "/joint/app/api/orderVerify/getNotice")
                .addObjectParam("orderNo", "ORD-1001")
                .addUnsafeHeader()
                .build().execute(new TypedResultCallback<JSONObject>(new TypeToken<JSONObject>() {
                }, "code", 200, "data", null) {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        notice.set(response);
                    }
                });
        assertEquals("开课前须知", await(notice).optString("title"));

        AtomicReference<Exception> refused = new AtomicReference<>();
        GatewayRequestBuilder other = new GatewayRequestBuilder()
                .withUrl(NetEnvironment.getApiServer() + "/joint/app/api/orderVerify/getNotice")
                .addObjectParam("orderNo", "ORD-1001")
                .addUnsafeHeader();
        // A changeGatewayApi header of the app id and a different secret makes the backend refuse
        // the request, so it ends in onError.
        other.addHeader("changeGatewayApi", NetEnvironment.getAppId() + ";not-the-secret");
        other.build().execute(new TypedResultCallback<JSONObject>(new TypeToken<JSONObject>() {
        }, "code", 200, "data", null) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // onError may get a null exception; a placeholder keeps the reference non-null so
                // that await stops.
                refused.set(e == null ? new Exception() : e);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
            }
        });
        assertNotNull(await(refused));
    }

    @Test
    public void successWithoutTheDataFieldGivesANullResult() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // The result is taken from a field named list, which the answer does not have; with a
        // success code onResponse is still called, with null.
        new GatewayRequestBuilder()
                .withUrl(NetEnvironment.getApiServer() + "/joint/app/api/orderVerify/getNotice")
                .addObjectParam("orderNo", "ORD-1001")
                .addUnsafeHeader()
                .build().execute(new TypedResultCallback<List<String>>(new TypeToken<List<String>>() {
                }, "code", 200, "list", null) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        outcome.set("error " + e);
                    }

                    @Override
                    public void onResponse(List<String> response, int id) {
                        // The prefix shows which callback ran, so a null answer and an error read
                        // differently.
                        outcome.set("answer " + response);
                    }
                });
        assertEquals("answer null", await(outcome));
    }

    /** A service on ZenvetiaApiRetrofit, whose client encrypts and signs the body. */
    interface OpportunityService {
        @Headers("gateway: 1")
        @POST("operationSv/opportunity/saveUserInfo")
        retrofit2.Call<BaseGatewayResponse<Boolean>> save(@Body JsonObject body);
    }

    @Test
    public void retrofitServiceBodyIsEncryptedSignedAndReadBack() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("examYear", "2025");
        // execute runs the call synchronously on the test thread, so no looper pumping is needed
        // here.
        BaseGatewayResponse<Boolean> answer = ZenvetiaApiRetrofit.INSTANCE.createService(OpportunityService.class)
                .save(body).execute().body();
        assertNotNull(answer);
        assertTrue(answer.getSuccess());
        // As with the legacy request, the recorded body must hold the field and end with the
        // (encrypted) marker.
        assertTrue(lastRequest(), lastRequest().contains("\"examYear\":\"2025\"") && lastRequest().endsWith("(encrypted)"));
    }
}
