/*
 * Stand-in for the request library (not served): a form request whose JSON answer is parsed with
 * Gson into the class asked for.
 */
package g.f.i;

import com.rxjava.rxlife.f_2;

import okhttp3.FormBody;

public class q {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    q(String url) {
        this.url = url;
    }

    /** Adds a form field. */
    public q q(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /** The request, answered as an instance of type. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(url, form.build(), type);
    }
}
