/*
 * Stand-in for the maker's novel-reader engine (com.valtaza.novelreader): the reader's shelf and
 * reading records, and a book's chapters split from its text at the "第…章" headings (the whole
 * text is one chapter when it has none).
 */
package com.valtaza.novelreader.read.local;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.novelreader.read.bean.BookChapterBean;
import com.valtaza.novelreader.read.bean.BookRecordBean;
import com.valtaza.novelreader.read.bean.CollBookBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Single;

public class BookRepository {
    private static final BookRepository INSTANCE = new BookRepository();
    private static final Pattern CHAPTER = Pattern.compile("(?m)^\\s*(第[0-9零一二三四五六七八九十百千]+[章回节].*)$");

    public static BookRepository getInstance() {
        return INSTANCE;
    }

    public void saveCollBook(CollBookBean bean) {
        SPUtils.getInstance("novel_reader_shelf").put(bean.get_id(), bean.getTitle());
    }

    public BookRecordBean getBookRecord(String bookId) {
        return new BookRecordBean(bookId);
    }

    public Single<List<BookChapterBean>> getBookChaptersInRx(String bookId) {
        return Single.fromCallable(() -> {
            String text = FileIOUtils.readFile2String(bookId);
            List<BookChapterBean> chapters = new ArrayList<>();
            Matcher matcher = CHAPTER.matcher(text == null ? "" : text);
            while (matcher.find()) {
                chapters.add(new BookChapterBean(matcher.group(1).trim()));
            }
            if (chapters.isEmpty() && text != null) {
                chapters.add(new BookChapterBean(""));
            }
            return chapters;
        });
    }
}
