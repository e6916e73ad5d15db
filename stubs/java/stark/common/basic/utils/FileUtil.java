/* Stand-in for the maker's SDK (stark.common.basic.utils): a new file path in the app's storage. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A path in the folder dir of the app's external files, named by the time, with the extension ext. */
    public static String generateFilePath(String dir, String ext) {
        return PathUtils.getExternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + ext;
    }
}
