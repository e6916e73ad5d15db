/*
 * Stand-in for the maker's novel-reader SDK (com.valtaza.novelreader): lists the book files
 * (.txt, .epub) that are on the device's shared storage.
 */
package com.valtaza.novelreader.book.utils.media;

import android.app.Activity;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

public class MediaStoreHelper {

    public static void getAllBookFile(Activity activity, MediaResultCallback callback) {
        callback.onResultCallback(FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.isFile() && file.getName().toLowerCase().matches(".*\\.(txt|epub)"), true));
    }

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }
}
