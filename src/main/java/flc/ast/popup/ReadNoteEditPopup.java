/*
 * Attached menu with edit and delete entries for a reading note. Each entry closes the popup first
 * and then calls the matching ReadNoteEditListener method, but only if a listener is set. Without
 * a listener, a tap just closes the menu.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupReadNoteEditStyleBinding;

public class ReadNoteEditPopup extends AttachPopupView {
    public ReadNoteEditListener listener;

    public ReadNoteEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_read_note_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupReadNoteEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.editLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the menu is already closing when the
                // listener's code runs.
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

    public void setListener(ReadNoteEditListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per menu entry; nothing is passed, so the caller must know which note the menu
     * was opened for.
     */
    public interface ReadNoteEditListener {
        void onEdit();

        void onDelete();
    }
}
