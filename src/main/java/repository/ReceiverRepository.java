/*
 * Keeps the records of received files as one shared store; BaseCollectManager saves and loads them
 * under the name and key returned here.
 */
package repository;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ReceiverBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The files received from other devices.
 */
public class ReceiverRepository extends BaseCollectManager<ReceiverBean> {
    private static ReceiverRepository sInstance;

    /**
     * Builds the single instance on first use; synchronized so concurrent first calls still share
     * one, and AppTest can null the field to force a rebuild.
     */
    public static synchronized ReceiverRepository getInstance() {
        if (sInstance == null) {
            sInstance = new ReceiverRepository();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "receiver_record";
    }

    @NonNull
    @Override
    public String getKey() {
        return "receiver_list";
    }

    @NonNull
    @Override
    public Type getListType() {
        return new TypeToken<List<ReceiverBean>>() {
        }.getType();
    }
}
