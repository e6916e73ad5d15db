/*
 * Stand-in for the maker's idiom library (com.valtaza.idiom.lib): pages through the idioms of the
 * data file idioms.json beside this class and answers on the main thread.
 */
package com.valtaza.idiom.lib.model.db;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {

    public static void getByPage(int page, int size, IRetCallback<List<Idiom>> callback) {
        List<Idiom> all;
        try (Reader reader = new InputStreamReader(IdiomDbHelper.class.getResourceAsStream("idioms.json"), StandardCharsets.UTF_8)) {
            all = Arrays.asList(new Gson().fromJson(reader, Idiom[].class));
        } catch (Exception e) {
            throw new IllegalStateException("idioms.json", e);
        }
        int from = Math.min(all.size(), (page - 1) * size);
        List<Idiom> result = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
