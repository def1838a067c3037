// Stand-in for the app's backend (ApiService, paths V3_*): the H5 pages the Me tab opens by type
// (V3_Home/GetH5Url, e.g. Type CarDriver: the driver-authentication agreement) and the page such a
// URL names (V3_Home/H5), both from the content texts (State.contents).
package server;

public class MineShellApi {
    public static void register(BackendServer server) {
        server.on("V3_Home/GetH5Url", req -> h5Url(req, server));
        server.on("V3_Home/H5", MineShellApi::h5Page);
    }

    /** Form: Type. Data: the URL of the H5 page that shows the content of that type. */
    static Reply h5Url(Request req, BackendServer server) {
        String type = req.get("Type", "");
        if (!req.state.contents.containsKey(type)) {
            return Reply.fail("内容不存在");
        }
        return Reply.ok("http://127.0.0.1:" + server.getPort() + "/V3_Home/H5?Type=" + type);
    }

    /** Query: Type. The content of that type as an HTML page (what GetH5Url's URL shows). */
    static Reply h5Page(Request req) {
        String text = req.state.contents.get(req.get("Type", ""));
        return new RawReply("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body>"
                + (text == null ? "<p>内容不存在</p>" : text) + "</body></html>");
    }
}
