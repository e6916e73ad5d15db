package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * A book file on the device that can be chosen for sending.
 */
public class FileBean extends SelBean {
    private final String filePath;

    public FileBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
