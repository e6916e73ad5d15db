/*
 * Shows single letters as tappable cells for the pinyin fill-in game and records on each cell's
 * view whether its last tap was correct. convert resets every bound cell to the normal background
 * and colour and tags it false. onClickChar recolours a tapped cell and tags it with the result,
 * and isRightClickedView reads that tag back, so the result stays with the view until it is bound
 * again.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomPyCharBinding;

import org.jetbrains.annotations.NotNull;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 拼音填空 字母的适配器
 */
@Keep
public class IdiomPyCharAdapter extends BaseDBRVAdapter<String, ItemIdiomPyCharBinding> {
    public String nextExpectChar;

    public IdiomPyCharAdapter() {
        super( R.layout.item_idiom_py_char,0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemIdiomPyCharBinding> holder, String item) {
        ItemIdiomPyCharBinding binding = holder.getDataBinding();
        binding.tvChar.setBackgroundResource(R.drawable.ic_idiom_char_normal_bg);
        binding.tvChar.setText(item);
        binding.tvChar.setTextColor(getContext().getResources().getColor(R.color.idiom_char_normal));

        // Tagging false on every bind keeps a recycled view from carrying an earlier tap's result
        // into isRightClickedView.
        holder.itemView.setTag(false);
    }

    /**
     * 点击字母后，按是否正确设置背景
     */
    public void onClickChar(@NonNull View v,boolean isRight){
        TextView tv = v.findViewById(R.id.tvChar);
        // The text colour changes the same way for right and wrong taps; only the background tells
        // them apart.
        tv.setTextColor(getContext().getResources().getColor(R.color.idiom_char_click));
        if (isRight){
            tv.setBackgroundResource(R.drawable.ic_idiom_char_right_bg);
        }else {
            tv.setBackgroundResource(R.drawable.ic_idiom_char_err_bg);
        }
        // This Boolean tag is the value isRightClickedView later unboxes.
        v.setTag(isRight);
    }

    /**
     * 是否是点对答案了
     */
    public boolean isRightClickedView(@NonNull View v){
        Object tagR = v.getTag();
        // The cast unboxes the tag, so a view never passed through convert or onClickChar has a
        // null tag and this throws NullPointerException.
        return (boolean) tagR;
    }
}
