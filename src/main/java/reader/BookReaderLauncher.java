/*
 * Starts ReadActivity from the given context, with the path put in the EXTRA_PATH extra, the same
 * key the tests read back.
 */
package reader;

import android.content.Context;
import android.content.Intent;

import com.valtaza.novelreader.read.ReadActivity;

/**
 * Opens a book file in the reader.
 */
public class BookReaderLauncher {

    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra(ReadActivity.EXTRA_PATH, path);
        context.startActivity(intent);
    }
}
