/*
 * Waits for the off-screen poem page to finish loading and then runs a script that extracts the
 * poem text. The result goes to PoemListTextCallback, which reads this client's activity, WebView
 * and row position.
 */
package flc.ast.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PoemListPageClient extends WebViewClient {

    public final PoemListActivity activity;
    public final WebView webView;
    public final int position;

    public PoemListPageClient(PoemListActivity activity, WebView webView, int position) {
        this.activity = activity;
        this.webView = webView;
        this.position = position;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Keeps only the direct text nodes of paragraphs under .contson and skips
        // .appreciation_text; when that is empty, it falls back to all .contson text with
        // whitespace stripped.
        String js = "let str = Array.from(document.querySelectorAll('.contson p:not(.appreciation_text)'))" +
            ".map(i => Array.from(i.childNodes).filter(i => i.nodeName === '#text').map(i => i.textContent).join(''))" +
            ".join('')\n" +
            "if(!str) {\n" +
            "    str = document.querySelector('.contson').textContent.replace(/\\s+/g, '')\n" +
            "}\n" +
            "console.log(str); str;";
        webView.evaluateJavascript(js, new PoemListTextCallback(this));
    }
}
