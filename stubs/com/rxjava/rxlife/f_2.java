/*
 * Stand-in for the request and life-scope libraries (not served): sends the request with OkHttp,
 * parses the answer with Gson and tells the observer on the main thread, unless the screen it is
 * tied to has been destroyed by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import c.a.a.g.a;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class f_2<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final RequestBody body;
    private final Class<T> type;
    private h scope;

    public f_2(String url, RequestBody body, Class<T> type) {
        this.url = url;
        this.body = body;
        this.type = type;
    }

    public f_2<T> g(h scope) {
        this.scope = scope;
        return this;
    }

    public void a(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, observer, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    T value = new Gson().fromJson(r.body().string(), type);
                    if (value == null) {
                        throw new IOException("empty answer");
                    }
                    deliver(main, observer, value, null);
                } catch (Exception e) {
                    deliver(main, observer, null, e);
                }
            }
        });
    }

    private void deliver(Handler main, a<T> observer, T value, Throwable error) {
        main.post(() -> {
            if (scope != null && scope.isDestroyed()) {
                return;
            }
            if (error != null) {
                observer.onError(error);
            } else {
                observer.e(value);
                observer.onComplete();
            }
        });
    }
}
