/*
 * Keeps a list of items saved as one JSON string under a key in a named SharedPreferences store,
 * and tells registered listeners when items are added, removed or replaced. The constructor reads
 * the store once; after that the in-memory list is the source, and each change through add, del,
 * delAll or updateCollect rewrites the whole list to the store. Subclasses supply the store name,
 * key and Gson list type, which the base constructor calls before any subclass field initializer
 * has run.
 */
package flc.ast.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏基类
 *
 * @param <T> 数据类型
 */
@Keep
public abstract class BaseCollectManager<T> {

    /**
     * Listeners are kept in registration order and each is held at most once, because addListener
     * skips one already present.
     */
    private List<CollectListener<T>> listeners = new ArrayList<>();

    public SPUtils spUtils;

    private List<T> collectList;

    public BaseCollectManager() {
        spUtils = SPUtils.getInstance(getSpName());
        String json = spUtils.getString(getKey());
        // An empty or missing string skips parsing; unparsable content is left to GsonUtils, and a
        // null result is replaced just below.
        if (!TextUtils.isEmpty(json)) {
            collectList = GsonUtils.fromJson(json, getListType());
        }
        // Ensures the list is never null, so every method can use it without a null check.
        if (collectList == null) {
            collectList = new ArrayList<>();
        }
    }

    //获取存储名
    public abstract String getSpName();

    //获取存储的键
    @NonNull
    public abstract String getKey();

    //获取数据类型
    @NonNull
    public abstract Type getListType();

    //通知添加收藏
    private void notifyAddCollect(T obj) {
        for (CollectListener<T> listener : listeners) {
            listener.onAddCollect(obj);
        }
    }

    //通知取消收藏
    private void notifyDelCollect(T obj) {
        for (CollectListener<T> listener : listeners) {
            listener.onDelCollect(obj);
        }
    }

    private void notifyUpdateCollect(T oldObj, T newObj) {
        for (CollectListener<T> listener : listeners) {
            listener.onUpdateCollect(oldObj, newObj);
        }
    }

    //保存收藏列表
    private void saveCollectList() {
        String data = GsonUtils.toJson(collectList);
        spUtils.put(getKey(), data);
    }

    //收藏
    public void add(T t) {
        if (t == null) return;
        // Membership uses equals, so an equal item already present is not added again and no
        // listener is told.
        if (!collectList.contains(t)) {
            collectList.add(t);
            saveCollectList();
            notifyAddCollect(t);
        }
    }

    //注册监听器
    public void addListener(CollectListener<T> listener) {
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    //取消
    public void del(T t) {
        if (t == null) return;
        if (collectList.contains(t)) {
            // T is a type variable, so this resolves to remove(Object) and drops the first equal
            // element, even when T is Integer.
            collectList.remove(t);
            saveCollectList();
            notifyDelCollect(t);
        }
    }

    //清空
    public void delAll() {
        // Listeners get no callback when the list is cleared.
        if (collectList.size() > 0) {
            collectList.clear();
            saveCollectList();
        }
    }

    //取消监听器
    public void delListener(CollectListener<T> listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    //判断是否已收藏
    public boolean isCollect(T t) {
        if (t == null) return false;
        return collectList.contains(t);
    }

    /**
     * Returns the manager's own list, not a copy; anything a caller adds to it is also seen by
     * isCollect and is written out by the next save.
     */
    public List<T> getCollectList() {
        return collectList;
    }

    public void updateCollect(T oldData, T newData) {
        if (oldData == null || newData == null) return;
        // indexOf finds the first element equal to oldData; -1 means it is absent and nothing
        // changes.
        int index = collectList.indexOf(oldData);
        if (index != -1) {
            collectList.set(index, newData);
            saveCollectList();
            notifyUpdateCollect(oldData, newData);
        }
    }

    public interface CollectListener<T> {

        //添加收藏
        public void onAddCollect(T obj);

        //删除收藏
        public void onDelCollect(T obj);

        public void onUpdateCollect(T oldObj, T newObj);
    }
}
