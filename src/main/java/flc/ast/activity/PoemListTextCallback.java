/*
 * Takes the script result from PoemListPageClient and turns it into text with JsResultParser. It
 * then either stops the current speech or speaks this poem, and updates the row highlight in
 * PoemListActivity's adapter to match.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.ToastUtils;

import parser.JsResultParser;

public class PoemListTextCallback implements ValueCallback<String> {

    public final PoemListPageClient pageClient;

    public PoemListTextCallback(PoemListPageClient pageClient) {
        this.pageClient = pageClient;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript delivers the script's last value as a JSON-encoded string, and that
        // string is what goes to JsResultParser.
        String text = JsResultParser.parse(value);
        // The hidden WebView was made for this one read, so it is released once the text is in.
        pageClient.webView.destroy();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("文本为空");
        } else {
            //调用语音
            if (pageClient.activity.textToSpeech.isSpeaking()) {
                pageClient.activity.poemListAdapter.selectedPosition = -1;
                pageClient.activity.poemListAdapter.notifyDataSetChanged();
                pageClient.activity.textToSpeech.stop();
            } else {
                pageClient.activity.poemListAdapter.selectedPosition = pageClient.position;
                pageClient.activity.poemListAdapter.notifyDataSetChanged();
                // The spoken text is the name, then the actor, then the poem, joined without
                // separators.
                String url = pageClient.activity.poemListAdapter.getItem(pageClient.position).getName()
                    + pageClient.activity.poemListAdapter.getItem(pageClient.position).getActor() + text;
                pageClient.activity.speakOut(url);
            }
        }
    }
}
