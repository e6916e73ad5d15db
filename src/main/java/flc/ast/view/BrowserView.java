/*
 * A WebView that registers itself as a lifecycle observer of a given owner and resumes, pauses and
 * destroys its web content as that owner's events arrive. Its clients are set through two nested
 * client types, and the chrome client keeps a reference to the view it serves. setLifecycleOwner
 * must be called for any of the lifecycle handling to happen.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A WebView that follows its screen's lifecycle (paused with it, destroyed with it) and takes its
 * clients through setBrowserViewClient and setBrowserChromeClient.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Until this is called, onStateChanged never runs and the page is neither paused nor
        // destroyed with the screen.
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // Only resume, pause and destroy are handled; ON_CREATE, ON_START and ON_STOP are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // After destroy the view must not be used again; the lifecycle sends no further events
            // once it has been destroyed.
            destroy();
        }
    }

    public static class BrowserViewClient extends WebViewClient {
    }

    public static class BrowserChromeClient extends WebChromeClient {
        /**
         * Kept so subclasses can act on the view they were created for.
         */
        protected final BrowserView browserView;

        public BrowserChromeClient(BrowserView browserView) {
            this.browserView = browserView;
        }
    }
}
