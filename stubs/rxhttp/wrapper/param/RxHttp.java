/*
 * Stand-in for RxHttp (not served; the app's RxHttp class is made by its annotation processor):
 * entry point of the app's server requests. The server's address is the system property
 * "app.server" (default: the address the app names).
 */
package rxhttp.wrapper.param;

public final class RxHttp {
    public static final String DEFAULT_SERVER = "http://203.0.113.10/";

    private RxHttp() {
    }

    public static String baseUrl() {
        return System.getProperty("app.server", DEFAULT_SERVER);
    }

    /** A form request (POST) to the server's path. */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(baseUrl() + path);
    }
}
