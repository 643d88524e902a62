/*
 * Stand-in for RxLife (not served): ties a request to a screen's lifecycle.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxLife {
    private RxLife() {
    }

    /** Tells the observer on the main thread, unless owner has been destroyed by then. */
    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        return upstream -> upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .doOnSubscribe(request -> owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        request.dispose();
                    }
                }));
    }
}
