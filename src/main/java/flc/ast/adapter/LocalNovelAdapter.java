/*
 * Lists local files as novel rows showing each file's name, a human-readable size and a shortened
 * path.
 */
package flc.ast.adapter;

import android.os.Environment;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, ItemLocalNovelBinding> {

    public LocalNovelAdapter() {

        super(R.layout.item_local_novel, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLocalNovelBinding> holder, File file) {
        ItemLocalNovelBinding dataBinding = holder.getDataBinding();
        dataBinding.fileNameText.setText(file.getName());
        // File.length() returns 0 for a file that no longer exists, so such a row shows a zero
        // size instead of failing.
        dataBinding.fileSizeText.setText(ConvertUtils.byte2FitMemorySize(file.length()));
        // Every occurrence of the external storage root is replaced with the label; a path outside
        // that root is shown unchanged.
        dataBinding.filePathText.setText(file.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "存储空间"));//此处替换了路径名称
    }
}
