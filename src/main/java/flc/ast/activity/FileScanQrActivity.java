/*
 * Scans a QR code through the base scanning activity and, when a server address is decoded, opens
 * a receiver popup for that address instead of another screen. initUI adds status-bar styling, an
 * empty viewfinder label and a back button to the base setup. A failed scan does nothing here.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ao.chaoxu.lq.R;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.popup.FileReceiverPopup;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1
{
    /**
     * 显示接收端弹窗
     *
     * @param serverIp ip
     */
    private void showReceiverPopup(String serverIp) {
        // The scanned address is set on the popup before show(), and the listener returns this
        // activity as the popup's host.
        FileReceiverPopup fileReceiverPopup = new FileReceiverPopup(this);
        fileReceiverPopup.mServerIp = serverIp;
        fileReceiverPopup.setListener(new FileReceiverPopup.ReceiveListener() {
            @Override
            public Activity getActivity() {
                return FileScanQrActivity.this;
            }
        });
        fileReceiverPopup.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        showReceiverPopup(serverIp);
    }

    @Override
    public void onScanResultFailure() {
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);

        // The viewfinder is looked up by the id the base class supplies. The null check covers a
        // layout without one, so initUI does not crash there.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText("");
        }

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
