/* Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): where reading of a book stopped. */
package com.valtaza.novelreader.read.bean;

public class BookRecordBean {
    private final String bookId;
    private int chapter;

    public BookRecordBean(String bookId, int chapter) {
        this.bookId = bookId;
        this.chapter = chapter;
    }

    public String getBookId() {
        return bookId;
    }

    public int getChapter() {
        return chapter;
    }
}
