/*
 * Dialog that connects to a sender at mServerIp, shows transfer progress on a read-only bar and
 * records received files. initView registers this dialog as the receive listener before
 * connecting, so callbacks arrive here from the start. Each file-type transfer whose file type is
 * OTHER is added to ReceiverRepository with its name, local path and receive time. When every item
 * is done, a toast is shown and, if a listener is set, the receive-record screen is started from
 * the listener's activity.
 */
package flc.ast.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.PopupFileReceiverStyleBinding;



import repository.ReceiverRepository;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.constant.FileType;

public class FileReceiverPopup extends BaseSmartDialog<PopupFileReceiverStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    /**
     * Must be set before the dialog is shown, since initView passes it to connectSender.
     */
    public String mServerIp;

    private ReceiveListener listener;

    public FileReceiverPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_file_receiver_style;
    }

    @Override
    public void initView(View view) {
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        // The listener is set before connecting so no early callback can be missed.
        manager.setListener(this);
        manager.connectSender(mServerIp);

        mDataBinding.tvTitle.setText(R.string.file_receiver_tips);

        // Returning true consumes every touch, so the user cannot drag the bar and only code moves
        // it.
        mDataBinding.sbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onGetTotalReceiveCount(int count) {

    }

    @Override
    public void onCompleteCount(int count, int completeCount) {
        // Float division gives the fraction done; for example 3 of 4 gives 0.75, which is 75
        // percent.
        mDataBinding.sbProgress.setProgress((int) ((completeCount * 1f / count) * 100));
        // Equality marks the end of the batch; the record screen opens only when a listener
        // supplies an activity.
        if (count == completeCount) {
            ToastUtils.showShort(R.string.file_receiver_success_tips);
            if (listener != null) {
                Intent intent = new Intent(listener.getActivity(), ReceiverRecordActivity.class);
                listener.getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable tsf) {
        // Anything that is not a FILE transfer, or a file whose type is not OTHER, is not
        // recorded.
        if (tsf.getTransferType() == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) tsf;
            if (fileInfo.getFileType() == FileType.OTHER) {
                // The received URI string is resolved to a local file path, and the record time is
                // the moment of receipt, formatted to the minute.
                ReceiverRepository.getInstance().add(new ReceiverBean(fileInfo.getFileName(), UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath(), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
            }
        }
    }

    public void setListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public interface ReceiveListener {
      /**
       * Supplies the activity used to start the receive-record screen once all items have arrived.
       */
      Activity getActivity();
    }
}
