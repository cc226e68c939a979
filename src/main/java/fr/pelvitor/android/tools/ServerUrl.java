package fr.pelvitor.android.tools;

/**
 * Points the servers' addresses at another machine: when the system property pelvitor.server
 * (scheme://host:port) is set, it replaces the scheme, host and port of an address.
 */
public final class ServerUrl {

    public static final String PROPERTY = "pelvitor.server";

    private ServerUrl() {
    }

    public static String redirect(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null || !url.contains("://")) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }
}
