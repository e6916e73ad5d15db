/*
 * Displays plain strings as category labels, one per row, through a single item provider. Its view
 * type is fixed at 1, and its layout holds one text view that receives the string.
 */
package flc.ast.adapter;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NovelTypeAdapter extends StkProviderMultiAdapter<String> {

    public NovelTypeAdapter() {
        addItemProvider(new NovelTypeItemProvider());
    }

    public class NovelTypeItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_novel_type;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvType, item);
        }
    }
}
