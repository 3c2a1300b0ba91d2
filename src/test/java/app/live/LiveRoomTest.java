/*
 * Runs under Robolectric against a server from StandInBackend. Tests poll with await, which sleeps
 * and drains the main looper so callbacks posted there can run. join fetches a login token, starts
 * the shared SDK and blocks until the login reply arrives. RoomRecorder gathers room callbacks,
 * and EventRecorder counts login timeouts from a bare LiveWsChannel. The SDK is a single shared
 * instance, so it is released after every test.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melsanor.live.channel.LiveWsChannel;
import com.melsanor.live.entity.BeginLiveEntity;
import com.melsanor.live.entity.DanmuItemEntity;
import com.melsanor.live.entity.EndLiveEntity;
import com.melsanor.live.entity.LiveAuthReqParam;
import com.melsanor.live.entity.LoginReplyEntity;
import com.melsanor.live.entity.PauseLiveEntity;
import com.melsanor.live.entity.PublicChatEntity;
import com.zenvetia.core.api.VodApi;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.stub.backend.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.live.net.ServerConfig;
import kotlin.Unit;
import live.auth.HttpCanceller;
import live.listener.LiveEventListener;
import live.listener.LiveRoomListener;
import live.room.LiveStatus;

/**
 * A live room joined through MelsanorLiveSdk against the stand-in's gates, as the live screen joins
 * it: the login token from VodApi, then startLive and the room listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private StandInBackend server;
    private Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        // Each test gets a fresh server, and NetEnvironment is pointed at it before anything in
        // the test connects.
        server = StandInBackend.start(0);
        NetEnvironment.setStandInBackend(server.baseUrl());
    }

    @After
    public void stop() {
        // The SDK instance outlives each test, so it is released first, while the server is still
        // running.
        MelsanorLiveSdk.Companion.getInstance().release();
        server.stop();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 s, idling the main looper each time so
     * callbacks posted to it run. If the condition never held, it fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private String loginToken() throws InterruptedException {
        AtomicReference<String> token = new AtomicReference<>();
        // The token arrives in a callback, so it is held in an AtomicReference and awaited.
        VodApi.fetchLoginToken(new PayLoadParam("7001", "55", "", "10001", "Lily"), t -> {
            token.set(t);
            return Unit.INSTANCE;
        });
        await(() -> token.get() != null);
        return token.get();
    }

    private MelsanorLiveSdk join(boolean live, RoomRecorder recorder) throws InterruptedException {
        String token = loginToken();
        MelsanorLiveSdk sdk = MelsanorLiveSdk.Companion.getInstance();
        // An empty Cancelable is enough here. The listener is set after startLive, and join
        // returns only once a login reply is recorded, so callers can read recorder.login
        // directly.
        sdk.startLive(app, live, token, new LiveAuthReqParam(), new HttpCanceller.Cancelable() {
        });
        sdk.setListener(recorder);
        await(() -> recorder.login.get() != null);
        return sdk;
    }

    @Test
    public void liveRoomDeliversLoginReplyRoomInfoAndChat() throws Exception {
        RoomRecorder recorder = new RoomRecorder();
        MelsanorLiveSdk sdk = join(true, recorder);
        LoginReplyEntity reply = recorder.login.get();
        // Checks the server's reply for room 7001: code 1, room status 2, a pull URL ending in
        // that room's flv path, and the user name from the token.
        assertEquals(Integer.valueOf(1), reply.getCode());
        assertEquals(Integer.valueOf(2), reply.getRoomInfo().getStatus());
        assertTrue(reply.getRoomInfo().getFlvPullUrl().endsWith("/h/media/live/7001.flv"));
        assertEquals("Lily", reply.getUserInfo().getName());
        // Also waits for the begin-live callback, so the room has fully started before chatting.
        await(() -> recorder.begun.get() != null);

        // The chat gate logs in after the room's login reply; a line sent before that reaches nobody.
        for (int i = 0; i < 20 && recorder.chats.isEmpty(); i++) {
            // Sends up to 20 times, 100 ms apart, stopping as soon as any chat is recorded. The
            // await below still fails if none arrived.
            sdk.joinRoom("Hello class");
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        await(() -> !recorder.chats.isEmpty());
        // The first recorded chat must be the echo of this user's own line, under the name used
        // for the token.
        PublicChatEntity chat = recorder.chats.get(0);
        assertEquals("Hello class", chat.getMsg());
        assertEquals("Lily", chat.getName());
    }

    @Test
    public void replayPullsTheDanmuOfEachWindowFromThePlaybackPosition() throws Exception {
        RoomRecorder recorder = new RoomRecorder();
        MelsanorLiveSdk sdk = join(false, recorder);
        // With live false the room is a replay. Each danmu window is compared as the list text of
        // its messages.
        await(() -> !recorder.danmus.isEmpty());
        assertEquals("[早上好！]", texts(recorder.danmus.get(0)));
        // A line typed in a replay has no chat to go to: it is dropped, and the room goes on.
        sdk.joinRoom("Hello class");

        // Seeking to 60 must deliver a second window, and the size check waits for it.
        sdk.seekVod(60);
        await(() -> recorder.danmus.size() > 1);
        assertEquals("[这个会考吗？, 会考，在第二章。]", texts(recorder.danmus.get(1)));
    }

    @Test
    public void kickNoticeReachesTheRoomListener() throws Exception {
        RoomRecorder recorder = new RoomRecorder();
        join(true, recorder);
        // The same user logs in to the gate again elsewhere: the stand-in kicks the first session.
        LiveWsChannel second = new LiveWsChannel(app, ServerConfig.getGateUrl(), new EventRecorder());
        second.onMessageSent(ServerConfig.getGateUrl());
        try {
            await(() -> !recorder.texts.isEmpty());
            assertEquals("重复登录被踢", recorder.texts.get(0));
        } finally {
            second.release();
        }
    }

    @Test
    public void loginTimesOutAfterTheRetriesWhenTheGateDoesNotAnswer() throws Exception {
        // The system picks the port, and the socket accepts connections but never writes, so the
        // channel's login gets no answer.
        try (ServerSocket silentGate = new ServerSocket(0)) {
            AtomicInteger connections = new AtomicInteger();
            // Accepted sockets are kept open, so the client sees a connected but silent gate
            // rather than a closed one.
            List<Socket> held = new CopyOnWriteArrayList<>();
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        // accept throws once try-with-resources closes the server socket, which
                        // ends this thread.
                        held.add(silentGate.accept());
                        connections.incrementAndGet();
                    }
                } catch (Exception closed) {
                    // the test is over
                }
            });
            acceptor.start();
            NetEnvironment.setStandInBackend("http://127.0.0.1:" + silentGate.getLocalPort());
            EventRecorder events = new EventRecorder();
            LiveWsChannel channel = new LiveWsChannel(app, ServerConfig.getGateUrl(), events);
            channel.onMessageSent(ServerConfig.getGateUrl());
            // The first connection arrives without advancing the looper clock.
            await(() -> connections.get() == 1);

            // Each 10 s advance of the main looper must produce exactly one more connection, with
            // no timeout before the third.
            for (int retry = 2; retry <= 3; retry++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                int expected = retry;
                await(() -> connections.get() == expected);
                assertEquals(0, events.timeouts.get());
            }
            // A further 10 s after the third attempt must give exactly one timeout and no fourth
            // connection.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            assertEquals(1, events.timeouts.get());
            assertEquals(3, connections.get());
            channel.release();
            for (Socket s : held) {
                s.close();
            }
        }
    }

    /**
     * Collects only the message texts, so assertions compare a list rendered as [a, b].
     */
    private static String texts(List<DanmuItemEntity> danmus) {
        List<String> texts = new ArrayList<>();
        for (DanmuItemEntity d : danmus) {
            texts.add(d.getMsg());
        }
        return texts.toString();
    }

    /**
     * Thread-safe holders, because the test thread reads them while callbacks may be writing to
     * them.
     */
    private static class RoomRecorder implements LiveRoomListener {
        final AtomicReference<LoginReplyEntity> login = new AtomicReference<>();
        final AtomicReference<BeginLiveEntity> begun = new AtomicReference<>();
        final List<PublicChatEntity> chats = new CopyOnWriteArrayList<>();
        final List<List<DanmuItemEntity>> danmus = new CopyOnWriteArrayList<>();
        final List<String> texts = new CopyOnWriteArrayList<>();

        @Override
        public void onPublicChat(PublicChatEntity chatEntity) {
            chats.add(chatEntity);
        }

        @Override
        public void onText(String text) {
            texts.add(text);
        }

        @Override
        public void onEndLive(EndLiveEntity entity) {
        }

        @Override
        public void onRoomClosed() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onBeginLive(BeginLiveEntity entity) {
            begun.set(entity);
        }

        @Override
        public void onPauseLive(PauseLiveEntity entity) {
        }

        @Override
        public void onDanmu(List<DanmuItemEntity> entity) {
            danmus.add(entity);
        }

        @Override
        public void onLoginReply(LoginReplyEntity entity) {
            login.set(entity);
        }
    }

    private static class EventRecorder implements LiveEventListener {
        final AtomicInteger timeouts = new AtomicInteger();

        @Override
        public void onText(String text) {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onLoginReply(LoginReplyEntity entity) {
        }

        @Override
        public void onBeginLive(BeginLiveEntity entity) {
        }

        @Override
        public void onPauseLive(PauseLiveEntity entity) {
        }

        @Override
        public void onLiveStatus(LiveStatus.State status) {
        }

        @Override
        public void onEndLive(EndLiveEntity entity) {
        }

        @Override
        public void onRoomClosed() {
        }

        @Override
        public void onLoginTimeout() {
            timeouts.incrementAndGet();
        }

        @Override
        public void onUserCountChange(int userCount) {
        }
    }
}
