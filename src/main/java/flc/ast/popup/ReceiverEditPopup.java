/*
 * Attached menu for a received item, offering rename, output and delete. Every entry closes the
 * popup before calling the matching ReceiverEditListener method. The call is skipped when no
 * listener has been set, but the menu still closes.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupReceiverEditStyleBinding;

public class ReceiverEditPopup extends AttachPopupView {
    public ReceiverEditListener listener;

    public ReceiverEditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_receiver_edit_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupReceiverEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.renameLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same dismiss-then-notify order holds for all three entries, so anything the
                // listener opens appears after this menu has started closing.
                dismiss();
                if (null != listener) {
                    listener.onRename();
                }
            }
        });
        binding.outputLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onOutput();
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

    public void setListener(ReceiverEditListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three entries; none carries arguments, so the caller must track which item
     * opened the menu.
     */
    public interface ReceiverEditListener {
        void onDelete();

        void onOutput();

        void onRename();
    }
}
