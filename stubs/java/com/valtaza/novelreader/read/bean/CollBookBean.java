/* Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): a book on the reader's shelf; its id is the book file's path. */
package com.valtaza.novelreader.read.bean;

public class CollBookBean {
    private final String _id;
    private final String title;

    public CollBookBean(String id, String title) {
        this._id = id;
        this.title = title;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }
}
