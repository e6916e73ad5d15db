/*
 * Shows a list of BookBean entries as rows that display only the book's cover image, loaded with
 * Glide from the item's cover field. The constructor registers a single item provider, so every
 * row shares one view type and one layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import ao.chaoxu.lq.R;

import book.data.bean.BookBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BookListAdapter extends StkProviderMultiAdapter<BookBean> {

    public BookListAdapter() {
        addItemProvider(new BookItemProvider());
    }
    
    public class BookItemProvider extends BaseItemProvider<BookBean> {
        
        @Override
        public int getItemViewType() {
            // Only one provider is added, so a fixed type of 1 is enough to route every item to
            // it.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_book_list;
        }

        @Override
        public void convert(BaseViewHolder helper, BookBean item) {

            ImageView imageView = helper.getView(R.id.ivImage);
            // Runs on every bind, so a reused row shows this item's cover.
            Glide.with(imageView.getContext()).load(item.cover).into(imageView);//加载图片
        }
    }
}
