/*
 * Shows each category string as a label and selects the label whose layout position equals
 * selPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Category labels; the one at selPosition is marked.
 */
public class ClassifyLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 marks no label. Rows only re-read this when they are rebound.
     */
    public int selPosition = -1;

    public ClassifyLabelAdapter() {
        super(R.layout.item_poem_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvName, item);
        holder.getView(R.id.tvName).setSelected(holder.getLayoutPosition() == selPosition);
    }
}
