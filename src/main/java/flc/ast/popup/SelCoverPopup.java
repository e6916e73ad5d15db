/*
 * Bottom sheet with album, shoot and cancel buttons for choosing a cover. The album and shoot
 * buttons close the sheet and then call onAlbumOption or onShootOption, but only if a listener is
 * set. Cancel only closes the sheet.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ao.chaoxu.lq.R;

import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.databinding.PopupSelCoverStyleBinding;

public class SelCoverPopup extends BottomPopupView {
    public SelCoverListener listener;

    public SelCoverPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_cover_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSelCoverStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both option buttons dismiss first, so the listener runs after the sheet has
                // begun to close.
                dismiss();
                if (null != listener) {
                    listener.onAlbumOption();
                }
            }
        });
        binding.shootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onShootOption();
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(SelCoverListener listener) {
        this.listener = listener;
    }

    /**
     * The caller does the work for each option; this popup only reports which button was tapped.
     */
    public interface SelCoverListener {
        void onShootOption();
        void onAlbumOption();
    }
}
