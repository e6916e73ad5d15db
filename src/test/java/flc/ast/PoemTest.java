/*
 * Exercises the poem tab of HomeActivity and the screens it leads to: category paging, collecting
 * from several lists, the collection screen, search, the detail WebView, text-to-speech on a
 * collection row, and the tag and Tang list screens. Most tests begin with poemPage, and settle
 * moves the fake clock forward so delayed loading finishes before any count is read. The counts
 * asserted are those of the poem data these screens load.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.PoemCollectActivity;
import flc.ast.activity.PoemCollectPageClient;
import flc.ast.activity.PoemDetailActivity;
import flc.ast.activity.PoemListActivity;
import flc.ast.activity.SearchPoemActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.adapter.PoemListAdapter;
import flc.ast.fragment.PoemFragment;
import flc.ast.manager.CollectManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * AppTest empties CollectManager before each test, so every test starts with no collected poems.
 */
@RunWith(RobolectricTestRunner.class)
public class PoemTest extends AppTest {
    /**
     * Kept so a test can pause and resume the home screen, after which its collect icons are
     * checked again.
     */
    private ActivityController<HomeActivity> homeController;
    /**
     * The search field is typed into through this activity, because it lives in the home layout.
     */
    private HomeActivity home;

    private PoemFragment poemPage() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeController.get();
        PoemFragment page = Flow.page(home, R.string.tab_poem);
        settle();
        return page;
    }

    /**
     * Advancing the main looper's clock by three seconds runs every task posted with a delay up to
     * that point, not just the tasks due now.
     */
    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.rvList);
    }

    @Test
    public void categoriesLoadAndPoemsPageByTwenty() {
        PoemFragment page = poemPage();
        RecyclerView categories = page.getView().findViewById(R.id.rvPoemCategory);
        RecyclerView poems = page.getView().findViewById(R.id.rvPoemList);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        // Two categories load and the first starts selected, with a first page of 20 poems.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertTrue(Flow.row(categories, 0).findViewById(R.id.tvName).isSelected());
        assertEquals(20, poems.getAdapter().getItemCount());

        // Loading more appends the next page: 20 plus 4 gives 24.
        refresh.autoLoadMore();
        settle();
        assertEquals(24, poems.getAdapter().getItemCount());

        // Refreshing replaces the list with the first page, so the count is back to 20.
        refresh.autoRefresh();
        settle();
        assertEquals(20, poems.getAdapter().getItemCount());

        // The second category holds three poems, led by 如梦令.
        Flow.row(categories, 1).performClick();
        settle();
        assertEquals(3, poems.getAdapter().getItemCount());
        assertEquals("如梦令", Flow.text(Flow.row(poems, 0), R.id.tvName));
    }

    @Test
    public void collectIconTogglesAndMyCollectionListsAndRemoves() {
        PoemFragment page = poemPage();
        RecyclerView poems = page.getView().findViewById(R.id.rvPoemList);
        // Row 0 is tapped once and row 1 twice, so only row 0 stays collected.
        Flow.row(poems, 0).findViewById(R.id.ivCollect).performClick();
        assertTrue(Flow.row(poems, 0).findViewById(R.id.ivCollect).isSelected());
        Flow.row(poems, 1).findViewById(R.id.ivCollect).performClick();
        Flow.row(poems, 1).findViewById(R.id.ivCollect).performClick();
        assertFalse(Flow.row(poems, 1).findViewById(R.id.ivCollect).isSelected());

        page.getView().findViewById(R.id.ivMyCollect).performClick();
        // The collection lists the one collected poem, 静夜思.
        PoemCollectActivity collect = Flow.started(PoemCollectActivity.class);
        assertEquals(1, list(collect).getAdapter().getItemCount());
        assertEquals("静夜思", Flow.text(Flow.row(list(collect), 0), R.id.tvName));
        Flow.row(list(collect), 0).performClick();
        Flow.started(PoemDetailActivity.class);
        // Tapping its collect icon on this screen removes it, which leaves the list empty and
        // shows the empty view.
        Flow.row(list(collect), 0).findViewById(R.id.ivCollect).performClick();
        assertEquals(0, list(collect).getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, collect.findViewById(R.id.tvNotData).getVisibility());
        // After home is paused and resumed, row 0 no longer shows as collected.
        homeController.pause().resume();
        assertFalse(Flow.row(poems, 0).findViewById(R.id.ivCollect).isSelected());
    }

    @Test
    public void collectionSurvivesARestart() {
        PoemFragment page = poemPage();
        Flow.row(page.getView().findViewById(R.id.rvPoemList), 2).findViewById(R.id.ivCollect).performClick();
        // A new CollectManager, not the shared instance, reads the list back from storage, so this
        // proves the tap was saved.
        CollectManager reloaded = new CollectManager();
        assertEquals("登鹳雀楼", reloaded.getCollectList().get(0).getName());
    }

    @Test
    public void searchListsMatchesAndRefusesAnEmptyKeyword() {
        PoemFragment page = poemPage();
        // With the home search field empty, the search is refused with a toast.
        page.getView().findViewById(R.id.ivSearch).performClick();
        assertEquals("请输入搜索关键字", Toasts.latest());
        Flow.type(home, R.id.etSearch, "杜牧");
        page.getView().findViewById(R.id.ivSearch).performClick();
        SearchPoemActivity search = Flow.started(SearchPoemActivity.class);
        // The keyword matches two poems; collecting row 1 puts 山行 first in the emptied store.
        assertEquals(2, list(search).getAdapter().getItemCount());
        Flow.row(list(search), 1).findViewById(R.id.ivCollect).performClick();
        assertEquals("山行", CollectManager.getInstance().getCollectList().get(0).getName());
        Flow.row(list(search), 0).performClick();
        Flow.started(PoemDetailActivity.class);

        // The search screen refuses an empty keyword in the same way.
        Flow.type(search, R.id.etSearch, "");
        search.findViewById(R.id.ivSearch).performClick();
        assertEquals("请输入搜索关键字", Toasts.latest());
    }

    @Test
    public void detailLoadsThePoemPageAndBackCloses() {
        PoemFragment page = poemPage();
        Flow.row(page.getView().findViewById(R.id.rvPoemList), 0).performClick();
        PoemDetailActivity detail = Flow.started(PoemDetailActivity.class);
        WebView browser = detail.findViewById(R.id.wv_browser_view);
        // The loaded url contains the poem's text once it is passed through Uri.decode.
        assertTrue(Uri.decode(shadowOf(browser).getLastLoadedUrl()).contains("床前明月光"));
        settle();
        // Offline, the page is reloaded once and not again on the reload's own error.
        WebViewClient client = shadowOf(browser).getWebViewClient();
        client.onReceivedError(browser, WebViewClient.ERROR_HOST_LOOKUP, "offline", "");
        client.onReceivedError(browser, WebViewClient.ERROR_HOST_LOOKUP, "offline", "");
        assertEquals(1, shadowOf(browser).getReloadInvocations());
        detail.findViewById(R.id.ivBack).performClick();
        // The back icon finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void voiceIconReadsThePoemAndMarksTheRow() {
        PoemFragment page = poemPage();
        Flow.row(page.getView().findViewById(R.id.rvPoemList), 3).findViewById(R.id.ivCollect).performClick();
        // The collection screen is built directly here, and building it creates a speech engine.
        ActivityController<PoemCollectActivity> collectScreen = Robolectric.buildActivity(PoemCollectActivity.class).setup();
        PoemCollectActivity collect = collectScreen.get();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test delivers a successful init by hand, so the screen treats the engine as ready
        // before the tap.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Flow.row(list(collect), 0).findViewById(R.id.ivVoice).performClick();
        // The row's WebView loads the poem's page, whose script the host runs; here the test runs
        // the page client on that url and answers the script with the page's text.
        String url = ((PoemListAdapter) list(collect).getAdapter()).getItem(0).getUrl();
        WebView webView = new WebView(collect);
        webView.loadUrl(url);
        new PoemCollectPageClient(collect, webView, 0).onPageFinished(webView, url);
        // The regex keeps only the text between <p> and </p> in the decoded url.
        String text = Uri.decode(url).replaceAll(".*<p>(.*)</p>.*", "$1");
        // The value is wrapped in quotes because evaluateJavascript hands back its result as a
        // JSON string.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + text + "\"");

        assertEquals("相思王维红豆生南国，春来发几枝。愿君多采撷，此物最相思。",
                speech.getLastSpokenText());
        // The row's voice icon stays selected while the poem is being read.
        assertTrue(Flow.row(list(collect), 0).findViewById(R.id.ivVoice).isSelected());
        // The engine reports the poem spoken.
        ShadowLooper.idleMainLooper();
        assertFalse(Flow.row(list(collect), 0).findViewById(R.id.ivVoice).isSelected());
        collectScreen.destroy();
        // Destroying the screen shuts its speech engine down.
        assertTrue(speech.isShutdown());
    }

    @Test
    public void mineOpensSettings() {
        // The mine icon on the poem page opens the settings screen.
        poemPage().getView().findViewById(R.id.ivMine).performClick();
        Flow.started(SettingActivity.class);
    }

    @Test
    public void tagListScreensListTheirPoems() {
        // The list screen takes its title and its data path from these two extras.
        Intent intent = new Intent().putExtra("title", "七言").putExtra("path", "qiyan");
        ActivityController<PoemListActivity> listScreen = Robolectric.buildActivity(PoemListActivity.class, intent).setup();
        // Captured right after setup, because building the Tang screen replaces the last engine
        // instance.
        TextToSpeech listSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        PoemListActivity poemList = listScreen.get();
        settle();
        assertEquals("七言", Flow.text(poemList.getWindow().getDecorView(), R.id.tvTitle));
        // The qiyan path gives 14 poems.
        assertEquals(14, list(poemList).getAdapter().getItemCount());

        ActivityController<TangListActivity> tangScreen = Robolectric.buildActivity(TangListActivity.class).setup();
        TextToSpeech tangSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        TangListActivity tang = tangScreen.get();
        settle();
        RecyclerView tabs = tang.findViewById(R.id.rvTab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Two tabs load, with 10 poems under the first and 14 under the second.
        assertEquals(10, list(tang).getAdapter().getItemCount());
        Flow.row(tabs, 1).performClick();
        settle();
        assertEquals(14, list(tang).getAdapter().getItemCount());

        // Leaving a list screen shuts its speech engine down.
        listScreen.destroy();
        tangScreen.destroy();
        assertTrue(shadowOf(listSpeech).isShutdown());
        assertTrue(shadowOf(tangSpeech).isShutdown());
    }
}
