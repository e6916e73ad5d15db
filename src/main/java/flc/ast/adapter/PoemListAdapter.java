package flc.ast.adapter;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.manager.CollectManager;

import stark.common.bean.StkResBean;

/**
 * Poem rows: name, author, the collect icon (selected when collected) and the voice icon
 * (selected on the row being read aloud, selectedPosition; -1 for none).
 */
public class PoemListAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {
    public int selectedPosition = -1;

    public PoemListAdapter() {
        super(R.layout.item_poem_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvActor, item.getActor());
        holder.getView(R.id.ivCollect).setSelected(CollectManager.getInstance().isCollect(item));
        holder.getView(R.id.ivVoice).setSelected(getItemPosition(item) == selectedPosition);
    }
}
