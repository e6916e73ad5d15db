/*
 * Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): the receiving side.
 * It connects to the sender, stores each file it is sent under Download/Received on the device's
 * storage and reports counts and each stored file on the main thread.
 */
package com.valtaza.file.transfer.core;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;

import stark.common.basic.constant.FileType;

/**
 * Each connectSender call starts a thread that reads an int count, then for each file a UTF name,
 * a long length and that many bytes. Each file is stored with a null hash and type OTHER, and the
 * listener is called on the main thread. An IOException only prints its stack trace.
 */
public class TransferableReceiveManager {
    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    public void connectSender(String serverIp) {
        String host = TransferSettings.host() != null ? TransferSettings.host() : serverIp;
        new Thread(() -> receive(host), "transfer-receive").start();
    }

    private void receive(String host) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Received");
        try (Socket socket = new Socket(host, TransferSettings.PORT)) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            int count = in.readInt();
            mMainHandler.post(() -> mListener.onGetTotalReceiveCount(count));
            dir.mkdirs();
            for (int i = 0; i < count; i++) {
                String name = in.readUTF();
                byte[] bytes = new byte[(int) in.readLong()];
                in.readFully(bytes);
                File file = new File(dir, name);
                Files.write(file.toPath(), bytes);
                FileInfo info = new FileInfo(name, null, FileType.OTHER, bytes.length);
                info.setUriStr(Uri.fromFile(file).toString());
                int done = i + 1;
                mMainHandler.post(() -> {
                    mListener.onReceivedTransferable(info);
                    mListener.onCompleteCount(count, done);
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int count, int completeCount);

        void onReceivedTransferable(@NonNull Transferable tsf);
    }
}
