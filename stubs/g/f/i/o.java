/*
 * Stand-in for the request library (not served): entry point of the app's server requests. The
 * server's address is the system property "app.server" (default: the address the app names).
 */
package g.f.i;

public final class o {
    public static final String DEFAULT_SERVER = "http://203.0.113.10/";

    private o() {
    }

    public static String baseUrl() {
        return System.getProperty("app.server", DEFAULT_SERVER);
    }

    /** A form request (POST) to the server's path. */
    public static q n(String path) {
        return new q(baseUrl() + path);
    }
}
