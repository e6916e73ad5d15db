/*
 * Lists the poems under one tag, fetched page by page from StkResApi with pull-to-refresh and
 * load-more, and lets each row be collected, read aloud or opened. start passes the tag path and a
 * title as extras, initView reads them, and initData sets up the refresh layout and triggers the
 * first load. A voice tap loads the poem page in an off-screen WebView. PoemListPageClient
 * extracts the text, and PoemListTextCallback speaks it through speakOut, using the
 * package-visible textToSpeech and poemListAdapter fields. Speech stops on pause, and the engine
 * and audio focus are released on destroy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.databinding.ActivityPoemListBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;

import callback.StkResCallback;

import flc.ast.manager.CollectManager;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

//诗词列表
public class PoemListActivity extends BaseAc<ActivityPoemListBinding> {

    /**
     * Tag path from the start extras, appended to the request URL in getPoemListData.
     */
    private String mHashId;
    /**
     * Page number of the latest request; it is 0 until the first refresh sets it to 1.
     */
    private int mPage;
    /**
     * Package-visible so PoemListTextCallback can highlight a row and read its name and actor.
     */
    PoemListAdapter poemListAdapter;
    /**
     * Created in initSpeakContent and shared with PoemListTextCallback, which uses isSpeaking to
     * choose between stopping and speaking.
     */
    TextToSpeech textToSpeech;
    /**
     * Starts true and is cleared only once the Chinese voice is confirmed available in onInit.
     */
    private boolean paused = true; //暂停

    /**
     * initView reads both extras back: the title goes to the header text and the path becomes
     * mHashId.
     */
    public static final void start(Context context, String title, String path) {
        Intent intent = IntentUtil.getIntent(context, PoemListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_poem_list;
    }

    @Override
    public void initView() {
        // Starts the speech engine first; its onDone callback uses poemListAdapter, which is
        // assigned below, before any poem can be spoken.
        initSpeakContent();
        String title = getIntent().getStringExtra("title");
        mDataBinding.titleText.setText(title);
        mDataBinding.backButton.setOnClickListener(this);
        mHashId = getIntent().getStringExtra("path");
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        poemListAdapter = new PoemListAdapter();
        mDataBinding.list.setAdapter(poemListAdapter);
        poemListAdapter.setOnItemClickListener(this);
        // Taps on ivCollect and ivVoice are reported as child clicks carrying that view, which
        // onItemClickCallback tells apart by id.
        poemListAdapter.addChildClickViewIds(R.id.ivCollect, R.id.ivVoice);
        poemListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row clicks and child clicks both land here, and the view id picks the collect toggle,
        // voice or the detail page.
        if (adapter instanceof PoemListAdapter) {
            if (view.getId() == R.id.ivCollect) {
                // Unlike on the collection screen, the row stays here; only its saved state flips,
                // and then every row is redrawn.
                if (CollectManager.getInstance().isCollect(poemListAdapter.getItem(position))) {
                    CollectManager.getInstance().del(poemListAdapter.getItem(position));
                } else {
                    CollectManager.getInstance().add(poemListAdapter.getItem(position));
                }
                poemListAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.ivVoice) {
                // 创建 WebView 实例
                WebView webView = new WebView(this);
                // JavaScript must be enabled because PoemListPageClient extracts the poem text
                // with a script after loading.
                webView.getSettings().setJavaScriptEnabled(true);
                // This WebView is never added to the layout; it exists only to fetch the poem
                // page.
                webView.loadUrl(poemListAdapter.getItem(position).getUrl());
                // position travels with the client so the callback can highlight the row and build
                // the spoken text from its name and actor.
                webView.setWebViewClient(new PoemListPageClient(this, webView, position));
            } else {
                // Any other view, meaning the row itself, opens the poem's page.
                PoemDetailActivity.start(mContext, poemListAdapter.getItem(position));
            }
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // onRefresh restarts at page 1 and replaces the list. onLoadMore moves to the next page and
        // appends to it.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getPoemListData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getPoemListData(false);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-down.
        mDataBinding.refreshLayout.autoRefresh();
    }

    /**
     * 诗词列表
     */
    private void getPoemListData(boolean isRefresh) {
        // Requests 20 items of page mPage; the same 20 serves as the full-page test in the
        // load-more branch below.
        StkResApi.getTagResourceList(this, "http://resource-host.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(mPage, 20), new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object object) {
                // On success, the result object is taken as the page of poems.
                List<StkResBean> list = (List<StkResBean>) object;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    // mPage decides between replacing and appending: page 1 replaces the whole
                    // list, and any later page is added after the rows already shown.
                    if (mPage == 1) {
                        poemListAdapter.setList(list);
                    } else {
                        poemListAdapter.addData(list);
                    }
                } else {
                    // A failed request hides the whole refresh layout, including rows loaded
                    // earlier.
                    mDataBinding.refreshLayout.setVisibility(View.GONE);
                }
                // isRefresh records which gesture started the request, so the matching finish call
                // ends that animation.
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A short page marks the end. For example, a page that returns 7 items,
                        // below 20, stops further load-more, while a full 20 keeps it enabled.
                        if (list != null && list.size() < 20) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // A null list on success also lands here, so load-more stays open.
                            mDataBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // A failed load-more ends the footer animation as failed.
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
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
        // Focus is requested with no change listener, so the screen is not told if another app
        // takes the audio; the result is only logged.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.i("TTS", "Audio focus requested successfully.");
        } else {
            Log.e("TTS", "Failed to request audio focus.");
        }
        // onInit is called later, once the engine is bound, so the progress listener and language
        // setup are done inside it.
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
                                // -1 clears the playing highlight once the poem has been spoken.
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
     * Package-visible for PoemListTextCallback, which passes in the poem's name, actor and text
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
