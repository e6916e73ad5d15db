/* Stand-in for the maker's SDK (stark.common.basic.utils): intents to start a screen, open a document or share a file. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> clazz) {
        return new Intent(context, clazz);
    }

    /** Opens a file with an app that views its kind. */
    public static void openDoc(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri(path), mimeType(path));
        context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Hands a file to another app through the share sheet. */
    public static void shareFile(Context context, String path) {
        Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType(path)).putExtra(Intent.EXTRA_STREAM, uri(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Uri uri(String path) {
        return UriUtils.file2Uri(new File(path));
    }

    private static String mimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path));
        return type == null ? "*/*" : type;
    }
}
