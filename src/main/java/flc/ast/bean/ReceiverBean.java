/*
 * Describes one received file by name, path and a date string, with selection state from SelBean.
 * Identity is the path plus receiverDate. fileName is ignored by equals and hashCode, so two
 * entries with the same path and date but different names count as duplicates.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class ReceiverBean extends SelBean {
    private String fileName;
    private String filePath;
    private String receiverDate;

    public ReceiverBean(String fileName, String filePath, String receiverDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.receiverDate = receiverDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReceiverBean that = (ReceiverBean) o;
        // Objects.equals makes a null path or date equal only to another null.
        return Objects.equals(filePath, that.filePath) && Objects.equals(receiverDate, that.receiverDate);
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getReceiverDate() {
        return this.receiverDate;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so entries that are equal always land in the same
        // bucket.
        return Objects.hash(this.filePath, this.receiverDate);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setReceiverDate(String receiverDate) {
        this.receiverDate = receiverDate;
    }
}
