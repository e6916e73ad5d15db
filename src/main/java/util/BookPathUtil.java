package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Names, files and sizes of the book paths the screens handle.
 */
public class BookPathUtil {

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static long getFileLength(File file) {
        return FileUtils.getLength(file);
    }

    /** The file's size for people to read, such as "1.2KB". */
    public static String getSize(String path) {
        return FileUtils.getSize(path);
    }
}
