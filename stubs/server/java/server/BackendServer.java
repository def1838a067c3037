// Stand-in for the app's backend (ApiService, paths V3_*): a small JDK HTTP server holding its
// state in memory, seeded from server-data.json. Each path has a handler in the registry; the
// areas register theirs in registerPaths().
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final String DATA = "/server-data.json";

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final State state;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer(State state) {
        this.state = state;
        registerPaths();
    }

    private void registerPaths() {
        HomeApi.register(this);
        HomeContentApi.register(this);
        UserApi.register(this);
        CarCertApi.register(this);
        CompanyApi.register(this);
        RecordsApi.register(this);
        VersionApi.register(this);
        ShippingApi.register(this);
        MineAccountApi.register(this);
        TaskApi.register(this);
        ExerciseApi.register(this);
        ExamApi.register(this);
        CarLedgerApi.register(this);
        CourseApi.register(this);
        FindApi.register(this);
        MineShellApi.register(this);
    }

    /** Registers the handler of a path, e.g. "V3_Home/Login". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Registers a path that needs a valid token; without one the reply has code "99". */
    public void onUser(String path, UserHandler handler) {
        on(path, req -> {
            User user = req.state.userByToken(req.token);
            return user == null ? Reply.tokenInvalid() : handler.handle(req, user);
        });
    }

    /**
     * Registers a list path that the tabs also ask before anyone has logged in: without a valid
     * token the reply is an empty list.
     */
    public void onUserList(String path, UserHandler handler) {
        on(path, req -> {
            User user = req.state.userByToken(req.token);
            return user == null ? Reply.ok(new java.util.ArrayList<>()) : handler.handle(req, user);
        });
    }

    public State getState() {
        return state;
    }

    /** Starts a server seeded from the data file; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(State.load(DATA));
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            String token = exchange.getRequestHeaders().getFirst("Token");
            // The app sends back the full addresses it was given; the state holds stored paths.
            params.replaceAll((key, value) -> value.replace(address(exchange), ""));
            Reply reply;
            synchronized (state) {
                reply = handlers.getOrDefault(path, FileApi::serve).handle(new Request(path, params, token, state));
            }
            if (reply == null) {
                write(exchange, 404, Reply.fail("no such path: " + path));
                return;
            }
            write(exchange, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            write(exchange, 500, Reply.fail("server error: " + e));
        } finally {
            exchange.close();
        }
    }

    /** The server's own address as the request reached it, e.g. "http://127.0.0.1:18080/". */
    private String address(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Adds the pairs of a form-encoded string (UTF-8) to params. */
    static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void write(HttpExchange exchange, int status, Reply reply) throws IOException {
        if (reply instanceof RawReply) {
            ((RawReply) reply).write(exchange, status);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", reply.code);
        body.put("msg", reply.msg);
        body.put("data", reply.data);
        body.put("count", reply.count);
        byte[] bytes = gson.toJson(FileApi.addresses(gson.toJsonTree(body), address(exchange))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("server.port", 18080));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
