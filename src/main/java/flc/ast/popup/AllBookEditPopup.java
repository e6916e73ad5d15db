/*
 * Small popup attached to an anchor view that offers two actions, edit and sort, each of which
 * closes the popup and then calls the matching method on the optional listener.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupAllBookEditStyleBinding;

public class AllBookEditPopup extends AttachPopupView {

    public EditListener listener;

    public AllBookEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_all_book_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binds the data-binding class to the view the popup base class has already inflated from
        // getImplLayoutId.
        PopupAllBookEditStyleBinding binding =
            DataBindingUtil.bind(getPopupImplView());

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback, so the listener can open another
                // popup without this one still showing.
                dismiss();
                if (listener != null) {
                    listener.onEditIconClick();
                }
            }
        });

        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSortIconClick();
                }
            }
        });
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void onEditIconClick();

        void onSortIconClick();
    }
}
