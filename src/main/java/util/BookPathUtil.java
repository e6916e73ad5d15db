package util;

/**
 * The book paths the screens hand to the reader.
 */
public class BookPathUtil {

    /** The file path of a book path, which may also be given as a file:// URI. */
    public static String toPath(String path) {
        return path != null && path.startsWith("file://") ? android.net.Uri.parse(path).getPath() : path;
    }
}
