/*
 * Keeps the collected books as one shared store, whose list BaseCollectManager saves and loads
 * under the name and key given here.
 */
package manager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.BookBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The collected books.
 */
public class CollectBookManager extends BaseCollectManager<BookBean> {
    private static CollectBookManager sInstance;

    public static synchronized CollectBookManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectBookManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "collect_book";
    }

    @NonNull
    @Override
    public String getKey() {
        return "collect_book_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps List<BookBean> past erasure, so the base class
        // can rebuild the list with its real element type.
        return new TypeToken<List<BookBean>>() {
        }.getType();
    }
}
