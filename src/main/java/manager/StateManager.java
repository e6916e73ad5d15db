/*
 * Holds the reading-state names as one shared store, kept by BaseCollectManager under the name and
 * key given here.
 */
package manager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The reading states offered when adding a book.
 */
public class StateManager extends BaseCollectManager<String> {
    private static StateManager sInstance;

    /**
     * Synchronized, so two threads asking at once cannot each build and keep their own instance.
     */
    public static synchronized StateManager getInstance() {
        if (sInstance == null) {
            sInstance = new StateManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "book_state";
    }

    @NonNull
    @Override
    public String getKey() {
        return "book_state_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        return new TypeToken<List<String>>() {
        }.getType();
    }
}
