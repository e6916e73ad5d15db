/*
 * Immutable value holding a book's details and reading progress. Equality and hashing rest on
 * bookId alone, so a bean with newer progress still equals an older bean for the same book. There
 * are no setters, so a change in progress means building a new bean.
 */
package flc.ast.bean;

/**
 * A book with its reading record: the book's details, the page read up to, its total pages and
 * how many times progress was recorded. Two beans with the same bookId are the same book.
 */
public class ReadBookBean {
    /**
     * The only field that equals and hashCode look at.
     */
    private final long bookId;
    private final String bookName;
    private final String bookClassify;
    private final String bookCover;
    private final String bookAuthor;
    private final String bookPath;
    private final String bookReSource;
    private final int bookReadCountPage;
    private final int bookTotalPage;
    private final int recordCount;

    public ReadBookBean(long bookId, String bookName, String bookClassify, String bookCover, String bookAuthor, String bookPath,
            String bookReSource, int bookReadCountPage, int bookTotalPage, int recordCount) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookClassify = bookClassify;
        this.bookCover = bookCover;
        this.bookAuthor = bookAuthor;
        this.bookPath = bookPath;
        this.bookReSource = bookReSource;
        // The page read up to; nothing here keeps it at or below bookTotalPage.
        this.bookReadCountPage = bookReadCountPage;
        this.bookTotalPage = bookTotalPage;
        this.recordCount = recordCount;
    }

    @Override
    public boolean equals(Object o) {
        // Every other field, name and progress included, is ignored. Null or an object of another
        // type gives false.
        return o instanceof ReadBookBean && bookId == ((ReadBookBean) o).bookId;
    }

    @Override
    public int hashCode() {
        // Hashes bookId only, to stay consistent with equals; for example, bookId 5 hashes to 5.
        return Long.hashCode(bookId);
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookClassify() {
        return bookClassify;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getBookReSource() {
        return bookReSource;
    }

    public int getBookReadCountPage() {
        return bookReadCountPage;
    }

    public int getBookTotalPage() {
        return bookTotalPage;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
