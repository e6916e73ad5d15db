/*
 * Holds a note on one page of a book: the quoted content, the reader's own remarks and a creation
 * time, with selection state from SelBean. @Keep stops code shrinking from removing or renaming
 * the class and its members, so code that locates them by name still finds them. Identity depends
 * on all five data fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
public class ReadNoteBean extends SelBean {
    private long bookId;
    private String content;
    private long createTime;
    private String feelContent;
    private int pageNum;

    public ReadNoteBean(long bookId, int pageNum, String content, String feelContent, long createTime) {
        this.bookId = bookId;
        this.pageNum = pageNum;
        this.content = content;
        this.feelContent = feelContent;
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReadNoteBean readNoteBean = (ReadNoteBean) o;
        // All five fields must match, with the two strings compared null-safely. Two notes on the
        // same page that differ only in createTime therefore count as distinct.
        return this.bookId == readNoteBean.bookId && this.pageNum == readNoteBean.pageNum && this.createTime == readNoteBean.createTime && Objects.equals(this.content, readNoteBean.content) && Objects.equals(this.feelContent, readNoteBean.feelContent);
    }

    public long getBookId() {
        return this.bookId;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getFeelContent() {
        return this.feelContent;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. Mutating any of them while the note sits in a
        // hash-based collection strands it under the old hash.
        return Objects.hash(this.bookId, this.pageNum, this.content, this.feelContent, this.createTime);
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFeelContent(String feelContent) {
        this.feelContent = feelContent;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
