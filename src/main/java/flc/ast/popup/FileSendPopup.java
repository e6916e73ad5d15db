/*
 * Shows a centered dialog with a read-only progress bar for an outgoing file send. When it is
 * created it registers itself as the send listener of the shared TransferableSendManager. From
 * then on each onCompleteCount callback moves the bar to the sent share as a percentage. Once the
 * sent count equals the total, it shows a success toast and closes.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.PopupFileSendStyleBinding;

public class FileSendPopup extends CenterPopupView implements TransferableSendManager.ISendListener {

    public FileSendPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_file_send_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TransferableSendManager.getInstance().setSendListener(this);
        PopupFileSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText(R.string.send_title);
        // A max of 100 lets the bar take the percentage computed in onCompleteCount directly.
        binding.sbProgress.setMax(100);
        // The progress bar only displays the send state and ignores touches
        binding.sbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onCompleteCount(int totalCount, int progress) {
        PopupFileSendStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Float division keeps the fraction before scaling. For example, 1 of 3 gives 0.333 × 100
        // = 33.3, which truncates to 33, whereas integer division would give 0 until the last
        // item.
        binding.sbProgress.setProgress((int) (progress * 1.0f / totalCount * 100f));
        if (progress == totalCount) {
            ToastUtils.showShort(R.string.file_send_success_tips);
            dismiss();
        }
    }
}
