/*
 * Centered dialog asking for a new name. Cancel only closes it. Confirm reads the text field: if
 * the text is non-empty, it closes the dialog and passes the text to the RenameListener; otherwise
 * it shows a prompt toast and stays open.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupRenameStyleBinding;

public class RenamePopup extends CenterPopupView {
    public RenameListener listener;

    public RenamePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_rename_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupRenameStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a name made only of spaces passes the empty check
                // and is delivered as typed.
                String name = binding.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name_tips);
                    return;
                }
                // Dismissal happens even when no listener is set, in which case the typed name is
                // dropped.
                dismiss();
                if (null != listener) {
                    listener.onNameConfirm(name);
                }
            }
        });
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onNameConfirm(String name);
    }
}
