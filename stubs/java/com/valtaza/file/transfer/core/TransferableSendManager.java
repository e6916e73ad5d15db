/*
 * Stand-in for the maker's file-transfer library (com.valtaza.file.transfer): the sending side.
 * It serves the chosen files over TCP: to each receiver, the count, then per file its name, size
 * and bytes. A file is found on the device's storage by its name and MD5 hash.
 */
package com.valtaza.file.transfer.core;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IOUtil;

public class TransferableSendManager {
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Transferable> mTransferables = new ArrayList<>();
    private ServerSocket mServerSocket;
    private ISendListener mSendListener;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setTransferables(ArrayList<Transferable> transferables) {
        mTransferables.clear();
        mTransferables.addAll(transferables);
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    public synchronized void clear() {
        mTransferables.clear();
        IOUtil.close(mServerSocket);
        mServerSocket = null;
    }

    public void createServerSocket(IServerCallback callback) {
        IOUtil.close(mServerSocket);
        try {
            String host = TransferSettings.host();
            ServerSocket serverSocket = new ServerSocket(TransferSettings.PORT, 1, host == null ? null : InetAddress.getByName(host));
            mServerSocket = serverSocket;
            new Thread(() -> serve(serverSocket, callback), "transfer-send").start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void serve(ServerSocket serverSocket, IServerCallback callback) {
        boolean first = true;
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                if (first) {
                    first = false;
                    mMainHandler.post(callback::onFirstClientCome);
                }
                send(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void send(DataOutputStream out) throws IOException {
        List<FileInfo> files = new ArrayList<>();
        synchronized (this) {
            for (Transferable transferable : mTransferables) {
                files.add((FileInfo) transferable);
            }
        }
        out.writeInt(files.size());
        for (int i = 0; i < files.size(); i++) {
            File file = locate(Environment.getExternalStorageDirectory(), files.get(i));
            byte[] bytes = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
            out.writeUTF(files.get(i).getFileName());
            out.writeLong(bytes.length);
            out.write(bytes);
            out.flush();
            int done = i + 1;
            mMainHandler.post(() -> {
                if (mSendListener != null) {
                    mSendListener.onCompleteCount(files.size(), done);
                }
            });
        }
    }

    private static File locate(File dir, FileInfo info) {
        List<File> found = FileUtils.listFilesInDirWithFilter(dir, file -> file.isFile() && file.getName().equals(info.getFileName())
                && info.getFileHash().equalsIgnoreCase(FileUtils.getFileMD5ToString(file)), true);
        return found.isEmpty() ? null : found.get(0);
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int progress);
    }
}
