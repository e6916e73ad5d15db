/*
 * Binds filter labels to rows and marks the row at selectedPosition with its selector icon.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTypeFilterStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TypeFilterAdapter extends BaseDBRVAdapter<String, ItemRvTypeFilterStyleBinding> {
    /**
     * Starting at 0 marks the first row before the user makes any choice.
     */
    public int selectedPosition = 0;

    public TypeFilterAdapter() {
        super(R.layout.item_rv_type_filter_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTypeFilterStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvTypeFilterStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(s);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the mark moves.
        dataBinding.ivSelector.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
