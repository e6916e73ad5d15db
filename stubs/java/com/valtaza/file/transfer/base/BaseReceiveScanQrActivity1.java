/*
 * Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): the receiving
 * side's scan screen. Each camera frame of its PreviewView is read with zxing; a QR gives the
 * sender's address to goFileReceiveActivity, anything else onScanResultFailure.
 */
package com.valtaza.file.transfer.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.R;
import com.king.zxing.ViewfinderView;

/**
 * Every frame is decoded on the thread that called PreviewView.showFrame. Each frame without a
 * readable QR code calls onScanResultFailure again, for as long as frames keep arriving.
 */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    protected ViewfinderView mViewfinderView;

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String serverIp);

    public abstract void onScanResultFailure();

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        PreviewView previewView = findViewById(R.id.previewView);
        previewView.setFrameListener(this::onFrame);
    }

    private void onFrame(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            goFileReceiveActivity(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText());
        } catch (ReaderException e) {
            onScanResultFailure();
        }
    }
}
