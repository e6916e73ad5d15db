/*
 * Attached menu with edit and delete entries for a book. Each entry first closes the popup and
 * then calls the matching ReadBookEditListener method, but only if a listener was set through
 * setListener or the public field. With no listener, a tap only closes the menu.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupReadBookEditStyleBinding;

public class ReadBookEditPopup extends AttachPopupView {
    public ReadBookEditListener listener;

    public ReadBookEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_book_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupReadBookEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.editLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback keeps the menu from staying open while the listener
                // runs.
                dismiss();
                if (null != listener) {
                    listener.onEdit();
                }
            }
        });
        binding.deleteLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onDelete();
                }
            }
        });
    }

    public void setListener(ReadBookEditListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two menu entries, with no arguments, so the caller must know which book
     * the menu belongs to.
     */
    public interface ReadBookEditListener {
        void onEdit();

        void onDelete();
    }
}
