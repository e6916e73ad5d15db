/* Stand-in for the maker's resource SDK: the callback that StkResApi answers through. */
package callback;

import androidx.annotation.Nullable;

public interface StkResCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
