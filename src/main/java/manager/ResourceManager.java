/*
 * Holds the book source names as one shared store; BaseCollectManager does the storing under the
 * name and key given here.
 */
package manager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The book sources offered when adding a book; custom ones are added by the user.
 */
public class ResourceManager extends BaseCollectManager<String> {
    private static ResourceManager sInstance;

    public static synchronized ResourceManager getInstance() {
        // Unlike ClassifyManager, nothing is added to the store when the instance is built.
        if (sInstance == null) {
            sInstance = new ResourceManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "book_resource";
    }

    @NonNull
    @Override
    public String getKey() {
        return "book_resource_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        // TypeToken keeps the String element type that erasure would otherwise drop.
        return new TypeToken<List<String>>() {
        }.getType();
    }
}
