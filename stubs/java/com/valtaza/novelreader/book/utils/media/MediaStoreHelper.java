/*
 * Stand-in for the maker's novel-reader SDK (com.valtaza.novelreader): lists the book files
 * (.txt, .epub) that are on the device's shared storage.
 */
package com.valtaza.novelreader.book.utils.media;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {

    public static void getAllBookFile(Activity activity, MediaResultCallback callback) {
        List<File> books = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), books);
        callback.onResultCallback(books);
    }

    private static void scan(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, out);
            } else if (child.getName().toLowerCase().matches(".*\\.(txt|epub)")) {
                out.add(child);
            }
        }
    }

    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }
}
