/*
 * Centered, full-width dialog that collects one piece of custom text. A caller may set defaultText
 * before creation to serve as both the title and the input hint. Confirm trims the input and, if
 * anything is left, closes the dialog and passes the text to the SelfDefinedListener. Empty input
 * shows a toast and keeps the dialog open.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupSelfDefinedStyleBinding;


public class SelfDefinedPopup extends CenterPopupView {
    public String defaultText;

    public SelfDefinedListener listener;

    public SelfDefinedPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_self_defined_style;
    }

    @Override
    public int getMaxWidth() {
        // Returns the screen width so the dialog may stretch across the whole screen.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSelfDefinedStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Only a non-empty defaultText replaces the title and hint; otherwise both stay as the
        // layout defines them.
        if (null != defaultText && !TextUtils.isEmpty(defaultText)) {
            binding.titleLabel.setText(defaultText);
            binding.contentEdit.setHint(defaultText);
        }
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input such as "  ab " is delivered as "ab", and input made only
                // of spaces is refused.
                String content = binding.contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.name_empty_tips);
                    return;
                }
                dismiss();
                if (null != listener) {
                    listener.onConfirm(content);
                }
            }
        });
    }

    public void setListener(SelfDefinedListener listener) {
        this.listener = listener;
    }

    public interface SelfDefinedListener {
        void onConfirm(String content);
    }
}
