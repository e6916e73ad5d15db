package converter;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.novelreader.read.bean.CollBookBean;

/**
 * The reader's book for a book file: its id is the path, its title the file name.
 */
public class CollBookConverter {

    public static CollBookBean convert(String path) {
        return new CollBookBean(path, FileUtils.getFileNameNoExtension(path));
    }
}
