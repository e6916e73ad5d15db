/*
 * Once a poem page loads in an off-screen WebView, runs a script that pulls out the poem text and
 * passes it, with the row position, to SpeakTextCallback.
 */
package flc.ast.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageTextExtractClient extends WebViewClient {
    
    public final TangListActivity activity;
    public final WebView webView;
    public final int position;
    
    public PageTextExtractClient(TangListActivity activity, WebView webView, int position) {
        this.activity = activity;
        this.webView = webView;
        this.position = position;
    }
        
    @Override
    public void onPageFinished(WebView view, String url) {
        // Joins the direct text nodes of the paragraphs under .contson, skipping
        // .appreciation_text. If that is empty, it falls back to all .contson text with whitespace
        // stripped. The final expression str is the value returned.
        webView.evaluateJavascript("let str = Array.from(document.querySelectorAll('.contson p:not(.appreciation_text)')).map(i => Array.from(i.childNodes).filter(i => i.nodeName === '#text').map(i => i.textContent).join('')).join('')\n" +
            "if(!str) {\n" +
            "    str = document.querySelector('.contson').textContent.replace(/\\s+/g, '')\n" +
            "}\n" +
            "console.log(str); str;", new SpeakTextCallback(this));
    }
}
