package util;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static File toFile(Uri uri) {
        return com.blankj.utilcode.util.UriUtils.uri2File(uri);
    }
}
