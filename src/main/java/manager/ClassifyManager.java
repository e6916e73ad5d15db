/*
 * Holds the book categories as one shared store, filling it from a string resource array when the
 * instance is first built and nothing is stored yet.
 */
package manager;

import androidx.annotation.NonNull;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The book categories offered when adding a book, starting with the shelf's eight; custom ones are added by the user.
 */
public class ClassifyManager extends BaseCollectManager<String> {
    private static ClassifyManager sInstance;

    public static synchronized ClassifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new ClassifyManager();
            // A stored list that is not empty is left alone, so seeding never duplicates entries;
            // a list that was emptied is refilled the next time the instance is built.
            if (sInstance.getCollectList().isEmpty()) {
                String[] titles = Utils.getApp().getResources().getStringArray(R.array.classify_titles);
                // Starts at index 1, so the array's first entry is never added: a nine-entry array
                // adds eight categories.
                for (int i = 1; i < titles.length; i++) {
                    sInstance.add(titles[i]);
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "book_classify";
    }

    @NonNull
    @Override
    public String getKey() {
        return "book_classify_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        return new TypeToken<List<String>>() {
        }.getType();
    }
}
