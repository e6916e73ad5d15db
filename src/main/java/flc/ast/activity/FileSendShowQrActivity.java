/*
 * Shows this device's IP address as a QR code for a receiver to scan, and asks
 * TransferableSendManager to open a server socket whose first client opens the send popup. A
 * connectivity broadcast receiver redraws the QR code on every network change, so the code follows
 * the current address. A background task also listens on port 8898, accepts one connection and
 * closes. onDestroy unregisters the receiver, closes that socket, and clears the manager's
 * connection data while hasGoFileSend is false.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.popup.FileSendPopup;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;


import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding>
{
    /**
     * Created on the background thread in createCheckConnectTask and closed from onDestroy.
     * Closing it makes a pending accept() throw, which ends the task.
     */
    private ServerSocket mServerSocket;
    /**
     * Read in onDestroy to decide whether TransferableSendManager's connection data is cleared. It
     * is reset to false in initView.
     */
    private boolean hasGoFileSend = false;
    private ImageView mQrCodeView;
    private BroadcastReceiver mNetReceiver;

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!hasGoFileSend) {
            //未进入发送页面的话，需要清除连接相关数据
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.tvBack.setOnClickListener(this);
        hasGoFileSend = false;

        // 设备型号去掉所有空白字符
        String model = Build.MODEL;
        // replaceAll with "\\s*" removes every whitespace character, not just the ends. For
        // example, a model "Pixel 7 Pro" becomes "Pixel7Pro" after the service label. A null model
        // adds nothing.
        mDataBinding.tvMyService.setText(getString(R.string.my_service_text) + (model != null ? model.trim().replaceAll("\\s*", "") : ""));
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();

        // 创建 server socket
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                showSendPopup();
            }
        });

        createCheckConnectTask();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
    }

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    // Binding to the port throws IOException if it is already in use. That is
                    // caught, and the task still emits.
                    mServerSocket = new ServerSocket(8898);
                    // A screen destroyed before the socket was set could not close it, so it is
                    // closed here and accept() throws at once.
                    if (isDestroyed()) {
                        mServerSocket.close();
                    }
                    // 阻塞等待对方连接
                    mServerSocket.accept().close();
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached whether accept() returned or threw. The accept callback ignores the
                // value.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
            }
        });
    }

    private void destroyCheckConnectTask() {
        // Also ends the blocking accept(). If the socket has not been created yet, the
        // isDestroyed() check inside the task closes it instead.
        IOUtil.close(mServerSocket);
    }

    private void showSendPopup() {
        FileSendPopup fileSendPopup = new FileSendPopup(mContext);
        new XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .asCustom(fileSendPopup)
            .show();
    }

    private String getIp() {
        String ip = NetworkUtils.getIPAddress(true);
        //优先获取192开头的ip
        try {
            String ip2 = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(ip2) && ip2.startsWith("192")) {
                ip = ip2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    private void updateQrView(ImageView qrCodeView) {
        int widthHeight = SizeUtils.dp2px(300.0f);
        String ip = getIp();
        // An empty address is encoded as "invalid_ip", so a QR bitmap is always drawn. Its side is
        // 300dp converted to pixels.
        Bitmap qrCodeBitmap = CodeUtils.createQRCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, widthHeight);
        qrCodeView.setImageBitmap(qrCodeBitmap);
    }

    private void registerNetReceiver() {
        // The null guard stops a second registration. unregisterNetReceiver sets the field back to
        // null.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver runs on the main thread, so updateQrView can set the ImageView directly
            // when connectivity changes.
            registerReceiver(mNetReceiver, intentFilter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

}
