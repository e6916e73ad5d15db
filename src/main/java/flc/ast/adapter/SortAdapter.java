/*
 * Binds sort-option labels to rows and shows a selector icon only on the row whose adapter
 * position equals selectedPosition. Rows at positions 1 and 2 also show a fixed hint. The order of
 * labels in the supplied list must match those positions. After changing selectedPosition, callers
 * must refresh the rows for the mark to move.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemAllBookSortStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SortAdapter extends BaseDBRVAdapter<String, ItemAllBookSortStyleBinding> {
    /**
     * -1 matches no adapter position, so no row is marked until a caller sets a real index.
     */
    public int selectedPosition = -1;

    public SortAdapter() {
        super(R.layout.item_all_book_sort_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemAllBookSortStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemAllBookSortStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.ivSelector.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);

        dataBinding.tvName.setText(s);

        // The hint is chosen by position, not by label text, so reordering the labels moves the
        // hints onto the wrong options.
        if (holder.getAdapterPosition() == 1) {
            dataBinding.tvHint.setVisibility(View.VISIBLE);
            dataBinding.tvHint.setText("（最新在最前）");
        } else if (holder.getAdapterPosition() == 2) {
            dataBinding.tvHint.setVisibility(View.VISIBLE);
            dataBinding.tvHint.setText("（点击次数最多在最前)");
        } else {
            dataBinding.tvHint.setVisibility(View.GONE);
        }
    }
}
