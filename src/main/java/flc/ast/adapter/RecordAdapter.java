/*
 * Copies each record's topic, content and saved date string into its row as stored.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

/**
 * Record rows: topic, the start of the content, and the date.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordBean item) {
        holder.setText(R.id.tvRecordTopic, item.topic);
        holder.setText(R.id.tvRecordContent, item.content);
        // The date is already text, so it is shown without reformatting.
        holder.setText(R.id.tvRecordDate, item.date);
    }
}
