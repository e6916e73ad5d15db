/* Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): one chapter of a book file. */
package com.valtaza.novelreader.read.bean;

public class BookChapterBean {
    private final String title;
    private final int start;

    public BookChapterBean(String title, int start) {
        this.title = title;
        this.start = start;
    }

    public String getTitle() {
        return title;
    }

    public int getStart() {
        return start;
    }
}
