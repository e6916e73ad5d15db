/* Stand-in for the maker's SDK (stark.common.basic.utils): intents to start a screen of this app. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> clazz) {
        return new Intent(context, clazz);
    }
}
