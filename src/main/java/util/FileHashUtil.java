package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileHashUtil {

    /** The MD5 of the file's content, in hex. */
    public static String getFileHash(File file) {
        return FileUtils.getFileMD5ToString(file);
    }
}
