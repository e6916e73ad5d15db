/* Stand-in for the maker's camera kit: receives the photos taken. */
package camera;

import android.graphics.Bitmap;

import java.util.List;

public interface TakePhotoListener {
    void onResult(List<Bitmap> list);
}
