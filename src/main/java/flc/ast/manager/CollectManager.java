/*
 * Singleton that supplies BaseCollectManager with a store name, a list key and a Gson list type,
 * so the collected StkResBean items can be kept under "poem_collect" / "collect_list". getInstance
 * creates the one instance on first use and returns it on later calls.
 */
package flc.ast.manager;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected poems.
 */
public class CollectManager extends BaseCollectManager<StkResBean> {
    private static CollectManager sInstance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        // A fixed name, so every caller of this manager shares the same stored list.
        return "poem_collect";
    }

    @NonNull
    @Override
    public String getKey() {
        return "collect_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps the full generic type List<StkResBean>, which
        // Gson needs and which erasure would drop from a plain List.class.
        return new TypeToken<List<StkResBean>>() {
        }.getType();
    }
}
