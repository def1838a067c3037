// Stand-in for the app's backend (ApiService, paths V3_*): answers one path.
package server;

public interface Handler {
    Reply handle(Request req);
}
