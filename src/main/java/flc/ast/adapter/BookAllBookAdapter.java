/*
 * Binds each collected book to a row. Glide loads the cover, the tick's visibility follows
 * editMode, and its selected state follows the book's own flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BookBean;

/**
 * Collected books: cover and name; in edit mode each shows a tick that is on when selected.
 */
public class BookAllBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
    /**
     * Read only when rows bind, so a change shows once the rows are refreshed.
     */
    public boolean editMode;

    public BookAllBookAdapter() {
        super(R.layout.item_all_book);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookBean item) {
        Glide.with(getContext()).load(item.getBookCover()).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.getBookName());
        // GONE rather than INVISIBLE, so the tick takes no space outside edit mode.
        holder.getView(R.id.ivSelector).setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ivSelector).setSelected(item.isSelected());
    }
}
