/* Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): one chapter of a book file. */
package com.valtaza.novelreader.read.bean;

public class BookChapterBean {
    private final String title;

    public BookChapterBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
