/*
 * Attached dropdown listing the options of the read_count string array in a vertical list. Tapping
 * an option marks it as selected in the adapter and redraws the list. It then closes the popup and
 * hands the option's text to the ReadCountListener, if one is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.databinding.PopupReadCountStyleBinding;

import java.util.Arrays;

public class ReadCountPopup extends AttachPopupView {
    public TypeFilterAdapter adapter;

    public ReadCountListener listener;

    public ReadCountPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_count_style;
    }

    @Override
    public void onCreate() {
        PopupReadCountStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TypeFilterAdapter();
        binding.optionList.setAdapter(adapter);
        // Arrays.asList keeps the resource array's order, so adapter positions match the array
        // order.
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.read_count)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer field is named explicitly because the callback's parameter of the same
                // name shadows it. Storing the position in selectedPosition before
                // notifyDataSetChanged lets every row rebind against the new choice.
                ReadCountPopup.this.adapter.selectedPosition = position;
                ReadCountPopup.this.adapter.notifyDataSetChanged();
                dismiss();
                if (null != listener) {
                    listener.onChange(ReadCountPopup.this.adapter.getItem(position));
                }
            }
        });
    }

    public void setListener(ReadCountListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the text of the chosen option, not its position.
     */
    public interface ReadCountListener {
        void onChange(String text);
    }
}
