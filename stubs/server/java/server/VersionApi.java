// Stand-in for the app's backend: the update file at ServerConfig.VERSION_URL ("version.xml"),
// read by the app's UpdateManager: <update> with version, name, url (of the APK) and content.
package server;

public class VersionApi {
    public static void register(BackendServer server) {
        server.on("version.xml", req -> versionXml(server, req));
    }

    static Reply versionXml(BackendServer server, Request req) {
        AppVersion release = req.state.appVersion;
        String apkUrl = "http://127.0.0.1:" + server.getPort() + "/" + release.url;
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<update>\n"
                + "    <version>" + escape(release.version) + "</version>\n"
                + "    <name>" + escape(release.name) + "</name>\n"
                + "    <url>" + escape(apkUrl) + "</url>\n"
                + "    <content>" + escape(release.content) + "</content>\n"
                + "</update>\n";
        return new RawReply("text/xml; charset=utf-8", xml);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
