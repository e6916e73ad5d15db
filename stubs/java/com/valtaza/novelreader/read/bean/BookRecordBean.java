/* Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): the reading record of a book. */
package com.valtaza.novelreader.read.bean;

public class BookRecordBean {
    private final String bookId;

    public BookRecordBean(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
