/*
 * Holds one book's metadata (id, name, classification, cover, author, file path, source) plus a
 * click counter, and inherits selection state from SelBean. Equality and hashing depend on bookId
 * alone. Two beans with the same id but different other fields are therefore interchangeable in
 * sets, maps and list operations such as contains or remove.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class BookBean extends SelBean {
    private String bookAuthor;
    private String bookClassify;
    private String bookCover;
    private long bookId;
    private String bookName;
    private String bookPath;
    private String bookReSource;
    /**
     * Starts at 0 and changes only through setClickCount; it plays no part in equals or hashCode.
     */
    private int clickCount = 0;

    public BookBean(long bookId, String bookName, String bookClassify, String bookCover, String bookAuthor, String bookPath, String bookReSource) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookClassify = bookClassify;
        this.bookCover = bookCover;
        this.bookAuthor = bookAuthor;
        this.bookPath = bookPath;
        this.bookReSource = bookReSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookBean bookBean = (BookBean) o;
        // Only the id is compared, so editing a book's name, path or any other field leaves it
        // equal to its earlier copies.
        return bookId == bookBean.bookId;
    }

    public String getBookAuthor() {
        return this.bookAuthor;
    }

    public String getBookClassify() {
        return this.bookClassify;
    }

    public String getBookCover() {
        return this.bookCover;
    }

    public long getBookId() {
        return this.bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public String getBookPath() {
        return this.bookPath;
    }

    public String getBookReSource() {
        return this.bookReSource;
    }

    public int getClickCount() {
        return this.clickCount;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal beans in the same
        // bucket.
        return Objects.hash(this.bookId);
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public void setBookClassify(String bookClassify) {
        this.bookClassify = bookClassify;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    /**
     * Changing the id of a bean already stored in a hash-based set or map leaves it filed under
     * its old hash, where lookups no longer find it.
     */
    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public void setBookReSource(String bookReSource) {
        this.bookReSource = bookReSource;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }
}
