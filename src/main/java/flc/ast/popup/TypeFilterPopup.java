/*
 * Attached dropdown for filtering by type. On creation it builds the option list: an all-entry
 * first, then the collected names from ClassifyManager and CustomClassifyManager, minus blanks and
 * the select-classify placeholder. Tapping a row marks it selected, redraws the list and closes
 * the popup. It then passes the row's text to the TypeFilterListener, if one is set.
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
import flc.ast.databinding.PopupTypeFilterStyleBinding;

import java.util.ArrayList;
import java.util.List;

import manager.ClassifyManager;
import data.CustomClassifyManager;

public class TypeFilterPopup extends AttachPopupView {
    public TypeFilterAdapter adapter;

    public TypeFilterListener listener;

    public TypeFilterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_type_filter_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupTypeFilterStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.typeList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TypeFilterAdapter();
        binding.typeList.setAdapter(adapter);
        // The list is rebuilt from both managers each time onCreate runs.
        adapter.setList(getAllData());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is named explicitly because the callback's parameter
                // shadows it.
                TypeFilterPopup.this.adapter.selectedPosition = position;
                TypeFilterPopup.this.adapter.notifyDataSetChanged();
                dismiss();
                if (null != listener) {
                    listener.onTypeOption(TypeFilterPopup.this.adapter.getItem(position));
                }
            }
        });
    }

    private List<String> getAllData() {
        List<String> disClass = new ArrayList<>();
        disClass.add(getContext().getString(R.string.all_text2));
        disClass.addAll(ClassifyManager.getInstance().getCollectList());
        disClass.addAll(CustomClassifyManager.getInstance().getCollectList());
        // List.remove(Object) drops only the first match, so these two calls clear at most two
        // empty names. For example, [All, "", A, "", B] becomes [All, A, B].
        disClass.remove("");
        disClass.remove("");
        // Drops the first entry equal to the select-classify string so it is not offered as a
        // filter.
        disClass.remove(getContext().getString(R.string.sel_classify_text));
        return disClass;
    }

    public void setListener(TypeFilterListener listener) {
        this.listener = listener;
    }

    public interface TypeFilterListener {
        void onTypeOption(String type);
    }
}
