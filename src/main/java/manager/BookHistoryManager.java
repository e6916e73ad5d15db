/*
 * Keeps the books that have been opened as one shared store; BaseCollectManager does the storing,
 * and this subclass only supplies the storage name, the key and the element type it needs.
 */
package manager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.BookBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The books opened, in the order first opened.
 */
public class BookHistoryManager extends BaseCollectManager<BookBean> {
    /**
     * AppTest finds this field by the name sInstance through reflection and sets it back to null
     * between tests.
     */
    private static BookHistoryManager sInstance;

    public static synchronized BookHistoryManager getInstance() {
        if (sInstance == null) {
            sInstance = new BookHistoryManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "book_history";
    }

    @NonNull
    @Override
    public String getKey() {
        return "book_history_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        return new TypeToken<List<BookBean>>() {
        }.getType();
    }
}
