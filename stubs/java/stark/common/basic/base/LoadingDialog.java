/* Stand-in for the maker's SDK (stark.common.basic.base): the loading dialog that the activity and fragment bases show. */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

class LoadingDialog {
    private ProgressDialog mDialog;

    void show(Context context, String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(context);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    void dismiss(long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delayMs);
    }
}
