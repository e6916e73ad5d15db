/*
 * Shows the poems saved through CollectManager as a list and lets each row be opened, removed from
 * the saved set, or read aloud. initView wires the adapter and starts the text-to-speech engine,
 * and initData fills the list or shows the empty text. A voice tap loads the poem page in an
 * off-screen WebView. PoemCollectPageClient pulls the poem text out of that page, and
 * TextResultCallback speaks it through speakOut, using this activity's package-visible
 * textToSpeech and poemListAdapter fields. onPause stops speech, and onDestroy releases the engine
 * and the audio focus.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivityPoemCollectBinding;


import java.util.List;
import java.util.Locale;

import flc.ast.manager.CollectManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

//诗词收藏
public class PoemCollectActivity extends BaseAc<ActivityPoemCollectBinding> {

    /**
     * Package-visible so TextResultCallback can move the playing highlight through
     * selectedPosition and read rows by position.
     */
    PoemListAdapter poemListAdapter;
    /**
     * Created in initSpeakContent and shared with TextResultCallback, which uses isSpeaking to
     * choose between stopping and speaking.
     */
    TextToSpeech textToSpeech;
    /**
     * Starts true and is cleared only once the Chinese voice is confirmed available in onInit.
     */
    private boolean paused = true; //暂停

    @Override
    public int onCreate() {
        return R.layout.activity_poem_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ev1Container);
        getStartEvent5(mDataBinding.ev5Container);
        // Starts the speech engine first; its onDone callback uses poemListAdapter, which is
        // assigned a few lines below, before any poem can be spoken.
        initSpeakContent();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        poemListAdapter = new PoemListAdapter();
        mDataBinding.list.setAdapter(poemListAdapter);
        poemListAdapter.setOnItemClickListener(this);
        // Taps on ivCollect and ivVoice inside a row are reported as child clicks carrying that
        // view, so onItemClickCallback can tell them apart by id.
        poemListAdapter.addChildClickViewIds(R.id.ivCollect, R.id.ivVoice);
        poemListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getCollectPoemData();
    }

    /**
     * 获取本地诗词收藏数据
     */
    private void getCollectPoemData() {
        List<StkResBean> collectPoemList = CollectManager.getInstance().getCollectList();
        // CollectionUtils.isEmpty treats a null and an empty list alike, and either one shows the
        // no-data text instead of the list.
        if (!CollectionUtils.isEmpty(collectPoemList)) {
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
            // setList replaces the adapter's data with the saved list.
            poemListAdapter.setList(collectPoemList);
        } else {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row clicks and child clicks both arrive here, and the clicked view's id picks between
        // the collect toggle, voice and the detail page.
        if (adapter instanceof PoemListAdapter) {
            if (view.getId() == R.id.ivCollect) {
                // Toggles the saved state with CollectManager; rows on this screen come from the
                // saved list, so the usual path is del.
                if (CollectManager.getInstance().isCollect(poemListAdapter.getItem(position))) {
                    CollectManager.getInstance().del(poemListAdapter.getItem(position));
                } else {
                    CollectManager.getInstance().add(poemListAdapter.getItem(position));
                }
                // The row is dropped from this list in both branches, and when the last one goes
                // the empty text replaces the list, as getCollectPoemData does for an empty
                // collection.
                poemListAdapter.remove(position);
                poemListAdapter.notifyDataSetChanged();
                if (CollectionUtils.isEmpty(poemListAdapter.getData())) {
                    mDataBinding.notDataText.setVisibility(View.VISIBLE);
                    mDataBinding.list.setVisibility(View.GONE);
                }
            } else if (view.getId() == R.id.ivVoice) {
                // 创建 WebView 实例
                WebView webView = new WebView(this);
                // JavaScript must be on, because PoemCollectPageClient reads the poem text by
                // running a script once the page loads.
                webView.getSettings().setJavaScriptEnabled(true);
                // This WebView is never added to the layout; it only fetches the poem page so its
                // text can be extracted.
                webView.loadUrl(poemListAdapter.getItem(position).getUrl());
                // position travels with the client so the callback can highlight this row and
                // build the spoken text from its name and actor.
                webView.setWebViewClient(new PoemCollectPageClient(this, webView, position));
            } else {
                // Any other view, meaning the row itself, opens the poem's full page.
                PoemDetailActivity.start(mContext, poemListAdapter.getItem(position));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * 设置语音
     */
    private void initSpeakContent() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Focus is requested with no change listener, so this screen is not told if another app
        // takes the audio later; the result is only logged.
        int result = audioManager.requestAudioFocus(null,
                // 使用指定的音频流
                AudioManager.STREAM_MUSIC,
                // 请求音频焦点
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.i("TTS", "Audio focus requested successfully.");
        } else {
            Log.e("TTS", "Failed to request audio focus.");
        }
        // The constructor returns at once and onInit is called later, once the engine is bound, so
        // the progress listener and language setup happen inside that callback.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置语音进度监听器
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            // 语音开始播报时的处理
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // 语音播报完成后的处理，回调不在主线程，切回主线程刷新列表
                            runOnUiThread(() -> {
                                // -1 means no row is highlighted as playing.
                                poemListAdapter.selectedPosition = -1;
                                poemListAdapter.notifyDataSetChanged();
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {
                            // 语音播报发生错误时的处理
                        }
                    });
                    // 尝试设置中文语音
                    int result = textToSpeech.setLanguage(Locale.CHINESE);
                    // LANG_MISSING_DATA (-1) and LANG_NOT_SUPPORTED (-2) both end setup here and
                    // leave paused true.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // 语言数据缺失或不支持
                        Log.e("TTS", "不支持中文语音合成。");
                        if (result == TextToSpeech.LANG_MISSING_DATA) {
                            // 检查中文数据是否缺失，可以提示用户下载中文语音数据
                            Log.e("TTS", "缺少中文语音数据，正在下载...");
                            Intent installIntent = new Intent();
                            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                            // Opens the engine's screen for installing voice data.
                            startActivity(installIntent);
                        }
                        return;
                    }
                    int langResult = textToSpeech.isLanguageAvailable(Locale.CHINESE);
                    // LANG_AVAILABLE is 0 and the country and variant results are higher, so any
                    // of the three passes.
                    if (langResult >= TextToSpeech.LANG_AVAILABLE) {
                        // 中文语音数据已完整下载，可以使用
                        Log.i("TTS", "中文语音数据已完整下载");
                        paused = false;
                    } else {
                        // 中文语音数据未完整下载，需要处理该情况
                        Log.e("TTS", "中文语音数据未完整下载。");
                    }
                } else {
                    Log.e("TTS", "TextToSpeech引擎初始化失败。");
                }
            }
        });
    }

    /**
     * Package-visible for TextResultCallback, which passes in the poem's name, actor and text
     * joined together.
     */
    final void speakOut(String text) {
        // QUEUE_FLUSH drops anything still queued or playing, so a new poem replaces the current
        // one.
        // The utterance id makes the engine report onDone when the poem has been spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "poem");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops when the screen leaves the foreground, so a poem does not keep playing
        // behind another screen.
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine and the audio focus taken in initSpeakContent are released with the screen.
        textToSpeech.shutdown();
        ((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocus(null);
    }
}
