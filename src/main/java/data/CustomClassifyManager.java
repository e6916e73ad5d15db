/*
 * Supplies BaseCollectManager with the preferences name, the key and the Gson list type for a list
 * of category-name strings, through one lazily created instance.
 */
package data;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Categories of the user's own, offered by the type filter.
 */
public class CustomClassifyManager extends BaseCollectManager<String> {
    private static CustomClassifyManager sInstance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CustomClassifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new CustomClassifyManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "custom_classify";
    }

    @NonNull
    @Override
    public String getKey() {
        return "custom_classify_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        // The anonymous subclass keeps List<String> as its generic supertype, which lets Gson read
        // the elements back as strings.
        return new TypeToken<List<String>>() {
        }.getType();
    }
}
