/*
 * Holds the row of character slots for the idiom being assembled, with one slot marked selected by
 * selPosition. convert selects the cell whose adapter position equals selPosition. setTipPosition
 * moves the selection and blanks that slot and every slot after it. concatItemsToIdiom joins the
 * slots back into one string.
 */
package com.valtaza.idiom.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmSelCharBinding;

import org.jetbrains.annotations.NotNull;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomRmSelCharAdapter extends BaseDBRVAdapter<String, ItemIdiomRmSelCharBinding> {
    /**
     * Starts on the first slot.
     */
    public int selPosition = 0;

    public IdiomRmSelCharAdapter() {
        super(R.layout.item_idiom_rm_sel_char, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemIdiomRmSelCharBinding> holder, String s) {
        ItemIdiomRmSelCharBinding binding = holder.getDataBinding();
        binding.tvChar.setText(s);
        binding.tvChar.setSelected(holder.getAdapterPosition() == selPosition);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        // Skips a full rebind when the selection is unchanged.
        if (this.selPosition == selPosition) {
            return;
        }
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    /**
     * 设置位置为提示
     * 从该位置开始后边的字全部置为""
     */
    public void setTipPosition(int pos) {
        setSelPosition(pos);
        // For example, with four slots and pos 2, slots 2 and 3 become empty strings while slots 0
        // and 1 keep their characters.
        for (int i = pos; i < getDefItemCount(); i++) {
            setData(i, "");
        }
    }

    public String concatItemsToIdiom() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getDefItemCount(); i++) {
            // Empty slots add nothing, so a partly filled row yields a shorter string.
            stringBuilder.append(getItem(i));
        }
        return stringBuilder.toString();
    }
}
