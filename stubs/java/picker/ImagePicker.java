/*
 * Stand-in for the maker's picture-select SDK: the picker shown over a screen, a list of the
 * pictures on the device's storage to choose from.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.loader.MediaLoader;

import java.util.Collections;
import java.util.List;

import callback.SelectResultListener;

public class ImagePicker {
    private final Activity activity;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void pick(SelectResultListener<List<SelectMediaEntity>> listener) {
        List<SelectMediaEntity> media = MediaLoader.loadMedia(activity, MediaLoader.MediaType.PHOTO);
        String[] names = new String[media.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = FileUtils.getFileName(media.get(i).getPath());
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> listener.onResult(Collections.singletonList(media.get(which))))
                .show();
    }
}
