// Stand-in for the app's backend: the app's latest release, which version.xml announces.
package server;

public class AppVersion {
    /** "x.y.z"; the app compares it, dots removed, with its own version name, dots removed. */
    public String version;
    public String name;
    /** Where the APK lies, relative to the server's address. */
    public String url;
    /** What the release changes. */
    public String content;
}
