// Stand-in for the app's backend (ApiService, paths V3_*): one parsed request.
package server;

import java.util.Map;

public class Request {
    public final String path;
    /** Form fields of the POST body and query string parameters, decoded as UTF-8. */
    public final Map<String, String> params;
    /** The header "Token" (the login token), or null. */
    public final String token;
    /** The server's state, for the handler to read and change. */
    public final State state;

    public Request(String path, Map<String, String> params, String token, State state) {
        this.path = path;
        this.params = params;
        this.token = token;
        this.state = state;
    }

    public String get(String key) {
        return params.get(key);
    }

    public String get(String key, String def) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? def : value;
    }
}
