/*
 * Wraps one OkHttp WebSocket and reports its state and incoming text frames to a single Listener.
 * connect closes any earlier socket and opens a new one. Each callback checks that its socket is
 * still the one held in the webSocket field, so events from a replaced or closed socket are
 * dropped. The state changes only through setState, which also notifies the listener. send and
 * close each read the field once into a local before acting on it.
 */
package com.melsanor.melsanor_live_sdk.websocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One WebSocket of the SDK (IM or video gate) over OkHttp; its listener hears of its state and
 * text messages on the socket's thread.
 */
public class WebSocketClient {
    public enum State {
        CONNECTING,
        CONNECTED,
        CLOSED,
        FAILED
    }

    public interface Listener {
        void onStateChanged(State state);

        void onMessage(String text);
    }

    private final OkHttpClient client;
    private final Listener listener;
    private WebSocket webSocket;
    private State state = State.CLOSED;

    public WebSocketClient(OkHttpClient client, Listener listener) {
        this.client = client;
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void connect(String url) {
        // Closing first clears webSocket, so later callbacks from the old socket fail the identity
        // checks below. If a socket was open, the listener sees CLOSED and then CONNECTING.
        close();
        setState(State.CONNECTING);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // A socket replaced by a later connect, or cleared by close, no longer equals
                // webSocket, so its events are ignored here and in the other callbacks.
                if (socket == webSocket) {
                    setState(State.CONNECTED);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (socket == webSocket) {
                    listener.onMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Answers the peer's close with normal code 1000 for any socket, even a stale one,
                // so that socket's closing handshake finishes.
                socket.close(1000, null);
                if (socket == webSocket) {
                    webSocket = null;
                    // Reports CLOSED as soon as closing starts; the later onClosed then finds
                    // webSocket null and reports nothing more.
                    setState(State.CLOSED);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (socket == webSocket) {
                    webSocket = null;
                    setState(State.CLOSED);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (socket == webSocket) {
                    webSocket = null;
                    // FAILED is set only here. Clearing the field makes send return false until
                    // the next connect.
                    setState(State.FAILED);
                }
            }
        });
    }

    /**
     * false while no socket is open.
     */
    public boolean send(String text) {
        // Reading once means the null check and the send use the same socket even if a callback
        // clears the field meanwhile; OkHttp's send itself returns false when the socket is
        // closing or its queue is full.
        WebSocket socket = webSocket;
        return socket != null && socket.send(text);
    }

    public void close() {
        WebSocket socket = webSocket;
        // Cleared before closing, so this socket's own onClosing and onClosed fail the identity
        // check and add no second CLOSED.
        webSocket = null;
        if (socket != null) {
            socket.close(1000, null);
            // CLOSED is reported only when a socket existed, so a second close in a row notifies
            // nothing.
            setState(State.CLOSED);
        }
    }

    /**
     * Every state change passes through here, so the listener hears each one, including repeats of
     * the same state.
     */
    private void setState(State state) {
        this.state = state;
        listener.onStateChanged(state);
    }
}
