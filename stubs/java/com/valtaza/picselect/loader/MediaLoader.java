/*
 * Stand-in for the maker's picture-select SDK (com.valtaza.picselect): lists the pictures that are
 * on the device's shared storage, newest first.
 */
package com.valtaza.picselect.loader;

import android.content.Context;
import android.os.Environment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public enum MediaType {
        PHOTO
    }

    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> media = new ArrayList<>();
        for (File file : files) {
            media.add(new SelectMediaEntity(file.getAbsolutePath()));
        }
        return media;
    }

    private static void scan(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, out);
            } else if (child.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                out.add(child);
            }
        }
    }
}
