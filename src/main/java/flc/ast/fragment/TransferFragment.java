/*
 * Lists the book files found on the device and lets the user pick some to send. It can also open
 * the receive scanner or the receive history. Loading needs the manage-storage permission; without
 * it, a prompt to request that permission is shown instead. Each tap flips a file's selected flag
 * and lights the send button while any file is selected. Sending builds a FileInfo with name, MD5
 * hash, type and size for each selected file. It stores that list in the TransferableSendManager
 * singleton, then opens the QR screen.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.adapter.TransferAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.FragmentTransferBinding;


import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    /**
     * Holds one FileBean per found file; each bean's selected flag is the only selection state.
     */
    private TransferAdapter transferAdapter;

    /**
     * Builds the transfer list from the selected rows, in list order, then stores it and opens the
     * QR screen.
     */
    private void showQr() {
        ArrayList<Transferable> transferables = new ArrayList<>();
        if (!CollectionUtils.isEmpty(transferAdapter.getData())) {
            for (FileBean fileBean : transferAdapter.getData()) {
                if (fileBean.isSelected()) {
                    String fileName = FileUtils.getFileName(fileBean.getFilePath());
                    // The MD5 is read from the file at the bean's path and sent as a hex string.
                    String fileHash = FileUtils.getFileMD5ToString(FileUtils.getFileByPath(fileBean.getFilePath()));
                    FileType type = FileType.OTHER;
                    // Stays -1 when a URL answers with any status other than 200.
                    long fileSize = -1;
                    String filePath = fileBean.getFilePath();
                    // a URL reports its size over HTTP; a failed request falls back to the local file length
                    try {
                        boolean isNetUrl = filePath.matches("[a-zA-z]+://[^\\s]*");
                        if (isNetUrl) {
                            URL url = new URL(filePath);
                            HttpsURLConnection httpURLConnection = (HttpsURLConnection) url.openConnection();
                            // Asking for identity encoding keeps the response uncompressed, so
                            // Content-Length is the real byte count.
                            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
                            httpURLConnection.connect();
                            int statusCode = httpURLConnection.getResponseCode();
                            if (statusCode == HttpURLConnection.HTTP_OK) {
                                // getContentLength gives -1 when the server sends no length.
                                fileSize = httpURLConnection.getContentLength();
                            }
                        } else {
                            fileSize = FileUtils.getLength(FileUtils.getFileByPath(filePath));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Any I/O failure, on either branch, falls back to the local file length.
                        fileSize = FileUtils.getLength(FileUtils.getFileByPath(filePath));
                    }
                    FileInfo fileInfo = new FileInfo(fileName, fileHash, type, fileSize);
                    transferables.add(fileInfo);
                }
            }
        }

        // The list is stored before the QR activity starts, and replaces whatever list was set
        // before.
        TransferableSendManager.getInstance().setTransferables(transferables);
        startActivity(FileSendShowQrActivity.class);
    }

    /**
     * Scans for book files and rebuilds the list. Earlier selections are lost because setList
     * replaces every bean.
     */
    private void getData() {
        showDialog(getString(R.string.loading_text1));
        // The permission prompt is hidden here, since this only runs once access is granted.
        mDataBinding.tvOpenReq.setVisibility(View.GONE);

        MediaStoreHelper.getAllBookFile(getActivity(), new MediaStoreHelper.MediaResultCallback() {
            @Override
            public void onResultCallback(List<File> files) {
                if (!CollectionUtils.isEmpty(files)) {
                    List<FileBean> fileBeans = new ArrayList<>();
                    for (File file : files) {
                        fileBeans.add(new FileBean(file.getPath()));
                    }
                    transferAdapter.setList(fileBeans);
                    mDataBinding.rvFileList.setVisibility(View.VISIBLE);
                    mDataBinding.tvTips.setVisibility(View.GONE);
                    mDataBinding.llSend.setVisibility(View.VISIBLE);
                } else {
                    // With no files, the list and send button are hidden and a tip says nothing
                    // was found.
                    mDataBinding.tvTips.setText(R.string.no_txt_file_tips);
                    mDataBinding.rvFileList.setVisibility(View.GONE);
                    mDataBinding.tvTips.setVisibility(View.VISIBLE);
                    mDataBinding.llSend.setVisibility(View.GONE);
                }
                dismissDialog(800);
            }
        });
    }

    /**
     * Returns true as soon as one selected bean is found; an empty or null list gives false.
     */
    private boolean hasFileSelector() {
        if (!CollectionUtils.isEmpty(transferAdapter.getData())) {
            for (FileBean fileBean : transferAdapter.getData()) {
                if (fileBean.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Without the manage-storage permission the list is not loaded; the tip and the request
        // button are shown instead.
        boolean hasGrant = StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext);
        if (hasGrant) {
            getData();
        } else {
            mDataBinding.llSend.setVisibility(View.GONE);
            mDataBinding.tvTips.setText(R.string.file_req_tips);
            mDataBinding.tvOpenReq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        transferAdapter = new TransferAdapter();
        mDataBinding.rvFileList.setAdapter(transferAdapter);
        // Row taps come back to onItemClickCallback, which toggles selection.
        transferAdapter.setOnItemClickListener(this);

        mDataBinding.llSend.setOnClickListener(this);
        mDataBinding.tvOpenReq.setOnClickListener(this);
        mDataBinding.ivReceiverFile.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvOpenReq:
                String msg = getString(R.string.not_req_local_tips);
                // Requests the manage-storage permission and reloads the file list only if it is
                // granted.
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(msg).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
                break;
            case R.id.llSend:
                // Sending with nothing selected only shows a hint; showQr is never reached with an
                // empty selection.
                if (!hasFileSelector()) {
                    ToastUtils.showShort(R.string.choose_send_hint);
                    return;
                }
                showQr();
                break;
            case R.id.ivRecord:
                startActivity(ReceiverRecordActivity.class);
                break;
            case R.id.ivReceiverFile:
                // The scanner needs both the camera and the image-video permission before it
                // opens.
                StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.camera_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileScanQrActivity.class);
                            }
                        }).request();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped file's selected flag.
        if (transferAdapter.getItem(position).isSelected()) {
            transferAdapter.getItem(position).setSelected(false);
        } else {
            transferAdapter.getItem(position).setSelected(true);
        }
        // Redraws every row, then rescans all beans so the send button reflects whether any file
        // is still selected.
        transferAdapter.notifyDataSetChanged();
        if (hasFileSelector()) {
            mDataBinding.llSend.setSelected(true);
            mDataBinding.ivSend.setSelected(true);
        } else {
            mDataBinding.llSend.setSelected(false);
            mDataBinding.ivSend.setSelected(false);
        }
    }
}
