/*
 * Binds each ReceiverBean to a row of item_rv_receiver_style, showing the file name taken from the
 * bean's path and an info line built from the file size, a localized label and the last-modified
 * time. Only the path is read here; the bean's own fileName and receiverDate fields are not shown.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ItemRvReceiverStyleBinding;


import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ReceiverAdapter extends BaseDBRVAdapter<ReceiverBean, ItemRvReceiverStyleBinding> {
    public ReceiverAdapter() {
        super(R.layout.item_rv_receiver_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvReceiverStyleBinding> holder, ReceiverBean bean) {
        super.convert(holder, bean);
        ItemRvReceiverStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(FileUtils.getFileName(bean.getFilePath()));
        File file = FileUtils.getFileByPath(bean.getFilePath());
        // When the path resolves to no File, -1 is passed as the time instead of dereferencing
        // null, so a missing file still yields a formatted string rather than an exception.
        dataBinding.tvInfo.setText(FileUtils.getSize(bean.getFilePath()) + "  " + getContext().getString(R.string.receiver_text) + TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy-MM-dd HH:mm"));
    }
}
