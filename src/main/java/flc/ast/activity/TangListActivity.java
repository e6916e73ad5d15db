/*
 * Browses poems by tag with paging and reads a chosen poem aloud. getTangData fetches the tags,
 * makes the first one current in mHashId and triggers a refresh. The refresh layout's listener
 * then drives getPoemListData with mPage, and tab taps swap mHashId and refresh again. A voice tap
 * loads the poem's page in a detached WebView, where PageTextExtractClient and SpeakTextCallback
 * extract its text. speakOut then sends that text to the TextToSpeech engine set up in
 * initSpeakContent, whose onDone clears the row highlight. Speech stops on pause, and the engine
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
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.adapter.PoemTabAdapter;
import flc.ast.databinding.ActivityTangListBinding;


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
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class TangListActivity extends BaseAc<ActivityTangListBinding> {
    
    /**
     * Page number of the poem list, starting at 1. Refresh resets it to 1 and load-more increments
     * it before requesting, so the second load asks for page 2.
     */
    private int mPage;
    
    /**
     * Id of the selected tag. getPoemListData builds its request path from it, so it must be set
     * before a refresh runs.
     */
    private String mHashId;
    
    /**
     * Package-visible because SpeakTextCallback reads its rows and writes selectedPosition, the
     * index of the row being spoken, or -1 for none.
     */
    PoemListAdapter poemListAdapter;
    
    private PoemTabAdapter poemTabAdapter;
    
    /**
     * Also package-visible: SpeakTextCallback checks isSpeaking and calls stop on it.
     */
    TextToSpeech textToSpeech;
    
    /**
     * Starts true and becomes false only once the engine reports Chinese as at least
     * LANG_AVAILABLE.
     */
    private boolean paused = true;
        
    /**
     * loadFirst marks a pull-to-refresh rather than a load-more and picks which finish call the
     * layout receives. Page 1 replaces the rows and later pages append them. A failed request
     * hides the whole refresh layout.
     */
    private void getPoemListData(boolean loadFirst) {
        String url = "http://poemapi.example/api/tag/getTagResourceList/" + mHashId;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 20), new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object o) {
                // On failure the list may be null; it then reaches neither adapter call, and the
                // load-more branch only reads its size on success.
                List<StkResBean> stkResBeans = (List<StkResBean>) o;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    if (mPage == 1) {
                        poemListAdapter.setList(stkResBeans);
                    } else {
                        poemListAdapter.addData(stkResBeans);
                    }
                } else {
                    mDataBinding.refreshLayout.setVisibility(View.GONE);
                }
                // A refresh reports its outcome to the header; load-more outcomes go to the
                // footer.
                if (loadFirst) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A successful page shorter than the page size of 20 takes
                        // finishLoadMoreWithNoMoreData(); a full page or a null list takes
                        // finishLoadMore(true). So 7 items end the loading and 20 do not.
                        if (stkResBeans != null && stkResBeans.size() < 20) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }
    
    private void getTangData() {
        // Requests the child tags of a fixed parent tag, first page of 20, to fill the tab strip.
        StkResApi.getChildTagList(this, "http://poemapi.example/api/tag/getChildTagList/u1Jsw06yNM6", StkResApi.createParamMap(1, 20), true, new StkResCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object o) {
                List<StkTagResBean> stkTagResBeans = (List<StkTagResBean>) o;
                if (success) {
                    // A successful but empty tag list leaves mHashId unset and triggers no
                    // refresh.
                    if (!CollectionUtils.isEmpty(stkTagResBeans)) {
                        // The first tag is the default; mHashId is set before autoRefresh() so a list
                        // request that follows uses it.
                        mHashId = stkTagResBeans.get(0).getHashid();
                        mDataBinding.refreshLayout.autoRefresh();
                        poemTabAdapter.setList(stkTagResBeans);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_tang_list;
    }
    
    @Override
    public void initView() {
        initSpeakContent();
        
        getStartEvent1(mDataBinding.ev1Container);
        
        mDataBinding.backButton.setOnClickListener(this);
        
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        poemListAdapter = new PoemListAdapter();
        mDataBinding.list.setAdapter(poemListAdapter);
        poemListAdapter.setOnItemClickListener(this);
        poemListAdapter.addChildClickViewIds(R.id.ivCollect, R.id.ivVoice);
        poemListAdapter.setOnItemChildClickListener(this);
        
        // Tags scroll horizontally; a tap on one reaches onItemClickCallback as a PoemTabAdapter
        // click.
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        poemTabAdapter = new PoemTabAdapter();
        mDataBinding.tabList.setAdapter(poemTabAdapter);
        poemTabAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
        getTangData();
        
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Both gestures reuse getPoemListData; the flag tells it whether it serves a refresh or a
        // load-more.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and load-more advances first, so mPage names the
                // page being requested.
                mPage = 1;
                getPoemListData(true);
            }
        
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getPoemListData(false);
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PoemTabAdapter) {
            // The tab is highlighted and mHashId changed before autoRefresh(), so any reload uses the new
            // tag.
            poemTabAdapter.selectedPosition = position;
            poemTabAdapter.notifyDataSetChanged();
            
            StkTagResBean tagResBean = poemTabAdapter.getItem(position);
            mHashId = tagResBean.getHashid();
            
            mDataBinding.refreshLayout.autoRefresh();
        } else if (adapter instanceof PoemListAdapter) {
            // Collect toggles the poem in CollectManager and redraws the rows so its icon updates.
            if (view.getId() == R.id.ivCollect) {
                if (CollectManager.getInstance().isCollect(poemListAdapter.getItem(position))) {
                    CollectManager.getInstance().del(poemListAdapter.getItem(position));
                } else {
                    CollectManager.getInstance().add(poemListAdapter.getItem(position));
                }
                poemListAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.ivVoice) {
                // Each voice tap makes a new WebView that is never added to the layout. JavaScript
                // is turned on so PageTextExtractClient's script can run once the page loads.
                WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                
                // The text to speak comes from the poem's web page, not from the row's own data.
                webView.loadUrl(poemListAdapter.getItem(position).getUrl());
                webView.setWebViewClient(new PageTextExtractClient(this, webView, position));
            } else {
                // Any other tap on a poem row opens its detail screen.
                PoemDetailActivity.start(mContext, poemListAdapter.getItem(position));
            }
        }
    }
        
    /**
     * Audio focus is requested for the music stream with no change listener. The result is only
     * logged, and setup goes on either way.
     */
    private void initSpeakContent() {
        // 请求音频焦点
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.i("TTS", "Audio focus requested successfully.");
        } else {
            Log.e("TTS", "Failed to request audio focus.");
        }
                
        // Initialization is asynchronous; until onInit succeeds, no utterance listener or language
        // is set.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // errMsg is only logged; no failure reaches the user except the install screen for
                // missing data.
                String errMsg = null;
                if (status == TextToSpeech.SUCCESS) {
                    // 朗读完成后清除列表的选中状态
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String id) {
                        }
                                
                        @Override
                        public void onDone(String id) {
                            // When an utterance ends, the row highlight is cleared on the main
                            // thread, since the engine reports from its own.
                            runOnUiThread(() -> {
                                poemListAdapter.selectedPosition = -1;
                                poemListAdapter.notifyDataSetChanged();
                            });
                        }
                                
                        @Override
                        public void onError(String utteranceId) {
                        }
                    });
                    // 设置中文
                    int localResult = textToSpeech.setLanguage(Locale.CHINESE);
                    // 判断是否支持下列语言
                    if (localResult == TextToSpeech.LANG_MISSING_DATA || localResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        errMsg = "不支持中文语音合成。";
                        Log.e("TTS", errMsg);
                                
                        // 处理语言数据缺失或不支持的情况，例如提示用户需要下载相应的语音数据
                        if (localResult == TextToSpeech.LANG_MISSING_DATA) {
                            Log.e("TTS", "缺少中文语音数据，正在下载...");
                            // Missing data opens the system's voice-data install screen. The
                            // return below skips the availability check, so paused stays true.
                            Intent installIntent = new Intent();
                            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                            startActivity(installIntent);
                        }
                        return;
                    }
                    // 检查是否完整支持语言
                    int availableResult = textToSpeech.isLanguageAvailable(Locale.CHINESE);
                    // LANG_AVAILABLE is the lowest of the codes that mean usable, so country-level
                    // and variant-level results also pass.
                    if (availableResult >= TextToSpeech.LANG_AVAILABLE) {
                        Log.i("TTS", "中文语音数据已完整下载");
                        paused = false;
                    } else {
                        Log.e("TTS", "中文语音数据未完整下载。");
                    }
                } else {
                    errMsg = "TextToSpeech引擎初始化失败。";
                    Log.e("TTS", errMsg);
                }
            }
        });
    }
        
    final void speakOut(String text) {
        // QUEUE_FLUSH cuts off whatever is being spoken and starts the new text.
        // The utterance id makes the engine report onDone when the poem has been spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "poem");
    }
        
    @Override
    public void onPause() {
        super.onPause();
        // Speech stops whenever the screen is paused; the engine itself stays alive until
        // onDestroy.
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine and the audio focus taken in initSpeakContent are released with the screen.
        textToSpeech.shutdown();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }
}
