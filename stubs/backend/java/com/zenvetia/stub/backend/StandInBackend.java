// Stand-in for the app's backend servers (every host NetEnvironment hands out): one HTTP and
// WebSocket server on this machine. Hosts arrive as /h/<hostKey>/<path>; answers come from the seed
// data in stubs/backend/seed and from what the app sent while the server runs (see Endpoints).
package com.zenvetia.stub.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * Accepts connections on the loopback address only and serves each one on its own pooled daemon
 * thread. It reads one request and writes one answer, then closes the socket, so unlike an
 * HTTP/1.1 server that keeps connections alive, every request needs a new connection. WebSocket
 * upgrades go to Gates instead.
 */
public final class StandInBackend {
    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Endpoints endpoints;
    private final Gates gates;
    private volatile boolean running = true;

    private StandInBackend(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        store = new Store();
        endpoints = new Endpoints(store, this);
        gates = new Gates(store, this);
        pool.execute(this::acceptLoop);
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot listen on port " + port, e);
        }
    }

    private static StandInBackend shared;

    /**
     * One server for a whole test run, on any free port: the app's Retrofit services read their
     * base URL once per process, so tests that reach them share this server.
     */
    public static synchronized StandInBackend shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** The value for NetEnvironment.setStandInBackend, e.g. http://127.0.0.1:18080 */
    public String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        gates.closeAll();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandInBackend server = start(port);
        Store.log("listening on " + server.baseUrl() + " (stop with Ctrl-C)");
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                if (running) Store.log("accept failed: " + e);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] first = requestLine.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String value = line.substring(colon + 1).trim();
                    // A repeated header is joined into one value with ", ", so the last copy does
                    // not replace the earlier ones.
                    headers.merge(name, value, (a, b) -> a + ", " + b);
                }
            }
            Exchange ex = new Exchange(first[0], first.length > 1 ? first[1] : "/", headers);
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                gates.serve(ex, in, out);
                return;
            }
            ex.rawBody = readBody(in, headers);
            Answer answer = endpoints.answer(ex);
            // files go as they are, with their length, as a download reads it
            writeAnswer(out, answer, "files".equals(ex.hostKey) ? "" : headers.getOrDefault("accept-encoding", ""));
        } catch (IOException e) {
            if (running) Store.log("connection failed: " + e);
        }
    }

    private static void writeAnswer(OutputStream out, Answer answer, String acceptEncoding) throws IOException {
        byte[] body = answer.body;
        // Only gzip is offered, so a client that asks for deflate or br alone gets the body
        // uncompressed.
        boolean gzip = acceptEncoding.contains("gzip") && body.length > 0;
        if (gzip) {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream zip = new GZIPOutputStream(packed)) {
                zip.write(body);
            }
            body = packed.toByteArray();
        }
        // The reason phrase comes only from the status range: 201 reads OK, and both 404 and 500
        // read Error.
        StringBuilder head = new StringBuilder()
                .append("HTTP/1.1 ").append(answer.status).append(answer.status < 300 ? " OK" : answer.status < 400 ? " Found" : " Error").append("\r\n")
                .append("Content-Type: ").append(answer.contentType).append("\r\n")
                .append("Content-Length: ").append(body.length).append("\r\n")
                .append("Connection: close\r\n");
        if (gzip) head.append("Content-Encoding: gzip\r\n");
        if (answer.location != null) head.append("Location: ").append(answer.location).append("\r\n");
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (String size = readLine(in); size != null; size = readLine(in)) {
                // The chunk size is hex, with any extension after ';' dropped. Trailers after the
                // zero chunk are read and thrown away, so they never reach the headers.
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = readLine(in);
                        if (trailer == null || trailer.isEmpty()) break;
                    }
                    break;
                }
                body.write(readFully(in, n));
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            body.write(readFully(in, Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, off, n - off);
            if (r < 0) throw new IOException("body ended early");
            off += r;
        }
        return buf;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** One HTTP answer: status, body and its content type (and where a redirect leads). */
    static final class Answer {
        final int status;
        final byte[] body;
        final String contentType;
        String location;

        Answer(int status, String body, String contentType) {
            this(status, body.getBytes(StandardCharsets.UTF_8), contentType);
        }

        Answer(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Answer json(String body) {
            return new Answer(200, body, "application/json;charset=UTF-8");
        }

        static Answer redirect(String location) {
            Answer a = new Answer(302, "", "text/html;charset=UTF-8");
            a.location = location;
            return a;
        }
    }
}
