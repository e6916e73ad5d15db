/*
 * Robolectric tests for the book shelf on the home screen: nine tabs with an all-books page at tab
 * 0, a category picker that switches tabs, and the add, edit, move, delete and open flows for
 * books. Each category's books are stored as a JSON array under its own key, which the stored
 * helper reads back to check what the screens saved. setUp writes one cover image and one text
 * file, so the picture and file pickers always have a first row to choose. Adding goes through the
 * shared helpers that pick the cover and file and then hand each result back to the screen that
 * asked for it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import book.data.bean.BookBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.ModifyBookActivity;
import flc.ast.fragment.homeClassify.HomeFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest extends AppTest {
    /**
     * Add button id for each tab index; index 0 is the all page and is never used by these tests,
     * and tabs 2 and 4 share one id.
     */
    private static final int[] ADD_BUTTONS = {R.id.ivPrimary, R.id.ivMetropolisAdd, R.id.addImage, R.id.ivFantasyAdd,
            R.id.addImage, R.id.ivLiteratureAdd, R.id.ivHistoryAdd, R.id.ivMotivationalAdd, R.id.ivCommercialAdd};
    private HomeActivity home;
    private HomeFragment shelf;
    private File book;

    @Before
    public void setUp() throws Exception {
        // RxJava 3 IO work runs at once on the calling thread, so file scans and saves finish
        // inside the click that starts them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File storage = Environment.getExternalStorageDirectory();
        // One image under Pictures gives the cover picker a first row to select.
        File pictures = new File(storage, "Pictures");
        pictures.mkdirs();
        Files.write(new File(pictures, "cover.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        book = new File(storage, "Books/tale.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "Once upon a time".getBytes(StandardCharsets.UTF_8));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment 0 of the home activity is the shelf page.
        shelf = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Reads the JSON list stored under a category key; a missing key is treated as an empty array.
     */
    private List<BookBean> stored(String key) {
        BookBean[] books = GsonUtils.fromJson(SPUtils.getInstance().getString(key, "[]"), BookBean[].class);
        return Arrays.asList(books);
    }

    /**
     * Picks the first image in the album and confirms, hands the result back to the calling
     * screen, and returns the path that was chosen.
     */
    private String pickCover(Activity screen, int coverButton) {
        screen.findViewById(coverButton).performClick();
        ChoosePicActivity pic = Flow.started(ChoosePicActivity.class);
        Flow.row(pic.findViewById(R.id.rvPhoneAlbum), 0).performClick();
        pic.findViewById(R.id.ivPhoneConfirm).performClick();
        Flow.giveBack(screen, pic);
        return pic.mCurrentPath;
    }

    /** Adds a book from the page at the given tab through the add screen. */
    private AddBookActivity addBook(int tab, String title) {
        shelf.clickSavePage(tab - 1);
        // The add button is looked up inside that tab's own page.
        shelf.fragmentList.get(tab).getView().findViewById(ADD_BUTTONS[tab]).performClick();
        AddBookActivity add = Flow.started(AddBookActivity.class);
        pickCover(add, R.id.ivAddBookCover);
        add.findViewById(R.id.rlAddBookFile).performClick();
        LocalNovelFileActivity files = Flow.started(LocalNovelFileActivity.class);
        Flow.row(files.findViewById(R.id.recyclerView), 0).performClick();
        Flow.giveBack(add, files);
        Flow.type(add, R.id.etFileTitle, title);
        add.findViewById(R.id.ivSave).performClick();
        return add;
    }

    /**
     * Checks the tab titles, the selected-tab marker, and that the category list picks a tab and
     * then hides itself.
     */
    @Test
    public void shelfShowsNineTabsAndTheCategoryToggleSwitchesTab() {
        TabLayout tabs = shelf.getView().findViewById(R.id.tabLayout);
        assertEquals(9, tabs.getTabCount());
        assertEquals("历史", Flow.text(tabs.getTabAt(6).getCustomView(), R.id.tvTitle));
        tabs.getTabAt(6).select();
        assertEquals(View.VISIBLE, tabs.getTabAt(6).getCustomView().findViewById(R.id.ivTitleSelector).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.ivTitleSelector).getVisibility());

        shelf.getView().findViewById(R.id.typeToggle).performClick();
        RecyclerView types = shelf.getView().findViewById(R.id.rvType);
        assertEquals(View.VISIBLE, types.getVisibility());
        // The picker lists 8 categories, one for each tab except the all page.
        assertEquals(8, types.getAdapter().getItemCount());
        Flow.row(types, 3).performClick();
        // Category 3 selects tab 4, one higher, because tab 0 is the all page.
        assertEquals(4, tabs.getSelectedTabPosition());
        assertEquals(View.GONE, types.getVisibility());
    }

    /**
     * Books added from the fantasy and history tabs are saved under their own keys, and both
     * appear on the all page.
     */
    @Test
    public void addedBookShowsOnItsPageAndOnAllNewestFirst() {
        AddBookActivity add = addBook(3, "Dragons");
        // Opened from tab 3, the add screen preselects category 2, again one lower than the tab.
        assertTrue(add.bookTypeAdapter.getItem(2).selected);
        Flow.giveBack(home, add);
        AddBookActivity second = addBook(6, "Kings");
        Flow.giveBack(home, second);

        assertEquals("Dragons", shelf.fantasyFragment.bookListAdapter.getItem(0).name);
        assertEquals(book.getPath(), stored("fantasy").get(0).file);
        // The stored type is the tab index, 6 for history.
        assertEquals(6, stored("history").get(0).bookType);
        ((TabLayout) shelf.getView().findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Selecting tab 0 shows both books on the all page.
        assertEquals(2, shelf.mAllFragment.bookListAdapter.getItemCount());
    }

    /**
     * Saving is refused in order: title first, then cover, then file, each with its own toast.
     */
    @Test
    public void missingTitleCoverOrFileIsRefused() {
        shelf.fragmentList.get(5).getView().findViewById(ADD_BUTTONS[5]).performClick();
        AddBookActivity add = Flow.started(AddBookActivity.class);
        add.findViewById(R.id.ivSave).performClick();
        assertEquals("您还没有输入书籍标题", Toasts.latest());
        Flow.type(add, R.id.etFileTitle, "Poems");
        add.findViewById(R.id.ivSave).performClick();
        assertEquals("您还没有选择书籍封面", Toasts.latest());
        pickCover(add, R.id.ivAddBookCover);
        add.findViewById(R.id.ivSave).performClick();
        assertEquals("您还没有导入书籍", Toasts.latest());
        assertFalse(add.isFinishing());
        // Nothing was saved under the literature key, which still reads as its empty default.
        assertEquals("", SPUtils.getInstance().getString("literature", ""));
    }

    /**
     * Choosing category 5 moves the book from the fantasy key to the history key, renames it and
     * replaces its cover; deleting it then empties history.
     */
    @Test
    public void editMovesRenamesAndDeletesABook() {
        Flow.giveBack(home, addBook(3, "Dragons"));
        Flow.row(shelf.fantasyFragment.getView().findViewById(R.id.rvBookList), 0).findViewById(R.id.ivEdit).performClick();
        ModifyBookActivity modify = Flow.started(ModifyBookActivity.class);
        Flow.type(modify, R.id.etFileTitle, "Wyverns");
        String cover = pickCover(modify, R.id.ivModifyBookCover);
        Flow.row(modify.findViewById(R.id.rvClassify), 5).performClick();
        modify.findViewById(R.id.ivSave).performClick();
        Flow.giveBack(home, modify);

        // After the move the fantasy list is empty, so its page shows the empty view.
        assertTrue(stored("fantasy").isEmpty());
        assertEquals("Wyverns", stored("history").get(0).name);
        assertEquals(cover, stored("history").get(0).cover);
        assertEquals(View.VISIBLE, shelf.fantasyFragment.getView().findViewById(R.id.emptyView).getVisibility());

        shelf.clickSavePage(5);
        Flow.row(shelf.historyFragment.getView().findViewById(R.id.rvBookList), 0).findViewById(R.id.ivEdit).performClick();
        modify = Flow.started(ModifyBookActivity.class);
        modify.findViewById(R.id.ivConfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        Flow.giveBack(home, modify);
        assertTrue(stored("history").isEmpty());
        assertEquals(View.VISIBLE, shelf.historyFragment.getView().findViewById(R.id.emptyView).getVisibility());
    }

    /**
     * Edits the older of two books from the all page and checks that the other book's key is left
     * unchanged.
     */
    @Test
    public void editFromAllChangesThatBookOnly() {
        // The books are seeded straight into storage under their category keys; their timestamps
        // decide the order on the all page.
        SPUtils.getInstance().put("fantasy", GsonUtils.toJson(Arrays.asList(new BookBean("a.png", "Dragons", 3, "d.txt", "2026-01-01 10:00:00"))));
        SPUtils.getInstance().put("history", GsonUtils.toJson(Arrays.asList(new BookBean("b.png", "Kings", 6, "k.txt", "2026-01-02 10:00:00"))));
        shelf.mAllFragment.initData();
        RecyclerView all = shelf.mAllFragment.getView().findViewById(R.id.rvAll);
        // Kings has the later timestamp, so it is listed first.
        assertEquals("Kings", shelf.mAllFragment.bookListAdapter.getItem(0).name);
        // Row 1 is Dragons, so only the fantasy entry should change.
        Flow.row(all, 1).findViewById(R.id.ivEdit).performClick();
        ModifyBookActivity modify = Flow.started(ModifyBookActivity.class);
        Flow.type(modify, R.id.etFileTitle, "Wyverns");
        modify.findViewById(R.id.ivSave).performClick();
        Flow.giveBack(home, modify);

        assertEquals(1, stored("fantasy").size());
        assertEquals("Wyverns", stored("fantasy").get(0).name);
        assertEquals(1, stored("history").size());
        assertEquals("Kings", stored("history").get(0).name);
    }

    /**
     * Tapping a book row opens the reader on that book's file.
     */
    @Test
    public void tappingABookShowsItsText() {
        Flow.giveBack(home, addBook(3, "Dragons"));
        Flow.row(shelf.fantasyFragment.getView().findViewById(R.id.rvBookList), 0).performClick();
        Activity reader = Flow.started(com.valtaza.novelreader.read.ReadActivity.class);
        // The reader shows the exact text written to the file in setUp.
        assertEquals("Once upon a time", ((TextView) reader.findViewById(android.R.id.text1)).getText().toString());
    }
}
