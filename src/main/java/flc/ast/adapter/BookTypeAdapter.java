/*
 * Binds TypeItem entries to a list of selectable labels: each row shows the item's name, and its
 * selected flag switches the row between a highlighted and a plain look.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import ao.chaoxu.lq.R;

import app.data.bean.TypeItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemTypeStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BookTypeAdapter extends BaseDBRVAdapter<TypeItem, ItemTypeStyleBinding> {
    public BookTypeAdapter() {
        super(R.layout.item_type_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTypeStyleBinding> holder, TypeItem item) {
        super.convert(holder, item);
        ItemTypeStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.selectorText.setText(item.name);
        // Both branches set the text color and the visibility because rows are reused; a recycled
        // row therefore never keeps the highlight of the item it showed before.
        if (item.selected) {
            dataBinding.selectorText.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.typeNameText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectorText.setTextColor(Color.parseColor("#999999"));
            dataBinding.typeNameText.setVisibility(View.GONE);
        }
    }
}
