/*
 * Stand-in for the maker's resource server (stark.common.api): it answers from the data file
 * poems.json beside this class, with no network. The last segment of a request's url names the
 * tag; lists are paged by createParamMap(page, size). A poem's url is a page that holds its text
 * in the ".contson p" element that the app's text extraction reads.
 */
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import callback.StkResCallback;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static Data sData;

    private static class Data {
        List<Tag> tags;
        List<Poem> poems;
    }

    private static class Tag {
        String hashid;
        String name;
        List<String> children;
    }

    private static class Poem {
        String id;
        String name;
        String actor;
        String text;
        List<String> tags;
    }

    private static synchronized Data data() {
        if (sData == null) {
            try (Reader reader = new InputStreamReader(StkResApi.class.getResourceAsStream("poems.json"), StandardCharsets.UTF_8)) {
                sData = new Gson().fromJson(reader, Data.class);
            } catch (Exception e) {
                throw new IllegalStateException("poems.json", e);
            }
        }
        return sData;
    }

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", size);
        return params;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
            StkResCallback callback) {
        String hashid = Uri.parse(url).getLastPathSegment();
        for (Tag tag : data().tags) {
            if (tag.hashid.equals(hashid) && tag.children != null) {
                List<StkTagResBean> children = new ArrayList<>();
                for (String child : tag.children) {
                    for (Tag candidate : data().tags) {
                        if (candidate.hashid.equals(child)) {
                            children.add(new StkTagResBean(candidate.hashid, candidate.name));
                        }
                    }
                }
                answer(callback, true, "", page(children, params));
                return;
            }
        }
        answer(callback, false, "no tag " + hashid, null);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            StkResCallback callback) {
        String hashid = Uri.parse(url).getLastPathSegment();
        List<StkResBean> poems = new ArrayList<>();
        for (Poem poem : data().poems) {
            if (poem.tags.contains(hashid)) {
                poems.add(bean(poem));
            }
        }
        answer(callback, true, "", page(poems, params));
    }

    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword, Map<String, Object> params,
            boolean cache, StkResCallback callback) {
        StkResSetBean set = new StkResSetBean();
        List<StkResBean> found = new ArrayList<>();
        for (Poem poem : data().poems) {
            if (poem.name.contains(keyword) || poem.actor.contains(keyword) || poem.text.contains(keyword)) {
                found.add(bean(poem));
            }
        }
        set.articleList = page(found, params);
        answer(callback, true, "", set);
    }

    private static StkResBean bean(Poem poem) {
        String page = "<html><body><div class=\"contson\"><p>" + poem.text + "</p></div></body></html>";
        return new StkResBean(poem.id, poem.name, poem.actor, "data:text/html;charset=utf-8," + Uri.encode(page));
    }

    private static <T> List<T> page(List<T> all, Map<String, Object> params) {
        int page = (Integer) params.get("page");
        int size = (Integer) params.get("pageSize");
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static void answer(StkResCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, msg, data));
    }
}
