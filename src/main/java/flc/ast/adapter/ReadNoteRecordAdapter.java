/*
 * Fills each note row from a ReadNoteBean, formatting the page number into a string resource and
 * the creation time into date-and-time text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ReadNoteBean;


/**
 * Reading notes: page, excerpt, feeling and the time written.
 */
public class ReadNoteRecordAdapter extends BaseQuickAdapter<ReadNoteBean, BaseViewHolder> {
    public ReadNoteRecordAdapter() {
        super(R.layout.item_read_note);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReadNoteBean item) {
        // The page number is the argument of the note_page_text format string.
        holder.setText(R.id.tvPage, getContext().getString(R.string.note_page_text, item.getPageNum()));
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvFeel, item.getFeelContent());
        // The time is in milliseconds; the pattern keeps minutes and drops seconds.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }
}
