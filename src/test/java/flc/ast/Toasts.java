/*
 * Recovers toast text for test assertions, idling the main looper first so toasts posted by the
 * code under test have been shown.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast; blankj's ToastUtils shows it in a view of its own. */
final class Toasts {
    static String latest() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view holds its text in that view, so the view tree is searched; a
        // plain toast's text comes from the shadow.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /** The texts of every toast shown so far, oldest first. */
    static java.util.List<String> all() {
        ShadowLooper.idleMainLooper();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Unlike latest, a toast without a custom view gives null here rather than its text.
            texts.add(toast.getView() == null ? null : text(toast.getView()));
        }
        return texts;
    }

    /**
     * Searches depth first with children in order, and the first TextView found wins; one with
     * empty text gives an empty string, not null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
