/*
 * Stand-in for the maker's picture-select SDK (com.valtaza.picselect): lists the pictures that are
 * on the device's shared storage, newest first.
 */
package com.valtaza.picselect.loader;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public enum MediaType {
        PHOTO
    }

    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        List<SelectMediaEntity> media = new ArrayList<>();
        for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)"), true,
                (a, b) -> Long.compare(b.lastModified(), a.lastModified()))) {
            media.add(new SelectMediaEntity(file.getAbsolutePath()));
        }
        return media;
    }
}
