/*
 * Keeps the reading records of books as one shared store; BaseCollectManager saves and loads the
 * list under the name and key returned here.
 */
package repository;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ReadBookBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The books whose reading is recorded.
 */
public class ReadBookRepository extends BaseCollectManager<ReadBookBean> {
    /**
     * Static, so every caller shares one list; AppTest clears it by this exact name between tests.
     */
    private static ReadBookRepository sInstance;

    public static synchronized ReadBookRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ReadBookRepository();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "read_book";
    }

    @NonNull
    @Override
    public String getKey() {
        return "read_book_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        return new TypeToken<List<ReadBookBean>>() {
        }.getType();
    }
}
