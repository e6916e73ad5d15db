/*
 * Bottom popup that lists the entries of the sort_arr string array resource and reports which row
 * was tapped. Tapping any row closes the popup; for every row except index 3, the row index is
 * then sent to the listener.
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
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.adapter.SortAdapter;
import flc.ast.databinding.PopupAllBookSortStyleBinding;

import java.util.Arrays;


public class AllBookSortPopup extends BottomPopupView {

    /**
     * Created in onCreate, so it stays null until the popup has been shown once.
     */
    public SortAdapter adapter;

    public SortListener listener;

    public AllBookSortPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_all_book_sort_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PopupAllBookSortStyleBinding binding =
            DataBindingUtil.bind(getPopupImplView());

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SortAdapter();
        binding.rvList.setAdapter(adapter);
        // Row positions match indexes in sort_arr, so the listener receives the array index of the
        // chosen entry.
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.sort_arr)));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Index 3 only closes the popup; for example, tapping row 1 dismisses and calls
                // onSortChange(1).
                if (position == 3) {
                    dismiss();
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onSortChange(position);
                    }
                }
            }
        });
    }

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    public interface SortListener {
        void onSortChange(int position);
    }
}
