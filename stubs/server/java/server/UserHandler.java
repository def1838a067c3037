// Stand-in for the app's backend (ApiService, paths V3_*): answers one path that needs a
// logged-in user; the server checks the token before calling it.
package server;

public interface UserHandler {
    Reply handle(Request req, User user);
}
