// Stand-in for the app's backend (ApiService, paths V3_*): a login token with its expiry.
package server;

import java.time.Instant;

public class Token {
    public String token;
    public String userId;
    /** ISO-8601 instant, e.g. "2099-12-31T00:00:00Z". */
    public String expires;

    public boolean expired() {
        return !Instant.now().isBefore(Instant.parse(expires));
    }
}
