/*
 * Stand-in for the request library's observer (not served): told on the main thread of the answer
 * (e), of a failure (onError), and that the request is over (onComplete, after the answer only).
 */
package c.a.a.g;

public interface a<T> {
    void e(T value);

    void onError(Throwable throwable);

    void onComplete();
}
