/*
 * Centered confirmation dialog spanning the full screen width. Caller-set title and message
 * replace the layout's text only when they are non-empty. Cancel just closes the dialog; confirm
 * closes it and then calls the listener.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupDeleteStyleBinding;


public class DeletePopup extends CenterPopupView {

    /**
     * Both are read once in onCreate, so changes made after the first show are not displayed.
     */
    public String title, message;
    public DeleteListener listener;

    public DeletePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete_style;
    }

    /**
     * Lets the dialog grow to the full screen width.
     */
    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PopupDeleteStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvDesc.setText(message);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only this button reaches the listener; cancel and dismissing in other ways never call
        // onConfirmDelete.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirmDelete();
                }
            }
        });
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {

        void onConfirmDelete();
    }
}
