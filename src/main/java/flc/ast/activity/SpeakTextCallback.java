/*
 * Receives the poem text extracted by PageTextExtractClient and toggles speech in
 * TangListActivity. It reads and writes that activity's adapter highlight and TextToSpeech engine
 * through the client's fields.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.blankj.utilcode.util.ToastUtils;

import parser.JsResultParser;

public class SpeakTextCallback implements ValueCallback<String> {
    
    public final PageTextExtractClient client;
    
    public SpeakTextCallback(PageTextExtractClient client) {
        this.client = client;
    }
        
    @Override
    public void onReceiveValue(String value) {
        value = JsResultParser.parse(value);
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("文本为空");
        } else {
            // A tap while speaking acts as stop: the highlight goes to -1 and the new text is
            // dropped. Otherwise the row is highlighted, and its name, actor and text are joined
            // with no separator and spoken.
            if (client.activity.textToSpeech.isSpeaking()) {
                client.activity.poemListAdapter.selectedPosition = -1;
                client.activity.poemListAdapter.notifyDataSetChanged();
                client.activity.textToSpeech.stop();
            } else {
                client.activity.poemListAdapter.selectedPosition = client.position;
                client.activity.poemListAdapter.notifyDataSetChanged();
                String content = client.activity.poemListAdapter.getItem(client.position).getName() + client.activity.poemListAdapter.getItem(client.position).getActor() + value;
                client.activity.speakOut(content);
            }
        }
    }
}
