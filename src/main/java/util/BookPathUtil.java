package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Names, files and sizes of the book paths the screens handle.
 */
public class BookPathUtil {

    /** The file path of a book path, which may also be given as a file:// URI. */
    public static String toPath(String path) {
        return path != null && path.startsWith("file://") ? android.net.Uri.parse(path).getPath() : path;
    }

    public static String getDirName(String path) {
        return FileUtils.getDirName(path);
    }

    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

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
