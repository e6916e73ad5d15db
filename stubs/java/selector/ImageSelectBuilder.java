/* Stand-in for the maker's picture-select SDK: sets up a pick and starts it. */
package selector;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

import callback.SelectResultListener;
import picker.ImagePicker;

public class ImageSelectBuilder {
    public final Config config = new Config();
    private final ImagePicker picker;

    public ImageSelectBuilder(int maxCount, ImagePicker picker) {
        this.picker = picker;
        config.maxCount = maxCount;
    }

    public void start(SelectResultListener<List<SelectMediaEntity>> listener) {
        picker.pick(listener);
    }

    public static class Config {
        public int maxCount;
    }
}
