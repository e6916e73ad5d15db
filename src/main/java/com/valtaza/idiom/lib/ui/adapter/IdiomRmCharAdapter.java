/*
 * Shows the candidate characters a player picks from, with a hint mode that hides characters
 * already placed and blinks the hinted one. onTip stores the placed characters and the hint, then
 * rebinds every item. For positions listed in mListHidePos, convert removes matching characters
 * from mSelChars one occurrence at a time. It also starts a BlinkTask on the main-thread handler
 * for the first bound cell that matches the hint. reset clears this shared state and cancels a
 * pending blink.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmCharBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 可选择的成语字的适配器
 */
@Keep
public class IdiomRmCharAdapter extends BaseDBRVAdapter<String, ItemIdiomRmCharBinding> {

    /**
     * Adapter positions the caller marks through addHidePos; convert drops a position whose
     * character is no longer found in mSelChars, and BlinkTask checks this list to stop blinking a
     * hidden cell.
     */
    public List<Integer> mListHidePos = new ArrayList<>();

    /**
     * Bound to the main looper so every blink step changes view visibility on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public IdiomRmCharAdapter() {
        super(R.layout.item_idiom_rm_char, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemIdiomRmCharBinding> holder, String item) {
        // Hiding applies only while mSelChars is non-empty; otherwise the cell falls through and
        // is made visible.
        if (!TextUtils.isEmpty(mSelChars)) {
            StringBuilder stringBuilder = new StringBuilder(mSelChars);
            int pos = holder.getAdapterPosition();
            if (mListHidePos.contains(pos)) {
                if (mSelChars.contains(item)) {
                    // Removes one character at the first match, so duplicates hide one cell each:
                    // with mSelChars "AA" and two hidden cells holding "A", each bind consumes one
                    // "A"; a third would find none, leave the list and stay visible.
                    stringBuilder.deleteCharAt(stringBuilder.indexOf(item));
                    mSelChars = stringBuilder.toString();
                    holder.itemView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    mListHidePos.remove((Integer) pos);
                }
            }
        }
        // Set explicitly because a recycled view may have been hidden by an earlier bind or blink.
        holder.itemView.setVisibility(View.VISIBLE);

        ItemIdiomRmCharBinding binding = holder.getDataBinding();
        binding.tvChar.setText(item);

        // Clearing mStrTip at once means only the first cell bound with the hint character blinks,
        // and any earlier task is cancelled so one blink runs at a time.
        if (mStrTip != null && mStrTip.equals(item)) {
            mStrTip = null;
            if (mTipTask != null) {
                mHandler.removeCallbacks(mTipTask);
            }
            mTipTask = new BlinkTask(holder);
            mHandler.post(mTipTask);
        }
    }

    public void addHidePos(int pos) {
        mListHidePos.add(pos);
    }

    /**
     * 当前欲选择的已选择的成语字
     */
    public String mSelChars;
    /**
     * 提示字
     */
    public String mStrTip;
    public BlinkTask mTipTask;

    /**
     * Both values take effect only during the rebind that notifyDataSetChanged triggers; mSelChars
     * is consumed as cells bind.
     */
    public void onTip(String selChars, String strTip) {
        mSelChars = selChars;
        mStrTip = strTip;
        notifyDataSetChanged();
    }

    /**
     * Unlike onTip, this also cancels a pending blink so it cannot toggle a view after the reset,
     * and it empties the hidden positions.
     */
    public void reset() {
        mSelChars = null;
        mStrTip = null;
        if (mTipTask != null) {
            mHandler.removeCallbacks(mTipTask);
        }
        mListHidePos.clear();
        notifyDataSetChanged();
    }

    /**
     * 让提示字闪烁几次
     */
    public class BlinkTask implements Runnable {

        /**
         * Counts steps: runs 0 to 4 alternate invisible and visible at 600 ms spacing, ending
         * invisible, and run 5 sets the cell visible and stops posting.
         */
        public int blinkCount = 0;
        public View view;
        /**
         * Kept so each step re-reads the holder's current adapter position rather than the one
         * from when the task started.
         */
        public RecyclerView.ViewHolder holder;

        public BlinkTask(RecyclerView.ViewHolder holder) {
            this.view = holder.itemView;
            this.holder = holder;
            blinkCount = 0;
        }

        @Override
        public void run() {
            // A cell whose position became hidden stays invisible and the blink stops, instead of
            // being restored to visible.
            if (mListHidePos.contains(holder.getAdapterPosition())) {
                view.setVisibility(View.INVISIBLE);
                return;
            }

            if (blinkCount >= 5) {
                view.setVisibility(View.VISIBLE);
                return;
            }

            if (blinkCount % 2 == 0) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // Reposts itself, so the sequence continues until one of the returns above ends it.
            mHandler.postDelayed(this, 600);
            ++blinkCount;
        }
    }
}
