// Stand-in for the app's backend: a reply sent as it is, not in the {code,msg,data,count}
// envelope, for the files the app fetches directly (version.xml, uploads, documents).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class RawReply extends Reply {
    private final String contentType;
    private final byte[] body;

    public RawReply(String contentType, String body) {
        this(contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public RawReply(String contentType, byte[] body) {
        super(OK, "", null, 0);
        this.contentType = contentType;
        this.body = body;
    }

    void write(HttpExchange exchange, int status) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
