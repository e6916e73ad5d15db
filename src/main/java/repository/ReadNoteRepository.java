/*
 * Keeps all reading notes in a single shared list rather than one list per book, so a book's notes
 * have to be filtered out of the whole list.
 */
package repository;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ReadNoteBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The reading notes of all books; each names its book by bookId.
 */
public class ReadNoteRepository extends BaseCollectManager<ReadNoteBean> {
    private static ReadNoteRepository sInstance;

    public static synchronized ReadNoteRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ReadNoteRepository();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "read_note";
    }

    @NonNull
    @Override
    public String getKey() {
        return "read_note_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        // The TypeToken subclass carries List<ReadNoteBean> at runtime, which lets the base class
        // decode stored notes into their real type.
        return new TypeToken<List<ReadNoteBean>>() {
        }.getType();
    }
}
