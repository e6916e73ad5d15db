/*
 * Binds each FileBean to a transfer row, showing the name and size derived from its path and
 * reflecting the bean's selected flag on the selector icon.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FileBean;
import flc.ast.databinding.ItemRvTransferStyleBinding;


import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransferAdapter extends BaseDBRVAdapter<FileBean, ItemRvTransferStyleBinding> {
    public TransferAdapter() {
        super(R.layout.item_rv_transfer_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTransferStyleBinding> holder, FileBean bean) {
        super.convert(holder, bean);
        ItemRvTransferStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(FileUtils.getFileName(bean.getFilePath()));
        dataBinding.tvSize.setText(FileUtils.getSize(bean.getFilePath()));
        // Only the icon's selected state changes, not its visibility, so toggling the bean's flag
        // shows up only once the row is rebound.
        dataBinding.ivSelector.setSelected(bean.isSelected());
    }
}
