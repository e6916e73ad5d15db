/*
 * Shows each tag's name as a label and selects the label of the item at selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.bean.StkTagResBean;

/**
 * Poem categories in a row; the one at selectedPosition is marked.
 */
public class PoemCategoryAdapter extends BaseQuickAdapter<StkTagResBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is marked until this is set otherwise.
     */
    public int selectedPosition;

    public PoemCategoryAdapter() {
        super(R.layout.item_poem_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkTagResBean item) {
        holder.setText(R.id.tvName, item.getName());
        // The position comes from looking the item up in the adapter's data, not from the holder.
        holder.getView(R.id.tvName).setSelected(getItemPosition(item) == selectedPosition);
    }
}
