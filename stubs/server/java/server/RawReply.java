// Stand-in for the app's backend: a reply sent as it is, not in the {code,msg,data,count}
// envelope, for the files the app fetches directly (version.xml).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class RawReply extends Reply {
    private final String contentType;
    private final String body;

    public RawReply(String contentType, String body) {
        super(OK, "", null, 0);
        this.contentType = contentType;
        this.body = body;
    }

    void write(HttpExchange exchange, int status) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
